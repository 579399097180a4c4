/*
 * Shows the user's identification card photos, one for the front and one for the back, and lets
 * the user pick and upload replacements. initData asks the server for the stored photos. The reply
 * fills frontUrl and backUrl, draws the images and sets the confirm button's look. Tapping a card
 * image first checks camera and storage permission, then opens PictureSelector. onActivityResult
 * re-encodes the chosen picture and posts it. A successful upload reply triggers the same query
 * again, so the URL fields are only ever set from query replies. The confirm button closes the
 * screen only once both URLs are known.
 */
package com.norletor.babasuper_driver.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.ByteUtils;
import com.zalrotia.mylibrary.util.LogUtil;
import com.zalrotia.mylibrary.util.SpUtils;
import com.zalrotia.mylibrary.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.bean.MerchantPhotoResponse;
import com.norletor.babasuper_driver.util.DensityUtils;
import com.norletor.babasuper_driver.util.GlideEngineCreator;
import com.norletor.babasuper_driver.util.PermissionHelper;
import com.norletor.babasuper_driver.util.PermissionPageUtils;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class VipUploadUCerPicActivity extends BaseFragmentActivity {
    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.iv_cer_front)
    ImageView ivCerFront;
    @BindView(R.id.iv_cer_front_add)
    ImageView ivCerFrontAdd;
    @BindView(R.id.iv_cer_back)
    ImageView ivCerBack;
    @BindView(R.id.iv_cer_back_add)
    ImageView ivCerBackAdd;
    @BindView(R.id.btn_sure)
    Button btnSure;
    /**
     * Created on the first permission denial where no rationale should be shown, then reused for
     * later dialogs.
     */
    private PermissionPageUtils permissionPageUtils;
    /**
     * Request codes passed to HttpUtils.doPost and handed back to onResponse, which uses them to
     * tell the query reply from the two upload replies.
     */
    private static final int INIT = 0;
    private static final int UPLOAD = 1;
    private static final int UPLOAD_TWO = 2;
    /**
     * Null or empty until a query reply carries a front photo URL; the confirm button checks it.
     */
    private String frontUrl;
    private String backUrl;

    /**
     * Sends the stored userId and token; the reply reaches onResponse with INIT. Runs once at
     * start and again after every successful upload.
     */
    private void initHttpQuery() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", SpUtils.getString(this, "userId"));
        params.put("token", SpUtils.getString(this, "token"));
        HttpUtils.doPost("https://api.example/app/finance/queryUploadPhoto", params, INIT, this, true);

    }

    @Override
    public void initData() {
        super.initData();
        initHttpQuery();
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_upload_cer_vip);
        // Binding must follow setContentView, because the bound views are looked up in the
        // window's decor view, which only holds them once the layout is set.
        ButterKnife.bind(this);
        tvTitleTextCenter.setText("实名认证");
    }

    /**
     * 加载圆角图片
     */
    public void loadImage(@NonNull String imageUrl, @NonNull final ImageView imageView) {
        // Decodes to a Bitmap at 207 by 119 dp converted to pixels, with one drawable as both
        // placeholder and error image. setResource is overridden so the bitmap is wrapped in a
        // RoundedBitmapDrawable with 3 dp corners instead of being set directly.
        Glide.with(this)
                .asBitmap()
                .load(imageUrl)
                .override(DensityUtils.dip2px(this, 207), DensityUtils.dip2px(this, 119))
                .apply(new RequestOptions()
                        .placeholder(R.drawable.shape_3dp_color_d2e9ff)
                        .error(R.drawable.shape_3dp_color_d2e9ff))
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap bitmap) {
                        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(VipUploadUCerPicActivity.this.getResources(), bitmap);
                        circularBitmapDrawable.setCornerRadius(DensityUtils.dip2px(VipUploadUCerPicActivity.this, 3));
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }

                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other non-OK result is ignored without a message.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() != 0) {
                // The compressed path is used only when the picker actually compressed the file,
                // which it can skip for small images. decodeFile gives null for an unreadable
                // file, and that case toasts and returns before any request is built.
                Bitmap bitmap = BitmapFactory.decodeFile(selectList.get(0).isCompressed() ? selectList.get(0).getCompressPath() : selectList.get(0).getPath());
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                if (bitmap != null) {
                    // The picture is always re-encoded as JPEG at quality 100 in memory, whatever
                    // its source format, matching the "jpg" fileExtension sent below.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                } else {
                    ToastUtils.showLongToast(this, "获取图片异常");
                    return;
                }
                Map<String, String> params = new HashMap<>();
                // Cases match the forResult codes used in onClick: 909 for the front picker and
                // 188 for the back picker. Any other code builds no request.
                switch (requestCode) {
                    case 909:
                        //身份证正面
                        params.put("fileName", "identificationCard ");
                        // The JPEG bytes travel as a string field made by ByteUtils.byte2String,
                        // not as a multipart file.
                        params.put("binaryStr", ByteUtils.byte2String(baos.toByteArray()));
                        params.put("fileExtension", "jpg");
                        params.put("pictureDir", "0");
                        // The two upload requests differ only in photoType, "01" here and "02" for
                        // the other side, and in the reply code.
                        params.put("photoType", "01");
                        params.put("userId", SpUtils.getString(this, "userId"));
                        params.put("token", SpUtils.getString(this, "token"));
                        HttpUtils.doPost("https://api.example/app/file/financeFileUpload", params, UPLOAD, this, true);
                        break;
                    case 188:
                        //身份证反面
                        params.put("fileName", "identificationCard ");
                        params.put("binaryStr", ByteUtils.byte2String(baos.toByteArray()));
                        params.put("fileExtension", "jpg");
                        params.put("pictureDir", "0");
                        params.put("photoType", "02");
                        params.put("userId", SpUtils.getString(this, "userId"));
                        params.put("token", SpUtils.getString(this, "token"));
                        HttpUtils.doPost("https://api.example/app/file/financeFileUpload", params, UPLOAD_TWO, this, true);
                        break;
                }

            } else {
                ToastUtils.showLongToast(this, "获取图片异常");
            }

        }
    }


    @OnClick({R.id.iv_back_arrow, R.id.iv_cer_front, R.id.iv_cer_front_add, R.id.iv_cer_back, R.id.iv_cer_back_add, R.id.btn_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_arrow:
                finish();
                break;
            case R.id.iv_cer_front:
            case R.id.iv_cer_front_add:
                // 首先确保已经有相关权限
                if (PermissionHelper.getInstance().requestCameraStoragePermission(this, 2)) {
                    return;
                }
                //身份证正面
                PictureSelector.create(VipUploadUCerPicActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngineCreator.createGlideEngine())
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .isCamera(true)
                        .enableCrop(false)
                        .compress(true)
                        .minimumCompressSize(100)
                        .isGif(false)
                        .forResult(909);
                break;
            case R.id.iv_cer_back:
            case R.id.iv_cer_back_add:
                if (PermissionHelper.getInstance().requestCameraStoragePermission(this, 2)) {
                    return;
                }
                //身份证反面
                PictureSelector.create(VipUploadUCerPicActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngineCreator.createGlideEngine())
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .isCamera(true)
                        .enableCrop(false)
                        .compress(true)
                        .minimumCompressSize(100)
                        .isGif(false)
                        .forResult(188);
                break;
            case R.id.btn_sure:
                // The front is checked before the back, so with both missing only the front
                // message shows. Because the fields change only on query replies, a finished
                // upload counts only after its follow-up query has returned.
                if (TextUtils.isEmpty(frontUrl)) {
                    ToastUtils.showLongToast(this, "您还未上传身份证正面照");
                    return;
                } else if (TextUtils.isEmpty(backUrl)) {
                    ToastUtils.showLongToast(this, "您还未上传身份证反面照");
                    return;
                }
                finish();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Logs the combined length of the two arrays.
        LogUtil.e(String.valueOf(permissions.length + grantResults.length));
        switch (requestCode) {
            case 1:
                // Reading index 0 assumes at least one result. The call is started only if
                // CALL_PHONE is held when checked again.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:400-000-0000"));
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    startActivity(intent);
                } else if (PermissionHelper.getInstance().shouldShowRationale(this, permissions[0])) {
                    //拒绝授权
                    LogUtil.e("拒绝" + permissions[0] + "授权");
                } else {
                    //拒绝授权,且点击了不再询问
                    LogUtil.e("拒绝" + permissions[0] + "授权,且点击了不再询问");
                    if (permissionPageUtils == null) {
                        permissionPageUtils = new PermissionPageUtils(this);
                    }
                    permissionPageUtils.showPermissionDialog();
                }
                break;
            case 2:
                // Each permission in the result is checked separately, so several denials without
                // rationale can show the dialog more than once. Granting does not reopen the
                // picker; the user taps the image again.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        if (PermissionHelper.getInstance().shouldShowRationale(this, permissions[i])) {
                            //拒绝授权
                            LogUtil.e("拒绝" + permissions[i] + "授权");
                        } else {
                            //拒绝授权,且点击了不再询问
                            LogUtil.e("拒绝" + permissions[i] + "授权,且点击了不再询问");
                            if (permissionPageUtils == null) {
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
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {
        // A null reply is dropped for every request code, with no message.
        if (response == null) {
            return;
        }
        switch (requestCode) {
            case INIT:
                MerchantPhotoResponse responseBean = AppManager.getInstance().gson.fromJson(response.toString(), MerchantPhotoResponse.class);
                // Only resultCode "200" is used; any other code leaves the fields and views as
                // they were. Only a non-empty photo URL overwrites its field, so an empty value in
                // a later reply keeps an earlier URL.
                if (responseBean.getResultCode().equals("200")) {
                    if (!TextUtils.isEmpty(responseBean.getResult().getCertPhotoA())) {
                        frontUrl = responseBean.getResult().getCertPhotoA();
                        loadImage(responseBean.getResult().getCertPhotoA(), ivCerFront);
                        ivCerFrontAdd.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(responseBean.getResult().getCertPhotoB())) {
                        backUrl = responseBean.getResult().getCertPhotoB();
                        loadImage(responseBean.getResult().getCertPhotoB(), ivCerBack);
                        ivCerBackAdd.setVisibility(View.GONE);
                    }
                    // One background is set when both URLs are present and another otherwise. The
                    // button stays clickable either way, and onClick does its own check.
                    if (!TextUtils.isEmpty(frontUrl) && !TextUtils.isEmpty(backUrl)) {
                        btnSure.setBackgroundResource(R.drawable.shape_3dp_ff3030);
                    } else {
                        btnSure.setBackgroundResource(R.drawable.shape_3dp_cccccc);
                    }
                }
                break;
            case UPLOAD_TWO:
            case UPLOAD:
                try {
                    // getString throws when resultCode is absent, which the catch below turns into
                    // the same failure toast.
                    String resultCode = response.getString("resultCode");
                    if (!TextUtils.isEmpty(resultCode) && resultCode.equals("200")) {
                        // On success the screen is refreshed by a new query instead of reading the
                        // upload response. Any other result or an unreadable reply shows a failure
                        // message.
                        initHttpQuery();
                    } else {
                        ToastUtils.showLongToast(this, "上传失败");
                    }
                } catch (Exception e) {
                    ToastUtils.showLongToast(this, "上传失败");
                }
                break;
        }

    }
}
