/*
 * Shows a paged, filterable list of goods for a driver and lets the driver record contacting a
 * shipper. initView binds the views, registers with EventBus and wires up the list,
 * pull-to-refresh and the scrolling prompt; initData then loads the region tree from assets and
 * sends the first query. Every filter control (start and end region pickers, condition dialog,
 * time or distance sort) ends in requestPrams or a direct call to request, and request posts all
 * stored filter fields plus the current page. onResponse and onErrResponse use the task id to
 * either replace the list (INIT) or append to it (LODINGMORE). The fields pages, isLastPage and
 * datas are shared by the load-more listener, the refresh listener and the reply handlers.
 */
package com.norletor.babasuper_driver.fragment;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.address_pickerview.AreaPickerView;
import com.zalrotia.mylibrary.address_pickerview.ProvinceBean;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.CommonUtils;
import com.zalrotia.mylibrary.util.SpUtils;
import com.zalrotia.mylibrary.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norletor.babasuper_driver.BaseFragment;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.activity.BrowseRecordActivity;
import com.norletor.babasuper_driver.activity.MainActivity;
import com.norletor.babasuper_driver.adapter.SearchGoodsAdapter;
import com.norletor.babasuper_driver.bean.DictionaryResponse;
import com.norletor.babasuper_driver.bean.GoodsListResponse;
import com.norletor.babasuper_driver.custom_widget.ConditionSelectDialog;
import com.norletor.babasuper_driver.custom_widget.TimeDistanceDialog;
import com.norletor.babasuper_driver.util.FabAnimationHelper;
import com.norletor.babasuper_driver.util.PermissionHelper;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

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

public class Tab_SearchGoodsFragment extends BaseFragment {

    /**
     * Page number sent under the pageSize key, starting at 1. The load-more listener increments it
     * before a request, and a failed load-more decrements it again so the same page is asked for
     * next time.
     */
    private int pages = 1;
    private SearchGoodsAdapter adapter;
    /**
     * Accumulated list items. A successful INIT reply clears it before adding, a LODINGMORE reply
     * only appends, and the whole list is handed to adapter.setData each time.
     */
    private List<GoodsListResponse.GoodsItem> datas = new ArrayList<>();
    private AreaPickerView areaPickerView, areaPickerView2;
    private List<ProvinceBean> addressPickViewBeans, addressPickViewBeans2;
    /**
     * Index paths last chosen in the start and end pickers. They are passed back through setSelect
     * when a picker reopens, and they stay null until the first pick.
     */
    private int[] startPickerSelection, endPickerSelection;
    /**
     * Set when a reply brings fewer than 10 items. While it is true, the load-more listener sends
     * no request and only marks the footer as having no more data.
     */
    private boolean isLastPage = false;
    /**
     * Filter values sent as they are in every request. Each starts as "" except strPaixu, which
     * starts as "0"; requestPrams replaces them in groups.
     */
    private String strCarLength = "", strCarType = "", strGoodsType = "", strRole = "", strPaixu = "0", strWeight = "", strVolume = "";
    private String sProName = "", sProId = "", sCtName = "", sCtId = "", sAName = "", sAId = "";
    private String eProName = "", eProId = "", eCtName = "", eCtId = "", eAName = "", eAId = "";
    private String sortType = "0";
    private String localAddress;

    private Unbinder unbinder;

