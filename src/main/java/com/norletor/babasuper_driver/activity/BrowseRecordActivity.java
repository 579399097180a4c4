/*
 * Reuses a two-radio-button layout for the two record lists and fills its frame with one
 * RecyclerView whose adapter is swapped on each tab change. Each change posts the first page (page
 * 1, 20 items) with the stored userId and token. The tab constant is used as the request code, so
 * onResponse parses each reply into the matching response type and adapter.
 */
package com.norletor.babasuper_driver.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norletor.babasuper_driver.BabaSuperUrls;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.adapter.BrowseRecordAdapter;
import com.norletor.babasuper_driver.adapter.CallRecordAdapter;
import com.norletor.babasuper_driver.bean.PagedGoodsResponse;
import com.norletor.babasuper_driver.bean.PagedGoodsResponse2;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.SpUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The driver's records in two tabs: goods he looked at (BrowseRecordAdapter) and goods whose
 * owner he called (CallRecordAdapter). Each tab asks for its list when it is chosen.
 */
public class BrowseRecordActivity extends BaseFragmentActivity {

    private static final int BROWSE = 0;
    private static final int CALL = 1;
    private RecyclerView recyclerView;
    private BrowseRecordAdapter browseAdapter;
    private CallRecordAdapter callAdapter;
    /**
     * The starting value -1 matches neither tab, so the first selection always sends a request.
     */
    private int current = -1;

    @Override
    public void initView() {
        setContentView(R.layout.activity_yqm);
        findViewById(R.id.iv_back_arrow).setOnClickListener(v -> finish());
        ((RadioButton) findViewById(R.id.rb_share_yqm)).setText("浏览记录");
        ((RadioButton) findViewById(R.id.rb_input_yqm)).setText("通话记录");
        ViewGroup container = findViewById(R.id.fm_yqm);
        recyclerView = View.inflate(this, R.layout.layout_recyclerview, container).findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        browseAdapter = new BrowseRecordAdapter(this);
        callAdapter = new CallRecordAdapter(this);
        RadioGroup radioGroup = findViewById(R.id.radio_group);
        // The listener is set before check, so the initial check of the browse button sends the
        // first request.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> request(checkedId == R.id.rb_input_yqm ? CALL : BROWSE));
        radioGroup.check(R.id.rb_share_yqm);
    }

    private void request(int tab) {
        // RadioGroup.check reports the same choice twice.
        if (tab == current) return;
        current = tab;
        // The adapter is swapped before the request, so the list shows that tab's earlier data
        // until the reply arrives.
        recyclerView.setAdapter(tab == CALL ? callAdapter : browseAdapter);
        Map<String, String> map = new HashMap<>();
        map.put("userId", SpUtils.getString(this, "userId"));
        map.put("token", SpUtils.getString(this, "token"));
        map.put("page", "1");
        map.put("pageSize", "20");
        // Switching back to a tab asks again, because current then differs. Only the first 20
        // records are ever fetched.
        HttpUtils.doPost(tab == CALL ? BabaSuperUrls.RECORD_CALL_GOODS_LIST : BabaSuperUrls.RECORD_GOODS_LIST, map, tab, this, true);
    }

    @Override
    public void onResponse(JSONObject json, int tab) {
        if (json == null) return;
        // A reply goes to the adapter of its own request code, not to the one on screen. A late
        // reply for the other tab therefore fills that tab's adapter without showing.
        if (tab == BROWSE) {
            PagedGoodsResponse2 browse = getGson().fromJson(json.toString(), PagedGoodsResponse2.class);
            // Both lists succeed only on resultCode "200"; otherwise msg is toasted and the
            // adapter keeps its old data.
            if ("200".equals(browse.getResultCode())) {
                browseAdapter.setData(browse.getResult());
            } else {
                showToast(browse.getMsg());
            }
        } else {
            PagedGoodsResponse call = getGson().fromJson(json.toString(), PagedGoodsResponse.class);
            if ("200".equals(call.getResultCode())) {
                callAdapter.setData(call.getResult());
            } else {
                showToast(call.getMsg());
            }
        }
    }
}
