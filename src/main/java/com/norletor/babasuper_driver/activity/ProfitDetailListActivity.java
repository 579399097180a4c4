/*
 * Shows the user's earnings details as a paged list inside a CustomRefreshView, posting for pages
 * of 10 rows and keeping the loaded rows in datas. initView binds the views and sets up the
 * adapter and load listener, then initData asks for the first page. Pull-to-refresh and scrolling
 * to the end arrive as onRefresh and onLoadMore, which send INIT or LOADERMORE requests.
 * onResponse switches on that code to either replace the list or append to it. The page number is
 * kept in pageSize: onLoadMore raises it before asking, and the failure paths lower it again so
 * the same page is asked for next time.
 */
package com.norletor.babasuper_driver.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.SpUtils;
import com.example.refreshview.CustomRefreshView;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.adapter.ProfitDetailAdapter;
import com.norletor.babasuper_driver.bean.DistributionOrderResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ProfitDetailListActivity extends BaseFragmentActivity implements CustomRefreshView.OnLoadListener {
    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.custom_refresh_view)
    CustomRefreshView customRefreshView;

    /**
     * Rows shown so far. INIT replaces its contents and LOADERMORE appends to it, and this same
     * list is handed to the adapter each time.
     */
    private List<DistributionOrderResponse.DistributionOrder> datas = new ArrayList<>();
    /**
     * Request code for the first page or a refresh; onResponse switches on it to choose the
     * replace branch.
     */
    private static final int INIT = 0;
    private ProfitDetailAdapter adapter;

    /**
     * Sent as "rows", the page length. The size < 10 checks in onResponse rely on it staying 10: a
     * full page of 10 keeps load-more open, while a page of 7 ends it.
     */
    private int page = 10;
    /**
     * Sent as "pageSize" and used as the 1-based page number: 1 after a refresh, 2 after the first
     * load-more, and so on.
     */
    private int pageSize = 1;

    /**
     * ButterKnife.bind has to run before init, because init writes to tvTitleTextCenter and
     * customRefreshView, and both are null until bound.
     */
    @Override
    public void initView() {
        setContentView(R.layout.activity_profit_detail);
        ButterKnife.bind(this);
        init();
    }

    //构造空白页
    private View createEmptyView() {
        // Inflates a new empty-state view on every call, with the no-order image and a "no
        // earnings details yet" text, for setCreateView to show in place of the list.
        View view = View.inflate(this, R.layout.empty_view, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.module_base_id_empty_img);
        TextView textView = (TextView) view.findViewById(R.id.module_base_empty_text);
        imageView.setImageResource(R.mipmap.no_order);
        textView.setText("您暂无收益明细哦！");
        return view;
    }

    @Override
    public void initData() {
        super.initData();
        // Asks for page 1 under the INIT code; pageSize still holds its starting value of 1 here.
        httpRequest(INIT, true);
    }


    /**
     * Request code for the next page; its rows are appended to the list instead of replacing it.
     */
    private static final int LOADERMORE = 1;

    /**
     * 网络请求
     */
    private void httpRequest(int requestCode, boolean isload) {
        // Posts the stored userId and token together with the two paging values. The last argument
        // is true for INIT and false for LOADERMORE, and onResponse handles the reply under the
        // request code given here.
        Map<String, String> map = new HashMap<>();
        map.put("userId", SpUtils.getString(this, "userId"));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("rows", String.valueOf(page));
        map.put("token", SpUtils.getString(this, "token"));
        HttpUtils.doPost("https://api.example/app/distributor/queryDistributionEarningsDetail.do ",
                map, requestCode, this, isload);
    }


    /**
     * Registering this activity as the load listener is what sends refresh and load-more gestures
     * to onRefresh and onLoadMore.
     */
    private void init() {
        tvTitleTextCenter.setText("收益明细");
        adapter = new ProfitDetailAdapter(this);
        customRefreshView.setAdapter(adapter);
        customRefreshView.setOnLoadListener(this);
    }

    @OnClick({R.id.iv_back_arrow})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_arrow:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResponse(JSONObject json_obj, int requestCode) {
        // A null reply returns before any list or view state is touched.
        if (json_obj == null) {
            return;
        }
        //首次加载请求
        switch (requestCode) {
            case INIT:
                DistributionOrderResponse response = AppManager.getInstance().gson.fromJson(json_obj.toString(), DistributionOrderResponse.class);
                // Only a "200" reply without rows clears the old rows and shows the empty view.
                // Other codes fall through to the result code check below.
                if (response == null || "200".equals(response.getResultCode()) && (response.getResult() == null || response.getResult().size() == 0)) {//返回数据没有内容
                    if (datas.size() > 0) {
                        datas.clear();
                        adapter.notifyDataSetChanged();
                    }
                    customRefreshView.setCreateView(createEmptyView());
                    customRefreshView.onNoMore();
                    customRefreshView.complete();
                    return;
                }
                // A missing or non-"200" code shows msg and keeps any rows already listed.
                if (TextUtils.isEmpty(response.getResultCode()) || !response.getResultCode().equals("200")) {
                    showToast("" + response.getMsg());
                    customRefreshView.complete();
                    return;
                }
                // Fewer rows than the 10 requested means this is the last page: 6 rows closes
                // load-more, while exactly 10 leaves it open.
                if (response.getResult().size() < 10) {
                    customRefreshView.onNoMore();
                }
                // Clearing before adding means a refresh replaces the old rows instead of stacking
                // the new ones on top of them.
                datas.clear();
                datas.addAll(response.getResult());
                adapter.setData(datas);
                customRefreshView.complete();
                break;
            case LOADERMORE:
                DistributionOrderResponse response_2 = AppManager.getInstance().gson.fromJson(json_obj.toString(), DistributionOrderResponse.class);
                // As for the first page, only a "200" reply without rows ends paging. Other codes
                // show msg and step the page number back, so the next load-more asks again.
                if (response_2 == null || "200".equals(response_2.getResultCode()) && (response_2.getResult() == null || response_2.getResult().size() == 0)) {//返回数据没有内容
                    customRefreshView.onNoMore();
                    customRefreshView.complete();
                    return;
                }
                if (TextUtils.isEmpty(response_2.getResultCode()) || !response_2.getResultCode().equals("200")) {
                    pageSize--;
                    showToast("" + response_2.getMsg());
                    customRefreshView.complete();
                    return;
                }
                // New rows go after those already in datas, and the whole list is passed to the
                // adapter again.
                datas.addAll(response_2.getResult());
                adapter.setData(datas);
                // Same short-page rule as for the first page: page 3 returning 4 rows closes
                // load-more.
                if (response_2.getResult().size() < 10) {
                    customRefreshView.onNoMore();
                }
                customRefreshView.complete();
                break;
        }
    }

    @Override
    public void onErrResponse(Throwable obj) {
        super.onErrResponse(obj);
        // pageSize is still 1 when the first page failed, so the whole list is replaced by the
        // error view. A failed later page only marks the footer and steps the page number back.
        if (pageSize <= 1) {
            customRefreshView.setErrorView();
        } else {
            pageSize--;
            customRefreshView.onError();
        }
        customRefreshView.complete();
    }

    /**
     * Resetting to page 1 lets the INIT branch clear and refill the list, and makes onErrResponse
     * treat a failure as a failure of the first page.
     */
    @Override
    public void onRefresh() {
        pageSize = 1;//重置pageSize为1
        httpRequest(INIT, true);
    }

    @Override
    public void onLoadMore() {
        // The number is raised before sending so the request asks for the next page; the failure
        // branches lower it again.
        pageSize++;
        httpRequest(LOADERMORE, false);
    }
}
