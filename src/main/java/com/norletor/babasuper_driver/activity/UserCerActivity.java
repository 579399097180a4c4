/*
 * Runs the identity-card verification screen. The user shoots or picks the front and back of the
 * card, and each image is re-encoded as a JPEG and uploaded. The returned URL goes to a
 * recognition endpoint, whose reply fills in the name and card number. Every network reply comes
 * back through onResponse, keyed by the request-code constants, which chain each upload to its
 * recognition call. The text of the two upload labels is also the state that check() and the
 * submit button's colour read. Submitting runs a liveness capture and then a server face check;
 * failures are counted in a persisted errNum, and from three on a dialog offers a phone call.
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
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.custom_control.CautionDialog;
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
import com.norletor.babasuper_driver.bean.DriverLicenseResponse;
import com.norletor.babasuper_driver.bean.IdCardRecognitionResult;
import com.norletor.babasuper_driver.custom_widget.BottomSheetDialog;
import com.norletor.babasuper_driver.event.IdCardEvent;
import com.norletor.babasuper_driver.util.DensityUtils;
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
 * Passes itself to every HttpUtils.doPost call here, so replies arrive in onResponse with the
 * request code given. It is registered on the event bus from initView to onDestroy, so edits made
 * on EditUserCertificationActivity come back as IdCardEvent posts.
 */
public class UserCerActivity extends BaseFragmentActivity {

