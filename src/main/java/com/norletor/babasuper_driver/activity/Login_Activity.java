/*
 * Runs the driver app's sign-in screen. A phone number and password are checked locally and posted
 * as a login request; alternatively, a WeChat authorization is started through the Umeng share API
 * and the returned unionid is posted to ask how that account should proceed. Network replies
 * arrive in onResponse, which branches on the request code given to HttpUtils.doPost: 0 for
 * password login, WX_IS_LOGIN for the WeChat check and BASIC_DATA for a follow-up basic-data
 * fetch. Password login goes straight to MainActivity after storing the profile, but the WeChat
 * path reaches MainActivity only after the basic-data request also succeeds.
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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.custom_control.SingleButtonDialog;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.LogUtil;
import com.zalrotia.mylibrary.util.SpUtils;
import com.zalrotia.mylibrary.util.PasswordVisibilityUtils;
import com.zalrotia.mylibrary.util.ToastUtils;
import com.zalrotia.mylibrary.util.CommonUtils;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.bean.PageResult;
import com.norletor.babasuper_driver.bean.LoginResponse;
import com.norletor.babasuper_driver.util.DensityUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Also acts as the CompoundButton listener, so a checked-state change on a switch toggles whether
 * etPsw shows its text.
 */
public class Login_Activity extends BaseFragmentActivity implements CompoundButton.OnCheckedChangeListener {

