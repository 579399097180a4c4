/*
 * Two requests share onResponse and are told apart by request code. YZM asks WX_YZM to text a code
 * to the typed number; BIND sends the number, the code, the WeChat profile from the extras and the
 * device token to WX_LOGIN_PHONE. Both replies are read as a PageResult and succeed only when its
 * code is "200".
 */
package com.norletor.babasuper_driver.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.norletor.babasuper_driver.BabaSuperUrls;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.bean.PageResult;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.SpUtils;
import com.zalrotia.mylibrary.util.TimeCount;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 绑定手机号: a WeChat user seen for the first time binds a phone number, checked by an SMS
 * code, to the WeChat profile passed in the extras (unionId, gender, headImgUrl, userName). Once
 * bound, the password is set on WeChatLoginSetPsdActivity, which also closes this screen.
 */
public class BindPhoneNumActivity extends BaseFragmentActivity {

    private static final int YZM = 0;
    private static final int BIND = 1;
    private EditText etPhoneNum;
    private EditText etYzm;
    private TextView tvYzm;
    private TimeCount timeCount;

    @Override
    public void initView() {
        setContentView(R.layout.activity_edit_phone_num);
        ((TextView) findViewById(R.id.tv_title_text_center)).setText("绑定手机号");
        findViewById(R.id.iv_back_arrow).setOnClickListener(v -> finish());
        etPhoneNum = findViewById(R.id.et_phone_num);
        etYzm = findViewById(R.id.et_yzm);
        tvYzm = findViewById(R.id.tv_yzm);
        tvYzm.setOnClickListener(v -> {
            // Only the length is checked, so any 11 characters pass, while a 10-digit entry shows
            // the toast and sends nothing.
            if (etPhoneNum.getText().length() != 11) {
                showToast("请输入正确的手机号");
                return;
            }
            Map<String, String> map = new HashMap<>();
            map.put("mobile", etPhoneNum.getText().toString());
            HttpUtils.doPost(BabaSuperUrls.WX_YZM, map, YZM, this, true);
        });
        findViewById(R.id.btn_sure).setOnClickListener(v -> {
            // Binding needs the same 11-character number and a non-empty code. The extras are sent
            // as given, so a missing extra goes into the map as null.
            if (etPhoneNum.getText().length() != 11 || TextUtils.isEmpty(etYzm.getText())) {
                showToast("请输入手机号和验证码");
                return;
            }
            Intent intent = getIntent();
            Map<String, String> map = new HashMap<>();
            map.put("mobile", etPhoneNum.getText().toString());
            map.put("code", etYzm.getText().toString());
            map.put("unionId", intent.getStringExtra("unionId"));
            map.put("gender", intent.getStringExtra("gender"));
            map.put("headImgUrl", intent.getStringExtra("headImgUrl"));
            map.put("userName", intent.getStringExtra("userName"));
            map.put("device_tokens", SpUtils.getString(this, "deviceToken"));
            HttpUtils.doPost(BabaSuperUrls.WX_LOGIN_PHONE, map, BIND, this, true);
        });
    }

    @Override
    public void onResponse(JSONObject json, int requestCode) {
        if (json == null) return;
        PageResult result = getGson().fromJson(json.toString(), PageResult.class);
        if (!"200".equals(result.getCode())) {
            showToast(result.getMsg());
        } else if (requestCode == YZM) {
            // The countdown on tvYzm starts only after the server accepted the SMS request, so a
            // rejected number leaves the button as it was.
            timeCount = new TimeCount(60000, 1000, tvYzm);
            timeCount.start();
        } else {
            // Any other successful reply is the bind. Only unionId is passed on to the password
            // screen, and this screen is not finished here.
            startActivity(new Intent(this, WeChatLoginSetPsdActivity.class).putExtra("unionId", getIntent().getStringExtra("unionId")));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps the countdown from outliving the screen; timeCount is still null if no
        // code was ever requested.
        if (timeCount != null) timeCount.cancel();
    }
}