    /**
     * Network request codes that onResponse switches on: UPLOAD and UPLOAD_TWO for the front and
     * back uploads, QURY_ID_CARD and QURY_ID_CARD_BACK for recognition of each side, FACES for the
     * face check and INFO for restoring stored card data.
     */
    private static final int UPLOAD = 1;
    private static final int UPLOAD_TWO = 2;
    private static final int FACES = 3;
    private static final int QURY_ID_CARD = 4;
    private static final int QURY_ID_CARD_BACK = 5;
    private static final int INFO = 6;

    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;
    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.iv_cer_front)
    ImageView ivCerFront;
    @BindView(R.id.iv_cer_front_add)
    ImageView ivCerFrontAdd;
    @BindView(R.id.iv_cer_back)
    ImageView ivCerBack;
    @BindView(R.id.iv_cer_back_add)
    ImageView ivCerBackAdd;
    @BindView(R.id.tv_upload_ok)
    TextView tvUploadOk;
    @BindView(R.id.tv_upload_back_ok)
    TextView tvUploadBackOk;
    @BindView(R.id.tv_name_msg)
    TextView tvNameMsg;
    @BindView(R.id.tv_idcard_no)
    TextView tvIdcardNo;
    @BindView(R.id.btn_sure)
    Button btnSure;
    @BindView(R.id.ll_name_flag)
    LinearLayout llNameFlag;
    @BindView(R.id.ll_idcardno_flag)
    LinearLayout llIdcardnoFlag;
    @BindView(R.id.ll_idcard_detail)
    LinearLayout llIdcardDetail;
    @BindView(R.id.iv_name_edit)
    ImageView ivNameEdit;
    @BindView(R.id.iv_idcard_edit)
    ImageView ivIdcardEdit;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    /**
     * Server URL of the uploaded front image; empty means there is none yet. It is set by a
     * successful UPLOAD or INFO reply and reset to "" when an upload fails, which makes check()
     * block submission again.
     */
    private String frontUrl = "";
    private BottomSheetDialog mDialog;
    /**
     * Activity request codes for the picture picker. The values 111 and 222 mark the back side,
     * and onActivityResult maps them to UPLOAD_TWO while 11 and 22 map to UPLOAD. They must stay
     * distinct from each other and from REQUEST_FACE.
     */
    private static final int CHOOSE_CAMERA = 11;
    private static final int CHOOSE_CAMERA2 = 111;
    private static final int CHOOSE_ALBUM = 22;
    private static final int CHOOSE_ALBUM2 = 222;
    private String backUrl = "";
    private static final int REQUEST_FACE = 103;
    private CautionDialog tipsDialog;
    private PermissionPageUtils permissionPageUtils;
    /**
     * Count of failed liveness or face-check attempts. It is loaded from preferences key "errNum"
     * in initView and written back after every increment. This class only ever increments it, so
     * once it reaches 3, each later submit shows the tips dialog first.
     */
    private int errNum = 0;

    /**
     * Receives what == 10 from initAccessToken's error callback and shows the error text as a
     * toast. The Handler is built during field initialisation, so it runs on the thread that
     * created the activity rather than on the thread the SDK calls back on.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 10) {
                showToast("licence方式获取token失败" + msg.obj);
            }
        }

    };

    /**
     * Checks in a fixed order: front URL, back URL, back label equal to "上传成功", non-empty name,
     * then non-empty number with spaces removed. The first failing check shows its toast and
     * returns false. The front label is not examined here; only frontUrl is.
     */
    private boolean check() {
        if (!TextUtils.isEmpty(frontUrl) && !frontUrl.equals("")) {
            if (!TextUtils.isEmpty(backUrl) && !backUrl.equals("")) {
                String back = tvUploadBackOk.getText().toString();
                // Any back label other than "上传成功", including an empty one, blocks submission
                // here.
                if (!back.equals("上传成功")) {
                    showToast("请上传身份证反面照");
                    return false;
                }
                if (TextUtils.isEmpty(tvNameMsg.getText().toString())) {
                    showToast("身份证姓名为空");
                    return false;
                }
                // Spaces are stripped because the number is shown in groups of four. After a
                // failed front recognition the field holds " ", which becomes "" here and triggers
                // the empty-number toast.
                if (TextUtils.isEmpty(tvIdcardNo.getText().toString().replaceAll(" ", ""))) {
                    showToast("身份证号为空");
                    return false;
                }
                return true;
            } else {
                showToast("请上传身份证反面照");
                return false;
            }
        } else {
            showToast("请上传身份证正面照");
            return false;
        }
    }

    /**
     * Requests an OCR access token. On success the token is read into a local and nothing else is
     * done with it; on error the message is handed to mHandler with what = 10.
     */
    private void initAccessToken() {
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                String token = accessToken.getAccessToken();
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
                // The error is sent as a Message so the toast is raised through mHandler instead
                // of directly from the SDK callback.
                Message message = new Message();
                message.obj = error.getMessage();
                message.what = 10;
                mHandler.sendMessage(message);
            }
        }, this);
    }

    /**
     * Opens the gallery for exactly one image, with a camera tile, compression on and cropping and
     * GIFs off. The pick is delivered to onActivityResult under requestCode, which decides the
     * side.
     */
    private void showAlbum(int requestCode) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngineCreator.createGlideEngine())
                .maxSelectNum(1)
                .minSelectNum(1)
                .isCamera(true)
                .enableCrop(false)
                .compress(true)
                .minimumCompressSize(100)
                .isGif(false)
                .forResult(requestCode);
    }

    /**
     * Shows a bottom sheet with a sample card image. Type 1 means the front; any other value means
     * the back. The camera and album buttons then start the picker with the side-specific request
     * code.
     */
    private void showExampleDialog(int type) {
        if (mDialog != null) {
            mDialog = null;
        }
        // The window's width field is set to MATCH_PARENT and passed to the dialog, so the sheet
        // spans the full screen width.
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        mDialog = new BottomSheetDialog(UserCerActivity.this, Gravity.BOTTOM, p.width, R.style.dialog);
        LinearLayout root = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_cer_pic_example, null);
        mDialog.show();
        mDialog.setContentView(root);
        mDialog.setCanceledOnTouchOutside(true);
        ImageView ivFlag = root.findViewById(R.id.iv_flag);
        TextView tvPhoto = root.findViewById(R.id.tv_take_picture);
        TextView tvAlbum = root.findViewById(R.id.tv_photo_album);
        TextView tvCancel = root.findViewById(R.id.tv_cancel);
        // The sample image matches the side: pic_id_3 for the front and pic_id_4 for the back.
        // loadImage uses the same pair as placeholders.
        if (type == 1) {
            ivFlag.setImageResource(R.mipmap.pic_id_3);
        } else {
            ivFlag.setImageResource(R.mipmap.pic_id_4);
        }
        tvPhoto.setOnClickListener(view -> {
            mDialog.dismiss();
            if (type == 1) {
                takePhoto(CHOOSE_CAMERA);
            } else {
                takePhoto(CHOOSE_CAMERA2);
            }

        });
        tvAlbum.setOnClickListener(view -> {
            mDialog.dismiss();
            if (type == 1) {
                showAlbum(CHOOSE_ALBUM);
            } else {
                showAlbum(CHOOSE_ALBUM2);
            }
        });
        tvCancel.setOnClickListener(view -> {
            mDialog.dismiss();
        });
    }

    /**
     * Reuses a single CautionDialog and replaces its text and listeners on each call. Confirm asks
     * for the call permission with code 1, which dials once it is granted. The dismiss listener
     * configures the face SDK and starts the liveness capture, so the user can still continue
     * verifying.
     */
    private void showTipsDialog(String extra) {
        if (tipsDialog == null) {
            tipsDialog = new CautionDialog(UserCerActivity.this);
        }
        tipsDialog.setTitle("提示");
        tipsDialog.setMessage(extra);
        tipsDialog.setBtnConfirm("拨打");
        tipsDialog.setBtnCancel("继续认证");
        tipsDialog.show();
        tipsDialog.setMyDialogOnClick(new CautionDialog.ConfirmListener() {
            @Override
            public void ok() {
                requestPhoneStatePermission(1);
            }
        });
        tipsDialog.setMyDialogDismissOnClick(new CautionDialog.DismissListener() {
            @Override
            public void onDismiss() {
                FaceSdkManager.getInstance().setFaceConfig(UserCerActivity.this);
                Intent intent = new Intent(UserCerActivity.this, FaceLivenessActivity.class);
                startActivityForResult(intent, REQUEST_FACE);
            }
        });
    }

    /**
     * Opens the camera directly for one image, compressed and uncropped. The result reaches
     * onActivityResult under requestCode, like the album path.
     */
    private void takePhoto(int requestCode) {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .compress(true)
                .enableCrop(false)
                .minimumCompressSize(100)
                .forResult(requestCode);
    }

    /**
     * Runs on the main thread because it touches views. Events with an empty or null action, or
     * with an empty extra, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(IdCardEvent cardEvent) {
        Intent intent = cardEvent.intent;
        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            return;
        }
        if (action.equals("com.babasuper.driver.idcard.name.event")) {//姓名
            String name = intent.getStringExtra("name");
            if (!TextUtils.isEmpty(name)) {
                tvNameMsg.setText(name);
            }
        } else if (action.equals("com.babasuper.driver.idcard.id.event")) {//idcard
            String id = intent.getStringExtra("id");
            if (!TextUtils.isEmpty(id)) {
                // Inserts a space after every run of four characters. For example,
                // "123456789012345678" becomes "1234 5678 9012 3456 78"; a length that is a
                // multiple of four leaves a trailing space.
                String replaceId = id.replaceAll("(.{4})", "$1 ");
                tvIdcardNo.setText(replaceId);
            }
        }
    }

    /**
     * Asks the server for any card data already stored for this user. The INFO reply restores the
     * images, labels and fields, so a returning user need not upload again.
     */
    @Override
    public void initData() {
        super.initData();
        Map<String, String> map = new HashMap<>();
        map.put("userId", SpUtils.getString(UserCerActivity.this, "userId"));
        map.put("token", SpUtils.getString(UserCerActivity.this, "token"));
        HttpUtils.doPost("https://api.freight-app.example/app/bussiness/face/queryUserIdcardInfo.do", map, INFO, UserCerActivity.this, false);
    }

    /**
     * setContentView must run before ButterKnife.bind so the bound views exist. The camera and
     * storage request uses code 2, and its outcome is handled in onRequestPermissionsResult.
     */
    @Override
    public void initView() {
        setContentView(R.layout.activity_user_cer);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        tvTitleTextCenter.setText("实名认证");
        errNum = SpUtils.getInt(UserCerActivity.this, "errNum", 0);
        FaceSdkManager.getInstance().initLib(this);
        PermissionHelper.getInstance().requestCameraStoragePermission(UserCerActivity.this, 2);
    }

    /**
     * Loads the image as a bitmap resized to 207 by 119 dp, with the side's sample image as
     * placeholder and error image. setResource is overridden so the view gets a drawable with 3 dp
     * rounded corners instead of the plain bitmap.
     */
    public void loadImage(@NonNull String imageUrl, @NonNull ImageView imageView,int type) {
        RequestOptions options;
        if (type==1) {
            options = new RequestOptions()
                    .placeholder(R.mipmap.pic_id_3)
                    .error(R.mipmap.pic_id_3);
        }else {
            options = new RequestOptions()
                    .placeholder(R.mipmap.pic_id_4)
                    .error(R.mipmap.pic_id_4);
        }
        Glide.with(this).asBitmap()
                .load(imageUrl)
                .override(DensityUtils.dip2px(this, 207), DensityUtils.dip2px(this, 119))
                .apply(options)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                        drawable.setCornerRadius(DensityUtils.dip2px(UserCerActivity.this, 3));
                        imageView.setImageDrawable(drawable);
                    }
                });
    }

    /**
     * Any result other than RESULT_OK returns at once. So a cancelled liveness run does not count
     * toward errNum; only an OK result with null data does.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case CHOOSE_ALBUM:
            case CHOOSE_ALBUM2:
            case CHOOSE_CAMERA:
            case CHOOSE_CAMERA2: {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // An empty selection or an undecodable file both end with the same toast and no
                // upload.
                if (selectList == null || selectList.size() == 0) {
                    ToastUtils.showLongToast(UserCerActivity.this, "获取图片异常");
                    return;
                }
                //图片路径
                String pathCompress = selectList.get(0).isCompressed() ? selectList.get(0).getCompressPath() : selectList.get(0).getPath();
                Bitmap bmp = BitmapFactory.decodeFile(pathCompress);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // If the file cannot be decoded, nothing is uploaded and the user is told.
                if (bmp != null) {
                    // The decoded bitmap is re-encoded as JPEG at quality 100, so the upload is
                    // always labelled "jpg" whatever the source format was.
                    bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                } else {
                    ToastUtils.showLongToast(UserCerActivity.this, "获取图片异常");
                    return;
                }
                Map<String, String> mapTwo = new HashMap<>();
                // The two branches differ only in fileName ("drivingLicence" for the front,
                // "runLicense" for the back) and in the reply code, UPLOAD or UPLOAD_TWO.
                if (requestCode == CHOOSE_CAMERA || requestCode == CHOOSE_ALBUM) {
                    byte[] bytes = baos.toByteArray();
                    String byteString = CommonUtils.byte2String(bytes);
                    mapTwo.put("binaryStr", byteString);
                    mapTwo.put("fileExtension", "jpg");
                    mapTwo.put("pictureDir", "0");
                    mapTwo.put("fileUrl", "");
                    mapTwo.put("fileName", "drivingLicence");
                    mapTwo.put("token", SpUtils.getString(UserCerActivity.this, "token"));
                    HttpUtils.doPost("https://api.freight-app.example/app/file/appFileUpload.do", mapTwo, UPLOAD, UserCerActivity.this, true);
                } else if (requestCode == CHOOSE_CAMERA2 || requestCode == CHOOSE_ALBUM2) {
                    byte[] bytes = baos.toByteArray();
                    String byteString = CommonUtils.byte2String(bytes);
                    mapTwo.put("binaryStr", byteString);
                    mapTwo.put("fileExtension", "jpg");
                    mapTwo.put("pictureDir", "0");
                    mapTwo.put("fileUrl", "");
                    mapTwo.put("fileName", "runLicense");
                    mapTwo.put("token", SpUtils.getString(UserCerActivity.this, "token"));
                    HttpUtils.doPost("https://api.freight-app.example/app/file/appFileUpload.do", mapTwo, UPLOAD_TWO, UserCerActivity.this, true);
                }
                break;
            }
            // Non-null data is taken as a passed liveness check. The face image string, the
            // displayed name, the front URL stored under "idCardPic" and the unspaced card number
            // are posted together, and the reply arrives as FACES.
            case REQUEST_FACE: {//人脸图片
                if (data != null) {//活体检测成功
                    String picPath = data.getStringExtra("picByte");
                    Map<String, String> checkMap = new HashMap<>();
                    checkMap.put("token", SpUtils.getString(UserCerActivity.this, "token"));
                    checkMap.put("userid", SpUtils.getString(UserCerActivity.this, "userId"));
                    checkMap.put("realname", tvNameMsg.getText().toString());
                    checkMap.put("idcardphoto", SpUtils.getString(UserCerActivity.this, "idCardPic"));
                    checkMap.put("idcard", tvIdcardNo.getText().toString().replaceAll(" ", ""));
                    checkMap.put("binaryStr", picPath);
                    HttpUtils.doPost("https://api.freight-app.example/app/bussiness/face/facecheck.do", checkMap, FACES, UserCerActivity.this, true);
                } else {
                    //活体失败
                    errNum = errNum + 1;
                    // The count is saved before the threshold test so it survives a restart. On
                    // the third failure (errNum going from 2 to 3) the tips dialog opens.
                    SpUtils.putInt(UserCerActivity.this, "errNum", errNum);
                    if (errNum >= 3) {
                        showTipsDialog("如无法使用人脸识别，可致电咨询客服");
                    }
                }
                break;
            }
        }
    }

    /**
     * The card images open the sample sheet only when the permission helper returns false.
     * Otherwise the tap ends after the request, because the code-2 permission result never opens
     * the sheet.
     */
    @OnClick({R.id.iv_back_arrow, R.id.iv_cer_front, R.id.iv_cer_back, R.id.iv_cer_front_add,
            R.id.iv_cer_back_add, R.id.ll_name_flag, R.id.ll_idcardno_flag, R.id.btn_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_arrow:
                finish();
                break;
            case R.id.iv_cer_front_add:
            case R.id.iv_cer_front:
                if (!PermissionHelper.getInstance().requestCameraStoragePermission(UserCerActivity.this, 2)) {
                    showExampleDialog(1);
                }
                break;
            case R.id.iv_cer_back_add:
            case R.id.iv_cer_back:
                if (!PermissionHelper.getInstance().requestCameraStoragePermission(UserCerActivity.this, 2)) {
                    showExampleDialog(2);
                }
                break;
            case R.id.ll_name_flag:
                // The edit screen receives the current text, and the edited value comes back
                // through handleEvent rather than as an activity result.
                startActivity(new Intent(UserCerActivity.this, EditUserCertificationActivity.class).putExtra("type", "type_one").putExtra("name", tvNameMsg.getText().toString()));
                break;
            case R.id.ll_idcardno_flag:
                startActivity(new Intent(UserCerActivity.this, EditUserCertificationActivity.class).putExtra("type", "type_two").putExtra("id", tvIdcardNo.getText().toString()));
                break;
            // Submission needs check() to pass. At three or more failures the tips dialog comes
            // first, and dismissing it still starts the liveness capture.
            case R.id.btn_sure:
                if (check()) {
                    if (errNum >= 3) {
                        showTipsDialog("如无法使用人脸识别，可致电咨询客服");
                    } else {
                        FaceSdkManager.getInstance().setFaceConfig(UserCerActivity.this);
                        Intent intent = new Intent(UserCerActivity.this, FaceLivenessActivity.class);
                        startActivityForResult(intent, REQUEST_FACE);
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so the bus no longer holds this finished
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Code 1 is the call permission from requestPhoneStatePermission, and code 2 is the camera and
     * storage request. For a denial, a false rationale result is treated as "don't ask again" and
     * the settings dialog is offered.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        LogUtil.e(permissions.length + grantResults.length + "");
        switch (requestCode) {
            case 1: {
                // An empty result array means the request was interrupted; nothing is done.
                if (grantResults.length == 0) {
                    break;
                }
                // After a denial, a false rationale result is taken to mean "don't ask again", so
                // the settings dialog is offered instead.
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    if (PermissionHelper.getInstance().shouldShowRationale(UserCerActivity.this, permissions[0])) {//没有勾选不再询问
                        LogUtil.e("拒绝" + permissions[0] + "授权");
                    } else {
                        LogUtil.e("拒绝" + permissions[0] + "授权,且点击了不再询问");
                        if (permissionPageUtils == null) {
                            permissionPageUtils = new PermissionPageUtils(UserCerActivity.this);
                        }
                        permissionPageUtils.showPermissionDialog();
                    }
                } else {
                    Intent intentCall = new Intent(Intent.ACTION_CALL, Uri.parse("tel:400-555-0100"));
                    // ACTION_CALL needs CALL_PHONE, so the permission is checked again right
                    // before dialling.
                    if (ContextCompat.checkSelfPermission(UserCerActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    startActivity(intentCall);
                }
                break;
            }
            case 2: {
                // Every denied permission is examined on its own. Several permanently denied
                // entries each call showPermissionDialog on the same PermissionPageUtils.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        if (PermissionHelper.getInstance().shouldShowRationale(UserCerActivity.this, permissions[i])) {//没有勾选不再询问
                            LogUtil.e("拒绝" + permissions[i] + "授权");
                        } else {
                            LogUtil.e("拒绝" + permissions[i] + "授权,且点击了不再询问");
                            if (permissionPageUtils == null) {
                                permissionPageUtils = new PermissionPageUtils(UserCerActivity.this);
                            }
                            permissionPageUtils.showPermissionDialog();
                        }
                    }
                }
                break;
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 获取拨打电话权限
     */
    public boolean requestPhoneStatePermission(int requestCode) {
        // 校验是否已具有拨打电话权限
        if (ContextCompat.checkSelfPermission(UserCerActivity.this,
                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // Returns true when a request was issued; dialling then happens in
            // onRequestPermissionsResult, but only when requestCode is 1. Returns false after
            // dialling at once because the permission was already held.
            PermissionHelper.getInstance().requestPermission(UserCerActivity.this,
                    new String[]{Manifest.permission.CALL_PHONE}, requestCode);
            return true;
        } else {
            Intent intentCall = new Intent(Intent.ACTION_CALL, Uri.parse("tel:400-555-0100"));
            startActivity(intentCall);
        }
        return false;
    }

    /**
     * Null replies are dropped. For the upload codes, a missing key throws JSONException, which is
     * caught and printed, leaving fields and labels as they were.
     */
    @Override
    public void onResponse(JSONObject response, int requestCode) {
        if (response == null) {
            return;
        }
        switch (requestCode) {
            case UPLOAD: {
                try {
                    String resultCode = (String) response.get("resultCode");
                    if (resultCode.equals("200")) {
                        // On success the front URL is kept, shown, and sent straight to
                        // recognition with idcardSide "front". An empty URL instead shows an error
                        // on the label and greys the button.
                        frontUrl = (String) response.get("result");
                        if (TextUtils.isEmpty(frontUrl)) {
                            tvUploadOk.setBackgroundResource(R.drawable.shape_3dp_ff3030_bottom);
                            tvUploadOk.setText("图片链接为空,请重新上传");
                            tvUploadOk.setVisibility(View.VISIBLE);
                            btnSure.setBackgroundResource(R.drawable.shape_3dp_cccccc);
                        } else {
                            // Only the front URL is stored. facecheck.do later sends it from
                            // "idCardPic" as idcardphoto, and a restore through INFO rewrites it
                            // as well.
                            SpUtils.putString(UserCerActivity.this, "idCardPic", frontUrl + "");
                            ivCerFrontAdd.setVisibility(View.GONE);
                            loadImage(frontUrl, ivCerFront,1);
                            Map<String, String> map = new HashMap<>();
                            map.put("userId", SpUtils.getString(UserCerActivity.this, "userId"));
                            map.put("idcardPhoto", frontUrl);
                            map.put("idcardSide", "front");
                            map.put("token", SpUtils.getString(UserCerActivity.this, "token"));
                            HttpUtils.doPost("https://api.freight-app.example/app/bussiness/face/idcardAuthentication.do", map, QURY_ID_CARD, UserCerActivity.this, true);
                        }
                    } else {
                        // Clearing frontUrl makes check() ask for the front image again until a
                        // new upload succeeds.
                        frontUrl = "";
                        String msg = (String) response.get("msg");
                        tvUploadOk.setBackgroundResource(R.drawable.shape_3dp_ff3030_bottom);
                        tvUploadOk.setText(msg + "");
                        tvUploadOk.setVisibility(View.VISIBLE);
                        btnSure.setBackgroundResource(R.drawable.shape_3dp_cccccc);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
            case UPLOAD_TWO: {
                try {
                    String resultCode = (String) response.get("resultCode");
                    if (resultCode.equals("200")) {
                        // The back side mirrors the front, but its URL lives only in backUrl and
                        // is not stored in preferences.
                        backUrl = (String) response.get("result");
                        if (TextUtils.isEmpty(backUrl)) {
                            tvUploadBackOk.setBackgroundResource(R.drawable.shape_3dp_ff3030_bottom);
                            tvUploadBackOk.setText("图片链接为空,请重新上传");
                            tvUploadBackOk.setVisibility(View.VISIBLE);
                            btnSure.setBackgroundResource(R.drawable.shape_3dp_cccccc);
                        } else {
                            ivCerBackAdd.setVisibility(View.GONE);
                            loadImage(backUrl, ivCerBack,2);

                            Map<String, String> map = new HashMap<>();
                            map.put("userId", SpUtils.getString(UserCerActivity.this, "userId"));
                            map.put("idcardPhoto", backUrl);
                            map.put("idcardSide", "back");
                            map.put("token", SpUtils.getString(UserCerActivity.this, "token"));
                            HttpUtils.doPost("https://api.freight-app.example/app/bussiness/face/idcardAuthentication.do", map, QURY_ID_CARD_BACK, UserCerActivity.this, true);
                        }
                    } else {
                        backUrl = "";
                        String msg = (String) response.get("msg");
                        tvUploadBackOk.setBackgroundResource(R.drawable.shape_3dp_ff3030_bottom);
                        tvUploadBackOk.setText(msg + "");
                        tvUploadBackOk.setVisibility(View.VISIBLE);
                        btnSure.setBackgroundResource(R.drawable.shape_3dp_cccccc);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
            case QURY_ID_CARD:
            case QURY_ID_CARD_BACK: {
                // Both sides share this parser; requestCode decides which label and fields change.
                // A null parse shows a toast and changes nothing.
                IdCardRecognitionResult response1 = AppManager.getInstance().gson.fromJson(response.toString(), IdCardRecognitionResult.class);
                if (response1 == null) {
                    showToast("识别身份证失败");
                    return;
                }
                if (response1.getResultCode().equals("200")) {
                    if (response1.getResult() != null) {
                        // Front success fills the name and spaced number and marks the front
                        // label. The button turns red only when the back label already reads
                        // "上传成功", so the colour reflects both sides while check() does the actual
                        // gating.
                        if (requestCode == QURY_ID_CARD) {
                            llIdcardDetail.setVisibility(View.VISIBLE);
                            tvNameMsg.setText("" + response1.getResult().getIdcardInfo().getName());
                            String idCardNo = response1.getResult().getIdcardInfo().getIdCardNo();
                            if (!TextUtils.isEmpty(idCardNo)) {
                                String replaceId = idCardNo.replaceAll("(.{4})", "$1 ");
                                tvIdcardNo.setText(replaceId);
                            }
                            tvUploadOk.setBackgroundResource(R.drawable.shape_3dp_3baf34_bottom);
                            tvUploadOk.setText("上传成功");
                            tvUploadOk.setVisibility(View.VISIBLE);
                            if (tvUploadBackOk.getText().toString().equals("上传成功")) {
                                btnSure.setBackgroundResource(R.drawable.shape_3dp_ff3030);
                            } else {
                                btnSure.setBackgroundResource(R.drawable.shape_3dp_cccccc);
                            }
                        } else {
                            tvUploadBackOk.setBackgroundResource(R.drawable.shape_3dp_3baf34_bottom);
                            tvUploadBackOk.setText("上传成功");
                            tvUploadBackOk.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(tvUploadOk.getText().toString()) && tvUploadOk.getText().toString().equals("上传成功")) {
                                btnSure.setBackgroundResource(R.drawable.shape_3dp_ff3030);
                            } else {
                                btnSure.setBackgroundResource(R.drawable.shape_3dp_cccccc);
                            }
                            // A stored "license" of "4" becomes "2" after the back side is
                            // recognised; any other value is left alone.
                            if (SpUtils.getString(UserCerActivity.this, "license").equals("4")) {
                                SpUtils.putString(UserCerActivity.this, "license", "2");
                            }
                        }

                    }
                } else {
                    if (requestCode == QURY_ID_CARD) {
                        // The fields are set to " " rather than "". A lone space passes check()'s
                        // name test, but the number, stripped of spaces, becomes "" and stops
                        // submission.
                        tvNameMsg.setText(" ");
                        tvIdcardNo.setText(" ");
                        llIdcardDetail.setVisibility(View.GONE);
                        tvUploadOk.setBackgroundResource(R.drawable.shape_3dp_ff3030_bottom);
                        tvUploadOk.setText(response1.getMsg());
                        tvUploadOk.setVisibility(View.VISIBLE);
                    } else {
                        tvUploadBackOk.setBackgroundResource(R.drawable.shape_3dp_ff3030_bottom);
                        tvUploadBackOk.setText(response1.getMsg());
                        tvUploadBackOk.setVisibility(View.VISIBLE);
                    }
                    btnSure.setBackgroundResource(R.drawable.shape_3dp_cccccc);
                }
                break;
            }
            case FACES: {
                // With resultCode "200", only authentication "2" counts as success. Any other
                // value increments errNum, and from three failures the tips dialog replaces the
                // toast. A non-200 reply shows its message without counting a failure.
                AuthStatusResponse statusResponse = AppManager.getInstance().gson.fromJson(response.toString(), AuthStatusResponse.class);
                if (statusResponse.getResultCode().equals("200")) {
                    if (statusResponse.getResult().getAuthentication().equals("2")) {
                        //认证成功
                        MobclickAgent.onEvent(UserCerActivity.this, "authentication_success");
                        // The name and the unspaced card number are saved with authentication "2".
                        // The bus string is posted for whatever screen subscribes to it, and then
                        // the completion screen opens with type 2.
                        SpUtils.putString(UserCerActivity.this, "realName", tvNameMsg.getText().toString());
                        SpUtils.putString(UserCerActivity.this, "authentication", "2");
                        SpUtils.putString(UserCerActivity.this, "idcard", tvIdcardNo.getText().toString().replaceAll(" ", ""));
                        showToast(statusResponse.getMsg());
                        EventBus.getDefault().post("person_info_activity_init_data");
                        finish();
                        startActivity(new Intent(UserCerActivity.this, CertificationCompleteActivity.class).putExtra("type", 2));
                    } else {
                        errNum = errNum + 1;
                        SpUtils.putInt(UserCerActivity.this, "errNum", errNum);
                        if (errNum >= 3) {
                            showTipsDialog("如无法使用人脸识别，可致电咨询客服");
                        } else {
                            showToast(statusResponse.getMsg());
                        }
                    }
                } else {
                    showToast(statusResponse.getMsg());
                }
                break;
            }
            case INFO: {
                DriverLicenseResponse response1 = AppManager.getInstance().gson.fromJson(response.toString(), DriverLicenseResponse.class);
                // Returns early when the result or its front image URL is empty. So a stored back
                // image is restored only together with a front one.
                if (response1 == null || response1.getResult() == null) {
                    return;
                }
                String s = response1.getResult().getImgUrl();
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                if (response1.getResultCode().equals("200")) {
                    if (!TextUtils.isEmpty(response1.getResult().getImgUrl())) {
                        frontUrl = response1.getResult().getImgUrl();
                        SpUtils.putString(UserCerActivity.this, "idCardPic", frontUrl + "");
                        llIdcardDetail.setVisibility(View.VISIBLE);
                        String idCardNo = response1.getResult().getIdCardNo();
                        // The front label is marked successful only when a card number was
                        // restored. Without one, the back branch below leaves the button colour
                        // unchanged.
                        if (!TextUtils.isEmpty(idCardNo)) {
                            String replaceId = idCardNo.replaceAll("(.{4})", "$1 ");
                            tvIdcardNo.setText(replaceId);
                            tvUploadOk.setBackgroundResource(R.drawable.shape_3dp_3baf34_bottom);
                            tvUploadOk.setText("上传成功");
                            tvUploadOk.setVisibility(View.VISIBLE);
                        }
                        // A missing restored name leaves the name field empty, so check() asks
                        // for it.
                        String userName = response1.getResult().getUserName();
                        tvNameMsg.setText(TextUtils.isEmpty(userName) ? "" : userName);
                        ivCerFrontAdd.setVisibility(View.GONE);
                        loadImage(frontUrl, ivCerFront,1);
                    }
                    // A restored back URL marks the back label successful. The button turns red
                    // when the front label also reads "上传成功"; this branch never greys it.
                    if (!TextUtils.isEmpty(response1.getResult().getImgBackUrl())) {
                        backUrl = response1.getResult().getImgBackUrl();
                        tvUploadBackOk.setBackgroundResource(R.drawable.shape_3dp_3baf34_bottom);
                        tvUploadBackOk.setText("上传成功");
                        tvUploadBackOk.setVisibility(View.VISIBLE);
                        ivCerBackAdd.setVisibility(View.GONE);
                        String names = tvUploadOk.getText().toString();
                        if (!TextUtils.isEmpty(names) && names.equals("上传成功")) {
                            btnSure.setBackgroundResource(R.drawable.shape_3dp_ff3030);
                        }
                        loadImage(backUrl, ivCerBack,2);
                    }
                }
                break;
            }
        }
    }
}
