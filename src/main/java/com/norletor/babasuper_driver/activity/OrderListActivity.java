/*
 * Shows the driver's accepted waybills in a paged pull-to-refresh list, and sends confirm and
 * delete requests for single waybills. initView binds the views, registers with EventBus, wires
 * the adapter's delete and confirm callbacks and sets this activity as the list's load listener.
 * onRefresh and onLoadMore post page requests whose replies reach onResponse tagged 0 or 2.
 * Confirm and delete both reply under CONFIRM_LOADING; a successful reply posts an order-status
 * event that this same activity receives in handleEvent, which then refreshes the list. The page
 * field is shared between requests and replies: it moves forward before a load and steps back when
 * that load fails.
 */
package com.norletor.babasuper_driver.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.SpUtils;
import com.example.refreshview.CustomRefreshView;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.adapter.OrderListAdapter;
import com.norletor.babasuper_driver.bean.OrderPageResponse;
import com.norletor.babasuper_driver.event.OrderStatusEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Describe: 司机接受的订单列表
 */
public class OrderListActivity extends BaseFragmentActivity implements CustomRefreshView.OnLoadListener {

    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;
    @BindView(R.id.iv_more)
    ImageView ivMore;

    @BindView(R.id.crv_order_list)
    CustomRefreshView crvOrderList;

    private OrderListAdapter orderListAdapter;
    private OrderPageResponse orderListBean1;
    /**
     * Status filter taken from the launching intent's "type" extra and sent as billStatus on every
     * page request. It is null if the extra is missing.
     */
    private String type;
    /**
     * Request code for both confirm and delete calls, and the onResponse case that handles both
     * replies.
     */
    private final int CONFIRM_LOADING = 4;
    private int pagerSize = 10;
    /**
     * One-based number of the last page requested. onRefresh resets it to 1 and onLoadMore
     * pre-increments it, so after two load-mores it is 3.
     */
    private int page = 1;


    @Override
    public void initData() {
        super.initData();
        // crvOrderList must already be bound by initView for this call to work.
        crvOrderList.setRefreshing(true);
    }


    @Override
    public void initView() {
        setContentView(R.layout.activit_order_list);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy. handleEvent receives status events only while
        // the activity is registered.
        EventBus.getDefault().register(this);
        tvTitleTextCenter.setText("我的运单");
        orderListAdapter = new OrderListAdapter(this);
        crvOrderList.setAdapter(orderListAdapter);
        orderListAdapter.setDeleteListener(this::deleteBill);
        // userId and token are read from saved preferences at tap time, not when the listener is
        // set.
        orderListAdapter.setConfirmListener((billCode, userType) -> confirmLoading(billCode, SpUtils.getString(this, "userId"), SpUtils.getString(this, "token"), userType));
        crvOrderList.setOnLoadListener(this);
        type = getIntent().getStringExtra("type");
    }


    @OnClick({R.id.iv_back_arrow})
    public void onViewClicked() {
        this.finish();
    }

