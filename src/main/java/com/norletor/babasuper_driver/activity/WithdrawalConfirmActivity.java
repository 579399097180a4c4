/*
 * Confirmation screen that shows the chosen card, a fixed "debit card" style label and the amount
 * from the launching Intent. Tapping OK opens a PasswordDialog. The finished password is posted
 * with the user's token and id, amount, balance, real name and bind id, using request id 0.
 * onResponse reads "resultCode": on "200" it closes the dialog, finishes any open
 * WithdrawalActivity through AppManager, finishes itself and toasts the message. Any other code
 * shows the server message in the still-open dialog.
 */
package com.norletor.babasuper_driver.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.custom_control.PasswordDialog;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.CommonUtils;
import com.zalrotia.mylibrary.util.SpUtils;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawalConfirmActivity extends BaseFragmentActivity {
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
    @BindView(R.id.iv_bank_icon)
    ImageView ivBankIcon;
    @BindView(R.id.tv_bank_card_name)
    TextView tvBankCardName;
    @BindView(R.id.tv_bank_card_state)
    TextView tvBankCardState;
    @BindView(R.id.tv_withdrawal_money)
    TextView tvWithdrawalMoney;
    @BindView(R.id.btn_ok)
    Button btnOk;
    /**
     * All values below come from Intent extras in initData and feed the request unchanged.
     */
    private Intent intent;
    private WithdrawalActivity withdrawalActivity;
    private String withdrawalMoney;
    private String bankCard;
    private String balance;
    private String cardType;
    private String cardNo;
    private String userName;
    private String bankCode;
    private String bindId;

    private PasswordDialog dialog ;

    @Override
    public void initView() {
        setContentView(R.layout.activity_withdrawal_confirm);
        ButterKnife.bind(this);
        tvTitleText.setVisibility(View.VISIBLE);
        tvTitleText.setText("输入提现密码");
    }

    @Override
    public void initData() {
        super.initData();
        intent = getIntent();
        // Every extra is read and shown only when an Intent exists.
        if (intent != null) {
            withdrawalMoney = intent.getStringExtra("withdrawalMoney");
            bankCard = intent.getStringExtra("bankCard");
            balance = intent.getStringExtra("balance");
            cardType = intent.getStringExtra("cardType");
            cardNo = intent.getStringExtra("cardNo");
            userName = intent.getStringExtra("userName");
            bindId = intent.getStringExtra("bindId");
            bankCode = intent.getStringExtra("bankCode");
            tvBankCardName.setText(bankCard);
            tvWithdrawalMoney.setText("¥" + withdrawalMoney);
            tvBankCardState.setText("储蓄卡");
            // The bank icon is found by matching the lower-cased bank code against mipmap resource
            // names through CommonUtils.getResId.
            ivBankIcon.setImageResource(CommonUtils.getResId(bankCode.toLowerCase(), R.mipmap.class));
        }
    }

    @OnClick({R.id.iv_back_arrow, R.id.btn_ok})
    public void onClick(View query) {
        switch (query.getId()) {
            case R.id.iv_back_arrow:
                finish();
                break;
            case R.id.btn_ok:
                // A new dialog is built on every tap and stored in dialog, so onResponse acts on
                // the most recent one.
                dialog = new PasswordDialog(WithdrawalConfirmActivity.this);
                dialog.setTitle("请输入6位提现密码");
                dialog.show();
                dialog.setMyDialogOnClick(new PasswordDialog.InputFinishListener() {
                    @Override
                    public void onInputFinish(String pwd) {
                        Map<String, String> query = new HashMap<>();
                        query.put("token", SpUtils.getString(WithdrawalConfirmActivity.this, "token"));
                        // The Intent's bindId is sent as "cardNo", not the cardNo extra read in
                        // initData.
                        query.put("userid", SpUtils.getString(WithdrawalConfirmActivity.this, "userId"));
                        query.put("amountofoney", withdrawalMoney);
                        query.put("wallet_balance", balance);
                        query.put("realname", userName);
                        query.put("cardNo", bindId);
                        query.put("wallet_pay_pwd", pwd);
                        // Request id 0 matches the check in onResponse.
                        HttpUtils.doPost("https://api.payments.example/app/baofoo/pay/cash.do", query, 0, WithdrawalConfirmActivity.this, false);
                    }
                });
                break;
        }
    }

    @Override
    public void onResponse(JSONObject response, int id) {
        if (response != null && id == 0) {
            try {

                // Success is judged by "resultCode", and the server "msg" is shown in both
                // branches.
                if (response.getString("resultCode").equals("200")){
                    dialog.dismiss();
                    // Closes any open WithdrawalActivity so that finishing this screen does not
                    // return to the amount form.
                    AppManager.getInstance().finishSingleActivityByClass(WithdrawalActivity.class);
                    finish();
                    showToast(response.getString("msg"));
                    dialog.setVisible(false);
                }else{
                    // The dialog stays open with the server message, so the user can try the
                    // password again.
                    dialog.setVisible(true);
                    dialog.setMsg(response.getString("msg"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
