/*
 * Runs the vehicle-certification screen. On start it fetches the user's stored certificate record
 * and fills in the license photo, plate, and car length and type. A picked license image is
 * uploaded, and the returned URL is sent for parsing, whose plate result fills the plate field.
 * Choosing length and type in a popup stores the two codes and posts them at once, while plate
 * edits arrive from another screen as a `UserInfoEvent`. Every network reply comes back through
 * `onResponse`, keyed by request code. The fields `xszURL`, `sCTId`, `sCLId`, `strCarTypeLength`
 * and the plate text decide whether the submit button is enabled (red background) or disabled
 * (grey).
 */
package com.norletor.babasuper_driver.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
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
import com.norletor.babasuper_driver.bean.DictionaryResponse;
import com.norletor.babasuper_driver.bean.DriverLicenseResponse;
import com.norletor.babasuper_driver.bean.PageResult3;
import com.norletor.babasuper_driver.custom_widget.CarLengthCarTypeSelector;
import com.norletor.babasuper_driver.custom_widget.CarLengthPopupWindow;
import com.norletor.babasuper_driver.event.UserInfoEvent;
import com.norletor.babasuper_driver.util.PermissionPageUtils;
import com.norletor.babasuper_driver.util.PermissionHelper;
import com.norletor.babasuper_driver.util.GlideEngineCreator;
import com.norletor.babasuper_driver.service.BaseInfoService;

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
 * 车辆认证
 */
