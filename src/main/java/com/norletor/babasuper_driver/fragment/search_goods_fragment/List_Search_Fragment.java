/*
 * Shows a paged list of goods fetched from a server query, filtered by start region, end region
 * and vehicle length/type, inside an XListView with pull-to-refresh and pull-up loading. Popup
 * selections go through requestPrams into fields, and every query (filter change, refresh, load
 * more) rebuilds the same parameter map from those fields, so the fields are the state shared
 * between requests. Replies arrive in onResponse keyed by INIT or LODINGMORE: INIT replaces the
 * list and resets paging, LODINGMORE appends and may mark the last page. initView binds views and
 * registers with EventBus before initData runs; onDestroyView undoes both. A matching EventBus
 * string triggers a quiet refresh.
 */
package com.norletor.babasuper_driver.fragment.search_goods_fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.SpUtils;
import com.zalrotia.mylibrary.util.CommonUtils;
import com.zalrotia.mylibrary.xListView.XListView;
import com.norletor.babasuper_driver.BaseFragment;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.adapter.List_Search_goods_Adapter;
import com.norletor.babasuper_driver.bean.DictionaryResponse;
import com.norletor.babasuper_driver.bean.GoodsListResponse;
import com.norletor.babasuper_driver.custom_widget.CarFilterPopup;
import com.norletor.babasuper_driver.custom_widget.CitySelectorPopup;
import com.norletor.babasuper_driver.util.PermissionHelper;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 列表界面
 */

