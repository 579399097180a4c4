/*
 * Lets a driver apply for an invoice on an order. onResume fetches the tax rate, and its reply
 * computes and shows the tax fee. The apply button posts the application once a title and a
 * mailing address are filled in. Order number, total, recipient name and phone come from Intent
 * extras, while the address comes back from Address_Manage_Activity. A successful application
 * opens PayActivity with the fee and the returned bill code.
 */
package com.norletor.babasuper_driver.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.CommonUtils;
import com.zalrotia.mylibrary.util.SpUtils;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.bean.PayOrderResponse;
import com.norletor.babasuper_driver.bean.TypeResponse;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Edit_Invoice_Detail_Activity extends BaseFragmentActivity {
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
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_member_type)
    TextView tvMemberType;
    @BindView(R.id.tv_taxes)
    TextView tvTaxes;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.btn_apply)
    Button btnApply;
    @BindView(R.id.activity_edit_invoice)
    LinearLayout activityEditInvoice;
    private PayOrderResponse payBean;
    /**
     * Action flags handed to HttpUtils.doPost; onResponse switches on them to tell the tax-rate
     * reply from the application reply.
     */
    private static final int APPLY_TAXRATE = 0;
    private static final int APPLY_INVOICE = 1;
    private TypeResponse taxRateBean;
    private String userName;
    private String money;
    private Intent intent;
    private String orderNo;
    private String name;
    private String phone;
    /**
     * Tax rate parsed from the tax-rate reply and used as a fraction of the total; it stays null
     * until that reply succeeds.
     */
    private Double taxMoney;
    private Double totalMoney;
    private String feesMoney;
    public static final int EDIT_INVOICE_DETAIL_ACTIVITY = 3;
    private String address;
    /**
     * Address picked in Address_Manage_Activity; this field, not the text of tvAddress, is what
     * checked() tests and what is sent.
     */
    private String selectAddress;

    /**
     * Tests the title, then the picked address, then the amount text, and shows a toast for the
     * first empty one. Because initData prefixes the amount with a currency sign, the amount is
     * non-empty whenever a launch Intent was present.
     */
    private boolean checked() {
        userName = etName.getText().toString().trim();
        money = tvMoney.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            showToast("请输入发票抬头");
            return false;
        }
        if (TextUtils.isEmpty(selectAddress)){
            showToast("请输入发票邮寄地址");
            return false;
        }
        if (TextUtils.isEmpty(money)) {
            showToast("开票金额不能为空！");
            return false;
        }
        return true;
    }

    /**
     * Posts the stored token to the tax-rate endpoint with flag APPLY_TAXRATE; the reply arrives
     * in onResponse.
     */
    private void initRequest() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SpUtils.getString(this, "token"));
        HttpUtils.doPost("https://api.example/app/business/receipt/getTaxrate.do", map, APPLY_TAXRATE, Edit_Invoice_Detail_Activity.this, true);
    }

    /**
     * Uses the bound title view, so it must run after initView. The freighttotalmoney extra shown
     * here is parsed again as a number when the rate arrives.
     */
    @Override
    public void initData() {
        tvTitleText.setText("申请");

        intent = getIntent();
        if (intent != null) {
            orderNo = intent.getStringExtra("orderNo");
            tvMoney.setText("¥" + intent.getStringExtra("freighttotalmoney"));
            name = intent.getStringExtra("userName");
            phone = intent.getStringExtra("driverMobile");
        }
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_edit_invoice);
        ButterKnife.bind(this);
    }

    /**
     * Request code 801 matches the address picker started from tv_address, and the returned
     * address is both shown and kept in selectAddress. A result with no data keeps the previous
     * address.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 801 && data != null) {
            tvAddress.setText(data.getStringExtra("address"));
            selectAddress = data.getStringExtra("address");
        }
    }

    @OnClick({R.id.iv_back_arrow, R.id.btn_apply,R.id.tv_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_arrow:
                finish();
                break;
            case R.id.btn_apply:
                // Without a tax fee the application cannot be built, so the click re-requests the
                // rate and stops; the user must tap again after it arrives.
                if (totalMoney == null || feesMoney == null) {
                    showToast("税率获取中，请稍后再试");
                    initRequest();
                    break;
                }
                if (checked()) {
                    Map<String, String> map = new HashMap<>();
                    map.put("userId", SpUtils.getString(this, "userId"));
                    map.put("token", SpUtils.getString(this, "token"));
                    map.put("orderNo", orderNo);//orderNo
                    map.put("recevename", name);//收件人姓名
                    map.put("mobile", phone);//phone
                    // The Double is joined to a string, so an extra of "200" is sent as "200.0".
                    map.put("freighttotalmoney", totalMoney + "");//money
                    map.put("receiptcompanyname", userName);//userName
                    map.put("receiptsendaddress", selectAddress);//address
                    map.put("expenseoftaxation", feesMoney);//feesMoney
                    HttpUtils.doPost("https://api.example/app/business/receipt/applyforReceipt.do", map, APPLY_INVOICE, Edit_Invoice_Detail_Activity.this, true);
                }
                break;
            case R.id.tv_address:
                Intent intent = new Intent(this, Address_Manage_Activity.class);
                intent.putExtra("isClick", true);
                startActivityForResult(intent,801);
                break;
        }
    }

    @Override
    public void onErrResponse(Throwable ex) {
        super.onErrResponse(ex);
    }

    @Override
    public void onResponse(JSONObject obj, int actionFlag) {
        if (obj == null) {
            return;
        }
        switch (actionFlag) {
            case APPLY_TAXRATE:
                taxRateBean = AppManager.getInstance().gson.fromJson(obj.toString(), TypeResponse.class);
                if (taxRateBean != null) {
                    if (taxRateBean.getResultCode().equals("200")) {
                        // The rate comes back as the result's code string, e.g. "0.06". With a
                        // total of 200 the fee is 0.06 * 200 = 12.0, which is formatted by
                        // CommonUtils.twoDecimal and shown with a currency sign.
                        taxMoney = Double.parseDouble(taxRateBean.getResult().getCode());
                        totalMoney = Double.parseDouble(intent.getStringExtra("freighttotalmoney"));
                        feesMoney = CommonUtils.twoDecimal(String.valueOf(taxMoney * totalMoney));
                        tvMemberType.setText("¥" + feesMoney);
                        // Shows the rate as a percent with two decimals: 0.065 becomes
                        // round(650.0) / 100.0 = 6.5.
                        tvTaxes.setText("(开票金额" + Math.round(taxMoney * 10000) / 100.0 + "%)");
                    } else {
                        showToast(taxRateBean.getMsg());
                    }
                }
                break;
            case APPLY_INVOICE:
                try {
                    // Code 200 opens payment with the fee and the bill code from result, and 201
                    // shows the server message; any other code does nothing. A missing key throws
                    // JSONException, which is only logged.
                    if (obj.getString("resultCode").equals("200")) {
                        startActivity(new Intent(this, PayActivity.class).putExtra("strXxf", feesMoney + "").putExtra("billCode", obj.getString("result")).putExtra("comeFromActivity", EDIT_INVOICE_DETAIL_ACTIVITY));
                    } else if (obj.getString("resultCode").equals("201")) {
                        showToast(obj.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the address picker, so the rate and fee
        // are fetched again each time the screen comes back.
        initRequest();
    }
}