    /**
     * Task ids passed to HttpUtils and handed back to onResponse. INIT replaces the list and
     * LODINGMORE appends to it.
     */
    private final int INIT = 0;
    private final int LODINGMORE = 2;
    @BindView(R.id.ll_start_address)
    LinearLayout llStartAddress;
    @BindView(R.id.tv_start_address)
    TextView tvStartAddress;
    @BindView(R.id.iv_start_arrow)
    ImageView ivStartArrow;
    @BindView(R.id.ll_end_address)
    LinearLayout llEndAddress;
    @BindView(R.id.tv_end_address)
    TextView tvEndAddress;
    @BindView(R.id.iv_end_arrow)
    ImageView ivEndArrow;
    @BindView(R.id.ll_condition_select)
    LinearLayout llConditionSelect;
    @BindView(R.id.tv_condition_select)
    TextView tvConditionSelect;
    @BindView(R.id.iv_ll_condition_select_arrow)
    ImageView ivLlConditionSelectArrow;
    @BindView(R.id.ll_time_distance)
    LinearLayout llTimeDistance;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_time_distance)
    TextView tvTimeDistance;
    @BindView(R.id.iv_time_distance)
    ImageView ivTimeDistance;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.tv_empty_des)
    TextView tvEmptyDes;
    @BindView(R.id.btn_sure)
    Button btnSure;
    @BindView(R.id.ll_empty_view)
    LinearLayout llEmptyView;
    @BindView(R.id.btn_refresh)
    Button btnRefresh;
    @BindView(R.id.ll_not_ok)
    LinearLayout llNotOk;
    private DictionaryResponse realNameBasicDataBean;

    /**
     * Scroll distance gathered toward the opposite prompt state. It is compared with the touch
     * slop to decide when tvPrompt is shown or hidden, and visible records whether it is currently
     * shown.
     */
    private int distance;
    private boolean visible = true;
    private ConditionSelectDialog mConditionSelectDialog;
    private TimeDistanceDialog timeDistanceDialog;
    private int type = 1;//1是时间 2是距离
    /**
     * Values from the condition dialog, sent under goodsType, transportType, goodsStartDateType
     * and the two traffic keys. requestPrams sets the first three to null when "不限" is chosen.
     */
    private String sgoodsType, sgoodsStartDateType, stransportType, sgoodsTrafficSmall, sgoodsTrafficBig;

    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.fragment_search_goods, null);
        unbinder = ButterKnife.bind(this, view);
        // The EventBus registration is undone in onDestroyView; EventBus throws if the same
        // subscriber registers twice, so the two must stay paired.
        EventBus.getDefault().register(this);
        // The stored "location" is preferred and "locationCity" is the fallback. The result is
        // handed to each AreaPickerView when it is first created.
        localAddress = SpUtils.getString(getActivity(), "location");
        if (TextUtils.isEmpty(localAddress)) {
            localAddress = SpUtils.getString(getActivity(), "locationCity");
        }
        adapter = new SearchGoodsAdapter(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // This must run after the adapter is created, because initRefreshLayout also installs the
        // adapter's phone-call listener.
        initRefreshLayout();
        initScrollListener();
        return view;
    }

    private void initScrollListener() {
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops, the prompt is hidden and the counter reset, so a new
                // scroll always starts from the hidden state.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    FabAnimationHelper.getInstance().hideFABAnimation(tvPrompt);
                    distance = 0;
                    visible = false;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example with a touch slop of 8: while the prompt is hidden, upward scrolls of dy
                // -5 and -5 bring distance to -10, which is below -8, so the prompt shows and
                // distance returns to 0.
                if (distance < -ViewConfiguration.getTouchSlop() && !visible) {
                    tvPrompt.setVisibility(View.VISIBLE);
                    FabAnimationHelper.getInstance().showFABAnimation(tvPrompt);
                    distance = 0;
                    visible = true;
                } else if (distance > ViewConfiguration.getTouchSlop() && visible) {
                    tvPrompt.setVisibility(View.GONE);
                    FabAnimationHelper.getInstance().hideFABAnimation(tvPrompt);
                    distance = 0;
                    visible = false;
                }
                // Only movement that would flip the current state is counted. Downward dy counts
                // while the prompt is visible and upward dy while it is hidden; movement the other
                // way is ignored.
                if ((dy > 0 && visible) || (dy < 0 && !visible)) {
                    distance += dy;
                }
            }
        });
    }

    @Override
    public void initData() {
        initAddressJson();
        // When offline, the not-connected panel is shown and no request is sent. reloadNetData
        // later calls getNeedData while that panel is still visible.
        if (!CommonUtils.isNetworkConnected(getActivity())) {
            llNotOk.setVisibility(View.VISIBLE);
            showToast("网络连接失败,请检查网络");
        } else {
            getNeedData();
        }
    }

    private void getNeedData() {
        // The list request is sent first; the dictionary below is read afterwards, in the same
        // call.
        request(true, INIT);
        try {
            // The dictionary is read once. It stays null if the stored text is empty or the read
            // throws, and in that case the condition button only shows a toast.
            if (realNameBasicDataBean == null) {
                String unicodeStr = CommonUtils.loadData(getActivity(), "RealName_BasicData");
                if (!TextUtils.isEmpty(unicodeStr)) {
                    realNameBasicDataBean = AppManager.getInstance().gson.fromJson(unicodeStr, DictionaryResponse.class);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    private void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        // A refresh resets only pages; isLastPage is recomputed when the INIT reply arrives.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            if (!CommonUtils.isNetworkConnected(getActivity())) {
                refreshLayout.finishRefresh(false);
                showToast("网络连接失败,请检查网络");
                return;
            }
            pages = 1;
            request(false, INIT);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (!CommonUtils.isNetworkConnected(getActivity())) {
                refreshLayout.finishLoadMore(false);
                showToast("网络连接失败,请检查网络");
                return;
            }

            // pages is raised before the request and is lowered again by onErrResponse or a
            // non-200 reply.
            if (!isLastPage) {
                pages++;
                request(false, LODINGMORE);
            } else {
                this.refreshLayout.setNoMoreData(true);
            }
        });
        // Tapping a call on an item records the contact through httpContact.
        adapter.setphoneCallOnClickListener(goodsId -> {
            httpContact(goodsId);
        });

    }

    /**
     * 记录 浏览记录 联系货主
     *
     * @param goodsId
     */
    private void httpContact(String goodsId) {
        Map<String, String> params = new HashMap<>();
        params.put("goodsId", goodsId);
        params.put("userId", SpUtils.getString(getActivity(), "userId"));
        params.put("token", SpUtils.getString(getActivity(), "token"));
        // Task id 6 matches neither case in onResponse, so for this reply only the hiding of the
        // two panels at the top of onResponse runs.
        HttpUtils.doPost("https://api.example/app/history/recordHistory.do", params, 6, this, false);
    }

    /**
     * Returns true when a location permission is missing and a request was started with
     * requestCode. Callers treat true as a signal to return without opening the picker. From SDK
     * 29 on, background location is requested as well.
     */
    public boolean isLocationStatePermission(int requestCode) {
        boolean havePermission = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            havePermission = true;
        }
        if (havePermission) {
            if (Build.VERSION.SDK_INT > 28) {
                PermissionHelper.getInstance().requestPermission(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION}, requestCode);
            } else {
                PermissionHelper.getInstance().requestPermission(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, requestCode);
            }
        }
        return havePermission;

    }

    /**
     * Reads the whole asset and joins its lines without separators. If the read fails, whatever
     * was read so far is returned, which may be an empty string.
     */
    private String getCityJson() {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = getActivity().getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open("address_regions3.json")))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * The same JSON is parsed twice, so the start picker and the end picker each get their own
     * list of ProvinceBean objects. If the text is empty, Gson returns null for both lists.
     */
    private void initAddressJson() {
        Gson gson = new Gson();
        addressPickViewBeans = gson.fromJson(getCityJson(), new TypeToken<List<ProvinceBean>>() {
        }.getType());
        addressPickViewBeans2 = gson.fromJson(getCityJson(), new TypeToken<List<ProvinceBean>>() {
        }.getType());

    }

    @OnClick({R.id.ll_start_address, R.id.ll_condition_select, R.id.ll_end_address, R.id.ll_time_distance, R.id.tv_record, R.id.btn_refresh})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_start_address:
                // A pending permission request stops the picker from opening; the user has to tap
                // again once the permission is granted.
                if (isLocationStatePermission(3))
                    return;
                // Each picker is built only once, so it keeps the localAddress and list it was
                // created with. The callbacks are installed again by setAddressListener on every
                // open.
                if (areaPickerView == null) {
                    areaPickerView = new AreaPickerView(getActivity(), R.style.dialog2, addressPickViewBeans, localAddress);
                }
                areaPickerView.setSelect(startPickerSelection);
                areaPickerView.show();
                setAddressListener(1, areaPickerView, tvStartAddress, ivStartArrow, addressPickViewBeans);
                break;
            case R.id.ll_end_address:
                if (isLocationStatePermission(3))
                    return;
                if (areaPickerView2 == null) {
                    areaPickerView2 = new AreaPickerView(getActivity(), R.style.dialog2, addressPickViewBeans2, localAddress);
                }
                areaPickerView2.setSelect(endPickerSelection);
                areaPickerView2.show();
                setAddressListener(2, areaPickerView2, tvEndAddress, ivEndArrow, addressPickViewBeans2);
                break;
            case R.id.ll_condition_select:
                // The condition dialog cannot be built without the dictionary that getNeedData
                // reads.
                if (realNameBasicDataBean == null) {
                    ToastUtils.showShortToast(getActivity(), "请重启app");
                    return;
                }
                tvConditionSelect.setTextColor(getResources().getColor(R.color.color_ff3030));
                ivLlConditionSelectArrow.setImageResource(R.mipmap.icon_up);
                if (mConditionSelectDialog == null) {
                    // The dialog is created once; its listeners are replaced on every click.
                    mConditionSelectDialog = new ConditionSelectDialog(getActivity(), R.style.dialog2, realNameBasicDataBean.getResult(), 1);
                }
                mConditionSelectDialog.setOnchangeListener(new ConditionSelectDialog.OnConditionSelectedListener() {
                    @Override
                    public void getText(String city, String cityid, String province, String provinceid, String sgoodsType1, String stransportType1, String sgoodsStartDateType1, String sgoodsTraffic1, String sgoodsTraffic2, String soneType1) {
                        String startProvinceId;
                        String endProvinceId;
                        MobclickAgent.onEvent(getActivity(), "goods_list_search");
                        sgoodsType = sgoodsType1;
                        stransportType = stransportType1;
                        sgoodsStartDateType = sgoodsStartDateType1;
                        sgoodsTrafficSmall = sgoodsTraffic1;
                        sgoodsTrafficBig = sgoodsTraffic2;
                        // Choosing "不限" sends an empty id instead of the selected one.
                        if (city.equals("不限")) {
                            startProvinceId = "";
                        } else {
                            startProvinceId = cityid;
                        }
                        if (province.equals("不限")) {
                            endProvinceId = "";
                        } else {
                            endProvinceId = provinceid;
                        }
                        // Arguments are matched by position. startProvinceId and endProvinceId
                        // fill the strCarLength1 and strCarType1 slots, and the non-empty "1" in
                        // the type slot makes requestPrams store them, so they are sent as
                        // vehicleLength and vehicleType.
                        requestPrams(null, null, null, null, null, null, null, null, null, null, null, null
                                , startProvinceId, endProvinceId, null, null, null, null, null, "1", null, sgoodsType1, stransportType1, sgoodsStartDateType, sgoodsTrafficSmall, sgoodsTrafficBig);
                        // Dismissing the dialog also fires the dismiss listener below, which puts
                        // the label colour and arrow back.
                        mConditionSelectDialog.dismiss();
                    }
                });
                mConditionSelectDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        tvConditionSelect.setTextColor(getResources().getColor(R.color.color_666666));
                        ivLlConditionSelectArrow.setImageResource(R.mipmap.icon_dropdown);
                    }
                });
                mConditionSelectDialog.show();
                break;
            case R.id.ll_time_distance:
                tvTimeDistance.setTextColor(getResources().getColor(R.color.color_ff3030));
                ivTimeDistance.setImageResource(R.mipmap.icon_up);
                if (timeDistanceDialog == null) {
                    timeDistanceDialog = new TimeDistanceDialog(getActivity(), R.style.dialog2);
                }
                // Time maps to sortType "0" and distance maps to "5". Either choice reloads from
                // page 1.
                timeDistanceDialog.setTimeDistanceListener(type -> {
                    this.type = type;
                    pages = 1;
                    if (type == 1) {
                        sortType = "0";
                        tvTimeDistance.setText("最新");
                        request(true, INIT);
                    } else {
                        sortType = "5";
                        tvTimeDistance.setText("最近");
                        request(true, INIT);
                    }

                });
                timeDistanceDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        tvTimeDistance.setTextColor(getResources().getColor(R.color.color_666666));
                        ivTimeDistance.setImageResource(R.mipmap.icon_dropdown);
                    }
                });
                timeDistanceDialog.show();
                // setStatus is called after show with the stored type, so the dialog marks the
                // sort chosen last time.
                timeDistanceDialog.setStatus(type);
                break;
            case R.id.tv_record:
                startActivity(new Intent(getActivity(), BrowseRecordActivity.class));
                break;
            case R.id.btn_refresh:
                // autoRefresh triggers the refresh listener, which sets pages back to 1 and sends
                // request(false, INIT).
                refreshLayout.autoRefresh();
                break;
        }
    }

    /**
     * Stores the filter arguments in groups, then restarts paging and sends a request. The start
     * group is replaced only when sProName1 is non-empty, the end group when eProName1 is, the
     * vehicle pair when type is, and the goods group when langOrlat is. The three condition values
     * are each checked on their own, and "不限" sets them to null. The two traffic arguments shadow
     * the fields of the same name and are never stored, so callers must set those fields before
     * calling.
     */
    public void requestPrams(String sProName1, String sProId1, String sCtName1, String sCtId1, String sAName1, String sAId1,
                             String eProName1, String eProId1, String eCtName1, String eCtId1, String eAName1, String eAId1,
                             String strCarLength1, String strCarType1, String strRole1, String strGoodsType1, String strPaixu1,
                             String strWeight1, String strVolume1, String type, String langOrlat, String sgoodsType1, String stransportType1, String sgoodsStartDateType1,
                             String sgoodsTrafficSmall, String sgoodsTrafficBig) {
        if (!TextUtils.isEmpty(sgoodsType1)) {
            if (sgoodsType1.equals("不限")) {
                sgoodsType = null;
            } else {
                sgoodsType = sgoodsType1;
            }
        }
        if (!TextUtils.isEmpty(stransportType1)) {
            if (stransportType1.equals("不限")) {
                stransportType = null;
            } else {
                stransportType = stransportType1;
            }
        }
        if (!TextUtils.isEmpty(sgoodsStartDateType1)) {
            if (sgoodsStartDateType1.equals("不限")) {
                sgoodsStartDateType = null;
            } else {
                sgoodsStartDateType = sgoodsStartDateType1;
            }
        }
        // Example: a start pick passes a non-empty province and nulls for the end group, so only
        // the start fields change and the end filter keeps its earlier values.
        if (!TextUtils.isEmpty(sProName1)) {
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
        // When type is non-empty, both vehicle fields are replaced even if the values passed for
        // them are null.
        if (!TextUtils.isEmpty(type)) {
            strCarLength = strCarLength1;
            strCarType = strCarType1;
        }
        if (!TextUtils.isEmpty(langOrlat)) {
            strGoodsType = strGoodsType1;
            strRole = strRole1;
            strPaixu = strPaixu1;
            strWeight = strWeight1;
            strVolume = strVolume1;
        }
        // Paging is reset and the footer's no-more-data flag is cleared, so load-more works again
        // for the new filter.
        isLastPage = false;
        pages = 1;
        refreshLayout.setNoMoreData(false);
        request(true, INIT);
    }

    /**
     * Called on the main thread for any String posted to EventBus; only "接单成功" causes a refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(String event) {
        if (TextUtils.isEmpty(event)) {
            return;
        }
        if (event.equals("接单成功")) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        FabAnimationHelper.getInstance().endFABAnimation();
        EventBus.getDefault().unregister(this);
        // The views are unbound last; after this the bound view fields must not be touched.
        unbinder.unbind();
    }

    /**
     * location is 1 for the start address and 2 for the end address. The callbacks installed here
     * use the list passed in, which must be the same list the picker was built from, or the
     * indexes would point into the wrong tree.
     */
    private void setAddressListener(final int location, AreaPickerView areaPickerView, TextView tvAddress, ImageView ivArrow, List<ProvinceBean> addressPickViewBeans) {
        tvAddress.setTextColor(getResources().getColor(R.color.color_ff3030));
        ivArrow.setImageResource(R.mipmap.icon_up);
        // The depth of the chosen path is given by the length of the index array: 3 means
        // province, city and area.
        areaPickerView.setAreaPickerViewCallback(pickerSelectionPos -> {
            if (location == 1) {
                startPickerSelection = pickerSelectionPos;
            } else {
                endPickerSelection = pickerSelectionPos;
            }
            String province, city, town, proId, ctId, aId;
            province = addressPickViewBeans.get(pickerSelectionPos[0]).getLabel();
            proId = addressPickViewBeans.get(pickerSelectionPos[0]).getValue();
            if (pickerSelectionPos.length == 3) {
                city = addressPickViewBeans.get(pickerSelectionPos[0]).getChildren().get(pickerSelectionPos[1]).getLabel();
                ctId = addressPickViewBeans.get(pickerSelectionPos[0]).getChildren().get(pickerSelectionPos[1]).getValue();
                town = addressPickViewBeans.get(pickerSelectionPos[0]).getChildren().get(pickerSelectionPos[1]).getChildren().get(pickerSelectionPos[2]).getLabel();
                aId = addressPickViewBeans.get(pickerSelectionPos[0]).getChildren().get(pickerSelectionPos[1]).getChildren().get(pickerSelectionPos[2]).getValue();
                // Example: for the path [2, 0, 0] where area 0 is "不限", the label shows the city
                // and the area name becomes "", but aId keeps that entry's value.
                if (town.contains("不限")) {
                    tvAddress.setText(city);
                    town = "";
                } else {
                    tvAddress.setText(town);
                }
            } else {
                city = "";
                ctId = "";
                town = "";
                aId = "";
                // A 2-index path keeps only the province. Any other length sets the province to
                // "不限" with an empty id; that name is non-empty, so requestPrams still stores it.
                if (pickerSelectionPos.length == 2) {
                    tvAddress.setText(province);
                } else {
                    province = "不限";
                    proId = "";
                    tvAddress.setText(province);
                }
            }
            // The six values go into the start or the end slots, and every other argument is null,
            // so the other filter groups keep their values.
            if (location == 1) {
                requestPrams(province, proId, city, ctId, town, aId,
                        null, null, null, null, null, null,
                        null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null);
            } else {
                requestPrams(null, null, null, null, null, null,
                        province, proId, city, ctId, town, aId,
                        null, null, null, null, null, null, null, null
                        , null, null, null, null, null, null);
            }
        });
        // The picker reports province, province id, city, city id, area and area id in that order,
        // whatever the parameter names here say, so they are passed on in the same positions.
        areaPickerView.setOnSelectListener((proName, proId, fullProName, ctName, ctId, fullCtName) -> {
            tvAddress.setText(fullProName);
            if (location == 1) {
                requestPrams(proName, proId, fullProName, ctName, ctId, fullCtName, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null);
            } else {
                requestPrams(null, null, null, null, null,
                        null, proName, proId, fullProName, ctName, ctId, fullCtName, null, null, null
                        , null, null, null, null, null, null, null, null, null, null, null
                );
            }
        });
        // The label and arrow go back to their idle look, whether or not a choice was made.
        areaPickerView.setOnDismissListener(dialog -> {
            tvAddress.setTextColor(getResources().getColor(R.color.color_666666));
            ivArrow.setImageResource(R.mipmap.icon_dropdown);
        });

    }

    /**
     * Sends one page query built from all stored filters. isReFresh is passed straight on to
     * HttpUtils, and the reply arrives in onResponse or onErrResponse with taskid.
     */
    public void request(boolean isReFresh, int taskid) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", SpUtils.getString(getActivity(), "userId"));
        params.put("token", SpUtils.getString(getActivity(), "token"));
        params.put("pageSize", pages + "");
        // rows is fixed at 10, which is the size onResponse compares against to set isLastPage.
        params.put("rows", "10");
        params.put("userLat", SpUtils.getString(getActivity(), "location_lat"));
        params.put("userLon", SpUtils.getString(getActivity(), "location_lon"));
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
        params.put("vehicleLength", strCarLength);
        params.put("vehicleType", strCarType);
        params.put("userType", "0");
        params.put("goodsTypeCode", strGoodsType);
        params.put("goodsTraffic", strWeight);
        params.put("goodsBulk", strVolume);
        params.put("sortType", strPaixu);
        params.put("goodsType", sgoodsType);
        params.put("transportType", stransportType);
        params.put("goodsStartDateType", sgoodsStartDateType);
        params.put("goodsTrafficSmall", sgoodsTrafficSmall);
        params.put("goodsTrafficBig", sgoodsTrafficBig);
        // This second put under the sortType key replaces the strPaixu value put earlier, so the
        // sort sent is always the time/distance choice.
        params.put("sortType", sortType);
        HttpUtils.doPost("https://api.example/app/business/baReleaseGoods/queryReleaseGoodsInfo.do",
                params, taskid, this, isReFresh);
    }

    @Override
    public void onErrResponse(Throwable ex) {
        super.onErrResponse(ex);
        llNotOk.setVisibility(View.VISIBLE);
        llEmptyView.setVisibility(View.GONE);
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(false);
        }
        if (refreshLayout.isLoading()) {
            pages--;
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void onResponse(JSONObject data, int taskid) {
        // Both panels are hidden for every reply, whatever its task id.
        llNotOk.setVisibility(View.GONE);
        llEmptyView.setVisibility(View.GONE);
        GoodsListResponse goodsListResponse;
        switch (taskid) {
            case INIT:
                goodsListResponse = AppManager.getInstance().gson.fromJson(data.toString(), GoodsListResponse.class);
                // A null parse ends the refresh without touching the list or isLastPage.
                if (goodsListResponse == null) {
                    refreshLayout.finishRefresh(0);
                    return;
                }
                if (goodsListResponse.getResultCode().equals("200")) {
                    refreshLayout.finishRefresh(0);
                    datas.clear();
                    // An empty result still clears the list and then shows the empty panel.
                    if (goodsListResponse.getResult().size() < 1) {
                        llEmptyView.setVisibility(View.VISIBLE);
                        ivEmpty.setImageResource(R.mipmap.icon_empty_goods);
                        tvEmpty.setText("暂无货源");
                        tvEmptyDes.setText("不好意思您来晚了,货源已经被抢走了~");
                        btnSure.setVisibility(View.GONE);
                    }
                    // Example: a reply with 10 items leaves isLastPage false, so the next
                    // load-more asks for page 2; a reply with 7 items makes the next load-more
                    // only mark no more data.
                    if (goodsListResponse.getResult().size() < 10) {
                        isLastPage = true;
                    } else {
                        isLastPage = false;
                    }
                    datas.addAll(goodsListResponse.getResult());
                    adapter.setData(datas);
                } else {
                    showToast(goodsListResponse.getMsg());
                    refreshLayout.finishRefresh(false);
                }
                break;
            case LODINGMORE:
                goodsListResponse = AppManager.getInstance().gson.fromJson(data.toString(), GoodsListResponse.class);
                if (goodsListResponse == null) {
                    refreshLayout.finishLoadMore(0);
                    return;
                }
                if (goodsListResponse.getResultCode().equals("200")) {
                    datas.addAll(goodsListResponse.getResult());
                    adapter.setData(datas);
                    // Fewer than 10 new items marks the end, and setNoMoreData is used in place of
                    // finishLoadMore.
                    if (goodsListResponse.getResult().size() < 10) {
                        isLastPage = true;
                        refreshLayout.setNoMoreData(true);
                    } else {
                        isLastPage = false;
                        refreshLayout.finishLoadMore(0);
                    }
                } else {
                    // A non-200 reply undoes the page increment so the same page is requested next
                    // time.
                    pages--;
                    refreshLayout.finishLoadMore(false);
                    isLastPage = false;
                    showToast(goodsListResponse.getMsg());
                }
                break;
        }
    }

    @Override
    public void reloadNetData(boolean isconnect) {
        super.reloadNetData(isconnect);

        if (!isconnect) {
            showToast("网络连接失败,请检查网络");
        } else {
            if (llNotOk != null && llNotOk.getVisibility() == View.VISIBLE) {
                getNeedData();
            } else if (MainActivity.search_goods > 1) {
                if (datas != null && datas.size() > 0) {
                    recyclerView.scrollToPosition(0);
                }
                refreshLayout.autoRefresh();
            }
        }
    }
}
