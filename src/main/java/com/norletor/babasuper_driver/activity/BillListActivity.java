/*
 * Shows the driver's bill entries as a paged list, with income and outgo totals and filters for
 * trade type, amount range and either one month or a day range. The filters live in fields. Each
 * filter change resets page to 1 and calls httpRequest with REFRESH, while a pull-up increments
 * page and sends LOADERMORE. HttpUtils.doPost hands the reply back to onResponse or onErrResponse
 * with that same code. The code decides whether the list is replaced or appended, whether more
 * pages exist, and whether page must be rolled back. initData sets the current month as the
 * starting filter and sends the first request.
 */
package com.norletor.babasuper_driver.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.DateUtil;
import com.zalrotia.mylibrary.util.DecimalTextWatcherUtils;
import com.zalrotia.mylibrary.util.CommonUtils;
import com.zalrotia.mylibrary.util.SpUtils;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.adapter.BillListAdapter;
import com.norletor.babasuper_driver.bean.BalanceBillResponse;
import com.norletor.babasuper_driver.util.InputFilters;
import com.norletor.babasuper_driver.util.PopupWindowHelper;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The activity is also the HTTP callback: it passes itself to HttpUtils.doPost and receives each
 * reply in onResponse or onErrResponse, tagged with the request code it sent.
 */
public class BillListActivity extends BaseFragmentActivity {
    /**
     * Request code for a first-page load; its reply replaces everything in datas.
     */
    private static final int REFRESH = 0;

