/*
 * Runs a driver's real-name verification screen. It first loads any identity record already on the
 * server, then lets the user pick or shoot an ID card photo and a driving licence photo and
 * uploads each one as JPEG bytes. Each HttpUtils.doPost call passes an integer tag, and onResponse
 * switches on that tag, so a successful upload starts the matching ID recognition request or
 * licence check request. The confirm button is enabled only once both image URLs are known and a
 * server reply approves them; it starts a face liveness capture, and that image goes to a face
 * check along with the name and ID number on screen. Failed face attempts are counted in errNum,
 * which is kept in shared preferences, and from the third failure a dialog offers a phone call
 * instead; name and ID number corrections arrive as IdCardEvent over EventBus.
 */
package com.norletor.babasuper_driver.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.custom_control.CautionDialog;
import com.zalrotia.mylibrary.custom_control.TipsDialog;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.CommonUtils;
import com.zalrotia.mylibrary.util.LogUtil;
import com.zalrotia.mylibrary.util.SpUtils;
import com.zalrotia.mylibrary.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.activity.baiduAI.FaceLivenessActivity;
import com.norletor.babasuper_driver.bean.AuthStatusResponse;
import com.norletor.babasuper_driver.bean.AuthenticationResponse;
import com.norletor.babasuper_driver.bean.DriverLicenseResponse;
import com.norletor.babasuper_driver.bean.IdCardRecognitionResult;
import com.norletor.babasuper_driver.event.IdCardEvent;
import com.norletor.babasuper_driver.util.FaceSdkManager;
import com.norletor.babasuper_driver.util.GlideEngineCreator;
import com.norletor.babasuper_driver.util.PermissionHelper;
import com.norletor.babasuper_driver.util.PermissionPageUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户认证
 */
public class UserCertificationActivity extends BaseFragmentActivity {


    /**
     * Tags 1, 5, 3, 7 and 9 label HTTP requests and are matched in onResponse, where 0 labels the
     * initial record query. 102 to 104 are activity request codes, and the ID card picker uses the
     * literal 188. Values must stay distinct within each group because each group feeds a single
     * switch.
     */
    private static final int UPLOAD_ID_CARD = 1;;
    private static final int UPLOAD_DRIVER_LICENSE = 5;
    private static final int FACES = 3;
    private static final int REQUEST_CODE_CAMERA = 102;
    private static final int REQUEST_FACE = 103;
    private static final int REQUEST_CODE_DRIVER = 104;
    private static final int QURY_ID_CARD = 7;
    private static final int QURY_DRIVER_LICESE = 9;
    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;


