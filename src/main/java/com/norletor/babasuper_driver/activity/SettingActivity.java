/*
 * Shows the driver's settings page: profile name, masked phone number, avatar and verification
 * badges, plus entries that open other screens. Values come from the launching intent and from
 * SpUtils storage. initData posts an invite-code request and the logout confirm posts a logout
 * request, both through HttpUtils. The request id (0 or 8) comes back to onResponse and picks the
 * handler. The logout reply clears stored data except the device token, closes this and the main
 * activity, and opens phone login.
 */
package com.norletor.babasuper_driver.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.custom_control.TipsDialog;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.SpUtils;
import com.zalrotia.mylibrary.img.CircleImageView;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.bean.ShareYQMBean;
import com.norletor.babasuper_driver.PushNotifier;

import java.util.HashMap;

import org.json.JSONObject;

public class SettingActivity extends BaseFragmentActivity {

    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.iv_head_photo)
    CircleImageView ivHeadPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_cer_status)
    ImageView tvCerStatus;
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @BindView(R.id.ll_person_info)
    LinearLayout llPersonInfo;
    @BindView(R.id.tv_car_info)
    TextView tvCarInfo;
    @BindView(R.id.tv_account_security)
    TextView tvAccountSecurity;
    @BindView(R.id.tv_usual_setting)
    TextView tvUsualSetting;
    @BindView(R.id.tv_about_us)
    TextView tvAboutUs;
    @BindView(R.id.btn_logout)
    Button btnLogout;
    @BindView(R.id.tv_cer_car_status)
    ImageView tvCerCarStatus;

    private TipsDialog dialog;

    private PushNotifier customShareListener;

    private ShareYQMBean shareYQMBean;
    /**
     * Copied from the launching intent in initView and forwarded unchanged when the personal-info
     * screen is opened.
     */
    String isBindWechat;
    String wechatName;

    @Override
    public void initData() {
        //获取邀请码
        HashMap<String, String> hashMap = new HashMap<>();
        // The user id and token stored at login identify the caller; request id 0 routes the reply
        // to the invite-code branch of onResponse.
        hashMap.put("userId", SpUtils.getString(this, "userId"));
        hashMap.put("token", SpUtils.getString(this, "token"));
        HttpUtils.doPost("https://api.freight.example/app/bauser/bainvitecode/getContent.do", hashMap, 0, this, true);

        // The listener moves onto the UI thread before calling showToast, so result may be called
        // from any thread.
        customShareListener = new PushNotifier<>();
        customShareListener.setPushListener(new PushNotifier.PushListener() {
            @Override
            public void result(String result) {
                SettingActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast(result);
                    }
                });

            }
        });

    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        tvTitleTextCenter.setText("设置");

        String mName = getIntent().getStringExtra("name");
        String mAvatorUrl = getIntent().getStringExtra("avatorurl");
        getIntent().getStringExtra("cerStatus");
        isBindWechat = getIntent().getStringExtra("isBindWechat");
        wechatName = getIntent().getStringExtra("wechatName");
        // Concatenating with an empty string turns a missing extra into the text null instead of
        // throwing.
        tvName.setText("" + mName);

        String mobile = SpUtils.getString(this, "mobile");
        // Masks the middle four of eleven digits, so 12345678901 becomes 123****8901; a string
        // with no run of eleven digits is shown unchanged.
        mobile = mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        tvPhoneNum.setText("手机号：" + mobile);

        // An avatar URL from the intent wins; otherwise setHeadPhoto falls back to the stored
        // headUrl, then to a bundled image. Glide shows the error image if loading fails.
        if (!TextUtils.isEmpty(mAvatorUrl)) {
            RequestOptions options = new RequestOptions();
            options.error(R.mipmap.img_head_shipper);
            Glide.with(this).load(mAvatorUrl).apply(options).into(ivHeadPhoto);
        } else {
            setHeadPhoto();
        }

        // license 1 shows both the identity and vehicle badges, 2 only the identity badge, and 3
        // or 4 the unverified icon; any other value leaves both badges as the layout defines them.
        if (SpUtils.getString(this, "license").equals("1")){
            tvCerStatus.setImageResource(R.mipmap.icon_attestation_id);
            tvCerCarStatus.setVisibility(View.VISIBLE);
            tvCerCarStatus.setImageResource(R.mipmap.icon_attestation_car);
        }else if (SpUtils.getString(this, "license").equals("2")){
            tvCerStatus.setImageResource(R.mipmap.icon_attestation_id);
            tvCerCarStatus.setVisibility(View.GONE);
        }else if (SpUtils.getString(this, "license").equals("3") || SpUtils.getString(this, "license").equals("4")){
            tvCerStatus.setImageResource(R.mipmap.icon_attestation_n);
            tvCerCarStatus.setVisibility(View.GONE);
        }
    }

    /**
     * One handler serves every bound view; the head photo and the info row share a branch.
     */
    @OnClick({R.id.iv_back_arrow, R.id.iv_head_photo, R.id.ll_person_info, R.id.tv_car_info, R.id.tv_account_security, R.id.tv_usual_setting, R.id.tv_about_us, R.id.btn_logout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_arrow:

                finish();
                break;

            case R.id.iv_head_photo:
            case R.id.ll_person_info:

                Intent personInfo = new Intent(this, PersonInfoActivity.class);
                personInfo.putExtra("isBindWechat",isBindWechat);
                personInfo.putExtra("wechatName",wechatName);
                startActivity(personInfo);
                break;

            case R.id.tv_car_info:

                Intent carInfo = new Intent(this, CarInfoActivity.class);
                startActivity(carInfo);
                break;

            case R.id.tv_account_security:

                Intent accountSecurity = new Intent(this, AccountSecurityActivity.class);
                startActivity(accountSecurity);
                break;

            case R.id.tv_usual_setting:

                Intent usualSetting = new Intent(this, GeneralSettingActivity.class);
                startActivity(usualSetting);
                break;

            case R.id.tv_about_us:

                Intent aboutUs = new Intent(this, AboutUsActivity.class);
                startActivity(aboutUs);
                break;

            case R.id.btn_logout:

                // The dialog is created once and reused; each tap resets its message and confirm
                // listener.
                if (dialog == null) {
                    dialog = new TipsDialog(SettingActivity.this);
                }
                dialog.setMessage("退出登录");
                dialog.show();
                dialog.setMyDialogOnClick(new TipsDialog.ConfirmListener() {
                    @Override
                    public void ok() {
                        //退出登录的请求
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("token", SpUtils.getString(SettingActivity.this, "token"));
                        // Request id 8 sends the reply to the logout branch of onResponse, which
                        // does the local sign-out.
                        HttpUtils.doPost("https://api.freight.example/app/bauser/AppLogout.do", hashMap, 8, SettingActivity.this, false);
                    }
                });
                break;
        }
    }

    private void setHeadPhoto() {
        // The empty default makes a missing key fall through to the bundled driver image.
        String headUrl = SpUtils.getString(this, "headUrl", "");
        if (!TextUtils.isEmpty(headUrl)) {
            RequestOptions options = new RequestOptions();
            options.error(R.mipmap.img_head_shipper);
            Glide.with(this).load(headUrl).apply(options).into(ivHeadPhoto);
        } else {
            //头像赋值为默认图片
            ivHeadPhoto.setImageResource(R.mipmap.driver_head);
        }
    }

    @Override
    public void onResponse(JSONObject result, int id) {
        // id is the one passed to HttpUtils.doPost, so each case matches one request made above.
        switch (id) {
            case 0:
                //获取邀请码

                if (result != null) {
                    // Gson maps the whole reply onto ShareYQMBean; the code is stored under
                    // share_yqm only when resultCode is 200.
                    shareYQMBean = AppManager.getInstance().gson.fromJson(result.toString(), ShareYQMBean.class);
                    if (shareYQMBean.getResultCode().equals("200")) {
                        SpUtils.putString(this, "share_yqm", "" + shareYQMBean.getResult().getCode());
                    }
                }

                break;

            //退出登录
            case 8:
                // The device token is read before clear wipes every stored value and is written
                // back afterwards, so it survives logout; the login flags are then reset.
                String deviceToken = SpUtils.getString(this, "deviceToken");
                SpUtils.clear(SettingActivity.this);
                SpUtils.putString(getApplicationContext(), "deviceToken", deviceToken);
                SpUtils.putBoolean(getApplicationContext(), "isLogin", false);
                SpUtils.putBoolean(getApplicationContext(), "isFirstIn", false);
                // Both this screen and the main screen are finished through AppManager, so neither
                // is left in AppManager's tracked stack behind the login screen.
                AppManager.getInstance().finishSingleActivityByClass(SettingActivity.class);
                AppManager.getInstance().finishSingleActivityByClass(MainActivity.class);
                startActivity(new Intent(SettingActivity.this, Login_Activity_for_Phone.class));
                finish();
                break;


        }

    }
}