    /**
     * Request code for the next page; its reply is appended to datas, and a failed reply undoes
     * the page increment.
     */
    private static final int LOADERMORE = 1;
    /**
     * Request code for BillDateActivity; onActivityResult only acts on results with this code and
     * RESULT_OK.
     */
    public static final int DATE_CODE = 100;

    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_bill_type_name)
    TextView tvBillTypeName;
    @BindView(R.id.iv_bill_type)
    ImageView ivBillType;
    @BindView(R.id.ll_bill_type)
    LinearLayout llBillType;

    @BindView(R.id.tv_from_date)
    TextView tvFromDate;
    @BindView(R.id.ll_from_date)
    LinearLayout llFromDate;
    @BindView(R.id.tv_payed)
    TextView tvPayed;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.ll_bill_statistics)
    LinearLayout llBillStatistics;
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
    @BindView(R.id.iv_isclick)
    ImageView ivIsclick;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ll_empty_view)
    LinearLayout llEmptyView;
    @BindView(R.id.ll_close)
    LinearLayout llClose;
    /**
     * One-based page index sent with every request; every refresh and filter change sets it back
     * to 1 before requesting.
     */
    private int page = 1;
    /**
     * Also serves as the last-page test: a reply with fewer items than this ends paging. For
     * example, 10 items means more may follow, while 7 items sets isLastPage.
     */
    private int pageSize = 10;
    /**
     * Items gathered across all loaded pages; after each change the whole list is handed to the
     * adapter.
     */
    private List<BalanceBillResponse.BillData.BillItem> datas = new ArrayList<>();
    private boolean isLastPage = false;
    /**
     * Null means no type filter; otherwise it is one of withdrawals, refund, outgo or income, set
     * by the popup's confirm handler.
     */
    private String tradeType;
    /**
     * Amount bounds as typed: an empty string if the field was blank on confirm, and null after
     * clearFilter.
     */
    private String priceMax;
    private String priceMin;
    /**
     * dayStart and dayEnd ("yyyy-MM-dd") exclude monthY ("yyyy-MM"): onActivityResult clears the
     * day pair when a month comes back, and clears monthY when days come back.
     */
    private String dayStart;
    private String dayEnd;
    private String monthY;
    /**
     * Gates the statistics screen: it is true after initView, and it turns false (with ivIsclick
     * hidden) once any date choice returns from BillDateActivity.
     */
    private boolean isClick = false;
    private BillListAdapter adapter;
    /**
     * Built on the first showBillTypeDialog call and then reused, so the radio and amount states
     * stay as they were between openings.
     */
    private PopupWindow mPopupwindow;


    @Override
    public void initData() {
        super.initData();
        // Builds the current month as "yyyy-MM", zero-padding months below 10: a defaultM of 3
        // gives "Y-03", and 11 gives "Y-11".
        if (DateUtil.defaultM < 10) {
            monthY = DateUtil.defaultY + "-0" + DateUtil.defaultM;
        } else {
            monthY = DateUtil.defaultY + "-" + DateUtil.defaultM;
        }
        // Only this first load passes true to show a loading dialog; later reloads pass false.
        httpRequest(REFRESH, true, tradeType, priceMax, priceMin, dayStart, dayEnd, monthY, "");
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_bill);
        ButterKnife.bind(this);
        isClick = true;
        tvTitleTextCenter.setText("账单");
        adapter = new BillListAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        initRefreshLayout();
    }

    /**
     * Every filter key is put into the map even when its value is null, year is always sent empty,
     * and isStatistics is fixed at "2". The reply comes back to onResponse with the same code.
     */
    private void httpRequest(int code, boolean isShowDialog, String tradeType, String priceMax, String priceMin,
                             String startDate, String endDate, String yearMonth, String year) {
        String url = "https://api.example/app/appTradeFlow/getAppTradeFlowDriverList.do";
        Map<String, String> map = new HashMap<>();
        map.put("userId", SpUtils.getString(this, "userId"));
        map.put("token", SpUtils.getString(this, "token"));
        // The page comes from the field, so callers must set or change page before calling.
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("tradeType", tradeType); // 交易类型 withdrawals、
        map.put("priceMax", priceMax);
        map.put("priceMin", priceMin);
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        map.put("yearMonth", yearMonth); // 按月查询
        map.put("year", year);
        map.put("isStatistics", "2");
        HttpUtils.doPost(url, map, code, this, isShowDialog);
    }
    @OnClick({R.id.iv_back_arrow, R.id.ll_bill_type, R.id.ll_from_date, R.id.ll_bill_statistics, R.id.ll_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_arrow:
                finish();
                break;
            case R.id.ll_bill_type:
                showBillTypeDialog();
                break;
            case R.id.ll_from_date:
                // Passes the current month and day range so the date screen can open on the
                // current selection; the choice returns under DATE_CODE.
                Intent intent = new Intent(BillListActivity.this, BillDateActivity.class);
                intent.putExtra("fromMonth", monthY);
                intent.putExtra("fromStartDay", dayStart);
                intent.putExtra("fromEndDay", dayEnd);
                startActivityForResult(intent, DATE_CODE);
                break;
            case R.id.ll_bill_statistics:
                // Opens statistics only while isClick is true, that is, before any date choice has
                // come back.
                if (isClick)
                    startActivity(new Intent(BillListActivity.this, BillStatisticsActivity.class));
                break;
            // llClose is visible only while the popup is open (see showBillTypeDialog), so tapping
            // it closes the popup.
            case R.id.ll_close:
                //隐藏PopupWindow
                if (mPopupwindow != null && mPopupwindow.isShowing()) {
                    mPopupwindow.dismiss();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes are ignored, and null data returns with the
        // filters left as they were.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == DATE_CODE) {
                if (data == null) {
                    return;
                }
                // A non-empty monthY in the result selects month mode; otherwise the day pair is
                // read.
                monthY = data.getStringExtra("monthY");
                if (!TextUtils.isEmpty(monthY)) { // 按月查询
                    String moth = "";
                    if (DateUtil.defaultM < 10) {
                        moth = DateUtil.defaultY + "-0" + DateUtil.defaultM;
                    } else {
                        moth = DateUtil.defaultY + "-" + DateUtil.defaultM;
                    }
                    // The current month gets the fixed this-month label; any other month shows its
                    // "yyyy-MM" text.
                    if (monthY.equals(moth)) {
                        tvFromDate.setText("本月");
                    } else {
                        tvFromDate.setText(monthY);
                    }
                    // Dropping the day pair keeps month and day filters exclusive in the next
                    // request.
                    dayStart = null;
                    dayEnd = null;
                } else { // 按日查询
                    monthY = null;
                    dayStart = data.getStringExtra("dayStart");
                    dayEnd = data.getStringExtra("dayEnd");
                    if (!TextUtils.isEmpty(dayStart)) { // 非空
                        if (!TextUtils.isEmpty(dayEnd)) { // 结束时间也非空
                            Date date1 = DateUtil.parseDate(dayStart, "yyyy-MM-dd");
                            Date date2 = DateUtil.parseDate(dayEnd, "yyyy-MM-dd");
                            // The label always puts the earlier date first, and equal dates show
                            // once. The request still sends dayStart and dayEnd in the order they
                            // came back, even when the start is after the end.
                            if (DateUtil.compare(date1, date2) < 0) {
                                tvFromDate.setText(dayStart + "\n" + dayEnd);
                            } else if (DateUtil.compare(date1, date2) == 0) {
                                tvFromDate.setText(dayEnd);
                            } else { // 结束时间<开始时间 交换
                                tvFromDate.setText(dayEnd + "\n" + dayStart);
                            }
                        } else { // 结束时间为空
                            tvFromDate.setText(dayStart);
                        }
                    } else if (!TextUtils.isEmpty(dayEnd)) { // 开始时间为空 结束时间非空
                        tvFromDate.setText(dayEnd);
                    } else { // 开始和结束时间都为空 ,重置为本月
                        // With neither day given, the filter falls back to the current month,
                        // built the same way as in initData.
                        String chooseMonth = "";
                        if (DateUtil.defaultM < 10) {
                            chooseMonth = DateUtil.defaultY + "-0" + DateUtil.defaultM;
                        } else {
                            chooseMonth = DateUtil.defaultY + "-" + DateUtil.defaultM;
                        }
                        monthY = chooseMonth;
                        tvFromDate.setText("本月");
                    }
                }
                // Any accepted date choice disables the statistics entry, then reloads from page 1
                // without a dialog.
                isClick = false;
                ivIsclick.setVisibility(View.GONE);
                page = 1;
                httpRequest(REFRESH, false, tradeType, priceMax, priceMin, dayStart, dayEnd, monthY, "");
            }
        }
    }




    /**
     * A header pull refreshes and a footer pull loads more. When offline, each finishes as failed
     * and shows a toast without touching page.
     */
    private void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(layout -> {
            if (!CommonUtils.isNetworkConnected(BillListActivity.this)) {
                refreshLayout.finishRefresh(false);
                showToast("网络连接失败,请检查网络");
                return;
            }
            // Resetting page first makes the REFRESH reply replace the list rather than extend it.
            page = 1;
            httpRequest(REFRESH, false, tradeType, priceMax, priceMin, dayStart, dayEnd, monthY, "");
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            if (!CommonUtils.isNetworkConnected(BillListActivity.this)) {
                layout.finishLoadMore(false);
                showToast("网络连接失败,请检查网络");
                return;
            }
            // page is incremented before the request; onResponse and onErrResponse decrement it
            // again on failure, so a retry asks for the same page.
            if (!isLastPage) {
                page++;
                httpRequest(LOADERMORE, false, tradeType, priceMax, priceMin, dayStart, dayEnd, monthY, "");
            } else {
                // Already on the last page, so the footer is told there is no more data and no
                // request is sent.
                refreshLayout.setNoMoreData(true);
            }
        });
    }

    /**
     * Builds the popup once, then toggles it: a tap while it is open closes it, and a tap while it
     * is closed opens it below llBillType.
     */
    private void showBillTypeDialog() {
        if (mPopupwindow == null) {
            View contentView = View.inflate(this, R.layout.popupwindow_bill_type, null);
            mPopupwindow = new PopupWindow(contentView);
            mPopupwindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            mPopupwindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            //设置背景
            mPopupwindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            //产生焦点
            mPopupwindow.setTouchable(true);
            // With outside touches and focus enabled, outside taps and the back key also close the
            // popup, which fires the dismiss listener below.
            mPopupwindow.setOutsideTouchable(true);
            mPopupwindow.setFocusable(true);
            mPopupwindow.setAnimationStyle(R.style.ScaleAnim);

            //弹窗消失的监听
            mPopupwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    //左右图标恢复箭头向下
                    ivBillType.setImageResource(R.mipmap.icon_down);
                    // Because this runs on every dismissal, the arrow icon and llClose stay in
                    // step with the popup however it was closed.
                    llClose.setVisibility(View.GONE);
                }
            });
            //设置
            RadioGroup radioGroup = contentView.findViewById(R.id.radio_group);
            RadioButton rb_withdraw = contentView.findViewById(R.id.rb_withdraw);//提现
            RadioButton rb_refound = contentView.findViewById(R.id.rb_refound);//退款
            RadioButton rb_pay = contentView.findViewById(R.id.rb_pay);//支出
            RadioButton rb_income = contentView.findViewById(R.id.rb_income);//收入
            EditText et_min_money = contentView.findViewById(R.id.et_min_money);
            EditText et_max_money = contentView.findViewById(R.id.et_max_money);
            // Each amount field is limited by RangeFloatFilter with bounds "0.00" and "100000",
            // and to two decimal places.
            et_min_money.setFilters(new InputFilter[]{new InputFilters.RangeFloatFilter("0.00", "100000")});
            et_max_money.setFilters(new InputFilter[]{new InputFilters.RangeFloatFilter("0.00", "100000")});
            DecimalTextWatcherUtils.setInputDecimals(et_min_money, 2);
            DecimalTextWatcherUtils.setInputDecimals(et_max_money, 2);
            TextView tv_clear = contentView.findViewById(R.id.tv_clear);//清空重置
            TextView tv_confirm = contentView.findViewById(R.id.tv_confirm);//确定

            //重置
            tv_clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // clearFilter resets the fields and the label but sends no request and leaves
                    // the popup open; the list keeps its old filter until confirm.
                    clearFilter(rb_withdraw, rb_refound, rb_pay, rb_income, et_min_money, et_max_money, v);
                }
            });

            rb_withdraw.setOnClickListener(new View.OnClickListener() { // 提现
                @Override
                public void onClick(View v) {
                    rb_refound.setChecked(true);
                    rb_withdraw.setChecked(true);
                }
            });
            rb_refound.setOnClickListener(new View.OnClickListener() { // 退款
                @Override
                public void onClick(View v) {
                    rb_withdraw.setChecked(true);
                    rb_refound.setChecked(true);
                }
            });
            rb_pay.setOnClickListener(new View.OnClickListener() { // 支出
                @Override
                public void onClick(View v) {
                    rb_refound.setChecked(true);
                    rb_pay.setChecked(true);
                }
            });
            rb_income.setOnClickListener(new View.OnClickListener() { // 收入
                @Override
                public void onClick(View v) {
                    rb_refound.setChecked(true);
                    rb_income.setChecked(true);
                }
            });
            //确定
            tv_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Amounts are read as trimmed text, so blank fields send empty strings rather
                    // than null; the minimum is not checked against the maximum.
                    priceMax = et_max_money.getText().toString().trim();
                    priceMin = et_min_money.getText().toString().trim();
                    // Dismissing first runs the dismiss listener, which restores the down arrow
                    // and hides llClose.
                    mPopupwindow.dismiss();
                    // Radios are tested in a fixed order and the first checked one wins; if none
                    // is checked, the type filter is cleared and the generic label returns.
                    if (rb_withdraw.isChecked()) {
                        tradeType = "withdrawals"; // 交易类型 withdrawals、
                        tvBillTypeName.setText("提现");
                    } else if (rb_refound.isChecked()) {
                        tradeType = "refund"; // 交易类型 退款
                        tvBillTypeName.setText("退款");
                    } else if (rb_pay.isChecked()) {
                        tradeType = "outgo"; // 交易类型 支出
                        tvBillTypeName.setText("支出");
                    } else if (rb_income.isChecked()) {
                        tradeType = "income"; // 交易类型 收入
                        tvBillTypeName.setText("收入");
                    } else {
                        tradeType = null;
                        tvBillTypeName.setText("账单类型");
                    }
                    // A new filter always restarts from page 1, without a loading dialog.
                    page = 1;
                    httpRequest(REFRESH, false, tradeType, priceMax, priceMin, dayStart, dayEnd, monthY, "");
                }
            });
        }
        if (mPopupwindow.isShowing()) { // 已经显示，则关闭
            mPopupwindow.dismiss();
        } else { // 左右图标跟随箭头变为向上
            // While the popup is open, the arrow points up and llClose is shown; the dismiss
            // listener reverses both.
            ivBillType.setImageResource(R.mipmap.icon_up_grey);
            llClose.setVisibility(View.VISIBLE);

            //	兼容安卓7.0
            PopupWindowHelper.adapterApiV24ForShowAsDropDown(mPopupwindow, llBillType, 0);
        }
    }


    /**
     * Resets the type, the four radios, both amount fields and the type label to the unfiltered
     * state, but only in memory and on screen.
     */
    public void clearFilter(RadioButton rb_withdraw, RadioButton rb_refound, RadioButton rb_pay,
                            RadioButton rb_income,
                            EditText et_min_money, EditText et_max_money, View v) {
        // 重置
        tradeType = null;
        rb_withdraw.setChecked(false);
        rb_refound.setChecked(false);
        rb_pay.setChecked(false);
        rb_income.setChecked(false);

        et_min_money.setText(null);
        et_max_money.setText(null);

        priceMax = null;
        priceMin = null;
        tvBillTypeName.setText("账单类型");
    }

    @Override
    public void onResponse(JSONObject jsonObject, int code) {
        // Both the error and the empty views are hidden before any reply is handled; a null JSON
        // object returns at this point.
        llNotOk.setVisibility(View.GONE);
        llEmptyView.setVisibility(View.GONE);
        if (null == jsonObject) {
            return;
        }
        switch (code) {
            case REFRESH:
                // Parsed with the shared Gson instance held by AppManager.
                BalanceBillResponse balanceBillResponse =
                        AppManager.getInstance().gson.fromJson(jsonObject.toString(), BalanceBillResponse.class);
                if (null == balanceBillResponse) {
                    refreshLayout.finishRefresh(0);
                    return;
                }
                // Code "200" means success. Any other code shows the server message, marks the
                // refresh failed and leaves the current list as it was.
                if (balanceBillResponse.getCode().equals("200")) {
                    refreshLayout.finishRefresh(0);
                    // A refresh replaces the list. A reply with 0 items shows the empty view and
                    // also sets isLastPage, because 0 is less than pageSize.
                    datas.clear();
                    if (balanceBillResponse.getData().getData().size() < 1) {
                        llEmptyView.setVisibility(View.VISIBLE);
                    }
                    if (balanceBillResponse.getData().getData().size() < pageSize) {
                        isLastPage = true;
                    } else {
                        isLastPage = false;
                    }
                    // The income and outgo totals come from the reply's data object, not from the
                    // items loaded so far.
                    tvIncome.setText("收入¥" + balanceBillResponse.getData().getIncome());
                    tvPayed.setText("支出¥" + balanceBillResponse.getData().getOutgo());
                    datas.addAll(balanceBillResponse.getData().getData());
                    adapter.setData(datas);
                } else {
                    showToast(balanceBillResponse.getMsg());
                    refreshLayout.finishRefresh(false);
                }
                break;
            case LOADERMORE:
                BalanceBillResponse balanceBillResponse2 =
                        AppManager.getInstance().gson.fromJson(jsonObject.toString(), BalanceBillResponse.class);
                if (null == balanceBillResponse2) {
                    refreshLayout.finishLoadMore(0);
                    return;
                }
                if (balanceBillResponse2.getCode().equals("200")) {
                    // The page is appended before the last-page test. With pageSize 10, a reply of
                    // 4 items sets isLastPage and switches the footer to no more data instead of
                    // simply finishing.
                    datas.addAll(balanceBillResponse2.getData().getData());
                    adapter.setData(datas);
                    if (balanceBillResponse2.getData().getData().size() < pageSize) {
                        isLastPage = true;
                        refreshLayout.setNoMoreData(true);
                    } else {
                        isLastPage = false;
                        refreshLayout.finishLoadMore(0);
                    }
                } else {
                    // On a failed page, page is stepped back so the next pull requests the same
                    // page again.
                    refreshLayout.finishLoadMore(false);
                    isLastPage = false;
                    page--;
                    showToast(balanceBillResponse2.getMsg());
                }
                break;
        }
    }

    @Override
    public void onErrResponse(Throwable ex) {
        // Shows the error view. Only a running load-more steps page back, matching its earlier
        // page++; a refresh had already set page to 1.
        super.onErrResponse(ex);
        llNotOk.setVisibility(View.VISIBLE);
        llEmptyView.setVisibility(View.GONE);
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(false);
        }
        if (refreshLayout.isLoading()) {
            page--;
            refreshLayout.finishLoadMore(false);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
