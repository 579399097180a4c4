/*
 * Lets the user withdraw money from a wallet balance to a bound bank card. initData reads balance,
 * cardNo, mobile and merchantId from the launching Intent. It shows the card's last four
 * characters and the balance, and sets isWithDrawal to say whether any withdrawal is possible. It
 * uses views bound in initView, so initView must run first. afterTextChanged enables the confirm
 * button only for a well-formed amount between zero and the balance. Confirming opens a
 * PayPasswordDialog; once the password is entered, it is posted with the amount through HttpUtils
 * using request code 0. onResponse handles that code: on resultCode "200" it opens
 * VipWithDrawalCodeActivity with the returned outTradeNo, otherwise it shows the server's msg.
 */
package com.norletor.babasuper_driver.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.CommonUtils;
import com.zalrotia.mylibrary.util.SpUtils;
import com.zalrotia.mylibrary.util.ToastUtils;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.custom_widget.PayPasswordDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class WithDrawalVipWalletActivity extends BaseFragmentActivity implements TextWatcher {
    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_bank_card)
    TextView tvBankCard;
    @BindView(R.id.ll_add_bank_card)
    LinearLayout llAddBankCard;
    @BindView(R.id.et_withdrawal_money)
    EditText etWithdrawalMoney;
    @BindView(R.id.tv_available_balance)
    TextView tvAvailableBalance;
    @BindView(R.id.tv_all_cash)
    TextView tvAllCash;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    private String balance;//可用余额
    private String cardNo;
    private String mobile;
    private String merchantId;
    /**
     * Set only when balance is non-empty; it stays null when initData takes the empty-balance
     * branch.
     */
    private Double allMoney;//转为double的可用余额
    private String withDrawalMoney;//提现的金额
    /**
     * True only when balance parses to a value above zero; while it is false, every text change
     * keeps the confirm button disabled.
     */
    private boolean isWithDrawal = false;
    private PayPasswordDialog payPasswordDialog;
    /**
     * Tied to the main looper, so the runnable below touches the dialog's views on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()); //延迟执行，主线程操作
    /**
     * Posted 300 ms after the dialog is requested: it gives the password field focus and raises
     * the keyboard, and does nothing if no dialog exists.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (payPasswordDialog != null) {
                payPasswordDialog.getPET().setFocusable(true);
                payPasswordDialog.getPET().setFocusableInTouchMode(true);
                payPasswordDialog.getPET().requestFocus();
                showKeyboard();
            }

        }
    };

    // 现关闭一个软键盘
    private void hintKbTwo() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard only when the input method is active and a focused view has a window
        // token; a view that is no longer attached to a window has no token.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 打开软键盘
     */
    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);//得到InputMethodManager的实例
        // Reached only from the runnable, after its null check on payPasswordDialog.
        imm.showSoftInput(payPasswordDialog.getPET(), 0);
    }

    private void showPasswordDialog() {
        // One dialog is reused across confirm presses; the amount, text and input listener are set
        // again on every call.
        if (payPasswordDialog == null) {
            payPasswordDialog = new PayPasswordDialog(this);
        }
        // Posted before show(), so the focus request runs after the dialog has had time to appear.
        handler.postDelayed(runnable, 300);
        withDrawalMoney = etWithdrawalMoney.getText().toString().trim();
        // twoDecimal affects only the label; the request at onInputFinish sends the raw trimmed
        // text captured on the line above.
        payPasswordDialog.setWithdrawalMoney("¥" + CommonUtils.twoDecimal(withDrawalMoney));
        payPasswordDialog.setContent("提现");
        payPasswordDialog.setMyDialogOnClick(new PayPasswordDialog.OnInputFinishListener() {
            @Override
            public void onInputFinish(String payPassword) {
                Map<String, String> pramsMap = new HashMap<String, String>();
                pramsMap.put("token", SpUtils.getString(WithDrawalVipWalletActivity.this, "token"));
                pramsMap.put("userId", SpUtils.getString(WithDrawalVipWalletActivity.this, "userId"));
                pramsMap.put("merchantId", merchantId);
                pramsMap.put("totalAmount", withDrawalMoney);
                pramsMap.put("password", payPassword);
                // Request code 0 is the value onResponse checks to recognise this withdrawal
                // reply.
                HttpUtils.doPost("https://api2new.driverapp.example/app/finance/withdrawApply", pramsMap, 0, WithDrawalVipWalletActivity.this, false);
            }
        });

        payPasswordDialog.show();
    }

    @OnClick({R.id.btn_confirm, R.id.tv_all_cash, R.id.ll_add_bank_card, R.id.iv_back_arrow})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_arrow:
                finish();
                break;
            case R.id.tv_all_cash:
                // setText triggers afterTextChanged, so filling in the full balance also updates
                // the confirm button's state.
                etWithdrawalMoney.setText(balance);
                etWithdrawalMoney.setSelection(balance.length());
                break;
            case R.id.btn_confirm:
                showPasswordDialog();
                break;
            case R.id.ll_add_bank_card:
                Intent intent = new Intent(this, VipBankCardActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.hintKbTwo();
        // Drops a pending focus runnable so it cannot run against a dialog after the activity is
        // gone.
        handler.removeCallbacks(runnable);
        if (payPasswordDialog != null) {
            payPasswordDialog.dismiss();
        }
    }

    @Override
    public void onResponse(JSONObject jsonObject, int what) {
        if (jsonObject != null && what == 0) {
            try {
                String resultCode = jsonObject.getString("resultCode");
                if (resultCode.equals("200")) {
                    // The password dialog is closed before moving on to the verification-code
                    // screen.
                    payPasswordDialog.dismiss();
                    JSONObject result = jsonObject.getJSONObject("result");
                    String outTradeNo = result.getString("outTradeNo");
                    Intent intent = new Intent(this, VipWithDrawalCodeActivity.class);
                    intent.putExtra("outTradeNo", outTradeNo);
                    intent.putExtra("mobile", mobile);
                    intent.putExtra("merchantId", merchantId);
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtils.showShortToast(this, jsonObject.getString("msg"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        balance = intent.getStringExtra("balance");
        cardNo = intent.getStringExtra("cardNo");
        mobile = intent.getStringExtra("mobile");
        merchantId = intent.getStringExtra("merchantId");
        // Keeps the last four characters, e.g. a card number ending in "1234" is shown as 1234.
        String cardNoNew = cardNo.substring(cardNo.length() - 4);
        tvBankCard.setText("银行卡尾号(" + cardNoNew + ")");

        if (TextUtils.isEmpty(balance) || balance.equals("")) {
            isWithDrawal = false;
            tvAllCash.setEnabled(false);
            tvAllCash.setTextColor(getResources().getColor(R.color.color_999999));
            tvAvailableBalance.setText("可用余额¥" + 0 + "元");
        } else {
            // A balance such as "0.00" parses to 0 and takes the else branch, so the button stays
            // disabled and the shown balance is 0.
            allMoney = Double.parseDouble(balance);
            if (allMoney > 0) {
                isWithDrawal = true;
                tvAvailableBalance.setText("可用余额¥" + balance + "元");
            } else {
                isWithDrawal = false;
                tvAllCash.setEnabled(false);
                tvAllCash.setTextColor(getResources().getColor(R.color.color_999999));
                tvAvailableBalance.setText("可用余额¥" + 0 + "元");
            }
        }
        etWithdrawalMoney.addTextChangedListener(this);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_vip_withdrawal);
        ButterKnife.bind(this);
        tvTitleTextCenter.setText("提现");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (isWithDrawal) {
            // Requires a first digit from 1 to 9, then digits, an optional dot and more digits:
            // "12.5" and "12." pass (the latter parses to 12.0), while "0.5" and ".5" fail, so
            // amounts below 1 never enable confirm.
            Pattern pattern = Pattern.compile("^[1-9]\\d*\\.?\\d*");
            Matcher matcher = pattern.matcher(s);
            Double allMoneyReal = Double.parseDouble(balance);
            if (s.length() > 0 && matcher.matches()) {
                Double withDrawalMoney = Double.parseDouble(s.toString());
                // With a balance of "100.00", input "100" enables the button and "100.01" disables
                // it.
                if (withDrawalMoney > 0 && withDrawalMoney <= allMoneyReal) {
                    btnConfirm.setEnabled(true);
                    btnConfirm.setBackgroundResource(R.drawable.shape_3dp_ff3030);
                } else {
                    btnConfirm.setEnabled(false);
                    btnConfirm.setBackgroundResource(R.drawable.shape_3dp_cccccc);
                }

            } else {
                btnConfirm.setEnabled(false);
                btnConfirm.setBackgroundResource(R.drawable.shape_3dp_cccccc);
            }
        } else {
            btnConfirm.setEnabled(false);
            btnConfirm.setBackgroundResource(R.drawable.shape_3dp_cccccc);
        }
    }
}
