/*
 * Shows goods listings as markers on a Baidu map and refetches them as the driver moves the map or
 * changes filters. Location fixes from LocationClient pass through onReceiveLocation and the
 * Algorithm smoothing step, then reach locHander on the main thread, which draws the driver's
 * position and centers the map on the first fix. A map drag of more than 30 metres, a sticky
 * "接单成功" event and each filter popup all post to one endpoint with request code 0. onResponse
 * redraws every marker from that reply. A marker tap fills a shared info window whose tap opens
 * the goods details, or asks for real-name verification first. The filter fields and the
 * map-center coordinates are fragment state that persists across calls, so each request carries
 * every filter chosen so far.
 */
package com.norletor.babasuper_driver.fragment.search_goods_fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.baidu.mapapi.utils.DistanceUtil;
import com.zalrotia.mylibrary.custom_control.CautionDialog;
import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.SpUtils;
import com.zalrotia.mylibrary.util.CommonUtils;
import com.norletor.babasuper_driver.BaseFragment;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.activity.Good_Details_Activity;
import com.norletor.babasuper_driver.activity.UserCerActivity;
import com.norletor.babasuper_driver.bean.DictionaryResponse;
import com.norletor.babasuper_driver.bean.GoodsListResponse;
import com.norletor.babasuper_driver.custom_widget.CarFilterPopup;
import com.norletor.babasuper_driver.custom_widget.CitySelectorPopup;
import com.norletor.babasuper_driver.custom_widget.GoodsFilterPopup;
import com.norletor.babasuper_driver.LocationWeights;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 在地图(找货_找货源)找货界面
 */
public class Map_Search_Fragment extends BaseFragment implements BaiduMap.OnMapStatusChangeListener, BDLocationListener, OnGetSuggestionResultListener {
    @BindView(R.id.bmapView)
    MapView bmapView;
    @BindView(R.id.btn_start_address)
    Button btnStartAddress;
    @BindView(R.id.btn_end_address)
    Button btnEndAddress;
    @BindView(R.id.btn_car_length)
    Button btnCarLength;
    @BindView(R.id.btn_more)
    Button btnMore;
    @BindView(R.id.btn_location1)
    Button btnLocation1;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    private Unbinder unbinder;
    private BaiduMap baiduMap;
    private BitmapDescriptor markerIcon;
    private MarkerOptions markerOptions;
    /**
     * Latest fix after smoothing; it stays null until locHander handles a fix, and until then the
     * relocate button does nothing.
     */
    private LatLng locationLng;
    /**
     * Map center when a gesture starts; onMapStatusChangeFinish measures the drag from this point.
     */
    private LatLng starCenterLatLng;
    private String strRole;
    private String strGoodsType;
    private String strCarLength;
    private String strCarType;
    private String strPaixu;
    /**
     * A single space, not empty, is what request sends for weight and volume until the "more"
     * popup commits its own values.
     */
    private String strWeight = " ";
    private String strVolume = " ";
    private PopupWindow startPopupWindow;
    private PopupWindow endPopupWindow;
    private PopupWindow carLength_popupWindow;
    private PopupWindow more_opupWindow;
    private DictionaryResponse realNameBasicDataBean;
    /**
     * Last parsed reply; marker extra-info positions index into its result list, so it is replaced
     * together with the markers in onResponse.
     */
    private GoodsListResponse searchGoodsForMapBean;
    /**
     * Reset to 1 on every filtered query and sent under the "pageSize" key; nothing shown here
     * increments it.
     */
    private int pages = 1; // 页码
    private double targetLatitude;// 地图中心点的纬度
    private double targetLongitude;// 地图中心点的经度
    private CarFilterPopup carLength_carType_popwindow;
    private GoodsFilterPopup search_more_popWindows;
    public LocationClient mLocationClient = null;
    private MyLocationConfiguration config;
    private InfoWindow mInfoWindow;
    private LinkedList<LocationRecord> locationList = new LinkedList<LocationRecord>();// 存放历史定位结果的链表，最大存放当前结果的前5次定位结果
    /**
     * Makes only the first handled fix move the camera, so later fixes don't pull the map away
     * from where the user dragged it.
     */
    private boolean isFirst = true;

    /**
     * Start (s) and end (e) region names and ids; requestPrams only replaces them as a complete
     * group, and both query builders send them as they stand.
     */
    private String  sProId,    sProName,      sCtName,     sCtId,     sAName,    sAId,      eProName,    eProId,     eCtName, eCtId,     eAName,    eAId;

