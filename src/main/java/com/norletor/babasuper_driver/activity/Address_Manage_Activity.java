/*
 * Shows the signed-in user's saved addresses in a pull-to-refresh list and lets the user add or
 * delete entries. initData sends the first list request with code INIT. A pull, a return from
 * another screen, or a successful delete each request the list again under PULL_TO_REFRESH, and
 * every server reply arrives in onResponse, which dispatches on that code. Each list request
 * carries the user id and token read from stored preferences, while a delete sends the token with
 * the address id. An adapter is built once a reply with result code "200" arrives and is updated
 * in place on later refreshes.
 */
package com.norletor.babasuper_driver.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.SpUtils;
import com.zalrotia.mylibrary.xListView.XListView;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.adapter.Address_Adapter;
import com.norletor.babasuper_driver.bean.AddressListResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Address_Manage_Activity extends BaseFragmentActivity implements XListView.XListViewListener {

    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.cb_title_right)
    CheckBox cbTitleRight;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.xlistview)
    XListView xlistview;
    @BindView(R.id.tv_no_date)
    TextView tvNoDate;
    @BindView(R.id.ll_add_address)
    LinearLayout llAddAddress;
    @BindView(R.id.activity_address_manage)
    LinearLayout activityAddressManage;
    /**
     * Null until a list reply with result code "200" arrives.
     */
    private Address_Adapter address_adapter;
    private boolean isLastPage = false;
    /**
     * Request codes passed to HttpUtils.doPost and handed back as the code argument of onResponse,
     * so each reply can be matched to its request.
     */
    private final int INIT = 0;
    private final int PULL_TO_REFRESH = 1;
    private final int PULL_ON_LOADING = 2;
    private final int DELETEADDRESS = 3;
    /**
     * Read from the launching intent's extra and passed unchanged to every adapter this activity
     * creates.
     */
    private boolean isClick = false;

    @Override
    public void initView() {
        // Must come before ButterKnife.bind, since binding looks views up in the content that was
        // just set.
        setContentView(R.layout.activity_address_manage);
        ButterKnife.bind(this);
        xlistview.setPullRefreshEnable(true);
        // Load-more stays off until a first page holds at least ten addresses.
        xlistview.setPullLoadEnable(false);
        xlistview.setAutoLoadEnable(false);
        xlistview.setXListViewListener(this);
        xlistview.setRefreshTime(getTime());
    }

    /**
     * Called first in onResponse, so both spinners stop for every reply, including error replies
     * and delete replies.
     */
    private void onLoad() {
        xlistview.stopRefresh();
        xlistview.stopLoadMore();
    }

    @OnClick({R.id.iv_back_arrow, R.id.ll_add_address})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_arrow:
                finish();
                break;
            case R.id.ll_add_address:
                Intent intent=new Intent(this,Add_Address_Activity.class);
                intent.putExtra("flag","新增地址");
                // Request code 1 makes onActivityResult reload the list once the add screen
                // closes.
                startActivityForResult(intent,1);
                break;
        }
    }

    @Override
    public void onRefresh() {
        refreshRequest();
    }

    @Override
    public void onLoadMore() {

    }

    private void refreshRequest() {
        Map<String, String> para = new HashMap<>();
        para.put("userid", SpUtils.getString(this, "userId"));
        para.put("token", SpUtils.getString(this, "token"));
        // Uses the same endpoint and parameters as the initial load in initData, but with a
        // different request code and false as the last argument, so the reply goes to the
        // PULL_TO_REFRESH branch.
        HttpUtils.doPost("https://api.example/app/bauser/queryBaAddressListByUserId.do", para, PULL_TO_REFRESH, this, false);
    }
 /**
  * Sends only the address id and the token, with no user id. On a "200" reply onResponse refreshes
  * the list and then shows the server's message.
  */
 public    void deleteAddress(String id) {
        Map<String, String> para = new HashMap<>();
        para.put("token", SpUtils.getString(this, "token"));
     para.put("addressId", id);
        HttpUtils.doPost("https://api.example/app/bauser/alterBaAddressStatus.do", para, DELETEADDRESS, this, true);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes reload the list whatever resultCode is, so backing out of the add
        // screen without saving still triggers a request.
        switch (requestCode) {
            case 1:
                refreshRequest();
                break;
            case 2:
                refreshRequest();
                break;
        }
    }

    @Override
    public void initData() {
        tvTitleRight.setText("删除");
        tvTitleText.setText("地址管理");
        // isClick keeps its default of false when the extra is absent.
        if (getIntent() != null) {
            isClick = getIntent().getBooleanExtra("isClick", false);
        }
        Map<String, String> para = new HashMap<>();
        para.put("userid", SpUtils.getString(this, "userId"));
        para.put("token", SpUtils.getString(this, "token"));
        HttpUtils.doPost("https://api.example/app/bauser/queryBaAddressListByUserId.do", para, INIT, this, true);
    }

    @Override
    public void onResponse(JSONObject result, int code) {
        onLoad();
        List<AddressListResponse.ReceiverAddress> list = null;
        switch (code) {
            // Result codes are compared as strings; any value other than "200" shows the server
            // message and leaves the list untouched.
            case INIT:
                if (result != null) {
                    AddressListResponse addressListResponse = AppManager.getInstance().gson.fromJson(result.toString(), AddressListResponse.class);
                    if (addressListResponse.getResultCode().equals("200")) {
                        list = addressListResponse.getResult();
                        // Fewer than ten items counts as the last page: 7 addresses turn load-more
                        // off, while 10 or more turn it on.
                        if (list.size() < 10) {
                            xlistview.setPullLoadEnable(false);
                        } else {
                            xlistview.setPullLoadEnable(true);
                        }
                        // Both branches build a fresh adapter, and the empty case also shows the
                        // no-data text, so an empty list still gets an adapter for later
                        // refreshes.
                        if (list.size() > 0) {
                            tvNoDate.setVisibility(View.GONE);
                            address_adapter = new Address_Adapter(this, cbTitleRight, list,isClick);
                            xlistview.setAdapter(address_adapter);
                        } else {
                            tvNoDate.setVisibility(View.VISIBLE);
                            address_adapter = new Address_Adapter(this, cbTitleRight, list,isClick);
                            xlistview.setAdapter(address_adapter);
                        }
                    } else {
                        showToast(addressListResponse.getMsg());
                    }
                }
                break;

            case PULL_TO_REFRESH:
                if (result != null) {
                    AddressListResponse addressListResponse = AppManager.getInstance().gson.fromJson(result.toString(), AddressListResponse.class);
                    if (addressListResponse.getResultCode().equals("200")) {
                        list = addressListResponse.getResult();
                        // Unlike INIT, this branch only ever turns load-more off and never turns
                        // it back on.
                        if (list.size() < 10) {
                            xlistview.setPullLoadEnable(false);
                        }
                        if (list.size() > 0) {
                            isLastPage = false;
                            tvNoDate.setVisibility(View.GONE);
                            // address_adapter stays null if the initial load failed. In that case
                            // the adapter is created here.
                            if (address_adapter != null) {
                                address_adapter.refresh(list);
                            } else {
                                address_adapter = new Address_Adapter(this, cbTitleRight, list, isClick);
                                xlistview.setAdapter(address_adapter);
                            }
                        } else {
                            // An empty refresh with no adapter yet only shows the no-data text.
                            tvNoDate.setVisibility(View.VISIBLE);
                            if (address_adapter != null) {
                                address_adapter.refresh(list);
                            }
                        }

                    } else {
                        showToast(addressListResponse.getMsg());
                    }
                }
                break;
            case PULL_ON_LOADING:
                break;
            case DELETEADDRESS:
                try {
                    // The result code is read as a String and compared with "200". A missing key
                    // throws JSONException, which is caught, so neither a refresh nor a toast
                    // follows.
                    if (((String) result.get("resultCode")).equals("200")) {
                        refreshRequest();
                    }
                    // Shown for success and failure alike, after the refresh request has been
                    // sent.
                    showToast((String) result.get("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