    @Override
    public void onResponse(JSONObject rsp, int method) {
        // A null reply is ignored, and the list stays in its current loading state.
        if (rsp == null) return;
        switch (method) {
            // 刷新
            case 0:
                orderListBean1 = getGson().fromJson(rsp.toString(), OrderPageResponse.class);
                // Only code "200" counts as success. Any other code keeps the current rows and
                // shows the server's msg.
                if (orderListBean1.getCode().equals("200")) {
                    int size = orderListBean1.getData().size();
                    // An empty first page swaps in the empty layout and stops further loading. A
                    // page with fewer than 10 rows (the value of pagerSize) also stops loading;
                    // for example, 7 rows are shown and marked as the last page.
                    if (size == 0) {
                        View viewEmpty = View.inflate(this, R.layout.empty_view_old, null);
                        crvOrderList.setCreateView(viewEmpty);
                        crvOrderList.onNoMore();
                    } else if (size < 10) {
                        crvOrderList.onNoMore();
                    }
                    orderListAdapter.setData(orderListBean1.getData());
                    crvOrderList.complete();
                } else {
                    // The old list stays, so page goes back to the number of pages it holds.
                    page = Math.max(1, (orderListAdapter.getItemCount() + pagerSize - 1) / pagerSize);
                    // Worked example for the page value set just above: with 23 rows still shown
                    // and pagerSize 10, (23 + 9) / 10 gives 3, so the next load-more asks for page
                    // 4. With no rows the division gives 0, and Math.max raises it to 1.
                    showToast(rsp.optString("msg"));
                    crvOrderList.complete();
                }
                break;
            // 加载更多
            case 2:
                orderListBean1 = getGson().fromJson(rsp.toString(), OrderPageResponse.class);
                if (orderListBean1.getCode().equals("200")) {
                    if (orderListBean1.getData().size() > 0) {
                        orderListAdapter.addMore(orderListBean1.getData());
                    }
                    if (orderListBean1.getData().size() < 10) {
                        crvOrderList.onNoMore();
                    }
                    crvOrderList.complete();
                } else {
                    // Undoes the increment made in onLoadMore, so a retry asks for the same page.
                    page--;
                    showToast(rsp.optString("msg"));
                    crvOrderList.complete();
                }
                break;
            case CONFIRM_LOADING:
                try {
                    // getString throws JSONException when code or msg is missing. The catch prints
                    // the error and leaves the screen unchanged.
                    String report = rsp.getString("code");
                    if (report.equals("200")) {
                        // The action string must match the one handleEvent checks, or no refresh
                        // follows.
                        OrderStatusEvent orderStatusEvent = new OrderStatusEvent(new Intent("com.order.status.change"));
                        EventBus.getDefault().post(orderStatusEvent);
                    } else {
                        showToast(rsp.getString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    @Override
    public void onErrResponse(Throwable error) {
        super.onErrResponse(error);
        // Every failed request lands here, and the branch depends only on page. At 1 or below, the
        // whole list shows its error view; otherwise page steps back and the list reports the
        // error through onError.
        if (page <= 1) {
            crvOrderList.setErrorView();
        } else {
            page--;
            crvOrderList.onError();
        }
        crvOrderList.complete();
    }


    @Override
    public void onRefresh() {
        // A refresh always restarts from the first page. onResponse replaces the rows instead of
        // appending them.
        page = 1;
        request(type, page, pagerSize, 0);
    }


    /**
     * @param page：第几页
     */
    private void request(String type, int page, int pagerSize, int method) {
        // userType is always "0" for page requests, while confirmLoading sends whatever user type
        // the row passes.
        Map<String, String> params = new HashMap<>();
        params.put("token", SpUtils.getString(this, "token"));
        params.put("userId", SpUtils.getString(this, "userId"));
        params.put("userType", "0");
        params.put("billStatus", type);
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(pagerSize));
        String connectUrl = "https://api.example/app/appbill/getAppBillList.do";
        // The method argument is the code onResponse switches on: 0 for a refresh, 2 for a
        // load-more.
        HttpUtils.doPost(connectUrl, params, method, this, false);
    }


    @Override
    public void onLoadMore() {
        // page moves forward before the request goes out. onResponse and onErrResponse step it
        // back on failure.
        request(type, ++page, pagerSize, 2);
    }


    /**
     * Runs on the main thread because it touches the list. The priority only orders this handler
     * against other subscribers to the same event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 99997)
    public void handleEvent(OrderStatusEvent event) {
        Intent intentGet = event.intent;
        String action = intentGet.getAction();
        if (!TextUtils.isEmpty(action)) {
            if (action.equals("com.order.status.change")) {
                // This is how a successful confirm or delete, posted from onResponse, ends up
                // reloading the list.
                crvOrderList.onRefresh();
            }
        }
    }


    /**
     * @param billCode : 订单号
     * @param userId   : 当前用户Id
     * @param token    :
     * @param userType : 身份
     */
    public void confirmLoading(String billCode, String userId, String token, String userType) {
        Map<String, String> params = new HashMap<>();
        params.put("billCode", billCode);
        params.put("userId", userId);
        params.put("token", token);
        params.put("userType", userType);
        String connectUrl = "https://api.example/app/appbill/driverConsignor.do";
        // The reply arrives under CONFIRM_LOADING, the same code deleteBill uses, so both go
        // through the same success handling.
        HttpUtils.doPost(connectUrl, params, CONFIRM_LOADING, this, false);
    }


    /**
     * 删除运单
     *
     * @param billCode
     */
    public void deleteBill(String billCode) {
        Map<String, String> params = new HashMap<>();
        params.put("billCode", billCode);
        params.put("token", SpUtils.getString(this, "token"));
        String connectUrl = "https://api.example/app/appbill/deleteAppBill.do";
        // A successful delete takes the CONFIRM_LOADING path and so also refreshes the list.
        HttpUtils.doPost(connectUrl, params, CONFIRM_LOADING, this, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would keep the destroyed activity registered and go on delivering
        // events to it.
        EventBus.getDefault().unregister(this);
    }
}