    private CitySelectorPopup stratPcaPopupWindows;
    private CitySelectorPopup endPopupWindows;
    private SuggestionSearch mSuggestionSearch = null;//用于中心定位到起点地址
    private View popView;
    private TextView tvAddress, tvGoodsType, tvCarType, tvYunfei;
    private LinearLayout llPop;

    @Override
    public void initData() {
        try {
            // Loads the cached dictionary JSON; when it is missing or unreadable,
            // realNameBasicDataBean stays null and the car-length and "more" buttons do nothing.
            String loadData = CommonUtils.loadData(getActivity(), "RealName_BasicData");
            if (!TextUtils.isEmpty(loadData))
                realNameBasicDataBean = AppManager.getInstance().gson.fromJson(loadData, DictionaryResponse.class);

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Scratch array reused by every popup to read a button's window position on API 24.
     */
    int[] viewLocation = new int[2];

    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.fragment_map_search_goods, null);
        unbinder = ButterKnife.bind(this, view);
        // Registering here delivers any sticky String event at once, so handleEvent can run before
        // initMap finishes.
        EventBus.getDefault().register(this);
        baiduMap = bmapView.getMap();
        baiduMap.setOnMapStatusChangeListener(Map_Search_Fragment.this);
        // Starts at zoom 15, the same level the relocate button and the first location fix use.
        MapStatusUpdate update = MapStatusUpdateFactory.zoomTo(15);
        baiduMap.animateMapStatus(update);
        initMap();
        return view;
    }