    /**
     * These fields are filled by ButterKnife.bind in initView, so they are null until that call
     * has run and again after the binding is unbound.
     */
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_psw)
    EditText etPsw;
    @BindView(R.id.tv_forget_psw)
    TextView tvForgetPsw;
    @BindView(R.id.tv_login_error)
    TextView tvLoginError;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.ll_phone_num_login)
    LinearLayout llPhoneNumLogin;
    @BindView(R.id.ll_register)
    LinearLayout llRegister;
    @BindView(R.id.iv_wechat_login)
    ImageView ivWechatLogin;

    /**
     * strPhoneNum and strPsw are re-read from the inputs by checkInput on each login tap and used
     * immediately afterwards to build the request map.
     */
    private String strPhoneNum;
    private String strPsw;
    private String TAG = "Login_Activity";
    /**
     * Request codes must differ from each other and from the literal 0 used for password login,
     * since onResponse tells replies apart only by this number.
     */
    public static final int WX_IS_LOGIN = 1;//判断微信是否登录请求
    public static final int BASIC_DATA = 9;//获取基础数据
    /**
     * These are set in authListener.onComplete and read later in onResponse when the WX_IS_LOGIN
     * reply arrives, so they can be passed to WeChatLoginSetPsdActivity or BindPhoneNumActivity; a
     * repeated authorization overwrites them.
     */
    String unionId,gender, headImgUrl, userName;

    @Override
    public void initView() {
        // ButterKnife.bind must come after setContentView, because it looks the annotated views up
        // in the layout that call inflated.
        initBarConfig();
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        setProgressDialogCancelOutSide(false);
        setProgressDialogCancelable(false);
    }

    @Override
    public void initData() {
        // When the activity is started with a non-empty "tips" extra, AppManager.exit1 is called
        // and the text is shown centred in a single-button dialog. A missing or empty extra leaves
        // the screen unchanged.
        if (getIntent() != null) {
            String tips = getIntent().getStringExtra("tips");
            if (!TextUtils.isEmpty(tips)) {
                AppManager.getInstance().exit1();
                SingleButtonDialog dialog = new SingleButtonDialog(this);
                dialog.setMessage(tips, Gravity.CENTER);
                dialog.show();
                dialog.setMyDialogOnClick(new SingleButtonDialog.ConfirmListener() {
                    @Override
                    public void ok() {

                    }
                });
            }
        }
    }

    //设置沉浸式状态栏
    private void initBarConfig() {
        // FLAG_TRANSLUCENT_STATUS exists only from API 19 (KITKAT), hence the version check; on
        // older devices the status bar keeps its default look.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * ButterKnife forwards clicks on these five ids here through Login_Activity_ViewBinding, so an
     * id added to the list also needs its own case below.
     */
    @OnClick({R.id.tv_forget_psw, R.id.btn_login, R.id.ll_phone_num_login, R.id.ll_register, R.id.iv_wechat_login})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_forget_psw:
                startActivity(new Intent(this, Forget_Psw_Activity.class));
                break;

            case R.id.btn_login:
                //登录请求
                if (checkInput()) {
                    // The request is built only when checkInput passes; otherwise checkInput has
                    // already put the reason in tvLoginError. Request code 0 makes onResponse
                    // treat the reply as a password login, and terminalModel joins brand and model
                    // with a single space.
                    Map<String, String> map = new HashMap();
                    map.put("mobile", strPhoneNum);
                    map.put("password", strPsw);
                    map.put("device_tokens", SpUtils.getString(this, "deviceToken"));
                    map.put("terminalType", "0");//0:安卓
                    map.put("terminalModel", CommonUtils.getPhoneBrand() + " " + CommonUtils.getPhoneModel());
                    map.put("softVersion", CommonUtils.getVersionName(this));
                    HttpUtils.doPost("https://api.example/app/bauser/AppLogin.do", map, 0, this, true);
                }
                break;

            case R.id.ll_phone_num_login:

                // finish is called before startActivity so this screen leaves the back stack;
                // finish only schedules the close, so the phone-login activity still starts.
                finish();
                startActivity(new Intent(this, Login_Activity_for_Phone.class));
                break;

            case R.id.ll_register:

                startActivity(new Intent(this, RegisterActivity.class));
                break;

            case R.id.iv_wechat_login:

                // The files and cache directories are cleared before authorization begins.
                // getPlatformInfo then asks Umeng for the WeChat user profile, and authListener
                // receives the outcome.
                DensityUtils.deleteAppData(getFilesDir());
                DensityUtils.deleteAppData(getCacheDir());
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);

                break;
        }
    }

    /**
     * 检查用户输入
     */
    private boolean checkInput() {
        // Checks run in order and stop at the first failure, so only one message is shown. For
        // example, a 10-character number fails the length check, and an 11-character number with a
        // 5-character password fails the last check. Only lengths are tested, so any 11 characters
        // pass as a phone number.
        strPhoneNum = etAccount.getText().toString();
        strPsw = etPsw.getText().toString();

        if (TextUtils.isEmpty(strPhoneNum)) {
            tvLoginError.setVisibility(View.VISIBLE);
            tvLoginError.setText("手机号码不能为空");
            return false;
        }

        if (strPhoneNum.length() != 11) {
            tvLoginError.setVisibility(View.VISIBLE);
            tvLoginError.setText("手机号码不正确,请重新输入");
            return false;
        }

        if (TextUtils.isEmpty(strPsw)) {
            tvLoginError.setVisibility(View.VISIBLE);
            tvLoginError.setText("密码不能为空");
            return false;
        }

        if (strPsw.length() < 6) {
            tvLoginError.setVisibility(View.VISIBLE);
            tvLoginError.setText("密码错误,请重新输入");
            return false;
        }

        return true;
    }

    /**
     * 处理网络请求回执
     */
    @Override
    public void onResponse(JSONObject jsonObject, int what) {
        // Replies are told apart only by the request code passed to HttpUtils.doPost.
        if (what == 0) {
            // The JSON is turned back into a string and parsed by the shared Gson instance;
            // success means resultCode is exactly the string "200".
            LoginResponse loginResponse = AppManager.getInstance().gson.fromJson(jsonObject.toString(), LoginResponse.class);
            if (loginResponse.getResultCode().equals("200")) {
                showToast(loginResponse.getMsg());
                MobclickAgent.onEvent(this, "login_password");//账号密码登录
                SpUtils.putBoolean(this,"isLogin",true);//登录成功改变登录状态

                // handlerWXLoginInfo writes the same preference keys from the WeChat reply, so a
                // key renamed here must be renamed there as well. Values wrapped in String.valueOf
                // are stored as their text form, which for a null object is the string "null".
                setStrPreferences("token", loginResponse.getToken());

                setStrPreferences("mobile", loginResponse.getResult().getMobile()); //手机号
                setStrPreferences("userId", String.valueOf(loginResponse.getResult().getUserid()));    //用户Id
                setStrPreferences("realName", loginResponse.getResult().getRealname()); //真实名称
                setStrPreferences("companyname", String.valueOf(loginResponse.getResult().getCompanyname()));   //用户公司名称
                setStrPreferences("companyaddress", String.valueOf(loginResponse.getResult().getCompanyaddress()));    //用户公司地址
                setStrPreferences("homeaddress", String.valueOf(loginResponse.getResult().getHomeaddress()));   //用户家的地址
                setStrPreferences("gender", loginResponse.getResult().getGender()); //用户的性别
                setStrPreferences("idcard", String.valueOf(loginResponse.getResult().getIdcard()));    //用户的身份证号码
                setStrPreferences("idcardphoto", String.valueOf(loginResponse.getResult().getIdcardphoto()));   //用户的身份证照片的链接地址
                setStrPreferences("licensenumber", String.valueOf(loginResponse.getResult().getLicensenumber()));   //用户驾驶证编号
                setStrPreferences("licensephoto", String.valueOf(loginResponse.getResult().getLicensephoto()));  //用户驾驶证照片的链接地址
                setStrPreferences("logisticspark", String.valueOf(loginResponse.getResult().getLogisticspark()));
                setStrPreferences("usertype", loginResponse.getResult().getUsertype()); //用户类型
                setStrPreferences("grade", String.valueOf(loginResponse.getResult().getGrade()));
                setStrPreferences("intro", String.valueOf(loginResponse.getResult().getIntro()));   //用户的简介说明
                setStrPreferences("drivinglicense", String.valueOf(loginResponse.getResult().getDrivinglicense()));
                setStrPreferences("integralaudit", loginResponse.getResult().getIntegralaudit());   //用户积分审核状态
                setStrPreferences("integral", String.valueOf(loginResponse.getResult().getIntegral())); //用户剩余积分
                setStrPreferences("invitorid", String.valueOf(loginResponse.getResult().getInvitorid())); //邀请人id
                setStrPreferences("ranking", String.valueOf(loginResponse.getResult().getRanking()));
                setStrPreferences("ifinfocomplete", loginResponse.getResult().getIfinfocomplete()); //用户信息是否完整
                setStrPreferences("invitecode", loginResponse.getResult().getInvitecode()); //邀请码
                setStrPreferences("headUrl", loginResponse.getResult().getAvatorurl()); //头像链接地址
                setStrPreferences("curProgress",loginResponse.getResult().getCurProgress());//司机审核进度
                setStrPreferences("plateCode",loginResponse.getResult().getPlateCode());//车牌号
                setStrPreferences("ownInviteCode",loginResponse.getResult().getOwnInviteCode());//司机自己的邀请码
                setStrPreferences("authenticationStatus",loginResponse.getResult().getAuthenticationStatus());//实名认证状态
                setStrPreferences("carTypeName", loginResponse.getResult().getVehicleType());   //整车类型
                setStrPreferences("carTypeId", loginResponse.getResult().getVehicleTypeId());   // 整车类型 Id
                setStrPreferences("carLengthName", loginResponse.getResult().getVehicleLength());   //车长
                setStrPreferences("carLengthId", loginResponse.getResult().getVehicleLengthId());   //车长id
                setStrPreferences("authentication", String.valueOf(loginResponse.getResult().getAuthentication()));  //车辆认证状态

                // Each flag is stored as true only when the server sends exactly "1"; "0" or any
                // other value stores false.
                SpUtils.putBoolean(this, "hasPayPsw", loginResponse.getResult().getPayPwdStatus().equals("1"));//是否有支付密码
                SpUtils.putBoolean(this, "hasBzj", loginResponse.getResult().getPayed().equals("1"));//是否有保证金

                // The profile is written before MainActivity starts, and finish removes this
                // screen so Back does not return to it.
                finish();
                startActivity(new Intent(this, MainActivity.class));
            } else {
                // For any resultCode other than "200", the server's message is shown; the ""
                // concatenation prints "null" when msg is absent.
                tvLoginError.setVisibility(View.VISIBLE);
                tvLoginError.setText("" + loginResponse.getMsg());
            }
        } else if (what == WX_IS_LOGIN) {
            // A null parse result ends handling without showing anything.
            PageResult js = AppManager.getInstance().gson.fromJson(jsonObject.toString(), PageResult.class);
            if(js == null){
                return;
            }
            if (!TextUtils.isEmpty(js.getCode()) && js.getCode().equals("200")) {
                // extra chooses the next step: "1" logs in through handlerWXLoginInfo, "3" opens
                // password setup with the unionId, and "2" is only logged. An empty extra or "0"
                // opens phone binding with the profile saved by authListener; any other value does
                // nothing.
                if (!TextUtils.isEmpty(js.getExtra()) && !js.getExtra().equals("0")) {
                    if (js.getExtra().equals("1")) {//登录成功
                        handlerWXLoginInfo(js);
                    } else if (js.getExtra().equals("3")) {//需要设置登录密码
                        startActivity(new Intent(this,WeChatLoginSetPsdActivity.class).putExtra("unionId",unionId));
                    } else if (js.getExtra().equals("2")) {
                        LogUtil.e("返回值错误：" + js.getExtra());
                    }
                } else {//extra为空或为0
                    //跳转绑定手机号界面，还有些信息，性别等
                    startActivity(new Intent(this, BindPhoneNumActivity.class)
                            .putExtra("unionId",unionId).putExtra("gender",gender)
                    .putExtra("headImgUrl",headImgUrl).putExtra("userName",userName));

                }
            } else {
                tvLoginError.setVisibility(View.VISIBLE);
                tvLoginError.setText("" + js.getMsg());
            }
        }else if(what == BASIC_DATA){
            try {
                // This reply is read straight from the JSON. A missing or non-string resultCode or
                // msg throws inside the try and is only printed, which leaves the user on this
                // screen.
                String s = (String) jsonObject.get("resultCode");
                if (s.equals("200")) {
                    // The whole reply is saved under "RealName_BasicData" before the switch to
                    // MainActivity, which is the only way the WeChat path reaches the main screen.
                    CommonUtils.saveData(this, "RealName_BasicData", jsonObject.toString());
                    finish();
                    startActivity(new Intent(this, MainActivity.class));
                } else {
                    ToastUtils.showShortToast(this, (String) jsonObject.get("msg"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stores the same fields as the password-login success branch, taken from
     * getData().getLoginData(). Instead of opening MainActivity, it posts the basic-data request,
     * whose reply comes back to onResponse as BASIC_DATA.
     */
    private void handlerWXLoginInfo(PageResult js) {
        showToast(js.getMsg());
        MobclickAgent.onEvent(this, "login_password");
        SpUtils.putBoolean(this, "isLogin", true);//登录成功改变登录状态
        setStrPreferences("token", js.getData().getToken());
        setStrPreferences("mobile", js.getData().getLoginData().getMobile()); //手机号
        setStrPreferences("userId", String.valueOf(js.getData().getLoginData().getUserid()));    //用户Id
        setStrPreferences("realName", js.getData().getLoginData().getRealname()); //真实名称
        setStrPreferences("companyname", String.valueOf(js.getData().getLoginData().getCompanyname()));   //用户公司名称
        setStrPreferences("companyaddress", String.valueOf(js.getData().getLoginData().getCompanyaddress()));    //用户公司地址
        setStrPreferences("homeaddress", String.valueOf(js.getData().getLoginData().getHomeaddress()));   //用户家的地址
        setStrPreferences("gender", js.getData().getLoginData().getGender()); //用户的性别
        setStrPreferences("idcard", String.valueOf(js.getData().getLoginData().getIdcard()));    //用户的身份证号码
        setStrPreferences("idcardphoto", String.valueOf(js.getData().getLoginData().getIdcardphoto()));   //用户的身份证照片的链接地址
        setStrPreferences("licensenumber", String.valueOf(js.getData().getLoginData().getLicensenumber()));   //用户驾驶证编号
        setStrPreferences("licensephoto", String.valueOf(js.getData().getLoginData().getLicensephoto()));  //用户驾驶证照片的链接地址
        setStrPreferences("logisticspark", String.valueOf(js.getData().getLoginData().getLogisticspark()));
        setStrPreferences("usertype", js.getData().getLoginData().getUsertype()); //用户类型
        setStrPreferences("grade", String.valueOf(js.getData().getLoginData().getGrade()));
        setStrPreferences("intro", String.valueOf(js.getData().getLoginData().getIntro()));   //用户的简介说明
        setStrPreferences("drivinglicense", String.valueOf(js.getData().getLoginData().getDrivinglicense()));
        setStrPreferences("integralaudit", String.valueOf(js.getData().getLoginData().getIntegralaudit()));   //用户积分审核状态
        setStrPreferences("integral", String.valueOf(js.getData().getLoginData().getIntegral())); //用户剩余积分
        setStrPreferences("invitorid", String.valueOf(js.getData().getLoginData().getInvitorid())); //邀请人id
        setStrPreferences("ranking", String.valueOf(js.getData().getLoginData().getRanking()));
        setStrPreferences("ifinfocomplete", String.valueOf(js.getData().getLoginData().getIfinfocomplete())); //用户信息是否完整
        setStrPreferences("invitecode", js.getData().getLoginData().getInvitecode()); //邀请码
        setStrPreferences("headUrl", js.getData().getLoginData().getAvatorurl()); //头像链接地址
        setStrPreferences("curProgress", js.getData().getLoginData().getCurProgress());//司机审核进度
        setStrPreferences("plateCode",js.getData().getLoginData().getPlateCode());//车牌号
        setStrPreferences("ownInviteCode",js.getData().getLoginData().getOwnInviteCode());//司机自己的邀请码
        setStrPreferences("authenticationStatus",js.getData().getLoginData().getAuthenticationStatus());//实名认证状态
        setStrPreferences("carTypeName", js.getData().getLoginData().getVehicleType());   //整车类型
        setStrPreferences("carTypeId", js.getData().getLoginData().getVehicleTypeId());   // 整车类型 Id
        setStrPreferences("carLengthName", js.getData().getLoginData().getVehicleLength());   //车长
        setStrPreferences("carLengthId", js.getData().getLoginData().getVehicleLengthId());   //车长id
        setStrPreferences("authentication", String.valueOf(js.getData().getLoginData().getAuthentication()));  //车辆认证状态

        SpUtils.putBoolean(this, "hasPayPsw", js.getData().getLoginData().getPayPwdStatus().equals("1"));//是否有支付密码
        SpUtils.putBoolean(this, "hasBzj", js.getData().getLoginData().getPayed().equals("1"));//是否有保证金

        //登录成功后获取并保存基础数据
        Map<String, String> map1 = new HashMap();
        // userid and token are read back from the preferences just written above, so those writes
        // must stay before this map is built.
        map1.put("userid", SpUtils.getString(this, "userId"));
        map1.put("token", SpUtils.getString(this, "token"));
        HttpUtils.doPost("https://api.example/app/bussiness/basicdata/queryAllBasicData.do", map1, BASIC_DATA, this, false);

    }


    /**
     * 开关监听，切换密码显示
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // isChecked is passed straight to PasswordVisibilityUtils together with etPsw, so the
        // visibility follows the switch state directly.
        PasswordVisibilityUtils.action(isChecked, etPsw);
    }

    /**
     * Receives the Umeng authorization result started by the iv_wechat_login click. Only
     * onComplete continues the login; onError and onCancel just log.
     */
    UMAuthListener authListener = new UMAuthListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            LogUtil.e(TAG + "成功了");
            // The unionid, gender, name and iconurl entries are kept in fields because the
            // WX_IS_LOGIN reply needs them later to open the next screen.
            unionId = map.get("unionid");
            gender = map.get("gender");
            userName = map.get("name");
            headImgUrl = map.get("iconurl");
            // The request is sent with code WX_IS_LOGIN, so onResponse routes its reply to the
            // first-login branch. The device and version entries match those sent by the password
            // login.
            Map<String, String> map1 = new HashMap();
            map1.put("unionId", unionId);
            map1.put("device_tokens", SpUtils.getString(Login_Activity.this, "deviceToken"));
            map1.put("terminalType", "0");
            map1.put("terminalModel", CommonUtils.getPhoneBrand() + " " +CommonUtils.getPhoneModel());
            map1.put("softVersion", CommonUtils.getVersionName(Login_Activity.this));
            HttpUtils.doPost("https://api.example/app/wechatLogin/isFirstLogin.do", map1, WX_IS_LOGIN, Login_Activity.this, true);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            LogUtil.e(TAG + "失败");

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            LogUtil.e(TAG + "取消了");

        }
    };
}
