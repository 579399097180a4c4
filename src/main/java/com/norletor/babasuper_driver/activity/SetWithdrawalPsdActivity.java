/*
 * Collects a six-digit payment password twice, first in one panel and then in a confirmation
 * panel, and posts it when both entries match. initView reads the intent's type to pick the titles
 * and schedules keyboard focus. initData attaches listeners that move from the first panel to the
 * second at six digits and compare the two entries. A mismatch opens a dialog whose retry or
 * cancel path resets fields and refocuses through the shared runnable. onResponse handles request
 * id 0: on "200" it stores the hasPayPsw flag and closes, and on "201" it returns to the first
 * panel and shows the server message.
 */
package com.norletor.babasuper_driver.activity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.SpUtils;
import com.zalrotia.mylibrary.util.ToastUtils;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.custom_widget.PwdEditTextView;
import com.norletor.babasuper_driver.custom_widget.PromptDialog2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * describe：设置提现密码界面
 */

public class SetWithdrawalPsdActivity extends BaseFragmentActivity {
    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.ptv_psd)
    PwdEditTextView ptvPsd;
    @BindView(R.id.tv_set_title)
    TextView tvSetTitle;
    @BindView(R.id.ll_set_pay_psw)
    LinearLayout llSetPayPsw;
    @BindView(R.id.ptv_psd1)
    PwdEditTextView ptvPsd1;
    @BindView(R.id.ll_reset_pay_psw)
    LinearLayout llResetPayPsw;
    /**
     * strPsw1 comes from the first panel and strPsw2 from the confirmation panel; they are
     * compared only when the second reaches six characters.
     */
    private String strPsw1 = "",strPsw2="";//新密码、确认密码
    /**
     * Created on the first mismatch and reused afterwards, with its message, buttons and listeners
     * set again each time.
     */
    private PromptDialog2 promptingDialog;//提示框
    /**
     * Read from the intent extra "type", defaulting to 0: 0 selects set, 1 selects change, and any
     * other value, such as 2 or -1, selects reset.
     */
    private int type;
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Chooses the field by whether the confirmation panel is visible, so after a retry hides that
     * panel, focus returns to the first field.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            //打开键盘
            if (llResetPayPsw.getVisibility() == View.VISIBLE) {
                ptvPsd1.setFocusable(true);
                ptvPsd1.setFocusableInTouchMode(true);
                ptvPsd1.requestFocus();
                showKeyboard(ptvPsd1);
            } else {
                ptvPsd.setFocusable(true);
                ptvPsd.setFocusableInTouchMode(true);
                ptvPsd.requestFocus();
                showKeyboard(ptvPsd);
            }
        }
    };

    /**
     * Hides the keyboard only when the input method is active and the focused view has a window
     * token.
     */
    private void hintKbTwo() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 显示键盘
     *
     * @param editText
     */
    private void showKeyboard(View editText) {
        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        //后面的0可以改成其他数字，主要是看源码改成其他数字是什么功能
        //由源码注释可知：0就是默认值，显示输入法的方式是参考所有的标志位
        inputMethodManager.showSoftInput(editText, 0);
    }


    @Override
    public void initData() {
        ptvPsd.setOnInputFinishListener(new PwdEditTextView.OnInputFinishListener() {
            @Override
            public void onInputIng(String text) {
                //正在输入
            }

            @Override
            public void onInputFinish(String text) {
                strPsw1 = text;
                // A six-character entry slides the confirmation panel in, hides the first panel
                // and moves focus to the confirmation field.
                if (text.length() == 6) {//密码输满位数后，再跳转重复输入密码
                    llResetPayPsw.startAnimation(AnimationUtils.loadAnimation(SetWithdrawalPsdActivity.this, R.anim.publish_car_in));
                    llResetPayPsw.setVisibility(View.VISIBLE);
                    llSetPayPsw.setVisibility(View.GONE);
                    ptvPsd1.setFocusable(true);
                    ptvPsd1.setFocusableInTouchMode(true);
                    ptvPsd1.requestFocus();
                }
            }
        });
        ptvPsd1.setOnInputFinishListener(new PwdEditTextView.OnInputFinishListener() {
            @Override
            public void onInputIng(String text) {
                //正在输入
            }

            @Override
            public void onInputFinish(String text) {
                strPsw2 = text;
                if (text.length() == 6) {//确认密码输满位数后，校验两次输入
                    // For example, 123456 followed by 123456 sends the request, while 123456
                    // followed by 123465 opens the mismatch dialog.
                    if (strPsw2.equals(strPsw1)) {//设置密码
                        Map<String, String> maps = new HashMap<>();
                        String userToken = SpUtils.getString(SetWithdrawalPsdActivity.this, "token");
                        maps.put("token", userToken);
                        maps.put("payPassword", strPsw1);
                        // Request id 0 is the only id onResponse handles; the body carries the
                        // stored token and the agreed password.
                        HttpUtils.doPost("https://api.example/app/baofoo/bank/payword.do", maps, 0, SetWithdrawalPsdActivity.this, true);
                    } else {
                        if (promptingDialog == null) {
                            promptingDialog = new PromptDialog2(SetWithdrawalPsdActivity.this);
                        }
                        // Tapping outside does not close the dialog, so one of its two buttons
                        // must be used.
                        promptingDialog.dialog.setCanceledOnTouchOutside(false);//设置点击屏幕不动
                        promptingDialog.setMessage("两次输入不一致，请重新设置");
                        promptingDialog.setBtnCancel("取消");
                        promptingDialog.setBtnConfirm("重试");
                        promptingDialog.show();
                        // Retry clears both stored values and both fields, shows the first panel
                        // again and refocuses after 300 ms.
                        promptingDialog.setMyDialogOnClick(new PromptDialog2.OkListener() {
                            @Override
                            public void ok() {
                                promptingDialog.dismiss();
                                strPsw1 = "";
                                strPsw2 = "";
                                ptvPsd.setText(null);
                                ptvPsd1.setText(null);
                                llSetPayPsw.setVisibility(View.VISIBLE);
                                llResetPayPsw.setVisibility(View.GONE);
                                //打开键盘
                                handler.postDelayed(runnable, 300);
                            }
                        });
                        // The dismiss path clears only the confirmation field and keeps strPsw1
                        // and the confirmation panel, so only the second entry is redone.
                        promptingDialog.setMyDialogDismissOnClick(new PromptDialog2.DismissListener() {
                            @Override
                            public void onDismiss() {
                                promptingDialog.dismiss();
                                ptvPsd1.setText(null);
                                //打开键盘
                                handler.postDelayed(runnable, 300);
                            }
                        });
                    }

                }
            }
        });
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_set_withdrawal_psd);
        ButterKnife.bind(this);
        // The titles set below follow the type mapping on the field, and the type also chooses the
        // success toast.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {//设置提现密码
            tvSetTitle.setText("请设置支付密码，用于支付验证");
            tvTitleTextCenter.setText("设置支付密码");
        } else if (type == 1) {//修改提现密码
            tvSetTitle.setText("请设置新密码，用于支付验证");
            tvTitleTextCenter.setText("新支付密码");
        } else {//重设提现密码
            tvSetTitle.setText("请设置新密码，用于支付验证");
            tvTitleTextCenter.setText("重设支付密码");
        }
        //打开键盘
        handler.postDelayed(runnable, 300);
    }

    /**
     * Only the back arrow is bound here; every other id falls through to the empty default.
     */
    @OnClick(R.id.iv_back_arrow)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_arrow:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending focus post, stops the panel animation and hides the keyboard.
        super.onDestroy();
        handler.removeCallbacks(runnable);
        llResetPayPsw.clearAnimation();
        hintKbTwo();
    }

    @Override
    public void onResponse(JSONObject jsonObject, int requestId) {
        // The result is read from the key "code"; a missing key throws JSONException, which is
        // only printed.
        if (requestId == 0) {
            try {
                String code = jsonObject.getString("code");
                if (code.equals("200")) {
                    // The success toast wording follows type, then hasPayPsw is saved as true in
                    // SpUtils before the screen closes.
                    if (type == 0) {
                        showToast("设置密码成功");
                    } else if (type == 1) {
                        showToast("修改密码成功");
                    } else {
                        showToast("重设密码成功");
                    }
                    //设置密码成功后的标记
                    SpUtils.putBoolean(this, "hasPayPsw", true);
                    finish();
                } else if (code.equals("201")) {
                    //清空两个密码输入框
                    ptvPsd.setText("");
                    ptvPsd1.setText("");
                    // On "201" both fields are cleared and the first panel shown again, while
                    // strPsw1 and strPsw2 keep their values until new input overwrites them; any
                    // other code changes nothing.
                    llSetPayPsw.setVisibility(View.VISIBLE);
                    llResetPayPsw.setVisibility(View.GONE);
                    String message = jsonObject.get("msg").toString();
                    ToastUtils.showShortToast(SetWithdrawalPsdActivity.this, message);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
