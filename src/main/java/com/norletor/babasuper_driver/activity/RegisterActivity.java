/*
 * Registers a user with a phone number and verification code, with WeChat login as a second way
 * in. Every server call goes through HttpRequest.doPost with an int type, and onResponse switches
 * on that type. initData posts INIT to prefill the invite code, tv_yzm posts YZM and starts
 * timeCount on success, and btn_register posts REGISTER, whose success saves the session to
 * preferences. WeChat authorization fills unionId, gender, userName and headImgUrl, then posts
 * WX_IS_LOGIN, which either opens BindPhoneNumActivity or saves the session through
 * handlerWXLoginInfo. Both saved-session paths then post BASIC_DATA, whose success stores the
 * reply and opens MainActivity.
 */
package com.norletor.babasuper_driver.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrotia.mylibrary.custom_control.TipsDialog;
import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.http.HttpRequest;
import com.zalrotia.mylibrary.util.LogUtil;
import com.zalrotia.mylibrary.utils.SPUtil;
import com.zalrotia.mylibrary.util.TimeCount;
import com.zalrotia.mylibrary.utils.ToastUtil;
import com.zalrotia.mylibrary.utils.AppUtil;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.bean.PageResult;
import com.norletor.babasuper_driver.bean.UserInfoResponse;
import com.norletor.babasuper_driver.listener.InputFieldHelper;
import com.norletor.babasuper_driver.util.NetworkUtils;
import com.norletor.babasuper_driver.utils.ScreenUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册页面
 * 该页面输入手机号后，进行验证码的获取
 */

