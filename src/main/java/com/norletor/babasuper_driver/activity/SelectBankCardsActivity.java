/*
 * Lists the user's bank cards so one can be picked for a payout. initData() posts the saved token
 * and userId to a bank-card query, and onResponse() with code BANKCARD parses the reply into
 * bankCardBean and fills the ListView through SelectBankCardsAdapter. Tapping a row packs that
 * card's label, number, id, bank and holder name into an Intent, returns it with result code 3 and
 * finishes. The add-card link opens the add-card screen only when the stored authentication flag
 * is "2"; otherwise it shows a dialog that leads to user certification. Row taps and the label
 * builders read bankCardBean by list position, so they rely on the list having loaded.
 */
package com.norletor.babasuper_driver.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrotia.mylibrary.custom_control.PasswordDialog;
import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.SpUtils;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.adapter.SelectBankCardsAdapter;
import com.norletor.babasuper_driver.bean.BankCardListResponse;
import com.norletor.babasuper_driver.custom_widget.AuthentDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectBankCardsActivity extends BaseFragmentActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.lv_bank_card)
    ListView lvBankCard;

    @BindView(R.id.tv_add_bank_card)
    TextView tvAddBankCard;
    private BankCardListResponse bankCardBean;
    private SelectBankCardsAdapter adapter;
    private AuthentDialog tips;
    private PasswordDialog myPTVDialog;
    /**
     * These values are matched against the code argument of onResponse; request() sends 0, which
     * equals BANKCARD.
     */
    public static final int BANKCARD = 0;
    public static final int PSD = 1;

    @OnClick({R.id.iv_back_arrow, R.id.tv_add_bank_card})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_arrow:
                finish();
                break;
            case R.id.tv_add_bank_card:
                String authentication = SpUtils.getString(this, "authentication");
                // Only the exact stored value "2" allows adding a card, and any other value routes
                // to the certification dialog.
                if (authentication.equals("2")) {
                    Intent intent = new Intent(this, AddBankCardInfoActivity.class);
                    startActivity(intent);
                } else {
                    showAuthentDialog();
                }
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
        request();
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_select_bank_cards);
        ButterKnife.bind(this);
        tvTitleTextCenter.setText("选择银行卡");
        // The activity itself handles row taps, which bypass the click bindings and go to
        // onItemClick.
        lvBankCard.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, WithdrawalActivity.class);
        intent.putExtra("bankCard", getBankCard(position));
        intent.putExtra("cardNo", bankCardBean.getData().get(position).getCardNo());
        intent.putExtra("cardType", "0");
        // Concatenating with an empty string makes the bind id travel as a String extra.
        intent.putExtra("bindId", bankCardBean.getData().get(position).getId() + "");
        intent.putExtra("bankName", bankCardBean.getData().get(position).getBankName());
        intent.putExtra("userName", bankCardBean.getData().get(position).getName());
        // The calling screen receives result code 3 together with this Intent of card details.
        setResult(3, intent);
        finish();
    }

    private void request() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SpUtils.getString(this, "token"));
        map.put("userId", SpUtils.getString(this, "userId"));
        // The third argument, 0, equals BANKCARD, so onResponse parses the reply as a card list.
        HttpUtils.doPost("https://api.example/app/baofoo/bank/query.do", map, 0, this, true);
    }

    @Override
    public void onResponse(JSONObject rspData, int code) {
        // A null reply is ignored, leaving the list and bankCardBean as they were.
        if (rspData != null) {
            switch (code) {
                case BANKCARD:
                    bankCardBean = AppManager.getInstance().gson.fromJson(rspData.toString(), BankCardListResponse.class);
                    if (bankCardBean != null) {
                        // Only the code string "200" fills the list; any other code leaves the
                        // ListView untouched.
                        if (bankCardBean.getCode().equals("200")) {
                            if (bankCardBean.getData().size() < 1) {
                                tvText.setVisibility(View.GONE);
                            } else {
                                adapter = new SelectBankCardsAdapter(this, bankCardBean.getData());
                                lvBankCard.setAdapter(adapter);
                            }
                        }
                    }
                    break;
                case PSD:
                    try {
                        if (rspData.getString("code").equals("200")) {
                            Intent intent = new Intent(this, AddBankCardInfoActivity.class);
                            startActivity(intent);
                            showToast("" + rspData.get("msg").toString());
                            myPTVDialog.dismiss();
                        } else {
                            myPTVDialog.setVisible(true);
                            myPTVDialog.setMsg(rspData.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    /**
     * Builds the bank name, a tab, then the last four digits in parentheses: for bank "B" and card
     * "1234567890" it yields "B\t(7890)". The card number needs at least four characters, or
     * substring throws.
     */
    private String getBankCard(int position) {
        return bankCardBean.getData().get(position).getBankName() + "\t(" + bankCardBean.getData().get(position).getCardNo().substring(bankCardBean.getData().get(position).getCardNo().length() - 4, bankCardBean.getData().get(position).getCardNo().length()) + ")";
    }


    private String getBankName(int position) {
        return bankCardBean.getData().get(position).getBankName() + "\t\t尾号" + bankCardBean.getData().get(position).getCardNo().substring(bankCardBean.getData().get(position).getCardNo().length() - 4, bankCardBean.getData().get(position).getCardNo().length());
    }

    /**
     * The dialog is created once and reused, while the OK listener is reassigned on every show and
     * replaces the earlier one.
     */
    private void showAuthentDialog() {
        if (tips == null) {
            tips = new AuthentDialog(this);
        }
        tips.setOnClickListener(new AuthentDialog.OkClickListener() {
            @Override
            public void clickOnOk() {
                startActivity(new Intent(SelectBankCardsActivity.this, UserCerActivity.class));
            }
        });
        tips.show();
    }
}
