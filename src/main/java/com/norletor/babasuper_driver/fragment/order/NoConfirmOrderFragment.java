/*
 * Shows the driver's bills in settlement status as a paged list with pull-to-refresh and
 * load-more. initView binds the views, registers with EventBus and sets up the refresh listeners;
 * initData then loads page 1 if the network is up. request posts the stored user id, type and
 * token with the current page, tagging the call INIT or LODINGMORE, and onResponse uses that tag
 * to either replace or extend the shared datas list before handing it to the adapter. The page
 * counter and isLastPage are shared between the listeners and onResponse. An order status change
 * event or the retry button starts a fresh refresh.
 */
package com.norletor.babasuper_driver.fragment.order;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.CommonUtils;
import com.zalrotia.mylibrary.util.SpUtils;
import com.norletor.babasuper_driver.BaseFragment;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.adapter.OrderListAdapter;
import com.norletor.babasuper_driver.bean.OrderPageResponse;
import com.norletor.babasuper_driver.event.OrderStatusEvent;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class NoConfirmOrderFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.btn_refresh)
    Button btnRefresh;
    @BindView(R.id.ll_not_ok)
    LinearLayout llNotOk;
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

    private Unbinder unbinder;
    /**
     * Tags that pair each request with its branch in onResponse: INIT replaces the list with page
     * 1, LODINGMORE appends the next page.
     */
    private final int INIT = 0;
    private final int LODINGMORE = 2;
    /**
     * Set when the latest page came back with fewer than 10 items; the load-more listener then
     * stops asking for further pages.
     */
    private boolean isLastPage = false;
    /**
     * Sent as the page size; the size checks against 10 in onResponse assume this value, so the
     * two must change together.
     */
    private String pageSize = "10";
    /**
     * 1-based page number of the most recent request; reset to 1 on refresh, raised before each
     * load-more, and lowered again when a load-more fails, so it tracks the last page actually
     * shown.
     */
    private int pages = 1;
    private OrderListAdapter adapter;
    /**
     * Rows gathered across all loaded pages; the adapter is given this same list after every
     * successful response.
     */
    private List<OrderPageResponse.OrderItem> datas = new ArrayList<>();

    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.fragment_order, null);
        // Binding must happen before the listeners below touch refreshLayout or recyclerView; the
        // returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroyView so status change events stop reaching this
        // fragment once its views are gone.
        EventBus.getDefault().register(this); //注册

        adapter = new OrderListAdapter(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        initRefreshLayout();
        return view;
    }

    @Override
    public void initData() {
        super.initData();
        // With no network the error layout is shown and nothing is requested; btn_refresh is the
        // way to retry.
        if (!CommonUtils.isNetworkConnected(getActivity())) {
            llNotOk.setVisibility(View.VISIBLE);
            showToast("网络连接失败,请检查网络");
            return;
        } else {
            getNeedData();
        }
    }

    private void getNeedData() {
        // Resets paging so the INIT response starts the list again from the first page.
        pages = 1;
        request(true, INIT);
    }


    /**
     * 初始化下拉刷新，上拉加载等功能
     */
    private void initRefreshLayout() {

        //设置头部下拉刷新样式，此处用的经典样式
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        //设置底部上拉加载样式，此处用的经典样式
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        //设置下拉刷新监听
        refreshLayout.setOnRefreshListener(refresh -> {
            // When offline the refresh is ended as failed at once, since no request will arrive to
            // finish it.
            if (!CommonUtils.isNetworkConnected(getActivity())) {
                refreshLayout.finishRefresh(false);
                showToast("网络连接失败,请检查网络");
                return;
            } else {
                pages = 1;
                request(false, INIT);
            }
        });
        //上拉加载监听
        refreshLayout.setOnLoadMoreListener(refresh -> {
            if (!CommonUtils.isNetworkConnected(getActivity())) {
                refresh.finishLoadMore(false);
                showToast("网络连接失败,请检查网络");
                return;
            } else {
                // Only asks for another page while the last one was full: after a 10-item page
                // pages goes from 1 to 2, after a 7-item page the footer is switched to
                // no-more-data instead.
                if (!isLastPage) {
                    pages++;
                    request(false, LODINGMORE);
                } else {
                    refreshLayout.setNoMoreData(true);
                }
            }
        });
    }


    /**
     * initRotate is true only for the first load from initData; refresh and load-more pass false.
     * The action value goes to HttpUtils with this fragment, and onResponse switches on the same
     * values.
     */
    private void request(boolean initRotate, int action) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SpUtils.getString(getActivity(), "userId"));
        map.put("page", pages + "");
        map.put("pageSize", pageSize);
        map.put("userType", SpUtils.getString(getActivity(), "usertype"));
        map.put("token", SpUtils.getString(getActivity(), "token"));
        // Limits the list to bills in SETTLEMENT status; TransportOrderFragment calls the same
        // endpoint with TRANSPORT.
        map.put("billStatus", "SETTLEMENT");
        HttpUtils.doPost("https://api.driver-app.example/app/appbill/getAppBillList.do", map, action, this, initRotate);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 11)
    public void handleEvent(OrderStatusEvent event) {
        // Refreshes only for the order status change action, which TransportOrderFragment posts
        // after a bill is confirmed; any other action is ignored.
        String action = event.intent.getAction();
        if (!TextUtils.isEmpty(action)&&action.equals("com.order.status.change")){
            refreshLayout.autoRefresh();
        }
    }

    @OnClick(R.id.btn_refresh)
    public void onClick() {
        // autoRefresh runs the same listener as a manual pull, so the network check and the page
        // reset apply here too.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering before unbind keeps event handlers from reaching the view fields after
        // they are set to null.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Override
    public void onResponse(JSONObject jsonObject, int tag) {
        // Hides both the offline and empty layouts on every response; the INIT branch shows the
        // empty layout again when the page has no rows.
        llNotOk.setVisibility(View.GONE);
        llEmptyView.setVisibility(View.GONE);
        switch (tag) {
            case INIT:
                OrderPageResponse initResponse = AppManager.getInstance().gson.fromJson(jsonObject.toString(), OrderPageResponse.class);
                // A null parse result still stops the refresh animation and leaves the current
                // list as it was.
                if (initResponse == null) {
                    refreshLayout.finishRefresh(0);
                    return;
                }
                if (initResponse.getCode().equals("200")) {
                    refreshLayout.finishRefresh(0);
                    // Clearing before addAll makes a refresh replace the list instead of appending
                    // page 1 after the old rows.
                    datas.clear();
                    if (initResponse.getData().size()<1){
                        llEmptyView.setVisibility(View.VISIBLE);
                        ivEmpty.setImageResource(R.mipmap.icon_order_history);
                        tvEmpty.setText("暂无订单");
                        tvEmpty.setTextColor(getResources().getColor(R.color.color_ccccccc));
                        tvEmptyDes.setVisibility(View.GONE);
                        btnSure.setVisibility(View.GONE);
                    }
                    // A short first page ends paging: 10 items leaves load-more open, 3 items
                    // marks this as the last page.
                    if (initResponse.getData().size() < 10) {
                        isLastPage=true;
                    }else {
                        isLastPage=false;
                    }
                    datas.addAll(initResponse.getData());
                    adapter.setData(datas);
                } else {
                    showToast(initResponse.getMsg());
                    refreshLayout.finishRefresh(false);
                }
                break;

            case LODINGMORE:
                OrderPageResponse lodingMoreResponse = AppManager.getInstance().gson.fromJson(jsonObject.toString(), OrderPageResponse.class);
                // A null parse rolls pages back by one so the next pull asks for the same page
                // again.
                if (lodingMoreResponse == null) {
                    pages--;
                    refreshLayout.finishLoadMore(0);
                    return;
                }
                if (lodingMoreResponse.getCode().equals("200")) {
                    datas.addAll(lodingMoreResponse.getData());
                    adapter.setData(datas);
                    // A short page marks the end, and the footer is put in its no-more-data state
                    // in place of a plain finish.
                    if (lodingMoreResponse.getData().size() < 10) {
                        isLastPage = true;
                        refreshLayout.setNoMoreData(true);
                    } else {
                        isLastPage = false;
                        refreshLayout.finishLoadMore(0);
                    }
                } else {
                    // On a server error the page number is rolled back and isLastPage cleared, so
                    // pulling again retries the same page.
                    pages--;
                    refreshLayout.finishLoadMore(false);
                    isLastPage = false;
                    showToast(lodingMoreResponse.getMsg());
                }
                break;
        }

    }

}