    private void initMap() {
        // 开启定位图层
        baiduMap.setMyLocationEnabled(true);
        // Any failure building the client is rethrown unchecked, so the view is never created
        // without a location client.
        try {
            //定位初始化
            mLocationClient = new LocationClient(getActivity().getApplicationContext());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        //注册定位监听
        mLocationClient.registerLocationListener(this);
        // The options must be set before start() so that the first scan already uses bd09ll
        // coordinates, which match the map.
        initLocation();
        //开始定位
        mLocationClient.start();

        // Suggestion results only recenter the map; the drag-distance check then decides whether
        // to refetch.
        mSuggestionSearch = SuggestionSearch.newInstance();
        mSuggestionSearch.setOnGetSuggestionResultListener(this);

        // Inflated once; every marker tap rewrites these same text views and reuses this view for
        // the info window.
        popView = View.inflate(getActivity(), R.layout.map_marker_pop, null);
        tvAddress = popView.findViewById(R.id.tv_address);
        tvGoodsType = popView.findViewById(R.id.tv_goods_type);
        tvCarType = popView.findViewById(R.id.tv_car_type);
        tvYunfei = popView.findViewById(R.id.tv_yunfei);
        llPop = popView.findViewById(R.id.ll_pop);


        baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Every marker added in onResponse carries its list index under "position"; this
                // is the only link back to its goods item.
                int position = marker.getExtraInfo().getInt("position");
                if (searchGoodsForMapBean == null) {
                    return false;
                }
                // Safe to index because baiduMap.clear() and the reply replacement in onResponse
                // happen together, so no marker outlives its list.
                GoodsListResponse.GoodsItem resultBean = searchGoodsForMapBean.getResult().get(position);
                // Each end shows the province when the city is empty, otherwise city plus area,
                // joined by "-"; for example, no start city with end city X and area Y gives
                // "<start province>-XY".
                tvAddress.setText((resultBean.getStartAddressCity().isEmpty() ? resultBean.getStartAddressProvince() : resultBean.getStartAddressCity() + resultBean.getStartAddressArea())
                        + "-" + (resultBean.getEndAddressCity().isEmpty() ? resultBean.getEndAddressProvince() : resultBean.getEndAddressCity() + resultBean.getEndAddressArea()));
                // Goods type or "未知", then "/weight吨" if weight is set, else "/volume方"; the
                // suffix is dropped only when both are empty.
                tvGoodsType.setText((resultBean.getGoodsTypeName().isEmpty() ? "未知" : resultBean.getGoodsTypeName()) + ((resultBean.getGoodsTraffic().isEmpty() && TextUtils.isEmpty(resultBean.getGoodsBulk())) ? "" : ("/" + (resultBean.getGoodsTraffic().isEmpty() ? resultBean.getGoodsBulk() + "方" : resultBean.getGoodsTraffic() + "吨"))));
                // Vehicle type or "不限", a slash, then the length with "米" added unless it already
                // contains it, or "不限" when it is empty.
                tvCarType.setText((resultBean.getVehicleType().isEmpty() ? "不限" : resultBean.getVehicleType())
                        + "/"
                        + (!resultBean.getVehicleLength().isEmpty()
                        ? (resultBean.getVehicleLength().contains("米") ? resultBean.getVehicleLength() : resultBean.getVehicleLength() + "米") : "不限"));
                // Freight with "元", or "待议" when none is given.
                tvYunfei.setText(TextUtils.isEmpty(resultBean.getFreighCharges()) ? "运费：待议" : ("运费：" + resultBean.getFreighCharges() + "元"));
                // Replaced on every marker tap, so the popup always opens the item whose marker
                // was tapped last.
                llPop.setOnClickListener(new View.OnClickListener() {

                    private CautionDialog tipsDialog;

                    @Override
                    public void onClick(View v) {
                        // The dialog belongs to this listener instance, so each marker tap gets a
                        // fresh dialog the first time its popup is clicked.
                        if (tipsDialog == null)
                            tipsDialog = new CautionDialog(getActivity());
                        // Only authentication status "2" may open details; any other stored value,
                        // including none, shows the verification prompt instead.
                        if (SpUtils.getString(getActivity(), "authentication").equals("2")) {
                            Intent intent = new Intent(getActivity(), Good_Details_Activity.class);
                            intent.putExtra("resultBean", resultBean);
                            startActivity(intent);
                        } else {
                            tipsDialog.setTitle("提示");
                            tipsDialog.setMessage("请进行实名认证");
                            tipsDialog.setBtnConfirm("去认证");
                            tipsDialog.show();
                            tipsDialog.setMyDialogOnClick(new CautionDialog.ConfirmListener() {
                                @Override
                                public void ok() {
                                    startActivity(new Intent(getActivity(), UserCerActivity.class));
                                }

                            });
                        }
                    }
                });
                LatLng ll = marker.getPosition();
                // The info window sits 5 units above the marker position; baiduMap.clear() in
                // onResponse removes it along with the markers.
                mInfoWindow = new InfoWindow(popView, ll, 5);
                baiduMap.showInfoWindow(mInfoWindow);
                // Returning true consumes the tap so the map doesn't handle it further.
                return true;
            }
        });
    }

    /**
     * 地图加载请求数据
     */

    private void request(boolean isDrag) {
        // Builds the query from the stored filter fields and the current map center; unlike
        // requestPrams it sends no userid, page or row count, and it changes no state.
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", SpUtils.getString(getActivity(), "token"));

        params.put("longitude", "" + targetLongitude);
        params.put("latitude", "" + targetLatitude);

        params.put("startAddressProvinceid", sProId);

        params.put("startAddressProvince", sProName);

        params.put("startAddressCityid", sCtId);

        params.put("startAddressCity", sCtName);

        params.put("startAddressAreaid", sAId);

        params.put("startAddressArea", sAName);


        params.put("endAddressProvinceid", eProId);

        params.put("endAddressProvince", eProName);

        params.put("endAddressCityid", eCtId);

        params.put("endAddressCity", eCtName);

        params.put("endAddressAreaid", eAId);

        params.put("endAddressArea", eAName);

        params.put("vehicleLength", strCarLength);// 车长
        params.put("vehicleType", strCarType); // 车型
        params.put("userType", strRole);//发布人角色
        params.put("goodsTypeCode", strGoodsType);//货物类型
        params.put("goodsTraffic", strWeight); // 载重
        params.put("goodsBulk", strVolume);//载方
        params.put("sortType", strPaixu);//排序
        // Request code 0 routes the reply to the marker drawing in onResponse.
        HttpUtils.doPost("https://api.example/app/business/baReleaseGoods/queryReleaseGoodsInfoByMap.do", params, 0, this, true);

    }

    @Subscribe(priority = 99996, sticky = true, threadMode = ThreadMode.MAIN)
    public void handleEvent(String from) {
        // Any other String posted on the bus is ignored here, but its delivery is still cancelled
        // below.
        if (from.equals("接单成功")) {
            request(true);
        }
        // The bus rejects the cancellation outside a posting-thread delivery, and that rejection
        // is ignored.
        try {
            EventBus.getDefault().cancelEventDelivery(from);
        } catch (EventBusException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.btn_start_address, R.id.btn_end_address, R.id.btn_car_length, R.id.btn_more, R.id.btn_location1})
    public void onClick(View view) {
        // The start and end popups are rebuilt on every tap, while the car-length and "more"
        // popups are built once and reused.
        switch (view.getId()) {
            case R.id.btn_start_address:
                // A new selector replaces any earlier one on each tap; the dismiss listener below
                // clears both references again.
                stratPcaPopupWindows = new CitySelectorPopup();
                startPopupWindow = stratPcaPopupWindows.cretePCAPopWindow(getActivity(), 2);

                if (!startPopupWindow.isShowing()) {
                    // On API 24 the popup is placed by window coordinates just below the button
                    // instead of by showAsDropDown.
                    if (android.os.Build.VERSION.SDK_INT != 24) {
                        startPopupWindow.showAsDropDown(btnStartAddress);
                    } else {
                        btnStartAddress.getLocationInWindow(viewLocation);
                        startPopupWindow.showAtLocation(btnStartAddress, 0, 0, viewLocation[1] + btnStartAddress.getHeight());
                    }
                } else {
                    startPopupWindow.dismiss();
                }
                stratPcaPopupWindows.setOnSelectListener(new CitySelectorPopup.OnRegionSelectListener() {
                    @Override
                    public void getId(String sProvinceName, String sProvinceId, String sCityName, String sCityId, String sAreaName, String sAreaId) {

                        // The button shows the most specific level chosen: area, else city, else
                        // province.
                        if (TextUtils.isEmpty(sCityName)) {
                            btnStartAddress.setText(sProvinceName);
                        } else if (TextUtils.isEmpty(sAreaName)) {
                            btnStartAddress.setText(sCityName);
                        } else {
                            btnStartAddress.setText(sAreaName);
                        }
                        // Searches "<most specific name>政府" with no city limit; the first
                        // suggestion recenters the map in onGetSuggestionResult.
                        mSuggestionSearch.requestSuggestion((new SuggestionSearchOption())
                                .keyword(TextUtils.isEmpty(sCityName) ? sProvinceName + "政府" : TextUtils.isEmpty(sAreaName) ? sCityName + "政府" : sAreaName + "政府")
                                .city(""));
                        // Only the six start arguments are filled, so requestPrams keeps every
                        // other stored filter.
                        requestPrams(sProvinceName, sProvinceId, sCityName, sCityId, sAreaName, sAreaId,
                                null, null, null, null, null,
                                null, null, null, null,
                                null,null, null,
                                null, null, null);

                        startPopupWindow.dismiss();
                    }
                });
                // Dropping both references makes the next tap build a new selector.
                startPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        stratPcaPopupWindows = null;
                        startPopupWindow = null;
                    }
                });
                break;
            case R.id.btn_end_address:
                endPopupWindows = new CitySelectorPopup();
                endPopupWindow = endPopupWindows.cretePCAPopWindow(getActivity(), 2);

                if (!endPopupWindow.isShowing()) {
                    if (android.os.Build.VERSION.SDK_INT != 24) {
                        endPopupWindow.showAsDropDown(btnEndAddress);
                    } else {
                        btnStartAddress.getLocationInWindow(viewLocation);
                        endPopupWindow.showAtLocation(btnEndAddress, 0, 0, viewLocation[1] + btnStartAddress.getHeight());
                    }
                } else {
                    endPopupWindow.dismiss();
                }
                endPopupWindows.setOnSelectListener(new CitySelectorPopup.OnRegionSelectListener() {
                    @Override
                    public void getId(String sProvinceName, String sProvinceId, String sCityName, String sCityId, String sAreaName, String sAreaId) {

                        if (TextUtils.isEmpty(sCityName)) {
                            btnEndAddress.setText(sProvinceName);
                        } else if (TextUtils.isEmpty(sAreaName)) {
                            btnEndAddress.setText(sCityName);
                        } else {
                            btnEndAddress.setText(sAreaName);
                        }
                        // Only the end-region arguments are filled, so the start region and other
                        // filters keep their stored values.
                        requestPrams(null, null, null, null, null,
                                null, sProvinceName, sProvinceId, sCityName, sCityId, sAreaName,
                                sAreaId, null, null, null,
                                null,null, null,
                                null, null, null);

                        endPopupWindow.dismiss();
                    }
                });
                endPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        endPopupWindows = null;
                        endPopupWindow = null;
                    }
                });
                break;
            case R.id.btn_car_length:
                // Without the cached dictionary there are no length or type options, so the tap is
                // ignored.
                if (realNameBasicDataBean == null)
                    return;
                // Built once and reused, which keeps earlier selections inside the popup between
                // taps.
                if (carLength_carType_popwindow == null) {
                    carLength_carType_popwindow = new CarFilterPopup();
                    carLength_popupWindow = carLength_carType_popwindow.creteCarLengthPopWindow(getActivity(), realNameBasicDataBean.getResult(), 1);
                }

                if (!carLength_popupWindow.isShowing()) {
                    if (android.os.Build.VERSION.SDK_INT != 24) {
                        carLength_popupWindow.showAsDropDown(btnCarLength);
                    } else {
                        btnCarLength.getLocationInWindow(viewLocation);
                        carLength_popupWindow.showAtLocation(btnCarLength, 0, 0, viewLocation[1] + btnCarLength.getHeight());
                    }
                } else {
                    carLength_popupWindow.dismiss();
                }
                // Re-registered on every tap; each registration replaces the previous one.
                carLength_carType_popwindow.setOnchangeListener(new CarFilterPopup.OnFilterChangeListener() {
                    @Override
                    public void getText(String strLength, String strLengthNum, String strType, String strTypeNum) {
                        // Both empty resets the label, both "不限" shows "不限", and both set shows
                        // "type/length米"; when only one is set the label is left as it was.
                        if (strType.isEmpty() && strLength.isEmpty()) {
                            btnCarLength.setText("车长/车型");
                        } else if (!strType.isEmpty() && !strLength.isEmpty()) {

                            if (strType.equals("不限") && strLength.equals("不限")) {
                                btnCarLength.setText("不限");
                            } else {
                                btnCarLength.setText(strType + "/" + strLength + "米");
                            }
                        }
                        // "不限" becomes an empty code so that filter is sent blank; any other
                        // choice sends its numeric code instead of the display text.
                        String carLength = strLength.equals("不限") ? "" : strLengthNum;
                        String carType = strType.equals("不限") ? "" : strTypeNum;

                        // The "1" in the carTypeOrder slot tells requestPrams to commit the length
                        // and type codes.
                        requestPrams(null, null, null,
                                null, null, null, null, null,
                                null, null,
                                null, null, carLength, carType, null,
                                null, null,null,
                                null, "1", null);

                        carLength_popupWindow.dismiss();
                    }
                });

                break;

            case R.id.btn_more:
                if (realNameBasicDataBean == null)
                    return;
                if (search_more_popWindows == null) {
                    search_more_popWindows = new GoodsFilterPopup();
                    more_opupWindow = search_more_popWindows.CarLength_More_PopupWindows(getActivity(), realNameBasicDataBean.getResult());
                }
                if (!more_opupWindow.isShowing()) {
                    if (android.os.Build.VERSION.SDK_INT != 24) {
                        more_opupWindow.showAsDropDown(btnMore);
                    } else {
                        btnMore.getLocationInWindow(viewLocation);
                        more_opupWindow.showAtLocation(btnMore, 0, 0, viewLocation[1] + btnStartAddress.getHeight());
                    }
                } else {
                    more_opupWindow.dismiss();
                }
                search_more_popWindows.setOnChangeListener(new GoodsFilterPopup.SearchContentListener() {
                    @Override
                    public void getContent(String strRole1, String strGoodsType1, String strPaixu1, String strWeight1, String strVolume1) {
                        // "不限" and "0" both mean no filter and become empty strings before they
                        // are stored.
                        String goodsType = (strGoodsType1.equals("不限") || strGoodsType1.equals("0")) ? "" : strGoodsType1;
                        String weight = (strWeight1.equals("0") || strWeight1.equals("不限")) ? "" : strWeight1;
                        String volume = (strVolume1.equals("0") || strVolume1.equals("不限")) ? "" : strVolume1;
                        // The trailing "1" in the updateGoods slot commits role, goods type, sort,
                        // weight and volume together.
                        requestPrams(null, null, null,
                                null, null, null, null, null,
                                null, null,
                                null, null, null, null,
                                strRole1, goodsType, strPaixu1, weight, volume, null, "1");

                        more_opupWindow.dismiss();
                    }
                });

                break;
            case R.id.btn_location1:
                // No location has been handled yet, so there is nowhere to move to.
                if (locationLng == null)
                    break;
                MapStatusUpdate update = MapStatusUpdateFactory.newLatLngZoom(locationLng, 15);
                baiduMap.animateMapStatus(update);
                break;
        }

    }

    /**
     * 筛选的任意一个点击事件，记录筛选参数后请求地图数据
     */
    public void requestPrams(String sProName1, String sProId1, String sCtName1, String sCtId1, String sAName1, String sAId1,
                             String eProName1, String eProId1, String eCtName1, String eCtId1, String eAName1, String eAId1, String length, String type
            , String strRole1, String strGoodsType1, String strPaixu1, String strWeighti1, String strVolume1,String carTypeOrder, String updateGoods) {
        // 1.对应的参数赋值
        if (!TextUtils.isEmpty(sProName1)) {
            // Each group is replaced only when its gate argument is non-empty, so callers pass
            // null to keep a group; the start group is gated on the province name.
            sProName = sProName1;
            sProId = sProId1;
            sCtName = sCtName1;
            sCtId = sCtId1;
            sAName = sAName1;
            sAId = sAId1;
        }
        if (!TextUtils.isEmpty(eProName1)) {
            eProName = eProName1;
            eProId = eProId1;
            eCtName = eCtName1;
            eCtId = eCtId1;
            eAName = eAName1;
            eAId = eAId1;
        }
        // The car filters are gated on carTypeOrder, not on length, so an empty length code still
        // overwrites the stored one.
        if (!TextUtils.isEmpty(carTypeOrder)) {
            strCarLength = length;
            strCarType = type;
        }
        // The goods filters are gated on updateGoods and are replaced as a group of five.
        if (!TextUtils.isEmpty(updateGoods)) {
            strGoodsType = strGoodsType1;
            strRole = strRole1;
            strPaixu = strPaixu1;
            strWeight = strWeighti1;
            strVolume = strVolume1;
        }
        // Any change of filter starts again from page 1.
        pages = 1;
        Map<String, String> params = new HashMap<String, String>();
        // Same endpoint and request code as request, so onResponse handles both replies the same
        // way.
        params.put("userid", SpUtils.getString(getActivity(), "userId"));
        params.put("token", SpUtils.getString(getActivity(), "token"));
        params.put("pageSize", "" + pages);
        params.put("rows", "10");

        params.put("startAddressProvinceid", sProId);
        params.put("startAddressProvince", sProName);
        params.put("startAddressCityid", sCtId);
        params.put("startAddressCity", sCtName);
        params.put("startAddressAreaid", sAId);
        params.put("startAddressArea", sAName);

        params.put("endAddressProvinceid", eProId);
        params.put("endAddressProvince", eProName);
        params.put("endAddressCityid", eCtId);
        params.put("endAddressCity", eCtName);
        params.put("endAddressAreaid", eAId);
        params.put("endAddressArea", eAName);
        params.put("vehicleLength",strCarLength);// 车长
        params.put("vehicleType", strCarType); // 车型
        params.put("userType", strRole);//发布人角色
        params.put("goodsTypeCode", strGoodsType);//货物类型
        params.put("goodsTraffic", strWeight); // 载重
        params.put("goodsBulk", strVolume);//载方
        params.put("sortType", strPaixu);
        params.put("longitude", "" + targetLongitude);
        params.put("latitude", "" + targetLatitude);

        HttpUtils.doPost("https://api.example/app/business/baReleaseGoods/queryReleaseGoodsInfoByMap.do", params, 0, this, true);
    }


    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {
        // Records the center when the gesture starts so the finish callback can measure how far
        // the map moved.
        LatLng ll = mapStatus.target;
        targetLatitude = ll.latitude;
        targetLongitude = ll.longitude;
        starCenterLatLng = new LatLng(targetLatitude, targetLongitude);
    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {

    }

    /**
     * 地图状态改变结束后的回调，中心点移动超过30米时重新请求数据
     */
    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        LatLng ll = mapStatus.target;
        targetLatitude = ll.latitude;
        targetLongitude = ll.longitude;
        LatLng endCenterLatLng = new LatLng(targetLatitude, targetLongitude);
        // Straight-line distance in metres between the centers at the start and end of the change.
        double distance = DistanceUtil.getDistance(starCenterLatLng, endCenterLatLng);
        // Small moves are ignored; for example, a drag of 25 m keeps the current markers, while 31
        // m refetches around the new center.
        if (distance > 30)
            request(true);
    }

    @Override
    public void onResponse(JSONObject jsonObject, int requestCode) {
        // Only request code 0, the map query, is handled; a null body leaves the existing markers
        // in place.
        if (requestCode == 0) {
            if (jsonObject == null)
                return;
            // Clears every overlay, including the open info window, before redrawing, so markers
            // from older replies never stay on the map.
            baiduMap.clear();
            markerIcon = null;
            // The parsed reply replaces the old one before any marker is added, keeping marker
            // positions aligned with this list.
            searchGoodsForMapBean = AppManager.getInstance().gson.fromJson(jsonObject.toString(), GoodsListResponse.class);
            for (int i = 0; i < searchGoodsForMapBean.getResult().size(); i++) {
                List<GoodsListResponse.GoodsItem> result = searchGoodsForMapBean.getResult();

                View view = View.inflate(getActivity(), R.layout.map_marker, null);
                TextView textView = view.findViewById(R.id.tv);
                // The label shows the volume with "方" when the weight is empty, otherwise the
                // weight with "吨".
                textView.setText((TextUtils.isEmpty(result.get(i).getGoodsTraffic())) ? (result.get(i).getGoodsBulk() + "方") : (result.get(i).getGoodsTraffic() + "吨"));
                // Each pass overwrites markerIcon, so only the last icon is kept for recycling in
                // onDestroyView.
                markerIcon = BitmapDescriptorFactory.fromBitmap(getViewBitmap(view));

                // 准备 marker option 添加 marker 使用
                markerOptions = new MarkerOptions().position(new LatLng(result.get(i).getStartLat(), result.get(i).getStartLon())).icon(markerIcon).zIndex(16);

                markerOptions.animateType(MarkerOptions.MarkerAnimateType.none);
                // 获取添加的 marker 这样便于后续的操作
                Marker marker = (Marker) (baiduMap.addOverlay(markerOptions));
                // Stores the list index i so the marker click handler can find this goods item.
                Bundle bundle = new Bundle();
                bundle.putInt("position", i);
                marker.setExtraInfo(bundle);
            }
        }
    }

    @Override
    public void onErrResponse(Throwable t) {
        super.onErrResponse(t);
    }


    @Override
    public void onGetSuggestionResult(SuggestionResult suggestionResult) {
        // Returns early on a missing or empty suggestion list; otherwise only the first
        // suggestion's point is used.
        if (suggestionResult==null||suggestionResult.getAllSuggestions()==null||suggestionResult.getAllSuggestions().isEmpty())return;
        // The camera move triggers the status callbacks, which refetch when the center moved more
        // than 30 m.
        MapStatusUpdate update = MapStatusUpdateFactory.newLatLngZoom(suggestionResult.getAllSuggestions().get(0).pt, 15);
        baiduMap.animateMapStatus(update);

    }

    /**
     * View转换成Bitmap
     *
     * @param view
     * @return
     */
    private Bitmap getViewBitmap(View view) {
        view.setDrawingCacheEnabled(true);
        // Measuring with UNSPECIFIED lets the marker layout take its natural size before it is
        // laid out at the origin and drawn.
        view.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();

        // Builds the returned bitmap from the view's drawing cache, which belongs to the view.
        return Bitmap.createBitmap(bitmap);
    }

    /**
     * Runs on the main thread's looper, so map and view calls from location fixes happen off the
     * location callback's thread.
     */
    private Handler locHander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                BDLocation location = msg.getData().getParcelable("loc");
                if (location != null) {
                    // Stored for the relocate button, after Algorithm may already have moved it to
                    // a midpoint.
                    locationLng = new LatLng(location.getLatitude(), location.getLongitude());
                    // The accuracy circle uses the fix radius, while the heading is a fixed 100
                    // rather than a measured value.
                    MyLocationData data = new MyLocationData.Builder().accuracy(location.getRadius())
                            .direction(100).latitude(location.getLatitude())
                            .longitude(location.getLongitude()).build();
                    baiduMap.setMyLocationData(data);
                    // Only the first fix moves the camera; later fixes update the location dot
                    // only.
                    if (isFirst) {
                        isFirst = false;
                        MapStatusUpdate update = MapStatusUpdateFactory.newLatLngZoom(locationLng, 15);
                        baiduMap.animateMapStatus(update);
                    }

                    // NORMAL mode with direction enabled and a null icon, so the dot follows the
                    // data without moving the camera.
                    config = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL,
                            true, null);
                    baiduMap.setMyLocationConfigeration(config);
                }
            } catch (Exception e) {

            }
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // The MapView must get the fragment's pause and resume calls to stop and restart its
        // rendering.
        bmapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        bmapView.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the last marker icon is tracked, so only that descriptor is recycled here.
        if (markerIcon != null) {
            markerIcon.recycle();
        }
        bmapView.onDestroy();
        // The listener is removed before stopping so no fix reaches this fragment after its views
        // are gone.
        mLocationClient.unRegisterLocationListener(this); //注销掉监听
        mLocationClient.stop(); //停止定位服务
        // Matches the register in initView; this runs once per created view.
        EventBus.getDefault().unregister(this);
        if (mSuggestionSearch != null) {
            mSuggestionSearch.destroy();
        }
        // Unbinding comes last because the earlier steps still use bmapView.
        unbinder.unbind();
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // Only network and offline fixes go on; fixes of any other type, GPS included, are dropped
        // here.
        if (location != null) {
            // 只处理网络定位和离线定位的结果
            if (location.getLocType() == BDLocation.TypeNetWorkLocation
                    || location.getLocType() == BDLocation.TypeOffLineLocation) {
                // 交给Handler处理
                Message message = locHander.obtainMessage();
                // 算法处理
                Bundle data = Algorithm(location);
                if (data != null) {
                    data.putParcelable("loc", location);
                    message.setData(data);// 把处理好的去噪的数据封装成bundle.
                    locHander.sendMessage(message);// 进行返回
                }
            }
        }
    }

    /**
     * 根据与历史定位结果之间的速度加权计算抖动程度，抖动时取与上一次定位结果的中点
     *
     * @return
     */
    private Bundle Algorithm(BDLocation location) {
        // Algorithm always returns a bundle, and an "iscalculate" flag of 1 marks a fix that was
        // moved to a midpoint.
        Bundle b = new Bundle();
        // The first two fixes are only recorded, because scoring needs at least two earlier
        // records.
        if (locationList.isEmpty() || locationList.size() < 2) {
            LocationRecord locationRecord = new LocationRecord();
            locationRecord.location = location;
            locationRecord.time = System.currentTimeMillis();
            b.putInt("iscalculate", 0);
            locationList.add(locationRecord);

        } else {

            // Trimmed before scoring, so the loop below sees at most five records, and after the
            // append the list holds up to six.
            if (locationList.size() > 5)// 大于5个，删除第一个
                locationList.removeFirst();

            double score = 0;
            // Sums each record's speed relative to the new fix, multiplied by the weight for that
            // record's position in the list.
            for (int i = 0; i < locationList.size(); i++) {// 遍历历史记录队列
                // 计算速度
                LatLng lastPoint = new LatLng(locationList.get(i).location
                        .getLatitude(), locationList.get(i).location
                        .getLongitude());
                LatLng nowPoint = new LatLng(location.getLatitude(), location
                        .getLongitude());
                // 计算两个经纬度位置的距离
                double distance = DistanceUtil.getDistance(lastPoint, nowPoint);
                // 时间差ms
                double offsetTimeMs = System.currentTimeMillis()
                        - locationList.get(i).time;
                // Distance in metres divided by elapsed milliseconds and then by 1000; for
                // example, 10 m after 2000 ms gives 5e-06.
                double currentSpeed = distance / offsetTimeMs / 1000;
                // 位置权重
                score += currentSpeed * LocationWeights.EARTH_WEIGHT[i];

            }

            // Only a score strictly inside this band counts as jitter; scores below or above it
            // keep the fix unchanged.
            if (score > 9.99e-06 && score < 5e-05) {// 如果计算的值在抖动阀值范围内
                // 设置位置-将当前点的经度与上一次结果的经度相加/2
                location.setLongitude((locationList.get(locationList.size() - 1).location.getLongitude() + location.getLongitude()) / 2);
                // 设置位置-将当前点的纬度与上一次结果的纬度相加/2
                location.setLatitude((locationList.get(locationList.size() - 1).location.getLatitude() + location.getLatitude()) / 2);

                // For example, a previous longitude of 113.000 and a current one of 113.002 become
                // 113.001, and the latitude is averaged the same way.
                b.putInt("iscalculate", 1);

            } else {
                b.putInt("iscalculate", 0);
            }
            // The possibly averaged location object is what gets stored, so later scores compare
            // against smoothed points.
            LocationRecord locationRecord = new LocationRecord();
            locationRecord.location = location;
            // 记入历史定位结果
            locationRecord.time = System.currentTimeMillis();
            locationList.add(locationRecord);
        }
        return b;
    }

    /**
     * 通过LocationClientOption对象自定义开发者需要的定位方式
     */
    private void initLocation() {

        // Applied in initMap before start(), so every fix comes in bd09ll coordinates.
        LocationClientOption option = new LocationClientOption();
        //设置定位模式
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // 返回百度经纬度坐标
        option.setCoorType("bd09ll");

        // 小于1000（ms）,定位一次,无论成功与否，定位结束后都会停止定位
        option.setScanSpan(0);

        //设置是否要获取地址信息,经纬度转化成普通地址，如果false则不获取地址信息
        option.setIsNeedAddress(true);

        // 使用GPS
        option.setOpenGps(true);

        // 设置是否当GPS有效时按照1S/1次频率输出GPS结果
        option.setLocationNotify(true);

        // 设置是否需要返回位置语义化结果，可以在BDLocation.getLocationDescribe里得到
        option.setIsNeedLocationDescribe(true);

        // 设置是否需要返回位置POI结果，可以在BDLocation.getPoiList里得到
        option.setIsNeedLocationPoiList(true);

        option.setIgnoreKillProcess(false);

        option.SetIgnoreCacheException(false);

        // 设置是否过滤掉模拟的GPS数据
        option.setEnableSimulateGps(false);

        // Replaces any option set before, and takes effect for the scans that start() begins.
        mLocationClient.setLocOption(option);
    }

    /**
     * Pairs a fix with the wall-clock time it was recorded, which Algorithm uses to compute
     * elapsed time.
     */
    class LocationRecord {
        BDLocation location;
        long time;
    }

}