public class List_Search_Fragment extends BaseFragment
        implements XListView.IXListViewListener {


    /**
     * Empty-state views, filled in by onResponse when a first-page reply has no rows; the button
     * is hidden in that case.
     */
    @BindView(R.id.ll_empty_view)
    LinearLayout   llEmptyView;
    @BindView(R.id.iv_empty)
    ImageView      ivEmpty;
    @BindView(R.id.tv_empty)
    TextView       tvEmpty;
    @BindView(R.id.tv_empty_des)
    TextView       tvEmptyDes;
    @BindView(R.id.btn_sure)
    Button         btnSure;

    @BindView(R.id.xlv_list_search_goods)
    XListView       xlvListSearchGoods;
    @BindView(R.id.tv_start_address)
    TextView       tvStartAddress;
    @BindView(R.id.tv_end_address)
    TextView       tvEndAddress;
    @BindView(R.id.tv_car_length)
    TextView       tvCarLength;
    @BindView(R.id.ll1)
    LinearLayout   ll1;
    /**
     * Failure panel shown by onErrResponse and by initData when offline; reloadNetData only
     * refetches while it is visible.
     */
    @BindView(R.id.ll_not_ok)
    LinearLayout   llNotOk;
    @BindView(R.id.btn_refresh)
    Button         btnRefresh;

    @BindView(R.id.ll_start_address)
    LinearLayout   llStartAddress;
    @BindView(R.id.iv_start_arrow)
    ImageView      ivStartArrow;
    @BindView(R.id.ll_end_address)
    LinearLayout   llEndAddress;
    @BindView(R.id.iv_end_arrow)
    ImageView      ivEndArrow;
    @BindView(R.id.ll_car_length)
    LinearLayout   llCarLength;
    @BindView(R.id.iv_car_length_arrow)
    ImageView      ivCarLengthArrow;
    @BindView(R.id.view_line)
    View           viewLine;

    //起始地址
    private String sProName = "", sProId = "", sCtName = "", sCtId = "", sAName = "", sAId = "";
    /**
     * Region names and ids start as empty strings. requestPrams overwrites a whole start or end
     * set only when its province name is non-empty, so picking an end region keeps the stored
     * start region.
     */
    private String eProName = "", eProId = "", eCtName = "", eCtId = "", eAName = "", eAId = "";

    /**
     * The region selectors and their windows are rebuilt on each click and set back to null by
     * their dismiss listeners.
     */
    private CitySelectorPopup stratPcaPopupWindows;      //起始地选择 省市区
    private PopupWindow       startPopupWindow;          //起始地 省市区
    private CitySelectorPopup endPopupWindows;           //目的地地选择 省市区
    private PopupWindow       endPopupWindow;            //目的地 省市区
    //筛选
    private CarFilterPopup carLength_carType_popwindow; //车长选择

    /**
     * Built lazily once on the first car-filter click and reused afterwards.
     */
    private PopupWindow     carLength_popupWindow;       //车辆选择窗口

    /**
     * Filter values sent with every query; strPaixu starts as "0" for sortType. The goods-type,
     * role, weight, volume and sort fields change only when requestPrams gets a non-empty
     * goodsFilterChanged, which no call in this class passes.
     */
    private String strCarLength = "", strCarType = "", strGoodsType = "", strRole = "", strPaixu = "0"
            , strWeight = "", strVolume = "";
    /**
     * Footer added when the last page is reached and removed again by the next successful
     * first-page reply.
     */
    private View footView;

    /**
     * Holds the latest parsed reply, either the first page or the most recent extra page;
     * onErrResponse clears its result list.
     */
    private GoodsListResponse searchGoodsListBean;

    private List_Search_goods_Adapter list_search_goods_adapter;

    /**
     * Dictionary read from local storage by getNeedData; the car-filter popup opens only once this
     * is non-null.
     */
    private DictionaryResponse realNameBasicDataBean;       //基础数据


    private Unbinder unbinder;

    /**
     * One-based page number. Fresh queries reset it to 1, onLoadMore raises it, and a non-200
     * extra-page reply lowers it again, e.g. 1 → 2 on pull-up, then back to 1 so the next pull
     * retries page 2.
     */
    private int     pages    = 1;

    /**
     * Set when an extra page comes back short; onLoadMore then stops requesting. Cleared by each
     * successful first-page reply.
     */
    private boolean isLastPage = false;

    //location view
    int           viewLocation[] = new int[2]; //屏幕坐标点。用于定位view当前位置


    /**
     * Request codes passed as the what argument to HttpUtils.doPost and handed back to onResponse
     * to pick the handling branch.
     */
    private final int INIT = 0, LODINGMORE = 2;


    /**
     * Starts a first-page query with isReload true, then loads the dictionary once from storage.
     * On IOException or empty data the dictionary stays null, so a car-filter click does nothing.
     */
    private void getNeedData() {
        request(true);
        try {
            if (null == realNameBasicDataBean) {
                String realNameBasicData = CommonUtils.loadData(getActivity(), "RealName_BasicData");
                if (!TextUtils.isEmpty(realNameBasicData)) {
                    realNameBasicDataBean = AppManager.getInstance().gson.fromJson(realNameBasicData, DictionaryResponse.class);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //外部通知 接单成功
    @Subscribe(priority = 99997, sticky = true, threadMode = ThreadMode.MAIN)
    public void handleEvent(String event) {
        // The subscription is sticky, so a matching string posted before registration is delivered
        // when initView registers. Only this exact string starts a refresh, with isReload false.
        if (event.equals("接单成功")) {
            request(false);
        }
        // Cancellation is attempted for any String, matched or not. The bus rejects it outside a
        // posting-thread delivery, and that rejection is ignored.
        try {
            EventBus.getDefault().cancelEventDelivery(event);
        } catch (EventBusException e) {
            e.printStackTrace();
        }

    }


    /**
     * Stops the list indicators, disables pull-up loading and shows the failure panel. The shown
     * rows are cleared only when both an adapter and an earlier reply exist, by nulling the
     * reply's result and refreshing the adapter with it.
     */
    @Override
    public void onErrResponse(Throwable ex) {
        super.onErrResponse(ex);
        onLoad(xlvListSearchGoods);
        xlvListSearchGoods.setPullLoadEnable(false);
        llNotOk.setVisibility(View.VISIBLE);
        llEmptyView.setVisibility(View.GONE);
        if (null != list_search_goods_adapter) {
            if (null != searchGoodsListBean) {
                searchGoodsListBean.setResult(null);
                list_search_goods_adapter.refresh(searchGoodsListBean);
            }
        }
    }

    @Override
    public void onResponse(JSONObject jsonObject, int what) {
        // Indicators stop and both panels hide before parsing, so any reply removes a failure
        // panel left by an earlier error.
        onLoad(xlvListSearchGoods);
        llNotOk.setVisibility(View.GONE);
        llEmptyView.setVisibility(View.GONE);
        switch (what) {
            case INIT:         //初始化
                searchGoodsListBean   = AppManager.getInstance().gson.fromJson(jsonObject.toString(), GoodsListResponse.class);
                if (null != searchGoodsListBean) {
                    // The empty state depends only on the row count and is checked before the
                    // result code, so zero rows show it whatever the code is.
                    if (searchGoodsListBean.getResult().size() < 1) {
                        llEmptyView.setVisibility(View.VISIBLE);
                        ivEmpty.setImageResource(R.mipmap.icon_empty_goods);
                        tvEmpty.setText("暂无货源");
                        tvEmptyDes.setText("不好意思您来晚了,货源已经被抢走了~");
                        btnSure.setVisibility(View.GONE);
                    }
                    // The result code is compared as the string "200"; any other code only shows
                    // the server message and leaves the list as it was.
                    if (searchGoodsListBean.getResultCode().equals("200")) {
                        // The footer may have been added by an earlier last-page reply; removing
                        // it here lets a new query start with further pages possible.
                        xlvListSearchGoods.removeFooterView(footView);
                        isLastPage = false;
                        // Ten matches the rows parameter. A reply of 7 rows means no next page, so
                        // pull-up stays off; exactly 10 enables it, and if no more exist the next
                        // load returns fewer and marks the last page.
                        if (searchGoodsListBean.getResult().size() < 10) {
                            xlvListSearchGoods.setPullLoadEnable(false);
                        } else {
                            xlvListSearchGoods.setPullLoadEnable(true);
                        }
                        // The adapter is created on the first successful reply and refreshed in
                        // place afterwards.
                        if (null == list_search_goods_adapter) {
                            list_search_goods_adapter = new List_Search_goods_Adapter(getActivity(), searchGoodsListBean);
                            xlvListSearchGoods.setAdapter(list_search_goods_adapter);
                        } else {
                            list_search_goods_adapter.refresh(searchGoodsListBean);
                        }
                    } else {
                        showToast(searchGoodsListBean.getMsg());
                    }
                }
                break;
            case LODINGMORE:  //加载更多
                searchGoodsListBean = AppManager.getInstance().gson.fromJson(jsonObject.toString(), GoodsListResponse.class);

                if (null != searchGoodsListBean) {
                    if (searchGoodsListBean.getResultCode().equals("200")) {
                        // Appends to the adapter built by an earlier successful first-page reply.
                        list_search_goods_adapter.addMore(searchGoodsListBean);
                        // A short page, e.g. 4 rows, marks the end: pull-up is disabled and the
                        // footer is shown below the rows.
                        if (searchGoodsListBean.getResult().size() < 10) {
                            isLastPage = true;
                            xlvListSearchGoods.setPullLoadEnable(false);
                            xlvListSearchGoods.addFooterView(footView);
                        }
                    } else {
                        // On a non-200 code the page counter steps back so the failed page is
                        // asked for again on the next pull.
                        isLastPage = false;
                        pages--;
                        showToast(searchGoodsListBean.getMsg());
                    }
                }
                break;
        }

    }

    @Override
    public void initData() {
        // When offline no request is sent; the failure panel stays up until reloadNetData sees the
        // network return.
        if (!CommonUtils.isNetworkConnected(getActivity())) {
            llNotOk.setVisibility(View.VISIBLE);
            //网络连接失败,请检查网络
            showToast("网络连接失败,请检查网络");
        } else {
            getNeedData();
        }
    }

    @Override
    public View initView() {
        // Views are bound to the annotated fields here; the Unbinder is kept so onDestroyView can
        // release them.
        View         view         = View.inflate(getActivity(), R.layout.fragment_list_search_goods, null);
        unbinder = ButterKnife.bind(this, view);
        // Pull-up loading starts off and is turned on only by a first-page reply with 10 rows.
        xlvListSearchGoods.setPullRefreshEnable(true);
        xlvListSearchGoods.setPullLoadEnable(false);//关闭上拉加载更多
        xlvListSearchGoods.setAutoLoadEnable(false);// 关闭自动加载
        xlvListSearchGoods.setXListViewListener(this);
        xlvListSearchGoods.setRefreshTime(getTime());

        // Footer inflated once and reused by every add and remove on the list.
        footView = View.inflate(getActivity(), R.layout.foot_view, null);

        // Paired with the unregister in onDestroyView; without it the string event would not reach
        // handleEvent.
        EventBus.getDefault().register(this);
        return view;
    }

    /**
     * @return 是否需要申请定位权限
     */
    public boolean isLocationStatePermission(int permissState) {
        //6.0动态权限
        boolean isRequest = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED;
        // When it returns true the permission request has been fired with the given request code,
        // and the callers return without opening a popup, so the user clicks again after granting.
        if (isRequest) {
            PermissionHelper.getInstance().requestPermission(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, permissState);
        }
        return isRequest;
    }


    @OnClick({R.id.btn_refresh, R.id.ll_car_length, R.id.ll_start_address, R.id.ll_end_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_refresh:

                request(true);
                break;
            case R.id.ll_start_address:         //起始地点
                //定位权限
                if (isLocationStatePermission(3)) {
                    return;
                }
                // A fresh selector and window are built on each click; mode 2 is passed through
                // unchanged to the popup.
                stratPcaPopupWindows = new CitySelectorPopup();
                startPopupWindow     = stratPcaPopupWindows.cretePCAPopWindow(getActivity(), 2);
                if (!startPopupWindow.isShowing()) {
                    //适配7.0系统
                    if (Build.VERSION.SDK_INT != 24) {
                        startPopupWindow.showAsDropDown(llStartAddress);
                    } else {
                        // On API 24 the window is placed by hand: x 0 and y at the anchor's window
                        // top plus its height, e.g. top 300 px and height 120 px put the popup at
                        // y 420.
                        llStartAddress.getLocationInWindow(viewLocation);
                        startPopupWindow.showAtLocation(llStartAddress, Gravity.NO_GRAVITY, 0, viewLocation[1] + llStartAddress.getHeight());
                    }
                } else {
                    startPopupWindow.dismiss();
                }

                stratPcaPopupWindows.setOnSelectListener(new CitySelectorPopup.OnRegionSelectListener() {

                    @Override
                    public void getId(String s_proName, String s_proId
                            , String s_ctName, String s_ctId
                            , String s_areaName, String s_areaId) {
                        // The label shows the most specific level chosen: province when no city,
                        // city when no area, otherwise the area.
                        if (TextUtils.isEmpty(s_ctName)) {
                            tvStartAddress.setText(s_proName);
                        } else {
                            if (TextUtils.isEmpty(s_areaName)) {
                                tvStartAddress.setText(s_ctName);
                            } else {
                                tvStartAddress.setText(s_areaName);
                            }
                        }
                        // Only the six start arguments are set, so the end region and car filter
                        // keep their stored values while a new first-page query is sent.
                        requestPrams(s_proName, s_proId, s_ctName, s_ctId, s_areaName, s_areaId, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
                        // Dismissing fires the listener below, which drops both references so the
                        // next click builds new ones.
                        startPopupWindow.dismiss();
                    }
                });
                startPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        stratPcaPopupWindows = null;
                        startPopupWindow     = null;
                    }
                });
                break;
            case R.id.ll_end_address:           //结束地点
                //定位权限
                if (isLocationStatePermission(3)) {
                    return;
                }
                endPopupWindows = new CitySelectorPopup();
                endPopupWindow  = endPopupWindows.cretePCAPopWindow(getActivity(), 2);
                if (!endPopupWindow.isShowing()) {
                    //适配7.0系统
                    if (Build.VERSION.SDK_INT != 24) {
                        endPopupWindow.showAsDropDown(llEndAddress);
                    } else {
                        llEndAddress.getLocationInWindow(viewLocation);
                        endPopupWindow.showAtLocation(llEndAddress, Gravity.NO_GRAVITY, 0, viewLocation[1] + llEndAddress.getHeight());
                    }
                } else {
                    endPopupWindow.dismiss();
                }

                endPopupWindows.setOnSelectListener(new CitySelectorPopup.OnRegionSelectListener() {

                    @Override
                    public void getId(String e_proName, String e_proId
                            , String e_ctName, String e_ctId
                            , String e_areaName, String e_areaId) {
                        // Same label rule as the start side: province, then city, then area,
                        // whichever is the deepest non-empty level.
                        if (TextUtils.isEmpty(e_ctName)) {
                            tvEndAddress.setText(e_proName);
                        } else {
                            if (TextUtils.isEmpty(e_areaName)) {
                                tvEndAddress.setText(e_ctName);
                            } else {
                                tvEndAddress.setText(e_areaName);
                            }
                        }
                        // Only the end arguments are set; the start region and filters stay as
                        // stored and paging restarts at page 1.
                        requestPrams(null, null, null, null, null, null, e_proName, e_proId, e_ctName, e_ctId, e_areaName, e_areaId, null, null, null, null, null, null, null, null, null);
                        endPopupWindow.dismiss();
                    }
                });
                endPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        endPopupWindows = null;
                        endPopupWindow  = null;
                    }
                });
                break;

            case R.id.ll_car_length:        //车长车型选择
                // Without the dictionary there are no options to build, so the click is ignored.
                if (realNameBasicDataBean != null) {
                    // The popup keeps its earlier selection state because it is built once; the
                    // listener below is set again on every click.
                    if (null == carLength_carType_popwindow) {
                        carLength_carType_popwindow = new CarFilterPopup();
                        carLength_popupWindow       = carLength_carType_popwindow.creteCarLengthPopWindow(
                                getActivity(), realNameBasicDataBean.getResult(), 1);
                    }
                    if (!carLength_popupWindow.isShowing()) {
                        //适配7.0系统
                        if (Build.VERSION.SDK_INT != 24) {
                            carLength_popupWindow.showAsDropDown(llCarLength);
                        } else {
                            llCarLength.getLocationInWindow(viewLocation);
                            carLength_popupWindow.showAtLocation(llCarLength, Gravity.NO_GRAVITY, 0, viewLocation[1] + llCarLength.getHeight());
                        }
                    } else {
                        carLength_popupWindow.dismiss();
                    }
                    carLength_carType_popwindow.setOnchangeListener(new CarFilterPopup.OnFilterChangeListener() {
                        @Override
                        public void getText(String carLength, String carLengthId, String carType, String carTypeId) {
                            //友盟统计
                            MobclickAgent.onEvent(getActivity(), "goods_list_search");

                            // Both empty restores the default label; both "不限" shows that word
                            // alone, otherwise the label is type, a bar and length with a metre
                            // unit.
                            if (TextUtils.isEmpty(carType) && TextUtils.isEmpty(carLength)) {
                                tvCarLength.setText("车长车型");
                            } else {
                                if (!carType.isEmpty() && !carLength.isEmpty()) {
                                    if (carType.equals("不限") && carLength.equals("不限")) {
                                        tvCarLength.setText("不限");
                                    } else {
                                        tvCarLength.setText(carType + "|" + carLength + "米");
                                    }
                                }
                            }

                            // The "不限" choice is sent as an empty id, so the query carries no
                            // constraint for that field.
                            if (carLength.equals("不限")) {
                                carLengthId = "";
                            }
                            if (carType.equals("不限")) {
                                carTypeId = "";
                            }
                            // The "1" flag makes requestPrams overwrite both car fields, empty ids
                            // included; the goods filters stay untouched.
                            requestPrams(null, null, null, null, null, null, null, null, null, null, null, null, carLengthId, carTypeId, null, null, null, null, null, "1", null);
                            carLength_popupWindow.dismiss();
                        }
                    });
                }
                break;

        }
    }


    /**
     * Merges the given values into the stored filter state one group at a time, then sends a
     * first-page INIT query with isReload true. A group is updated only when its trigger is
     * non-empty: the province name for each region set, the changed flags for the car and goods
     * filters.
     */
    public void requestPrams(String s_proName, String s_proId
            , String s_ctName, String s_ctId
            , String s_areaName, String s_areaId, String e_proName, String e_proId
            , String e_ctName, String e_ctId
            , String e_areaName, String e_areaId, String strCarLength
            , String strCarType, String strRole, String strGoodsType
            , String strPaixu, String strWeight, String strVolume
            , String carFilterChanged, String goodsFilterChanged) {
        //起始地址
        if (!TextUtils.isEmpty(s_proName)) {
            this.sProName = s_proName;
            this.sProId   = s_proId;
            this.sCtName  = s_ctName;
            this.sCtId    = s_ctId;
            this.sAName   = s_areaName;
            this.sAId     = s_areaId;
        }
        //目的地址
        if (!TextUtils.isEmpty(e_proName)) {
            this.eProName = e_proName;
            this.eProId   = e_proId;
            this.eCtName  = e_ctName;
            this.eCtId    = e_ctId;
            this.eAName   = e_areaName;
            this.eAId     = e_areaId;
        }
        //车长车型
        if (!TextUtils.isEmpty(carFilterChanged)) {
            this.strCarLength = strCarLength;
            this.strCarType   = strCarType;
        }
        if (!TextUtils.isEmpty(goodsFilterChanged)) {
            this.strGoodsType = strGoodsType;
            this.strRole      = strRole;
            this.strPaixu     = strPaixu;
            this.strWeight    = strWeight;
            this.strVolume    = strVolume;
        }

        // Any filter change restarts paging, so the reply replaces the list instead of appending.
        pages = 1;
        Map<String, String> params = new HashMap<>();
        params.put("userId", SpUtils.getString(getActivity(), "userId"));
        params.put("token", SpUtils.getString(getActivity(), "token"));
        // The key pageSize carries the current page number, while rows carries the page length of
        // 10 that onResponse compares row counts against.
        params.put("pageSize", pages + "");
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

        params.put("vehicleLength", this.strCarLength);
        params.put("vehicleType", this.strCarType);
        params.put("userType", this.strRole);
        params.put("goodsTypeCode", this.strGoodsType);
        params.put("goodsTraffic", this.strWeight);
        params.put("goodsBulk", this.strVolume);
        params.put("sortType", this.strPaixu);

        // Same endpoint and INIT code as request, so the reply is handled as a fresh first page.
        HttpUtils.doPost("https://api.example/app/business/baReleaseGoods/queryReleaseGoodsInfo.do", params, INIT, this, true);
    }


    @Override
    public void reloadNetData(boolean isReload) {
        super.reloadNetData(isReload);
        if (isReload && llNotOk.getVisibility() == View.VISIBLE) {
            getNeedData();
        } else if (!isReload) {
            showToast("网络连接失败,请检查网络");
        }
    }

    //刷新请求
    public void request(boolean isReload) {
        // Builds the same map from the stored filters. isReload is forwarded as the last doPost
        // argument: the initial load and refresh button pass true, pull-to-refresh and the bus
        // event pass false.
        pages = 1;
        Map<String, String> params = new HashMap<>();
        params.put("userId", SpUtils.getString(getActivity(), "userId"));
        params.put("token", SpUtils.getString(getActivity(), "token"));
        params.put("pageSize", pages + "");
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

        params.put("vehicleLength", this.strCarLength);
        params.put("vehicleType", this.strCarType);
        params.put("userType", this.strRole);
        params.put("goodsTypeCode", this.strGoodsType);
        params.put("goodsTraffic", this.strWeight);
        params.put("goodsBulk", this.strVolume);
        params.put("sortType", this.strPaixu);

        HttpUtils.doPost("https://api.example/app/business/baReleaseGoods/queryReleaseGoodsInfo.do", params, INIT, this, isReload);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reruns the current filters from page 1 without changing any of them.
        request(false);
    }

    @Override
    public void onLoadMore() {
        // Past the last page no request is made; pull-up is switched off and the loading indicator
        // is stopped.
        if (!isLastPage) {
            // Raised before the request so the map carries the next page; onResponse lowers it
            // again if the server code is not "200".
            pages++;
            Map<String, String> params = new HashMap<>();
            params.put("userId", SpUtils.getString(getActivity(), "userId"));
            params.put("token", SpUtils.getString(getActivity(), "token"));
            params.put("pageSize", pages + "");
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

            params.put("vehicleLength", this.strCarLength);
            params.put("vehicleType", this.strCarType);
            params.put("userType", this.strRole);
            params.put("goodsTypeCode", this.strGoodsType);
            params.put("goodsTraffic", this.strWeight);
            params.put("goodsBulk", this.strVolume);
            params.put("sortType", this.strPaixu);

            // Sent with LODINGMORE so onResponse appends these rows rather than replacing the
            // list.
            HttpUtils.doPost("https://api.example/app/business/baReleaseGoods/queryReleaseGoodsInfo.do", params, LODINGMORE, this, false);
        } else {
            xlvListSearchGoods.setPullLoadEnable(false);
            onLoad(xlvListSearchGoods);
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters from the bus and unbinds the views; the bound view fields must not be used
        // after this.
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
