/*
 * Shows one freight listing to a driver and runs the actions on it: taking the order, refusing an
 * invitation, calling the poster, sharing and viewing the route. initView reads the "type" extra,
 * picks the VIP or ordinary layout for list entries and asks for location permission. initData
 * relies on the type and sourceId that initView sets, and chooses which detail request to post.
 * Both detail answers arrive in onResponse, which parses them into searchGoodsBean and renders
 * them through showData. The button handlers read that bean and the stored "license" value, then
 * pass through deposit, VIP wallet, payee and confirmation dialogs before opening the next screen.
 * Screens started for a result trigger a reload of the listing when they return.
 */
package com.norletor.babasuper_driver.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.custom_control.CautionDialog;
import com.zalrotia.mylibrary.custom_control.TipsDialog;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.LogUtil;
import com.zalrotia.mylibrary.util.SpUtils;
import com.zalrotia.mylibrary.img.CircleImageView;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.adapter.AdAdapter;
import com.norletor.babasuper_driver.bean.BillPageResponse2;
import com.norletor.babasuper_driver.bean.ShareResponse;
import com.norletor.babasuper_driver.custom_widget.AuthentDialog;
import com.norletor.babasuper_driver.custom_widget.PromptDialog;
import com.norletor.babasuper_driver.custom_widget.ShareDialog;
import com.norletor.babasuper_driver.custom_widget.WaybillDialog;
import com.norletor.babasuper_driver.util.DensityUtils;
import com.norletor.babasuper_driver.util.LocationHelper;
import com.norletor.babasuper_driver.util.PermissionHelper;
import com.norletor.babasuper_driver.util.PermissionPageUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen that receives its HTTP answers through onResponse, which HttpUtils.doPost calls with the
 * requestType passed in each post.
 */
