/*
 * Shows an electronic receipt image and lets the driver replace it with a new photo. The image
 * URL, bill id and bill status come from the launching intent, and the confirm button is hidden
 * for settled or finished bills. Tapping confirm checks permissions and then opens the picker
 * (request code 188). onActivityResult encodes the chosen file as JPEG and posts it with tag
 * UPLOAD_HD_IMG. On success, onResponse posts the returned URL against billId with tag UPLOAD_HD,
 * and a successful save broadcasts a VipOrderEvent.
 */
package com.norletor.babasuper_driver.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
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
import com.norletor.babasuper_driver.event.VipOrderEvent;
import com.norletor.babasuper_driver.util.GlideEngineCreator;
import com.norletor.babasuper_driver.util.PermissionHelper;
import com.norletor.babasuper_driver.util.PermissionPageUtils;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ImageLoaderActivity extends BaseFragmentActivity {
    /**
     * Tags passed to HttpUtils.doPost and handed back to onResponse to tell the replies apart: 0
     * for the file upload, 1 for saving the uploaded URL onto the bill.
     */
    private final  int UPLOAD_HD_IMG = 0;
    private final int UPLOAD_HD = 1;
    /**
     * Starts as the "imgURL" extra and is replaced by the server URL after a successful upload; it
     * is also sent as "fileUrl" on each upload, as an empty string when null.
     */
    private String imgURL;
    private String billId;
    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.btn_confirm_photo)
    Button btnConfirmPhoto;
    /**
     * Loads only when imgURL is non-empty; otherwise the view keeps its current content. The
     * placeholder and the error image are the same default image.
     */
    private void setImageViewDisplay(){
        if(!TextUtils.isEmpty(imgURL)){
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.default_image).error(R.mipmap.default_image);
            Glide.with(this).load(imgURL).apply(options).into(iv);
        }
    }
    @Override
    public void initView() {
        setContentView(R.layout.activity_img_loader);
        ButterKnife.bind(this);
        tvTitleTextCenter.setText("电子回单");
        imgURL = getIntent().getStringExtra("imgURL");
        billId = getIntent().getStringExtra("vipBillId");
        String fbillStatus = getIntent().getStringExtra("fbillStatus");
        // Only the statuses SETTLEMENT and FINISHED hide the confirm button; a missing or any
        // other status leaves it visible.
        if(!TextUtils.isEmpty(fbillStatus)){
            if(fbillStatus.equals("SETTLEMENT")||fbillStatus.equals("FINISHED")){
                btnConfirmPhoto.setVisibility(View.GONE);
            }
        }
        setImageViewDisplay();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 is the request code given to forResult in onViewClicked; cancelled picks and other
        // codes only reach super.
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if(selectList==null||selectList.size()==0){
                ToastUtils.showLongToast(this, "获取图片异常");
                return;
            }
            // Only the first item is used, which matches maxSelectNum(1); the compressed copy is
            // preferred when the picker produced one.
            String filePath = (selectList.get(0).isCompressed() ? selectList.get(0).getCompressPath() : selectList.get(0).getPath());
            Bitmap temBitmap = BitmapFactory.decodeFile(filePath);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // If the file cannot be decoded nothing is uploaded.
            if (temBitmap != null) {
                // The decoded bitmap is re-encoded at JPEG quality 100, so the upload is always
                // JPEG regardless of the source format, matching "fileExtension" below.
                temBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } else {
                ToastUtils.showLongToast(this, "获取图片异常");
                return;
            }
            // Upload form: the JPEG bytes travel as a string from CommonUtils.byte2String, the
            // other values are sent as shown, and the login token comes from shared preferences.
            Map<String, String> map = new HashMap<>();
            map.put("fileName", "felectronicReceipt");
            map.put("binaryStr", CommonUtils.byte2String(out.toByteArray()));
            map.put("fileExtension", "jpg");
            map.put("pictureDir", "6");
            map.put("token", SpUtils.getString(this, "token"));
            map.put("fileUrl", imgURL == null ? "" : imgURL);
            // The reply comes back through onResponse with tag UPLOAD_HD_IMG.
            HttpUtils.doPost("https://api2new.freightapp.example/app/file/appFileUpload.do", map, UPLOAD_HD_IMG, ImageLoaderActivity.this,true);
        }
    }
    /**
     * Created lazily on the first permanent denial and reused afterwards.
     */
    private PermissionPageUtils permissionPageUtils;
    /**
     * 申请权限结果返回处理
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        LogUtil.e(String.valueOf(permissions.length + grantResults.length));
        // 2: camera/storage permission request
        if (requestCode == 2) {
            // Each denied permission is handled on its own. If the rationale can still be shown it
            // is only logged; otherwise the settings dialog is shown. For example, two permanently
            // denied permissions call showPermissionDialog twice.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    boolean showRequestPermission = PermissionHelper.getInstance().shouldShowRationale(ImageLoaderActivity.this, permissions[i]);
                    if (showRequestPermission) {
                        LogUtil.e("拒绝" + permissions[i] + "授权");
                    } else {
                        LogUtil.e("拒绝" + permissions[i] + "授权,且点击了不再询问");
                        //弹框提示用户去打开
                        if (permissionPageUtils == null) {
                            permissionPageUtils = new PermissionPageUtils(this);
                        }
                        permissionPageUtils.showPermissionDialog();
                    }

                }
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResponse(JSONObject obj, int tag) {
        // Null replies and unknown tags are ignored.
        if (obj != null) {
            switch (tag) {
                case UPLOAD_HD_IMG:
                    try {
                        // Upload success is judged by "resultCode" equal to "200", and the new
                        // file URL is read from "result"; a missing key throws JSONException and
                        // skips the rest.
                        if (obj.getString("resultCode").equals("200")) {
                            String url = obj.getString("result");
                            Map<String, String> map = new HashMap<>();
                            map.put("token", SpUtils.getString(this, "token"));
                            map.put("billId", billId);
                            map.put("electronicReceipt", url);
                            // Chains the second request; its reply arrives below under UPLOAD_HD.
                            HttpUtils.doPost("https://api2new.freightapp.example/app/bussiness/vipbill/saveElectronicReceipt.do", map, UPLOAD_HD, this,true);
                            // The screen shows the new image immediately, without waiting for the
                            // save reply.
                            imgURL = url;
                            setImageViewDisplay();

                        } else {
                            showToast(obj.getString("msg"));
                        }
                    } catch (JSONException e) {
                        // malformed response is ignored
                    }
                    break;
                case UPLOAD_HD:
                    try {
                        // The save reply is judged by a "code" key, not "resultCode". Both
                        // outcomes toast the server "msg", but only success posts the update event
                        // so subscribers can refresh the order.
                        if (obj.getString("code").equals("200")) {
                            showToast(obj.getString("msg"));
                            VipOrderEvent event = new VipOrderEvent("com.vip.order.event.update");
                            EventBus.getDefault().post(event);
                        } else {
                            showToast(obj.getString("msg"));
                        }
                    } catch (JSONException e) {
                        // malformed response is ignored
                    }
                    break;
            }
        }
    }
    @OnClick({R.id.iv_back_arrow, R.id.iv_more, R.id.btn_confirm_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_arrow:
                finish();
                break;
            case R.id.iv_more:
                if (TextUtils.isEmpty(imgURL)) {
                    return;
                }
                break;
            case R.id.btn_confirm_photo:
                // The picker opens only when the helper returns false. 2 is the request code
                // matched in onRequestPermissionsResult.
                if(!PermissionHelper.getInstance().requestCameraStoragePermission(ImageLoaderActivity.this, 2)){
                    // Single image from the gallery or camera, with no cropping, compression on
                    // and GIFs excluded; the result returns to onActivityResult with code 188.
                    PictureSelector.create(ImageLoaderActivity.this).openGallery(PictureMimeType.ofImage()).imageEngine(GlideEngineCreator.createGlideEngine()).maxSelectNum(1).minSelectNum(1).isCamera(true).enableCrop(false).compress(true).minimumCompressSize(100).isGif(false).forResult(188);
                }
                break;
        }

    }
}
