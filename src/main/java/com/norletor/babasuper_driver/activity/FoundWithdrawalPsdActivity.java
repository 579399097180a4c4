/*
 * Proves the user owns the stored phone number before the payment password is reset. YZM requests
 * an SMS code for the stored mobile, and CHECK sends the token, the mobile and the code to
 * TIXIAN_CHECKED_YZM. A "200" on the check opens SetWithdrawalPsdActivity with type 2 and closes
 * this screen.
 */
package com.norletor.babasuper_driver.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.norletor.babasuper_driver.BabaSuperUrls;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.SpUtils;
import com.zalrotia.mylibrary.util.TimeCount;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 找回提现密码: an SMS code sent to the logged-in user's phone is checked, and then the payment
 * password is set anew on SetWithdrawalPsdActivity (type 2, reset).
 */
public class FoundWithdrawalPsdActivity extends BaseFragmentActivity {

    private static final int YZM = 0;
    private static final int CHECK = 1;
    private EditText etYzm;
    private TextView tvYzm;
    private TimeCount timeCount;

    @Override
    public void initView() {
        setContentView(R.layout.activity_edit_phone_num);
        ((TextView) findViewById(R.id.tv_title_text_center)).setText("找回支付密码");
        findViewById(R.id.iv_back_arrow).setOnClickListener(v -> finish());
        EditText etPhoneNum = findViewById(R.id.et_phone_num);
        // The number comes from preferences and the field is disabled, so the code always goes to
        // the stored mobile and the field's text is never read.
        etPhoneNum.setText(SpUtils.getString(this, "mobile"));
        etPhoneNum.setEnabled(false);
        etYzm = findViewById(R.id.et_yzm);
        tvYzm = findViewById(R.id.tv_yzm);
        tvYzm.setOnClickListener(v -> {
            // Unlike the screens where the number is typed, there is no length check; whatever
            // mobile is stored is sent.
            Map<String, String> map = new HashMap<>();
            map.put("mobile", SpUtils.getString(this, "mobile"));
            HttpUtils.doPost(BabaSuperUrls.GETYZM, map, YZM, this, true);
        });
        findViewById(R.id.btn_sure).setOnClickListener(v -> {
            // Only emptiness is checked here; the server decides whether the code is right.
            if (TextUtils.isEmpty(etYzm.getText())) {
                showToast("请输入验证码");
                return;
            }
            Map<String, String> map = new HashMap<>();
            map.put("token", SpUtils.getString(this, "token"));
            map.put("mobile", SpUtils.getString(this, "mobile"));
            map.put("code", etYzm.getText().toString());
            HttpUtils.doPost(BabaSuperUrls.TIXIAN_CHECKED_YZM, map, CHECK, this, true);
        });
    }

    @Override
    public void onResponse(JSONObject json, int requestCode) {
        if (json == null) return;
        // The SMS reply carries "resultCode" like the other bauser replies; the check reply "code".
        String code = json.optString(requestCode == YZM ? "resultCode" : "code");
        // A reply without the expected key gives "" from optString and so counts as a failure.
        if (!"200".equals(code)) {
            showToast(json.optString("msg"));
        } else if (requestCode == YZM) {
            // The countdown starts only after the server accepted the SMS request.
            timeCount = new TimeCount(60000, 1000, tvYzm);
            timeCount.start();
        } else {
            startActivity(new Intent(this, SetWithdrawalPsdActivity.class).putExtra("type", 2));
            // Finishing here means back from the new-password screen skips the code step.
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps the countdown from outliving the screen.
        if (timeCount != null) timeCount.cancel();
    }
}
