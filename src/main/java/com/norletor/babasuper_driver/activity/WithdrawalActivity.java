/*
 * Screen where a driver withdraws available balance to a bank card. initData reads the balance and
 * any preselected card from the launching Intent, and sets whether withdrawal is possible. Every
 * amount edit re-checks the confirm button in afterTextChanged. Tapping confirm opens a
 * payment-password dialog, whose finished input posts the withdrawal request with id 0. onResponse
 * then either opens the details screen or shows the server message. The card fields (cardNo,
 * withdrawId, bankName, bankCardNum) come from the Intent or from SelectBankCardsActivity via
 * onActivityResult, and the request and result screen use whatever they hold at that moment.
 */
package com.norletor.babasuper_driver.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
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
import com.norletor.babasuper_driver.custom_widget.AuthentDialog;
import com.norletor.babasuper_driver.custom_widget.PayPasswordDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawalActivity extends BaseFragmentActivity implements TextWatcher {
    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_bank_card)
    TextView tvBankCard;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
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
    /**
     * Raw balance string from the Intent. It is shown in the label, copied into the field by the
     * all-cash tap, and parsed again on each edit as the upper limit.
     */
    private String balance;
    /**
     * Trimmed amount text, captured at every click. The dialog, the request and the details screen
     * all use this copy, not the live field.
     */
    private String etwithDrawalMoney;
    private Double allMoney;
    /**
     * bankCardNum holds the last four digits from the Intent, or the "bankCard" extra after a
     * selection; while it is empty the confirm button stays disabled.
     */
    private String bankCardNum,bankName,cardNo;
    /**
     * True only when the balance parsed to a value above zero; afterTextChanged keeps the button
     * disabled otherwise.
     */
    private boolean isWithDrawal = false;
    private String  withdrawId;
    private PayPasswordDialog payPasswordDialog;
    /**
     * Bound to the main looper so the delayed focus runnable touches views on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Created on first use and reused; its OK listener is replaced on each show.
     */
    private AuthentDialog tips;
    @Override
    public void initView() {
        setContentView(R.layout.activity_withdrawal);
        // Must follow setContentView, because binding looks the views up in the content just set.
        ButterKnife.bind(this);
        tvTitleTextCenter.setText("提现");

    }

    @Override
    public void initData() {
        super.initData();
        balance = getIntent().getStringExtra("balance");
        bankName = getIntent().getStringExtra("bankName");
        withdrawId = getIntent().getStringExtra("withdrawId");
        cardNo = getIntent().getStringExtra("cardNo");
        // The card row is filled only when the bind id, bank name and card number are all present;
        // otherwise the placeholder stays.
        if(!TextUtils.isEmpty(withdrawId)&&!TextUtils.isEmpty(bankName)&&!TextUtils.isEmpty(cardNo)){
            // Keeps the last four characters, e.g. cardNo "12345678" gives "5678" and a label such
            // as "bankName(5678)".
            bankCardNum = cardNo.substring(cardNo.length()-4,cardNo.length());
            tvBankCard.setText(bankName+"("+bankCardNum+")");
            tvBankCard.setVisibility(View.VISIBLE);
            ivAdd.setImageResource(R.mipmap.arrow_right);
        }
        // A missing or empty balance takes the same path as a non-positive one: all-cash is
        // disabled and greyed, and zero is shown. For example, "0.00" parses to 0 and goes to the
        // else branch.
        if (!TextUtils.isEmpty(balance) && !balance.equals("")) {
            allMoney = Double.parseDouble(balance);
            if (allMoney > 0) {
                isWithDrawal = true;
                tvAvailableBalance.setText("可用余额¥" + balance + "元");
            } else {
                isWithDrawal = false;
                tvAllCash.setEnabled(false);
                tvAllCash.setTextColor(getResources().getColor(R.color.color_999999));
                tvAvailableBalance.setText("可用余额¥0元");
            }
        } else {
            isWithDrawal = false;
            tvAllCash.setEnabled(false);
            tvAllCash.setTextColor(getResources().getColor(R.color.color_999999));
            tvAvailableBalance.setText("可用余额¥0元");
        }
        // The watcher is attached last, so only later user edits and the all-cash fill trigger
        // validation.
        setHintTextSize(etWithdrawalMoney);
        etWithdrawalMoney.addTextChangedListener(this);
    }

    @OnClick({R.id.iv_back_arrow, R.id.ll_add_bank_card, R.id.tv_all_cash,R.id.btn_confirm})
    public void onClick(View query) {
        // Read before the switch, so a confirm tap snapshots exactly what is in the field.
        etwithDrawalMoney = etWithdrawalMoney.getText().toString().trim();
        switch (query.getId()) {
            case R.id.iv_back_arrow:
                finish();
                break;
            case R.id.ll_add_bank_card:
                // With no card yet, the add-card screen opens only when the stored authentication
                // flag is "2"; otherwise the user is sent to certification. With a card, the
                // selection screen opens under request 303, the only code onActivityResult
                // handles.
                if (TextUtils.isEmpty(cardNo)) {

                    //判断认证状态
                    if (SpUtils.getString(WithdrawalActivity.this, "authentication").equals("2")) {
                        startActivityForResult(new Intent(WithdrawalActivity.this, AddBankCardInfoActivity.class), 301);
                    } else {
                        showAuthentDialog();   //弹出认证对话框
                    }
                } else {
                    startActivityForResult(new Intent(WithdrawalActivity.this, SelectBankCardsActivity.class), 303);
                }
                break;
            case R.id.tv_all_cash:
                // Setting the text fires afterTextChanged, so the full balance is validated like
                // typed input; the cursor then moves to the end.
                etWithdrawalMoney.setText(balance);
                etWithdrawalMoney.setSelection(balance.length());
                break;
            case R.id.btn_confirm:
                //弹出密码框，请求提现接口

                showPasswordDialog();

                break;
        }
    }

    private void showAuthentDialog() {
        if (tips == null) {
            tips = new AuthentDialog(WithdrawalActivity.this);
        }
        tips.setOnClickListener(new AuthentDialog.OkClickListener() {
            @Override
            public void clickOnOk() {
                startActivity(new Intent(WithdrawalActivity.this, UserCerActivity.class));
            }
        });
        tips.show();
    }

    /**
     * Depends on payPasswordDialog being non-null; its only caller, the runnable, checks that
     * first.
     */
    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(payPasswordDialog.getPET(), 0);
    }

    private void showPasswordDialog() {


        if (payPasswordDialog == null) {
            payPasswordDialog = new PayPasswordDialog(WithdrawalActivity.this);
        }


        // Posted 300 ms ahead so the focus and keyboard request runs after show() below has put
        // the dialog on screen.
        handler.postDelayed(runnable,300);
        payPasswordDialog.setWithdrawalMoney("¥"+CommonUtils.twoDecimal(etwithDrawalMoney));
        payPasswordDialog.setContent("提现");
        payPasswordDialog.setMyDialogOnClick(new PayPasswordDialog.OnInputFinishListener() {
            @Override
            public void onInputFinish(String pwd) {
                Map<String, String> query = new HashMap<>();
                query.put("token", SpUtils.getString(WithdrawalActivity.this, "token"));
                // The same formatted amount is shown in the dialog and passed to the details
                // screen, so all three agree.
                query.put("transMoney", CommonUtils.twoDecimal(etwithDrawalMoney));
                query.put("bankCardId", withdrawId);
                query.put("payPassword", pwd);
                // Request id 0 is the id onResponse checks before reading the result.
                HttpUtils.doPost("https://api.payments.example/app/baofoo/pay/cash.do", query, 0, WithdrawalActivity.this, false);
            }
        });
        payPasswordDialog.show();

    }
    /**
     * Shared instance, so onDestroy can remove a pending post of it.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            //给密码输入框设置焦点并弹出软键盘
            if (payPasswordDialog != null) {
                payPasswordDialog.getPET().setFocusable(true);
                payPasswordDialog.getPET().setFocusableInTouchMode(true);
                payPasswordDialog.getPET().requestFocus();
                showKeyboard();
            }
        }
    };
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The button is enabled only when a card is chosen, withdrawal is possible, the text
        // matches the pattern, and the amount is above zero and at most the balance.
        if (TextUtils.isEmpty(bankCardNum)){
            btnConfirm.setEnabled(false);
            btnConfirm.setBackgroundResource(R.drawable.shape_3dp_cccccc);
        }else{
            if (isWithDrawal) {
                // Requires a nonzero leading digit. With balance "100": "99.9" enables, "150"
                // disables, and "0.5" disables because the pattern rejects it before any parsing.
                Pattern p = Pattern.compile("^[1-9]\\d*\\.?\\d*");
                Matcher m = p.matcher(s);
                Double all = Double.parseDouble(balance);
                if (s.length() > 0 && m.matches()) {
                    Double currentMoney = Double.parseDouble(s.toString());
                    if (currentMoney > 0 && currentMoney <= all) {
                        btnConfirm.setEnabled(true);
                        btnConfirm.setBackgroundResource(R.drawable.shape_3dp_ff3030);
                    } else {
                        btnConfirm.setEnabled(false);
                        btnConfirm.setBackgroundResource(R.drawable.shape_3dp_cccccc);
                    }
                }else {
                    btnConfirm.setEnabled(false);
                    btnConfirm.setBackgroundResource(R.drawable.shape_3dp_cccccc);

                }
            } else {
                btnConfirm.setEnabled(false);
                btnConfirm.setBackgroundResource(R.drawable.shape_3dp_cccccc);

            }
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the selection result (request 303, result code 3) is handled; an empty "bankCard"
        // extra leaves the earlier card untouched.
        if (resultCode == 3 && requestCode == 303) {
            bankCardNum = data.getStringExtra("bankCard");
            if (!TextUtils.isEmpty(bankCardNum)) {
                ivAdd.setImageResource(R.mipmap.arrow_right);
                // The selection extra is shown as given, unlike initData, which builds "name(last
                // four)" itself.
                tvBankCard.setText(bankCardNum);
                tvBankCard.setVisibility(View.VISIBLE);
                cardNo = data.getStringExtra("cardNo");
                withdrawId = data.getStringExtra("bindId");
                bankName = data.getStringExtra("bankName");
            }
        }
    }

    @Override
    public void onResponse(JSONObject response, int id) {
        // Code "200" closes the dialog, opens the details screen with amount, bank name and card
        // number, and finishes this screen. Code "201" toasts the server message and leaves the
        // dialog open. Other codes are ignored.
        if (response != null && id == 0) {
            try {
                String result = response.getString("code");
                if (result.equals("200")) {
                    payPasswordDialog.dismiss();
                    Intent intent = new Intent(WithdrawalActivity.this, WithdrawalDetailsActivity.class);
                    intent.putExtra("withDrawalMoney", CommonUtils.twoDecimal(etwithDrawalMoney));
                    intent.putExtra("bankName", bankName);
                    intent.putExtra("cardNo", cardNo);
                    startActivity(intent);
                    finish();
                } else if (result.equals("201")) {
                    ToastUtils.showShortToast(WithdrawalActivity.this, response.getString("msg"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * EditText  设置提示文字大小
     *
     * @param editText
     */
    public void setHintTextSize(EditText editText) {
        String mString = editText.getHint().toString();
        SpannableString mSpannableString = new SpannableString(mString);
        // 14 with dip=true sizes the hint in density-independent pixels, across the whole hint
        // text.
        AbsoluteSizeSpan mAbsoluteSizeSpan = new AbsoluteSizeSpan(14, true);
        mSpannableString.setSpan(mAbsoluteSizeSpan, 0, mSpannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Replacing the hint with the spanned copy makes only the hint smaller; typed text keeps
        // the field's own size.
        editText.setHint(new SpannableString(mSpannableString));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the keyboard before teardown, then drops any pending focus post so it cannot run
        // after destruction.
        hintKbTwo();
        handler.removeCallbacks(runnable);
        if (payPasswordDialog != null) {
            payPasswordDialog.dismiss();
        }
    }

    private void hintKbTwo() {
        InputMethodManager imm = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard only when the input method is active and a focused view with a window
        // token exists.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus()
                                .getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
}
