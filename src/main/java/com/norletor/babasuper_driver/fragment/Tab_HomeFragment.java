/*
 * Shows a driver's saved common routes and a paged list of goods offers for the city found from
 * the saved location, plus an unread-message dot and an advert dialog. initView binds the views,
 * registers for EventBus events and sets up both lists. initData then resolves cityCode from the
 * bundled region JSON and calls getNeedData, whose INIT reply fills the routes and the first goods
 * page. Reaching the bottom of the scroll view asks for the next page as MORE, and onResponse or
 * onErrResponse either advance or roll back the shared pageSize, goodsNumber, isNeedRequest and
 * isLoadingMore state. cityCode is sent with every list request, so it should be resolved before
 * one is made.
 */
package com.norletor.babasuper_driver.fragment;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.address_pickerview.ProvinceBean;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.CommonUtils;
import com.zalrotia.mylibrary.util.LogUtil;
import com.zalrotia.mylibrary.util.SpUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norletor.babasuper_driver.BaseFragment;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.activity.AddCommonRouteActivity;
import com.norletor.babasuper_driver.activity.BrowseRecordActivity;
import com.norletor.babasuper_driver.activity.LocationNewActivity;
import com.norletor.babasuper_driver.activity.MainActivity;
import com.norletor.babasuper_driver.activity.MsgCenterActivity;
import com.norletor.babasuper_driver.activity.MyWebViewActivity;
import com.norletor.babasuper_driver.activity.UserCerActivity;
import com.norletor.babasuper_driver.adapter.HomeRouteGoodSAdapter;
import com.norletor.babasuper_driver.adapter.RouteLineAdapter;
import com.norletor.babasuper_driver.bean.AdvertResponse;
import com.norletor.babasuper_driver.bean.PageResult2;
import com.norletor.babasuper_driver.custom_widget.AuthentDialog;
import com.norletor.babasuper_driver.custom_widget.StickyScrollView;
import com.norletor.babasuper_driver.ScrollViewListener;
import com.norletor.babasuper_driver.util.PermissionHelper;
import com.uuch.adlibrary.AdManager;
import com.uuch.adlibrary.bean.AdInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * MainActivity calls MsgDot and updateRoute through MessageListener, and the StickyScrollView
 * reports scrolling through ScrollViewListener.
 */
public class Tab_HomeFragment extends BaseFragment implements MainActivity.MessageListener, ScrollViewListener {

    /**
     * Task codes are passed to HttpUtils.doPost and come back in onResponse to tell the replies
     * apart, so they must stay distinct from each other and from the literal 6 used in
     * httpContact.
     */
    private final int AD = 3;
    private final int INIT = 5;
    private final int REFRESH = 11;
    private final int MORE = 22;

