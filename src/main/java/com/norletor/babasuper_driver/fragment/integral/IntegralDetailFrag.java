/*
 * Shows a paged list of integral detail records in a pull-to-refresh list. initView binds the
 * views and configures the list, and initData reads the stored userId and token and requests page
 * 1. Each request posts the page number and row count with a request code; onResponse then either
 * replaces the list (Init) or appends to it (LOADERMORE), toggling the empty, network-error and
 * reload views. pageSize is shared by onRefresh, onLoadMore, onClick and the error path: it is
 * advanced before a load-more request and stepped back when that request fails. A successful first
 * page posts the total on the default EventBus as an IntegralInfo.
 */
package com.norletor.babasuper_driver.fragment.integral;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalrotia.mylibrary.App;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.SpUtils;
import com.zalrotia.mylibrary.xListView.XListView;
import com.norletor.babasuper_driver.BaseFragment;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.adapter.MyIntegralDetailAdapter;
import com.norletor.babasuper_driver.bean.IntegralResponse;
import com.norletor.babasuper_driver.event.IntegralInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class IntegralDetailFrag extends BaseFragment implements XListView.IXListViewListener{
    @BindView(R.id.xlv_release)
    XListView xlvRelease;
    /**
     * Created on the first successful Init response and reused by later ones.
     */
    private MyIntegralDetailAdapter adapter;
    @BindView(R.id.tv_netword_err)
    TextView tvNetwordErr;
    private Unbinder unbinder;
    /**
     * Footer added once the last page is reached; removed again when page 1 reloads successfully
     * or a request fails.
     */
    private View footView;
    @BindView(R.id.tv_enmy_view)
    TextView tvEnmyView;
    @BindView(R.id.btn_reload)
    Button btnReload;
    private String userId;
    private String token;
    /**
     * Request codes passed to HttpUtils.doPost and handed back to onResponse, so a first-page load
     * can be told apart from an appended page.
     */
    private static final int Init = 0;//初始化
    private static final int LOADERMORE = 1;//加载更多
    /**
     * Page number sent to the server, starting at 1; rows is the number of records per page.
     */
    private int pageSize = 1;
    /**
     * A page shorter than ten records is treated as the last one; the checks below compare against
     * the literal 10, so the two must change together.
     */
    private int rows = 10;//一页查询的个数
    // 当前页是否为最后一页
    private boolean isLastPage = false;
    /**
     * Backing list handed to the adapter; cleared and refilled on Init, extended on LOADERMORE.
     */
    List<IntegralResponse.IntegralData.IntegralDetail> datas = new ArrayList<>();
    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.frag_myintegral_detail_list, null);
        // Binding must happen before init, which uses xlvRelease.
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }
    /**
     * Starts with load-more disabled; it is enabled only after a full first page arrives.
     */
    private void init() {
        xlvRelease.setPullRefreshEnable(true);//能否下拉刷新
        xlvRelease.setPullLoadEnable(false);//能否加载更多
        xlvRelease.setAutoLoadEnable(false);//滚动到最底部自动加载更多
        xlvRelease.setXListViewListener(this);
        //获取当前时间
        xlvRelease.setRefreshTime(getTime());
        // Inflated once here so the same footer instance can be added and removed later.
        footView = View.inflate(getActivity(), R.layout.foot_view, null);
    }
    @Override
    public void initData() {
        super.initData();
        userId = SpUtils.getString(getActivity(), "userId");
        token = SpUtils.getString(getActivity(), "token");
        // Reset so that each call to initData starts again from the first page.
        pageSize = 1;
        httpReqquest(Init);
    }

    /**
     * Sends userId, token, page number and rows as form values. reqCode returns with the response
     * so the handler knows whether to replace or append.
     */
    private void httpReqquest(int reqCode) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("token", token);
        map.put("pageSize", pageSize + "");
        map.put("rows", rows + "");
        HttpUtils.doPost("https://api2.example/app/integral/getUserIntegraldetail.do", map, reqCode, this, false);
    }

    @Override
    public void onResponse(JSONObject tag, int reqCode) {
        // Stops both spinners and hides the error, empty and reload views before the result is
        // applied.
        onLoad();
        tvNetwordErr.setVisibility(View.GONE);
        tvEnmyView.setVisibility(View.GONE);
        btnReload.setVisibility(View.GONE);
        if (reqCode == Init) {
            IntegralResponse response = App.getInstance().gson.fromJson(tag.toString(), IntegralResponse.class);
            if (response == null) {
                tvEnmyView.setVisibility(View.VISIBLE);
                return;
            }
            datas.clear();
            if (response.getData() != null && response.getData().getIntegralDetail() != null) {
                datas.addAll(response.getData().getIntegralDetail());
            }
            // The empty view is shown whenever the response carries no records, even when the code
            // below is 200.
            if (response.getData() == null || response.getData().getIntegralDetail() == null || datas.size() == 0) {
                tvEnmyView.setVisibility(View.VISIBLE);
            }
            // Example: a first page of 10 records enables pull-to-load, while 7 records leave it
            // disabled because nothing further exists.
            if (response.getCode().equals("200")) {
                xlvRelease.removeFooterView(footView);
                if (datas.size() < 10) {
                    xlvRelease.setPullLoadEnable(false);
                } else {
                    xlvRelease.setPullLoadEnable(true);
                }
                isLastPage = false;
                if (adapter == null) {
                    adapter = new MyIntegralDetailAdapter(getActivity());
                }
                adapter.setData(datas);
                // The adapter is set again each time page 1 loads, so the list is rebuilt from
                // datas.
                xlvRelease.setAdapter(adapter);
                //整个积分数量
                if (response.getData() != null) {
                    IntegralInfo integralInfo = new IntegralInfo();
                    integralInfo.setTotalIntegral(String.valueOf(response.getData().getTotalIntegral()));
                    EventBus.getDefault().post(integralInfo);
                }
            } else {
                showToast(response.getMsg());
            }
        } else if (reqCode == LOADERMORE) {
            IntegralResponse response = App.getInstance().gson.fromJson(tag.toString(), IntegralResponse.class);
            if (response != null) {
                if (response.getCode().equals("200")) {
                    // A 200 response with no record list marks the end: the footer appears and
                    // further loading is disabled.
                    if (response.getData() == null || response.getData().getIntegralDetail() == null) {
                        // 当前已是最后一页
                        isLastPage = true;
                        xlvRelease.addFooterView(footView);
                        xlvRelease.setPullLoadEnable(false);
                    } else {
                        datas.addAll(response.getData().getIntegralDetail());
                        adapter.setData(datas);
                        // Example: with rows at 10, an appended page of 4 records means there is
                        // no next page, so the footer is added and loading stops.
                        if (response.getData().getIntegralDetail().size() < 10) {
                            isLastPage = true;
                            tvEnmyView.setVisibility(View.GONE);
                            xlvRelease.addFooterView(footView);
                            xlvRelease.setPullLoadEnable(false);
                        }
                    }
                } else {
                    // A non-200 reply undoes the increment from onLoadMore, so the next attempt
                    // requests the same page.
                    isLastPage = false;
                    pageSize--;
                    showToast(response.getMsg());
                }
            }
        }
    }

    @Override
    public void onErrResponse(Throwable arg0) {
        super.onErrResponse(arg0);
        // First-page requests always run with page 1, so a higher page is a failed load-more.
        if (pageSize > 1) {
            pageSize--;
        }
        // Shows the network error and reload button and hides the empty view; the footer is
        // removed so it does not sit below an error state.
        tvNetwordErr.setVisibility(View.VISIBLE);
        btnReload.setVisibility(View.VISIBLE);
        tvEnmyView.setVisibility(View.GONE);
        onLoad();
        xlvRelease.removeFooterView(footView);
    }

    /**
     * Ends any running refresh or load-more animation and stamps the current time as the last
     * refresh time.
     */
    private void onLoad() {
        xlvRelease.stopRefresh();
        xlvRelease.stopLoadMore();
        xlvRelease.setRefreshTime(getTime());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in initView; the bound views must not be used after this.
        unbinder.unbind();
    }

    @Override
    public void onRefresh() {
        // 下拉刷新
        isLastPage = false;
        pageSize = 1;
        httpReqquest(Init);
        xlvRelease.setPullLoadEnable(false);
    }

    @Override
    public void onLoadMore() {
        // 上拉加载更多
        pageSize++;
        if (!isLastPage) {
            httpReqquest(LOADERMORE);
        } else {
            // Already at the end: no request is sent, loading is switched off and the spinner is
            // stopped.
            xlvRelease.setPullLoadEnable(false);
            onLoad();
        }
    }

    @OnClick({R.id.btn_reload})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_reload:
                // Reload restarts from page 1 as an Init request, just as a refresh does.
                pageSize = 1;
                httpReqquest(Init);
                break;
        }
    }
}
