/*
 * Lists bills for the merchant id given in the intent, ten to a page, inside a CustomRefreshView.
 * A refresh resets pageSize to 1 and sends a REFRESH-tagged request that replaces the list.
 * Loading more raises pageSize and sends a LOADERMORE-tagged request whose results are appended.
 * onResponse and onErrResponse share the pageSize counter and the datas list, and each handled
 * outcome ends in complete() so the view leaves its loading state.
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
import com.norletor.babasuper_driver.adapter.VipBillListAdapter;
import com.norletor.babasuper_driver.bean.BillListResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class VipBillListActivity extends BaseFragmentActivity implements CustomRefreshView.OnLoadListener {
    private static final int REFRESH = 0;
    private static final int LOADERMORE = 1;
    /**
     * rows is sent as the page length; pageSize holds the 1-based page number, not a size.
     */
    private int rows = 10; //查询的条数；
    private int pageSize=1;//查看当前页；
    private String merchantId;
    private VipBillListAdapter adapter;
    private List<BillListResponse.BillItem> datas = new ArrayList<>();
    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.crv_order_list)
    CustomRefreshView crvOrderList;

    @Override
    public void initData() {
        super.initData();
        httpRequest(REFRESH,true);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_bill_vip);

        ButterKnife.bind(this);
        merchantId = getIntent().getStringExtra("merchantId");
        // init creates the adapter that onResponse writes to, so it must run before any reply is
        // handled.
        init();

    }
    private View createEmptyView() {
        View view = View.inflate(this, R.layout.empty_view_old, null);
        ImageView emptyImg = view.findViewById(R.id.img_empty);
        TextView emptyText = view.findViewById(R.id.module_base_empty_text);
        emptyImg.setImageResource(R.mipmap.icon_order_history);
        emptyText.setText("您暂无账单");
        return view;
    }
    @OnClick(R.id.iv_back_arrow)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_arrow:
                finish();
                break;
            default:
        }
    }

    @Override
    public void onErrResponse(Throwable e) {
        super.onErrResponse(e);
        // A failure on the first page replaces the list with an error view; a failure on a later
        // page marks the footer and steps back so the same page is asked for again.
        if (pageSize <= 1) {
            crvOrderList.setErrorView();
        } else {
            pageSize--;
            crvOrderList.onError();
        }
        crvOrderList.complete();
    }

    @Override
    public void onLoadMore() {
        /*
            ***  开始加载更多 ***
         */
        pageSize++;
        // pageSize was raised before this request, and onErrResponse lowers it again, so a failed
        // page 3 leaves the counter at 2 for the next attempt.
        httpRequest(LOADERMORE,false);
    }

    @Override
    public void onRefresh() {
        pageSize =1;
        httpRequest(REFRESH,true);
    }

    @Override
    public void onResponse(JSONObject response,int url) {
        if (response == null)
            return;
        switch (url) {
            case REFRESH:
                BillListResponse bean = AppManager.getInstance().gson.fromJson(response.toString(),BillListResponse.class);
                // A missing or empty result on refresh clears the list and shows the empty view,
                // whatever the result code says.
                if(bean==null || bean.getResult()==null || bean.getResult().size()==0){
                    datas.clear();
                    adapter.setData(datas);
                    crvOrderList.setCreateView(createEmptyView());
                    crvOrderList.complete();
                    return;
                }

                if(!TextUtils.isEmpty(bean.getResultCode()) && bean.getResultCode().equals("200")){
                    // Compares with a literal 10, which matches rows. If page 1 returns 7 bills,
                    // no further page is requested.
                    if(bean.getResult().size()<10) {
                        crvOrderList.onNoMore();
                    }
                    datas.clear();
                    datas.addAll(bean.getResult());
                    adapter.setData(datas);
                }else {
                    showToast(bean.getMsg() + "");
                }
                crvOrderList.complete();
                break;
            case LOADERMORE:
                BillListResponse billList = AppManager.getInstance().gson.fromJson(response.toString(),BillListResponse.class);
                if(billList==null || billList.getResult()==null || billList.getResult().size()==0){
                    // An empty load-more page ends paging, and pageSize stays at that empty page's
                    // number.
                    crvOrderList.onNoMore();
                    crvOrderList.complete();
                    return;
                }
                if(!TextUtils.isEmpty(billList.getResultCode()) && billList.getResultCode().equals("200")){
                    // datas holds every page loaded so far and is handed whole to the adapter
                    // after each append.
                    datas.addAll(billList.getResult());
                    adapter.setData(datas);
                    if(billList.getResult().size()<10) {
                        crvOrderList.onNoMore();
                    }
                }else {
                    showToast(billList.getMsg() + "");
                }
                crvOrderList.complete();
                break;
            default:
                break;
        }
    }

    private void init() {
        tvTitleTextCenter.setText("账单");

        adapter = new VipBillListAdapter(this);
        crvOrderList.setAdapter(adapter);
        crvOrderList.setOnLoadListener(this);

    }

    /**
     * The refresh argument is the tag that comes back as onResponse's url, and showdialog is
     * forwarded unchanged to doPost.
     */
    private void httpRequest(int refresh,boolean showdialog) {

        Map<String,String> map = new HashMap<>();
        map.put("merchantId",merchantId);
        map.put("rows",String.valueOf(rows));
        map.put("pageSize",String.valueOf(pageSize));
        map.put("token", SpUtils.getString(this,"token"));
        HttpUtils.doPost("https://api.example/app/finance/queryFinanceBillList",map,refresh,this,showdialog);
    }
}