public class CarInfoCertificationActivity extends BaseFragmentActivity {
    /**
     * Request codes passed to `HttpUtils.doPost` and handed back to `onResponse`. The first record
     * query uses the literal 0, which none of these equals. `EDIT` replies have no case of their
     * own and fall into `default`, so they are ignored.
     */
    private static final int UPLOAD_XSZ = 2, GET_XSZ_INFO = 3, SUBMMIT = 4, EDIT = 5;
    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_one_step)
    TextView tvOneStep;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_two_step)
    TextView tvTwoStep;
    @BindView(R.id.tv_car_vehicle_flag)
    TextView tvCarVehicleFlag;
    @BindView(R.id.iv_car_license)
    ImageView ivCarLicense;
    @BindView(R.id.tv_car_license_states)
    TextView tvCarLicenseStates;
    @BindView(R.id.ll_upload_vehicle_license)
    LinearLayout llUploadVehicleLicense;
    @BindView(R.id.tv_car_no)
    TextView tvCarNo;
    @BindView(R.id.ll_car_id_flag)
    LinearLayout llCarIdFlag;
    @BindView(R.id.tv_need_car_length)
    TextView tvNeedCarLength;
    @BindView(R.id.ll_need_car_length)
    LinearLayout llNeedCarLength;
    @BindView(R.id.ll_car_detail)
    LinearLayout llCarDetail;
    @BindView(R.id.btn_sure)
    Button btnSure;
    /**
     * Selected car type code. An empty string means nothing is chosen. It is sent as `carTypeCode`
     * by `editCarNoInfo` and by submit.
     */
    private String sCTId = "";
    /**
     * Selected car length code, with the same empty-means-unset rule. It is sent as
     * `carLengthTypeCode`.
     */
    private String sCLId = "";
    /**
     * URL of the license image. It is set from the stored record or an upload reply, and reset to
     * "" on a 201 upload reply. The popup and parse paths keep submit disabled while it is empty.
     */
    private String xszURL;
    /**
     * Length/type dictionary parsed from cached data. It stays null until `getBaseData` succeeds,
     * and the length/type popup will not open while it is null.
     */
    private DictionaryResponse realNameBasicDataBean;
    /**
     * Created on the first tap of the length row, together with `carLength_popupWindow`, and
     * reused after that.
     */
    private CarLengthCarTypeSelector carLength_carType_popwindows;
    private CarLengthPopupWindow carLength_popupWindow;
    /**
     * Type text followed by length text, e.g. "Box" + "4.2" gives "Box4.2". It is read only as an
     * emptiness check when enabling submit.
     */
    private String strCarTypeLength;

    /**
     * Posts the plate text and the current type and length codes with request code `EDIT`. The
     * popup callback calls it right after storing a valid choice, so the codes must be assigned
     * first.
     */
    private void editCarNoInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("userid", SpUtils.getString(this, "userId"));
        params.put("plateCode", tvCarNo.getText().toString().trim());
        params.put("carTypeCode", sCTId);
        params.put("carLengthTypeCode", sCLId);
        params.put("token", SpUtils.getString(this, "token"));
        HttpUtils.doPost("https://api.freight-app.example/app/certificate/updateVehicleLicense.do",
                params,
                EDIT, this,true);
    }

    /**
     * Reads the JSON string cached under "RealName_BasicData" and parses it with the shared Gson.
     * Any failure is caught and printed, leaving the previous value (null on first use).
     */
    private void getBaseData() {
        try {
            String s = CommonUtils.loadData(this, "RealName_BasicData");
            realNameBasicDataBean = AppManager.getInstance().gson.fromJson(s, DictionaryResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the main thread because it changes views. The type/length action resets both codes
     * and the label and greys submit. The plate action copies the "id" extra into the plate field
     * and enables submit based only on `strCarTypeLength`.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(UserInfoEvent userInfoEvent) {
        Intent intent = userInfoEvent.intent;
        String event = intent.getAction();
        // Events with no action stop here before the `equals` comparisons.
        if (TextUtils.isEmpty(event)) {
            return;
        }
        if (event.equals("com.baba.driver.super.car.type.length")) {
            sCTId = "";
            sCLId = "";
            tvNeedCarLength.setText("");
            btnSure.setEnabled(false);
            btnSure.setBackgroundResource(R.drawable.shape_3dp_cccccc);
        } else if (event.equals("com.baba.driver.super.car.no")) {
            String stringExtra = intent.getStringExtra("id");
            tvCarNo.setText(stringExtra);
            if (TextUtils.isEmpty(strCarTypeLength)) {
                btnSure.setEnabled(false);
                btnSure.setBackgroundResource(R.drawable.shape_3dp_cccccc);
            } else {
                btnSure.setEnabled(true);
                btnSure.setBackgroundResource(R.drawable.shape_3dp_ff3030);
            }
        }
    }

    /**
     * Queries the stored record with request code 0. The reply fills the screen in the `case 0`
     * branch of `onResponse`.
     */
    @Override
    public void initData() {
        super.initData();
        Map<String, String> params = new HashMap<>();
        params.put("userId", SpUtils.getString(this, "userId"));
        params.put("token", SpUtils.getString(this, "token"));
        HttpUtils.doPost("https://api.freight-app.example/app/bussiness/face/queryUserIdcardInfo.do",
                params,
                0, this,false);
    }


    @Override
    public void initView() {
        // The layout must be set before `ButterKnife.bind`, because binding looks the views up in
        // it. EventBus registration here pairs with the unregister in `onDestroy`.
        setContentView(R.layout.activity_car_info_certifiication);
        ButterKnife.bind(this);
        tvTitleTextCenter.setText("车辆认证");
        EventBus.getDefault().register(this);
        getBaseData();
    }

    /**
     * Handles the picker result for request 188. It takes the first chosen image and re-encodes it
     * as JPEG at quality 100. The bytes are turned into a string by `CommonUtils.byte2String` and
     * uploaded with `UPLOAD_XSZ`, along with the stored "xszPic" value as `fileUrl`.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 图片选择结果回调
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList == null || selectList.size() == 0) {
                        ToastUtils.showLongToast(this, "获取图片异常");
                        return;
                    }
                    // Uses the compressed file when the picker compressed it. Images under the 100
                    // KB threshold set in `onClick` stay uncompressed, so their original path is
                    // decoded.
                    Bitmap bitmap = BitmapFactory.decodeFile(selectList.get(0).isCompressed() ? selectList.get(0).getCompressPath() : selectList.get(0).getPath());
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // If decoding returns null, nothing is uploaded and the user is told.
                    if (bitmap != null) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                    } else {
                        ToastUtils.showLongToast(this, "获取图片异常");
                        return;
                    }
                    // The upload reply lands in the `UPLOAD_XSZ` branch, which stores the URL and
                    // then requests parsing.
                    Map<String, String> params = new HashMap<>();
                    params.put("fileName", "runLicense");
                    params.put("binaryStr", CommonUtils.byte2String(baos.toByteArray()));
                    params.put("fileExtension", "jpg");
                    params.put("pictureDir", "2");
                    params.put("token", SpUtils.getString(this, "token"));
                    params.put("fileUrl", SpUtils.getString(this, "xszPic"));

                    HttpUtils.doPost("https://api.freight-app.example/app/file/appFileUpload.do",
                            params,
                            UPLOAD_XSZ, this,true);
                    break;
            }
        }
    }

    @OnClick({R.id.iv_back_arrow, R.id.tv_more, R.id.ll_upload_vehicle_license, R.id.ll_car_id_flag, R.id.ll_need_car_length, R.id.btn_sure})
    public void onClick(View view) {
        // Back and more share one action. It posts a plain string event, closes any
        // `UserCerActivity` through `AppManager`, and finishes this screen.
        switch (view.getId()) {
            case R.id.iv_back_arrow:
            case R.id.tv_more:
                EventBus.getDefault().post("person_info_activity_init_data");
                AppManager.getInstance().finishSingleActivityByClass(UserCerActivity.class);
                finish();
                break;
            case R.id.ll_upload_vehicle_license:
                // The picker opens only when the helper returns false. The result of a permission
                // request made with code 2 is handled in `onRequestPermissionsResult`. The
                // picker's request code 188 must match the case in `onActivityResult`.
                if (!PermissionHelper.getInstance().requestCameraStoragePermission(this, 2)) {
                    PictureSelector.create(this)
                            .openGallery(PictureMimeType.ofImage())// 只选图片
                            .imageEngine(GlideEngineCreator.createGlideEngine())// 图片加载引擎
                            .maxSelectNum(1)// 最大图片选择数量 int
                            .minSelectNum(1)// 最小选择数量 int
                            .isCamera(true)// 是否显示拍照按钮 true or false
                            .enableCrop(false)
                            .compress(true)// 是否压缩 true or false
                            .minimumCompressSize(100)// 小于100kb的图片不压缩
                            .isGif(false)// 是否显示gif图片 true or false
                            .forResult(188);
                }
                break;
            case R.id.ll_car_id_flag:
                // The plate editor gets the current plate. An edited plate comes back through
                // `handleEvent`, not through an activity result.
                startActivity(new Intent(this, EditCarNoInfoActivity.class)
                        .putExtra("carNo", tvCarNo.getText().toString().trim()));
                break;
            //车长车型
            case R.id.ll_need_car_length:
                // With no dictionary, it starts `BaseInfoService` and retries the cache read, then
                // returns without opening the popup. The service runs asynchronously, so the
                // immediate retry may still find nothing, and the user must tap again.
                if (realNameBasicDataBean == null) {
                    startService(new Intent(this, BaseInfoService.class));
                    getBaseData();
                    return;
                }
                if (carLength_carType_popwindows == null) {
                    carLength_carType_popwindows = new CarLengthCarTypeSelector();
                    carLength_popupWindow = carLength_carType_popwindows.creteCarLengthPopWindow(this, realNameBasicDataBean.getResult(), null, null);
                }
                // Each tap toggles the popup. The window dims to 0.5 while it shows, and the
                // dismiss listener below restores alpha 1.
                if (!carLength_popupWindow.isShowing()) {
                    setBackgroundAlpha(0.5f);
                    carLength_popupWindow.showAtLocation(btnSure, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                } else {
                    carLength_popupWindow.dismiss();
                }
                // The listener is set again on every tap. An empty length or type clears the codes
                // and label and greys submit. Otherwise submit is enabled only when the license
                // URL, plate and combined text are all non-empty. For example, length "4.2" and
                // type "Box" give the label "4.2米  Box".
                carLength_carType_popwindows.setOnchangeListener(new CarLengthCarTypeSelector.CarTypeLengthListener() {
                    @Override
                    public void getText(String carLength, String carLengthTypeCode, String carType, String stCarTypeCode) {
                        if (TextUtils.isEmpty(carLength) || TextUtils.isEmpty(carType)) {
                            sCTId = "";
                            sCLId = "";
                            tvNeedCarLength.setText("");
                            ToastUtils.showLongToast(CarInfoCertificationActivity.this, "请选择车长车型");
                            btnSure.setEnabled(false);
                            btnSure.setBackgroundResource(R.drawable.shape_3dp_cccccc);
                        } else {
                            strCarTypeLength = carType + carLength;

                            String trim = tvCarNo.getText().toString().trim();
                            if (TextUtils.isEmpty(xszURL) || TextUtils.isEmpty(trim) || TextUtils.isEmpty(strCarTypeLength)) {
                                btnSure.setEnabled(false);
                                btnSure.setBackgroundResource(R.drawable.shape_3dp_cccccc);
                            } else {
                                btnSure.setEnabled(true);
                                btnSure.setBackgroundResource(R.drawable.shape_3dp_ff3030);
                            }
                            tvNeedCarLength.setText(carLength + "米" + "  " + carType);
                            // The codes are stored before `editCarNoInfo`, which reads these
                            // fields. Swapping the order would post the old codes.
                            sCTId = stCarTypeCode;
                            sCLId = carLengthTypeCode;
                            editCarNoInfo();
                        }
                        // Dismissing in both branches fires the dismiss listener, which restores
                        // the window alpha.
                        carLength_popupWindow.dismiss();
                    }
                });
                carLength_popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        setBackgroundAlpha(1f);
                    }
                });
                break;
            case R.id.btn_sure:
                // Submits the license URL, plate and both codes with an empty `avatorUrl` under
                // `SUBMMIT`. It relies on the enable checks elsewhere for completeness.
                Map<String, String> params = new HashMap<>();
                params.put("userid", SpUtils.getString(this, "userId"));
                params.put("drivingLicensePic", xszURL);
                params.put("avatorUrl", "");
                params.put("plateCode", tvCarNo.getText().toString().trim());
                params.put("carTypeCode", sCTId);
                params.put("carLengthTypeCode", sCLId);
                params.put("token", SpUtils.getString(this, "token"));
                HttpUtils.doPost("https://api.freight-app.example/app/certificate/checkVehicleLicense.do",
                        params,
                        SUBMMIT, this,true);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Created only when a permission is denied with no rationale to show, then reused.
     */
    private PermissionPageUtils permissionPageUtils;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        //判断是否已经赋予权限
        LogUtil.e(String.valueOf(permissions.length + grantResults.length));
        // For each denied result under request code 2, a denial that still allows asking again is
        // only logged. A denial without rationale shows the settings dialog once per such
        // permission. With two permanently denied permissions, `showPermissionDialog` runs twice
        // on the same instance.
        if (requestCode == 2) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    if (PermissionHelper.getInstance().shouldShowRationale(this, permissions[i])) {
                        LogUtil.e("拒绝" + permissions[i] + "授权");
                    } else {
                        //不在提醒
                        LogUtil.e("拒绝" + permissions[i] + "授权," + "且点击了不再询问");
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
    public void onResponse(JSONObject jsonObject, int requestCode) {
        // A null reply is dropped for every request code.
        if (jsonObject==null) return;
        switch (requestCode) {
            case 0:
                DriverLicenseResponse baseNewBean = AppManager.getInstance().gson.fromJson(jsonObject.toString(), DriverLicenseResponse.class);
                // The record is used only if it parsed, has a result with a non-empty image URL,
                // and has result code "200". Otherwise the screen keeps its defaults.
                if (baseNewBean == null || baseNewBean.getResult() == null || TextUtils.isEmpty(baseNewBean.getResult().getImgUrl()) || !baseNewBean.getResultCode().equals("200")) {
                    return;
                }
                xszURL = baseNewBean.getResult().getVehicleTravelLicense();
                if (!TextUtils.isEmpty(xszURL)) {
                    tvCarLicenseStates.setText("");
                    Glide.with(CarInfoCertificationActivity.this)
                            .load(xszURL)
                            .into(ivCarLicense);
                    llCarDetail.setVisibility(View.VISIBLE);
                    // The combined type/length text is filled only when the record has a license
                    // URL. Without it, the popup and plate paths keep submit disabled.
                    strCarTypeLength = baseNewBean.getResult().getCarLength() + baseNewBean.getResult().getCarVehicleType();
                }
                // If either code is present, the label and both codes are filled in, even if one
                // of them is empty.
                if (!TextUtils.isEmpty(baseNewBean.getResult().getCarLengthCode()) ||
                        !TextUtils.isEmpty(baseNewBean.getResult().getCarVehicleTypeCode())) {
                    tvNeedCarLength.setText(baseNewBean.getResult().getCarLength() + "米" + "  " + baseNewBean.getResult().getCarVehicleType());
                    sCTId = baseNewBean.getResult().getCarVehicleTypeCode();
                    sCLId = baseNewBean.getResult().getCarLengthCode();
                }
                if (!TextUtils.isEmpty(baseNewBean.getResult().getPlateCode())) {
                    tvCarNo.setText(baseNewBean.getResult().getPlateCode());
                }
                // This path enables submit when the length code, type code and plate are all
                // present. It does not look at the license URL.
                if (TextUtils.isEmpty(baseNewBean.getResult().getCarLengthCode()) ||
                        TextUtils.isEmpty(baseNewBean.getResult().getCarVehicleTypeCode()) ||
                        TextUtils.isEmpty(baseNewBean.getResult().getPlateCode())) {
                    btnSure.setEnabled(false);
                    btnSure.setBackgroundResource(R.drawable.shape_3dp_cccccc);
                } else {
                    btnSure.setEnabled(true);
                    btnSure.setBackgroundResource(R.drawable.shape_3dp_ff3030);
                }
                break;
            case UPLOAD_XSZ:
                try {
                    // On "200" it keeps the returned URL, shows it, and requests parsing with
                    // `GET_XSZ_INFO`. On "201" it clears the URL and shows the server's message.
                    // Any other code changes nothing.
                    String code = (String) jsonObject.get("resultCode");
                    if (code.equals("200")) {
                        xszURL = (String) jsonObject.get("result");
                        // An empty URL under "200" counts as an upload failure, and no parse
                        // request is sent.
                        if (TextUtils.isEmpty(xszURL)) {
                            ToastUtils.showLongToast(CarInfoCertificationActivity.this, "上传失败");
                            return;
                        }
                        Glide.with(CarInfoCertificationActivity.this)
                                .load(xszURL)
                                .into(ivCarLicense);
                        tvCarLicenseStates.setText("");
                        Map<String, String> params = new HashMap<>();
                        params.put("drivingLicensePic", xszURL);
                        params.put("userid", SpUtils.getString(CarInfoCertificationActivity.this, "userId"));
                        params.put("token", SpUtils.getString(this, "token"));
                        HttpUtils.doPost("https://api.freight-app.example/app/certificate/parseVehicleLicense.do",
                                params,
                                GET_XSZ_INFO, this,true);
                    } else if (code.equals("201")) {
                        xszURL = "";
                        ToastUtils.showLongToast(CarInfoCertificationActivity.this, (String) jsonObject.get("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case GET_XSZ_INFO:
                //获取行驶证识别结果
                PageResult3 pageResult3 = AppManager.getInstance().gson.fromJson(jsonObject.toString(), PageResult3.class);
                // On "200" it shows the detail area and takes the parsed plate if one came back.
                // It enables submit only with a URL, a parsed plate and the combined type/length
                // text. On any other code it clears the plate, greys submit and shows the message.
                if (pageResult3.getCode().equals("200")) {
                    llCarDetail.setVisibility(View.VISIBLE);
                    String plateCode = pageResult3.getData().getPlateCode();
                    if (!TextUtils.isEmpty(plateCode)) {
                        tvCarNo.setText(plateCode);
                    }
                    if (TextUtils.isEmpty(xszURL) || TextUtils.isEmpty(plateCode) || TextUtils.isEmpty(strCarTypeLength)) {
                        btnSure.setEnabled(false);
                        btnSure.setBackgroundResource(R.drawable.shape_3dp_cccccc);
                    } else {
                        btnSure.setEnabled(true);
                        btnSure.setBackgroundResource(R.drawable.shape_3dp_ff3030);
                    }
                } else {
                    tvCarNo.setText("");
                    btnSure.setEnabled(false);
                    btnSure.setBackgroundResource(R.drawable.shape_3dp_cccccc);
                    ToastUtils.showLongToast(CarInfoCertificationActivity.this, pageResult3.getMsg());
                }
                break;
            case SUBMMIT:
                if (jsonObject != null) {
                    try {
                        // A "200" code closes this screen and opens the completion screen with
                        // type 1. The server message is shown as a toast for every code, success
                        // included.
                        if (jsonObject.get("code").equals("200")) {
                            finish();
                            startActivity(new Intent(CarInfoCertificationActivity.this, CertificationCompleteActivity.class).putExtra("type", 1));
                        }
                        showToast("" + jsonObject.get("msg"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sets the alpha of this activity's whole window. It is used with 0.5 while the popup shows
     * and 1 to restore.
     */
    public void setBackgroundAlpha(float f) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = f;
        getWindow().setAttributes(lp);
    }
}
