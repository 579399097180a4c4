/*
 * Lists waybill messages page by page and reports read messages back to the server. initView binds
 * views, attaches a MsgAdapter that calls back into updateMsg, and sets up pull-to-refresh and
 * load-more. initData then either shows the offline panel or loads page 1. Each list request hands
 * its INIT or LODINGMORE code to HttpUtils.doPost, and onResponse switches on that code to replace
 * or extend datas, the shared list given whole to the adapter. The listeners move page and
 * isLastPage forward, and onResponse winds page back on failure.
 */
package com.norletor.babasuper_driver.fragment.msg;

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
import com.norletor.babasuper_driver.adapter.MsgAdapter;
import com.norletor.babasuper_driver.bean.MessagePageResponse;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MsgOrderFragment extends BaseFragment implements MsgAdapter.MessageUpdateListener {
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
    private MsgAdapter msgAdapter;
    /**
     * Request codes that onResponse uses to tell a first-page load from an appended page;
     * UPDATE_MSG below uses a third value so the codes stay distinct.
     */
    private final int INIT = 0, LODINGMORE = 2;
    private int pagerSize = 10;//每页展示的条数
    private int page = 1;//默认页
    private final int UPDATE_MSG=1;
    /**
     * Set when a page returns fewer than pagerSize items; the load-more listener then stops asking
     * for more.
     */
    private boolean isLastPage = false;
    /**
     * Holds all items loaded so far across pages; an INIT success clears it and a LODINGMORE
     * success appends to it.
     */
    private List<MessagePageResponse.MessageItem> datas = new ArrayList<>();

    private void getNeedData() {
        page = 1;
        request(true,INIT);
    }

    private void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        refreshLayout.setOnRefreshListener(layout -> {
            // Offline refreshes end at once as failed, so the header does not keep spinning and
            // page is left alone.
            if (!CommonUtils.isNetworkConnected(getActivity())){
                refreshLayout.finishRefresh(false);
                showToast("网络连接失败,请检查网络");
                return;
            }
            page = 1;
            request(false,INIT);
        });

        refreshLayout.setOnLoadMoreListener(layout -> {
            if (!CommonUtils.isNetworkConnected(getActivity())){
                layout.finishLoadMore(false);
                showToast("网络连接失败,请检查网络");
                return;
            }
            // page is advanced before the request so the server is asked for the next page; a
            // failed reply winds it back in onResponse.
            if (!isLastPage) {
                page += 1;
                request(false,LODINGMORE);
            } else {
                refreshLayout.setNoMoreData(true);
            }
        });
    }

    private void request(boolean isShow,int requestType) {
        Map<String, String> map = new HashMap<>();
        // The stored key is "usertype" while the posted parameter is "userType".
        map.put("userId", SpUtils.getString(getActivity(), "userId"));
        map.put("userType", SpUtils.getString(getActivity(), "usertype"));
        map.put("appMessageType", "WAYBILL");//WAYBILL:运单相关消息 SYSTEM:系统消息
        map.put("page", page + "");
        map.put("pageSize", pagerSize + "");
        map.put("token", SpUtils.getString(getActivity(), "token"));
        // requestType travels with the call so onResponse can branch on it; only the first load
        // from getNeedData passes true for isShow.
        HttpUtils.doPost("https://api.example/app/appMessage/getMessageContent.do", map, requestType, this, isShow);
    }

    /**
     * Reached through updateMsg from the adapter; posts just the message id and token with the
     * UPDATE_MSG code, and keeps sourceCode and msgType in fields.
     */
    public void httpUpdateMsg(int messageId,String sourceCode,String msgType){
        this.sourceCode=sourceCode;
        this.msgType=msgType;
        Map<String, String> map = new HashMap<>();
        map.put("messageId", messageId+"");
        map.put("token", SpUtils.getString(getActivity(), "token"));
        HttpUtils.doPost("https://api.example/app/appMessage/updateMessageRead.do", map, UPDATE_MSG, this, false);
    }

    private String sourceCode,msgType;

    @Override
    public void initData() {
        super.initData();
        // Without a network the offline panel is shown and no request is made; btn_refresh can
        // then retry through the refresh layout.
        if (!CommonUtils.isNetworkConnected(getActivity())){
            llNotOk.setVisibility(View.VISIBLE);
            showToast("网络连接失败,请检查网络");
        }else {
            getNeedData();
        }
    }

    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.fragment_msg, null);
        unbinder = ButterKnife.bind(this, view);
        msgAdapter = new MsgAdapter(getActivity());
        msgAdapter.setListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(msgAdapter);
        initRefreshLayout();
        return view;
    }

    @OnClick(R.id.btn_refresh)
    public void onClick() {
        // autoRefresh drives the same listener as a pull, which resets page to 1 and requests the
        // first page again.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResponse(JSONObject response, int type) {
        // Both status panels are hidden on every response; the empty panel is shown again only
        // when a first page comes back empty.
        llNotOk.setVisibility(View.GONE);
        llEmptyView.setVisibility(View.GONE);
        switch (type){
            case INIT:
                MessagePageResponse pageResponse = AppManager.getInstance().gson.fromJson(response.toString(), MessagePageResponse.class);
                // A body that Gson parses to null only stops the refresh header and leaves the
                // list as it was.
                if (pageResponse==null){
                    refreshLayout.finishRefresh(0);
                    return;
                }
                // Only code "200" counts as success. Otherwise the else branch keeps the old list
                // and rebuilds page from its size: 23 held items with pagerSize 10 give (23 + 9) /
                // 10 = 3, and an empty list gives 0, raised to 1 by Math.max.
                if (pageResponse.getCode().equals("200")) {
                    refreshLayout.finishRefresh(0);
                    datas.clear();
                    if (pageResponse.getData().size() < 1) {
                        llEmptyView.setVisibility(View.VISIBLE);
                        ivEmpty.setImageResource(R.mipmap.icon_history_history);
                        tvEmpty.setText("暂无运单消息");
                        tvEmpty.setTextColor(getResources().getColor(R.color.color_ccccccc));
                        tvEmptyDes.setVisibility(View.GONE);
                        btnSure.setVisibility(View.GONE);
                    }
                    // A short page marks the end: 7 items against pagerSize 10 sets isLastPage,
                    // while exactly 10 leaves room for another request.
                    if (pageResponse.getData().size() < pagerSize) {
                        isLastPage = true;
                    } else {
                        isLastPage = false;
                    }
                    datas.addAll(pageResponse.getData());
                    msgAdapter.setData(datas);
                } else {
                    // The old list stays, so page goes back to the number of pages it holds.
                    page = Math.max(1, (datas.size() + pagerSize - 1) / pagerSize);
                    showToast(pageResponse.getMsg());
                    refreshLayout.finishRefresh(false);
                }
                break;
            case LODINGMORE:
                MessagePageResponse pageResponse1 = AppManager.getInstance().gson.fromJson(response.toString(), MessagePageResponse.class);
                if (pageResponse1==null){
                    refreshLayout.finishLoadMore(0);
                    return;
                }
                if (pageResponse1.getCode().equals("200")) {
                    datas.addAll(pageResponse1.getData());
                    msgAdapter.setData(datas);
                    // A short appended page turns the footer into its no-more-data state instead
                    // of simply finishing the load.
                    if (pageResponse1.getData().size() < pagerSize) {
                        isLastPage = true;
                        refreshLayout.setNoMoreData(true);
                    } else {
                        isLastPage = false;
                        refreshLayout.finishLoadMore(0);
                    }
                } else {
                    refreshLayout.finishLoadMore(false);
                    isLastPage = false;
                    // Undoes the increment made by the load-more listener, so the next attempt
                    // asks for the same page again.
                    page -= 1;
                    showToast(pageResponse1.getMsg());
                }
                break;
        }
    }

    @Override
    public void updateMsg(int messageId, String sourceCode, String msgType) {
        httpUpdateMsg(messageId,sourceCode,msgType);
    }

}
