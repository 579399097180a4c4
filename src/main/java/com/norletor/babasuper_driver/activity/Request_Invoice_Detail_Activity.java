/*
 * Shows the details of one proxy-invoice request. After initView binds the layout, every onResume
 * calls initRequest, which posts two requests with the saved token. One asks for the tax rate and
 * is tagged TAX. The other asks for the receipt named by the launching Intent's orderNo and is
 * tagged 0. onResponse routes each reply by its tag: on a "200" result code it fills the matching
 * TextViews, and otherwise it toasts the server message. Because the requests start in onResume,
 * the screen fetches again each time the activity returns to the foreground.
 */
package com.norletor.babasuper_driver.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.SpUtils;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.bean.InvoiceResponse;
import com.norletor.babasuper_driver.bean.TypeResponse;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 代开发票详情
 */

public class Request_Invoice_Detail_Activity extends BaseFragmentActivity {

    /**
     * Request tag for the tax-rate call. The receipt query uses tag 0, and onResponse switches on
     * exactly these two values.
     */
    public static final int TAX = 1;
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
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.tv_taxes)
    TextView tvTaxes;
    @BindView(R.id.tv_member_type)
    TextView tvMemberType;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.view4)
    View view4;
    @BindView(R.id.tv_invoice_state)
    TextView tvInvoiceState;
    @BindView(R.id.view5)
    View view5;
    @BindView(R.id.tv_invoice_order)
    TextView tvInvoiceOrder;
    @BindView(R.id.view6)
    View view6;
    private String receipt;
    private InvoiceResponse invoiceDetailsBean;//拿到开发票的详情
    private TypeResponse taxRateBean;
    private Double taxMoney;

    private String orderNo;
    private Intent intent;

    @Override
    public void initData() {
        tvTitleText.setText("代开发票详情");
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_request_invoice_detail);
        ButterKnife.bind(this);
        if (intent != null) {
            intent = getIntent();
            orderNo = intent.getStringExtra("orderNo");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        initRequest();
    }

    private void initRequest() {
        Map<String, String> paramsTax = new HashMap<>();
        paramsTax.put("token", SpUtils.getString(this, "token"));
        HttpUtils.doPost("https://api.driver-app.example/app/business/receipt/getTaxrate.do", paramsTax, TAX, this, true);

        Map<String, String> params = new HashMap<>();
        params.put("token", SpUtils.getString(this, "token"));
        params.put("userId", SpUtils.getString(this, "userId"));
        // The order number is read straight from the launching Intent on every call rather than
        // from the orderNo field.
        params.put("orderNo", getIntent().getStringExtra("orderNo"));
        HttpUtils.doPost("https://api.driver-app.example/app/business/receipt/queryReceipt.do", params, 0, this, true);
    }

    @Override
    public void onErrResponse(Throwable e) {
        super.onErrResponse(e);
    }

    @Override
    public void onResponse(JSONObject object, int tag) {
        // A null reply is ignored, leaving whatever the views already show.
        if (object == null) {
            return;
        }
        switch (tag) {
            case 0:
                // The reply is turned into a string so the shared Gson instance can map it onto
                // InvoiceResponse. The result code must be the string "200" for any field to be
                // shown.
                invoiceDetailsBean = AppManager.getInstance().gson.fromJson(object.toString(), InvoiceResponse.class);
                if (invoiceDetailsBean != null) {
                    if (invoiceDetailsBean.getResultCode().equals("200")) {
                        tvCreateTime.setText(invoiceDetailsBean.getResult().getCreatetime());
                        tvMoney.setText("¥" + invoiceDetailsBean.getResult().getFreighttotalmoney());
                        tvMemberType.setText("¥" + invoiceDetailsBean.getResult().getExpenseoftaxation());
                        tvId.setText(invoiceDetailsBean.getResult().getReceiptcompanyname());
                        tvAddress.setText(invoiceDetailsBean.getResult().getReceiptsendaddress());
                        // Shows the express company and the tracking number joined by a slash, as
                        // in name/number.
                        tvInvoiceOrder.setText(invoiceDetailsBean.getResult().getExpressdeliveryname() + "/" + invoiceDetailsBean.getResult().getExpressdeliveryno());
                        // "1" is shown as 待开票; every other openreceipt value is shown as 已开票.
                        tvInvoiceState.setText(invoiceDetailsBean.getResult().getOpenreceipt().equals("1") ? "待开票" : "已开票");
                    } else {
                        showToast(invoiceDetailsBean.getMsg());
                    }
                }
                break;
            case TAX:
                taxRateBean = AppManager.getInstance().gson.fromJson(object.toString(), TypeResponse.class);
                if (taxRateBean != null) {
                    if (taxRateBean.getResultCode().equals("200")) {
                        // content holds the rate as a decimal fraction. parseDouble throws
                        // NumberFormatException if it is not numeric.
                        taxMoney = Double.parseDouble(taxRateBean.getResult().getContent());
                        // Turns the fraction into a percentage with at most two decimals. For
                        // example, 0.065 times 10000 is 650, which rounds to 650, and 650 / 100.0
                        // shows 6.5%; 0.03333 gives 333.3, which rounds to 333 and shows 3.33%.
                        tvTaxes.setText("代开发票税费(开票金额" + Math.round(taxMoney * 10000) / 100.0 + "%)");
                    } else {
                        showToast(taxRateBean.getMsg());
                    }
                }
                break;
        }
    }

    @OnClick(R.id.iv_back_arrow)
    public void onClick() {
        // The back arrow closes the screen; the click reaches here through the view binding.
        finish();
    }
}
