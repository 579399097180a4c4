/*
 * Screen for changing the driver's phone number. Tapping tv_yzm posts the typed number to an SMS
 * endpoint under request code YZM, and a "200" reply starts a 60-second countdown on that same
 * view. btn_sure first runs checkInput and then posts userId, mobile, verification code and token
 * under EDIT_PHONE_NUM. onResponse dispatches on the request code. A successful change wipes
 * stored preferences except the device token, marks the user logged out, closes every activity and
 * opens the phone login screen.
 */
package com.norletor.babasuper_driver.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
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
import com.zalrotia.mylibrary.util.VerifyCodeTimer;
import com.zalrotia.mylibrary.util.ToastUtils;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.listener.InputFieldHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

// 修改手机号
public class EditPhoneNumActivity extends BaseFragmentActivity {

    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.iv_del_etwithdel)
    ImageView ivDelEtwithdel;
    @BindView(R.id.et_yzm)
    EditText etYzm;
    @BindView(R.id.iv_del_etwithdel2)
    ImageView ivDelEtwithdel2;
    @BindView(R.id.tv_yzm)
    TextView tvYzm;
    @BindView(R.id.btn_sure)
    Button btnSure;
    private String strPhoneNum;
    private String strYzm;
    /**
     * Request codes passed to HttpUtils.doPost and received back as apiCode in onResponse, so each
     * reply can be matched to the call that made it.
     */
    public static final int YZM = 0;
    public static final int EDIT_PHONE_NUM = 1;
    /**
     * Countdown tied to tvYzm; started only on a successful SMS reply and cancelled in onDestroy.
     */
    private VerifyCodeTimer timeCount;

    @Override
    public void initView() {
        setContentView(R.layout.activity_edit_phone_num);
        ButterKnife.bind(this);
        tvTitleTextCenter.setText("修改手机号");
        InputFieldHelper.getInstance().initEvent(etPhoneNum, ivDelEtwithdel, etYzm, ivDelEtwithdel2, tvYzm, btnSure);
        // Runs for 60000 ms and ticks every 1000 ms, which gives 60 updates of the
        // verification-code view.
        timeCount = new VerifyCodeTimer(60000, 1000, tvYzm);
    }

    @Override
    public void onResponse(JSONObject response, int apiCode) {
        // A null reply is ignored silently, with no toast for either request.
        if (null == response) {
            return;
        }
        switch (apiCode) {
            case YZM: {
                try {
                    // Success is recognised only when resultCode equals the string "200"; any
                    // other value shows the server's msg and leaves the countdown idle, so the
                    // user can ask for a new code.
                    if (((String) response.get("resultCode")).equals("200")) {
                        timeCount.start();
                    } else {
                        ToastUtils.showShortToast(this, "" + response.get("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
            case EDIT_PHONE_NUM: {
                try {
                    if (((String) response.get("resultCode")).equals("200")) {
                        showToast(response.getString("msg"));
                        // The device token is read before clear, because clear wipes every key and
                        // the token has to be written back afterwards.
                        String deviceToken = SpUtils.getString(this, "deviceToken");
                        SpUtils.clear(EditPhoneNumActivity.this);
                        SpUtils.putString(getApplicationContext(), "deviceToken", deviceToken);//清空后保留DeviceToken
                        // isLogin false forces the app to treat the user as logged out; isFirstIn
                        // false is written because clear removed it as well.
                        SpUtils.putBoolean(getApplicationContext(), "isLogin", false);
                        SpUtils.putBoolean(getApplicationContext(), "isFirstIn", false);
                        // Finishes this screen and all tracked activities before starting the
                        // login screen, so the new screen is the only one left.
                        finish();
                        AppManager.getInstance().finishAllActivity();
                        startActivity(new Intent(EditPhoneNumActivity.this, Login_Activity_for_Phone.class));
                    } else {
                        ToastUtils.showLongToast(this, "" + response.get("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
        }

    }

    /**
     * Fills strPhoneNum and strYzm from the fields as a side effect, and btn_sure sends those
     * values. Checks run in order and stop at the first failure: empty number, length not 11,
     * empty code, code shorter than 6. For example, "1380013800" has 10 characters and fails the
     * second check. A 7-character code passes, since only the minimum length is tested.
     */
    private boolean checkInput(){
        strPhoneNum = etPhoneNum.getText().toString();
        strYzm = etYzm.getText().toString();
        if (TextUtils.isEmpty(strPhoneNum)) {
            ToastUtils.showShortToast(this, "手机号码不能为空");
            return false;
        }

        // Only the length is checked, not the characters or any prefix.
        if (strPhoneNum.length()!=11) {
            ToastUtils.showShortToast(this, "手机号码不正确,请重新输入");
            return false;
        }

        if (TextUtils.isEmpty(strYzm)){
            ToastUtils.showShortToast(this, "验证码不能为空");
            return false;
        }

        if (strYzm.length()<6) {
            ToastUtils.showShortToast(this, "验证码错误,请重新输入");
            return false;
        }
        return true;

    }


    @OnClick({R.id.tv_yzm, R.id.iv_back_arrow, R.id.btn_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_arrow:
                finish();
                //返回上一个界面
                break;
            case R.id.tv_yzm:
                // The number stored here is sent for the code. btn_sure reads etPhoneNum again
                // through checkInput before sending it as "mobile".
                strPhoneNum = etPhoneNum.getText().toString();
                Map<String, String> mapyzm = new HashMap<>();
                mapyzm.put("mobile", strPhoneNum);
                HttpUtils.doPost("https://api.driver-app.example/app/bauser/AppRegsendsms.do", mapyzm, YZM, this, true);
                break;
            case R.id.btn_sure:
                // On failed validation checkInput has already shown the toast, so this only leaves
                // the switch without sending.
                if (!checkInput()) {
                    break;
                }
                Map<String, String> params = new HashMap<String, String>();
                params.put("userId", SpUtils.getString(this, "userId"));
                params.put("mobile", strPhoneNum);
                params.put("verificationcode", strYzm);
                params.put("token", SpUtils.getString(this, "token"));
                HttpUtils.doPost("https://api.driver-app.example/app/bussiness/face/updateMobileNumFaceCheck.do",
                        params, EDIT_PHONE_NUM, this, true);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the countdown from updating tvYzm after the activity is gone; the null
        // check covers destruction before initView ran.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }
}
