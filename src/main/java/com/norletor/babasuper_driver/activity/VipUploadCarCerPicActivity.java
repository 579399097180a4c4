/*
 * Lets the user pick one picture for each of two slots, upload each as a JPEG string, and show the
 * pictures the server already holds. initData sends a query (action 0). Its reply fills
 * linsenceUrl and runUrl, loads the pictures, hides the add icons and sets the confirm button's
 * background. A tap on a slot may open the picker with request code 909 (front) or 188 (back).
 * onActivityResult encodes the pick and posts it with action UPLOAD or UPLOAD_TWO, and a
 * successful upload reply runs the query again. The confirm button closes the page only once both
 * URL fields are non-empty.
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
import com.zalrotia.mylibrary.util.LogUtil;
import com.zalrotia.mylibrary.util.SpUtils;
import com.zalrotia.mylibrary.util.ToastUtils;
import com.zalrotia.mylibrary.util.CommonUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.bean.MerchantPhotoResponse;
import com.norletor.babasuper_driver.util.DensityUtils;
import com.norletor.babasuper_driver.util.GlideEngineCreator;
import com.norletor.babasuper_driver.util.PermissionPageUtils;
import com.norletor.babasuper_driver.util.PermissionHelper;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class VipUploadCarCerPicActivity extends BaseFragmentActivity {

    /**
     * Action codes handed to HttpUtils.doPost and passed back as onResponse's action. 0 is the
     * photo query and these two are the front and back uploads, so each reply reaches its own
     * case.
     */
    private static final int UPLOAD = 1;
    private static final int UPLOAD_TWO = 2;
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
     * Created the first time a denied permission can no longer be asked for, then reused.
     */
    private PermissionPageUtils permissionPageUtils;

    /**
     * Set only from a non-empty query reply, never from an upload reply. linsenceUrl belongs to
     * the front picture and runUrl to the back one, and both must be non-empty before confirm
     * closes the page.
     */
    private String linsenceUrl;
    private String runUrl;


    @Override
    public void initData() {
        super.initData();
        // The query runs at start so pictures uploaded earlier show at once and the confirm check
        // can see them.
        initHttpQuery();
    }

    //请求填充图片的url
    private void initHttpQuery() {
        Map<String, String> param = new HashMap<>();
        param.put("userId", SpUtils.getString(this, "userId"));
        param.put("token", SpUtils.getString(this, "token"));
        // Action 0 sends the reply to the first case of onResponse.
        HttpUtils.doPost("https://api.freight.example/app/finance/queryUploadPhoto", param, 0, this,true);
    }

    @Override
    public void onResponse(JSONObject response, int action) {
        // A null reply is dropped with no message.
        if (response == null) return;

        switch (action) {

            case 0:
                //请求图片URl回调中
                MerchantPhotoResponse merchantPhotoResponse = AppManager.getInstance().gson.fromJson(response.toString(), MerchantPhotoResponse.class);
                // Any code other than 200 changes nothing on screen, so the earlier URLs, pictures
                // and button look stay.
                if (merchantPhotoResponse.getResultCode().equals("200")) {

                    //判断各URl是否存在，存在就显示图片，不存在就还是显示默认图片
                    if (!TextUtils.isEmpty(merchantPhotoResponse.getResult().getShopPhoto())) {
                        // An empty value leaves the field and picture from an earlier reply in
                        // place, so a picture is never cleared here.
                        linsenceUrl = (merchantPhotoResponse.getResult().getShopPhoto());
                        loadImage(merchantPhotoResponse.getResult().getShopPhoto(), ivCerFront);
                        ivCerFrontAdd.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(merchantPhotoResponse.getResult().getShopEntrancePhoto())) {
                        runUrl = (merchantPhotoResponse.getResult().getShopEntrancePhoto());
                        loadImage(merchantPhotoResponse.getResult().getShopEntrancePhoto(), ivCerBack);
                        ivCerBackAdd.setVisibility(View.GONE);
                    }

                    // This reads the fields rather than this reply, so a URL kept from an earlier
                    // reply still counts. The background only marks the state; the confirm click
                    // checks the fields again.
                    if (!TextUtils.isEmpty(linsenceUrl) && !TextUtils.isEmpty(runUrl)) {
                        btnSure.setBackgroundResource(R.drawable.shape_3dp_ff3030);
                    }else {
                        btnSure.setBackgroundResource(R.drawable.shape_3dp_cccccc);
                    }

                }

                break;

            case UPLOAD:

                try {
                    String resultCode = response.getString("resultCode");

                    // Success does not store a URL here. The re-query fetches it, so the stored
                    // state follows the server. Any other result or an unreadable reply shows a
                    // failure message.
                    if (!TextUtils.isEmpty(resultCode) && resultCode.equals("200")) {
                        //上传成功后 重新请求图片URL
                        initHttpQuery();
                    } else {
                        ToastUtils.showLongToast(this, "上传失败");
                    }

                } catch (Exception e) {
                    ToastUtils.showLongToast(this, "上传失败");
                }

                break;

            // Same handling as UPLOAD, for the back picture.
            case UPLOAD_TWO:
                try {
                    String resultCode = response.getString("resultCode");

                    if (!TextUtils.isEmpty(resultCode) && resultCode.equals("200")) {
                        //上传成功后 重新请求图片URL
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


    @Override
    public void initView() {
        setContentView(R.layout.activity_upload_cer_car_vip);
        ButterKnife.bind(this);

        // Bound views can be used only after ButterKnife.bind, which must follow setContentView.
        tvTitleTextCenter.setText("车辆认证");
    }

    /**
     * @param url
     * @param imageView 加载图片
     */
    public void loadImage(@NonNull String url, @NonNull final ImageView imageView) {
        // Glide decodes the image at 207 by 119 dp, converted by DensityUtils.dip2px. It shows the
        // placeholder drawable while loading and the same drawable on error. The custom target
        // shows a copy with 3 dp rounded corners instead of the plain bitmap.
        Glide.with(this)
                .asBitmap()
                .load(url)
                .override(DensityUtils.dip2px(this, 207), DensityUtils.dip2px(this, 119))
                .apply(new RequestOptions()
                        .placeholder(R.drawable.shape_3dp_color_d2e9ff)
                        .error(R.drawable.shape_3dp_color_d2e9ff))
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                        roundedBitmapDrawable.setCornerRadius(DensityUtils.dip2px(VipUploadCarCerPicActivity.this, 3));
                        imageView.setImageDrawable(roundedBitmapDrawable);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick falls through with no message. An OK result with a request code other
        // than 909 or 188 is still decoded, then ignored by the switch below.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList == null || selectList.size() == 0) {
                ToastUtils.showLongToast(this, "获取图片异常");
                return;
            }

            // Only the first picked item is used. The compressed file is preferred when the picker
            // made one, which compress(true) in onClick asks for.
            Bitmap bitmap = BitmapFactory.decodeFile(selectList.get(0).isCompressed() ? selectList.get(0).getCompressPath() : selectList.get(0).getPath());

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // If decoding fails, nothing is uploaded and the user is told.
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);// 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
            } else {
                ToastUtils.showLongToast(this, "获取图片异常");
                return;
            }
            Map<String, String> params = new HashMap<>();
            // The request code tells which slot was picked. 909 comes from the front views and
            // posts with pictureDir 1, photoType 06 and action UPLOAD. 188 comes from the back
            // views and posts with pictureDir 2, photoType 09 and action UPLOAD_TWO. All other
            // parameters match.
            switch (requestCode) {
                case 909://选择完图片请求上传
                    params.put("fileName", "identificationCard ");
                    // The whole JPEG is turned into one string by CommonUtils.byte2String and sent
                    // as a form field.
                    params.put("binaryStr", CommonUtils.byte2String(baos.toByteArray()));
                    params.put("fileExtension", "jpg");
                    params.put("pictureDir", "1");
                    params.put("photoType", "06");
                    params.put("userId", SpUtils.getString(this, "userId"));
                    params.put("token", SpUtils.getString(this, "token"));
                    HttpUtils.doPost("https://api.freight.example/app/file/financeFileUpload", params, UPLOAD, this,true);
                    break;
                case 188://选择完图片请求上传
                    params.put("fileName", "identificationCard ");
                    params.put("binaryStr", CommonUtils.byte2String(baos.toByteArray()));
                    params.put("fileExtension", "jpg");
                    params.put("pictureDir", "2");
                    params.put("photoType", "09");
                    params.put("userId", SpUtils.getString(this, "userId"));
                    params.put("token", SpUtils.getString(this, "token"));
                    HttpUtils.doPost("https://api.freight.example/app/file/financeFileUpload", params, UPLOAD_TWO, this,true);


                    break;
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
                //申请相机权限 和 读写权限
                if (!PermissionHelper.getInstance().requestCameraStoragePermission(this, 2)) {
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
                            .forResult(909);
                }

                break;
            case R.id.iv_cer_back:
            case R.id.iv_cer_back_add:

                // Same picker as the front views, but it returns with request code 188, so
                // onActivityResult uploads the pick as the back picture.
                if (!PermissionHelper.getInstance().requestCameraStoragePermission(this, 2)) {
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
                            .forResult(188);
                }

                break;
            case R.id.btn_sure:
                //点击确定按钮后，判断驾驶证，行驶证两张图片是否都上传，都上传后才关闭页面，否则提示

                if (TextUtils.isEmpty(linsenceUrl)) {
                    ToastUtils.showLongToast(this, "您还未上传驾驶证");
                    return;
                }

                if (TextUtils.isEmpty(runUrl)) {
                    ToastUtils.showLongToast(this, "您还未上传行驶证");
                    return;
                }
                finish();
                break;

        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Logs the combined length of both arrays.
        LogUtil.e(String.valueOf(permissions.length + grantResults.length));
        switch (requestCode) {
            case 1:
                // When code 1 is granted, the method starts a phone call. It checks CALL_PHONE
                // again first, since the platform refuses an ACTION_CALL intent without it.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "400-555-0100"));
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    startActivity(intent);
                } else {
                    // If the system would still show a rationale, the user can be asked again, so
                    // only a log line is written. Otherwise the user chose not to be asked again
                    // and is shown the settings dialog.
                    if (PermissionHelper.getInstance().shouldShowRationale(this, permissions[0])) {
                        LogUtil.e("拒绝" + permissions[0] + "授权");
                    } else {
                        LogUtil.e("拒绝" + permissions[0] + "授权,且点击了不再询问");

                        if (permissionPageUtils == null) {
                            permissionPageUtils = new PermissionPageUtils(this);
                        }
                        permissionPageUtils.showPermissionDialog();
                    }

                }
                break;

            case 2:
                // Each denied permission is handled on its own, so two permanently denied
                // permissions show the dialog twice. A grant does not reopen the picker; the user
                // must tap the slot again.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        if (PermissionHelper.getInstance().shouldShowRationale(this, permissions[i])) {
                            LogUtil.e("拒绝" + permissions[i] + "授权");
                        } else {
                            LogUtil.e("拒绝" + permissions[i] + "授权,且点击了不再询问");
                            if (permissionPageUtils == null) {
                                permissionPageUtils = new PermissionPageUtils(this);
                            }
                            permissionPageUtils.showPermissionDialog();
                        }
                    }
                }
                break;

        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


}
