/*
 * Shows a driver's bills for one month, with income and outgo totals, and loads them from a server
 * one page at a time. initView inflates the layout, binds the views, creates the adapter and sets
 * up the pull-to-refresh layout. initData builds the default month and sends the first request.
 * Every request goes through httpRequest, which sends the shared page, pageSize and tradeType
 * state. Replies come back to onResponse keyed by REFRESH or LOADERMORE, or to onErrResponse on
 * failure. Switching tabs, confirming a date in BillTimeDialog or pulling down resets page to 1
 * and replaces the list, while pulling up appends the next page until isLastPage is set.
 */
package com.norletor.babasuper_driver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrotia.mylibrary.GsonHolder;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.utils.DateUtils;
import com.zalrotia.mylibrary.util.SpUtils;
import com.zalrotia.mylibrary.utils.NetUtils;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.adapter.BillListAdapter;
import com.norletor.babasuper_driver.bean.BalanceBillResponse;
import com.norletor.babasuper_driver.custom_widget.BillTimeDialog;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class BillStatisticsActivity extends BaseFragmentActivity implements BillTimeDialog.DateListener {


    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.iv_list_type)
    ImageView ivListType;
    @BindView(R.id.tv_bill_time)
    TextView tvBillTime;
    @BindView(R.id.iv_bill_)
    ImageView ivBill;
    @BindView(R.id.ll_bill_time)
    LinearLayout llBillTime;
    @BindView(R.id.tv_pay_flag)
    TextView tvPayFlag;
    @BindView(R.id.tv_pay_all_money)
    TextView tvPayAllMoney;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.tv_income_flag)
    TextView tvIncomeFlag;
    @BindView(R.id.tv_income_all_money)
    TextView tvIncomeAllMoney;
    @BindView(R.id.ll_income)
    LinearLayout llIncome;
    @BindView(R.id.tv_list_type)
    TextView tvListType;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_close)
    LinearLayout llClose;
    @BindView(R.id.btn_refresh)
    Button btnRefresh;
    @BindView(R.id.ll_not_ok)
    LinearLayout llNotOk;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ll_empty_view)
    LinearLayout llEmptyView;

    /**
     * page counts from 1 and is raised before a load-more request. onResponse or onErrResponse
     * lowers it again when that request fails, so it stays on the last page that loaded.
     */
    private int page=1, pageSize=10; //当前页码; pageSize=每页个数
    /**
     * These request codes go out with httpRequest and come back to onResponse, which uses them to
     * choose between replacing the list and appending to it.
     */
    private static final int REFRESH = 0;//刷新
    private static final int LOADERMORE = 1;//加载更多
    private BillListAdapter adapter;
    /**
     * Holds every page loaded since the last refresh; a refresh clears it, each load-more appends
     * to it, and the whole list is passed to the adapter each time.
     */
    private List<BalanceBillResponse.BillData.BillItem> datas = new ArrayList<>();
    /**
     * Set when a page returns fewer than pageSize items; the load-more listener then stops
     * requesting and only marks that there is no more data.
     */
    private boolean isLastPage = false;
    /**
     * Either "outgo" or "income", switched by the two tab clicks and sent with every request,
     * including pulls and date changes.
     */
    private String tradeType="outgo";

    /**
     * The reply is handed back through this activity's callbacks with the same requestCode, which
     * is how onResponse knows whether to replace or append.
     */
    private void httpRequest(int requestCode, boolean showLoadTransparent,String tradeType,String month,String year) {
        Map<String, String> params = new HashMap<>();
        // UserId
        params.put("userId", SpUtils.getString(this, "userId"));
        // Token
        params.put("token", SpUtils.getString(this, "token"));
        //  当前页
        params.put("page", String.valueOf(page));
        // 分页大小
        params.put("pageSize", String.valueOf(pageSize));
        // 账单月份
        params.put("yearMonth", month);
        //账单年份
        params.put("year", year);
        // 账单类型
        params.put("tradeType", tradeType);
        // 是否统计支出收入的总金额
        params.put("isStatistics", "1");
        HttpUtils.doPost("https://api.example/app/appTradeFlow/getAppTradeFlowDriverList.do", params, requestCode, this, showLoadTransparent); //回调在下面
    }
    /**
     * Pull-down reloads page 1 with the current trade type, month and year. Pull-up asks for the
     * next page unless isLastPage is set. Without network, both gestures are finished as failed so
     * the spinner stops.
     */
    private void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        //刷新事件
        refreshLayout.setOnRefreshListener(layout -> {
            if (NetUtils.isNetworkConnected(BillStatisticsActivity.this)) {
                page=1;//刷新后都是第一页
                httpRequest(REFRESH, false,tradeType, monthY, yearY);
            } else {
                refreshLayout.finishRefresh(false);
                showToast("网络连接失败,请检查网络");
            }
        });
        //加载更多事件
        refreshLayout.setOnLoadMoreListener(layout -> {
            if (NetUtils.isNetworkConnected(BillStatisticsActivity.this)) {
                // page is raised before the call so httpRequest sends the new number; a failed
                // reply undoes it.
                if (!isLastPage) {
                    page = page + 1;
                    httpRequest(LOADERMORE, false,tradeType, monthY, yearY);
                } else {
                    refreshLayout.setNoMoreData(true);
                }
            } else {
                layout.finishLoadMore(false);
                showToast("网络连接失败,请检查网络");
            }
        });
    }

    /**
     * Both tab cases swap the highlighted background and text colours between the pay and income
     * blocks, and change the list heading and icon. They then reload from page 1 with the new
     * tradeType, keeping the month and year chosen earlier.
     */
    @OnClick({R.id.iv_back_arrow, R.id.ll_bill_time,R.id.ll_pay, R.id.ll_income})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_arrow:
                finish();
                break;
            case R.id.ll_bill_time:
                showTimeDialog();
                break;
            case R.id.ll_pay:
                tradeType="outgo";
                llPay.setBackground(getDrawable(R.drawable.shape_3dp_ffc600_left));
                llIncome.setBackground(getDrawable(R.drawable.shape_3dp_white_right));
                tvPayFlag.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvPayAllMoney.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvIncomeFlag.setTextColor(ContextCompat.getColor(this, R.color.color_3333333));
                tvIncomeAllMoney.setTextColor(ContextCompat.getColor(this, R.color.color_3333333));
                ivListType.setImageResource(R.mipmap.icon_bill_spending);
                tvListType.setText("支出账单");
                page=1;
                httpRequest(REFRESH, false,tradeType, monthY, yearY);
                break;
            case R.id.ll_income:
                tradeType="income";
                llPay.setBackground(getDrawable(R.drawable.shape_3dp_white_left));
                llIncome.setBackground(getDrawable(R.drawable.shape_3dp_ffc600_right));
                tvPayFlag.setTextColor(ContextCompat.getColor(this, R.color.color_3333333));
                tvPayAllMoney.setTextColor(ContextCompat.getColor(this, R.color.color_3333333));
                tvIncomeFlag.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvIncomeAllMoney.setTextColor(ContextCompat.getColor(this, R.color.white));
                ivListType.setImageResource(R.mipmap.icon_bill_income);
                tvListType.setText("收入账单");
                page=1;
                httpRequest(REFRESH, false,tradeType, monthY, yearY);
                break;
        }
    }

    /**
     * Created on first use and then reused, so the dialog keeps its state and its reference to
     * tvBillTime between openings.
     */
    private BillTimeDialog timeDialog;
    /**
     * monthY has the form year-dash-two-digit-month. yearY stays unset until onSure assigns it.
     */
    private String monthY,yearY;
    private void showTimeDialog(){
        if (timeDialog==null){
            timeDialog=new BillTimeDialog(this,tvBillTime);
            timeDialog.setLisenter(this);
        }
        timeDialog.show(getSupportFragmentManager());
    }

    @Override
    public void initData() {
        super.initData();

        page=1;//刷新后都是第一页
        // Pads single-digit months so the month part always has two digits: month 4 gives "-04"
        // and month 11 gives "-11".
        if (DateUtils.defaultM<10){
            monthY=DateUtils.defaultY+"-0"+DateUtils.defaultM;
        }else {
            monthY=DateUtils.defaultY+"-"+DateUtils.defaultM;
        }
        tvBillTime.setText(monthY);
        // yearY has not been assigned yet at this point, so this first request carries it as it
        // stands.
        httpRequest(REFRESH, false,tradeType, monthY, yearY);
    }
    @Override
    public void initView() {
        //初始化布局
        setContentView(R.layout.activity_bill_statistics);
        //ButterKnife绑定
        ButterKnife.bind(this);

        //设置标题
        tvTitleTextCenter.setText("统计");

        adapter = new BillListAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        initRefreshLayout();
    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {
        // Both overlay views are hidden on every reply, so an earlier error or empty state does
        // not stay over new data.
        llNotOk.setVisibility(View.GONE);
        llEmptyView.setVisibility(View.GONE);
        if (response==null){
            return;
        }
        switch (requestCode){
            case REFRESH:
                // A refresh replaces the list: datas is cleared before the new page is added, both
                // totals are rewritten, and isLastPage is worked out again from this first page.
                BalanceBillResponse refreshRes = GsonHolder.getInstance().gson.fromJson(response.toString(), BalanceBillResponse.class);
                 //回调 允许空和业务错误
                if (refreshRes == null) {
                    refreshLayout.finishRefresh(0);
                } else if (refreshRes.getCode().equals("200")) {
                    refreshLayout.finishRefresh(0); //完成刷新; 回弹效果
                    datas.clear();//先清除

                  // A page with zero items shows the empty view while the cleared list leaves the
                  // adapter empty.
                  if (refreshRes.getData().getData().size() <1) {
                       llEmptyView.setVisibility(View.VISIBLE);
                     }

                    // With pageSize 10, a first page of 10 items keeps load-more enabled, and one
                    // of 9 or fewer marks it as the last page.
                    if (refreshRes.getData().getData().size() <  pageSize) {
                        isLastPage = true;//最后一页
                    } else {
                        isLastPage = false;
                    }

                    tvIncomeAllMoney.setText(refreshRes.getData().getIncome()+"");
                    tvPayAllMoney.setText(refreshRes.getData().getOutgo()+"");

                    datas.addAll(refreshRes.getData().getData());
                    adapter.setData(datas);
                } else {
                    showToast(refreshRes.getMsg());
                    refreshLayout.finishRefresh(false);//刷新失败
                }
                break;
            case LOADERMORE:
                // Load-more appends to datas instead of clearing it, then gives the adapter the
                // whole combined list.
                BalanceBillResponse mRes = GsonHolder.getInstance().gson.fromJson(response.toString(), BalanceBillResponse.class);
                //回调 允许空和业务错误
                if (mRes == null) {
                    refreshLayout.finishLoadMore(0);
                } else if (mRes.getCode().equals("200")) {
                    datas.addAll(mRes.getData().getData());
                    adapter.setData(datas);
                    // A short page, for example 3 items, ends paging with setNoMoreData instead of
                    // finishLoadMore, so further pull-ups show the no-more state.
                    if (mRes.getData().getData().size() < pageSize) {
                        isLastPage = true;//最后一页
                        refreshLayout.setNoMoreData(true);
                    } else {
                        isLastPage = false;
                        refreshLayout.finishLoadMore(0);
                    }
                } else {
                    // On a business error the increment made by the load-more listener is undone,
                    // so the next pull-up asks for the same page again.
                    refreshLayout.finishLoadMore(false);
                    isLastPage = false;
                    page = page - 1;
                    showToast(mRes.getMsg());
                }
                break;
        }
    }

    /**
     * Shows the error view and finishes whichever gesture is running. page is rolled back only for
     * a load-more, because a refresh has already set it to 1.
     */
    @Override
    public void onErrResponse(Throwable error) {
        super.onErrResponse(error);

        llNotOk.setVisibility(View.VISIBLE);
        llEmptyView.setVisibility(View.GONE);
        if (refreshLayout.isRefreshing())
            refreshLayout.finishRefresh(false);

        if (refreshLayout.isLoading()) {
            page = page - 1;
            refreshLayout.finishLoadMore(false);
        }
    }


    /**
     * Called when the dialog confirms a date. It stores month and year for later tab switches and
     * pulls, then reloads from page 1, passing true as the showLoadTransparent flag, unlike the
     * other requests.
     */
    @Override
    public void onSure(String mY,String yY) {
        monthY=mY;
        yearY=yY;
        page=1;//刷新后都是第一页
        httpRequest(REFRESH, true,tradeType, monthY, yearY);
    }
}
