/*
 * Runs the vehicle-certification screen, which collects four document images: driver licence,
 * vehicle licence, road transport permit and qualification certificate. Each image goes from the
 * camera or gallery picker into onActivityResult, is uploaded as JPEG, and comes back as a URL in
 * onResponse. For the driver licence and vehicle licence, onResponse then chains a second request
 * whose result fills the name, ID, plate, dates, owner and VIN fields. The four URL fields and the
 * texts of the two status labels act as shared state. Both check() and updateSubmitButton read
 * that state before the submit request is posted.
 */
package com.norletor.babasuper_driver.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.CommonUtils;
import com.zalrotia.mylibrary.util.LogUtil;
import com.zalrotia.mylibrary.util.NumberUtils;
import com.zalrotia.mylibrary.util.SpUtils;
import com.zalrotia.mylibrary.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.bean.AuthenticationResponse;
import com.norletor.babasuper_driver.bean.DictionaryResponse;
import com.norletor.babasuper_driver.bean.DriverInfoResponse;
import com.norletor.babasuper_driver.bean.PageResult3;
import com.norletor.babasuper_driver.custom_widget.BottomSheetDialog;
import com.norletor.babasuper_driver.custom_widget.CarLengthCarTypeSelector;
import com.norletor.babasuper_driver.custom_widget.PlateNumberDialog;
import com.norletor.babasuper_driver.custom_widget.ProvinceDialog;
import com.norletor.babasuper_driver.event.UserInfoEvent;
import com.norletor.babasuper_driver.util.DensityUtils;
import com.norletor.babasuper_driver.util.GlideEngineCreator;
import com.norletor.babasuper_driver.util.PermissionHelper;
import com.norletor.babasuper_driver.util.PermissionPageUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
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
public class DriverCarCerActivity extends BaseFragmentActivity {
    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.iv_cer_front)
    ImageView ivCerFront;
    @BindView(R.id.iv_cer_front_add)
    ImageView ivCerFrontAdd;
    @BindView(R.id.iv_cer_back)
    ImageView ivCerBack;
    @BindView(R.id.iv_cer_back_add)
    ImageView ivCerBackAdd;
    @BindView(R.id.tv_name_msg)
    TextView tvNameMsg;
    @BindView(R.id.iv_name_edit)
    ImageView ivNameEdit;
    @BindView(R.id.tv_car_user_no)
    TextView tvCarUserNo;
    @BindView(R.id.iv_user_car_edit)
    ImageView ivUserCarEdit;
    /**
     * Status label under the driver-licence image. Its text doubles as state, because
     * updateSubmitButton compares it with the upload_success, upload_identity_name_modified and
     * upload_id_number_modified strings.
     */
    @BindView(R.id.tv_upload_ok)
    TextView tvUploadOk;
    /**
     * Status label under the vehicle-licence image. Only the upload_success text counts as
     * verified in updateSubmitButton, so any other text here keeps the submit button grey.
     */
    @BindView(R.id.tv_upload_back_ok)
    TextView tvUploadBackOk;
    @BindView(R.id.ll_car_user_info)
    LinearLayout llCarUserInfo;
    @BindView(R.id.ll_name_flag)
    LinearLayout llNameFlag;
    @BindView(R.id.ll_driver_cer_info)
    LinearLayout llDriverCerInfo;
    @BindView(R.id.ll_car_flag)
    LinearLayout llCarFlag;
    @BindView(R.id.ll_driving_license_info)
    LinearLayout llDrivingLicenseInfo;
    /**
     * updateSubmitButton and the failure branches in onResponse only change this button's
     * background. Clicks always reach onClick, where check() decides whether the submit request is
     * sent.
     */
    @BindView(R.id.btn_sure)
    Button btnSure;
    /**
     * The shown text may contain spaces, because showCarPlateNumDialog inserts two after the first
     * two characters. check() and the submit branch strip every space before using it.
     */
    @BindView(R.id.tv_car_number)
    TextView tvCarNumber;//车牌号码
    @BindView(R.id.tv_car_type_info)
    TextView tvCarTypeInfo;//车型
    /**
     * Holds yyyy-MM-dd text from the time picker or the recognised value from GET_XSZ_INFO.
     * showTimePicker parses this text back to place the wheels.
     */
    @BindView(R.id.tv_register_date)
    TextView tvRegisterDate;//注册日期
    @BindView(R.id.tv_opening_date)
    TextView tvOpeningDate;//发证日期
    @BindView(R.id.tv_car_possessor)
    TextView tvCarPossessor;//所有人
    @BindView(R.id.tv_car_identification_code)
    TextView tvCarIdentificationCode;//车辆识别代码

    @BindView(R.id.tv_road_transport_licence)
    TextView tvRoadTransportLicence;//道路运输证号
    @BindView(R.id.iv_road_transport_licence)
    ImageView ivRoadTransport;//道路运输证
    @BindView(R.id.iv_road_transport_licence_add)
    ImageView ivRoadTransportAdd;//道路运输证
    /**
     * Bound to the view id tv_gross_mass but typed as an EditText; its watcher in initListener
     * re-evaluates the submit button on each change.
     */
    @BindView(R.id.tv_gross_mass)
    EditText etGrossMass;//总质量
    @BindView(R.id.tv_approved_load)
    EditText etApprovedLoad;//核定载质量


    @BindView(R.id.ll_car_lisence_info)
    LinearLayout llCarLisenceInfo;//车牌信息
    @BindView(R.id.tv_work_certificate)
    TextView tvWorkCertificate;//从业资格证
    @BindView(R.id.iv_work_certificate)
    ImageView ivWorkCert;//从业资格证
    @BindView(R.id.iv_work_certificate_add)
    ImageView ivWorkCertAdd;//从业资格证
    /**
     * The submit branch maps this label's text, not plateColor, to the plateCodeColor parameter.
     */
    @BindView(R.id.tv_car_color_info)
    TextView tvCarColorInfo;//车牌颜色


    /**
     * Popups and dialogs created lazily on first use and reused afterwards; mDialog is the
     * exception, since showExampleDialog and showSelectDialog build a new one on every call.
     */
    private PopupWindow plateNamePopwindow;
    private PlateNumberDialog numberDialog;
    private PopupWindow carLength_popupWindow;
    private TimePickerView pvTime;
    private PermissionPageUtils permissionPageUtils;
    private CarLengthCarTypeSelector carLengthCarTypeDialog;
    private PopupWindow plateNumberPopwindow;
    private ProvinceDialog carPlateNameDialog;
    /**
     * Index of the chosen plate colour: 1 黄牌, 2 蓝牌, 3 绿牌, 4 黄绿. It is read only to highlight the
     * current choice when the colour dialog opens, and it starts at 1 to match the 黄牌 text set in
     * initView.
     */
    private int plateColor = 1;
    private BottomSheetDialog mDialog;
    private BottomSheetDialog mDialog2;
    /**
     * Dictionary data parsed in initView from the locally saved RealName_BasicData entry. It stays
     * null when nothing is saved or reading fails, and selectCarTypeLength then does nothing.
     */
    private DictionaryResponse realNameBasicDataBean;
    /**
     * Set together with carTypeID by the length/type selector or the QUERY_DRIVER_RUN_INFO
     * prefill, and cleared by the car-type-length event. Only carLengthID is tested by check() and
     * updateSubmitButton, so it alone decides whether a type counts as chosen.
     */
    private String carLengthID;
    private String carTypeID;
    /**
     * Raw plate string from the keyboard dialog, without the two display spaces that tvCarNumber
     * gets.
     */
    private String carNum;//车牌号
    /**
     * Filled by check() with the ID text minus spaces. The submit branch reads it right after
     * check() returns true, so check() must run before the map is built.
     */
    private String idCardNum;

    /**
     * Network request types passed to HttpUtils.doPost; onResponse compares its type argument
     * against them to pick a branch. The eight values used in this class (1, 2, 303, 403, 9, 10,
     * 13, 15) are all different and must stay different.
     */
    private static final int UPLOAD = 1;
    private static final int UPLOAD_TWO = 2;
    private static final int UPLOAD_THREE = 303;
    private static final int UPLOAD_FOUR = 403;

    private static final int QURY_DRIVER_LICESE = 9;
    private static final int GET_XSZ_INFO = 10;

    /**
     * Activity request code for EditDrivingLicenseInfoActivity. onActivityResult treats only this
     * code as a text edit, and every other OK result as a picked picture.
     */
    private static final int EDIT_LICENSE_INFO = 33;
    private static final int SUBMMIT = 13;
    private static final int QUERY_DRIVER_RUN_INFO = 15;

    /**
     * Activity request codes for the picture pickers, one camera/album pair per document: 11/22
     * driver licence, 111/222 vehicle licence, 301/302 road transport permit, 401/402
     * qualification certificate. onActivityResult maps each pair to one upload type.
     */
    private static final int CHOOSE_CAMERA = 11;
    private static final int CHOOSE_ALBUM = 22;

    private static final int CHOOSE_CAMERA2 = 111;
    private static final int CHOOSE_ALBUM2 = 222;

    private static final int CHOOSE_CAMERA3 = 301;
    private static final int CHOOSE_ALBUM3 = 302;
    private static final int CHOOSE_CAMERA4 = 401;
    private static final int CHOOSE_ALBUM4 = 402;

    /**
     * Server URLs of the four uploaded images. An empty string means not yet uploaded or the last
     * upload failed, and check() and updateSubmitButton both rely on that meaning.
     */
    private String runLicenseUrl = "";
    private String driverLicenseUrl = "";
    private String roadTransportUrl = "";
    private String workCertificateUrl = "";


    /**
     * Opens or closes the car length/type popup, which is built once from realNameBasicDataBean.
     * Its callback writes the display text and the two IDs, then re-evaluates the submit button.
     */
    private void selectCarTypeLength() {

        if (realNameBasicDataBean != null) {
            // The selector and its popup are created only once; later calls reuse the same popup
            // with the dictionary data it was first built from.
            if (carLengthCarTypeDialog == null) {
                carLengthCarTypeDialog = new CarLengthCarTypeSelector();
                carLength_popupWindow = carLengthCarTypeDialog.creteCarLengthPopWindow(this, realNameBasicDataBean.getResult(), null, null);
            }
            // Acts as a toggle: a call while the popup is showing closes it instead of showing it
            // again.
            if (!carLength_popupWindow.isShowing()) {
                setBackgroundAlpha(0.5f);
                carLength_popupWindow.showAtLocation(llRoot, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            } else {
                carLength_popupWindow.dismiss();
            }
            // The display text is built from code and contentLength, while the stored IDs come
            // from pCode and contentCarType. For example, code "9.6" shows as "9.6米  " followed by
            // contentLength.
            carLengthCarTypeDialog.setOnchangeListener(new CarLengthCarTypeSelector.CarTypeLengthListener() {
                @Override
                public void getText(String code, String pCode, String contentLength, String contentCarType) {
                    // An empty code or length shows a toast and leaves the popup open, so no
                    // partial selection is stored.
                    if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(contentLength)) {
                        tvCarTypeInfo.setText(code + "米  " + contentLength);
                        carLengthID = pCode;
                        carTypeID = contentCarType;
                        updateSubmitButton();
                        carLength_popupWindow.dismiss();
                    } else {
                        showToast("请选择车长车型");
                    }
                }
            });
            //popWindow消失监听方法
            carLength_popupWindow.setOnDismissListener(() -> setBackgroundAlpha(1f));
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Changes the alpha of the activity window itself, so the whole screen dims. Callers pass
        // 0.5f while a popup is shown and 1f when it is dismissed.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public void initData() {
        // Starts the prefill query. Its answer is handled in onResponse under
        // QUERY_DRIVER_RUN_INFO, which fills any licence data the server already holds.
        super.initData();
        initQuertInfo();
    }


    @Override
    public void initView() {
        // setContentView must come before ButterKnife.bind, which looks up the views it binds in
        // the inflated layout.
        setContentView(R.layout.activity_driver_car_cer);
        ButterKnife.bind(this);
        tvTitleTextCenter.setText("车辆认证");
        // Default plate-colour label, matching the initial plateColor of 1.
        tvCarColorInfo.setText("黄牌");
        // Registration here is paired with the unregister call in onDestroy. handleEvent then
        // receives UserInfoEvent posts on the main thread.
        EventBus.getDefault().register(this);
        try {
            // A read failure is only logged, leaving realNameBasicDataBean null so the length/type
            // selector stays inactive.
            String driverBasicData = CommonUtils.loadData(this, "RealName_BasicData");
            if (!TextUtils.isEmpty(driverBasicData)) {
                realNameBasicDataBean = AppManager.getInstance().gson.fromJson(driverBasicData, DictionaryResponse.class);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        initListener();
    }

    private void initListener() {
        // Both mass fields re-run updateSubmitButton on every text change, so the button colour
        // follows typing.
        etGrossMass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                updateSubmitButton();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etApprovedLoad.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                updateSubmitButton();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Asks the server for licence data already on file for this user, using the userId and token
     * stored through SpUtils.
     */
    private void initQuertInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SpUtils.getString(DriverCarCerActivity.this, "userId"));
        map.put("token", SpUtils.getString(DriverCarCerActivity.this, "token"));
        HttpUtils.doPost("https://api.example/app/certificate/queryLicenseInfo.do", map, QUERY_DRIVER_RUN_INFO, this, true);
    }

    /**
     * Validates in a fixed order and stops at the first problem, showing one toast for it. Returns
     * true only when all four image URLs and every required text field are present. As a side
     * effect, it stores the space-free ID number in idCardNum for the submit branch.
     */
    private boolean check() {
        //驾驶证
        if (TextUtils.isEmpty(driverLicenseUrl) || driverLicenseUrl.equals("")) {
            showToast("请上传驾驶证");
            return false;
        }
        //行驶证
        if (TextUtils.isEmpty(runLicenseUrl) || runLicenseUrl.equals("")) {
            showToast("请上传行驶证");
            return false;
        }
        if (TextUtils.isEmpty(tvNameMsg.getText().toString())) {
            showToast("驾驶证姓名为空");
            return false;
        }
        // Removes the grouping spaces added for display. For example, "1234 5678 9012 3456 78"
        // becomes "123456789012345678".
        idCardNum = tvCarUserNo.getText().toString().replaceAll(" ", "");
        if (TextUtils.isEmpty(idCardNum)) {
            showToast("身份证号为空");
            return false;
        }

        String string = tvCarNumber.getText().toString();//车牌号
        if (TextUtils.isEmpty(string)) {
            showToast("车牌号为空");
            return false;
        }

        // The length is counted without the two spaces added for display when the plate comes
        // from the keyboard dialog. For example, raw "AB123" (5 characters) displays as
        // "AB  123" and is rejected.
        if (string.replaceAll(" ", "").length() < 7) {
            showToast("请输入正确的车牌号");
            return false;
        }

        if (TextUtils.isEmpty(carLengthID)) {
            showToast("请选择车型车长");
            return false;
        }


        // The dates are only tested for being non-empty. Their format comes from the picker or
        // from the GET_XSZ_INFO reply.
        if (TextUtils.isEmpty(tvRegisterDate.getText().toString())) {
            showToast("请选择注册日期");
            return false;
        }

        if (TextUtils.isEmpty(tvOpeningDate.getText().toString())) {
            showToast("请选择发证日期");
            return false;
        }

        if (TextUtils.isEmpty(tvCarPossessor.getText().toString())) {
            showToast("所有人为空");
            return false;
        }

        if (TextUtils.isEmpty(tvCarIdentificationCode.getText().toString())) {
            showToast("车辆识别代码为空");
            return false;
        }

        if (TextUtils.isEmpty(tvRoadTransportLicence.getText().toString())) {
            showToast("道路运输证号为空");
            return false;
        }
        //道路运输证
        if (TextUtils.isEmpty(roadTransportUrl) || roadTransportUrl.equals("")) {
            showToast("请上传道路运输证");
            return false;
        }

        if (TextUtils.isEmpty(tvWorkCertificate.getText().toString())) {
            showToast("从业资格证号为空");
            return false;
        }

        if (TextUtils.isEmpty(workCertificateUrl) || workCertificateUrl.equals("")) {
            showToast("请上传从业资格证");
            return false;
        }
        // Both mass fields are only tested for being non-empty. The submit branch normalises them
        // through NumberUtils.str2Double2Str.
        if (TextUtils.isEmpty(etGrossMass.getText().toString())) {
            showToast("总质量为空");
            return false;
        }
        if (TextUtils.isEmpty(etApprovedLoad.getText().toString())) {
            showToast("核定载质量为空");
            return false;
        }
        return true;
    }

    /**
     * Loads an uploaded image URL into one of the preview ImageViews. The placeholder and error
     * image are picked by type, and the result is drawn with rounded corners.
     */
    public void loadImage(@NonNull String url, @NonNull ImageView imageView, int type) {
        //防止OOM 指定大小
        RequestOptions options;
        // type 1 is passed for the driver licence, and 3 for the road transport permit and the
        // qualification certificate. Any other value, such as the 2 used for the vehicle licence,
        // gets pic_driver_2.
        if (type == 1) {
            options = new RequestOptions().placeholder(R.mipmap.pic_driver_1).error(R.mipmap.pic_driver_1);
        } else if (type == 3) {
            options = new RequestOptions().placeholder(R.mipmap.zhengjian).error(R.mipmap.zhengjian);
        } else {
            options = new RequestOptions().placeholder(R.mipmap.pic_driver_2).error(R.mipmap.pic_driver_2);
        }

        // The bitmap is requested at 207 x 119 dp converted to pixels, which bounds its memory
        // use. setResource wraps it in a drawable with 3 dp corners instead of setting the raw
        // bitmap.
        Glide.with(this).asBitmap().load(url).override(DensityUtils.dip2px(this, 207), DensityUtils.dip2px(this, 119)).apply(options).into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                circularBitmapDrawable.setCornerRadius(DensityUtils.dip2px(DriverCarCerActivity.this, 3));
                imageView.setImageDrawable(circularBitmapDrawable);
            }
        });
    }

    /**
     * First step of plate entry, a province picker. Choosing an item closes it and opens the plate
     * keyboard seeded with that province; a call while it is showing closes it.
     */
    private void showCarProviceNameDialog() {
        if (carPlateNameDialog == null) {
            carPlateNameDialog = new ProvinceDialog();
            plateNamePopwindow = carPlateNameDialog.createDialog(this);
        }
        if (!plateNamePopwindow.isShowing()) {
            setBackgroundAlpha(0.5f);
            plateNamePopwindow.showAtLocation(llRoot, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            plateNamePopwindow.dismiss();
        }
        plateNamePopwindow.setOnDismissListener(() -> setBackgroundAlpha(1f));
        carPlateNameDialog.setOnItemClickListener(string -> {
            plateNamePopwindow.dismiss();
            showCarPlateNumDialog(string);
        });
    }

    /**
     * Second step of plate entry: a keyboard popup that produces the full plate string. Its
     * callback stores the raw value in carNum and writes a spaced form into tvCarNumber.
     */
    private void showCarPlateNumDialog(String string) {
        if (numberDialog == null) {
            numberDialog = new PlateNumberDialog();
            plateNumberPopwindow = numberDialog.createDialog(this);
        }
        // setProviceName runs on every call, so a reused keyboard shows the province just chosen.
        numberDialog.setProviceName(string);
        if (!plateNumberPopwindow.isShowing()) {
            setBackgroundAlpha(0.5f);
            plateNumberPopwindow.showAtLocation(llRoot, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            plateNumberPopwindow.dismiss();
        }
        plateNumberPopwindow.setOnDismissListener(() -> setBackgroundAlpha(1f));
        // The keyboard's item callback goes back to the province picker so the prefix can be
        // changed.
        numberDialog.setOnItemClickListener(() -> {
            plateNumberPopwindow.dismiss();
            showCarProviceNameDialog();
        });
        numberDialog.setOnClickListener(strCar -> {
            // An empty result is ignored, leaving the previous plate text and carNum unchanged.
            if (TextUtils.isEmpty(strCar)) {
            } else {
                carNum = strCar;
                // Two spaces separate the first two characters from the rest. For example,
                // "AB12345" is shown as "AB  12345"; a string of two characters or fewer is shown
                // as it is.
                if (strCar.length() > 2) {
                    String code = strCar.substring(0, 2);
                    String num = strCar.substring(2, strCar.length());
                    tvCarNumber.setText(code + "  " + num);
                } else {
                    tvCarNumber.setText(strCar);
                }
            }
        });
    }

    /**
     * Opens the gallery for exactly one image, with an in-gallery camera entry, no crop and
     * compression enabled. The result returns to onActivityResult under the given request code.
     */
    private void showAlbum(int code) {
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
                .forResult(code);
    }

    /**
     * Opens the camera directly for one image, compressed and not cropped, and returns to
     * onActivityResult under the given request code.
     */
    private void takePhoto(int code) {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .compress(true)//是否压缩
                .enableCrop(false)
                .minimumCompressSize(100)
                .forResult(code);
    }

    /**
     * 选择车牌颜色对话框
     */
    private void showCarPlateColorDialog() {
        // The bottom sheet is created once at full window width and reused on later calls.
        if (mDialog2 == null) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            mDialog2 = new BottomSheetDialog(this, Gravity.BOTTOM, lp.width, R.style.dialog);
        }
        // A fresh layout is inflated on every call, so the only highlight on it is the one applied
        // just below.
        LinearLayout inflate = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_license_plate_color, null);
        mDialog2.show();
        mDialog2.setContentView(inflate);
        mDialog2.setCanceledOnTouchOutside(true);

        ImageView iv_cancel = inflate.findViewById(R.id.iv_cancel);
        final TextView tv_yellow = inflate.findViewById(R.id.tv_yellow);
        final TextView tv_blue = inflate.findViewById(R.id.tv_blue);
        final TextView tv_green = inflate.findViewById(R.id.tv_green);
        final TextView tv_yellow_green = inflate.findViewById(R.id.tv_yellow_green);

        // Highlights the option matching the current plateColor. Any value other than 1 to 3
        // highlights 黄绿.
        if (plateColor == 1) {
            tv_yellow.setTextColor(ContextCompat.getColor(this, R.color.color_ff3030));
            tv_yellow.setBackgroundResource(R.drawable.shape_3dp_fcf5_ff3030);
        } else if (plateColor == 2) {
            tv_blue.setTextColor(ContextCompat.getColor(this, R.color.color_ff3030));
            tv_blue.setBackgroundResource(R.drawable.shape_3dp_fcf5_ff3030);
        } else if (plateColor == 3) {
            tv_green.setTextColor(ContextCompat.getColor(this, R.color.color_ff3030));
            tv_green.setBackgroundResource(R.drawable.shape_3dp_fcf5_ff3030);
        } else {
            tv_yellow_green.setTextColor(ContextCompat.getColor(this, R.color.color_ff3030));
            tv_yellow_green.setBackgroundResource(R.drawable.shape_3dp_fcf5_ff3030);
        }


        iv_cancel.setOnClickListener(v -> mDialog2.dismiss());
        // Each option stores its index, writes the label that the submit branch later maps,
        // re-highlights and closes the sheet.
        tv_yellow.setOnClickListener(v -> {
            plateColor = 1;
            tvCarColorInfo.setText("黄牌");
            setPlateColorStatus(1, tv_yellow, tv_blue, tv_green, tv_yellow_green);
            mDialog2.dismiss();
        });
        tv_blue.setOnClickListener(v -> {
            plateColor = 2;
            tvCarColorInfo.setText("蓝牌");
            setPlateColorStatus(2, tv_yellow, tv_blue, tv_green, tv_yellow_green);
            mDialog2.dismiss();
        });
        tv_green.setOnClickListener(v -> {
            plateColor = 3;
            tvCarColorInfo.setText("绿牌");
            setPlateColorStatus(3, tv_yellow, tv_blue, tv_green, tv_yellow_green);
            mDialog2.dismiss();
        });
        tv_yellow_green.setOnClickListener(v -> {
            plateColor = 4;
            tvCarColorInfo.setText("黄绿");
            setPlateColorStatus(4, tv_yellow, tv_blue, tv_green, tv_yellow_green);
            mDialog2.dismiss();
        });


    }

    /**
     * Resets all four options to the normal style, then highlights the one matching color. Values
     * other than 1 to 3 highlight the 黄绿 option.
     */
    private void setPlateColorStatus(int color, TextView tv_yellow, TextView tv_blue, TextView tv_green, TextView tv_yellow_green) {
        tv_yellow.setTextColor(ContextCompat.getColor(this, com.norletor.babasuper_driver.R.color.color_3333333));
        tv_yellow.setBackgroundResource(com.norletor.babasuper_driver.R.drawable.shape_3dp_white_ebebeb);
        tv_blue.setTextColor(ContextCompat.getColor(this, com.norletor.babasuper_driver.R.color.color_3333333));
        tv_blue.setBackgroundResource(com.norletor.babasuper_driver.R.drawable.shape_3dp_white_ebebeb);
        tv_green.setTextColor(ContextCompat.getColor(this, com.norletor.babasuper_driver.R.color.color_3333333));
        tv_green.setBackgroundResource(com.norletor.babasuper_driver.R.drawable.shape_3dp_white_ebebeb);
        tv_yellow_green.setTextColor(ContextCompat.getColor(this, com.norletor.babasuper_driver.R.color.color_3333333));
        tv_yellow_green.setBackgroundResource(com.norletor.babasuper_driver.R.drawable.shape_3dp_white_ebebeb);

        if (color == 1) {
            tv_yellow.setTextColor(ContextCompat.getColor(this, com.norletor.babasuper_driver.R.color.color_ff3030));
            tv_yellow.setBackgroundResource(com.norletor.babasuper_driver.R.drawable.shape_3dp_fcf5_ff3030);
        } else if (color == 2) {
            tv_blue.setTextColor(ContextCompat.getColor(this, com.norletor.babasuper_driver.R.color.color_ff3030));
            tv_blue.setBackgroundResource(com.norletor.babasuper_driver.R.drawable.shape_3dp_fcf5_ff3030);
        } else if (color == 3) {
            tv_green.setTextColor(ContextCompat.getColor(this, com.norletor.babasuper_driver.R.color.color_ff3030));
            tv_green.setBackgroundResource(com.norletor.babasuper_driver.R.drawable.shape_3dp_fcf5_ff3030);
        } else {
            tv_yellow_green.setTextColor(ContextCompat.getColor(this, com.norletor.babasuper_driver.R.color.color_ff3030));
            tv_yellow_green.setBackgroundResource(com.norletor.babasuper_driver.R.drawable.shape_3dp_fcf5_ff3030);
        }
    }

    /**
     * 注册日期、发证日期
     *
     * @param type 1 注册日期，其他 发证日期
     * @param date 当前显示的日期（yyyy-MM-dd）
     */
    private void showTimePicker(int type, String date) {
        // Builds a new date picker on every call, opened at the date currently shown in the field.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        Calendar tempCalendar = Calendar.getInstance();
        // An empty or malformed field, such as a date never picked, throws ParseException here, so
        // tempCalendar keeps the current time.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            tempCalendar.setTime(simpleDateFormat.parse(date));
        } catch (ParseException e) {
            // 日期无法解析时使用当前时间
        }
        startDate.set(2013, 0, 1);
        endDate.set(2050, 11, 31);
        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                if (type == 1) {
                    tvRegisterDate.setText(format.format(date));
                } else {
                    tvOpeningDate.setText(format.format(date));
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setCancelColor(Color.RED)//取消按钮颜色
                .setSubmitText("确定")//确认按钮文字
                .setSubmitColor(Color.RED)//确定按钮文字颜色
                .setContentTextSize(14)
                .setSubCalSize(14)
                .setOutSideCancelable(true)
                .isCyclic(false)// 是否循环滚动
                .setTitleBgColor(Color.WHITE)// 标题背景颜色
                .setBgColor(Color.WHITE)// 滚轮背景颜色
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) // 是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setItemVisibleCount(5)//显示条目
                .setLineSpacingMultiplier(4.0f)//设置两横线之间的间隔倍数
                .setGravity(Gravity.CENTER)
                .setDate(tempCalendar)
                .build();
        pvTime.show();
    }


    /**
     * Applies name and ID edits delivered as UserInfoEvent posts. The Intent action chooses the
     * branch, and an event with an empty action is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(UserInfoEvent event) {
        if (event != null) {
            Intent intent1 = event.intent;
            String action = intent1.getAction();
            if (TextUtils.isEmpty(action)) {
                return;
            }
            // The car-type-length action clears both IDs and the label, so check() then asks for a
            // new selection.
            if (action.equals("com.baba.driver.super.car.type.length")) {
                carLengthID = "";
                carTypeID = "";
                tvCarTypeInfo.setText("");
                return;
            }
            // A non-empty name replaces the shown name and sets tvUploadOk to
            // upload_identity_name_modified. That text counts as verified in updateSubmitButton.
            if (action.equals("com.babasuper.driver.user.name.event")) {
                String name = intent1.getStringExtra("name");
                if (!TextUtils.isEmpty(name)) {
                    tvNameMsg.setText(name);
                    tvUploadOk.setBackgroundResource(R.drawable.shape_3dp_3baf34_bottom);
                    tvUploadOk.setText(R.string.upload_identity_name_modified);
                    tvUploadOk.setVisibility(View.VISIBLE);
                    updateSubmitButton();
                }
                return;
            }
            // The regex appends a space after every complete group of four characters. For
            // example, "123456789012345678" becomes "1234 5678 9012 3456 78".
            if (action.equals("com.babasuper.driver.user.idcard.event")) {
                String idCard = intent1.getStringExtra("id");
                if (!TextUtils.isEmpty(idCard)) {
                    if (!TextUtils.isEmpty(idCard)) {
                        idCard = idCard.replaceAll("(.{4})", "$1 ");
                        tvCarUserNo.setText(idCard);
                    }
                    tvUploadOk.setBackgroundResource(R.drawable.shape_3dp_3baf34_bottom);
                    tvUploadOk.setText(R.string.upload_id_number_modified);
                    tvUploadOk.setVisibility(View.VISIBLE);
                    updateSubmitButton();
                }
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent i) {
        super.onActivityResult(requestCode, resultCode, i);
        // Results other than RESULT_OK are ignored, so a cancelled picker or edit changes nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == EDIT_LICENSE_INFO && i != null) {
                //处理事件
                String result = i.getStringExtra("result");
                int type = i.getIntExtra("type", 0);
                // The type extra matches the value onClick sent for each field: 3 owner, 4 VIN, 5
                // road transport number, 6 qualification certificate number. Any other type
                // changes no field.
                switch (type) {
                    case 3://所有人
                        tvCarPossessor.setText(result);
                        break;
                    case 4://车辆识别代码
                        tvCarIdentificationCode.setText(result);
                        break;
                    case 5://道路运输证
                        tvRoadTransportLicence.setText(result);
                        break;
                    case 6://从业资格证
                        tvWorkCertificate.setText(result);
                        break;
                }
                updateSubmitButton();
            } else {
                // Only the first picked item is used, matching the single-selection limit set in
                // showAlbum.
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(i);
                if (result == null || result.size() == 0) {
                    ToastUtils.showLongToast(this, "获取图片异常");
                    return;
                }
                String path = "";
                // The compressed file is preferred when the picker produced one; otherwise the
                // original path is used.
                if (result.get(0).isCompressed()) {
                    path = result.get(0).getCompressPath();
                } else {
                    path = result.get(0).getPath();
                }
                // decodeFile returns null for an unreadable path; nothing is then uploaded and the
                // user is told.
                Bitmap image = BitmapFactory.decodeFile(path);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // 将图片压缩到流中
                if (image != null) {
                    // The bitmap is re-encoded as JPEG at quality 100 into memory, which matches
                    // the jpg extension declared in the upload.
                    image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                } else {
                    ToastUtils.showLongToast(this, "获取图片异常");
                    return;
                }

                // These defaults apply when the request code matches none of the four pairs: an
                // empty file name, picture dir "1" and upload type UPLOAD.
                Map<String, String> params = new HashMap<>();
                String str = "";
                String url = "1";
                int upload_type = 1;
                // The vehicle licence alone uses picture dir "2"; the other three documents use
                // "1".
                if (requestCode == CHOOSE_CAMERA || requestCode == CHOOSE_ALBUM) {
                    //驾驶证
                    str = "drivingLicence";
                    url = "1";
                    upload_type = UPLOAD;
                } else if (requestCode == CHOOSE_CAMERA2 || requestCode == CHOOSE_ALBUM2) {
                    //行驶证
                    str = "runLicense";
                    url = "2";
                    upload_type = UPLOAD_TWO;
                } else if (requestCode == CHOOSE_CAMERA3 || requestCode == CHOOSE_ALBUM3) {
                    //道路运输证
                    str = "roadTransport";
                    url = "1";
                    upload_type = UPLOAD_THREE;
                } else if (requestCode == CHOOSE_CAMERA4 || requestCode == CHOOSE_ALBUM4) {
                    //从业资格证
                    str = "qualificationCertificate";
                    url = "1";
                    upload_type = UPLOAD_FOUR;
                }

                // The JPEG bytes are turned into a string by CommonUtils.byte2String and sent with
                // the token.
                params.put("binaryStr", CommonUtils.byte2String(baos.toByteArray()));
                params.put("fileExtension", "jpg");
                params.put("pictureDir", url);
                params.put("fileUrl", "");
                params.put("fileName", str);
                params.put("token", SpUtils.getString(this, "token"));
                HttpUtils.doPost("https://api.example/app/file/appFileUpload.do", params, upload_type, this, true);

            }
        }

    }


    /**
     * Single callback for every HttpUtils.doPost in this class. It branches on the request-type
     * constants and updates the fields, status labels and URLs, and it starts follow-up requests
     * for the two licence uploads.
     */
    @Override
    public void onResponse(JSONObject jsonObject, int type) {
        // A null reply is ignored, so that request leaves all state unchanged.
        if (jsonObject == null) {
            return;
        }
        // Driver-licence upload reply. On success the URL is stored and shown, then the licence is
        // sent for checking under QURY_DRIVER_LICESE.
        if (type == UPLOAD) {
            //驾驶证信息
            try {
                // Upload replies carry their status in resultCode and their message in msg; the
                // submit reply reads code instead.
                String code = (String) jsonObject.get("resultCode");

                if (code.equals("200")) {
                    driverLicenseUrl = (String) jsonObject.get("result");
                    // A success without a URL is shown as an error on the status label, and the
                    // button is greyed.
                    if (TextUtils.isEmpty(driverLicenseUrl)) {
                        tvUploadOk.setBackgroundResource(R.drawable.shape_3dp_ff3030_bottom);
                        tvUploadOk.setText(R.string.upload_url_empty);
                        tvUploadOk.setVisibility(View.VISIBLE);
                        btnSure.setBackgroundResource(R.drawable.shape_3dp_cccccc);
                        return;
                    }
                    // The URL is also saved through SpUtils under driverLicenseUrl before the
                    // check request is sent.
                    SpUtils.putString(this, "driverLicenseUrl", driverLicenseUrl);
                    loadImage(driverLicenseUrl, ivCerFront, 1);
                    Map<String, String> map = new HashMap<>();
                    map.put("userid", SpUtils.getString(this, "userId"));
                    map.put("avatorurl", null);
                    map.put("token", SpUtils.getString(this, "token"));
                    map.put("driverPicturePic", driverLicenseUrl);
                    HttpUtils.doPost("https://api.example/app/certificate/checkDrivingLicense.do", map, QURY_DRIVER_LICESE, DriverCarCerActivity.this, true);
                } else {
                    // On failure the URL is cleared, so check() and updateSubmitButton treat the
                    // licence as missing until a new upload succeeds.
                    driverLicenseUrl = "";
                    String msg = (String) jsonObject.get("msg");
                    tvUploadOk.setBackgroundResource(R.drawable.shape_3dp_ff3030_bottom);
                    tvUploadOk.setText(msg + " ");
                    tvUploadOk.setVisibility(View.VISIBLE);
                    btnSure.setBackgroundResource(R.drawable.shape_3dp_cccccc);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (type == UPLOAD_TWO) {
            //行驶证
            try {
                String code = (String) jsonObject.get("resultCode");
                if (code.equals("200")) {
                    runLicenseUrl = (String) jsonObject.get("result");

                    if (TextUtils.isEmpty(runLicenseUrl)) {
                        tvUploadBackOk.setBackgroundResource(R.drawable.shape_3dp_ff3030_bottom);
                        tvUploadBackOk.setText(R.string.upload_url_empty);
                        tvUploadBackOk.setVisibility(View.VISIBLE);
                        btnSure.setBackgroundResource(R.drawable.shape_3dp_cccccc);
                        return;
                    }
                    loadImage(runLicenseUrl, ivCerBack, 2);
                    Map<String, String> map = new HashMap<>();
                    map.put("drivingLicensePic", runLicenseUrl);
                    map.put("userid", SpUtils.getString(this, "userId"));
                    map.put("token", SpUtils.getString(this, "token"));
                    HttpUtils.doPost("https://api.example/app/certificate/parseVehicleLicense.do", map, GET_XSZ_INFO, DriverCarCerActivity.this, true);
                } else {
                    // On failure the URL is cleared and the server message is shown on the
                    // vehicle-licence status label.
                    runLicenseUrl = "";
                    String msg = (String) jsonObject.get("msg");
                    tvUploadBackOk.setBackgroundResource(R.drawable.shape_3dp_ff3030_bottom);
                    tvUploadBackOk.setText(msg + "");
                    tvUploadBackOk.setVisibility(View.VISIBLE);
                    btnSure.setBackgroundResource(R.drawable.shape_3dp_cccccc);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (type == SUBMMIT) {
            if (jsonObject != null) {
                try {
                    if (jsonObject.get("code").equals("200")) {
                        finish();
                        startActivity(new Intent(DriverCarCerActivity.this, CertificationCompleteActivity.class).putExtra("type", 1));
                    } else {
                        String msg = jsonObject.getString("msg");
                        showToast(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (type == QUERY_DRIVER_RUN_INFO) {
            //查询司机已提交的驾驶证、行驶证信息并展示
            DriverInfoResponse driverInfoResponse = AppManager.getInstance().gson.fromJson(jsonObject.toString(), DriverInfoResponse.class);
            if (!driverInfoResponse.getCode().equals("200")) {
                return;
            }
            if (driverInfoResponse.getData() == null) {
                return;
            }
            DriverInfoResponse.DriverInfoData.DriverLicense driverLicense = driverInfoResponse.getData().getDriverLicense();
            if (driverLicense != null && !TextUtils.isEmpty(driverLicense.getDriverPicture())) {
                driverLicenseUrl = driverLicense.getDriverPicture();
                loadImage(driverLicenseUrl, ivCerFront, 1);
                ivCerFrontAdd.setVisibility(View.GONE);
                llDriverCerInfo.setVisibility(View.VISIBLE);
                // tvUploadOk gets upload_success only when a real name is present, and that text
                // is what marks the driver licence verified in updateSubmitButton.
                if (!TextUtils.isEmpty(driverLicense.getRealName())) {
                    tvNameMsg.setText(driverLicense.getRealName());
                    tvUploadOk.setBackgroundResource(R.drawable.shape_3dp_3baf34_bottom);
                    tvUploadOk.setText(getString(R.string.upload_success));
                    tvUploadOk.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(driverLicense.getDrivingNo())) {
                    // The driving number is spaced every four characters in the same way as the ID
                    // number, and check() strips the spaces again.
                    String drivingNo = driverLicense.getDrivingNo();
                    if (!TextUtils.isEmpty(drivingNo)) {
                        drivingNo = drivingNo.replaceAll("(.{4})", "$1 ");
                        tvCarUserNo.setText(drivingNo);
                    }
                }
            }
            DriverInfoResponse.DriverInfoData.CarLicense carLicense = driverInfoResponse.getData().getCarLicense();
            if (carLicense != null && !TextUtils.isEmpty(carLicense.getDrivingLicensePic())) {
                runLicenseUrl = carLicense.getDrivingLicensePic();
                loadImage(runLicenseUrl, ivCerBack, 2);
                ivCerBackAdd.setVisibility(View.GONE);
                llCarFlag.setVisibility(View.VISIBLE);
                llDrivingLicenseInfo.setVisibility(View.VISIBLE);
                // The plate code both marks the vehicle licence verified on tvUploadBackOk and
                // fills tvCarNumber, so a missing plate code keeps the submit button grey.
                if (!TextUtils.isEmpty(carLicense.getPlateCode())) {
                    tvUploadBackOk.setBackgroundResource(R.drawable.shape_3dp_3baf34_bottom);
                    tvUploadBackOk.setText(getString(R.string.upload_success));
                    tvUploadBackOk.setVisibility(View.VISIBLE);
                    tvCarNumber.setText(carLicense.getPlateCode());
                }
                if (!TextUtils.isEmpty(carLicense.getPlateCodeColor())) {
                    // The server's colour text is shown as it is, and the submit branch maps any
                    // text other than the three plate labels to yellowGreen.
                    tvCarColorInfo.setText(carLicense.getPlateCodeColor());
                }
                // The length, its code and the type code are applied together only when the length
                // text is present.
                if (!TextUtils.isEmpty(carLicense.getLength())) {
                    carLengthID = carLicense.getCarLengthTypeCode();
                    carTypeID = carLicense.getCarTypeCode();
                    tvCarTypeInfo.setText(carLicense.getLength() + "米  " + carLicense.getVehicleType());
                }
            }
        } else if (type == QURY_DRIVER_LICESE) {
            //验证驾驶证图片
            AuthenticationResponse authenticationResponse = AppManager.getInstance().gson.fromJson(jsonObject.toString(), AuthenticationResponse.class);
            if (authenticationResponse == null) {
                showToast("数据为空");
                return;
            }
            if (authenticationResponse.getCode().equals("200")) {
                // Only the values "2" and "5" mark the licence accepted. "4" shows the server
                // message as an error, and any other value changes nothing.
                if (authenticationResponse.getData().getAuthentication().equals("2")
                        || authenticationResponse.getData().getAuthentication().equals("5")) {
                    //上传驾驶证正面照
                    tvUploadOk.setBackgroundResource(R.drawable.shape_3dp_3baf34_bottom);
                    tvUploadOk.setText(getString(R.string.upload_success));
                    tvUploadOk.setVisibility(View.VISIBLE);
                    // This runs after the label text is set, because updateSubmitButton reads that
                    // text.
                    updateSubmitButton();

                    llDriverCerInfo.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(authenticationResponse.getData().getRealName())) {
                        tvNameMsg.setText(authenticationResponse.getData().getRealName());
                    }
                    String idCard = authenticationResponse.getData().getIdCard();
                    if (!TextUtils.isEmpty(idCard)) {
                        idCard = idCard.replaceAll("(.{4})", "$1 ");
                        tvCarUserNo.setText(idCard);
                    }
                } else if (authenticationResponse.getData().getAuthentication().equals("4")) {
                    btnSure.setBackgroundResource(R.drawable.shape_3dp_cccccc);
                    //上传图片不符合要求，修改后重新上传驾驶证
                    tvUploadOk.setBackgroundResource(R.drawable.shape_3dp_ff3030_bottom);
                    tvUploadOk.setText(authenticationResponse.getMsg() + "");
                    tvUploadOk.setVisibility(View.VISIBLE);
                    llDriverCerInfo.setVisibility(View.VISIBLE);
                    tvNameMsg.setText(authenticationResponse.getData().getRealName());
                    String idCard = authenticationResponse.getData().getIdCard();
                    if (!TextUtils.isEmpty(idCard)) {
                        idCard = idCard.replaceAll("(.{4})", "$1 ");
                        tvCarUserNo.setText(idCard);
                    }
                }
            } else {
                btnSure.setBackgroundResource(R.drawable.shape_3dp_cccccc);
                //上传图片不符合要求，修改后重新上传驾驶证
                tvUploadOk.setBackgroundResource(R.drawable.shape_3dp_ff3030_bottom);
                tvUploadOk.setText(authenticationResponse.getMsg() + "");
                tvUploadOk.setVisibility(View.VISIBLE);
            }
        } else if (type == GET_XSZ_INFO) {
            //识别行驶证信息
            final PageResult3 pageResult = AppManager.getInstance().gson.fromJson(jsonObject.toString(), PageResult3.class);
            if (pageResult.getCode().equals("200")) {
                llCarFlag.setVisibility(View.VISIBLE);
                llDrivingLicenseInfo.setVisibility(View.VISIBLE);

                // The getters are chained without null checks on getData() and
                // getVehicleLicenseInfo(), so a success reply is expected to carry both objects.
                String plateCode = pageResult.getData().getPlateCode();
                String registerDate = pageResult.getData().getVehicleLicenseInfo().getRegisterDate();
                String openingDate = pageResult.getData().getVehicleLicenseInfo().getOpeningDate();
                String possessor = pageResult.getData().getVehicleLicenseInfo().getPossessor();
                String vin = pageResult.getData().getVehicleLicenseInfo().getVin();

                if (!TextUtils.isEmpty(plateCode)) {
                    tvCarNumber.setText(plateCode);
                }
                if (!TextUtils.isEmpty(registerDate)) {
                    tvRegisterDate.setText(registerDate);
                }
                if (!TextUtils.isEmpty(openingDate)) {
                    tvOpeningDate.setText(openingDate);
                }
                if (!TextUtils.isEmpty(possessor)) {
                    tvCarPossessor.setText(possessor);
                }
                if (!TextUtils.isEmpty(vin)) {
                    tvCarIdentificationCode.setText(vin);
                }
                tvUploadBackOk.setBackgroundResource(R.drawable.shape_3dp_3baf34_bottom);
                tvUploadBackOk.setText(getString(R.string.upload_success));
                tvUploadBackOk.setVisibility(View.VISIBLE);
                updateSubmitButton();
            } else {
                // The plate becomes a single space. updateSubmitButton treats that text as
                // non-empty, but check() strips it to "", which is shorter than 7 characters, so
                // the plate is rejected.
                tvCarNumber.setText(" ");
                btnSure.setBackgroundResource(R.drawable.shape_3dp_cccccc);
                //上传失败原因，扫描失败
                tvUploadBackOk.setBackgroundResource(R.drawable.shape_3dp_ff3030_bottom);
                tvUploadBackOk.setText(pageResult.getMsg() + "");
                tvUploadBackOk.setVisibility(View.VISIBLE);
            }
        } else if (type == UPLOAD_THREE) {
            //道路运输证
            try {
                String code = (String) jsonObject.get("resultCode");

                if (code.equals("200")) {
                    roadTransportUrl = (String) jsonObject.get("result");
                    if (TextUtils.isEmpty(roadTransportUrl)) {
                        showToast(getString(R.string.upload_url_empty));
                    }
                } else {
                    roadTransportUrl = "";
                    String msg = (String) jsonObject.get("msg");
                    showToast(msg);
                }
                if (!TextUtils.isEmpty(roadTransportUrl)) {
                    loadImage(roadTransportUrl, ivRoadTransport, 3);
                }
                // Re-evaluated after every outcome, because a failure has just cleared
                // roadTransportUrl.
                updateSubmitButton();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (type == UPLOAD_FOUR) {
            //从业资格证
            try {
                String code = (String) jsonObject.get("resultCode");
                if (code.equals("200")) {
                    workCertificateUrl = (String) jsonObject.get("result");
                    if (TextUtils.isEmpty(workCertificateUrl)) {
                        showToast(getString(R.string.upload_url_empty));
                    }
                } else {
                    workCertificateUrl = "";
                    String msg = (String) jsonObject.get("msg");
                    showToast(msg);
                }
                if (!TextUtils.isEmpty(workCertificateUrl)) {
                    loadImage(workCertificateUrl, ivWorkCert, 3);
                }
                updateSubmitButton();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Dispatches every bound click. The cases open pickers, editors or selectors, or validate and
     * post the whole form under SUBMMIT.
     */
    @OnClick({R.id.iv_back_arrow, R.id.iv_cer_front_add, R.id.iv_cer_front, R.id.iv_cer_back, R.id.iv_cer_back_add,
            R.id.ll_car_user_info, R.id.ll_name_flag,
            R.id.tv_car_type_info, R.id.tv_car_number, R.id.btn_sure,
            R.id.ll_register_date, R.id.ll_opening_date,
            R.id.tv_car_color_info, R.id.ll_car_possessor, R.id.ll_car_identification_code
            , R.id.ll_road_transport_licence, R.id.ll_work_certificate, R.id.iv_road_transport_licence,
            R.id.iv_road_transport_licence_add, R.id.iv_work_certificate, R.id.iv_work_certificate_add})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_arrow:
                finish();
                break;
            // The four-image chooser opens only when requestCameraStoragePermission returns false.
            // The case-2 branch of onRequestPermissionsResult handles denials and does not open
            // the chooser.
            case R.id.iv_work_certificate:
            case R.id.iv_work_certificate_add:
                if (!PermissionHelper.getInstance().requestCameraStoragePermission(this, 2)) {
                    showSelectDialog(2);
                }
                break;
            case R.id.iv_road_transport_licence:
            case R.id.iv_road_transport_licence_add:
                if (!PermissionHelper.getInstance().requestCameraStoragePermission(this, 2)) {
                    showSelectDialog(1);
                }
                break;
            // EditDrivingLicenseInfoActivity gets a type and the current value, and
            // onActivityResult writes the returned result back to the field matching that type.
            case R.id.ll_work_certificate:
                startActivityForResult(new Intent(this, EditDrivingLicenseInfoActivity.class).putExtra("type", 6).putExtra("workCertification", tvWorkCertificate.getText().toString()), EDIT_LICENSE_INFO);
                break;
            case R.id.ll_road_transport_licence:
                startActivityForResult(new Intent(this, EditDrivingLicenseInfoActivity.class).putExtra("type", 5).putExtra("roadTransportLicence", tvRoadTransportLicence.getText().toString()), EDIT_LICENSE_INFO);
                break;
            case R.id.ll_car_possessor:
                startActivityForResult(new Intent(this, EditDrivingLicenseInfoActivity.class).putExtra("type", 3).putExtra("possessor", tvCarPossessor.getText().toString()), EDIT_LICENSE_INFO);
                break;
            case R.id.ll_car_identification_code:
                startActivityForResult(new Intent(this, EditDrivingLicenseInfoActivity.class).putExtra("type", 4).putExtra("vin", tvCarIdentificationCode.getText().toString()), EDIT_LICENSE_INFO);
                break;
            // Both licence images open showExampleDialog instead of showSelectDialog; type 1 is
            // the driver licence and 2 the vehicle licence.
            case R.id.iv_cer_front_add:
            case R.id.iv_cer_front:
                //驾驶证
                if (!PermissionHelper.getInstance().requestCameraStoragePermission(this, 2)) {
                    //选择拍照或相册
                    showExampleDialog(1);
                }
                break;
            case R.id.iv_cer_back:
            case R.id.iv_cer_back_add:
                //行驶证
                if (!PermissionHelper.getInstance().requestCameraStoragePermission(this, 2)) {
                    //选择拍照或相册
                    showExampleDialog(2);
                }
                break;
            // The name and ID editors start without a request code, so their changes reach this
            // screen only through handleEvent.
            case R.id.ll_name_flag:
                startActivity(new Intent(DriverCarCerActivity.this, EditDriverCerActivity.class).putExtra("type", 1).putExtra("name", tvNameMsg.getText().toString()));
                break;
            case R.id.ll_car_user_info:
                startActivity(new Intent(DriverCarCerActivity.this, EditDriverCerActivity.class).putExtra("type", 2).putExtra("id", tvCarUserNo.getText().toString()));
                break;
            case R.id.tv_car_type_info:
                //选择车长车型
                selectCarTypeLength();
                break;
            case R.id.tv_car_number:
                //车牌号
                showCarProviceNameDialog();
                break;
            case R.id.tv_car_color_info:
                //车牌颜色
                showCarPlateColorDialog();
                break;
            case R.id.ll_register_date:
                // The current field text seeds the picker, and type 1 makes the picked date go to
                // the register-date field.
                showTimePicker(1, tvRegisterDate.getText().toString());
                break;
            case R.id.ll_opening_date:
                showTimePicker(2, tvOpeningDate.getText().toString());
                break;
            // Sends the submit request only when check() passes; check() also fills idCardNum,
            // which is read further down.
            case R.id.btn_sure:
                if (check()) {
                    Map<String, String> map = new HashMap<>();
                    map.put("userid", SpUtils.getString(this, "userId"));
                    map.put("token", SpUtils.getString(this, "token"));

                    // plateCode is sent without any spacing added for display in
                    // showCarPlateNumDialog.
                    map.put("plateCode", tvCarNumber.getText().toString().replaceAll(" ", ""));
                    map.put("registerDate", tvRegisterDate.getText().toString());
                    map.put("openingDate", tvOpeningDate.getText().toString());
                    map.put("possessor", tvCarPossessor.getText().toString());
                    map.put("vin", tvCarIdentificationCode.getText().toString());
                    map.put("roadTransportCode", tvRoadTransportLicence.getText().toString());
                    // Both masses are normalised by NumberUtils.str2Double2Str before sending;
                    // check() only ensured they were non-empty.
                    String grossMass = etGrossMass.getText().toString();
                    String massStr = NumberUtils.str2Double2Str(grossMass);
                    map.put("grossMass", massStr);
                    String approvedLoad = etApprovedLoad.getText().toString();
                    String appStr = NumberUtils.str2Double2Str(approvedLoad);
                    map.put("approvedLoad", appStr);
                    map.put("imgUrl", runLicenseUrl);
                    // Maps the label text to the colour value sent to the server. 黄牌, 蓝牌 and 绿牌
                    // map to yellow, blue and green, and any other text maps to yellowGreen.
                    String colorStr = tvCarColorInfo.getText().toString();
                    if (colorStr.equals("黄牌")) {
                        map.put("plateCodeColor", "yellow");
                    } else if (colorStr.equals("蓝牌")) {
                        map.put("plateCodeColor", "blue");
                    } else if (colorStr.equals("绿牌")) {
                        map.put("plateCodeColor", "green");
                    } else {
                        map.put("plateCodeColor", "yellowGreen");
                    }

                    map.put("carLengthTypeCode", carLengthID);
                    map.put("carTypeCode", carTypeID);
                    String s = tvNameMsg.getText().toString();
                    map.put("realName", s);
                    map.put("idCard", idCardNum);
                    map.put("token", SpUtils.getString(this, "token"));
                    map.put("roadTransportPic", roadTransportUrl);
                    map.put("qualificationCertificateCode", tvWorkCertificate.getText().toString());
                    map.put("qualificationCertificatePic", workCertificateUrl);
                    HttpUtils.doPost("https://api.example/app/certificate/carDriverLicense.do", map, SUBMMIT, DriverCarCerActivity.this, true);
                }
                break;
        }
    }

    /**
     * 车辆证照示例
     */
    private void showExampleDialog(final int type) {
        // The previous sheet is dropped and a new one is built each time, so the example picture
        // always matches the type.
        if (mDialog != null) {
            mDialog = null;
        }

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        mDialog = new BottomSheetDialog(this, Gravity.BOTTOM, lp.width, R.style.dialog);

        LinearLayout inflate = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_cer_pic_example, null);

        mDialog.show();
        mDialog.setContentView(inflate);
        mDialog.setCanceledOnTouchOutside(true);
        ImageView dg_iv_flag = inflate.findViewById(R.id.iv_flag);
        TextView tv_take_picture = inflate.findViewById(R.id.tv_take_picture);
        TextView tv_photo_album = inflate.findViewById(R.id.tv_photo_album);
        TextView tv_cancel = inflate.findViewById(R.id.tv_cancel);
        if (type == 1) {
            dg_iv_flag.setImageResource(R.mipmap.pic_driver_3);
        } else {
            dg_iv_flag.setImageResource(R.mipmap.pic_driver_4);
        }

        // The sheet is dismissed before the camera or gallery opens, so it does not stay behind
        // when the user returns.
        tv_take_picture.setOnClickListener(v -> {
            mDialog.dismiss();
            if (type == 1) {
                takePhoto(CHOOSE_CAMERA);
            } else {
                takePhoto(CHOOSE_CAMERA2);
            }
        });

        tv_photo_album.setOnClickListener(v -> {
            mDialog.dismiss();
            if (type == 1) {
                showAlbum(CHOOSE_ALBUM);
            } else {
                showAlbum(CHOOSE_ALBUM2);
            }
        });

        tv_cancel.setOnClickListener(v -> mDialog.dismiss());
    }

    /**
     * Same take-photo or album sheet without an example picture, for the two extra documents. type
     * 1 routes to the road transport permit codes, and any other value to the qualification
     * certificate codes.
     */
    private void showSelectDialog(final int type) {
        if (mDialog != null) {
            mDialog = null;
        }

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        mDialog = new BottomSheetDialog(this, Gravity.BOTTOM, lp.width, R.style.dialog);

        LinearLayout inflate = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_cer_pic_2, null);

        mDialog.show();
        mDialog.setContentView(inflate);
        mDialog.setCanceledOnTouchOutside(true);
        ImageView dg_iv_flag = inflate.findViewById(R.id.iv_flag);
        TextView tv_take_picture = inflate.findViewById(R.id.tv_take_picture);
        TextView tv_photo_album = inflate.findViewById(R.id.tv_photo_album);
        TextView tv_cancel = inflate.findViewById(R.id.tv_cancel);

        tv_take_picture.setOnClickListener(v -> {
            mDialog.dismiss();
            if (type == 1) {
                takePhoto(CHOOSE_CAMERA3);
            } else {
                takePhoto(CHOOSE_CAMERA4);
            }
        });

        tv_photo_album.setOnClickListener(v -> {
            mDialog.dismiss();
            if (type == 1) {
                showAlbum(CHOOSE_ALBUM3);
            } else {
                showAlbum(CHOOSE_ALBUM4);
            }
        });

        tv_cancel.setOnClickListener(v -> mDialog.dismiss());
    }

    /**
     * Colours the submit button red when all fourteen conditions hold and grey otherwise. It does
     * not block clicks; check() still runs on submit.
     */
    private void updateSubmitButton() {
        // The driver licence counts as verified when the label shows the success text or either of
        // the modified texts set by handleEvent.
        boolean driverVerify = tvUploadOk.getText().toString().equals(getString(R.string.upload_success)) || tvUploadOk.getText().toString().equals(getString(R.string.upload_identity_name_modified)) || tvUploadOk.getText().toString().equals(getString(R.string.upload_id_number_modified));
        boolean carVerfy = tvUploadBackOk.getText().toString().equals(getString(R.string.upload_success));
        boolean carCodeVerify = !TextUtils.isEmpty(carLengthID);
        boolean plateNumberVerify = !TextUtils.isEmpty(tvCarNumber.getText().toString());
        boolean registerDateVerify = !TextUtils.isEmpty(tvRegisterDate.getText().toString());
        boolean openDateVerify = !TextUtils.isEmpty(tvOpeningDate.getText().toString());
        boolean possVerify = !TextUtils.isEmpty(tvCarPossessor.getText().toString());
        boolean vinVerify = !TextUtils.isEmpty(tvCarIdentificationCode.getText().toString());
        boolean runTransportVerify = !TextUtils.isEmpty(tvRoadTransportLicence.getText().toString());
        boolean tradeCodeVerify = !TextUtils.isEmpty(tvWorkCertificate.getText().toString());
        // Both picture URLs must be non-empty; they are cleared again when an upload fails.
        boolean roadPicVerify = !TextUtils.isEmpty(roadTransportUrl) && !roadTransportUrl.equals("");
        boolean workPicVerify = !TextUtils.isEmpty(workCertificateUrl) && !workCertificateUrl.equals("");
        boolean grossMassVerify = !TextUtils.isEmpty(etGrossMass.getText().toString());
        boolean minMassVerify = !TextUtils.isEmpty(etApprovedLoad.getText().toString());
        boolean ret = driverVerify && carVerfy && carCodeVerify && plateNumberVerify
                && registerDateVerify && openDateVerify && possVerify && vinVerify && runTransportVerify
                && tradeCodeVerify && roadPicVerify && workPicVerify && grossMassVerify
                && minMassVerify;
        btnSure.setBackgroundResource(ret ? R.drawable.shape_3dp_ff3030 : R.drawable.shape_3dp_cccccc);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        LogUtil.e(permissions.length + grantResults.length + "");
        switch (requestCode) {
            case 1: {
                // Case 1 reads only the first result, since a single permission is expected for
                // that request.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:400-000-0000"));
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    startActivity(intent);
                } else {
                    if (PermissionHelper.getInstance().shouldShowRationale(this, permissions[0])) {
                        LogUtil.e("拒绝" + permissions[0] + "授权");
                    } else {
                        LogUtil.e("拒绝" + permissions[0] + "授权,且点击了不再询问");
                        if (permissionPageUtils == null) {
                            permissionPageUtils = new PermissionPageUtils(DriverCarCerActivity.this);
                        }
                        permissionPageUtils.showPermissionDialog();
                    }
                }
                break;
            }
            // Each denied permission is handled on its own. The settings dialog can therefore be
            // shown once per permission that was denied with not-ask-again.
            case 2: {
                //相机、存储权限
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        if (PermissionHelper.getInstance().shouldShowRationale(this, permissions[i])) {
                            LogUtil.e("拒绝" + permissions[i] + "授权");
                        } else {
                            LogUtil.e("拒绝" + permissions[i] + "授权,且点击了不再询问");
                            if (permissionPageUtils == null) {
                                permissionPageUtils = new PermissionPageUtils(DriverCarCerActivity.this);
                            }
                            permissionPageUtils.showPermissionDialog();
                        }
                    }
                }
                break;
            }
            default: {
                break;
            }
        }
        // Calls the superclass after local handling, so any base-class processing sees the same
        // results.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }
}
