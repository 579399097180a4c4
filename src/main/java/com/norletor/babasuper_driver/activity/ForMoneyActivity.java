/*
 * Shows a refreshable list of earning items and can open a share dialog. initData, pull-to-refresh
 * and load-more each post the same list request with flag 0. onResponse replaces the whole list
 * with the reply, so there is no paging. A reply with any other flag is treated as a share-link
 * reply and opens a dialog built from the result's url, title, message and image url.
 */
package com.norletor.babasuper_driver.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.SpUtils;
import com.example.refreshview.CustomRefreshView;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.adapter.ForMoneyAdapter;
import com.norletor.babasuper_driver.bean.ProfitBean;
import com.norletor.babasuper_driver.custom_widget.InviteProxyShareDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ForMoneyActivity extends BaseFragmentActivity implements CustomRefreshView.OnLoadListener {


    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;
    @BindView(R.id.iv_more)
    ImageView ivMore;

    private ForMoneyAdapter adapter;
    private InviteProxyShareDialog inviteDialog;

    @BindView(R.id.recycler_view)
    CustomRefreshView recyclerView;

    /**
     * Backing list handed to the adapter; each successful list reply clears and refills it.
     */
    List<ProfitBean.ProfitItem> datas = new ArrayList<>();

    /**
     * Posts userId and token for the list; the reply reaches onResponse with type 0.
     */
    private void httpRequset() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("userId", SpUtils.getString(ForMoneyActivity.this, "userId"));
        map.put("token", SpUtils.getString(ForMoneyActivity.this, "token"));
        HttpUtils.doPost("https://api.example/app/distributor/getShareLink.do", map, 0, ForMoneyActivity.this, true);
    }

    /**
     * A new dialog is built for each reply, so it always shows the latest link. A missing key
     * throws before the new dialog is made, which leaves the earlier one in inviteDialog.
     */
    private void showInviteDialog(JSONObject json) {
        try {
            String url = json.getString("url");
            String title = json.getString("title");
            String message = json.getString("message");
            String imageurl = json.getString("imageurl");
            if (inviteDialog != null) {
                inviteDialog = null;
            }
            inviteDialog = new InviteProxyShareDialog(ForMoneyActivity.this, url, title, message, imageurl);
            inviteDialog.show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void initData() {
        super.initData();
        httpRequset();
    }

    /**
     * Requests a share link of the given kind and sends type + 1, so 0 becomes "1". The reply uses
     * flag 1 and so goes to the share branch of onResponse.
     */
    public void httpShareQuest(int type) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("userId", SpUtils.getString(this, "userId"));
        map.put("type", String.valueOf(type + 1));
        map.put("token", SpUtils.getString(this, "token"));
        HttpUtils.doPost("https://api.example/app/bauser/bainvitecode/getShareLink.do", map, 1, ForMoneyActivity.this, true);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_for_money);
        ButterKnife.bind(this);
        tvTitleTextCenter.setText("我要赚钱");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new ForMoneyAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnLoadListener(this);
    }

    @OnClick(R.id.iv_back_arrow)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_arrow:
                finish();
                break;
        }
    }

    /**
     * A null reply is ignored. Flag 0 is the list reply, and any other flag is a share-link reply.
     */
    @Override
    public void onResponse(JSONObject object, int type) {
        if (object == null) {
            return;
        }
        if (type == 0) {
            ProfitBean profitBean = AppManager.getInstance().gson.fromJson(object.toString(), ProfitBean.class);
            // A reply without a result code returns without calling complete().
            if (TextUtils.isEmpty(profitBean.getResultCode())) {
                return;
            }
            if (profitBean.getResultCode().equals("200")) {
                // An empty or missing result clears any items already shown and marks the list as
                // having no more data.
                if (profitBean.getResult() == null || profitBean.getResult().size() == 0) {
                    if (datas.size() > 0) {
                        datas.clear();
                        adapter.notifyDataSetChanged();
                    }
                    recyclerView.onNoMore();
                    recyclerView.complete();
                    return;
                }
                // onNoMore is called even when items arrive, since every reply holds the whole
                // list and load-more only repeats the same request.
                recyclerView.onNoMore();
                datas.clear();
                datas.addAll(profitBean.getResult());
                adapter.setData(datas);
            } else {
                // Non-200 codes show the server message; complete() then ends the refresh in both
                // cases.
                showToast(profitBean.getMsg() + " ");
            }
            recyclerView.complete();
        } else {

            // For a share-link reply, only code 200 opens the dialog; a missing result or key
            // throws and is only logged.
            try {
                String resultCode = object.getString("resultCode");
                if (resultCode.equals("200")) {
                    JSONObject json = object.getJSONObject("result");
                    if (json != null) {
                        showInviteDialog(json);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


    }

    /**
     * Refresh and load-more both rerun the full list request.
     */
    @Override
    public void onRefresh() {
        httpRequset();
    }

    @Override
    public void onLoadMore() {
        httpRequset();
    }
}
