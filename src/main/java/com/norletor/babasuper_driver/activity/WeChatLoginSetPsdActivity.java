/*
 * Screen where a user who arrived with a unionId sets a login password, then finishes signing in.
 * A tap on the confirm button checks the password's length and posts it together with the unionId.
 * onResponse handles the reply by request code. On a "200" result, handlerWXLoginInfo saves the
 * returned profile to preferences and starts a second request for basic data. When that second
 * reply also succeeds, it is cached, earlier login screens are closed, and the main screen opens.
 * Errors are shown in tvLoginError or a toast.
 */
package com.norletor.babasuper_driver.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.PasswordUtils;
import com.zalrotia.mylibrary.util.SpUtils;
import com.zalrotia.mylibrary.util.ToastUtils;
import com.zalrotia.mylibrary.util.CommonUtils;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.bean.PageResult;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 微信登录 - 设置新密码
 */

public class WeChatLoginSetPsdActivity extends BaseFragmentActivity implements TextWatcher, CompoundButton.OnCheckedChangeListener {

    /**
     * Request codes passed to HttpUtils.doPost. onResponse uses the code it receives to tell the
     * password reply (1) from the basic-data reply (9).
     */
    public static final int WX_SET_PSD = 1;
    public static final int BASIC_DATA = 9;

    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.et_psw)
    EditText etPsw;
    @BindView(R.id.cb_hide_psw)
    CheckBox cbHidePsw;
    @BindView(R.id.tv_login_error)
    TextView tvLoginError;
    @BindView(R.id.btn_sure)
    Button btnSure;

    /**
     * Read from the launching intent in initView. It is null if the extra is absent, and it is
     * sent to the server unchanged.
     */
    private String unionId;

    @Override
    public void initView() {
        // The content view must be set before ButterKnife.bind, because binding looks the
        // @BindView ids up in that layout.
        setContentView(R.layout.activity_wx_set_psd);
        ButterKnife.bind(this);
        //接收参数
        Intent intent = getIntent();
        unionId = intent.getStringExtra("unionId");

        tvTitleTextCenter.setText("设置密码");
        // This activity is its own listener for both the show/hide checkbox and text changes in
        // the password field.
        cbHidePsw.setOnCheckedChangeListener(this);
        etPsw.addTextChangedListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Toggles how the password field displays its text according to the checkbox state.
        PasswordUtils.action(isChecked, etPsw);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any typed character blanks the error text by writing a single space. The error view's
        // visibility is left as it was, so the line keeps its space.
        if (s.length() > 0) {
            tvLoginError.setText(" ");
        }
    }

    @OnClick({R.id.iv_back_arrow, R.id.btn_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_arrow:
                finish();
                break;
            case R.id.btn_sure:
                // The input is trimmed first, so surrounding spaces neither count toward the
                // length nor get sent.
                String psw = etPsw.getText().toString().trim();
                // An empty or all-space entry shows the "cannot be empty" message and sends
                // nothing.
                if (TextUtils.isEmpty(psw)) {
                    tvLoginError.setVisibility(View.VISIBLE);
                    tvLoginError.setText("密码不能为空");
                } else if (6 <= psw.length() && psw.length() <= 20) {
                    Map<String, String> param = new HashMap<>();
                    param.put("password", psw);
                    param.put("unionId", unionId);
                    // The reply returns through onResponse with WX_SET_PSD.
                    HttpUtils.doPost("https://api.freight.example/app/wechatLogin/setPassword.do", param, WX_SET_PSD, this, true);
                } else {
                    tvLoginError.setVisibility(View.VISIBLE);
                    tvLoginError.setText("登录密码格式不正确：登录密码请输入6~20位数字或字母");
                }
                break;
        }
    }

    @Override
    public void onResponse(JSONObject s, int requestCode) {
        // A null reply is ignored for both request codes, leaving the screen as it was.
        if (s == null) return;
        if (requestCode == WX_SET_PSD) {
            PageResult pageResult = AppManager.getInstance().gson.fromJson(s.toString(), PageResult.class);
            if (pageResult == null) return;
            // Success is the string "200" in the parsed result's code. Any other code, including a
            // missing one, shows the server message inline.
            if (!TextUtils.isEmpty(pageResult.getCode()) && pageResult.getCode().equals("200")) {
                handlerWXLoginInfo(pageResult);

            } else {
                tvLoginError.setVisibility(View.VISIBLE);
                // Appending "" makes a null message display as the text "null" rather than
                // throwing.
                tvLoginError.setText(pageResult.getMsg() + "");
            }
        } else if (requestCode == BASIC_DATA) {
            try {
                // The basic-data reply is read straight from the JSON through its resultCode key
                // rather than parsed as PageResult. A missing key or a non-string value throws,
                // and the catch below only prints the exception, so the user stays on this screen.
                String code = (String) s.get("resultCode");
                if (code.equals("200")) {
                    // The whole response text is cached under "RealName_BasicData" before any
                    // screens close.
                    CommonUtils.saveData(WeChatLoginSetPsdActivity.this, "RealName_BasicData", s.toString());
                    //关闭登录流程中的Activity
                    AppManager.getInstance().finishSingleActivityByClass(BindPhoneNumActivity.class);
                    AppManager.getInstance().finishSingleActivityByClass(Login_Activity.class);
                    finish();
                    startActivity(new Intent(this, MainActivity.class));
                } else {
                    ToastUtils.showShortToast(WeChatLoginSetPsdActivity.this, (String) s.get("msg"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 返回的用户信息处理
     */
    private void handlerWXLoginInfo(final PageResult pageResult) {
        // Records an analytics event and shows the server message before saving anything.
        MobclickAgent.onEvent(WeChatLoginSetPsdActivity.this, "login_password");
        showToast(pageResult.getMsg());
        //记录登录状态
        SpUtils.putBoolean(WeChatLoginSetPsdActivity.this,
                "isLogin", true);
        // Values with + "" appended are turned into strings, and a null one becomes the text
        // "null". Values without it are passed through as returned, including null.
        setStrPreferences("token", pageResult.getData().getToken());
        setStrPreferences("mobile", pageResult.getData().getLoginData().getMobile());
        setStrPreferences("userId", pageResult.getData().getLoginData().getUserid() + "");
        setStrPreferences("realName", pageResult.getData().getLoginData().getRealname());
        setStrPreferences("companyname", pageResult.getData().getLoginData().getCompanyname() + "");
        setStrPreferences("companyaddress", pageResult.getData().getLoginData().getCompanyaddress() + "");
        setStrPreferences("homeaddress", pageResult.getData().getLoginData().getHomeaddress() + "");
        setStrPreferences("gender", pageResult.getData().getLoginData().getGender());
        setStrPreferences("idcard", pageResult.getData().getLoginData().getIdcard() + "");
        setStrPreferences("idcardphoto", pageResult.getData().getLoginData().getIdcardphoto() + "");
        setStrPreferences("licensenumber", pageResult.getData().getLoginData().getLicensenumber() + "");
        setStrPreferences("licensephoto", pageResult.getData().getLoginData().getLicensephoto() + "");
        setStrPreferences("logisticspark", pageResult.getData().getLoginData().getLogisticspark() + "");
        setStrPreferences("usertype", pageResult.getData().getLoginData().getUsertype());
        setStrPreferences("grade", pageResult.getData().getLoginData().getGrade() + "");
        setStrPreferences("intro", pageResult.getData().getLoginData().getIntro() + "");//个人简介
        setStrPreferences("drivinglicense", pageResult.getData().getLoginData().getDrivinglicense() + "");
        setStrPreferences("integralaudit", pageResult.getData().getLoginData().getIntegralaudit() + "");
        setStrPreferences("integral", pageResult.getData().getLoginData().getIntegral() + "");
        setStrPreferences("invitorid", pageResult.getData().getLoginData().getInvitorid() + "");
        setStrPreferences("ranking", pageResult.getData().getLoginData().getRanking() + "");
        setStrPreferences("ifinfocomplete", pageResult.getData().getLoginData().getIfinfocomplete() + "");//是否完善信息
        setStrPreferences("invitecode", pageResult.getData().getLoginData().getInvitecode());
        setStrPreferences("headUrl", pageResult.getData().getLoginData().getAvatorurl());//头像
        setStrPreferences("curProgress", pageResult.getData().getLoginData().getCurProgress());//认证进度
        setStrPreferences("plateCode", pageResult.getData().getLoginData().getPlateCode());//车牌号
        setStrPreferences("ownInviteCode", pageResult.getData().getLoginData().getOwnInviteCode());//邀请码
        setStrPreferences("authenticationStatus", pageResult.getData().getLoginData().getAuthenticationStatus());//认证状态
        setStrPreferences("carTypeName", pageResult.getData().getLoginData().getVehicleType());
        setStrPreferences("carTypeId", pageResult.getData().getLoginData().getVehicleTypeId());
        setStrPreferences("carLengthName", pageResult.getData().getLoginData().getVehicleLength());
        setStrPreferences("carLengthId", pageResult.getData().getLoginData().getVehicleLengthId());
        setStrPreferences("authentication", pageResult.getData().getLoginData().getAuthentication() + "");

        // Each flag is true only when the returned status is exactly the string "1". Any other
        // value stores false.
        SpUtils.putBoolean(WeChatLoginSetPsdActivity.this,
                "hasPayPsw", pageResult.getData().getLoginData().getPayPwdStatus().equals("1"));
        SpUtils.putBoolean(WeChatLoginSetPsdActivity.this,
                "hasBzj", pageResult.getData().getLoginData().getPayed().equals("1"));

        // userId and token are read back from SpUtils rather than taken from pageResult, so this
        // request depends on the values saved above being readable there.
        Map<String, String> param = new HashMap<>();
        param.put("userid", SpUtils.getString(WeChatLoginSetPsdActivity.this, "userId"));
        param.put("token", SpUtils.getString(WeChatLoginSetPsdActivity.this, "token"));
        // Chains the second request. Its reply arrives in onResponse with BASIC_DATA, which is
        // where the navigation to the main screen happens.
        HttpUtils.doPost("https://api.freight.example/app/bussiness/basicdata/queryAllBasicData.do", param, BASIC_DATA, WeChatLoginSetPsdActivity.this, true);
    }
}