public class RegisterActivity extends BaseFragmentActivity {
    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.et_yqm)
    EditText etYqm;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.tv_yzm)
    TextView tvYzm;
    @BindView(R.id.et_yzm)
    EditText etYzm;
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;
    @BindView(R.id.tv_service_agreement)
    TextView tvServiceAgreement;
    @BindView(R.id.tv_personal_agreement)
    TextView tvPersonalAgreement;
    @BindView(R.id.tv_version_code)
    TextView tvVersionCode;
    @BindView(R.id.tv_goods)
    TextView tvGoods;

    @BindView(R.id.tv_server_phone)
    TextView tvServerPhone;
    @BindView(R.id.iv_del_etwithdel)
    ImageView ivDelEtwithdel;
    @BindView(R.id.iv_del_etwithdel2)
    ImageView ivDelEtwithdel2;
    @BindView(R.id.iv_del_etwithdel3)
    ImageView ivDelEtwithdel3;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.iv_wechat_login)
    ImageView ivWechatLogin;
    /**
     * Created on first use and shared by the customer-service and goods-owner dialogs. Each use
     * overwrites the title, message, button text and confirm listener.
     */
    private TipsDialog tipsDialog;
    /**
     * Package name that the tv_goods click checks for and launches.
     */
    private String goodsOwnerBabaPackageName = "com.norletor.babasuper";
    /**
     * Created in initData and started only after a 200 reply to the YZM request.
     */
    private TimeCount timeCount;
    /**
     * Request type codes: each is passed to HttpRequest.doPost and comes back as the type argument
     * of onResponse, which picks the matching case.
     */
    private static final int YZM = 0;//请求验证码
    private static final int REGISTER = 1;//注册
    private static final int INIT = 2;//初始化
    private static final int WX_IS_LOGIN = 3;//微信是否已经登录
    private static final int BASIC_DATA = 4;//信息完善后请求基础数据用于存储
    private String TAG = "RegisterActivity";
    /**
     * Set in authListener.onComplete and read later, when the WX_IS_LOGIN reply arrives, so they
     * must outlive the callback. They are forwarded to BindPhoneNumActivity for accounts that
     * still need a phone number.
     */
    String unionId;//微信用户唯一标识
    String gender;//性别
    String userName;
    String headImgUrl;
    /**
     * Invite code from the INIT reply; only a non-empty value is written into etYqm.
     */
    private String data;//邀请码原始data
    /**
     * 微信登录
     */
    UMShareAPI mShareAPI;

    /**
     * Shared callback for both getPlatformInfo and doOauthVerify in onClick. Only onComplete moves
     * the flow on; errors and cancellation are just logged.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {


        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            LogUtil.e(TAG + "成功了:" + data.toString());
            // Copies profile values into fields for the later WX_IS_LOGIN case; Map.get gives null
            // for any key the map lacks.
            unionId = data.get("unionid");
            gender = data.get("gender");
            userName = data.get("name");
            headImgUrl = data.get("iconurl");


            Map<String, String> params = new HashMap<>();
            params.put("unionId", unionId);
            //通过微信的unionId判断是否已经登录过

            params.put("device_tokens", SPUtil.getString(RegisterActivity.this, "deviceToken"));
            params.put("terminalType", "0");
            // Brand and model are joined by one space, e.g. brand "X" and model "Y" give "X Y";
            // the same format is used in the REGISTER request.
            params.put("terminalModel", AppUtil.getPhoneBrand() + " " + AppUtil.getPhoneModel());
            params.put("softVersion", AppUtil.getVersionName(RegisterActivity.this));
            // The reply returns to onResponse under WX_IS_LOGIN.
            HttpRequest.doPost("https://api2new.freight-app.example/app/wechatLogin/isFirstLogin.do", params, WX_IS_LOGIN, RegisterActivity.this, true);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {

            LogUtil.e(TAG + "失败");

        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {

            LogUtil.e(TAG + "取消了");

        }
    };

    /**
     * Saves the session for a WeChat account the server already knows, then posts BASIC_DATA.
     * getPayPwdStatus() and getPayed() are each compared with "1" to set the hasPayPsw and hasBzj
     * flags.
     */
    private void handlerWXLoginInfo(PageResult info) {
        showToast(info.getMsg());
        MobclickAgent.onEvent(this, "login_password");
        SPUtil.putBoolean(this, "isLogin", true);
        setStrPreferences("token", info.getData().getToken());
        setStrPreferences("mobile", info.getData().getLoginData().getMobile());
        setStrPreferences("userId", String.valueOf(info.getData().getLoginData().getUserid()));
        setStrPreferences("realName", info.getData().getLoginData().getRealname());
        setStrPreferences("idcard", String.valueOf(info.getData().getLoginData().getIdcard()));
        setStrPreferences("idcardphoto", String.valueOf(info.getData().getLoginData().getIdcardphoto()));
        setStrPreferences("licensenumber", String.valueOf(info.getData().getLoginData().getLicensenumber()));
        setStrPreferences("licensephoto", String.valueOf(info.getData().getLoginData().getLicensephoto()));
        setStrPreferences("usertype", info.getData().getLoginData().getUsertype());
        setStrPreferences("invitecode", info.getData().getLoginData().getInvitecode());
        setStrPreferences("headUrl", info.getData().getLoginData().getAvatorurl());
        setStrPreferences("plateCode", info.getData().getLoginData().getPlateCode());
        setStrPreferences("authentication", String.valueOf(info.getData().getLoginData().getAuthentication()));
        setStrPreferences("license", info.getData().getLoginData().getLicense());
        SPUtil.putBoolean(this, "hasPayPsw", info.getData().getLoginData().getPayPwdStatus().equals("1"));
        SPUtil.putBoolean(this, "hasBzj", info.getData().getLoginData().getPayed().equals("1"));

        // userId and token are read back through SPUtil, so these lines must come after the
        // setStrPreferences calls above that write those keys.
        Map<String, String> params = new HashMap<>();
        params.put("userid", SPUtil.getString(RegisterActivity.this, "userId"));
        params.put("token", SPUtil.getString(RegisterActivity.this, "token"));
        HttpRequest.doPost("https://api2new.freight-app.example/app/bussiness/basicdata/queryAllBasicData.do", params, BASIC_DATA, this, false);

    }


    @Override
    public void initData() {
        // Uses bound views, so initView must have run ButterKnife.bind first.
        tvTitleTextCenter.setText("注册");
        // Called with 60000 ms, 1000 ms and tvYzm; the countdown is only created here and is
        // started from onResponse.
        timeCount = new TimeCount(60000, 1000, tvYzm);//计时类

        // Posts the INIT request as soon as the data is set up; its reply fills the invite field.
        initHttpRequest();
    }

    @Override
    public void initView() {
        // The layout must be set before ButterKnife.bind, which finds every @BindView field in it.
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        // Picks the agreement text size by screen size. For example, 5.0 fails the 4.7 test and
        // passes the 5.1 test, so the size is 10.5sp. Anything above 5.3 keeps the layout's own
        // sizes.
        float size = ScreenUtil.getPingMuSize(this);
        //设置文字大小
        if (size <= 4.7f) {
            cbAgree.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            tvServiceAgreement.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            tvPersonalAgreement.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        } else if (size <= 5.1f) {
            cbAgree.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.5f);
            tvServiceAgreement.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.5f);
            tvPersonalAgreement.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.5f);
        } else if (size <= 5.3f) {
            cbAgree.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            tvServiceAgreement.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            tvPersonalAgreement.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        }

        tvVersionCode.setText("V" + AppUtil.getVersionName(RegisterActivity.this));
        //设置文本变化的监听
        InputFieldHelper.getInstance().initEvent(etPhoneNum, ivDelEtwithdel, etYzm, ivDelEtwithdel2, tvYzm, btnRegister);
        setProgressDialogCancelOutSide(false);//是否能够点击外部取消
        setProgressDialogCancelable(false);//是否能够点击返回键取消
    }


    /**
     * One handler serves every view id listed in the annotation; the switch picks the case by id.
     */
    @OnClick({R.id.iv_back_arrow, R.id.tv_yzm, R.id.btn_register, R.id.tv_personal_agreement, R.id.iv_wechat_login, R.id.tv_goods, R.id.tv_service_agreement, R.id.tv_server_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_arrow:
                finish();
                break;
            case R.id.tv_yzm://获取验证码
                String phoneNum = etPhoneNum.getText().toString();
                // Only the length is checked, so any 11-character input is sent. A 10-character
                // input shows the error toast, and no request is made.
                if (phoneNum.length() == 11) {
                    Map<String, String> params = new HashMap<>();
                    params.put("mobile", phoneNum);//手机号
                    params.put("terminalType", "0");
                    params.put("ipAddr", NetworkUtils.getIPAddress(RegisterActivity.this));
                    // The reply returns under YZM and starts the countdown on resultCode 200.
                    HttpRequest.doPost("https://api2new.freight-app.example/app/bauser/AppRegsendsms.do", params, YZM, RegisterActivity.this, true);
                } else {
                    showToast("请输入正确的手机号码");
                }
                break;
            case R.id.btn_register://注册
                // The agreement box must be ticked; returning here means no request is posted.
                if (!cbAgree.isChecked()) {
                    Toast.makeText(RegisterActivity.this, getString(R.string.register_tips), Toast.LENGTH_SHORT).show();
                    return;
                }
                Map<String, String> params = new HashMap<>();
                params.put("mobile", etPhoneNum.getText().toString());//手机号
                // Only the code is trimmed; the phone number and invite code are sent exactly as
                // typed.
                params.put("verificationcode", etYzm.getText().toString().trim());//验证码
                params.put("usertype", "0");
                params.put("invitecode", etYqm.getText().toString());//邀请码
                params.put("sn", AppUtil.getDeviceId(this));//设备号
                params.put("terminalVersion", AppUtil.getVersionName(this));//当前版本号
                params.put("terminalModel", AppUtil.getPhoneBrand() + " " + AppUtil.getPhoneModel());//手机型号
                params.put("channelName", AppUtil.getChannel(this));//渠道
                // The reply returns under REGISTER.
                HttpRequest.doPost("https://api2new.freight-app.example/app/bauser/AppRegister.do", params, REGISTER, this, true);
                break;
            case R.id.tv_server_phone:
                // Reuses the shared dialog; the listener is set after show() and replaces the one
                // from any earlier use.
                if (tipsDialog == null) {
                    tipsDialog = new TipsDialog(this);
                }
                tipsDialog.setTitle("联系客服");
                tipsDialog.setMessage("400-000-0000");
                tipsDialog.setBtnConfirm("确定");
                tipsDialog.show();
                tipsDialog.setMyDialogOnClick(new TipsDialog.ConfirmListener() {
                    @Override
                    public void ok() {
                        // Request code 1 must match the check in onRequestPermissionsResult, which
                        // finishes the call after the permission result.
                        com.norletor.babasuper_driver.util.PermissionHelper.getInstance().requestPhoneStatePermission(RegisterActivity.this, "400-000-0000", 1);

                    }
                });

                break;
            case R.id.tv_personal_agreement:
                Intent intent1 = new Intent(RegisterActivity.this, JsWebviewActivity.class);
                intent1.putExtra("title", "货运通隐私政策");
                intent1.putExtra("url", "https://www.freight-app.example/appHtml5/privacyPolicy.html");
                startActivity(intent1);
                break;
            case R.id.tv_service_agreement:
                Intent intent = new Intent(RegisterActivity.this, JsWebviewActivity.class);
                intent.putExtra("title", "服务协议");
                intent.putExtra("url", "https://www.freight-app.example/appHtml5/mine-serviceAgreement.html");
                startActivity(intent);
                break;
            case R.id.tv_goods:
                // If the package is installed, its launcher activity is opened. Otherwise a dialog
                // offers a web page in MyWebViewActivity.
                if (AppUtil.isInstallApp(this, goodsOwnerBabaPackageName)) {
                    PackageManager packageManager = this.getPackageManager();
                    // 获取某个包名下第一个action为android.intent.action.MAIN，category为android.intent.category.LAUNCHER的activity的intent
                    Intent launchIntent = packageManager.getLaunchIntentForPackage(goodsOwnerBabaPackageName);
                    startActivity(launchIntent);
                } else {
                    if (tipsDialog == null) {
                        tipsDialog = new TipsDialog(this);
                    }
                    tipsDialog.setTitle("我是货主");
                    tipsDialog.setMessage("下载货主版本");
                    tipsDialog.setBtnConfirm("下载");
                    tipsDialog.show();
                    tipsDialog.setMyDialogOnClick(new TipsDialog.ConfirmListener() {
                        @Override
                        public void ok() {
                            startActivity(new Intent(RegisterActivity.this, MyWebViewActivity.class).putExtra("title", "货主版本").putExtra("url", "https://m.freight-app.example/seo/"));
                        }
                    });

                }
                break;
            case R.id.iv_wechat_login://微信登陆

                // Same agreement rule as registration, with its own message; no WeChat call is
                // made until the box is ticked.
                if (!cbAgree.isChecked()) {
                    Toast.makeText(RegisterActivity.this, getString(R.string.register_tips_wechat_login), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Checks run in order: WeChat installed, then already authorized. Both branches
                // report back to authListener.
                mShareAPI = UMShareAPI.get(this);
                boolean iswchatInstalled = mShareAPI.isInstall(this, SHARE_MEDIA.WEIXIN);
                if (!iswchatInstalled) {
                    ToastUtil.showLongToast(this, "请先安装微信");
                    return;
                }
                // The same boolean now holds whether WeChat is already authorized, not whether it
                // is installed.
                iswchatInstalled = mShareAPI.isAuthorize(this, SHARE_MEDIA.WEIXIN);
                if (iswchatInstalled) {
                    // When already authorized, user info is requested with
                    // isNeedAuthOnGetUserInfo(true) set in the share config first.
                    UMShareConfig config = new UMShareConfig();
                    config.isNeedAuthOnGetUserInfo(true);
                    mShareAPI.setShareConfig(config);
                    mShareAPI.getPlatformInfo(RegisterActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                } else {
                    //用户需要进行完整授权
                    mShareAPI.doOauthVerify(this, SHARE_MEDIA.WEIXIN, authListener);
                }
                break;


        }

    }

    @Override
    public void onResponse(JSONObject response, int type) {
        // type is the int given to doPost, so every request made in this class ends up in one of
        // these cases.
        switch (type) {
            case YZM://验证码
                try {
                    // On 200 the countdown starts, and on 201 the server message is shown; any
                    // other code does nothing. A missing key or bad type raises an exception that
                    // is only logged.
                    String result = (String) response.get("resultCode");
                    if (result.equals("200")) {
                        timeCount.start();
                    } else if (result.equals("201")) {
                        ToastUtil.showLongToast(this, (String) response.get("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case REGISTER://注册
                // Parsed with the shared Gson from AppManager. If resultCode is not "200", msg is
                // shown and btnRegister's label is set back.
                UserInfoResponse registerBean = AppManager.getInstance().gson.fromJson(response.toString(), UserInfoResponse.class);
                if (registerBean.getResultCode().equals("200")) {

                    MobclickAgent.onEvent(RegisterActivity.this, "login_verification_code");
                    SPUtil.putBoolean(RegisterActivity.this, "isLogin", true);
                    setStrPreferences("token", registerBean.getResult().getToken());
                    setStrPreferences("mobile", registerBean.getResult().getMobile());
                    setStrPreferences("userId", String.valueOf(registerBean.getResult().getUserid()));
                    setStrPreferences("realName", registerBean.getResult().getRealname());
                    setStrPreferences("usertype", registerBean.getResult().getUsertype());
                    setStrPreferences("authentication", String.valueOf(registerBean.getResult().getAuthentication()));
                    setStrPreferences("invitecode", registerBean.getResult().getInvitecode());
                    // Office area and detail address are joined with no separator, e.g. "A" and
                    // "B" give "AB".
                    setStrPreferences("companyaddress", registerBean.getResult().getOfficeArea() + registerBean.getResult().getDetailAddress());//公司地址

                    SPUtil.putBoolean(this, "hasBzj", registerBean.getResult().getPayed().equals("1"));
                    // hasPayPsw is true only when the status is non-empty and equals "1"; null,
                    // empty or any other value stores false.
                    if (!TextUtils.isEmpty(registerBean.getResult().getPayPwdStatus()) && registerBean.getResult().getPayPwdStatus().equals("1")) {
                        SPUtil.putBoolean(this, "hasPayPsw", true);
                    } else {
                        SPUtil.putBoolean(this, "hasPayPsw", false);
                    }
                    // Same BASIC_DATA follow-up as in handlerWXLoginInfo, reading back the userId
                    // and token just saved.
                    Map<String, String> params = new HashMap<>();
                    params.put("userid", SPUtil.getString(RegisterActivity.this, "userId"));
                    params.put("token", SPUtil.getString(RegisterActivity.this, "token"));
                    HttpRequest.doPost("https://api2new.freight-app.example/app/bussiness/basicdata/queryAllBasicData.do", params, BASIC_DATA, this, false);
                } else {
                    ToastUtil.showLongToast(this, "" + registerBean.getMsg());
                    btnRegister.setText("立即注册");
                }
                break;
            case INIT://邀请码请求
                try {
                    // The response must hold a string under "data"; if it is empty, etYqm is left
                    // as it is.
                    data = (String) response.get("data");
                    if (!TextUtils.isEmpty(data)) {
                        etYqm.setText(data);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case WX_IS_LOGIN://微信是否已经登录
                // Stops on a null parse; any code that is empty or not "200" shows msg and stops.
                PageResult info = AppManager.getInstance().gson.fromJson(response.toString(), PageResult.class);
                if (info == null) return;
                if (TextUtils.isEmpty(info.getCode()) || !info.getCode().equals("200")) {
                    ToastUtil.showLongToast(this, "" + info.getMsg());
                    return;
                }
                // If extra is empty or "0", the user goes to BindPhoneNumActivity with the WeChat
                // profile fields. Any other value logs in directly.
                if (TextUtils.isEmpty(info.getExtra())|| info.getExtra().equals("0")) {
                    //绑定手机号
                    startActivity(new Intent(RegisterActivity.this, BindPhoneNumActivity.class)
                            .putExtra("unionId", unionId)
                            .putExtra("gender", gender)
                            .putExtra("headImgUrl", headImgUrl)
                            .putExtra("userName", userName)
                    );
                    return;
                }
                handlerWXLoginInfo(info);//已登录过的用户直接登录
                break;
            case BASIC_DATA:
                //基础数据请求
                try {
                    // On "200" the whole response JSON is saved under RealName_BasicData. The
                    // catch also covers a missing key or a non-string resultCode, which are only
                    // logged.
                    if ((((String) response.get("resultCode")).equals("200"))) {
                        //说明返回的数据没有错
                        //然后进行基础数据的存取
                        AppUtil.saveData(this, "RealName_BasicData", response.toString());

                        // AppManager's finishAllActivity runs first, and then MainActivity is
                        // started from this activity.
                        AppManager.getInstance().finishAllActivity();
                        startActivity(new Intent(this, MainActivity.class));

                    } else {
                        ToastUtil.showLongToast(this, (String) response.get("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;


            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timeCount is created in initData, so this relies on initData having run before the
        // activity is destroyed.
        timeCount.cancel();
        timeCount.onFinish();
    }

    /**
     * 初始化请求
     */
    private void initHttpRequest() {
        Map<String, String> params = new HashMap<>();
        // Sends an empty parameter map; the reply returns under INIT.
        HttpRequest.doPost("https://api2new.freight-app.example/app/bauser/AppLogin/getInviteCode", params, INIT, RegisterActivity.this, true);
    }

    @Override
    public void onErrResponse(Throwable t) {
        super.onErrResponse(t);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 1 is the request code passed to requestPhoneStatePermission from the customer-service
        // dialog. Every result, including code 1, is then passed on to super.
        if (requestCode == 1) {
            com.norletor.babasuper_driver.util.PermissionHelper.getInstance().getPhonePermissionResult(RegisterActivity.this, grantResults, "400-000-0000");

        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
