/*
 * Shows and edits the driver's profile. initView fills in the title, the masked phone number and
 * the WeChat binding state from intent extras and preferences, and initData posts the auth-info
 * query whose tag-0 reply fills in the avatar and certification status and caches fields in
 * preferences. A picked photo (request code 188) is uploaded as JPEG under tag USERICON, and a
 * successful upload chains a second post, under USERICON_SUMMIT, that sets it as the user icon.
 * Tapping the WeChat row runs the share SDK's profile authorization, whose listener posts a bind
 * request under WX_BIND_FOR_OLD_USER. onResponse tells these replies apart only by the integer tag
 * passed to HttpUtils.doPost, so the tags must stay distinct.
 */
package com.norletor.babasuper_driver.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.LogUtil;
import com.zalrotia.mylibrary.util.SpUtils;
import com.zalrotia.mylibrary.util.ToastUtils;
import com.zalrotia.mylibrary.util.CommonUtils;
import com.zalrotia.mylibrary.img.CircleImageView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.bean.DriverAuthListResponse;
import com.norletor.babasuper_driver.event.OrderStatusEvent;
import com.norletor.babasuper_driver.util.GlideEngineCreator;
import com.norletor.babasuper_driver.util.PermissionHelper;
import com.norletor.babasuper_driver.util.PermissionPageUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class PersonInfoActivity extends BaseFragmentActivity {

    private static final String TAG = "PersonInfoActivity";
    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.img_photo)
    CircleImageView imgPhoto;
    @BindView(R.id.rl_photo)
    RelativeLayout rlPhoto;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_wx_states)
    TextView tvWxStates;
    @BindView(R.id.iv_isdisplay)
    ImageView ivIsdisplay;
    @BindView(R.id.rl_wechat)
    LinearLayout rlWechat;
    @BindView(R.id.tv_states)
    TextView tvStates;
    @BindView(R.id.iv_)
    ImageView iv;
    @BindView(R.id.ll_certification)
    LinearLayout llCertification;
    @BindView(R.id.ll_my_qr)
    LinearLayout llMyQr;
    /**
     * Request tags passed to HttpUtils.doPost and matched in onResponse. The auth-info query uses
     * the literal 0 rather than a constant, so no new constant may take the value 0.
     */
    private static final int USERICON = 1;
    private static final int USERICON_SUMMIT = 2;
    private static final int WX_BIND_FOR_OLD_USER = 3;
    /**
     * Server URL of the newly uploaded avatar. The USERICON reply sets it, the USERICON_SUMMIT
     * reply reloads the image from it, and result code 201 clears it to an empty string.
     */
    private String iconURL;
    /**
     * Nickname shown once WeChat is bound. It starts from the wechatName extra and is overwritten
     * by the auth listener before the bind request, so the bind reply shows the new name.
     */
    private String userName;
    /**
     * Only the exact string "1" means bound. Any other value, null included, lets a tap on the
     * WeChat row start authorization.
     */
    private String isBindWechat;
    private String level;
    /**
     * First entry of the last successful auth-info reply. It stays null until then, and while it
     * is null the certification row ignores taps.
     */
    private DriverAuthListResponse.DriverAuthInfo resultBean;
    /**
     * Created on the first permanent denial and reused for later ones.
     */
    private PermissionPageUtils permissionPageUtils;


    public PersonInfoActivity() {
    }

    /**
     * Posts the stored userId and token under tag 0, so the reply lands in onResponse case 0.
     * Called from initData and again whenever the refresh event arrives.
     */
    private void initHttpRequest() {

        Map<String, String> map = new HashMap<>();
        map.put("userid", SpUtils.getString(this, "userId"));
        map.put("token", SpUtils.getString(this, "token"));
        HttpUtils.doPost("https://api.driverapp.example/app/bussiness/authentication/queryAuthInfo.do", map, 0, this, true);
    }

    /**
     * Receives every String posted on the default bus, delivered on the main thread. Only the
     * refresh key starts a new query; any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(String className) {
        if (className.equals("person_info_activity_init_data")) {
            initHttpRequest();
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The reply writes to imgPhoto and tvStates, which exist only after initView has bound the
        // layout.
        initHttpRequest();
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_person_info);
        ButterKnife.bind(this);
        tvTitleTextCenter.setText("个人资料");
        userName = getIntent().getStringExtra("wechatName");
        isBindWechat = getIntent().getStringExtra("isBindWechat");
        // When bound, the row shows the nickname, or a fixed bound label if no nickname was
        // passed, in the darker text color.
        if(!TextUtils.isEmpty(isBindWechat) && isBindWechat.equals("1")){
            tvWxStates.setText(TextUtils.isEmpty(userName) ? "已绑定" : userName);
            tvWxStates.setTextColor(getResources().getColor(R.color.color_181818));
        }
        String userPhone = SpUtils.getString(this, "mobile");
        // Replaces the middle four digits of an 11-digit run with asterisks: 13812345678 becomes
        // 138****5678. A string without such a run is shown unchanged.
        userPhone = userPhone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        tvPhone.setText(userPhone);
        // Balanced by the unregister call in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request code 188 is handled, so cancelling the picker leaves
        // the avatar unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList == null || selectList.size() == 0) {
                    ToastUtils.showLongToast(this, "获取图片异常");
                    return;
                }
                // Prefers the compressed file, then the cropped file, then the original path,
                // following the isCompress and isEnableCrop options set in onViewClicked. Only the
                // first item is read because the picker allows one selection.
                String pathStr = selectList.get(0).isCompressed() ? selectList.get(0).getCompressPath() : (selectList.get(0).isCut() ? selectList.get(0).getCutPath() : selectList.get(0).getPath());
                // decodeFile gives null when the file cannot be read as an image; that case gets
                // the same toast as an empty selection.
                Bitmap bmp = BitmapFactory.decodeFile(pathStr);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                if (bmp != null) {
                    // Re-encodes at JPEG quality 100 whatever format was picked, which is why
                    // fileExtension below is fixed to jpg.
                    bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                } else {
                    ToastUtils.showLongToast(this, "获取图片异常");
                    return;
                }
                Map<String, String> map = new HashMap<>();
                map.put("fileName", "headPortrait");
                // The image bytes are turned into a string by CommonUtils.byte2String and sent as
                // an ordinary form value.
                map.put("binaryStr", CommonUtils.byte2String(baos.toByteArray()));
                map.put("fileExtension", "jpg");
                map.put("pictureDir", "0");
                map.put("token", SpUtils.getString(this, "token"));
                // fileUrl carries the avatar URL that the tag-0 reply cached under avatorPic.
                map.put("fileUrl", SpUtils.getString(this, "avatorPic"));
                map.put("token", SpUtils.getString(this, "token"));
                HttpUtils.doPost("https://api.driverapp.example/app/file/appFileUpload.do", map, USERICON, PersonInfoActivity.this, true);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the subscriber registered in initView, so the bus no longer holds the finished
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        LogUtil.e(String.valueOf(permissions.length + grantResults.length));
        switch (requestCode) {
            case 2:
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        if (PermissionHelper.getInstance().shouldShowRationale(this, permissions[i])) {
                            LogUtil.e("拒绝" + permissions[i] + "授权");
                        } else {
                            LogUtil.e("拒绝" + permissions[i] + "授权,且点击了不再询问");
                            if (permissionPageUtils == null)
                                permissionPageUtils = new PermissionPageUtils(this);
                            permissionPageUtils.showPermissionDialog();
                        }
                    }
                }
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResponse(JSONObject response, int tag) {
        if (response == null) {
            return;
        }
        switch (tag) {
            case WX_BIND_FOR_OLD_USER:
                try {
                    String code = (String) response.get("code");
                    if (code.equals("200")) {
                        // Marks the account as bound here, so a later tap on the row only shows
                        // the already-bound toast. The row shows the nickname the auth listener
                        // has just stored.
                        isBindWechat = "1";
                        tvWxStates.setText(TextUtils.isEmpty(userName) ? "已绑定" : userName);
                        tvWxStates.setTextColor(getResources().getColor(R.color.color_181818));
                    } else {
                        showToast((String) response.get("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 0: {
                // Maps the whole reply onto DriverAuthListResponse with the shared Gson instance
                // held by AppManager.
                DriverAuthListResponse driverAuthListResponse = AppManager.getInstance().gson.fromJson(response.toString(), DriverAuthListResponse.class);
                if (driverAuthListResponse == null) {
                    return;
                }
                String resultCode = driverAuthListResponse.getResultCode();
                if (resultCode.equals("200")) {
                    // Only the first entry of the result list is used.
                    resultBean = driverAuthListResponse.getResult().get(0);
                    RequestOptions options = new RequestOptions();

                    options.placeholder(R.mipmap.icon_goods_owner_head);
                    options.error(R.mipmap.icon_goods_owner_head);
                    // The owner-head drawable shows while the image loads and when the load fails.
                    Glide.with(this).load(resultBean.getAvatorurl()).apply(options).into(imgPhoto);
                    if (resultBean == null) {
                        return;
                    }
                    // Maps license to a label: "1" certified in green, "2" vehicle info not
                    // certified, "3" not certified, any other value the complete-info prompt.
                    // onViewClicked branches on the same values to pick the next screen.
                    if (resultBean.getLicense().equals("1")) {
                        tvStates.setText("已认证");
                        tvStates.setTextColor(getResources().getColor(R.color.color_3baf34));
                    } else if (resultBean.getLicense().equals("2")) {
                        tvStates.setText("车辆信息未认证");
                    } else if (resultBean.getLicense().equals("3")) {
                        tvStates.setText("未认证");
                    } else {
                        tvStates.setText("补全信息");
                    }
                    // Cached in preferences; avatorPic is later sent as fileUrl with a new upload.
                    setStrPreferences("idCardPic", resultBean.getIdcardphoto());
                    setStrPreferences("avatorPic", resultBean.getAvatorurl());
                    setStrPreferences("license", resultBean.getLicense());
                } else {
                    showToast(driverAuthListResponse.getMsg());
                }
                break;
            }
            case USERICON:
                try {
                    // Result code 200 puts the new file URL in result; 201 clears iconURL and
                    // shows the server message. Any other code ends here with no feedback.
                    String resultCode = (String) response.get("resultCode");
                    if (resultCode.equals("200")) {
                        showToast((String) response.get("msg"));
                        iconURL = (String) response.get("result");
                        // Stores the URL under headUrl and shows it at once, then posts it to the
                        // icon-update endpoint under USERICON_SUMMIT. The avatar is tied to the
                        // user only when that second reply succeeds.
                        SpUtils.putString(this, "headUrl", iconURL);
                        Glide.with(this).load(iconURL).into(imgPhoto);
                        Map<String, String> map = new HashMap<>();
                        map.put("userid", SpUtils.getString(this, "userId"));
                        map.put("userIcon", iconURL);
                        map.put("token", SpUtils.getString(this, "token"));
                        HttpUtils.doPost("https://api.driverapp.example/app/bauser/updateUserIcon.do", map, USERICON_SUMMIT, this, true);
                    } else if (resultCode.equals("201")) {
                        iconURL = "";
                        showToast((String) response.get("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case USERICON_SUMMIT:
                try {
                    String code = (String) response.get("code");
                    if (code.equals("200")) {
                        showToast((String) response.get("msg"));
                        Glide.with(this).load(iconURL).into(imgPhoto);
                        // Posts an OrderStatusEvent wrapping an Intent that carries the me-page
                        // update action, for any subscriber to that event.
                        EventBus.getDefault().post(new OrderStatusEvent(new Intent("com.babasuper.driver.main.me.update.data")));
                    } else {
                        showToast((String) response.get("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    @OnClick({R.id.iv_back_arrow, R.id.rl_wechat, R.id.rl_photo, R.id.ll_certification, R.id.ll_my_qr})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_my_qr:
                startActivity(new Intent(this, JsWebviewActivity.class).putExtra("title", "邀请码").putExtra("url", "https://www.driverapp.example/appHtml5/mine-invitationCode.html"));
                break;
            case R.id.ll_certification:
                // Ignored until the first successful auth-info reply sets resultBean.
                if (resultBean == null) {
                    return;
                }
                // License "2" leads to vehicle certification, "3" or "4" to user certification,
                // and any other value, "1" included, to the completed screen with type 1.
                if (resultBean.getLicense().equals("2")) {
                    startActivity(new Intent(this, DriverCarCerActivity.class));
                } else if (resultBean.getLicense().equals("3") || resultBean.getLicense().equals("4")) {
                    startActivity(new Intent(this, UserCerActivity.class));
                } else {
                    startActivity(new Intent(this, CertificationCompleteActivity.class).putExtra("type", 1));
                }

                break;
            case R.id.iv_back_arrow:
                finish();
                break;
            case R.id.rl_wechat:   //绑定微信

                if (!TextUtils.isEmpty(isBindWechat) && isBindWechat.equals("1")) {
                    //已绑定
                    showToast("该微信账号已绑定");
                } else {
                    // The profile arrives in authListener.onComplete, which then posts the bind
                    // request.
                    UMShareAPI.get(this).getPlatformInfo(PersonInfoActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                }
                break;
            case R.id.rl_photo:   //更换头像
                // When this returns true the click stops here. The permission result comes back to
                // onRequestPermissionsResult under code 2, and the picker opens only on a later
                // tap that gets false.
                if (PermissionHelper.getInstance().requestCameraStoragePermission(this, 2)) {
                    return;
                }
                // The 188 passed to forResult must match the request code checked in
                // onActivityResult.
                PictureSelector.create(PersonInfoActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngineCreator.createGlideEngine())
                        .maxSelectNum(1)// 最大图片选择数量 int
                        .minSelectNum(1)// 最小选择数量 int
                        .isEnableCrop(true)// 是否裁剪 true or false
                        .isCompress(true)// 是否压缩 true or false
                        .minimumCompressSize(100)// 小于100kb 的图片不压缩
                        .isGif(false)// 是否显示gif图片 true or false
                        .isCamera(true)
                        .forResult(188);// 结果回调 activity
                break;
        }
    }

    /**
     * Receives the result of the getPlatformInfo call made from the WeChat row.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            LogUtil.e("PersonInfoActivity成功了");
            // Reads unionid, name and iconurl from the SDK's profile map. The name goes into
            // userName before the post, so the WX_BIND_FOR_OLD_USER reply can display it.
            String uid = data.get("unionid");
            String userGender = data.get("gender");//性别
            userName = data.get("name");
            String userImg = data.get("iconurl");

            Map<String, String> map = new HashMap<>();
            map.put("unionId", uid);
            map.put("wechatName", userName);
            map.put("headImgUrl", userImg);
            map.put("userId", SpUtils.getString(PersonInfoActivity.this, "userId"));
            HttpUtils.doPost("https://api.driverapp.example/app/wechatLogin/bindWechat.do", map, WX_BIND_FOR_OLD_USER, PersonInfoActivity.this, true);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            LogUtil.e("PersonInfoActivity失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            LogUtil.e("PersonInfoActivity取消了");
        }
    };
}