    @BindView(R.id.rl_msg)
    RelativeLayout rlMsg;
    @BindView(R.id.iv_dot)
    ImageView ivDot;
    @BindView(R.id.iv_msg)
    ImageView ivMsg;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.ll_not_ok)
    LinearLayout llNotOk;
    @BindView(R.id.ll_ok)
    LinearLayout llOk;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @BindView(R.id.sc_view)
    StickyScrollView scView;
    @BindView(R.id.recyclerView_route)
    RecyclerView recyclerViewRoute;
    @BindView(R.id.recyclerView_goods)
    RecyclerView recyclerViewGoods;

    /**
     * Entries handed to AdManager; the AD reply clears this list and puts in exactly one entry.
     */
    List<AdInfo> advList = new ArrayList<AdInfo>();

    @BindView(R.id.ll_no_route_view)
    LinearLayout llNoRouteView;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.ll_goods)
    LinearLayout llGoods;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_change_data)
    TextView tvChangeData;
    @BindView(R.id.tv_route_tips)
    TextView tvRouteTips;
    @BindView(R.id.btn_add_line)
    Button btnAddLine;

    private Unbinder unbinder;
    private MainActivity mainActivity;
    private AuthentDialog tips;

    /**
     * Region value whose label matches the saved location; it stays null until getCityCode finds a
     * match and is sent as startAddressCityid.
     */
    private String cityCode;
    private RouteLineAdapter lineAdapter;

    /**
     * Routes from the last successful INIT reply; updateRoute changes their totals in place.
     */
    private List<PageResult2.ResultData.CommonRoute> routes;
    /**
     * Despite its name, pageSize holds the 1-based page number sent to the goods query, and rows
     * holds the page length.
     */
    private int pageSize = 1;
    private int rows = 1;
    private HomeRouteGoodSAdapter goodsAdapter;
    private int allGoods = 0;
    List<PageResult2.ResultData.GoodsInfo> goods = new ArrayList<>();
    /**
     * Total offer count reported by the server, not the size of goods; the paging checks compare
     * it with pageSize * 5.
     */
    private int goodsNumber = 0;
    /**
     * Cleared by MsgDot and set when the message row is tapped.
     */
    public boolean isOnClick = false;
    @BindView(R.id.tv_record)
    TextView tvRecord;

    @Override
    public View initView() {
        // Views must be bound before handlerScroll, because that method configures the bound
        // RecyclerViews; the cast requires the host activity to be a MainActivity, or it throws
        // ClassCastException.
        View view = View.inflate(getActivity(), R.layout.fragment_home2, null);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        handlerScroll();
        mainActivity = (MainActivity) getActivity();
        mainActivity.setMsgListener(this);
        return view;
    }

    @Override
    public void MsgDot() {
        isOnClick = false;
        ivDot.setVisibility(View.VISIBLE);
    }

    private void createAd() {
        // Builds the advert dialog from advList with padding 20 and a width-to-height ratio of
        // 0.75.
        final AdManager manager = new AdManager(getActivity(), advList);
        manager.setPadding(20)
                .setWidthPerHeight(0.75f)
                .setOnImageClickListener(new AdManager.OnImageClickListener() {
                    @Override
                    public void onImageClick(View view, AdInfo advInfo) {
                        // With no link, the click returns here and the dialog is not dismissed.
                        if (TextUtils.isEmpty(advInfo.getUrl())) return;
                        // Only the text before the first comma is used, so "a,b" becomes "a".
                        String url = advInfo.getUrl().split(",")[0];
                        if (url.startsWith("http")) {
                            startActivity(new Intent(getActivity(), MyWebViewActivity.class)
                                    .putExtra("title", TextUtils.isEmpty(advInfo.getAdId()) ? "" : advInfo.getAdId())
                                    .putExtra("url", url));
                        } else {

                            try {
                                // 非网址时按页面类名打开应用内页面
                                Class<?> aClass = Class.forName("com.norletor.babasuper_driver.activity." + url);
                                Intent intent = new Intent(getActivity(), aClass);
                                startActivity(intent);
                            } catch (ClassNotFoundException e) {
                                e.printStackTrace();
                            }

                        }
                        manager.dismissAdDialog();
                    }
                })
                .showAdDialog(-11);
    }

    @Override
    public void onScrollChanged(StickyScrollView scrollView, int x, int y, int oldx, int oldy) {
        /** 滚动到顶部 */
        if (y == 0) {
            LogUtil.e("滚动到顶部");
        }
    }

    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        // isNeedRequest is cleared before the request and is restored by the MORE reply or by
        // onErrResponse, so repeated over-scroll events cannot send the same page twice.
        if (clampedY && isNeedRequest) {
            // With 12 offers in total, page 1 gives 5 < 12 and page 2 is requested, page 2 gives
            // 10 < 12 and page 3 is requested, and at page 3, 15 < 12 fails, so no further
            // requests are sent.
            if (pageSize * 5 < goodsNumber) {
                //加载更多
                isNeedRequest = false;
                isLoadingMore = true;
                pageSize = pageSize + 1;
                rows = 5;
                requestGoodsList(true, MORE);
                LogUtil.e("滚动到底部");
            }
        }
    }

    private void handlerScroll() {
        // Both lists refuse vertical scrolling and have nested scrolling disabled, so only the
        // outer StickyScrollView scrolls, and its over-scroll is what triggers loading more.
        recyclerViewRoute.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        lineAdapter = new RouteLineAdapter(getActivity());
        recyclerViewRoute.setAdapter(lineAdapter);
        recyclerViewRoute.setNestedScrollingEnabled(false);
        recyclerViewRoute.setHasFixedSize(true);

        recyclerViewGoods.setFocusable(false);
        recyclerViewGoods.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        goodsAdapter = new HomeRouteGoodSAdapter(getActivity());
        recyclerViewGoods.setAdapter(goodsAdapter);
        recyclerViewGoods.setNestedScrollingEnabled(false);
        recyclerViewGoods.setHasFixedSize(true);
        recyclerViewGoods.setFocusable(false);
        // Without this registration, neither onScrollChanged nor onOverScrolled is called, and
        // paging never starts.
        scView.setScrollViewListener(this);

        // A call tap on a goods row records the contact through httpContact.
        goodsAdapter.setphoneCallOnClickListener(goodsId -> httpContact(goodsId));
    }

    /**
     * 记录联系货主
     */
    private void httpContact(String goodsId) {
        // Posts with task code 6; onResponse has no case for 6, so the reply is ignored apart from
        // a null check.
        Map<String, String> params = new HashMap<>();
        params.put("goodsId", goodsId);
        params.put("userId", SpUtils.getString(getActivity(), "userId"));
        params.put("token", SpUtils.getString(getActivity(), "token"));
        HttpUtils.doPost("https://api.example/app/history/recordHistory.do", params, 6, this, false);
    }

    /**
     * 广告
     */
    private void httpRequest() {
        // The reply arrives under AD, where it is turned into one AdInfo and shown with createAd.
        Map<String, String> params = new HashMap<>();
        params.put("code", "CA002");
        params.put("token", SpUtils.getString(getActivity(), "token"));
        HttpUtils.doPost("https://api.example/app/business/logo/queryAdvertCode?", params, AD, this, false);
    }

    /**
     * Always restarts at page 1 and reloads the routes and first goods page as INIT. A swipe
     * refresh passes false for the show flag, since its own spinner is already visible.
     */
    private void getNeedData(boolean isRefresh) {
        pageSize = 1;
        if (isRefresh) {
            request(false, INIT);
        } else {
            request(true, INIT);
        }

        String locationCity = SpUtils.getString(getActivity(), "locationCity");
        // A value of one space counts as missing, just like an empty one.
        if (!TextUtils.isEmpty(locationCity) && !locationCity.equals(" ")) {
            tvLocation.setText(locationCity);
        } else {
            String location = SpUtils.getString(getActivity(), "location");
            // When neither value is saved, a failure text is shown and the goods block is hidden.
            if (TextUtils.isEmpty(location)) {
                tvLocation.setText("位置获取失败");
                llGoods.setVisibility(View.GONE);
            } else {
                tvLocation.setText(location);
            }
        }
    }


    @Override
    public void reloadNetData(boolean hasNet) {
        super.reloadNetData(hasNet);
        // Reloads only when the connection is back and the offline layout is the one showing;
        // losing the connection only shows a toast and leaves the layout as it is.
        if (hasNet && llNotOk != null && llNotOk.getVisibility() == View.VISIBLE) {
            llOk.setVisibility(View.VISIBLE);
            llNotOk.setVisibility(View.GONE);
            getNeedData(false);
        } else if (!hasNet) {
            showToast("网络连接失败,请检查网络");
        }
    }


    @BindView(R.id.btn_refresh)
    Button btnRefresh;

    @OnClick({R.id.btn_refresh, R.id.tv_record,R.id.rl_msg, R.id.tv_change_data, R.id.tv_edit, R.id.btn_add_line, R.id.tv_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_refresh:
                if (CommonUtils.isNetworkConnected(getActivity())) {
                    llOk.setVisibility(View.VISIBLE);
                    llNotOk.setVisibility(View.GONE);
                    // The list requests send cityCode, so an unresolved code is looked up again
                    // before reloading.
                    if (TextUtils.isEmpty(cityCode)) {
                        getCityCode();
                    }
                    getNeedData(false);
                } else {
                    showToast("网络异常");
                    llOk.setVisibility(View.GONE);
                    llNotOk.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rl_msg:
                isOnClick = true;
                ivDot.setVisibility(View.GONE);
                startActivity(new Intent(getActivity(), MsgCenterActivity.class));
                break;
            case R.id.tv_location:
                startActivityForResult(new Intent(getActivity(), LocationNewActivity.class), 10002);
                // Opens the location picker for a result and asks for the location permission at
                // the same time.
                PermissionHelper.getInstance().requestLocationPermission(getActivity(), 33);
                break;
            case R.id.btn_add_line:
                // Only a saved authentication value of "2" opens route adding; any other value
                // shows the certification dialog instead.
                if (SpUtils.getString(getActivity(), "authentication").equals("2")) {
                    startActivity(new Intent(getActivity(), AddCommonRouteActivity.class).putExtra("type", 1));
                } else {
                    showAuthentDialog();
                }
                break;
            case R.id.tv_edit:
                // The button's own label holds the edit state, so the two strings here must match
                // the ones set below, or the toggle stops working.
                if (tvEdit.getText().toString().equals("编辑")) {
                    lineAdapter.changeVisible(true);
                    tvEdit.setText("完成");
                } else {
                    lineAdapter.changeVisible(false);
                    tvEdit.setText("编辑");
                }
                break;
            case R.id.tv_change_data:
                // Resets paging to page 1 with one row, and the REFRESH reply replaces the goods
                // list.
                pageSize = 1;
                rows = 1;
                requestGoodsList(false, REFRESH);
                break;
            case R.id.tv_record:
                startActivity(new Intent(getActivity(), BrowseRecordActivity.class));
                break;
            default:
                break;
        }
    }

    private void showAuthentDialog() {
        // The dialog is created once and reused, and its listener is set again on each show; OK
        // opens the certification screen.
        if (tips == null) {
            tips = new AuthentDialog(getActivity());
        }
        tips.setOnClickListener(new AuthentDialog.OkClickListener() {
            @Override
            public void clickOnOk() {
                startActivity(new Intent(getActivity(), UserCerActivity.class));
            }
        });
        tips.show();
    }

    /**
     * isNeedRequest allows the next page to be requested on over-scroll, and isLoadingMore marks a
     * MORE request in flight so onErrResponse knows whether to roll back pageSize.
     */
    private boolean isNeedRequest = true;
    private boolean isLoadingMore = false;

    @Override
    public void initData() {
        // cityCode is resolved first because getNeedData sends it with the requests.
        getCityCode();
        if (!CommonUtils.isNetworkConnected(getActivity())) {
            llOk.setVisibility(View.GONE);
            llNotOk.setVisibility(View.VISIBLE);
            showToast("网络连接失败,请检查网络");
        } else {
            getNeedData(false);
        }
    }

    private void getCityCode() {
        // Unlike getNeedData, this method prefers "location" over "locationCity". When both are
        // empty, it does nothing and cityCode keeps its old value.
        String locationCity = SpUtils.getString(getActivity(), "location");
        if (TextUtils.isEmpty(locationCity)) {
            locationCity = SpUtils.getString(getActivity(), "locationCity");
        }
        String json = "";
        if (!TextUtils.isEmpty(locationCity)) {
            json = getCityJson();
            List<ProvinceBean> provinceBeans = new Gson().fromJson(json, new TypeToken<List<ProvinceBean>>() {
            }.getType());
            // Every child city of every province is checked for an exact label match, and a later
            // match overwrites an earlier one.
            for (int i = 0; i < provinceBeans.size(); i++) {
                if (provinceBeans.get(i).getChildren()!=null&&provinceBeans.get(i).getChildren().size() > 0) {
                    for (int j = 0; j < provinceBeans.get(i).getChildren().size(); j++) {
                        if (provinceBeans.get(i).getChildren().get(j).getLabel().equals(locationCity)) {
                            cityCode =provinceBeans.get(i).getChildren().get(j).getValue();
                        }
                    }
                }
                if (!TextUtils.isEmpty(cityCode)) continue;
            }
        }
    }

    private String getCityJson() {
        // Lines are joined without newlines, which does not change the JSON; an IOException is
        // only printed, leaving whatever text was read so far.
        String json;
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = getActivity().getAssets();

            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open("address_regions.json")))) {

                String line;
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        json = stringBuilder.toString();
        return json;
    }

    /**
     * 常用干线
     */
    private void request(boolean isShow, int task) {
        final Map<String, String> params = new HashMap<>();
        String userId = SpUtils.getString(getActivity(), "userId");
        //用户id
        params.put("userId", userId);
        //起点市级行政编码
        params.put("startAddressCityid", cityCode);
        //页码
        params.put("pageSize", "1");
        //每页数量
        params.put("rows", "5");
        params.put("userId", SpUtils.getString(getActivity(), "userId"));
        params.put("token", SpUtils.getString(getActivity(), "token"));
        HttpUtils.doPost("https://api.example/app/bussiness/baReleaseline/queryDriverCommonRoute.do", params, task, this, isShow);
    }

    /**
     * 零担货源列表
     */
    private void requestGoodsList(boolean isShow, int task) {
        // Uses the pageSize and rows fields as they stand, so callers set them before calling
        // this.
        final Map<String, String> param = new HashMap<>();
        param.put("userId", SpUtils.getString(getActivity(), "userId"));
        // 定位城市行政编码
        param.put("startAddressCityid", cityCode);
        param.put("pageSize", "" + pageSize);
        param.put("rows", "" + rows);
        param.put("token", SpUtils.getString(getActivity(), "token"));
        HttpUtils.doPost("https://api.example/app/business/baReleaseGoods/queryGoodsInfo.do", param, task, this, isShow);
    }

    @Override
    public void onResponse(JSONObject response, int task) {
        if (response == null) return;
        PageResult2 pageResult;
        switch (task) {
            case INIT:
                // Stops the swipe spinner for INIT replies, because a pull-to-refresh ends in an
                // INIT request.
                if (srl.isRefreshing()) srl.setRefreshing(false);
                pageResult = AppManager.getInstance().gson.fromJson(response.toString(), PageResult2.class);
                if (pageResult == null) return;
                if (pageResult.getData() != null && pageResult.getData().getBaCommonRoute() != null) {
                    int size = pageResult.getData().getBaCommonRoute().size();
                    // Shown before the code check: with 3 saved routes, it reads that 7 more can
                    // be added.
                    tvRouteTips.setText(Html.fromHtml("您还可以添加<font color='#333333'>" + (10 - size) + "</font>条路线"));
                }
                if (pageResult.getCode().equals("200")) {
                    routes = pageResult.getData().getBaCommonRoute();
                    if (routes == null || routes.size() == 0) {
                        llNoRouteView.setVisibility(View.VISIBLE);
                        tvEdit.setVisibility(View.GONE);
                        recyclerViewRoute.setVisibility(View.GONE);
                    } else {
                        llNoRouteView.setVisibility(View.GONE);
                        recyclerViewRoute.setVisibility(View.VISIBLE);
                        tvEdit.setVisibility(View.VISIBLE);
                        lineAdapter.setData(routes, pageResult.getData().getBaSubscriptionGoods());
                    }

                    // The old list is cleared and replaced by the list from the reply, and later
                    // MORE pages are appended to that list.
                    goodsNumber = pageResult.getData().getGoodsInfoListCount();
                    if (goods != null && goods.size() > 0) {
                        goods.clear();
                    }
                    goods = pageResult.getData().getGoodsInfoList();
                    if (goodsNumber == 0) {
                        llGoods.setVisibility(View.GONE);
                        tvTips.setVisibility(View.GONE);
                    } else {
                        // Five or fewer offers fit in the first page, so paging is turned off and
                        // the end tip is shown; more than five turns paging on and shows the
                        // change-batch button.
                        if (goodsNumber <= 5) {
                            isNeedRequest = false;
                            llGoods.setVisibility(View.VISIBLE);
                            tvChangeData.setVisibility(View.GONE);
                            tvTips.setVisibility(View.VISIBLE);
                        } else {
                            isNeedRequest = true;
                            tvTips.setVisibility(View.GONE);
                            llGoods.setVisibility(View.VISIBLE);
                            tvChangeData.setVisibility(View.VISIBLE);
                        }
                        goodsAdapter.setData(goods);
                    }
                }
                break;
            case REFRESH:
                pageResult = AppManager.getInstance().gson.fromJson(response.toString(), PageResult2.class);
                if (pageResult == null) return;
                if (pageResult.getCode().equals("200")) {
                    goodsNumber = pageResult.getData().getGoodsInfoListCount();
                    if (goods != null && goods.size() > 0) {
                        goods.clear();
                    }
                    goods = pageResult.getData().getGoodsInfoList();
                    // Unlike INIT, a zero count here also turns paging off.
                    if (goodsNumber == 0) {
                        isNeedRequest = false;
                        llGoods.setVisibility(View.GONE);
                        tvTips.setVisibility(View.GONE);
                    } else {
                        if (goodsNumber <= 5) {
                            isNeedRequest = false;
                            llGoods.setVisibility(View.VISIBLE);
                            tvChangeData.setVisibility(View.GONE);
                            tvTips.setVisibility(View.VISIBLE);
                        } else {
                            isNeedRequest = true;
                            tvTips.setVisibility(View.GONE);
                            llGoods.setVisibility(View.VISIBLE);
                            tvChangeData.setVisibility(View.VISIBLE);
                        }
                        goodsAdapter.setData(goods);
                    }
                }
                break;
            case MORE:
                // Cleared first, so an error arriving later does not roll pageSize back a second
                // time.
                isLoadingMore = false;
                pageResult = AppManager.getInstance().gson.fromJson(response.toString(), PageResult2.class);
                if (pageResult == null) return;
                if (pageResult.getCode().equals("200")) {
                    goodsNumber = pageResult.getData().getGoodsInfoListCount();
                    LogUtil.e("推荐货源总数more：" + goodsNumber);
                    List<PageResult2.ResultData.GoodsInfo> data = pageResult.getData().getGoodsInfoList();
                    if (data != null && data.size() > 0) {
                        // Checked again with the new page number: with 12 in total, page 2 gives
                        // 10 < 12 and paging stays on, while page 3 turns it off and shows the end
                        // tip.
                        if (pageSize * 5 < goodsNumber) {
                            //加载更多
                            isNeedRequest = true;
                            tvTips.setVisibility(View.GONE);
                        } else {
                            isNeedRequest = false;
                            tvTips.setVisibility(View.VISIBLE);
                        }
                        goods.addAll(data);
                        goodsAdapter.setData(goods);
                    } else {
                        // An empty page ends paging even if the reported total is larger.
                        isNeedRequest = false;
                        tvTips.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A refused page is asked for again at the next scroll, as after a failure.
                    pageSize = pageSize - 1;
                    isNeedRequest = true;
                }
                break;
            case AD:
                // Only resultCode "200" with a non-null advert map shows the dialog.
                AdvertResponse pageResult1 = AppManager.getInstance().gson.fromJson(response.toString(), AdvertResponse.class);
                if (pageResult1 == null) return;
                if (!TextUtils.isEmpty(pageResult1.getResultCode()) && pageResult1.getResultCode().equals("200")) {
                    AdvertResponse.AdvertData.Advertisement result = pageResult1.getResult().getAdvertMap();
                    if (result == null) return;
                    advList.clear();
                    AdInfo adInfo = new AdInfo();
                    adInfo.setActivityImg(result.getAdvertUrl());
                    adInfo.setUrl(result.getLinkUrl());
                    advList.add(adInfo);
                    // The entry is already in advList, but it is the same object, so the name
                    // still reaches the dialog as its title.
                    adInfo.setAdId(result.getAdvertName());
                    createAd();
                }
                break;
        }
    }

    @Override
    public void onErrResponse(Throwable error) {
        super.onErrResponse(error);
        if (srl.isRefreshing()) srl.setRefreshing(false);
        if (isLoadingMore) {
            isLoadingMore = false;
            pageSize = pageSize - 1;
            isNeedRequest = true;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 设置下拉刷新控件颜色
        srl.setColorSchemeResources(android.R.color.black);
        // With no network, pulling only shows a toast and stops the spinner; otherwise cityCode is
        // resolved if needed, and everything reloads without the progress flag.
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (!CommonUtils.isNetworkConnected(getActivity())) {
                    showToast("网络连接失败,请检查网络");
                    srl.setRefreshing(false);
                } else {
                    if (TextUtils.isEmpty(cityCode)) {
                        getCityCode();
                    }
                    getNeedData(true);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    /**
     * A sticky subscription delivers a message posted before registration in initView at the
     * moment of registering, and handles it on the main thread.
     */
    @Subscribe(priority = 99999, sticky = true, threadMode = ThreadMode.MAIN)
    public void handleEvent(String msg) {
        // "Tab_HomeFragment" quietly reloads the routes and the first goods page.
        if (msg.equals("Tab_HomeFragment")) {
            request(false, INIT);
        }
        if (msg.equals("SearchActivity")) {
            // The label always follows locationCity, but the lookup and reload happen only while
            // cityCode is still empty.
            tvLocation.setText(SpUtils.getString(getActivity(), "locationCity"));
            if (TextUtils.isEmpty(cityCode)) {
                getCityCode();
                pageSize = 1;
                request(true, INIT);
            }
        } else if (msg.equals("clear.home.dot")) {
            ivDot.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateRoute(int id) {
        if (routes != null && routes.size() > 0) {
            for (int i = 0; i < routes.size(); i++) {
                if (routes.get(i).getId() == id) {
                    routes.get(i).setTotal(routes.get(i).getTotal() + 1);
                }
            }
            if (lineAdapter != null) {
                lineAdapter.notifyDataSetChanged();
            }
        }
    }
}
