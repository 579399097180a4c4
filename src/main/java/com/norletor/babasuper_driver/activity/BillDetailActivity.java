/*
 * Shows the details of one bill record. initView sets the layout and binds the views. initData
 * reads the "billType", "billId" and "isVip" intent extras, hides the bottom section for some bill
 * types, and posts either the regular or the VIP detail request with the stored token. The HTTP
 * reply comes back through onResponse, which parses it with the shared Gson into BillPageResponse.
 * It then hands the record to setViewData, which picks labels, sign and color by the record's
 * trade type. initData touches bound views, so it needs initView to have run first.
 */
package com.norletor.babasuper_driver.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.DateUtil;
import com.zalrotia.mylibrary.util.SpUtils;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.bean.BillPageResponse;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class BillDetailActivity extends BaseFragmentActivity {

    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_bill_type)
    TextView tvBillType;
    @BindView(R.id.tv_bill_date_tag)
    TextView tvBillDateTag;
    @BindView(R.id.tv_bill_date_value)
    TextView tvBillDateValue;
    @BindView(R.id.tv_bill_income_source_tag)
    TextView tvBillIncomeSourceTag;
    @BindView(R.id.tv_bill_income_source)
    TextView tvBillIncomeSource;
    @BindView(R.id.ll_income_flag)
    LinearLayout llIncomeFlag;
    @BindView(R.id.tv_bill_dynamic_tag)
    TextView tvBillDynamicTag;
    @BindView(R.id.tv_bill_dynamic)
    TextView tvBillDynamic;
    @BindView(R.id.tv_serial_number)
    TextView tvSerialNumber;
    @BindView(R.id.tv_bill_info_tag)
    TextView tvBillInfoTag;
    @BindView(R.id.tv_bill_info)
    TextView tvBillInfo;
    @BindView(R.id.tv_bill_create_time_tag)
    TextView tvBillCreateTimeTag;
    @BindView(R.id.tv_bill_create_time)
    TextView tvBillCreateTime;
    @BindView(R.id.tv_bill_number_tag)
    TextView tvBillNumberTag;
    @BindView(R.id.tv_bill_number)
    TextView tvBillNumber;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.activity_bill_details)
    LinearLayout activityBillDetails;

    /**
     * Request codes passed to HttpUtils.doPost and returned as requestCount in onResponse, which
     * accepts 0 or 1, that is, either constant.
     */
    public final static int USUAL_BILL = 0;
    public final static int VIP_BILL = 1;

    /**
     * Builds a form map of billId and the saved token and posts it to the regular detail endpoint
     * tagged USUAL_BILL; the result arrives later through onResponse.
     */
    private void httpRequest(String billId) {
        Map<String, String> map = new HashMap<>();
        map.put("billId", billId);
        map.put("token", SpUtils.getString(this, "token"));
        HttpUtils.doPost("https://api.example/app/appTradeFlow/getAppTradeFlowDetail.do", map, USUAL_BILL, this, true);

    }
    /**
     * Same as httpRequest except for the VIP endpoint and the VIP_BILL tag; both replies are
     * parsed the same way.
     */
    private void httpVipRequest(String billId) {
        Map<String, String> map = new HashMap<>();
        map.put("billId", billId);
        map.put("token", SpUtils.getString(this, "token"));
        HttpUtils.doPost("https://api.example/app/appTradeFlow/getAppVipTradeFlowDetail.do", map, VIP_BILL, this, true);

    }

    @Override
    public void initData() {
        super.initData();
        // A missing or empty billType returns before the request is made, so nothing is loaded
        // even when billId is present.
        String billType = getIntent().getStringExtra("billType");
        if(TextUtils.isEmpty(billType)){
            return;
        }
        // billType only controls whether the bottom section is hidden; every listed type hides it,
        // and any other type leaves the layout's default. The field labels are chosen later from
        // the response's tradeType instead.
        if (billType.equals("MARGIN_PAY")) {
            llBottom.setVisibility(View.GONE);
        }else if(billType.equals("REFUND_MARGIN")){
            //退单返回保证金
            llBottom.setVisibility(View.GONE);
        }else if(billType.equals("DEDUCT_MARGIN")){
            //扣单削减保证金
            llBottom.setVisibility(View.GONE);
        }else if(billType.equals("WITHDRAWAL")){
            //申请提现
            llBottom.setVisibility(View.GONE);
        }else if(billType.equals("CHARGE")){
            //充值
            llBottom.setVisibility(View.GONE);
        }else if(billType.equals("INCOME_WITHDRAWAL")){
            //收益提现
            llBottom.setVisibility(View.GONE);
        }
        String billId =  getIntent().getStringExtra("billId");
        // isVip must be exactly the string "1" to use the VIP endpoint; absent or any other value
        // uses the regular one, and an empty billId sends no request.
        String isVip = getIntent().getStringExtra("isVip");
        if(!TextUtils.isEmpty(billId)){
            if(!TextUtils.isEmpty(isVip) && isVip.equals("1")) {
                httpVipRequest(billId);
            }else{
                httpRequest(billId);
            }
        }
    }

    @Override
    public void initView() {
        // The layout must be set before binding, because the binding looks views up in the
        // window's decor view.
        setContentView(R.layout.activity_bill_details);
        ButterKnife.bind(this);
        tvTitleTextCenter.setText("账单详情");
    }

    @OnClick({R.id.iv_back_arrow})
    public void onClick(View view) {
        // Closes the screen when the back arrow is tapped.
        if(view.getId()==R.id.iv_back_arrow){
            finish();
        }
    }

    @Override
    public void onResponse(JSONObject jsonObject, int requestCount) {
        // A null reply is ignored and the screen keeps its layout defaults.
        if(jsonObject==null){
            return;
        }
        // Both request codes share the BillPageResponse shape; any other code is ignored.
        if(requestCount ==0||requestCount ==1){
            BillPageResponse data = AppManager.getInstance().gson.fromJson(jsonObject.toString(), BillPageResponse.class);

            // A reply without a body or a data record leaves the screen unchanged.
            if(data==null ||data.getData()==null){
               return;
            }
            setViewData(data.getData(),data.getData().getTradeType());
        }

    }

    /**
     * Each branch sets the date label and value, the destination label and text, and the amount's
     * sign and color, keyed on tradeType. The common fields below the chain are set for every
     * type. Example: tradeType "TRANS_FREIGHT" with amount 50 shows "-50" in the outgoing color
     * and the counterpart's name/mobile as the destination.
     */
    private void setViewData(BillPageResponse.BillRecord data,String tradeType) {
        tvBillType.setText(data.getRemark());
        // Refund types are shown as credited: plus sign, income color, and the wallet balance as
        // the destination.
        if(tradeType.equals("REFUNDINFOMATION_FEE") || tradeType.equals("REFUND_MARGIN")){
            tvAmount.setText("+" + data.getAmount());
            tvAmount.setTextColor(Color.parseColor("#ff3030"));
            tvBillDateTag.setText("到账时间");
            tvBillDateValue.setText(DateUtil.toDateTime(data.getTradeTime()));
            tvBillDynamicTag.setText("退款去向");
            tvBillDynamic.setText("钱包余额");
        }else if(tradeType.equals("WITHDRAWAL")){
            //申请提现
            tvBillDateTag.setText("到账时间");
            // Withdrawals date the entry by bizTime, not tradeTime.
            tvBillDateValue.setText(DateUtil.toDateTime(data.getBizTime()));
            tvBillDynamicTag.setText("提现去向");
            tvBillDynamic.setText("" + data.getBizInfo());
            tvAmount.setText("-" + data.getAmount());
            tvAmount.setTextColor(Color.parseColor("#333333"));

        }else if(tradeType.equals("DEDUCT_MARGIN")){
            //扣款时间
            tvBillDateTag.setText("扣款时间");
            // Margin deductions reuse the remark as the deduction reason, so the remark appears
            // both here and as the bill type.
            tvBillDateValue.setText(DateUtil.toDateTime(data.getTradeTime()));
            tvBillDynamicTag.setText("扣款原因");
            tvBillDynamic.setText("" + data.getRemark());

            tvAmount.setText("-" + data.getAmount());
            tvAmount.setTextColor(Color.parseColor("#333333"));
        }else if(tradeType.equals("REFUNDINFOMATION_FEE")){
            //到账时间
            tvBillDateTag.setText("到账时间");
            tvBillDateValue.setText(DateUtil.toDateTime(data.getTradeTime()));
            tvBillDynamicTag.setText("收入去向");
            tvBillDynamic.setText("钱包余额");
            tvAmount.setText("+" + data.getAmount());
            tvAmount.setTextColor(Color.parseColor("#ff3030"));
        }else if(tradeType.equals("TRANS_IN")){
            //到账时间
            tvBillDateTag.setText("到账时间");
            tvBillDateValue.setText(DateUtil.toDateTime(data.getTradeTime()));
            tvBillDynamicTag.setText("收入去向");
            tvBillDynamic.setText("钱包余额");
            tvAmount.setText("+" + data.getAmount());
            tvAmount.setTextColor(Color.parseColor("#ff3030"));
        }else if(tradeType.equals("DIST_SERVICE_REGIST")){
            //到账时间
            tvBillDateTag.setText("到账时间");
            tvBillDateValue.setText(DateUtil.toDateTime(data.getTradeTime()));
            tvBillDynamicTag.setText("收入去向");
            tvBillDynamic.setText("钱包余额");
            // Only this branch renames the info, create-time and number labels; every other type
            // keeps the layout's label text.
            tvBillInfoTag.setText("用户");
            tvBillCreateTimeTag.setText("注册时间");
            tvBillNumberTag.setText("订单编号");
            tvAmount.setText("+" + data.getAmount());
            tvAmount.setTextColor(Color.parseColor("#ff3030"));
        }else if(tradeType.equals("INCOME_WITHDRAWAL")){
            //收益提现
            tvBillDateTag.setText("到账时间");
            tvBillDateValue.setText(DateUtil.toDateTime(data.getTradeTime()));
            tvBillDynamicTag.setText("收入去向");
            tvBillDynamic.setText("钱包余额");
            tvAmount.setText("+" + data.getAmount());
            tvAmount.setTextColor(Color.parseColor("#ff3030"));
        }else if(tradeType.equals("TRANS_FREIGHT")){//转给他人
            tvBillDateTag.setText("转出时间");
            tvBillDynamicTag.setText("转出去向");
            tvBillDateValue.setText(DateUtil.toDateTime(data.getTradeTime()));
            tvBillDynamic.setText("" + data.getNameMobile());
            tvAmount.setText("-" + data.getAmount());
            tvAmount.setTextColor(Color.parseColor("#333333"));

        } else if (tradeType.equals("AGENCY_FUND")){//代收
            // Only agency-fund records reveal the income-source row. The date label is left as
            // laid out, and the date comes from bizTime.
            llIncomeFlag.setVisibility(View.VISIBLE);
            tvBillIncomeSource.setText("" + data.getNameMobile());
            tvBillIncomeSourceTag.setText("收入来源");
            tvBillDynamicTag.setText("收入去向");
            tvBillDynamic.setText("钱包余额");
            tvBillDateValue.setText(DateUtil.toDateTime(data.getBizTime()));
            tvAmount.setText("+" + data.getAmount());
            tvAmount.setTextColor(Color.parseColor("#ff3030"));
        }
        else{
            // Any trade type not matched above is shown as a payment: minus sign, outgoing color,
            // payment time, and the method taken from payTool.
            tvAmount.setText("-" + data.getAmount());
            tvAmount.setTextColor(Color.parseColor("#333333"));

            tvBillDateTag.setText("支付时间");
            tvBillDateValue.setText(DateUtil.toDateTime(data.getTradeTime()));
            tvBillDynamicTag.setText("支付方式");
            // An empty or unrecognised payTool leaves the method text at the layout's default.
            if(!TextUtils.isEmpty(data.getPayTool())){
                if(data.getPayTool().equals("WALLET")){
                    tvBillDynamic.setText("钱包支付");
                }else if(data.getPayTool().equals("BANKCARD")){
                    tvBillDynamic.setText("银行卡支付");
                }else if(data.getPayTool().equals("ALIPAY")){
                    tvBillDynamic.setText("支付宝支付");
                }else if(data.getPayTool().equals("WECHAT")){
                    tvBillDynamic.setText("微信支付");
                }
            }
        }
        // These fields are filled for every trade type; appending "" turns each value into display
        // text.
        tvSerialNumber.setText(data.getFlowCode()+"");
        tvBillInfo.setText(data.getBizInfo()+"");
        // Creation time always comes from bizTime, whichever branch ran.
        long bizTime = data.getBizTime();
        tvBillCreateTime.setText(DateUtil.toDateTime(bizTime));
        tvBillNumber.setText(data.getBillCode()+"");
    }

    /**
     * Second handler on the same arrow; the binding's listener calls it right after onClick(View)
     * on each tap.
     */
    @OnClick(R.id.iv_back_arrow)
    public void onClick() {
        finish();
    }
}