    @BindView(R.id.ll_upload_idcard)
    LinearLayout llUploadIdcard;
    @BindView(R.id.tv_states)
    TextView tvStates;
    @BindView(R.id.ll_upload_driver_license)
    LinearLayout llUploadDriverLicense;
    @BindView(R.id.iv_driver_license)
    ImageView ivDriverLicense;
    @BindView(R.id.tv_states_two)
    TextView tvStatesTwo;
    @BindView(R.id.btn_sure)
    Button btnSure;
    @BindView(R.id.ll_name_flag)
    LinearLayout llNameFlag;
    @BindView(R.id.iv_name_edit)
    ImageView ivNameEdit;
    @BindView(R.id.tv_name_msg)
    TextView tvNameMsg;
    @BindView(R.id.tv_idcard_no)
    TextView tvIdcardNo;
    @BindView(R.id.ll_idcardno_flag)
    LinearLayout llIdcardnoFlag;
    @BindView(R.id.iv_idcard_edit)
    ImageView ivIdcardEdit;
    @BindView(R.id.iv_idcard)
    ImageView ivIdcard;
    @BindView(R.id.ll_idcard_detail)
    LinearLayout llIdcardDetail;
    @BindView(R.id.tv_tips_error)
    TextView tvTipsError;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.tv_one_step)
    TextView tvOneStep;
    @BindView(R.id.tv_two_step)
    TextView tvTwoStep;
    @BindView(R.id.tv_tips_two)
    TextView tvTipsTwo;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_tips_idcard_error)
    TextView tvTipsIdcardError;
    /**
     * Created on first use in showTipsDialog and reused afterwards; every call resets its text and
     * listeners.
     */
    private CautionDialog tipsDialog;
    @BindView(R.id.view_mode_line)
    View viewModeLine;
    @BindView(R.id.view_mode_line_two)
    View viewModeLineTwo;
    @BindView(R.id.tv_idcard_tips)
    TextView tvIdcardTips;
    /**
     * Stays empty until an ID card image URL comes from the stored record or an upload. The
     * licence check branch tests it to decide whether the confirm button may be enabled;
     * driverLicenseUrl plays the mirror role in the ID recognition branch.
     */
    private String iconUrl = "";
    private String driverLicenseUrl = "";
    //错误验证次数
    private int errNum = 0;
    /**
     * Confirmation dialog for the back arrow, created on first tap and reused.
     */
    private TipsDialog tipsNewDialog;
    /**
     * Created only when a permission is denied with "don't ask again", to show a dialog about the
     * permission settings page.
     */
    private PermissionPageUtils permissionPageUtils;


    /**
     * Builds the upload form: bytes are turned into a string by CommonUtils.byte2String, the
     * extension is always jpg, s becomes pictureDir ("0" for the ID card, "1" for the licence, as
     * the callers pass) and s1 becomes fileUrl (callers pass an empty string). type serves both as
     * the response tag and to choose fileName; any other type would send no fileName.
     */
    private void httpLoadImageView(String s, byte[] bytes, String s1, int type) {
        Map<String, String> map = new HashMap<>();
        map.put("binaryStr", CommonUtils.byte2String(bytes));//参数名,参数值
        map.put("fileExtension", "jpg");//参数名,参数值
        map.put("pictureDir", s);//参数名,参数值
        map.put("fileUrl", s1);//参数名,参数值
        if (type == UPLOAD_ID_CARD ) {
            map.put("fileName", "identificationCard");//图片类型
        } else if (type == UPLOAD_DRIVER_LICENSE) {
            map.put("fileName", "drivingLicence");//图片类型
        }
        map.put("token", SpUtils.getString(this, "token"));

        HttpUtils.doPost("https://api.example/app/file/appFileUpload.do", map, type, UserCertificationActivity.this, true);
    }

    /**
     * Asks the server for an identity record already on file for this user. The reply comes back
     * under tag 0 and is parsed as DriverLicenseResponse.
     */
    @Override
    public void initData() {
        super.initData();
        Map<String, String> map = new HashMap<>();
        map.put("userId", SpUtils.getString(this, "userId"));//参数名,参数值
        map.put("token", SpUtils.getString(this, "token"));//参数名,参数值
        HttpUtils.doPost("https://api.example/app/bussiness/face/queryUserIdcardInfo.do", map, 0, this, false);
    }

    @Override
    public void initView() {
        // The layout must be set before ButterKnife binds the views. The EventBus registration
        // here is paired with unregister in onDestroy. errNum is restored from preferences, so the
        // failure count survives leaving and reopening the screen. The camera/storage permission
        // request uses code 2, which onRequestPermissionsResult handles.
        setContentView(R.layout.activity_user_certification);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        tvTitleTextCenter.setText("实名认证");
        errNum = SpUtils.getInt(this, "errNum", 0);
        initAccessToken();
        FaceSdkManager.getInstance().initLib(this);
        PermissionHelper.getInstance().requestCameraStoragePermission(this, 2);

    }


    /**
     * 用ocr初始化Token
     *
     */
    private void initAccessToken() {
        // Only failure is acted on: the error text is wrapped in a message with what = 10 and
        // posted to mHandler, which shows it as a toast.
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                accessToken.getAccessToken();
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
                Message msg = new Message();
                msg.obj = error.getMessage();
                msg.what = 10;
                mHandler.sendMessage(msg);

            }
        }, this);
    }


    /**
     * Built with the no-argument constructor, so it is bound to the looper of the thread that
     * creates the activity, and handleMessage runs there. Only what == 10 is handled; other codes
     * are ignored.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 10:
                    showToast("licence方式获取token失败" + msg.obj);
                    break;
            }
        }
    };


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Any result other than RESULT_OK is ignored. A cancelled face capture therefore does not
        // add to errNum; only an OK result with no data does.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //相册或相机
                case 188:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

                    if (selectList == null || selectList.size() == 0) {
                        ToastUtils.showLongToast(UserCertificationActivity.this, "获取图片异常");
                        return;
                    }
                    // Uses the compressed file when the picker made one. With compress(true) and
                    // minimumCompressSize(100), small images may keep their original path.
                    String photoPath = selectList.get(0).isCompressed() ? selectList.get(0).getCompressPath() : selectList.get(0).getPath();
                    Bitmap bit = BitmapFactory.decodeFile(photoPath);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // If the file cannot be decoded, nothing is uploaded and the user is told.
                    if (bit != null) {
                        // Re-encodes at JPEG quality 100 whatever the source format was, which
                        // keeps the bytes consistent with the fileExtension "jpg" sent by
                        // httpLoadImageView.
                        bit.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                    } else {
                        ToastUtils.showLongToast(UserCertificationActivity.this, "获取图片异常");
                        return;
                    }
                    byte[] bytes2 = baos.toByteArray();
                    // Directory "0" and tag UPLOAD_ID_CARD; the response is handled in the
                    // UPLOAD_ID_CARD branch of onResponse.
                    httpLoadImageView("0", bytes2, "", UPLOAD_ID_CARD);
                    break;
                // Same decode and re-encode steps as the ID card case, so an unreadable image
                // aborts here with the same toast.
                case REQUEST_CODE_DRIVER://驾驶证图片
                    List<LocalMedia> selectList2 = PictureSelector.obtainMultipleResult(data);

                    if (selectList2 == null || selectList2.size() == 0) {
                        ToastUtils.showLongToast(UserCertificationActivity.this, "获取图片异常");
                        return;
                    }
                    String photoPath2 = selectList2.get(0).isCompressed() ? selectList2.get(0).getCompressPath() : selectList2.get(0).getPath();
                    Bitmap bit2 = BitmapFactory.decodeFile(photoPath2);
                    ByteArrayOutputStream baos2 = new ByteArrayOutputStream();
                    if (bit2 != null) {
                        bit2.compress(Bitmap.CompressFormat.JPEG, 100, baos2);
                    } else {
                        ToastUtils.showLongToast(UserCertificationActivity.this, "获取图片异常");
                        return;
                    }
                    byte[] bytes = baos2.toByteArray();
                    // Directory "1" and tag UPLOAD_DRIVER_LICENSE, which selects the licence
                    // fileName and the licence branch of onResponse.
                    httpLoadImageView("1", bytes, "", UPLOAD_DRIVER_LICENSE);
                    break;
                // The face image string from the picByte extra is sent with the name and ID number
                // currently shown, which may have been corrected through handleEvent. The ID card
                // photo URL comes from the idCardPic preference, which is written only after a
                // successful ID card upload; the initial record query sets iconUrl but does not
                // write idCardPic.
                case REQUEST_FACE://调取人脸
                    if (data != null) {
                        String color_picture = data.getStringExtra("picByte");
                        Map<String, String> map = new HashMap<>();
                        map.put("token", SpUtils.getString(this, "token"));//参数名,参数值
                        map.put("userid", SpUtils.getString(this, "userId"));//参数名,参数值
                        map.put("realname", tvNameMsg.getText().toString());//参数名,参数值
                        map.put("idcardphoto", SpUtils.getString(this, "idCardPic"));//参数名,参数值
                        map.put("idcard", tvIdcardNo.getText().toString());//参数名,参数值
                        map.put("binaryStr", color_picture);//参数名,参数值
                        HttpUtils.doPost("https://api.example/app/bussiness/face/facecheck.do", map, FACES, this, true);
                    } else {
                        // 人脸采集没有返回结果，累计失败次数
                        SpUtils.putInt(this, "errNum", ++errNum);
                        // The threshold is three: for example, errNum 2 becomes 3 here and the
                        // help dialog appears instead of a silent failure.
                        if (errNum >= 3) {
                            showTipsDialog("如无法使用人脸识别，可致电咨询客服");
                        }
                    }
                    break;
            }
        }

    }
    /**
     * The confirm action goes to requestPhoneStatePermission(1), which dials at once if the call
     * permission is granted. The dismiss listener starts face capture again directly, without the
     * errNum < 3 check that the confirm button applies.
     */
    private void showTipsDialog(String msg) {
        if (tipsDialog == null) {
            tipsDialog = new CautionDialog(this);
        }
        tipsDialog.setTitle("提示");
        tipsDialog.setMessage(msg);
        tipsDialog.setBtnConfirm("拨打");
        tipsDialog.setBtnCancel("继续认证");
        tipsDialog.show();
        // Listeners are replaced on every call, so only the latest confirm and dismiss handlers
        // are active on the shared dialog.
        tipsDialog.setMyDialogOnClick(new CautionDialog.ConfirmListener() {
            @Override
            public void ok() {
                requestPhoneStatePermission(1);
            }
        });
        tipsDialog.setMyDialogDismissOnClick(new CautionDialog.DismissListener() {
            @Override
            public void onDismiss() {
                // 进入人脸采集界面
                FaceSdkManager.getInstance();
                FaceSdkManager.setFaceConfig(UserCertificationActivity.this);
                Intent intent = new Intent(UserCertificationActivity.this, FaceLivenessActivity.class);
                startActivityForResult(intent, REQUEST_FACE);
            }
        });
    }




    /**
     * One handler for six views, dispatched by view id. Each branch either opens a picker, an
     * editor or face capture, or shows a dialog.
     */
    @OnClick({R.id.ll_upload_idcard, R.id.ll_upload_driver_license, R.id.ll_name_flag, R.id.ll_idcardno_flag, R.id.iv_back_arrow, R.id.btn_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_upload_idcard://上传身份证图片
                // The picker opens only when the helper returns false. Otherwise a permission
                // request with code 2 is in progress, and its result handler does not open the
                // picker, so the user has to tap again.
                if (!PermissionHelper.getInstance().requestCameraStoragePermission(this, 2)) {
                    // One image, camera allowed, no cropping, GIFs hidden and compression on; the
                    // result arrives in onActivityResult under 188.
                    PictureSelector.create(UserCertificationActivity.this).openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngineCreator.createGlideEngine())
                            .maxSelectNum(1)
                            .minSelectNum(1)
                            .isCamera(true)//图片可被拍摄 true or false
                            .enableCrop(false)///图片可被裁剪 true or false
                            .compress(true)
                            .minimumCompressSize(100)
                            .isGif(false)//gif不显示
                            .forResult(188);
                }
                break;
            case R.id.ll_upload_driver_license://上传驾驶证
                if (!PermissionHelper.getInstance().requestCameraStoragePermission(this, 2)) {
                    PictureSelector.create(UserCertificationActivity.this).openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngineCreator.createGlideEngine())
                            .maxSelectNum(1)
                            .minSelectNum(1)
                            .isCamera(true)//图片可被拍摄 true or false
                            .enableCrop(false)///图片可被裁剪 true or false
                            .compress(true)
                            .minimumCompressSize(100)
                            .isGif(false)//gif不显示
                            .forResult(REQUEST_CODE_DRIVER);
                }
                break;
            // finish() is attached to the dialog's dismiss listener, not to a specific button, so
            // it runs whenever TipsDialog reports a dismissal.
            case R.id.iv_back_arrow:
                if (tipsNewDialog == null) {
                    tipsNewDialog = new TipsDialog(this);
                }
                tipsNewDialog.setMessage("认证未完成，退出后不能联系货主哦");
                tipsNewDialog.setLeftBtnTextAndColor("确定", R.color.color_ff3030);
                tipsNewDialog.setRightBtnTextAndColor("取消", R.color.color_3333333);
                tipsNewDialog.show();
                tipsNewDialog.setMyDialogDismissOnClick(new TipsDialog.DismissListener() {
                    @Override
                    public void onDismiss() {
                        finish();
                    }
                });
                break;
            // Opens the editor with mode type_one and the name currently shown. handleEvent is
            // where a name delivered by IdCardEvent is written back to the screen.
            case R.id.ll_name_flag://修改身份证姓名
                startActivity(new Intent(this, EditUserCertificationActivity.class)
                        .putExtra("type", "type_one")
                        .putExtra("name", tvNameMsg.getText().toString()));
                break;
            // Same editor in mode type_two with the current ID number; a replacement arrives
            // through the id event action in handleEvent.
            case R.id.ll_idcardno_flag://修改身份证号
                startActivity(new Intent(this, EditUserCertificationActivity.class)
                        .putExtra("type", "type_two")
                        .putExtra("id", tvIdcardNo.getText().toString()));
                break;
            // The button can be pressed only after the ID recognition branch or the licence check
            // branch enabled it. After three recorded failures it shows the help dialog instead of
            // starting face capture.
            case R.id.btn_sure:
                if (errNum < 3) {
                    // 进入人脸采集界面
                    FaceSdkManager.getInstance();
                    FaceSdkManager.setFaceConfig(UserCertificationActivity.this);
                    Intent intent = new Intent(this, FaceLivenessActivity.class);
                    startActivityForResult(intent, REQUEST_FACE);
                } else {
                    showTipsDialog("如无法使用人脸识别，可致电咨询客服");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns true when a permission request was made, and its outcome is then handled under the
     * same requestCode in onRequestPermissionsResult. If CALL_PHONE is already granted, it dials
     * immediately and returns false.
     */
    public boolean requestPhoneStatePermission(int requestCode) {
        boolean shouldShowRequest = false;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) !=
                PackageManager.PERMISSION_GRANTED) {
            shouldShowRequest = true;
        } else {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:400-000-0000"));
            startActivity(intent);
            return false;
        }
        if (shouldShowRequest) {
            PermissionHelper.getInstance().requestPermission(this,
                    new String[]{Manifest.permission.CALL_PHONE},
                    requestCode);

        }
        return shouldShowRequest;
    }

    /**
     * 用OCR库识别完成后都要调用release释放
     * 释放内存
     */
    @Override
    protected void onDestroy() {
        // Unregistering matches the registration in initView. Any exception from releasing the OCR
        // instance is caught and ignored, so teardown continues.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        try {
            OCR.getInstance(this).release();
        }catch (Exception e){

        }
    }

    /**
     * Delivered on the main thread, so the text views can be updated directly. An empty name or id
     * in the event is ignored, so a blank edit never clears the field.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(IdCardEvent event) {
        Intent intent = event.intent;
        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            return;
        }
        if (action.equals("com.babasuper.driver.idcard.name.event")) {
            String name = intent.getStringExtra("name");
            if (!TextUtils.isEmpty(name)) {
                tvNameMsg.setText(name);
            }
        } else if (action.equals("com.babasuper.driver.idcard.id.event")) {
            String id = intent.getStringExtra("id");
            if (!TextUtils.isEmpty(id)) {
                tvIdcardNo.setText(id);
            }
        } 

    }

    /**
     * Code 1 comes from the phone call request and code 2 from the camera/storage request.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // permissions.length 等于 grantResults.length
        // results.length == permissions.length
        LogUtil.e(String.valueOf(permissions.length + grantResults.length));
        switch (requestCode) {
            case 1:
                // An empty result array, which happens when a request is interrupted, is treated
                // as neither granted nor denied.
                if (grantResults.length == 0) {
                    break;
                }
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {//允许
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:400-000-0000"));
                    // The permission is checked again right before ACTION_CALL, and the method
                    // returns without calling super when it is missing.
                    if (ContextCompat.checkSelfPermission(this,
                            Manifest.permission.CALL_PHONE) !=
                            PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    startActivity(intent);
                } else {
                    // 禁止
                    // getShouldShowRequestPermissionRationale 为 true 说明可以再次请求,false 说明不在请求
                    if (PermissionHelper.getInstance().shouldShowRationale(this,
                            permissions[0])) {//拒绝授权
                        LogUtil.e("拒绝" + permissions[0] + "授权");
                    } else {
                        LogUtil.e("拒绝" + permissions[0] + "授权,且点击了不再询问");
                        // Reached only when the permission is denied and the system will no longer
                        // ask, so the user is pointed to the settings page.
                        if (permissionPageUtils == null){
                            permissionPageUtils = new PermissionPageUtils(this);
                        }
                        permissionPageUtils.showPermissionDialog();
                    }
                }
                break;
            case 2://拍照
                // Each denied entry is handled separately, so showPermissionDialog may be called
                // once for every permanently denied permission in the same batch.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED){
                        if (PermissionHelper.getInstance().shouldShowRationale(this,
                                permissions[i])) {//拒绝授权
                            LogUtil.e("拒绝" + permissions[i] + "授权");
                        } else {
                            LogUtil.e("拒绝" + permissions[i] + "授权,且点击了不再询问");
                            if (permissionPageUtils == null){
                                permissionPageUtils = new PermissionPageUtils(this);
                            }
                            permissionPageUtils.showPermissionDialog();
                        }
                    }
                }
                break;
            default:
                break;
        }
        // super runs after this handling for every request code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Null replies are dropped. Otherwise the tag given to doPost selects the branch, and tags not
     * listed here are ignored.
     */
    @Override
    public void onResponse(JSONObject jsonObject, int setRequests) {
        if (jsonObject == null) {
            return;
        }
        IdCardRecognitionResult idCardRecognitionResult;
        DriverLicenseResponse driverLicenseResponse;
        switch (setRequests) {
            case 0:
                // Reply to the initial record query. If there is no result or no image URL, the
                // method returns before the button is touched, leaving the screen in its layout
                // state.
                driverLicenseResponse = AppManager.getInstance().gson.fromJson(jsonObject.toString(), DriverLicenseResponse.class);

                if (driverLicenseResponse == null || driverLicenseResponse.getResult() == null || TextUtils.isEmpty(driverLicenseResponse.getResult().getImgUrl())){
                    return;
                }
                if (driverLicenseResponse.getResultCode().equals("200")) {
                    llIdcardDetail.setVisibility(View.VISIBLE);
                    viewModeLine.setVisibility(View.GONE);
                    // The record counts as complete only when the image URL, name and ID number
                    // are all non-empty; otherwise the server message is shown as the ID error
                    // text.
                    if (!TextUtils.isEmpty(driverLicenseResponse.getResult().getImgUrl()) && !TextUtils.isEmpty(driverLicenseResponse.getResult().getUserName()) &&
                            !TextUtils.isEmpty(driverLicenseResponse.getResult().getIdCardNo())) {
                        tvIdcardTips.setVisibility(View.VISIBLE);
                        tvTipsIdcardError.setVisibility(View.GONE);
                    } else {
                        tvTipsIdcardError.setVisibility(View.VISIBLE);
                        tvTipsIdcardError.setText(driverLicenseResponse.getMsg() + " " );
                        tvIdcardTips.setVisibility(View.GONE);
                    }
                    RequestOptions requestOptions = new RequestOptions();
                    requestOptions.placeholder(R.mipmap.default_image);
                    requestOptions.error(R.mipmap.shengming);
                    Glide.with(this)
                            .load(driverLicenseResponse.getResult().getImgUrl()).apply(requestOptions)
                            .into(ivIdcard);
                    tvStates.setText("");
                    tvNameMsg.setText("" + driverLicenseResponse.getResult().getUserName());
                    tvIdcardNo.setText("" + driverLicenseResponse.getResult().getIdCardNo());
                    // Sets iconUrl from the stored record, so a later licence check can enable the
                    // button without a new ID card upload.
                    iconUrl = driverLicenseResponse.getResult().getImgUrl();
                }else {
                    viewModeLine.setVisibility(View.GONE);
                    tvTipsIdcardError.setVisibility(View.VISIBLE);
                    tvTipsIdcardError.setText(driverLicenseResponse.getMsg() + " " );
                    tvIdcardTips.setVisibility(View.GONE);
                }
                // Both outcomes of this branch end with the button disabled. Only the ID
                // recognition branch or the licence check branch enables it.
                btnSure.setEnabled(false);
                btnSure.setBackgroundResource(R.drawable.shape_3dp_cccccc);
                break;
            case UPLOAD_ID_CARD://上传图片
                try {
                    // A missing resultCode or result key throws JSONException, which is caught
                    // below and leaves the screen unchanged.
                    String string = (String) jsonObject.get("resultCode");
                    if (string.equals("200")) {

                        //成功后查询身份证号信息
                        iconUrl = (String) jsonObject.get("result");

                        if (TextUtils.isEmpty(iconUrl)) {
                            tvTipsError.setVisibility(View.VISIBLE);
                            tvTipsError.setText("上传身份证失败");
                            viewModeLine.setVisibility(View.GONE);
                            tvIdcardTips.setVisibility(View.GONE);
                            return;
                        }
                        // Saves the URL so the face check in onActivityResult can send it as
                        // idcardphoto.
                        SpUtils.putString(this, "idCardPic", iconUrl);
                        Glide.with(this)
                                .load(iconUrl)
                                .into(ivIdcard);
                        tvStates.setText("");
                        Map<String, String> map = new HashMap<>();
                        map.put("userId", SpUtils.getString(this, "userId"));//参数名,参数值
                        map.put("idcardPhoto", iconUrl);//参数名,参数值
                        map.put("token", SpUtils.getString(this, "token"));//参数名,参数值

                        // Chains the server-side reading of the uploaded card; the reply returns
                        // under QURY_ID_CARD.
                        HttpUtils.doPost("https://api.example/app/bussiness/face/queryIdcardInfo.do", map, QURY_ID_CARD, this, true);
                    } else {
                        viewModeLine.setVisibility(View.GONE);
                        tvIdcardTips.setVisibility(View.GONE);
                        ToastUtils.showLongToast(this, (String) jsonObject.get("msg"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case QURY_ID_CARD://查询身份证信息
                // The recognized name and ID number replace the shown values. Whether the button
                // is enabled depends on whether a licence was uploaded in this session.
                idCardRecognitionResult = AppManager.getInstance().gson.fromJson(jsonObject.toString(), IdCardRecognitionResult.class);
                if (idCardRecognitionResult == null) {
                    showToast("识别身份证失败");
                    return;
                }
                if (idCardRecognitionResult.getResultCode().equals("200")) {
                    llIdcardDetail.setVisibility(View.VISIBLE);
                    tvNameMsg.setText("" + idCardRecognitionResult.getResult().getIdcardInfo().getName());
                    tvIdcardNo.setText("" + idCardRecognitionResult.getResult().getIdcardInfo().getIdCardNo());
                    // Rule: driverLicenseUrl is non-empty and flag is not "0". For example,
                    // licence uploaded with flag "1" enables the button; flag "0" keeps it
                    // disabled and shows tvTipsError; no licence upload yet keeps it disabled.
                    if (!TextUtils.isEmpty(driverLicenseUrl)) {
                        if (idCardRecognitionResult.getResult().getFlag().equals("0")){
                            btnSure.setEnabled(false);
                            btnSure.setBackgroundResource(R.drawable.shape_3dp_cccccc);
                            viewModeLine.setVisibility(View.GONE);
                            tvTipsIdcardError.setVisibility(View.GONE);
                            tvIdcardTips.setVisibility(View.VISIBLE);
                            viewModeLineTwo.setVisibility(View.GONE);
                            tvTipsTwo.setVisibility(View.GONE);
                            tvTipsError.setVisibility(View.VISIBLE);
                        }else {
                            btnSure.setEnabled(true);
                            btnSure.setBackgroundResource(R.drawable.shape_3dp_ff3030);
                            viewModeLine.setVisibility(View.GONE);
                            viewModeLineTwo.setVisibility(View.GONE);
                            tvTipsIdcardError.setVisibility(View.GONE);
                            tvIdcardTips.setVisibility(View.VISIBLE);
                            tvTipsError.setVisibility(View.GONE);
                            tvTipsTwo.setVisibility(View.VISIBLE);
                        }
                    } else {
                        btnSure.setEnabled(false);
                        btnSure.setBackgroundResource(R.drawable.shape_3dp_cccccc);
                        viewModeLine.setVisibility(View.GONE);
                        tvTipsIdcardError.setVisibility(View.GONE);
                        tvIdcardTips.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Clears the name and ID number so a later face check cannot send values from
                    // an earlier recognition.
                    tvNameMsg.setText("");
                    tvIdcardNo.setText("");
                    tvIdcardTips.setVisibility(View.GONE);
                    viewModeLine.setVisibility(View.GONE);
                    tvTipsIdcardError.setVisibility(View.VISIBLE);
                    tvTipsIdcardError.setText("" + idCardRecognitionResult.getMsg());
                    btnSure.setEnabled(false);
                    btnSure.setBackgroundResource(R.drawable.shape_3dp_cccccc);
                }

                break;
            case UPLOAD_DRIVER_LICENSE:
                //上传驾驶证图片
                try {

                    String string = (String) jsonObject.get("resultCode");
                    if (string.equals("200")) {
                        //成功后校验驾驶证信息
                        driverLicenseUrl = (String) jsonObject.get("result");

                        // An empty result counts as a failed upload: the error text is shown, the
                        // button is disabled, and no check is requested.
                        if (TextUtils.isEmpty(driverLicenseUrl)) {

                            viewModeLineTwo.setVisibility(View.GONE);
                            tvTipsTwo.setVisibility(View.GONE);
                            tvTipsError.setVisibility(View.VISIBLE);
                            tvTipsError.setText("上传驾驶证图片失败");
                            btnSure.setEnabled(false);
                            btnSure.setBackgroundResource(R.drawable.shape_3dp_cccccc);
                            return;
                        }
                        tvTipsError.setVisibility(View.GONE);
                        // The URL is stored in preferences and also kept in driverLicenseUrl,
                        // which the ID recognition branch tests.
                        SpUtils.putString(this, "driverLicenseUrl", driverLicenseUrl);
                        Glide.with(this)
                                .load(driverLicenseUrl)
                                .into(ivDriverLicense);
                        tvStatesTwo.setText("");

                        Map<String, String> map = new HashMap<>();
                        map.put("userid", SpUtils.getString(this, "userId"));//参数名,参数值
                        map.put("avatorurl", null);//参数名,参数值
                        map.put("token", SpUtils.getString(this, "token"));//参数名,参数值
                        map.put("driverPicturePic", driverLicenseUrl);//参数名,参数值
                        // Chains the licence check; its reply returns under QURY_DRIVER_LICESE.
                        HttpUtils.doPost("https://api.example/app/certificate/checkDrivingLicense.do", map, QURY_DRIVER_LICESE, this, true);

                    } else {
                        tvTipsTwo.setVisibility(View.GONE);
                        viewModeLineTwo.setVisibility(View.GONE);
                        tvTipsError.setVisibility(View.VISIBLE);
                        tvTipsError.setText((String) jsonObject.get("msg"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case QURY_DRIVER_LICESE:
                // 校验驾驶证请求回调
                AuthenticationResponse authenticationResponse = AppManager.getInstance().gson.fromJson(jsonObject.toString(), AuthenticationResponse.class);
                // This reply uses getCode and getData rather than the getResultCode and getResult
                // used by the other branches.
                if (authenticationResponse == null) {
                    showToast("数据为空");
                    return;
                }
                if (authenticationResponse.getCode().equals("200")) {
                    // With iconUrl set, authentication "2" enables the button, "5" opens the
                    // vehicle information screen directly, and "4" shows the server message with
                    // the button disabled. Any other value leaves the screen as it is. Without
                    // iconUrl, only a toast is shown and the button keeps its state.
                    if (!TextUtils.isEmpty(iconUrl)) {
                        if (authenticationResponse.getData().getAuthentication().equals("2")) {
                            tvTipsError.setVisibility(View.GONE);
                            viewModeLineTwo.setVisibility(View.GONE);
                            tvTipsTwo.setVisibility(View.VISIBLE);
                            btnSure.setEnabled(true);
                            btnSure.setBackgroundResource(R.drawable.shape_3dp_ff3030);
                        }else if (authenticationResponse.getData().getAuthentication().equals("5")){
                            startActivity(new Intent(UserCertificationActivity.this, CarInfoCertificationActivity.class));
                        }
                        else if (authenticationResponse.getData().getAuthentication().equals("4")) {
                            btnSure.setEnabled(false);
                            btnSure.setBackgroundResource(R.drawable.shape_3dp_cccccc);
                            tvTipsTwo.setVisibility(View.GONE);
                            viewModeLineTwo.setVisibility(View.GONE);
                            tvTipsError.setVisibility(View.VISIBLE);
                            tvTipsError.setText("" + authenticationResponse.getMsg());
                        }
                    }else {
                        ToastUtils.showLongToast(UserCertificationActivity.this, "驾驶证上传成功");
                    }
                } else {
                    // A rejected check disables the button and shows the server message in the
                    // shared error text.
                    viewModeLineTwo.setVisibility(View.GONE);
                    tvTipsTwo.setVisibility(View.GONE);
                    tvTipsError.setVisibility(View.VISIBLE);
                    tvTipsError.setText("" + authenticationResponse.getMsg());
                    btnSure.setEnabled(false);
                    btnSure.setBackgroundResource(R.drawable.shape_3dp_cccccc);
                }
                break;
            // Success requires resultCode "200" and authentication "2". In that case the name,
            // status and ID number are saved to preferences, an analytics event is recorded, a
            // string event is posted on EventBus for other screens, and the vehicle information
            // screen is opened; this activity is not finished. A 200 reply with any other status
            // adds to errNum; a non-200 reply only shows its message and does not count as an
            // attempt.
            case FACES:
                AuthStatusResponse authStatusResponse = AppManager.getInstance().gson.fromJson(jsonObject.toString(), AuthStatusResponse.class);
                if (authStatusResponse.getResultCode().equals("200")) {
                    if (authStatusResponse.getResult().getAuthentication().equals("2")) {
                        MobclickAgent.onEvent(this, "authentication_success");
                        SpUtils.putString(this, "realName", tvNameMsg.getText().toString());
                        SpUtils.putString(this, "authentication", "2");
                        SpUtils.putString(this, "idcard", tvIdcardNo.getText().toString());
                        showToast(authStatusResponse.getMsg());
                        EventBus.getDefault().post("person_info_activity_init_data");
                        startActivity(new Intent(this, CarInfoCertificationActivity.class));
                    } else {
                        SpUtils.putInt(this, "errNum", ++errNum);
                        // Same rule as after an empty capture result: the third counted failure
                        // switches from a toast to the help dialog with the call option.
                        if (errNum >= 3) {
                            showTipsDialog("如无法使用人脸识别，可致电咨询客服");
                        } else {
                            showToast(authStatusResponse.getMsg());
                        }
                    }
                } else {
                    showToast(authStatusResponse.getMsg());
                }
                break;
        }
    }
}