public class Good_Details_Activity extends BaseFragmentActivity {
    /**
     * INIT, INVITE, GOODS_SHARE, REFUSE and CONTACT are the request types handed to
     * HttpUtils.doPost and matched in onResponse, so each value must stay unique among them.
     */
    public static final int INIT = 0;
    public static final int INVITE = 1;
    public static final int GOODS_SHARE = 2;
    public static final int REFUSE = 5;
    public static final int CONTACT = 6;
    /**
     * REQUEST_UNBIND and RECODE are request codes for screens started for a result.
     * onActivityResult answers both by running initData again.
     */
    public static final int REQUEST_UNBIND = 99;
    public static final int RECODE = 111;

    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.btn_accept)
    Button btnAccept;//接单
    @BindView(R.id.btn_refuse)
    Button btnRefuse;//拒绝
    @BindView(R.id.ll_text)
    LinearLayout llText;
    @BindView(R.id.iv_flag)
    ImageView ivFlag;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.iv_cer_status)
    ImageView ivCerStatus;
    @BindView(R.id.rl_confirm)
    RelativeLayout rlConfirm;
    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.tv_text_second)
    TextView tvTextSecond;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_call_driver)
    ImageView ivCallDriver;
    @BindView(R.id.ll_driver_info_top)
    LinearLayout llDriverInfoTop;
    @BindView(R.id.tv_trade_number)
    TextView tvTradeNumber;
    @BindView(R.id.tv_contact_number)
    TextView tvContactNumber;
    @BindView(R.id.tv_other_info)
    TextView tvOtherInfo;
    @BindView(R.id.tv_goods_info)
    TextView tvGoodsInfo;
    @BindView(R.id.tv_car_info)
    TextView tvCarInfo;
    @BindView(R.id.tv_goods_distance)
    TextView tvGoodsDistance;
    @BindView(R.id.iv_vip_tel)
    ImageView ivVipTel;
    @BindView(R.id.rl_vip)
    RelativeLayout rlVip;
    @BindView(R.id.tv_release_state)
    TextView tvReleaseState;
    @BindView(R.id.tv_pay_info)
    TextView tvPayInfo;
    @BindView(R.id.tv_vip_name)
    TextView tvVipName;
    @BindView(R.id.sc)
    ScrollView sc;
    @BindView(R.id.tv_start_city)
    TextView tvStartCity;
    @BindView(R.id.tv_end_city)
    TextView tvEndCity;
    @BindView(R.id.driver_head_photo)
    CircleImageView driverHeadPhoto;
    @BindView(R.id.rl_vip_goods_surplus)
    RelativeLayout rlVipGoodsSurplus;
    @BindView(R.id.tv_surplus_number)
    TextView tvSurplusNumber;
    @BindView(R.id.tv_all_number)
    TextView tvAllNumber;
    @BindView(R.id.ll_vip_name)
    LinearLayout llVipName;
    @BindView(R.id.rl_not_vip)
    RelativeLayout rlNotVip;
    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;
    @BindView(R.id.ll_not_vip)
    LinearLayout llNotVip;
    @BindView(R.id.ll_goods_messages)
    LinearLayout llGoodsMessages;
    @BindView(R.id.ll_goods_progress_number)
    LinearLayout llGoodsProgressNumber;
    @BindView(R.id.rl_invite_btn)
    RelativeLayout rlInviteBtn;
    @BindView(R.id.tv_loadgoods_time)
    TextView tvLoadgoodsTime;
    @BindView(R.id.tv_loadgoods_address)
    TextView tvLoadgoodsAddress;
    @BindView(R.id.tv_unload_address)
    TextView tvUnloadAddress;
    @BindView(R.id.tv_look_map)
    TextView tvLookMap;
    @BindView(R.id.rc_list)
    RecyclerView rcList;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ll_ad)
    LinearLayout llAd;
    @BindView(R.id.tv_open_location)
    TextView tvOpenLocation;

    /**
     * Confirmation dialog shared by handlerCall and both take-order dialogs. It is created once,
     * and its message and confirm listener are overwritten on each use, so the most recent caller
     * decides what "ok" does.
     */
    private TipsDialog dialogs;
    private PromptDialog mDialogs;
    private ShareDialog shareDialog;
    private AuthentDialog tips;
    private AuthentDialog openTips;
    private WaybillDialog waybillDialog;
    /**
     * Parsed detail response. It stays null until the first INIT or INVITE answer arrives, and it
     * is replaced on every reload. Most click handlers check it before reading it.
     */
    private BillPageResponse2 searchGoodsBean;
    /**
     * Listing id from the intent. It is set only when type is a list, search, route or browse
     * entry, and it is read by request and skipToPickListPage.
     */
    private String sourceId;
    /**
     * VIP source code from the intent. When it is empty the listing is treated as ordinary, which
     * selects detailType "1", the ordinary branch of handlerOrder and the deposit tip text in
     * showPayBondDialog.
     */
    private String vipSourceCode;
    /**
     * Set by showData from the VIP traffic data. "0" makes quantities show in tons and any other
     * value in cubic meters. It is forwarded to the pick-list screen.
     */
    private String priceType;
    /**
     * Remaining VIP quantity saved by showData so that skipToPickListPage can forward it.
     */
    private String surplusTraffic;
    //需要调用网页的名字和链接地址
    List<BillPageResponse2.UserData.WebpageLogo> webDatas = new ArrayList<>();

    /**
     * Number being called, kept in a field because the phone permission result (request code 1)
     * arrives later and dials it.
     */
    private String goodsTel;
    /**
     * Entry source taken from the intent in initView. It decides which request initData sends and
     * which bottom buttons showData shows.
     */
    private String type;
    private PermissionPageUtils permissionPageUtils;

    /**
     * Sets the message by the poster's userType: "1" for a cargo owner, "2" for a broker. Any
     * other value leaves whatever message the shared dialog last had. The contact is recorded with
     * httpContact right away, before the driver confirms. Confirming asks for phone permission
     * with request code 1, and onRequestPermissionsResult then places the call.
     */
    private void handlerCall() {
        if (dialogs == null) {
            dialogs = new TipsDialog(this);
        }
        goodsTel = searchGoodsBean.getData().getOwnerInfo().getMobile();
        String userType = searchGoodsBean.getData().getOwnerInfo().getUserType();
        if (userType.equals("1")) {
            dialogs.setMessage("致电给货主：" + goodsTel);
        } else if (userType.equals("2")) {
            dialogs.setMessage("致电给经纪人：" + goodsTel);
        }
        dialogs.show();
        dialogs.setMyDialogOnClick(new TipsDialog.ConfirmListener() {
            @Override
            public void ok() {
                PermissionHelper.getInstance().requestPhoneStatePermission(Good_Details_Activity.this, goodsTel, 1);
            }
        });
        httpContact();
    }


    /**
     * Chooses the take-order path for a certified driver. For a VIP listing the order of checks
     * is: deposit, then the credit-order wallet check, then the payee confirmation, and only then
     * the pick-list screen. For an ordinary listing the deposit is checked first and then the
     * plain confirmation dialog is shown. Each blocking dialog returns early, so later checks run
     * only once the earlier ones pass.
     */
    private void handlerOrder() {
        String payed = searchGoodsBean.getData().getPayed();
        if (!TextUtils.isEmpty(vipSourceCode)) {
            //判断是否需要保证金
            if (searchGoodsBean.getData().getBaGoodsDto().getNeedMargin() == 1
                    && (TextUtils.isEmpty(payed) || payed.equals("0"))) {
                showPayBondDialog();
                return;
            }
            // For a credit listing (isCredit "1"), a VIP wallet status of "2" means the wallet is
            // not opened yet. The driver must open it first, and the result of that screen (code
            // 100) reloads the listing.
            if (searchGoodsBean.getData().getBaGoodsDto().getIsCredit().equals("1")) {//信用单
                if (searchGoodsBean.getData().getVipWalletStatus().equals("2")) {//未开通
                    showOpenDialog();
                    return;
                }
                skipToPickListPage();
            } else {
                // When a payee is bound (isBind "1"), the driver confirms that freight goes to
                // that payee. Dismissing the prompt opens the payee settings screen, and its
                // return under REQUEST_UNBIND reloads the page through initData.
                if (!TextUtils.isEmpty(searchGoodsBean.getData().getIsBind()) && searchGoodsBean.getData().getIsBind().equals("1")) {
                    if (mDialogs == null) {
                        mDialogs = new PromptDialog(this);
                    }
                    mDialogs.setContent("你已设置了" + searchGoodsBean.getData().getRealName() + "（手机号" + searchGoodsBean.getData().getMobile() + "）为你的收款人，你的运费将会自动转入该收款人账户。");
                    mDialogs.show();
                    mDialogs.setMyDialogOnClick(() -> {
                        skipToPickListPage();
                    });
                    mDialogs.setMyDialogDismissOnClick(() -> {
                        Intent intent = new Intent(Good_Details_Activity.this, SetPayeeActivity.class);
                        startActivityForResult(intent, REQUEST_UNBIND);
                    });
                } else {
                    skipToPickListPage();
                }
            }
        } else {
            //判断是否需要保证金
            if (searchGoodsBean.getData().getBaGoodsDto().getNeedMargin() == 1
                    && (TextUtils.isEmpty(payed) || payed.equals("0"))) {
                showPayBondDialog();
                return;
            }
            //普通单
            showReceiveUsualOrderDialog();
        }
    }

    /**
     * Records that the driver contacted this listing. The answer comes back as CONTACT and is only
     * logged.
     */
    private void httpContact() {
        Map<String, String> map = new HashMap<>();
        map.put("goodsId", searchGoodsBean.getData().getBaGoodsDto().getId());
        map.put("userId", SpUtils.getString(this, "userId"));
        map.put("token", SpUtils.getString(this, "token"));
        HttpUtils.doPost("https://api.example/app/history/recordHistory.do", map, CONTACT, this, false);

    }

    /**
     * 获取数据
     */
    private void request(String sourceId) {
        // Posts the direct detail request as INIT. detailType is "1" for an ordinary listing and
        // "2" for a VIP one. The coordinates are read from stored values, so the distance fields
        // depend on a location saved earlier.
        Map<String, String> map = new HashMap<>();
        map.put("id", sourceId);
        map.put("userId", SpUtils.getString(this, "userId"));
        map.put("token", SpUtils.getString(this, "token"));
        if (TextUtils.isEmpty(vipSourceCode)) {
            map.put("detailType", "1");
        } else {
            map.put("detailType", "2");
        }
        map.put("lat", SpUtils.getString(this, "location_lat"));
        map.put("lon", SpUtils.getString(this, "location_lon"));
        HttpUtils.doPost("https://api.example/app/business/baReleaseGoods/viewGoodsDetailInfoById.do", map, INIT, Good_Details_Activity.this, true);
    }


    /**
     * Posts the entrusted invitation detail request as INVITE. Its answer is parsed into the same
     * bean type as INIT.
     */
    private void requestForMsg(String sourceId) {
        Map<String, String> map = new HashMap<>();
        map.put("token", SpUtils.getString(this, "token"));
        map.put("sourceId", sourceId);
        map.put("lat", SpUtils.getString(this, "location_lat"));
        map.put("lon", SpUtils.getString(this, "location_lon"));
        HttpUtils.doPost("https://api.example/app/appbill/getAppEntrustApplyDetail.do", map, INVITE, Good_Details_Activity.this, true);
    }


    /**
     * 显示是否开启认证的提示框
     *
     * @param type 认证状态
     */
    private void showAuthentDialog(final int type) {
        // The listener is replaced on every call, so the last type wins. Type 2 opens the driver
        // and vehicle certification screen; any other type opens the user certification screen.
        if (tips == null) {
            tips = new AuthentDialog(this);
        }
        tips.setMessage("完成司机认证才能联系货主与接单");
        tips.setOnClickListener(new AuthentDialog.OkClickListener() {
            @Override
            public void clickOnOk() {
                if (type == 2) {
                    startActivity(new Intent(Good_Details_Activity.this, DriverCarCerActivity.class));
                } else {
                    startActivity(new Intent(Good_Details_Activity.this, UserCerActivity.class));
                }
            }
        });
        tips.show();
    }


    /**
     * 显示数据
     */
    private void showData(BillPageResponse2 response) {
        // Renders only when the code is "200"; otherwise the server message is shown as a toast.
        // All three sub-objects are read from the same response, so later sections assume they are
        // present.
        if (response != null && response.getCode().equals("200")) {
            BillPageResponse2.UserData.GoodsDto baGoodsDto = response.getData().getBaGoodsDto();
            BillPageResponse2.UserData.OwnerInfo ownerInfo = response.getData().getOwnerInfo();
            BillPageResponse2.UserData.VipTraffic vipSourceTraffic = response.getData().getVipSourceTraffic();

            String goodsStartDate = baGoodsDto.getGoodsStartDate();
            String timeQuantumCn = baGoodsDto.getTimeQuantumCn();
            String timeQuantum = baGoodsDto.getTimeQuantum();

            // Load time is the date, the Chinese time-of-day label and the time range joined by
            // spaces.
            tvLoadgoodsTime.setText(goodsStartDate + " " + timeQuantumCn + " " + timeQuantum);

            tvReleaseState.setText(baGoodsDto.getRelativeDate());

            //预估距离
            String startEndDistance = baGoodsDto.getStartEndDistance();
            // With no distance from the server, a "-km" placeholder is shown in place of the
            // value.
            if (TextUtils.isEmpty(startEndDistance)) {
                tvDistance.setText(Html.fromHtml("预估距离约 <font color=#333333>-km</font>  "));
            } else {
                tvDistance.setText(Html.fromHtml("预估距离约 <font color=#333333>" + startEndDistance + "</font>  "));
            }
            //距离装货地点的距离
            if (TextUtils.isEmpty(baGoodsDto.getUserEndDistance())) {
                tvGoodsDistance.setVisibility(View.GONE);
                tvOpenLocation.setVisibility(View.VISIBLE);
                tvOpenLocation.setText(Html.fromHtml("您未开启定位 <font color=#1589eb>点击开启</font>"));
            } else {
                tvGoodsDistance.setVisibility(View.VISIBLE);
                tvOpenLocation.setVisibility(View.GONE);
                tvGoodsDistance.setText(Html.fromHtml("距离装货地点约 <font color=#333333>" + baGoodsDto.getUserEndDistance() + "</font>"));
            }
            //货源身份信息 货主信息：1  其他为经纪人信息
            String userType = response.getData().getOwnerInfo().getUserType();
            // Only userType "1" is labelled as a cargo owner. Any other value, including an empty
            // one, is labelled as a broker.
            if (!TextUtils.isEmpty(userType) && userType.equals("1")){
                tvIdentity.setText("货主信息");
            } else {
                tvIdentity.setText("经纪人信息");
            }
            //车长车型信息
            StringBuilder carInfoBuilder1 = new StringBuilder();
            // Builds the vehicle text. Example: length "9.6" with type "高栏" gives "9.6米 | 高栏".
            // Length empty with type "高栏" gives "不限车长 | 高栏". Length "9.6" with no type gives
            // "9.6米不限车型", with no separator. Both empty gives "不限车型车长". The transport type is then
            // put in front with " | ".
            if (TextUtils.isEmpty(baGoodsDto.getVehicleLength()) && TextUtils.isEmpty(baGoodsDto.getVehicleType())) {
                carInfoBuilder1.append("不限车型车长");
            } else {
                //车长
                if (!TextUtils.isEmpty(baGoodsDto.getVehicleLength())) {//有车长
                    carInfoBuilder1.append(baGoodsDto.getVehicleLength());
                    carInfoBuilder1.append("米");
                } else {//无车长
                    carInfoBuilder1.append("不限车长");
                }
                //车型
                if (!TextUtils.isEmpty(baGoodsDto.getVehicleType())) {//有车型
                    carInfoBuilder1.append(" | ");
                    carInfoBuilder1.append(baGoodsDto.getVehicleType());
                } else {//无车型
                    carInfoBuilder1.append("不限车型");
                }
            }

            String transportType = baGoodsDto.getTransportType();
            tvCarInfo.setText(transportType + " | " + carInfoBuilder1.toString());
            //货源信息
            StringBuilder goodsInfoBuilder = new StringBuilder();
            //货物名
            if (!TextUtils.isEmpty(baGoodsDto.getGoodsName())) {
                goodsInfoBuilder.append(baGoodsDto.getGoodsName());
            } else if (!TextUtils.isEmpty(baGoodsDto.getGoodsTypeName())) {
                goodsInfoBuilder.append(baGoodsDto.getGoodsTypeName());
            }
            //吨数
            if (!TextUtils.isEmpty(baGoodsDto.getGoodsTraffic())) {
                if (TextUtils.isEmpty(baGoodsDto.getGoodsName()) && TextUtils.isEmpty(baGoodsDto.getGoodsTypeName())) {
                } else {
                    goodsInfoBuilder.append(" | ");
                }
                goodsInfoBuilder.append(baGoodsDto.getGoodsTraffic());
                goodsInfoBuilder.append("吨");
            }
            //方数
            if (!TextUtils.isEmpty(baGoodsDto.getGoodsBulk())) {
                if (TextUtils.isEmpty(baGoodsDto.getGoodsName()) && TextUtils.isEmpty(baGoodsDto.getGoodsTypeName())) {
                } else {
                    goodsInfoBuilder.append(" | ");
                }
                goodsInfoBuilder.append(baGoodsDto.getGoodsBulk());
                goodsInfoBuilder.append("方");
            }
            tvGoodsInfo.setText(goodsInfoBuilder.toString());

            // The branch below calls getVipSourceCode on the listing itself. The field of the same
            // name, which came from the intent, is left unchanged here.
            String vipSourceCode = baGoodsDto.getVipSourceCode();
            StringBuilder stringBuilder = new StringBuilder();
            // Ordinary listing: receipt, deposit and remark are joined with " | ". For example,
            // receipt "1", needMargin 1 and remark "load fast" give "回单 | 保证金 | loadfast". Spaces
            // are stripped from the remark.
            if (TextUtils.isEmpty(baGoodsDto.getVipSourceCode())) {
                //1.是否需要回单
                if (!TextUtils.isEmpty(baGoodsDto.getIsneedReceipt()) && baGoodsDto.getIsneedReceipt().equals("1")) {
                    stringBuilder.append("回单");
                }
                if (baGoodsDto.getNeedMargin() == 1) {
                    if (!TextUtils.isEmpty(baGoodsDto.getIsneedReceipt()) && baGoodsDto.getIsneedReceipt().equals("1")) {
                        stringBuilder.append(" | ");
                        stringBuilder.append("保证金");
                    } else {
                        stringBuilder.append("保证金");
                    }
                }
                //2.有备注信息
                String remark = baGoodsDto.getRemark();
                // All spaces are removed, so a remark made only of spaces is treated as empty and
                // is skipped.
                String s = remark.replaceAll(" ", "");

                if (!TextUtils.isEmpty(s) && baGoodsDto.getRemark().length() > 0) {

                    if (!TextUtils.isEmpty(baGoodsDto.getIsneedReceipt()) && baGoodsDto.getIsneedReceipt().equals("1")) {
                        stringBuilder.append(" | ");
                        stringBuilder.append(s);
                    } else if (baGoodsDto.getNeedMargin() == 1) {
                        stringBuilder.append(" | ");
                        stringBuilder.append(s);
                    } else {
                        stringBuilder.append(s);
                    }
                }
            } else {
                //Vip货源
                //单价
                if (!TextUtils.isEmpty(vipSourceTraffic.getUnitPrice())) {
                    // VIP listing: the unit price comes first, in yuan per ton when priceType is
                    // "0" and per cubic meter otherwise. For example, "85" with priceType "0"
                    // gives "85元/吨". Receipt, deposit and remark then each add " | " before their
                    // text.
                    String unit;
                    priceType = vipSourceTraffic.getPriceType();
                    unit = !priceType.equals("0") ? "方" : "吨";
                    stringBuilder.append(vipSourceTraffic.getUnitPrice() + "元/" + unit);
                }
                if (!TextUtils.isEmpty(vipSourceTraffic.getBackBill()) &&
                        vipSourceTraffic.getBackBill().equals("1")) {
                    stringBuilder.append(" | ");
                    stringBuilder.append("回单");
                }
                if (response.getData().getBaGoodsDto().getNeedMargin() == 1) {
                    stringBuilder.append(" | ");
                    stringBuilder.append("保证金");
                }
                String remark = baGoodsDto.getRemark();
                String s = remark.replaceAll(" ", "");
                if (!TextUtils.isEmpty(s) && baGoodsDto.getRemark().length() > 0) {
                    stringBuilder.append(" | ");
                    stringBuilder.append(s);
                }
            }
            //其他信息
            if (TextUtils.isEmpty(stringBuilder.toString()) || stringBuilder.toString().equals(" ")) {
                tvOtherInfo.setText("无");
            } else {
                tvOtherInfo.setText(stringBuilder.toString());
            }

            //装卸货地址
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


            //拼接装卸货城市
            String startAddressProvince = baGoodsDto.getStartAddressProvince();
            String startAddressCity = baGoodsDto.getStartAddressCity();
            String startAddressArea = baGoodsDto.getStartAddressArea();
            // The start and end labels are built from province, city and area by
            // DensityUtils.getAddress.
            String startCity = DensityUtils.getInstance().getAddress(startAddressProvince, startAddressCity, startAddressArea);
            tvStartCity.setText(startCity);

            String endAddressProvince = baGoodsDto.getEndAddressProvince();
            String endAddressCity = baGoodsDto.getEndAddressCity();
            String endAddressArea = baGoodsDto.getEndAddressArea();
            String endCity = DensityUtils.getInstance().getAddress(endAddressProvince, endAddressCity, endAddressArea);
            tvEndCity.setText(endCity);

            // The avatar is loaded with Glide when a URL exists. Otherwise a default image is
            // chosen by listing kind: the cargo-owner image for ordinary listings and the VIP
            // image for VIP ones.
            if (!TextUtils.isEmpty(ownerInfo.getAvotoUrl())) {
                Glide.with(this).load(ownerInfo.getAvotoUrl()).into(driverHeadPhoto);
            } else {
                //判断是什么单据
                if (TextUtils.isEmpty(baGoodsDto.getVipSourceCode())) {//普通单据
                    driverHeadPhoto.setImageResource(R.mipmap.img_head_shipper);
                } else {//vip单据
                    driverHeadPhoto.setImageResource(R.mipmap.tx_mr_vip);
                }
            }
            //运费信息
            if (TextUtils.isEmpty(baGoodsDto.getFreighCharges())) {
                tvPayInfo.setText("无");
            } else {
                tvPayInfo.setText(baGoodsDto.getFreighCharges() + "元");
            }


            if (TextUtils.isEmpty(baGoodsDto.getVipSourceCode())) {//普通货源
                tvName.setText(ownerInfo.getRealName());
                // The certified badge is shown only when level is non-empty and parses to a number
                // above 0. For example, "0.5" shows the badge and "0" does not.
                if (!TextUtils.isEmpty(ownerInfo.getLevel()) && !(Float.parseFloat(ownerInfo.getLevel()) <= 0)) {
                    ivCerStatus.setImageResource(R.mipmap.icon_attestation_id);
                } else {
                    ivCerStatus.setImageResource(R.mipmap.icon_attestation_n);
                }

                // Trade count and contact count are wrapped in font tags so that only the numbers
                // take the darker color.
                tvTradeNumber.setText(Html.fromHtml("交易数   <font color=#333333>" + ownerInfo.getDealCount() + "</font>  "));
                tvContactNumber.setText(Html.fromHtml("|   <font color=#333333>" + ownerInfo.getContactsCount() + "</font> 人联系"));
            } else {//vip货源

                priceType = vipSourceTraffic.getPriceType();

                String ftraffic = vipSourceTraffic.getFtraffic();
                surplusTraffic = vipSourceTraffic.getSurplusTraffic();

                // The progress bar shows the share already taken. For example, total "40" and
                // remaining "10" give (40-10)/40 = 0.75, which becomes 75. A missing total or
                // remaining value shows a full bar. The int cast truncates, so 0.756 becomes 75.
                if (TextUtils.isEmpty(surplusTraffic) || TextUtils.isEmpty(ftraffic)) {
                    progressBar.setProgress(100);
                } else {
                    Float fallTraffic = Float.parseFloat(ftraffic);//总数
                    Float lossTraffic = Float.parseFloat(surplusTraffic);//剩余
                    float v = (fallTraffic - lossTraffic) / fallTraffic;
                    int i = (int) (v * 100);
                    progressBar.setProgress(i);
                }
                // Missing quantities are shown as "0" in the text only. The surplusTraffic field
                // keeps the raw value for the pick-list screen.
                if (TextUtils.isEmpty(ftraffic)) {
                    ftraffic = "0";
                }
                String surplus;
                if (TextUtils.isEmpty(surplusTraffic)) {
                    surplus = "0";
                } else {
                    surplus = surplusTraffic;
                }
                if (priceType.equals("0")) {
                    tvAllNumber.setText("共" + ftraffic + "吨");
                    tvSurplusNumber.setText("剩" + surplus + "吨");
                } else {
                    tvAllNumber.setText("共" + ftraffic + "方");
                    tvSurplusNumber.setText("剩" + surplus + "方");
                }
                tvVipName.setText(ownerInfo.getRealName());
            }

            //底部按钮状态的显示
            //判断是否是委托单流程进来的
            if (TextUtils.isEmpty(type) ||
                    (!TextUtils.isEmpty(type) && type.equals("MsgActivity") ||
                            !TextUtils.isEmpty(type) && type.equals("UmPush"))) {
                String status = response.getData().getAppBill().getStatus();
                if (status.equals("0")) {//取消 隐藏邀请按钮
                    rlInviteBtn.setVisibility(View.GONE);
                    rlConfirm.setVisibility(View.VISIBLE);
                    btnConfirm.setText("已取消");
                    btnConfirm.setBackgroundResource(R.drawable.shape_3dp_cccccc);
                    btnConfirm.setEnabled(false);
                } else if (status.equals("1")) {
                    //隐藏确定按钮,显示邀请按钮
                    rlInviteBtn.setVisibility(View.VISIBLE);
                    rlConfirm.setVisibility(View.GONE);
                } else if (status.equals("2")) { //接单

                    //隐藏邀请按钮
                    rlInviteBtn.setVisibility(View.GONE);
                    rlConfirm.setVisibility(View.VISIBLE);
                    btnConfirm.setText("已接单");
                    btnConfirm.setBackgroundResource(R.drawable.shape_3dp_cccccc);
                    btnConfirm.setEnabled(false);
                } else if (status.equals("3")) {//拒接

                    //隐藏邀请按钮
                    rlInviteBtn.setVisibility(View.GONE);
                    rlConfirm.setVisibility(View.VISIBLE);
                    btnConfirm.setText("已拒接");
                    btnConfirm.setBackgroundResource(R.drawable.shape_3dp_cccccc);
                    btnConfirm.setEnabled(false);
                }
                //是否在服务器端关单
                String baGoodsDtoStatus = baGoodsDto.getStatus();
                if (baGoodsDtoStatus.equals("1")) {//在服务器端关单
                    //不显示接单按钮
                    //隐藏邀请按钮
                    rlInviteBtn.setVisibility(View.GONE);
                    rlConfirm.setVisibility(View.VISIBLE);
                    btnConfirm.setText("该货源已关闭");
                    btnConfirm.setBackgroundResource(R.drawable.shape_3dp_cccccc);
                    btnConfirm.setEnabled(false);
                }
            } else {
                //普通货源流程
                ivMore.setVisibility(View.VISIBLE);
                ivMore.setImageResource(R.mipmap.icon_share);
                rlInviteBtn.setVisibility(View.GONE);
                rlConfirm.setVisibility(View.VISIBLE);
                btnConfirm.setText("接单");
                btnConfirm.setBackgroundResource(R.drawable.shape_3dp_ff3030);
                btnConfirm.setEnabled(true);
            }

            //动态获取广告
            webDatas = response.getData().getBaWebpageLogo();
            if (webDatas == null || webDatas.size() == 0) {
                llAd.setVisibility(View.GONE);
            } else {
                rcList.setAdapter(new AdAdapter(this, webDatas));
            }

        } else {
            showToast("" + response.getMsg());
        }
    }


    /**
     * 是否开通
     */
    private void showOpenDialog() {
        // Opens the VIP wallet screen under request code 100. onActivityResult answers that code
        // by requesting the listing again with sourceId.
        if (openTips == null) {
            openTips = new AuthentDialog(this);
        }
        openTips.setMessage("开通VIP钱包后才能接单");
        openTips.setBtn("去开通");
        openTips.setOnClickListener(new AuthentDialog.OkClickListener() {
            @Override
            public void clickOnOk() {
                startActivityForResult(new Intent(Good_Details_Activity.this, VipCerInfoOpenActivity.class), 100);
            }
        });
        openTips.show();
    }

    /**
     * 保证金提示框
     */
    private void showPayBondDialog() {
        // An ordinary listing (field vipSourceCode empty) also shows whether the owner or broker
        // has paid their own deposit, where payed "0" means not paid. A VIP listing hides that tip
        // and uses a different message. Confirming opens the payment screen with fixed extras
        // under RECODE, and its return reloads the page through initData.
        if (waybillDialog == null) {
            waybillDialog = new WaybillDialog(this);
        }
        if (TextUtils.isEmpty(vipSourceCode)) {
            waybillDialog.setTipsVisible(true);
            waybillDialog.setMessage(getResources().getString(R.string.text_pay_bond_one));

            BillPageResponse2.UserData.OwnerInfo ownerInfo = searchGoodsBean.getData().getOwnerInfo();
            if (ownerInfo.getUserType().equals("1")) {
                waybillDialog.setTips(ownerInfo.getPayed().equals("0") ? "货主未缴纳保证金" : "货主已缴纳保证金");
            } else {
                waybillDialog.setTips(ownerInfo.getPayed().equals("0") ? "经纪人未缴纳保证金" : "经纪人已缴纳保证金");
            }
        } else {
            waybillDialog.setTipsVisible(false);
            waybillDialog.setMessage(getResources().getString(R.string.text_pay_bond_two));
        }
        waybillDialog.show();
        //确定回调
        waybillDialog.setMyDialogOnClick(new CautionDialog.ConfirmListener() {
            @Override
            public void ok() {
                //去支付处理
                Intent intent = new Intent(Good_Details_Activity.this, PayActivity.class);
                intent.putExtra("comeFromActivity", 7);
                intent.putExtra("billCode", "");
                intent.putExtra("strXxf", "1000");
                startActivityForResult(intent, RECODE);
            }
        });

    }


    /**
     * 委托单接单
     */
    private void showReceiveEntrustOrderDialog() {
        // Confirming opens the transport protocol screen with the invitation's bill data. A cargo
        // owner (userType "1") passes the prepaid amount, total and pay method; a broker passes
        // the message price and total. The bill id is sent as sourceId. When a payee is bound
        // (isBind set and not "2") the screen is started for REQUEST_UNBIND so that its return
        // reloads this page.
        if (dialogs == null) {
            dialogs = new TipsDialog(this);
        }
        dialogs.setMessage("确定接单?");
        dialogs.show();
        dialogs.setMyDialogOnClick(new TipsDialog.ConfirmListener() {
            @Override
            public void ok() {
                BillPageResponse2.UserData data = searchGoodsBean.getData();
                //委托流程同意协议
                Intent intent = new Intent(Good_Details_Activity.this, Transport_Protocol_Activity.class);
                intent.putExtra("goodId", "" + data.getBaGoodsDto().getId());
                intent.putExtra("isBind", data.getIsBind());
                intent.putExtra("mobile", searchGoodsBean.getData().getMobile());
                intent.putExtra("realName", searchGoodsBean.getData().getRealName());
                intent.putExtra("isBind", searchGoodsBean.getData().getIsBind());
                intent.putExtra("objId", "" + data.getBaGoodsDto().getUserId());
                intent.putExtra("userType", data.getOwnerInfo().getUserType());
                intent.putExtra("isForMsg", true);
                intent.putExtra("sourceId", searchGoodsBean.getData().getAppBill().getId());

                if (data.getOwnerInfo().getUserType().equals("1")) {//普通货主
                    intent.putExtra("prepaidPrice", data.getAppBill().getPrepaidPrice());
                    intent.putExtra("sumPrice", data.getAppBill().getSumPrice());
                    intent.putExtra("payMethod", "" + data.getAppBill().getPayMethod());

                } else {//经纪人
                    intent.putExtra("messagePrice", data.getAppBill().getMessagePrice());
                    intent.putExtra("sumPrice", data.getAppBill().getSumPrice());
                }

                if (TextUtils.isEmpty(data.getIsBind()) || data.getIsBind().equals("2")) {
                    startActivity(intent);
                } else {
                    startActivityForResult(intent, REQUEST_UNBIND);
                }
            }
        });
    }


    /***
     * 普通货源接单逻辑
     */
    private void showReceiveUsualOrderDialog() {
        // Same confirmation flow as the invitation dialog but for a direct listing: the freight
        // charges replace the bill prices. A bound payee again starts the screen for
        // REQUEST_UNBIND.
        if (dialogs == null) {
            dialogs = new TipsDialog(this);
        }
        dialogs.setMessage("确定接单?");
        dialogs.show();
        dialogs.setMyDialogOnClick(new TipsDialog.ConfirmListener() {
            @Override
            public void ok() {
                Intent intent = new Intent(Good_Details_Activity.this, Transport_Protocol_Activity.class);
                intent.putExtra("goodId", "" + searchGoodsBean.getData().getBaGoodsDto().getId());
                intent.putExtra("realName", searchGoodsBean.getData().getRealName());
                intent.putExtra("mobile", searchGoodsBean.getData().getMobile());
                intent.putExtra("isBind", searchGoodsBean.getData().getIsBind());


                intent.putExtra("objId", "" + searchGoodsBean.getData().getBaGoodsDto().getUserId());
                intent.putExtra("userType", searchGoodsBean.getData().getOwnerInfo().getUserType());
                intent.putExtra("freighCharges", "" + searchGoodsBean.getData().getBaGoodsDto().getFreighCharges());
                if (TextUtils.isEmpty(searchGoodsBean.getData().getIsBind()) || searchGoodsBean.getData().getIsBind().equals("2")) {
                    startActivity(intent);
                } else {
                    startActivityForResult(intent, REQUEST_UNBIND);
                }
            }
        });
    }


    @Override
    public void initData() {
        super.initData();

        if (!TextUtils.isEmpty(type)) {
            if (type.equals("MsgActivity") || type.equals("UmPush")) { //消息列表进入到货源详情界面
                tvTitleTextCenter.setText("委托货源详情");
                String sourceId = getIntent().getStringExtra("sourceId");
                requestForMsg(sourceId);
            } else if (type.equals("ListSearchFragment") ||
                    type.equals("route_come_from") || type.equals("BrowseRecordFragment")) {//来自列表或搜索的点击
                request("" + sourceId);
            }
        } else {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                String tag = extras.getString("sourceCode");
                String businessType = extras.getString("sourceType");
                String detailType = extras.getString("detailType");
                // The sourceCode extra serves as the id in both branches. The direct post here
                // forwards the caller's detailType and sends no coordinates, unlike request.
                if (!TextUtils.isEmpty(businessType) && businessType.equals("4")) {
                    requestForMsg("" + tag);
                } else if (!TextUtils.isEmpty(businessType) && businessType.equals("1")) {
                    Map<String, String> map = new HashMap<>();
                    map.put("id", tag);
                    map.put("userId", SpUtils.getString(this, "userId"));
                    map.put("token", SpUtils.getString(this, "token"));
                    map.put("detailType", detailType);
                    HttpUtils.doPost("https://api.example/app/business/baReleaseGoods/viewGoodsDetailInfoById.do", map, INIT, Good_Details_Activity.this, true);
                }
            }
            tvTitleTextCenter.setText("货源详情");
        }
    }


    @Override
    public void initView() {
        // Binding must happen before any view field is used. Only list-type entries read sourceId
        // and vipSourceCode and switch between the VIP and ordinary sections; other entries keep
        // the layout's default visibility.
        setContentView(R.layout.activity_goods_detail_info);
        ButterKnife.bind(this);

        type = getIntent().getStringExtra("type");

        if (!TextUtils.isEmpty(type) && (type.equals("ListSearchFragment")
                || type.equals("route_come_from") || type.equals("BrowseRecordFragment"))) {
            sourceId = getIntent().getStringExtra("sourceId");
            vipSourceCode = getIntent().getStringExtra("vipSourceCode");
            if (TextUtils.isEmpty(vipSourceCode)) {
                rlVipGoodsSurplus.setVisibility(View.GONE);
                rlVip.setVisibility(View.GONE);
                llNotVip.setVisibility(View.VISIBLE);
                rlNotVip.setVisibility(View.VISIBLE);
                tvTitleTextCenter.setText("货源详情");
            } else {
                rlVipGoodsSurplus.setVisibility(View.VISIBLE);
                rlVip.setVisibility(View.VISIBLE);
                llNotVip.setVisibility(View.GONE);
                rlNotVip.setVisibility(View.GONE);
                tvTitleTextCenter.setText("vip货源详情");
            }
        }

        //设置RecyclerView的展示方向
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Layout manager for the ad list filled by showData.
        rcList.setLayoutManager(layoutManager);
        //进入页面请求对应权限
        PermissionHelper.getInstance().requestLocationPermission(this, 33);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so returning from these screens reloads the listing however
        // they ended. Code 100 reloads only through request; the other two re-run initData, which
        // repeats the request for the current entry source.
        switch (requestCode) {
            case 100:
                request("" + sourceId);
                break;
            case REQUEST_UNBIND:
                initData();
                break;
            case RECODE:
                initData();
                break;
            default:
                break;
        }
    }


    @OnClick({R.id.btn_confirm, R.id.btn_accept, R.id.btn_refuse, R.id.iv_more
            , R.id.iv_call_driver, R.id.iv_back_arrow, R.id.iv_vip_tel, R.id.tv_open_location,R.id.tv_look_map})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm://接单
                MobclickAgent.onEvent(this, "goods_details_order");
                if (SpUtils.getString(this, "license").equals("1")) {//认证通过
                    handlerOrder();
                } else {
                    if (SpUtils.getString(this, "license").equals("2")) {
                        showAuthentDialog(2);
                    } else if (SpUtils.getString(this, "license").equals("3")) {
                        showAuthentDialog(3);
                    } else if (SpUtils.getString(this, "license").equals("4")) {
                        showAuthentDialog(4);
                    }
                }
                break;
            // Accepting an invitation checks the bean and the driver's certification, then the
            // deposit rule from handlerOrder, before the invitation confirmation dialog.
            case R.id.btn_accept://委托单接单
                MobclickAgent.onEvent(this, "goods_details_order");
                if (searchGoodsBean == null || searchGoodsBean.getData() == null) {
                    showToast("获取数据异常");
                    return;
                }
                if (SpUtils.getString(this, "license").equals("1")) {
                    String payed = searchGoodsBean.getData().getPayed();
                    //判断是否需要保证金
                    if (searchGoodsBean.getData().getBaGoodsDto().getNeedMargin() == 1
                            && (TextUtils.isEmpty(payed) || payed.equals("0"))) {
                        showPayBondDialog();
                    } else {
                        showReceiveEntrustOrderDialog();
                    }
                } else {
                    if (SpUtils.getString(this, "license").equals("2")) {
                        showAuthentDialog(2);
                    } else if (SpUtils.getString(this, "license").equals("3")) {
                        showAuthentDialog(3);
                    } else if (SpUtils.getString(this, "license").equals("4")) {
                        showAuthentDialog(4);
                    }
                }

                break;
            case R.id.btn_refuse://拒接
                if (searchGoodsBean != null && searchGoodsBean.getData() != null) {
                    Map<String, String> map = new HashMap<>();
                    map.put("token", SpUtils.getString(Good_Details_Activity.this, "token"));
                    // Refusal posts the bill id as REFUSE. onResponse closes the screen when the
                    // code is "200".
                    map.put("id", searchGoodsBean.getData().getAppBill().getId());
                    HttpUtils.doPost("https://api.example/app/appbill/driverRefuseEntrustApply.do", map, REFUSE, Good_Details_Activity.this, true);
                } else {
                    showToast("获取数据异常");
                }
                break;
            case R.id.iv_back_arrow:
                finish();
                break;
            case R.id.iv_call_driver://联系货主或者经纪人
            case R.id.iv_vip_tel://vip电话
                MobclickAgent.onEvent(this, "goods_details_contact");
                if (searchGoodsBean != null && searchGoodsBean.getData() != null) {
                    if (SpUtils.getString(this, "license").equals("1")) {//认证通过
                        handlerCall();
                    } else {
                        if (SpUtils.getString(this, "license").equals("2")) {
                            showAuthentDialog(2);
                        } else if (SpUtils.getString(this, "license").equals("3")) {
                            showAuthentDialog(3);
                        } else if (SpUtils.getString(this, "license").equals("4")) {
                            showAuthentDialog(4);
                        }
                    }
                } else {
                    showToast("获取数据异常");
                }
                break;
            // Sharing first fetches the share content from the server as GOODS_SHARE, and the
            // dialog is shown from that answer.
            case R.id.iv_more://分享货源
                if (searchGoodsBean != null && searchGoodsBean.getData() != null) {
                    Map<String, String> map = new HashMap<>();
                    map.put("token", SpUtils.getString(this, "token"));
                    map.put("type", "1");
                    map.put("id", searchGoodsBean.getData().getBaGoodsDto().getId());
                    HttpUtils.doPost("https://api.example/app/business/baReleaseGoods/queryShareContent.do", map, GOODS_SHARE, this, true);
                } else {
                    showToast("获取数据异常");
                }
                break;
            case R.id.tv_look_map:
                // Passes the start and end coordinates of the listing to the map screen.
                Intent intent = new Intent(this, GoodsDetailLookMapActivity.class);
                intent.putExtra("slon", searchGoodsBean.getData().getBaGoodsDto().getStartLon());
                intent.putExtra("slat", searchGoodsBean.getData().getBaGoodsDto().getStartLat());
                intent.putExtra("elon", searchGoodsBean.getData().getBaGoodsDto().getEndLon());
                intent.putExtra("elat", searchGoodsBean.getData().getBaGoodsDto().getEndLat());
                startActivity(intent);
                break;

            case R.id.tv_open_location:
                LocationHelper.getInstance().goSetting(this);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share API instance bound to this activity.
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onNewIntent(Intent intent) { // 此方法名称固定，参数为接受的Intent对象
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls in initData read the new
        // extras. The fields set in initView are not re-read here.
        setIntent(intent);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Page timing ends here and starts again in onResume, so each visit is measured as one
        // span.
        MobclickAgent.onPageEnd("goods_details_browsing_time");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("goods_details_browsing_time");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onResponse(JSONObject response, int requestType) {
        if (response != null) {
            switch (requestType) {
                case INIT:
                case INVITE:
                    searchGoodsBean = AppManager.getInstance().gson.fromJson(
                            response.toString(), BillPageResponse2.class);
                    showData(searchGoodsBean);
                    break;
                case GOODS_SHARE:
                    if (response != null) {
                        ShareResponse shareResponse = AppManager.getInstance().gson.fromJson(response.toString(), ShareResponse.class);
                        if (shareResponse.getResultCode().equals("200")) {
                            MobclickAgent.onEvent(this, "goods_details_share");
                            ShareResponse.ShareResult result = shareResponse.getResult();
                            if (shareDialog == null) {
                                shareDialog = new ShareDialog(this, result.getUrl(),
                                        result.getTitle(), result.getMessage(), result.getImageurl());
                            }
                            shareDialog.show();
                            shareDialog.setReportGone(View.GONE);
                        }
                    }
                    break;
                case REFUSE:
                    try {
                        if (response.getString("code").equals("200")) {
                            finish();
                        }
                        showToast(response.getString("msg"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case CONTACT:
                    try {
                        LogUtil.i(response.getString("msg"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 1 hands the result to the helper, which dials the saved goodsTel. Code 33 walks
        // every denied permission: if a rationale can still be shown, the denial is only logged;
        // otherwise the denial was permanent and the dialog leading to the permission settings is
        // shown, created once and reused.
        switch (requestCode) {
            case 1://拨打电话
                PermissionHelper.getInstance().getPhonePermissionResult(this, grantResults, goodsTel);
                break;
            case 33://定位
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        if (PermissionHelper.getInstance().shouldShowRationale(this, permissions[i])) {
                            LogUtil.e("拒绝" + permissions[i] + "授权");
                        } else {
                            LogUtil.e("拒绝" + permissions[i] + "授权,且点击了不再询问");
                            if (null == permissionPageUtils) {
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

    /**
     * 跳转到配货单页面
     */
    private void skipToPickListPage() {
        // Forwards priceType and surplusTraffic from showData together with sourceId and
        // vipSourceCode from the intent. sourceId is converted to text with "" + sourceId, so a
        // null id becomes the string "null".
        Intent intent = new Intent(this, PickListActivity.class);
        intent.putExtra("priceType", priceType);
        intent.putExtra("goodsId", "" + sourceId);
        intent.putExtra("sourceCode", vipSourceCode);
        intent.putExtra("surplusTraffic", surplusTraffic);
        startActivity(intent);
    }
}
