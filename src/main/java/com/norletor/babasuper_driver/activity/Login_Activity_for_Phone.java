/*
 * Drives the driver login screen: sign-in with a phone number plus an SMS code, or through WeChat
 * authorization via the Umeng share SDK. Clicks arrive in onClick, which posts HTTP requests
 * tagged with the request-type constants. HttpUtils hands the replies back to onResponse, which
 * branches on that tag. A successful phone login writes the user profile into preferences and
 * opens MainActivity. A WeChat login first asks the server whether the unionId is known, then
 * either stores the profile and fetches basic data, or passes the WeChat details to
 * BindPhoneNumActivity.
 */
package com.norletor.babasuper_driver.activity;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.custom_control.CautionDialog;
import com.zalrotia.mylibrary.custom_control.SingleButtonDialog;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.CommonUtils;
import com.zalrotia.mylibrary.util.LogUtil;
import com.zalrotia.mylibrary.util.SpUtils;
import com.zalrotia.mylibrary.util.ToastUtils;
import com.zalrotia.mylibrary.util.VerifyCodeTimer;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.bean.LoginResponse;
import com.norletor.babasuper_driver.bean.PageResult;
import com.norletor.babasuper_driver.custom_widget.PermissionInfoDialog;
import com.norletor.babasuper_driver.listener.InputFieldHelper;
import com.norletor.babasuper_driver.util.EncryptUtils;
import com.norletor.babasuper_driver.util.NetworkUtils;
import com.norletor.babasuper_driver.util.PermissionHelper;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Login_Activity_for_Phone extends BaseFragmentActivity {

    private PermissionInfoDialog permissionDialog;/*自定义dialog*/

    /**
     * Package of the goods-owner app: the tv_goods click launches it when installed, otherwise it
     * offers a download page in a dialog.
     */
    private String goodsOwnerBabaPackageName = "com.norletor.babasuper";
    @BindView(R.id.tv_register)
    TextView tvRegister;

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

    @BindView(R.id.btn_login)
    Button btnLogin;

    @BindView(R.id.iv_wechat_login)
    ImageView ivWechatLogin;

    @BindView(R.id.tv_version_code)
    TextView tvVersionCode;
    @BindView(R.id.tv_goods)
    TextView tvGoods;

    @BindView(R.id.tv_server_phone)
    TextView tvServerPhone;

    /**
     * Request tags passed to HttpUtils.doPost and handed back as reqType in onResponse, so each
     * value must stay distinct; BASIC_DATA is posted only from handlerWXLoginInfo.
     */
    private static final int YZM = 0;/*验证码*/
    private static final int LOGIN = 1;/*登录*/
    private static final int WX_IS_LOGIN = 2;/*是否需要绑定手机号*/
    private static final int BASIC_DATA = 9;

    /**
     * Prefix for the log lines written by authListener.
     */
    private String TAG = "Login_Activity";

    /**
     * Created in initData as a 60000 ms countdown with 1000 ms ticks shown on tvYzm; started only
     * when the code request returns "200", and cancelled in onDestroy.
     */
    private VerifyCodeTimer timeCount;
    /**
     * Shared by the goods-owner and customer-service clicks: built once, then its title, message,
     * button text and listener are set again on each click.
     */
    private CautionDialog tipsDialog;


    @Override
    public void onResponse(JSONObject json, int reqType) {
        // Each branch reads the reply's own result field: "resultCode" for YZM, LOGIN and
        // BASIC_DATA, and "code" for WX_IS_LOGIN.
        switch (reqType) {
            case YZM:
                try {
                    // The code is compared as a string, so only the exact text "200" starts the
                    // countdown; any other value shows the server's msg, and a JSONException is
                    // only printed.
                    String resultCode = (String) json.get("resultCode");
                    if (resultCode.equals("200")) {
                        timeCount.start();
                    } else {
                        ToastUtils.showLongToast(this, "" + json.get("msg"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case LOGIN:
                // The whole reply is re-read through the shared Gson instance into LoginResponse,
                // so field names must match that bean.
                LoginResponse loginResponse = AppManager.getInstance().gson.fromJson(json.toString(), LoginResponse.class);
                String resultCode = loginResponse.getResultCode();
                // "200" stores the session and leaves, "201" resets the button and shows the
                // message, and any other code does nothing visible.
                if (resultCode.equals("200")) {

                    MobclickAgent.onEvent(this, "login_verification_code");

                    showToast(loginResponse.getMsg());
                    // The keys written here are the same ones handlerWXLoginInfo writes, so both
                    // login paths leave the same profile behind; non-string fields go through
                    // String.valueOf to be stored as text.
                    SpUtils.putBoolean(this, "isLogin", true);
                    setStrPreferences("token",loginResponse.getToken());
                    setStrPreferences("mobile", loginResponse.getResult().getMobile());
                    setStrPreferences("userId", String.valueOf(loginResponse.getResult().getUserid()));
                    setStrPreferences("realName", loginResponse.getResult().getRealname());
                    setStrPreferences("idcard", String.valueOf(loginResponse.getResult().getIdcard()));
                    setStrPreferences("idcardphoto", String.valueOf(loginResponse.getResult().getIdcardphoto()));
                    setStrPreferences("licensenumber", String.valueOf(loginResponse.getResult().getLicensenumber()));
                    setStrPreferences("licensephoto", String.valueOf(loginResponse.getResult().getLicensephoto()));
                    setStrPreferences("usertype", loginResponse.getResult().getUsertype());
                    setStrPreferences("invitecode", loginResponse.getResult().getInvitecode());
                    setStrPreferences("headUrl", loginResponse.getResult().getAvatorurl());
                    setStrPreferences("plateCode", loginResponse.getResult().getPlateCode());
                    setStrPreferences("authentication", String.valueOf(loginResponse.getResult().getAuthentication()));
                    setStrPreferences("license", loginResponse.getResult().getLicense());

                    // Each flag is true only when the server sends exactly "1"; "0", "2" or any
                    // other text stores false.
                    SpUtils.putBoolean(this, "hasPayPsw", loginResponse.getResult().getPayPwdStatus().equals("1"));
                    SpUtils.putBoolean(this, "hasBzj", loginResponse.getResult().getPayed().equals("1"));

                    // Finishing before MainActivity starts keeps this screen off the back stack,
                    // so Back from the main screen does not return to login.
                    finish();
                    startActivity(new Intent(this, MainActivity.class));
                } else if (resultCode.equals("201")) {
                    // Puts the login button label back to "立即登录" ("log in now") before showing the
                    // server's message.
                    btnLogin.setText("立即登录");
                    ToastUtils.showLongToast(this, "" + loginResponse.getMsg());
                }
                break;


            case BASIC_DATA:
                try {
                    String resultCode1 = (String) json.get("resultCode");
                    if (resultCode1.equals("200")) {
                        // The entire reply text is kept under "RealName_BasicData" before
                        // MainActivity opens; this is the last step of a WeChat login for a known
                        // user.
                        CommonUtils.saveData(this, "RealName_BasicData", json.toString());

                        finish();
                        startActivity(new Intent(this, MainActivity.class));
                    } else {
                        // The catch takes any Exception, so a msg that is not a String fails the
                        // cast and is only printed.
                        ToastUtils.showShortToast(this, (String) json.get("msg"));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            //微信第三方登陆
            case WX_IS_LOGIN:
                PageResult pageResult = AppManager.getInstance().gson.fromJson(json.toString(), PageResult.class);
                if (pageResult == null)
                    return;
                // A known user needs code "200" and an extra that is neither empty nor "0": extra
                // "15" goes to handlerWXLoginInfo, while extra "0" or an empty extra opens the
                // bind screen.
                if (!TextUtils.isEmpty(pageResult.getCode()) && pageResult.getCode().equals("200")) {//正确
                    if (!TextUtils.isEmpty(pageResult.getExtra()) && !pageResult.getExtra().equals("0")) {//老用户
                        handlerWXLoginInfo(pageResult);
                    } else {//新用户  调转绑定页面 传递unionId
                        // The four extras come from the fields filled by the most recent
                        // authListener.onComplete.
                        startActivity(new Intent(this, BindPhoneNumActivity.class)
                                .putExtra("unionId", unionId)
                                .putExtra("gender", gender)
                                .putExtra("headImgUrl", headImgUrl)
                                .putExtra("userName", userName));
                    }
                } else {
                    ToastUtils.showLongToast(this, "" + pageResult.getMsg());
                }
                break;
        }
    }

    /**
     * Stores the same profile keys as the phone login, taking the token from getData() and the
     * rest from getData().getLoginData(). It then posts the BASIC_DATA request. MainActivity opens
     * only when that reply returns "200", not here.
     */
    private void handlerWXLoginInfo(PageResult pageResult) {
        showToast(pageResult.getMsg());
        MobclickAgent.onEvent(this, "login_password");
        SpUtils.putBoolean(this, "isLogin", true);
        setStrPreferences("token",pageResult.getData().getToken());
        setStrPreferences("mobile", pageResult.getData().getLoginData().getMobile());
        setStrPreferences("userId", String.valueOf(pageResult.getData().getLoginData().getUserid()));
        setStrPreferences("realName", pageResult.getData().getLoginData().getRealname());
        setStrPreferences("idcard", String.valueOf(pageResult.getData().getLoginData().getIdcard()));
        setStrPreferences("idcardphoto", String.valueOf(pageResult.getData().getLoginData().getIdcardphoto()));
        setStrPreferences("licensenumber", String.valueOf(pageResult.getData().getLoginData().getLicensenumber()));
        setStrPreferences("licensephoto", String.valueOf(pageResult.getData().getLoginData().getLicensephoto()));
        setStrPreferences("usertype", pageResult.getData().getLoginData().getUsertype());
        setStrPreferences("invitecode", pageResult.getData().getLoginData().getInvitecode());
        setStrPreferences("headUrl", pageResult.getData().getLoginData().getAvatorurl());
        setStrPreferences("plateCode", pageResult.getData().getLoginData().getPlateCode());
        setStrPreferences("authentication", String.valueOf(pageResult.getData().getLoginData().getAuthentication()));
        setStrPreferences("license", pageResult.getData().getLoginData().getLicense());
        SpUtils.putBoolean(this, "hasPayPsw", pageResult.getData().getLoginData().getPayPwdStatus().equals("1"));
        SpUtils.putBoolean(this, "hasBzj", pageResult.getData().getLoginData().getPayed().equals("1"));


        //请求基础数据
        Map<String, String> map = new HashMap<>();
        // The userid and token are read through SpUtils under the same key names written just
        // above.
        map.put("userid", SpUtils.getString(this, "userId"));
        map.put("token", SpUtils.getString(this, "token"));

        HttpUtils.doPost("https://api.freight-app.example/app/bussiness/basicdata/queryAllBasicData.do", map, BASIC_DATA, this, false);

    }

    /**
     * On API 19 and later, makes the status bar translucent; initView calls it before
     * setContentView.
     */
    private void initBarConfig() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public void initData() {
        timeCount = new VerifyCodeTimer(60000, 1000, tvYzm);
    }

    @Override
    public void initView() {
        // Order matters: the layout must be set before ButterKnife.bind, and every bound field is
        // null until bind returns.
        initBarConfig();
        setContentView(R.layout.activity_login_phone);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            // A non-empty "tips" extra triggers AppManager.exit1() and shows the text in a
            // single-button dialog whose ok handler does nothing.
            String tips = getIntent().getStringExtra("tips");
            if (!TextUtils.isEmpty(tips)) {
                AppManager.getInstance().exit1();
                SingleButtonDialog dialog0 = new SingleButtonDialog(this);
                dialog0.setMessage(tips, Gravity.CENTER);
                dialog0.show();
                dialog0.setMyDialogOnClick(new SingleButtonDialog.ConfirmListener() {
                    @Override
                    public void ok() {
                    }
                });
            }
        }
        // Shows "V" plus the version name, e.g. version name "2.1" gives "V2.1".
        tvVersionCode.setText("V" + CommonUtils.getVersionName(this));

        //自动填充
        String mobile = SpUtils.getString(this, "mobile");
        // A mobile saved by an earlier login fills the phone field and enables the code button
        // with its active background.
        if (!TextUtils.isEmpty(mobile)) {
            etPhoneNum.setText(mobile);

            tvYzm.setEnabled(true);
            tvYzm.setBackgroundResource(R.drawable.shape_3dp_ffc600);
        }


        InputFieldHelper.getInstance().initEvent(etPhoneNum, ivDelEtwithdel, etYzm, ivDelEtwithdel2, tvYzm, btnLogin);
        setProgressDialogCancelOutSide
                (false);
        setProgressDialogCancelable(false);
    }


    /**
     * Checks length only: the phone must be exactly 11 characters and the code exactly 6. For
     * example, "1380013800" (10 characters) stops with the phone-format toast, and no request is
     * sent.
     */
    private boolean check() {
        String phoneNum = etPhoneNum.getText().toString();
        String yzm = etYzm.getText().toString();
        if (phoneNum.length() != 11) {
            ToastUtils.showShortToast(this, "手机格式不正确");
            return false;
        }
        if (yzm.length() != 6) {
            ToastUtils.showShortToast(this, "验证码格式不正确");
            return false;
        }
        return true;
    }

    @OnClick({R.id.iv_wechat_login, R.id.btn_login, R.id.tv_yzm, R.id.tv_register, R.id.tv_goods, R.id.tv_server_phone})
    public void onClick(View view) {
        // One handler serves all six views that the ViewBinding class wires to onClick.
        switch (view.getId()) {
            case R.id.tv_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.iv_wechat_login:
                // If WeChat is not installed, the user gets a toast. If it is installed but not
                // authorized, doOauthVerify runs; otherwise getPlatformInfo runs with auth on
                // user-info enabled. Both report to authListener.
                mShareAPI = UMShareAPI.get(this);
                if (mShareAPI.isInstall(this, SHARE_MEDIA.WEIXIN)) {
                    if (!mShareAPI.isAuthorize(this, SHARE_MEDIA.WEIXIN)) {
                        mShareAPI.doOauthVerify(this, SHARE_MEDIA.WEIXIN, authListener);
                    } else {
                        UMShareConfig config = new UMShareConfig();
                        config.isNeedAuthOnGetUserInfo(true);
                        mShareAPI.setShareConfig(config);
                        mShareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
                    }
                } else {
                    ToastUtils.showLongToast(this, "请先安装微信");
                }
                break;
            case R.id.btn_login:
                boolean flag = check();
                if (!flag) {
                    return;
                }
                String phoneNum = etPhoneNum.getText().toString();
                String yzm = etYzm.getText().toString();

                Map<String, String> map = new HashMap<>();
                // The phone and code are passed through EncryptUtils before sending; the reply
                // comes back tagged LOGIN.
                map.put("mobile", EncryptUtils.phoneNumEncrypt(phoneNum));
                map.put("verificationcode", EncryptUtils.psdEncrypt(yzm));
                map.put("device_tokens", SpUtils.getString(this, "deviceToken"));
                // Every request in this screen sends terminalType "0".
                map.put("terminalType", "0");
                map.put("terminalModel", CommonUtils.getPhoneBrand() + " " + CommonUtils.getPhoneModel());
                map.put("softVersion", CommonUtils.getVersionName(this));
                HttpUtils.doPost("https://api.freight-app.example/app/bauser/AppSmsLogin.do", map, LOGIN, this, true);
                break;
            case R.id.tv_goods:
                //判断货主版本是否安装
                if (CommonUtils.isInstallApp(this, goodsOwnerBabaPackageName)) {
                    // getLaunchIntentForPackage supplies the goods-owner app's start screen.
                    startActivity(getPackageManager().getLaunchIntentForPackage(goodsOwnerBabaPackageName));
                } else {
                    if (tipsDialog == null) {
                        tipsDialog = new CautionDialog(this);
                    }
                    tipsDialog.setTitle("我是货主");
                    tipsDialog.setMessage("下载货主版本");
                    tipsDialog.setBtnConfirm("下载");
                    tipsDialog.show();
                    // The listener is replaced on each show because the server-phone click reuses
                    // this dialog with a different action.
                    tipsDialog.setMyDialogOnClick(new CautionDialog.ConfirmListener() {
                        @Override
                        public void ok() {
                            startActivity(new Intent(Login_Activity_for_Phone.this, MyWebViewActivity.class).putExtra("title", "货主版本").putExtra("url", "https://m.freight-app.example/seo/"));
                        }
                    });

                }

                break;
            case R.id.tv_server_phone:
                if (tipsDialog == null) {
                    tipsDialog = new CautionDialog(this);
                }
                tipsDialog.setTitle("联系客服");
                tipsDialog.setMessage("400-000-0000");
                tipsDialog.setBtnConfirm("确定");
                tipsDialog.show();
                tipsDialog.setMyDialogOnClick(new CautionDialog.ConfirmListener() {
                    @Override
                    public void ok() {
                        // Request code 1 ties this permission request to the check in
                        // onRequestPermissionsResult, which receives the same number.
                        PermissionHelper.getInstance().requestPhoneStatePermission(Login_Activity_for_Phone.this, "400-000-0000", 1);
                    }
                });
                break;
            case R.id.tv_yzm:
                // The number is sent as typed, without check(); the reply comes back tagged YZM.
                String phoneNum2 = etPhoneNum.getText().toString();

                Map<String, String> map2 = new HashMap<>();
                map2.put("mobile", phoneNum2);
                map2.put("terminalType", "0");
                map2.put("ipAddr", NetworkUtils.getIPAddress(this));
                HttpUtils.doPost("https://api.freight-app.example/app/bauser/AppLogsendsms.do", map2, YZM, this, true);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it does not keep ticking on tvYzm after the screen is gone.
        if (timeCount != null) {
            timeCount.cancel();
            timeCount.onFinish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Only request code 1, from the customer-service dialog, is handled here; the grant
        // results and the number go to PermissionHelper.
        if (requestCode == 1) {
            PermissionHelper.getInstance().getPhonePermissionResult(this, grantResults, "400-000-0000");
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Builds the dialog once and blocks dismissal by an outside touch. Its ok asks for
     * PermissionHelper.ALL_PERMISSIONS_FOR_Q on API levels above 28, and for ALL_PERMISSIONS
     * otherwise, both with request code 10.
     */
    public void showPermissionDialog() {
        if (permissionDialog == null) {
            permissionDialog = new PermissionInfoDialog(this);
        }

        permissionDialog.dialog.setCanceledOnTouchOutside(false);
        permissionDialog.show();
        permissionDialog.setMyDialogOnClick(new PermissionInfoDialog.OnConfirmListener() {
            @Override
            public void ok() {
                if (Build.VERSION.SDK_INT > 28) {
                    PermissionHelper.getInstance().requestPermission(Login_Activity_for_Phone.this, PermissionHelper.ALL_PERMISSIONS_FOR_Q, 10);
                } else {
                    PermissionHelper.getInstance().requestPermission(Login_Activity_for_Phone.this, PermissionHelper.ALL_PERMISSIONS, 10);
                }
            }
        });
    }

    //微信授权
    UMAuthListener authListener = new UMAuthListener() {
        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        // Failure and cancel only log; the user stays on this screen with no toast.
        @Override
        public void onError(SHARE_MEDIA platform, int type, Throwable t) {

            LogUtil.e(TAG + "失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int type) {

            LogUtil.e(TAG + "取消了");

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int type, Map<String, String> data) {

            // only the keys are logged, the values hold access tokens
            LogUtil.e(TAG + "成功了:" + data.keySet());

            // These fields outlive the callback so the WX_IS_LOGIN branch can forward them to the
            // bind screen; a key the SDK does not return leaves its field null.
            unionId = data.get("unionid");
            gender = data.get("gender");
            userName = data.get("name");
            headImgUrl = data.get("iconurl");

            // The unionId plus device details go to the first-login check, whose reply arrives in
            // onResponse as WX_IS_LOGIN.
            Map<String, String> params = new HashMap<>();
            params.put("unionId", unionId);
            params.put("device_tokens", SpUtils.getString(Login_Activity_for_Phone.this, "deviceToken"));
            params.put("terminalType", "0");
            params.put("terminalModel", CommonUtils.getPhoneBrand() + " " + CommonUtils.getPhoneModel());
            params.put("softVersion", CommonUtils.getVersionName(Login_Activity_for_Phone.this));
            HttpUtils.doPost("https://api.freight-app.example/app/wechatLogin/isFirstLogin.do", params, WX_IS_LOGIN, Login_Activity_for_Phone.this, true);
        }
    };
    /**
     * Reassigned from UMShareAPI.get on every WeChat click.
     */
    UMShareAPI mShareAPI;
    /**
     * Written in authListener.onComplete and read in onResponse, so they hold the values from the
     * latest WeChat authorization.
     */
    String unionId, gender, userName, headImgUrl;
}
