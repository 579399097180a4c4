/*
 * Lets the user edit a single plate code and saves it to the server. initView fills the field from
 * the "carNo" intent extra and starts a live length counter shown against 8. After 500 ms it
 * focuses the field and opens the keyboard. Saving trims the text, rejects an empty result and
 * posts it with tag 1. When onResponse sees code "200", it posts the new value through EventBus
 * and closes the screen.
 */
package com.norletor.babasuper_driver.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrotia.mylibrary.custom_control.TipsDialog;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.SpUtils;
import com.zalrotia.mylibrary.util.ToastUtils;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.event.UserInfoEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class EditCarNoInfoActivity extends BaseFragmentActivity {
    @BindView(R.id.iv_close)
    ImageView ivClose;

    @BindView(R.id.tv_type_title)
    TextView tvTypeTitle;
    @BindView(R.id.tv_input_text_length)
    TextView tvInputTextLength;
    @BindView(R.id.et_info)
    EditText etInfo;
    @BindView(R.id.iv_del_text)
    ImageView ivDelText;
    @BindView(R.id.tv_save)
    TextView tvSave;
    private TipsDialog tipsNewDialog;
    /**
     * Bound to the main looper, so the delayed runnable touches the views on the UI thread.
     * onDestroy removes the runnable so it does not run after the screen is destroyed.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable runnable = new Runnable() {
        public void run() {
            // The focusable flags are set before requestFocus, because requestFocus has no effect
            // on a view that is not focusable.
            etInfo.setFocusable(true);
            etInfo.setFocusableInTouchMode(true);
            etInfo.requestFocus();
            showKeyboard();
        }
    };

    /**
     * Sends the trimmed field text as plateCode, with empty carTypeCode and carLengthTypeCode,
     * plus the userId and token read from stored preferences. Tag 1 is what onResponse checks to
     * pick out this reply.
     */
    private void editCarNoInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("userid", SpUtils.getString(EditCarNoInfoActivity.this, "userId"));
        params.put("plateCode", etInfo.getText().toString().trim());
        params.put("carTypeCode", "");
        params.put("carLengthTypeCode", "");
        params.put("token", SpUtils.getString(EditCarNoInfoActivity.this, "token"));
        HttpUtils.doPost("https://api.example/app/certificate/updateVehicleLicense.do", params, 1, EditCarNoInfoActivity.this, false);
    }

    private void hintKbTwo() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard only when the input method is active and a focused view with a window
        // token exists. With no focus, it does nothing.
        if (inputMethodManager.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    private void initInputListener(final int textCount) {
        etInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Rewrites the label on each change from the current length. For example, with
                // textCount 8 and six characters typed, it shows 6/8字符.
                tvInputTextLength.setText(s.length() + "/" + textCount + "字符");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(this.etInfo, 0);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_edit_car_no_info);
        ButterKnife.bind(this);
        String carNo = getIntent().getStringExtra("carNo");

        // The label is set by hand here because setText runs before initInputListener attaches the
        // watcher. For example, carNo "AB1234" gives 6/8字符, with the cursor placed after the last
        // character.
        if (!TextUtils.isEmpty(carNo)) {
            etInfo.setText(carNo);
            etInfo.setSelection(carNo.length());
            tvInputTextLength.setText(carNo.length() + "/" + 8 + "字符");
        } else {
            tvInputTextLength.setText("0/" + 8 + "字符");
        }
        initInputListener(8);
        handler.postDelayed(runnable, 500);
    }

    @OnClick({R.id.iv_close, R.id.iv_del_text, R.id.tv_save})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                // The dialog is created once and reused, while its message, buttons and dismiss
                // listener are set again on every tap. finish runs only from the listener passed
                // to setMyDialogDismissOnClick.
                if (tipsNewDialog == null) {
                    tipsNewDialog = new TipsDialog(this);
                }
                tipsNewDialog.setMessage("现在退出将不保存编辑内容");
                tipsNewDialog.setLeftBtnTextAndColor("确定", R.color.color_ff3030);
                tipsNewDialog.setRightBtnTextAndColor("取消", R.color.color_3333333);
                tipsNewDialog.show();
                tipsNewDialog.setMyDialogDismissOnClick(new TipsDialog.DismissListener() {
                    @Override
                    public void onDismiss() {
                        finish();
                    }
                });
                break;
            case R.id.iv_del_text:
                // Clearing the text fires the watcher, so the counter drops to 0/8字符.
                etInfo.setText(null);
                break;
            case R.id.tv_save:
                // The check uses trimmed text, like the value sent. An entry of only spaces is
                // rejected here.
                if (TextUtils.isEmpty(etInfo.getText().toString().trim())) {
                    ToastUtils.showLongToast(EditCarNoInfoActivity.this, "编辑内容不能为空");
                    break;
                } else {
                    editCarNoInfo();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The pending focus task is removed before super.onDestroy so it cannot run on a destroyed
        // screen. The keyboard is then hidden only if a view still holds focus.
        handler.removeCallbacks(runnable);
        super.onDestroy();
        hintKbTwo();
    }

    @Override
    public void onResponse(JSONObject response, int tag) {
        // Replies with any tag other than 1 are ignored. The server's msg is shown through
        // showToast whatever the code. A missing code or msg key throws JSONException, which is
        // only printed.
        if (response == null) return;
        if (tag == 1) {
            try {
                if (response.getString("code").equals("200")) {
                    Intent intentClose = new Intent("com.baba.driver.super.car.no");
                    // The event carries the trimmed field text under "id", as the server was sent
                    // the trimmed text.
                    intentClose.putExtra("id", etInfo.getText().toString().trim());
                    EventBus.getDefault().post(new UserInfoEvent(intentClose));
                    finish();
                }
                showToast(response.getString("msg") + " ");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
