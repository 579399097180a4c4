/*
 * Resets the login password in two requests told apart by request code. YZM posts the typed number
 * to GETYZM for an SMS code, and FIND posts the number, the code and the new password to
 * FORGET_PSW. Both succeed only on resultCode "200"; otherwise the server's msg is toasted.
 */
package com.norletor.babasuper_driver.activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.norletor.babasuper_driver.BabaSuperUrls;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.TimeCount;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 忘记密码: a new login password for the phone number, proved by an SMS code. On success the
 * screen closes back to the password login.
 */
public class Forget_Psw_Activity extends BaseFragmentActivity {

    private static final int YZM = 0;
    private static final int FIND = 1;
    private EditText etPhoneNum;
    private EditText etYzm;
    private EditText etPsw;
    private TextView tvYzm;
    private TimeCount timeCount;

    @Override
    public void initView() {
        setContentView(R.layout.activity_forget_psw);
        ((TextView) findViewById(R.id.tv_title_text_center)).setText("忘记密码");
        findViewById(R.id.iv_back_arrow).setOnClickListener(v -> finish());
        etPhoneNum = findViewById(R.id.et_phone_num);
        etYzm = findViewById(R.id.et_yzm);
        etPsw = findViewById(R.id.et_psw);
        tvYzm = findViewById(R.id.tv_yzm);
        tvYzm.setOnClickListener(v -> {
            // Only the length is checked, so any 11 characters pass.
            if (etPhoneNum.getText().length() != 11) {
                showToast("请输入正确的手机号");
                return;
            }
            Map<String, String> map = new HashMap<>();
            map.put("mobile", etPhoneNum.getText().toString());
            HttpUtils.doPost(BabaSuperUrls.GETYZM, map, YZM, this, true);
        });
        findViewById(R.id.btn_sure).setOnClickListener(v -> {
            // The password is trimmed first, so leading and trailing spaces neither count toward
            // its length nor get sent.
            String psw = etPsw.getText().toString().trim();
            if (etPhoneNum.getText().length() != 11 || TextUtils.isEmpty(etYzm.getText())) {
                showToast("请输入手机号和验证码");
            } else if (psw.length() < 6 || psw.length() > 20) {
                showToast("登录密码请输入6~20位数字或字母");
            } else {
                Map<String, String> map = new HashMap<>();
                map.put("mobile", etPhoneNum.getText().toString());
                // This endpoint takes the code under "verificationcode" rather than "code".
                map.put("verificationcode", etYzm.getText().toString());
                map.put("password", psw);
                HttpUtils.doPost(BabaSuperUrls.FORGET_PSW, map, FIND, this, true);
            }
        });
    }

    @Override
    public void onResponse(JSONObject json, int requestCode) {
        if (json == null) return;
        if (!"200".equals(json.optString("resultCode"))) {
            showToast(json.optString("msg"));
        } else if (requestCode == YZM) {
            // The countdown starts only after the server accepted the SMS request, so a rejected
            // number leaves the button as it was.
            timeCount = new TimeCount(60000, 1000, tvYzm);
            timeCount.start();
        } else {
            showToast("密码已重置，请登录");
            // Finishing returns to whichever screen opened this one.
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps the countdown from outliving the screen; timeCount is null if no code
        // was requested.
        if (timeCount != null) timeCount.cancel();
    }
}
