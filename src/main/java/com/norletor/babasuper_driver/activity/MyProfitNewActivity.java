/*
 * Loads the list of shareable products and requests a share link when a row's share button is
 * tapped. Both requests arrive at the one onResponse callback and are told apart by requestCode:
 * PROFIT fills the adapter, and SHARE opens the share dialog. Each request sends the userId and
 * token saved in SpUtils. The refresh view is completed on a profit reply or on any error, so its
 * spinner stops.
 */
package com.norletor.babasuper_driver.activity;

import android.text.TextUtils;
import android.widget.TextView;

import com.example.refreshview.CustomRefreshView;
import com.norletor.babasuper_driver.BabaSuperUrls;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.adapter.ShareLinkAdapter;
import com.norletor.babasuper_driver.bean.IncomeResponse;
import com.norletor.babasuper_driver.custom_widget.InviteProxyShareDialog;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.SpUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 我的收益 (new version): the products the driver can earn by sharing, listed with
 * ShareLinkAdapter. A row's share button asks for that product's share link and opens the share
 * dialog with it.
 */
public class MyProfitNewActivity extends BaseFragmentActivity implements CustomRefreshView.OnLoadListener {

    /**
     * Request codes passed to HttpUtils.doPost and handed back to onResponse to tell the replies
     * apart.
     */
    private static final int PROFIT = 0;
    private static final int SHARE = 1;
    private CustomRefreshView recyclerView;
    private ShareLinkAdapter adapter;

    @Override
    public void initView() {
        setContentView(R.layout.activity_for_money);
        ((TextView) findViewById(R.id.tv_title_text_center)).setText("我的收益");
        findViewById(R.id.iv_back_arrow).setOnClickListener(v -> finish());
        recyclerView = findViewById(R.id.recycler_view);
        adapter = new ShareLinkAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnLoadListener(this);
    }

    @Override
    public void initData() {
        // The first load and a pull-to-refresh send the same request.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SpUtils.getString(this, "userId"));
        map.put("token", SpUtils.getString(this, "token"));
        HttpUtils.doPost(BabaSuperUrls.MY_PROFIT_NEW, map, PROFIT, this, true);
    }

    /** The whole list comes in one reply, so there is nothing more to load. */
    @Override
    public void onLoadMore() {
        recyclerView.onNoMore();
        recyclerView.complete();
    }

    /** The zero-based row is sent one higher as the share "type". */
    public void httpShareQuest(int position) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SpUtils.getString(this, "userId"));
        // Row 0 is sent as type "1" and row 2 as type "3".
        map.put("type", String.valueOf(position + 1));
        map.put("token", SpUtils.getString(this, "token"));
        HttpUtils.doPost(BabaSuperUrls.DISTRIBUTION_SHARE, map, SHARE, this, true);
    }

    @Override
    public void onResponse(JSONObject json, int requestCode) {
        // A null reply is dropped without completing the refresh view.
        if (json == null) return;
        if (requestCode == PROFIT) {
            recyclerView.complete();
            // The profit reply is parsed with Gson and checked on its "code" field, while the
            // share reply below is read as raw JSON and checked on "resultCode".
            IncomeResponse income = getGson().fromJson(json.toString(), IncomeResponse.class);
            if ("200".equals(income.getCode()) && income.getData() != null) {
                adapter.setData(income.getData().getAdvertisementList());
                // After a good load, loading more is marked as finished at once.
                recyclerView.onNoMore();
            } else {
                showToast(income.getMsg());
            }
        } else if ("200".equals(json.optString("resultCode"))) {
            JSONObject link = json.optJSONObject("result");
            // A reply without a url opens no dialog and shows no message.
            if (link != null && !TextUtils.isEmpty(link.optString("url"))) {
                new InviteProxyShareDialog(this, link.optString("url"), link.optString("title"), link.optString("message"), link.optString("imageurl")).show();
            }
        }
    }

    @Override
    public void onErrResponse(Throwable t) {
        super.onErrResponse(t);
        // Stops the refresh spinner after the base class has handled the error.
        recyclerView.complete();
    }
}
