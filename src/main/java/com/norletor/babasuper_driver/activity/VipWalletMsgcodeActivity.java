/*
 * Collects a six-digit SMS code typed into six single-character fields and submits it with the
 * mobile number from the launching intent. initView sets the layout and binds views, attaches one
 * shared text watcher and one shared key listener to all six fields, and creates a TimeCount on
 * the get-code text. It then schedules focus and the keyboard onto the first field after 350 ms
 * and requests a code. The watcher moves focus forward and recolors the confirm button, while the
 * key listener moves focus back on delete. onResponse dispatches on the request code: a successful
 * send starts the countdown, and a successful submission opens the completion screen.
 */
package com.norletor.babasuper_driver.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.SpUtils;
import com.zalrotia.mylibrary.util.ToastUtils;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.event.OrderStatusEvent;
import com.zalrotia.mylibrary.util.TimeCount;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class VipWalletMsgcodeActivity extends BaseFragmentActivity {
    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_one)
    EditText etOne;
    @BindView(R.id.et_two)
    EditText etTwo;
    @BindView(R.id.et_three)
    EditText etThree;
    @BindView(R.id.et_four)
    EditText etFour;
    @BindView(R.id.et_five)
    EditText etFive;
    @BindView(R.id.et_six)
    EditText etSix;
    /**
     * Bound to the main looper, so the posted runnable touches views on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    @BindView(R.id.btn_sure)
    Button btnSure;

    /**
     * Posted with a 350 ms delay from initView and removed in onDestroy. The null check skips the
     * work when etOne is not bound.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (etOne != null) {
                etOne.setFocusable(true);
                etOne.setFocusableInTouchMode(true);
                etOne.requestFocus();
                showKeyboard();
            }
        }
    };

    private void showKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(etOne, 0);
    }

    private TimeCount timeCount;
    private String mobile;

    @Override
    public void initView() {
        setContentView(R.layout.activity_vip_wallet_msgcode);
        ButterKnife.bind(this);
        // Sent with both the code request and the submission; it is null if the intent has no
        // "mobile" extra.
        mobile = getIntent().getStringExtra("mobile");
        initListener();
        // Created here but started only in onResponse, after a YZM send reports resultCode "200".
        timeCount = new TimeCount(60000, 1000, tvGetCode);
        handler.postDelayed(runnable, 350);
        // A code is requested as soon as the screen opens, without the user tapping get-code.
        initGetMsgCode();
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Focus moves on only when the changed field holds exactly one character, and it goes
            // to the next field. For example, typing "5" into a focused etThree moves focus to
            // etFour. The etSix branch is empty, so focus stays on the last field, and clearing a
            // field never advances.
            if (s.toString().length() == 1) {
                if (etOne.isFocused()) {
                    etTwo.requestFocus();
                } else if (etTwo.isFocused()) {
                    etThree.requestFocus();
                } else if (etThree.isFocused()) {
                    etFour.requestFocus();
                } else if (etFour.isFocused()) {
                    etFive.requestFocus();
                } else if (etFive.isFocused()) {
                    etSix.requestFocus();
                } else if (etSix.isFocused()) {
                }
            }
            // Runs on every change, including deletions, so the button color always follows the
            // current total.
            setBtnStatus();
        }
    };

    private void setBtnStatus() {
        // The button turns red only when the six fields together hold exactly six characters. For
        // example, digits 1 to 6 give "123456" with length 6, so it turns red; with five fields
        // filled the length is 5, so it stays grey.
        String msgCode = etOne.getText().toString() + etTwo.getText().toString() + etThree.getText().toString() + etFour.getText().toString() + etFive.getText().toString() + etSix.getText().toString();
        if (!TextUtils.isEmpty(msgCode) && msgCode.length() == 6) {
            btnSure.setBackgroundResource(R.drawable.shape_3dp_ff3030);
        } else {
            btnSure.setBackgroundResource(R.drawable.shape_3dp_cccccc);
        }
    }

    private View.OnKeyListener onKeyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Acts only on the key-down of delete, so one press is handled once. Delete in an
            // empty field moves focus to the previous field and clears it; for example, delete in
            // an empty etSix clears etFive. Returning false lets the field still apply its own
            // delete, and the button is greyed on every delete press.
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (etSix.isFocused() && etSix.getText().length() == 0) {
                    etFive.requestFocus();
                    etFive.setText("");
                } else if (etFive.isFocused() && etFive.getText().length() == 0) {
                    etFour.requestFocus();
                    etFour.setText("");
                } else if (etFour.isFocused() && etFour.getText().length() == 0) {
                    etThree.requestFocus();
                    etThree.setText("");
                } else if (etThree.isFocused() && etThree.getText().length() == 0) {
                    etTwo.requestFocus();
                    etTwo.setText("");
                } else if (etTwo.isFocused() && etTwo.getText().length() == 0) {
                    etOne.requestFocus();
                    etOne.setText("");
                }
                btnSure.setBackgroundResource(R.drawable.shape_3dp_cccccc);
            }
            return false;
        }
    };

    /**
     * The reply arrives in onResponse with request code YZM; the token is read from stored
     * preferences.
     */
    private void initGetMsgCode() {
        Map<String, String> params = new HashMap<>();
        params.put("bizType", "04");
        params.put("mobile", mobile);
        params.put("token", SpUtils.getString(this, "token"));
        HttpUtils.doPost("https://api.example/app/finance/smsSend", params, YZM, this, false);
    }

    private void initListener() {
        etOne.addTextChangedListener(textWatcher);
        etTwo.addTextChangedListener(textWatcher);
        etThree.addTextChangedListener(textWatcher);
        etFour.addTextChangedListener(textWatcher);
        etFive.addTextChangedListener(textWatcher);
        etSix.addTextChangedListener(textWatcher);

        etOne.setOnKeyListener(onKeyListener);
        etTwo.setOnKeyListener(onKeyListener);
        etThree.setOnKeyListener(onKeyListener);
        etFour.setOnKeyListener(onKeyListener);
        etFive.setOnKeyListener(onKeyListener);
        etSix.setOnKeyListener(onKeyListener);
    }

    @OnClick({R.id.iv_back_arrow, R.id.tv_get_code, R.id.btn_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_arrow:
                finish();
                break;
            case R.id.tv_get_code:
                initGetMsgCode();
                break;
            case R.id.btn_sure:
                // An empty code and a code shorter than six characters each stop with a toast and
                // send nothing. For example, "1234" has length 4, so it stops at the second check.
                String msgCode = etOne.getText().toString() + etTwo.getText().toString() + etThree.getText().toString() + etFour.getText().toString() + etFive.getText().toString() + etSix.getText().toString();
                if (TextUtils.isEmpty(msgCode)) {
                    showToast("请输入短信验证码");
                    return;
                }

                if (msgCode.length() < 6) {
                    showToast("请输入正确的短信验证码");
                    return;
                }
                Map<String, String> params = new HashMap<>();
                params.put("authCode", msgCode);
                params.put("userId", SpUtils.getString(this, "userId"));
                params.put("token", SpUtils.getString(this, "token"));
                params.put("mobile", mobile);
                // The reply arrives in onResponse with request code SUMIT.
                HttpUtils.doPost("https://api.example/app/finance/merchantRegister", params, SUMIT, this, true);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending runnable keeps it from focusing or opening the keyboard after the
        // activity is destroyed.
        handler.removeCallbacks(runnable);

        hintKbTwo();
        if (timeCount != null) {
            timeCount.cancel();
            timeCount.onFinish();
        }
    }

    private void hintKbTwo() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Hides the keyboard only when the input method is active and a focused view with a window
        // token exists, which avoids calling through a null focus.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {
        if (response == null) return;
        switch (requestCode) {
            case YZM:
                try {
                    // On resultCode "200" the countdown starts; otherwise the server's msg is
                    // shown. JSON errors are only printed.
                    String resultCode = (String) response.get("resultCode");
                    if (resultCode.equals("200")) {
                        timeCount.start();
                    } else {
                        ToastUtils.showLongToast(this, response.get("msg") + "");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case SUMIT:
                try {
                    String resultCode = response.getString("resultCode");
                    // On success, VipCerInfoOpenActivity is finished through AppManager, an
                    // OrderStatusEvent carrying the "com.order.status.change" intent is posted,
                    // and the completion screen opens before this one closes. On any other code,
                    // the msg is shown and this screen also closes, so a retry means opening it
                    // again.
                    if (resultCode.equals("200")) {
                        //弹出成功 关闭页面
                        AppManager.getInstance().finishSingleActivityByClass(VipCerInfoOpenActivity.class);
                        EventBus.getDefault().post(new OrderStatusEvent(new Intent("com.order.status.change")));
                        startActivity(new Intent(this, VipWalletCompleteActivity.class));
                        finish();
                    } else {
                        ToastUtils.showLongToast(this, response.getString("msg"));
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Request codes passed to HttpUtils.doPost and matched in onResponse, so the two values must
     * stay distinct.
     */
    private static final int YZM = 0;
    private static final int SUMIT = 1;
}
