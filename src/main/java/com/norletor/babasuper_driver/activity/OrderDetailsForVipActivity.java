/*
 * Shows the detail screen for one VIP waybill and moves it through its delivery steps. The ids
 * from the launching Intent feed a detail request. onResponse fills the views, picks the step
 * indicator through showStatus, then calls location with the same request code. The confirm-start
 * and confirm-arrive posts each reload details on success, with INIT_START or INIT_STOP, so the
 * fresh data starts or stops position reporting through LocationOpenApi and ForegroundService
 * alarms. Receipt upload chains two posts, file upload then saving the returned URL, before a
 * reload. Most handlers read the data field, so they need a completed detail load.
 */
package com.norletor.babasuper_driver.activity;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyachi.stepview.HorizontalStepView;
import com.baoyachi.stepview.bean.StepBean;
import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.custom_control.CautionDialog;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.CommonUtils;
import com.zalrotia.mylibrary.util.LogUtil;
import com.zalrotia.mylibrary.util.SpUtils;
import com.zalrotia.mylibrary.util.ToastUtils;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.ServiceUtils;
import com.norletor.babasuper_driver.bean.OrderDetailForVipBean;
import com.norletor.babasuper_driver.custom_widget.MoreOptionsDialog;
import com.norletor.babasuper_driver.event.VipOrderEvent;
import com.norletor.babasuper_driver.service.ForegroundService;
import com.norletor.babasuper_driver.util.DensityUtils;
import com.norletor.babasuper_driver.util.GlideEngineCreator;
import com.norletor.babasuper_driver.util.PermissionHelper;
import com.norletor.babasuper_driver.util.PermissionPageUtils;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailsForVipActivity extends BaseFragmentActivity implements OnResultListener {

    /**
     * Prefix for the log entry written when onResponse catches a JSONException.
     */
    private static final String TAG = "OrderDetailsForVip";

    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;

    @BindView(R.id.tv_distance)
    TextView tvDistance;

    @BindView(R.id.tv_loadgoods_name)
    TextView tvLoadgoodsName;

    @BindView(R.id.tv_loadgoods_address)
    TextView tvLoadgoodsAddress;

    @BindView(R.id.tv_unload_name)
    TextView tvUnloadName;

    @BindView(R.id.tv_unload_address)
    TextView tvUnloadAddress;

    @BindView(R.id.tv_start_city)
    TextView tvStartCity;

    @BindView(R.id.tv_end_city)
    TextView tvEndCity;

    @BindView(R.id.tv_loadgoods_time)
    TextView tvLoadgoodsTime;

    @BindView(R.id.step_view)
    HorizontalStepView stepView;


    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;

    @BindView(R.id.iv_more)
    ImageView ivMore;


    @BindView(R.id.tv_car_info)
    TextView tvCarInfo;

    /**
     * Built on first use and reused; its content view is inflated again on each show.
     */
    private MoreOptionsDialog mDialog;

    @BindView(R.id.btn_confirm_start_stop)
    Button btnConfirmStartStop;

    @BindView(R.id.btn_electronic_back_order)
    Button btnElectronicBackOrder;

    @BindView(R.id.ll_load_address_tag)
    LinearLayout llLoadAddressTag;

    @BindView(R.id.ll_unload_address_tag)
    LinearLayout llUnloadAddressTag;

    @BindView(R.id.tv_load_goods)
    TextView tvLoadGoods;

    @BindView(R.id.ll_order_explain)
    LinearLayout llOrderExplain;

    @BindView(R.id.ll_usual_order_flag)
    LinearLayout llUsualOrderFlag;

    @BindView(R.id.ll_cancel_order_flag)
    LinearLayout llCancelOrderFlag;

    @BindView(R.id.tv_state_tips)
    TextView tvStateTips;

    @BindView(R.id.tv_release_state)
    TextView tvReleaseState;

    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;

    @BindView(R.id.iv_edit_goods)
    ImageView ivEditGoods;

    @BindView(R.id.tv_goods_distance)
    TextView tvGoodsDistance;

    @BindView(R.id.ll_not_comeplete)
    LinearLayout llNotComeplete;

    @BindView(R.id.rl_complete)
    RelativeLayout rlComplete;

    @BindView(R.id.tv_money)
    TextView tvMoney;

    @BindView(R.id.tv_freight)
    TextView tvFreight;

    @BindView(R.id.iv_flag)
    ImageView ivFlag;

    @BindView(R.id.tv_goods_info)
    TextView tvGoodsInfo;


    @BindView(R.id.tv_loadgoods_phone)
    TextView tvLoadgoodsPhone;

    @BindView(R.id.tv_unload_phone)
    TextView tvUnloadPhone;

    @BindView(R.id.ll_contact_goods)
    LinearLayout llContactGoods;

    @BindView(R.id.tv_other_info)
    TextView tvOtherInfo;

    @BindView(R.id.tv_look_map)
    TextView tvLookMap;

    @BindView(R.id.tv_goods_flag)
    TextView tvGoodsFlag;

    /**
     * Read in initView from the launching Intent and sent as goodsInfoId with every detail
     * request.
     */
    private String goodsId;

    /**
     * Waybill code from the launching Intent; sent as fcode in detail requests, as vipBillCode in
     * the confirm posts, and used as the shipping note number and in alarm bundles.
     */
    private String billCode;

    /**
     * Replaced with a new dialog each time a call prompt is shown.
     */
    private CautionDialog tipsDialog;

    /**
     * Records which contact was tapped (1 owner, 2 loader, 3 consignee) so the phone permission
     * result for request code 1 can re-read the matching number from data.
     */
    private int type;

    /**
     * These strings are compared with the server's fbillStatus; showStatus maps them in order to
     * step positions 0 to 3.
     */
    private static final String CONST_WAITFOR = "WAITFOR";//已接单
    private static final String CONST_RUNNING = "RUNNING";//已装货
    private static final String CONST_SETTLEMENT = "SETTLEMENT";//已运达
    private static final String CONST_FINISHED = "FINISHED";//已完成
    /**
     * Five step labels, but showStatus only passes indices 0, 1, 2 and 4, so the fourth label is
     * never the current step; FINISHED passes 4 and marks all four earlier labels done.
     */
    private String[] vip_order_steps = {"已接单", "已装货", "已运达", "待收款", "已完成"};

    /**
     * Copied from the last rendered detail response; read by the map button and by location when
     * it builds the shipping note.
     */
    private double startLat;
    private double endLat;
    private double startLon;
    private double endLon;

    /**
     * When a result with this code comes back OK, onActivityResult sets confirmLoad to "1" on the
     * loaded bill and redraws the status.
     */
    public static final int CONFIRM = 100;

    /**
     * Created only when a camera or storage permission is denied with no rationale to show, then
     * reused.
     */
    private PermissionPageUtils permissionPageUtils;

    /**
     * Opens the system prompt to exempt the given package from battery optimization;
     * onActivityResult has no branch for request code 0, and any exception from starting the
     * prompt is printed and swallowed.
     */
    public void requestIgnoreBatteryOptimizations(String packageName) {
        try {
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + packageName));
            startActivityForResult(intent, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Payload of the last detail response whose code was "200"; null until then and replaced on
     * each such INIT, INIT_START or INIT_STOP response.
     */
    private OrderDetailForVipBean.DataBean data;

    /**
     * Schedules an exact RTC_WAKEUP alarm that starts ForegroundService with the given action
     * timeInterval milliseconds from now. The PendingIntent is matched on action with request code
     * 0 and FLAG_UPDATE_CURRENT, so a second call with the same action replaces the earlier alarm
     * and its extras.
     */
    private void alarmTask(OrderDetailForVipBean.DataBean data, String action, long timeInterval) {
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        Intent intent = new Intent(this, ForegroundService.class);
        intent.setAction(action);
        // With null data no bundle is attached, as when starting the foreground service; the other
        // actions carry billCode, driver plate and name from preferences, and the route ids,
        // coordinates and addresses.
        if (data != null) {
            Bundle bundle = new Bundle();
            String plateCode = SpUtils.getString(this, "plateCode");
            String realName = SpUtils.getString(this, "realName");
            bundle.putString("billCode", billCode);
            bundle.putString("plateCode", plateCode);
            bundle.putString("realName", realName);
            bundle.putString("StartAddressId", data.getBaGoodsDto().getStartAddressId());
            bundle.putString("EndAddressId", data.getBaGoodsDto().getEndAddressId());
            bundle.putDouble("startLat", data.getBaGoodsDto().getStartLat());
            bundle.putDouble("startLon", data.getBaGoodsDto().getStartLon());
            bundle.putDouble("endLat", data.getBaGoodsDto().getEndLat());
            bundle.putDouble("endLon", data.getBaGoodsDto().getEndLon());
            bundle.putString("StartAddress", data.getBaGoodsDto().getStartAddress());
            bundle.putString("EndAddress", data.getBaGoodsDto().getEndAddress());
            intent.putExtra("data", bundle);
        }
        PendingIntent pendingServiceIntent = PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + timeInterval, pendingServiceIntent);
    }

    /**
     * Needs data to be loaded. Sets the unit, the edit icon, which action button shows, the tip
     * text and the step indicator from the status string.
     */
    public void showStatus(String status) {
        String unitName = "";
        // priceType "0" gives tons and any other non-empty value gives cubic metres; empty falls
        // back to tons. Example: priceType "1" and transportCount 30 show "30方".
        if (!TextUtils.isEmpty(data.getVipBillInfo().getPriceType())) {
            unitName = data.getVipBillInfo().getPriceType().equals("0") ? "吨" : "方";
        } else {
            unitName = "吨";
        }
        // Only an accepted but not yet loaded bill lets the driver edit the expected load; later
        // states label the amount as the actual load.
        if (status.equals(CONST_WAITFOR)) {
            ivEditGoods.setVisibility(View.VISIBLE);
            tvGoodsFlag.setText("预计装货：");
        } else {
            ivEditGoods.setVisibility(View.GONE);
            tvGoodsFlag.setText("实际装货：");
        }
        tvLoadGoods.setText((data.getVipBillInfo().getTransportCount() + unitName));
        // Bills that need a receipt use the receipt button instead of the confirm button. In
        // WAITFOR the receipt button keeps whatever text it already had, since neither branch
        // below runs.
        if (data.getVipBillInfo().getBackBill().equals("1")) {//是否回单 0-不需要，1-需要
            btnElectronicBackOrder.setVisibility(View.VISIBLE);
            btnConfirmStartStop.setVisibility(View.GONE);
            if (!status.equals(CONST_WAITFOR)) {
                // Empty receipt URL offers upload, otherwise viewing; onClick makes the same empty
                // test to choose between the gallery and the image viewer.
                if (TextUtils.isEmpty(data.getVipBillInfo().getFelectronicReceipt())) {
                    btnElectronicBackOrder.setText("上传电子回单");
                    btnElectronicBackOrder.setEnabled(true);
                    btnElectronicBackOrder.setBackgroundResource(R.drawable.shape_3dp_ff3030);
                } else {
                    btnElectronicBackOrder.setText("查看电子回单");
                    btnElectronicBackOrder.setEnabled(true);
                    btnElectronicBackOrder.setBackgroundResource(R.drawable.shape_3dp_ff3030);
                }
            }
        } else {
            btnElectronicBackOrder.setVisibility(View.GONE);
            // Without a receipt the confirm button shows only before loading and while running,
            // labelled start in WAITFOR and arrive otherwise; onClick posts to the matching
            // endpoint by the same status test.
            if (status.equals(CONST_WAITFOR) || status.equals(CONST_RUNNING)) {
                btnConfirmStartStop.setVisibility(View.VISIBLE);
            } else {
                btnConfirmStartStop.setVisibility(View.GONE);
            }
            btnConfirmStartStop.setText(status.equals(CONST_WAITFOR) ? getString(R.string.confirm_start) : getString(R.string.confirm_arrive));
        }
        // Any status outside the four constants leaves position at -1, so the tip text and steps
        // keep their previous state.
        int position = -1;
        switch (status) {
            case CONST_WAITFOR:
                position = 0;
                break;
            case CONST_RUNNING:
                position = 1;
                break;
            case CONST_SETTLEMENT:
                position = 2;
                break;
            case CONST_FINISHED:
                position = 3;
                break;
        }
        switch (position) {
            case 0:
                tvStateTips.setText(getResources().getString(R.string.text_vip_order_step_one));
                showSetpView(vip_order_steps, 0);
                break;
            case 1:
                // While running, a bill that needs a receipt gets the "upload needed" tip until a
                // receipt URL exists; other bills get the "done" variant directly.
                if (!TextUtils.isEmpty(data.getVipBillInfo().getBackBill()) && data.getVipBillInfo().getBackBill().equals("1")) {
                    if (TextUtils.isEmpty(data.getVipBillInfo().getFelectronicReceipt())) {
                        tvStateTips.setText(getResources().getString(R.string.text_vip_order_step_two_no));
                    } else {
                        tvStateTips.setText(getResources().getString(R.string.text_vip_order_step_two_yes));
                    }
                } else {
                    tvStateTips.setText(getResources().getString(R.string.text_vip_order_step_two_yes));
                }
                showSetpView(vip_order_steps, 1);
                break;
            case 2:
                tvStateTips.setText(getResources().getString(R.string.text_vip_order_step_three));
                showSetpView(vip_order_steps, 2);
                break;
            // Finished bills swap the in-progress panel for the completed panel with the transport
            // price, and show the last step as current.
            case 3:
                tvStateTips.setText(getResources().getString(R.string.text_vip_order_step_more));
                llNotComeplete.setVisibility(View.GONE);
                rlComplete.setVisibility(View.VISIBLE);
                tvMoney.setText(data.getVipBillInfo().getTransportPrice());
                showSetpView(vip_order_steps, 4);
                break;
        }
    }

    /**
     * Marks steps before index as done (1), the step at index as current (0) and later steps as
     * pending (-1). Example: index 1 over five labels gives 1, 0, -1, -1, -1. Line length is set
     * to the step count.
     */
    private void showSetpView(String[] steps, int index) {
        List<StepBean> list = new ArrayList<>();
        for (int i = 0; i < steps.length; i++) {
            if (i < index) {
                list.add(new StepBean(steps[i], 1));
            } else if (i == index) {
                list.add(new StepBean(steps[i], 0));
            } else {
                list.add(new StepBean(steps[i], -1));
            }
        }
        stepView.setStepViewTexts(list)//总步骤
                .setTextSize(14)//set textSize
                .setStepsViewIndicatorCompletedLineColor(ContextCompat.getColor(this, R.color.color_3baf34))
                .setStepsViewIndicatorUnCompletedLineColor(ContextCompat.getColor(this, R.color.color_dfdfdf))
                .setStepViewComplectedTextColor(ContextCompat.getColor(this, R.color.color_3baf34))
                .setStepViewUnComplectedTextColor(ContextCompat.getColor(this, R.color.color_999999))
                .setStepsViewIndicatorCompleteIcon(ContextCompat.getDrawable(this, R.mipmap.icon_order_s))//设置StepsViewIndicatorComplectingPosition步骤完成图标
                .setStepsViewIndicatorDefaultIcon(ContextCompat.getDrawable(this, R.mipmap.icon_order_n))//设置StepsViewIndicatorCompletePosition前图标
                .setStepsViewIndicatorAttentionIcon(ContextCompat.getDrawable(this, R.mipmap.icon_order_s))//设置StepsViewIndicatorAttentionPosition步骤
                .setLineLength(steps.length);
    }

    /**
     * Shows a confirm dialog with the label and number; on OK it asks PermissionHelper for phone
     * permission with request code 1. Dialing continues in onRequestPermissionsResult, which takes
     * the number from data by type, so callers set type first.
     */
    private void call(final String phoneNumber, String text) {
        if (tipsDialog != null) {
            tipsDialog = null;
        }
        tipsDialog = new CautionDialog(this);
        tipsDialog.setMessage(text + phoneNumber);
        tipsDialog.show();
        tipsDialog.setTitleVisible(false);
        tipsDialog.setMyDialogOnClick(new CautionDialog.ConfirmListener() {
            @Override
            public void ok() {
                PermissionHelper.getInstance().requestPhoneStatePermission(OrderDetailsForVipActivity.this, phoneNumber, 1);
            }
        });
    }

    /**
     * Delivered on the main thread; only the update action reloads details with INIT, and other
     * actions are ignored.
     */
    @Subscribe(priority = 99997, threadMode = ThreadMode.MAIN)
    public void handleEvent(VipOrderEvent vipOrderEvent) {
        if (vipOrderEvent.action.equals("com.vip.order.event.update")) {
            httpRequest(INIT);
        }
    }

    /**
     * Sends the first detail request; it uses billCode and goodsId, so initView must have read
     * them before this runs.
     */
    @Override
    public void initData() {
        super.initData();
        //请求网络
        httpRequest(INIT);
    }

    /**
     * Binds views, registers for EventBus events (unregistered in onDestroy), and reads the ids.
     * When the billCode extra is empty, both ids come from the fcode and goodsInfoId keys of the
     * extras bundle instead.
     */
    @Override
    public void initView() {
        setContentView(R.layout.activity_order_details_for_vip);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        tvTitleTextCenter.setText("vip运单详情");
        ivMore.setVisibility(View.VISIBLE);
        billCode = getIntent().getStringExtra("billCode");
        goodsId = getIntent().getStringExtra("goodsId");
        if (TextUtils.isEmpty(billCode)) {
            Bundle bundleExtra = getIntent().getExtras();
            if (bundleExtra != null) {
                billCode = bundleExtra.getString("fcode");
                goodsId = bundleExtra.getString("goodsInfoId");
            }
        }

    }

    /**
     * Every branch except back, more and map reads data, so these taps need a completed detail
     * load.
     */
    @OnClick({R.id.iv_back_arrow, R.id.btn_electronic_back_order, R.id.iv_edit_goods, R.id.ll_contact_goods,
            R.id.tv_loadgoods_phone, R.id.tv_unload_phone, R.id.tv_look_map, R.id.iv_more,
            R.id.btn_confirm_start_stop})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_arrow:
                this.finish();
                break;
            case R.id.iv_edit_goods:
                // Passes bill id, price type, remaining amount and the expected count as a string
                // so the pick list can edit the expected load.
                Intent pickListActivity = new Intent(OrderDetailsForVipActivity.this, PickListActivity.class);
                pickListActivity.putExtra("comeFromActivity", "OrderDetailsForVipActivity");
                pickListActivity.putExtra("vipBillId", data.getVipBillInfo().getBillId());
                pickListActivity.putExtra("priceType", data.getVipBillInfo().getPriceType());
                pickListActivity.putExtra("surplusTraffic", data.getVipBillInfo().getSurplusTraffic());
                pickListActivity.putExtra("probablyGoodsNum", String.valueOf(data.getVipBillInfo().getTransportCount()));
                startActivity(pickListActivity);
                break;
            case R.id.btn_electronic_back_order:
                // Picking or viewing runs only when requestCameraStoragePermission returns false;
                // otherwise the tap ends here, and the code 2 permission result does not reopen
                // the picker.
                if (!PermissionHelper.getInstance().requestCameraStoragePermission(this, 2)) {
                    if (TextUtils.isEmpty(data.getVipBillInfo().getFelectronicReceipt())) {
                        // Request code 188 matches the branch in onActivityResult; one image only,
                        // camera allowed, compressed, no crop and no GIFs.
                        PictureSelector.create(this)
                                .openGallery(PictureMimeType.ofImage())
                                .imageEngine(GlideEngineCreator.createGlideEngine())
                                .maxSelectNum(1)
                                .minSelectNum(1)
                                .isCamera(true)
                                .isEnableCrop(false)
                                .isCompress(true)
                                .minimumCompressSize(100)
                                .isGif(false)
                                .forResult(188);
                    } else {
                        if (data != null) {
                            Intent imageLoaderActivity = new Intent(this, ImageLoaderActivity.class);
                            imageLoaderActivity.putExtra("imgURL", data.getVipBillInfo().getFelectronicReceipt());
                            imageLoaderActivity.putExtra("vipBillId", data.getVipBillInfo().getBillId());
                            imageLoaderActivity.putExtra("fbillStatus", data.getVipBillInfo().getFbillStatus());
                            startActivity(imageLoaderActivity);
                        }
                    }
                }
                break;
            case R.id.ll_contact_goods:
                // type is set before call so the permission callback dials the same contact.
                type = 1;
                call(data.getOwnerInfo().getMobile(), "致电货主：");
                break;
            case R.id.tv_loadgoods_phone:
                type = 2;
                call(data.getVipBillInfo().getConsignorCell(), "致电装货人：");
                break;
            case R.id.tv_unload_phone:
                type = 3;
                call(data.getVipBillInfo().getConsigneeCell(), "致电收货人：");
                break;
            case R.id.iv_more:
                showLoadMoreDialog();
                break;
            case R.id.tv_look_map:
                Intent lookMapActivity = new Intent(this, GoodsDetailLookMapActivity.class);
                lookMapActivity.putExtra("slon", startLon);
                lookMapActivity.putExtra("slat", startLat);
                lookMapActivity.putExtra("elon", endLon);
                lookMapActivity.putExtra("elat", endLat);
                startActivity(lookMapActivity);
                break;
            case R.id.btn_confirm_start_stop:
                Map<String, String> postParams = new HashMap<>();
                postParams.put("token", SpUtils.getString(this, "token"));
                postParams.put("vipBillCode", billCode);
                // WAITFOR posts the load confirmation tagged START; any other status posts arrival
                // tagged ARRIVE. onResponse handles both tags.
                if (data.getVipBillInfo().getFbillStatus().equals(CONST_WAITFOR)) {
                    HttpUtils.doPost("https://api2new.example/app/bussiness/vipbill/confirm.do", postParams, START, this, true);
                } else {
                    HttpUtils.doPost("https://api2new.example/app/bussiness/vipbill/confirmArrive.do", postParams, ARRIVE, this, true);
                }


                break;
            default:
                break;
        }
    }

    /**
     * Builds one shipping note from billCode, the route ids, the stored coordinates and addresses,
     * then acts on type, which is the detail request code that produced data: INIT_START starts
     * reporting, INIT_STOP stops it, and a plain INIT may resume it.
     */
    private void location(int type, OrderDetailForVipBean.DataBean data) {
        ShippingNoteInfo info = new ShippingNoteInfo();
        info.setShippingNoteNumber(billCode);//货单编号
        info.setSerialNumber("0000");//货单流水号
        info.setStartCountrySubdivisionCode(data.getBaGoodsDto().getStartAddressId());//起点行政区域划分代码
        info.setEndCountrySubdivisionCode(data.getBaGoodsDto().getEndAddressId());//终点行政区域划分代码
        info.setStartLatitude(startLat);//起点纬度
        info.setStartLongitude(startLon);//起点经度
        info.setEndLatitude(endLat);//终点纬度
        info.setEndLongitude(endLon);//终点经度
        info.setStartLocationText(data.getBaGoodsDto().getStartAddress());//起点地点文本
        info.setEndLocationText(data.getBaGoodsDto().getEndAddress());//终点地点文本
        ShippingNoteInfo[] shippingNoteInfos = new ShippingNoteInfo[]{info};
        String plateCode = SpUtils.getString(this, "plateCode");
        String realName = SpUtils.getString(this, "realName");
        // Start path: ensure the service exists, raise it to foreground with an immediate alarm
        // carrying no data, mark it running, then start reporting through LocationOpenApi.
        if (type == INIT_START) {//开始定位

            // 启动前台服务并定时发送定位
            if (!ServiceUtils.isServiceExisted(this)) {
                ServiceUtils.startService(this);
            }
            ForegroundService.setContext(this);
            alarmTask(null, "com.action.startforeground", 0L);
            ForegroundService.setIsRunning(true);

            LocationOpenApi.start(this, plateCode, realName, "", shippingNoteInfos, new OnResultListener() {
                @Override
                public void onFailure(String errCode, String errMsg) {
                    ToastUtils.showShortToast(OrderDetailsForVipActivity.this, errMsg);
                }

                @Override
                public void onSuccess(List<ShippingNoteInfo> list) {
                    // On success the send time is stored, and the first returned note's interval
                    // schedules the next send one second after it. Example: interval 60000 ms
                    // gives an alarm 61000 ms from now and a logged interval of 60 s.
                    SpUtils.putLong(OrderDetailsForVipActivity.this, SpUtils.LOCATION_LAST_SEND_TIME, System.currentTimeMillis());
                    if (list != null && list.size() > 0) {
                        ShippingNoteInfo first = list.get(0);
                        // No send alarm is scheduled once the service is marked not running, as
                        // after a stop.
                        if (ForegroundService.IsRunning()) {
                            String text = "locationStart success sendInterval:" + first.getInterval() / 1000L + " sendCount:" + first.getSendCount();
                            SpUtils.putLong(OrderDetailsForVipActivity.this, SpUtils.LOCATION_SEND_INTERVAL, first.getInterval());
                            alarmTask(data, "com.action.location.send", first.getInterval() + 1000L);
                        }
                    }
                }
            });
        } else if (type == INIT_STOP) {//结束定位

            // The running flag is cleared first, so a late start success callback no longer
            // schedules a send; then an immediate alarm takes the service out of foreground and
            // LocationOpenApi stops reporting.
            ForegroundService.setIsRunning(false);
            alarmTask(data, "com.action.stopforeground", 0L);

            LocationOpenApi.stop(this, plateCode, realName, "", shippingNoteInfos, new OnResultListener() {
                @Override
                public void onFailure(String errCode, String errMsg) {
                    ToastUtils.showShortToast(OrderDetailsForVipActivity.this, errMsg);
                }

                @Override
                public void onSuccess(List<ShippingNoteInfo> list) {

                }
            });
        } else {//暂停定位或者继续定位
            // Resume applies only to bills without a receipt that are RUNNING. An existing service
            // gets an immediate resend only if not marked running; a missing service is started
            // and given 500 ms before the resend alarm.
            if (!data.getVipBillInfo().getBackBill().equals("1") && data.getVipBillInfo().getFbillStatus().equals(CONST_RUNNING)) {
                if (ServiceUtils.isServiceExisted(this)) {
                    if (!ForegroundService.IsRunning()) {
                        ForegroundService.setContext(this);
                        alarmTask(data, "com.action.location.resend", 0L);
                    }
                } else {
                    ServiceUtils.startService(this);
                    ForegroundService.setContext(OrderDetailsForVipActivity.this);
                    alarmTask(data, "com.action.location.resend", 500L);
                }
            }
        }
    }

    //请求网络

    private void httpRequest(int request) {
        // All three detail codes hit the same endpoint; the request code is passed through so
        // onResponse knows whether to also start or stop reporting.
        HashMap<String, String> postParams = new HashMap<>();
        postParams.put("token", SpUtils.getString(this, "token"));
        postParams.put("fcode", billCode);
        postParams.put("goodsInfoId", goodsId);
        HttpUtils.doPost("https://api2new.example/app/bussiness/vipbill/getVipBillDetailInfo.do", postParams, request, this, true);
    }

    /**
     * The activity-level listener callbacks are empty; start and stop in location use their own
     * anonymous listeners.
     */
    @Override
    public void onSuccess(List<ShippingNoteInfo> shippingList) {
    }

    @Override
    public void onFailure(String errCode, String errMsg) {
    }

    /**
     * Report and cancel entries are hidden, leaving call-service and back. Listeners are bound
     * again on each show because the content is inflated anew each time.
     */
    private void showLoadMoreDialog() {
        if (mDialog == null) {
            mDialog = new MoreOptionsDialog(this, Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, R.style.custom_Fullscreen);
        }
        LinearLayout root = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_load_more, null);
        mDialog.show();
        mDialog.setContentView(root);
        mDialog.setCanceledOnTouchOutside(true);
        TextView tvCancleOrder = root.findViewById(R.id.tv_cancel_order);
        TextView tvReport = root.findViewById(R.id.tv_report);
        TextView tvServerPhone = root.findViewById(R.id.tv_call_service);
        TextView tvBack = root.findViewById(R.id.tv_back);
        tvReport.setVisibility(View.GONE);
        tvCancleOrder.setVisibility(View.GONE);
        tvServerPhone.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                if (tipsDialog != null) {
                    tipsDialog = null;
                }
                tipsDialog = new CautionDialog(OrderDetailsForVipActivity.this);
                tipsDialog.setMessage("致电客服：400-000-0000");
                tipsDialog.setTitleVisible(false);
                tipsDialog.show();
                tipsDialog.setMyDialogOnClick(new CautionDialog.ConfirmListener() {
                    @Override
                    public void ok() {
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "400-000-0000"));
                        // Without CALL_PHONE already granted, OK does nothing; no permission
                        // request is made here.
                        if (ContextCompat.checkSelfPermission(OrderDetailsForVipActivity.this,
                                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        startActivity(intent);
                    }
                });
            }
        });
        tvBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. The CONFIRM branch changes the loaded bill locally
        // and redraws without a server request.
        if (resultCode == RESULT_OK) {
            if (requestCode == CONFIRM) {
                this.data.getVipBillInfo().setConfirmLoad("1");
                showStatus(this.data.getVipBillInfo().getFbillStatus());
            } else if (requestCode == 188) {
                // An empty or missing selection ends handling with a toast and no upload.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList == null || selectList.size() == 0) {
                    ToastUtils.showLongToast(this, "获取图片异常");
                    return;
                }
                // Uses the compressed file when the picker produced one, else the original path.
                Bitmap decodeFile = BitmapFactory.decodeFile(selectList.get(0).isCompressed() ? selectList.get(0).getCompressPath() : selectList.get(0).getPath());
                ByteArrayOutputStream os = new ByteArrayOutputStream();
                // A file that cannot be decoded is not uploaded. Otherwise the image is re-encoded
                // as JPEG at quality 100.
                if (decodeFile != null) {
                    decodeFile.compress(Bitmap.CompressFormat.JPEG, 100, os);
                } else {
                    ToastUtils.showLongToast(this, "获取图片异常");
                    return;
                }
                Map<String, String> requestParams = new HashMap<>();
                requestParams.put("fileName", "felectronicReceipt");
                // The JPEG bytes are sent as a string via CommonUtils.byte2String; the
                // UPLOAD_HD_IMG response then triggers saving the returned URL on the bill.
                requestParams.put("binaryStr", CommonUtils.byte2String(os.toByteArray()));
                requestParams.put("fileExtension", "jpg");
                requestParams.put("pictureDir", "6");
                requestParams.put("token", SpUtils.getString(this, "token"));
                HttpUtils.doPost("https://api2new.example/app/file/appFileUpload.do", requestParams, UPLOAD_HD_IMG, this, true);
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);

    }

    /**
     * Request tags passed to HttpUtils and returned to onResponse; INIT, INIT_START and INIT_STOP
     * also serve as the location type.
     */
    public static final int INIT = 0;//初始加载
    public static final int INIT_START = 1;
    public static final int INIT_STOP = 2;
    public static final int UPLOAD_HD_IMG = 3;
    public static final int UPLOAD_HD = 4;
    public static final int START = 5;
    public static final int ARRIVE = 6;

    @Override
    public void onResponse(JSONObject response, int requestCode) {
        // Responses with no content are ignored. A JSONException from a missing key ends handling
        // with a log entry and a toast.
        if (TextUtils.isEmpty(response.toString())) {
            // Empty responses are dropped with no toast.
            return;
        }
        try {
            switch (requestCode) {
                case INIT_START:
                case INIT_STOP:
                case INIT:
                    // The three detail tags share one parse and render; only the later location
                    // call differs by tag.
                    OrderDetailForVipBean orderDetailsBean = AppManager.getInstance().gson.fromJson(response.toString(), OrderDetailForVipBean.class);
                    // A non-"200" code shows the message and leaves data and all views unchanged.
                    if (!orderDetailsBean.getCode().equals("200")) {
                        ToastUtils.showShortToast(this, orderDetailsBean.getMsg() + "");
                        return;
                    }
                    data = orderDetailsBean.getData();
                    // data is replaced even when baGoodsDto is missing, but then nothing is
                    // rendered and location is not called.
                    if (data != null && data.getBaGoodsDto() != null) {
                        OrderDetailForVipBean.DataBean.BaGoodsDtoBean baGoodsDto = data.getBaGoodsDto();
                        tvOrderNo.setText(data.getVipBillInfo().getCode());
                        String startEndDistance = data.getBaGoodsDto().getStartEndDistance();
                        // An empty distance shows "-km" in the distance text.
                        if (TextUtils.isEmpty(startEndDistance)) {
                            tvDistance.setText(Html.fromHtml("预估距离约 <font color=#333333>" + "-km" + "</font>  "));
                        } else {
                            tvDistance.setText(Html.fromHtml("预估距离约 <font color=#333333>" + startEndDistance + "</font>  "));
                        }
                        tvLoadgoodsName.setText(data.getVipBillInfo().getConsignorName());
                        tvLoadgoodsAddress.setText(data.getBaGoodsDto().getStartAddress() + " ");
                        tvUnloadName.setText(data.getVipBillInfo().getConsigneeName());
                        tvUnloadAddress.setText(data.getBaGoodsDto().getEndAddress() + " ");
                        // Cancelled and complained bills show the cancel flag, hide both action
                        // buttons and skip showStatus, so the step indicator is not updated.
                        if (data.getVipBillInfo().getFbillStatus().equals("CANCEL") || data.getVipBillInfo().getFbillStatus().equals("PROSECUTION")) {
                            llUsualOrderFlag.setVisibility(View.GONE);
                            llCancelOrderFlag.setVisibility(View.VISIBLE);
                            btnElectronicBackOrder.setVisibility(View.GONE);
                            btnConfirmStartStop.setVisibility(View.GONE);
                        } else {
                            showStatus(data.getVipBillInfo().getFbillStatus());
                        }
                        //Address
                        String startProv = baGoodsDto.getStartAddressProvince();
                        String startCity = baGoodsDto.getStartAddressCity();
                        String startArea = baGoodsDto.getStartAddressArea();
                        String startAddress = DensityUtils.getInstance().getAddress(startProv, startCity, startArea);
                        //设置地址
                        tvStartCity.setText(startAddress);

                        String endProv = baGoodsDto.getEndAddressProvince();
                        String endCity = baGoodsDto.getEndAddressCity();
                        String endArea = baGoodsDto.getEndAddressArea();
                        String endAddress = DensityUtils.getInstance().getAddress(endProv, endCity, endArea);
                        //设置地址
                        tvEndCity.setText(endAddress);
                        tvReleaseState.setText(baGoodsDto.getRelativeDate() + "");

                        //车辆信息
                        OrderDetailForVipBean.DataBean.VipBillInfo vipBillInfo = orderDetailsBean.getData().getVipBillInfo();
                        StringBuilder builder = new StringBuilder();
                        // Builds "transport type | length米 | vehicle type", with "不限车长" or "不限车型"
                        // for empty parts. Example: type T, length "9.6" and empty vehicle type
                        // show "T | 9.6米 | 不限车型".
                        if (!TextUtils.isEmpty(baGoodsDto.getVehicleLength())) {
                            builder.append(baGoodsDto.getVehicleLength());
                            builder.append("米");
                        } else {
                            builder.append(" | ").append("不限车长");
                        }
                        if (!TextUtils.isEmpty(baGoodsDto.getVehicleType())) {
                            builder.append(" | ");
                            builder.append(baGoodsDto.getVehicleType());
                        } else {
                            builder.append(" | ").append("不限车型");
                        }
                        String vehicleName = baGoodsDto.getTransportType();
                        tvCarInfo.setText(vehicleName + " | " + builder.toString());

                        //货物信息
                        StringBuilder builder1 = new StringBuilder();
                        // Name, or type name when no name, each followed by " | ", then weight in
                        // tons or else volume. Example: name "coal" and traffic "30" give "coal |
                        // 30吨".
                        if (!TextUtils.isEmpty(baGoodsDto.getGoodsName())) {
                            builder1.append(baGoodsDto.getGoodsName()).append(" | ");
                        } else {
                            if (!TextUtils.isEmpty(baGoodsDto.getGoodsTypeName())) {
                                builder1.append(baGoodsDto.getGoodsTypeName()).append(" | ");
                            }
                        }
                        if (!TextUtils.isEmpty(baGoodsDto.getGoodsTraffic())) {
                            builder1.append(baGoodsDto.getGoodsTraffic()).append("吨");
                        } else {
                            if (!TextUtils.isEmpty(baGoodsDto.getGoodsBulk())) {
                                builder1.append(baGoodsDto.getGoodsBulk()).append("方");
                            }
                        }
                        // Drops the separator left after the name when neither weight nor volume
                        // follows it.
                        if (TextUtils.isEmpty(baGoodsDto.getGoodsTraffic()) && TextUtils.isEmpty(baGoodsDto.getGoodsBulk())
                                && builder1.length() > 0) {
                            builder1.setLength(builder1.length() - 3);
                        }
                        tvGoodsInfo.setText(builder1.toString());

                        //其他信息（运费| 回单 | 备注）
                        StringBuilder builder2 = new StringBuilder();
                        // Other info joins unit price per ton or cubic metre, the receipt flag,
                        // the margin flag and the remark; nothing at all shows "无".
                        if (!TextUtils.isEmpty(vipBillInfo.getUnitPrice())) {
                            String unit = vipBillInfo.getPriceType().equals("0") ? "吨" : "方";
                            // 计价类型(0吨、1方)
                            builder2.append(vipBillInfo.getUnitPrice()).append("元/").append(unit).append(" | ");
                        }
                        //是否回单：0-不需要，1-需要
                        if (!TextUtils.isEmpty(vipBillInfo.getBackBill()) && vipBillInfo.getBackBill().equals("1")) {
                            builder2.append("回单");
                        }
                        //是否需要保证金:0-否，1-是
                        if (vipBillInfo.getNeedMargin() == 1) {
                            builder2.append(" | ").append("保证金");
                        }
                        String remark = baGoodsDto.getRemark();
                        // All spaces are stripped, so a remark of only spaces is skipped and a
                        // kept remark shows without its spaces.
                        String replace = remark.replaceAll(" ", "");
                        if (!TextUtils.isEmpty(replace) && remark.length() > 0) {
                            builder2.append(" | ");
                            builder2.append(replace);
                        }
                        if (!TextUtils.isEmpty(builder2.toString()) && !builder2.toString().equals(" ")) {
                            tvOtherInfo.setText(builder2.toString());
                        } else {
                            tvOtherInfo.setText("无");
                        }

                        String goodsStartDate = baGoodsDto.getGoodsStartDate();
                        tvLoadgoodsTime.setText(goodsStartDate);
                        // These empty checks overwrite the address texts set earlier with a
                        // trailing space, showing "无" for empty addresses.
                        if (TextUtils.isEmpty(baGoodsDto.getStartAddress())) {
                            tvLoadgoodsAddress.setText("无");
                        } else {
                            tvLoadgoodsAddress.setText(baGoodsDto.getStartAddress());
                        }
                        if (TextUtils.isEmpty(baGoodsDto.getEndAddress())) {
                            tvUnloadAddress.setText("无");
                        } else {
                            tvUnloadAddress.setText(baGoodsDto.getEndAddress());
                        }

                        // The fields must be set before location runs, since it reads them for the
                        // shipping note.
                        startLat = baGoodsDto.getStartLat();
                        startLon = baGoodsDto.getStartLon();
                        endLat = baGoodsDto.getEndLat();
                        endLon = baGoodsDto.getEndLon();

                        location(requestCode, data);
                    }
                    break;
                case UPLOAD_HD_IMG:
                    // The upload endpoint reports through resultCode and result, unlike the code
                    // key of the others; a missing key raises JSONException and the toast below.
                    if (response.getString("resultCode").equals("200")) {
                        String url = response.getString("result");
                        Map<String, String> postParams = new HashMap<>();
                        postParams.put("token", SpUtils.getString(this, "token"));
                        postParams.put("billId", data.getVipBillInfo().getBillId());
                        postParams.put("electronicReceipt", url);
                        HttpUtils.doPost("https://api2new.example/app/bussiness/vipbill/saveElectronicReceipt.do", postParams, UPLOAD_HD, this, true);
                    } else {
                        showToast(response.getString("msg"));
                    }
                    break;
                case UPLOAD_HD:
                    if (response.getString("code").equals("200")) {
                        // Reloading with INIT refreshes the receipt URL, so the receipt button
                        // switches to viewing.
                        httpRequest(INIT);
                    } else {
                        showToast(response.getString("msg"));
                    }
                    break;
                case START:
                    if (response.getString("code").equals("200")) {
                        // After loading is confirmed the button offers arrival, and the reload
                        // with INIT_START starts reporting from the fresh data.
                        btnConfirmStartStop.setText(getString(R.string.confirm_arrive));
                        btnConfirmStartStop.setVisibility(View.VISIBLE);
                        httpRequest(INIT_START);// 已接单 (START)-- 开始定位( INIT_START)  已装货(ARRIVE) --- 结束定位（INIT_STOP）
                    } else {

                        showToast(response.getString("msg"));
                    }
                    break;
                case ARRIVE:
                    if (response.getString("code").equals("200")) {
                        // After arrival the button hides, and the reload with INIT_STOP stops
                        // reporting.
                        btnConfirmStartStop.setVisibility(View.GONE);
                        httpRequest(INIT_STOP);
                    } else {
                        showToast(response.getString("msg"));
                    }
                    break;
            }
        } catch (JSONException e) {
            LogUtil.e(TAG + ": " + e.getMessage());
            showToast("数据异常");
        }

    }


    /**
     * 权限回调
     *
     * @param requestCode  请求码
     * @param permissions  权限名
     * @param grantResults 授权结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 1 comes from call's phone request; any type other than 1 or 2 dials the consignee.
        // Code 2 comes from the camera and storage request on the receipt button.
        switch (requestCode) {
            case 1:
                if (type == 1) {
                    //拨打货主电话

                    PermissionHelper.getInstance().getPhonePermissionResult(this, grantResults, data.getOwnerInfo().getMobile());
                } else if (type == 2) {
                    //拨打装货人
                    PermissionHelper.getInstance().getPhonePermissionResult(this, grantResults, data.getVipBillInfo().getConsignorCell());
                } else {
                    //拨打收货人
                    PermissionHelper.getInstance().getPhonePermissionResult(this, grantResults, data.getVipBillInfo().getConsigneeCell());
                }
                break;
            case 2:
                // Each denied permission is logged. One with no rationale to show, meaning "don't
                // ask again" was chosen, opens the settings dialog, possibly once per such
                // permission.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        //判断是否拒绝  拒绝后要怎么处理 ，如果是拒绝“不在提示”则没法再次请求授权了。
                        if (PermissionHelper.getInstance().shouldShowRationale(OrderDetailsForVipActivity.this, permissions[i])) {
                            LogUtil.e("拒绝" + permissions[i] + "授权");
                        } else {
                            //拒绝,且点击了不再询问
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

        // The base class is called after this handling for every request code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


}
