/*
 * Confirms a withdrawal by SMS code. initView reads the trade number, mobile and merchant id from
 * the launching Intent, shows the mobile, and prepares a 60-second countdown on the get-code text.
 * A tap on get-code posts an SMS request; a tap on next checks the typed code and then posts the
 * confirmation with the trade number. Both replies come back through onResponse, told apart by the
 * request codes YZM and SUMIT. A "200" result starts the countdown or closes the screen and posts
 * an OrderStatusEvent; any other result shows the server's msg.
 */
package com.norletor.babasuper_driver.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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

public class VipWithDrawalCodeActivity extends BaseFragmentActivity {
    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_yzm)
    EditText etYzm;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.btn_next)
    Button btnNext;
    private TimeCount timeCount; //获取验证码计时器
    /**
     * Request codes handed to HttpUtils.doPost and given back in onResponse, so that one callback
     * can serve both requests.
     */
    private static final int YZM = 0;
    private static final int SUMIT = 1;

    /**
     * Each of these is null when the launching Intent lacks the extra, and is then sent as is in
     * the request parameters.
     */
    private String outTradeNo;
    private String mobile;
    private String merchantId;

    @Override
    public void initView() {
        setContentView(R.layout.activity_vip_withdrawal_code);
        // This must follow setContentView, because binding searches the inflated layout and fails
        // on a missing id.
        ButterKnife.bind(this);
        tvTitleTextCenter.setText("提现验证");
        Intent intent = getIntent();
        outTradeNo = intent.getStringExtra("outTradeNo");
        mobile = intent.getStringExtra("mobile");
        tvPhone.setText(mobile);
        merchantId = intent.getStringExtra("merchantId");
        // The countdown is 60000 ms with a 1000 ms step, tied to tvGetCode; it is only built here
        // and is started in onResponse once the SMS request succeeds.
        timeCount = new TimeCount(60000L, 1000L, tvGetCode);
        initEditTextInputListener();
    }

    @OnClick({R.id.iv_back_arrow, R.id.tv_get_code, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_arrow:
                finish();
                break;
            case R.id.tv_get_code:
                Map<String, String> params = new HashMap<>();
                params.put("bizType", "04");
                params.put("merchantId", merchantId);
                params.put("mobile", mobile);
                // The session token is read fresh from stored preferences on each tap.
                params.put("token", SpUtils.getString(this, "token"));
                HttpUtils.doPost("https://api.example/app/finance/smsSend", params, YZM, this, false);
                break;
            case R.id.btn_next://提交
                // Empty or short codes are stopped here with a toast and never reach the server.
                if (check()) {
                    Map<String, String> params1 = new HashMap<>();
                    params1.put("outTradeNo", outTradeNo);
                    params1.put("smsCode", etYzm.getText().toString());
                    params1.put("token", SpUtils.getString(this, "token"));
                    HttpUtils.doPost("https://api.example/app/finance/withdrawApplyConfirm", params1, SUMIT, this, true);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Returns false with a toast for an empty field or one under six characters; only a minimum
     * length is checked, so "12345" fails while "1234567" passes.
     */
    private boolean check() {
        String phone = etYzm.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShortToast(VipWithDrawalCodeActivity.this, "请输入验证码");
            return false;
        }
        if (phone.length() < 6) {
            ToastUtils.showShortToast(VipWithDrawalCodeActivity.this, "请输入正确的验证码");
            return false;
        }
        return true;
    }

    /**
     * 监听输入框输入
     */
    private void initEditTextInputListener() {

        etYzm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // Only the button's background changes: exactly six characters turns it red, any
                // other length grey, and the button stays clickable either way.
                if (text.length() == 6) {
                    btnNext.setBackgroundResource(R.drawable.shape_3dp_ff3030);
                } else {
                    btnNext.setBackgroundResource(R.drawable.shape_3dp_cccccc);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 取消倒計時
        if (timeCount != null) {
            timeCount.cancel();
            timeCount.onFinish();
        }
    }


    @Override
    public void onResponse(JSONObject jsonObject, int requestCode) {
        // A null reply is dropped without any message to the user.
        if (jsonObject == null) {
            return;
        }
        switch (requestCode) {
            case YZM://短信发送验证码
                try {
                    // resultCode must be a JSON string; a missing key throws JSONException, which
                    // is caught below and only logged.
                    String resultCodeSuccess = (String) jsonObject.get("resultCode");
                    if (resultCodeSuccess.equals("200")) {
                        // The countdown starts only after the server accepts the SMS request.
                        timeCount.start();
                    } else {
                        // Appending "" turns whatever value msg holds into text for the toast.
                        ToastUtils.showLongToast(VipWithDrawalCodeActivity.this, jsonObject.get("msg") + "");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case SUMIT:
                try {
                    String resultCodeSuccess = (String) jsonObject.get("resultCode");
                    if (resultCodeSuccess.equals("200")) { //提现成功
                        // finish only schedules the close, so the event below is still posted.
                        finish();
                        EventBus.getDefault().post(new OrderStatusEvent(new Intent("com.babasuper.driver.main.me.withdrawal")));
                    } else {
                        ToastUtils.showLongToast(VipWithDrawalCodeActivity.this, jsonObject.get("msg") + "");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
        }
    }
}
