/*
 * Lets the user pick a bank for a fast-pay card and continue to AddBankCardInfoActivity with that
 * bank's id. initView sets the title, optionally shows the add-card link, wires BankListAdapter
 * with this activity as its pick listener, and at once requests the bank list with request code 0.
 * onResponse fills the adapter on code "200" and otherwise toasts the message. A pick from the
 * adapter arrives in onClick(String), which stores the id and enables Next. Pressing Next with no
 * pick shows a tips dialog instead.
 */
package com.norletor.babasuper_driver.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.custom_control.CautionSingleDialog;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.SpUtils;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.adapter.BankListAdapter;
import com.norletor.babasuper_driver.bean.PayTypeResponse;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SelectBankCardTypeActivity extends BaseFragmentActivity implements BankListAdapter.OnBankClickListener {
    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_add_bank_card)
    TextView tvAddBankCard;
    private BankListAdapter bankListAdapter;
    private PayTypeResponse bankListBean;
    /**
     * Starts empty; empty means no bank has been picked yet, and Next then shows the tips dialog.
     */
    private String bankCardId="";
    private CautionSingleDialog tipsDialog;

    @Override
    public void initView() {
        setContentView(R.layout.activity_add_bank_card);
        ButterKnife.bind(this);
        tvTitleTextCenter.setText("选择银行卡类型");
        String fromWallet = getIntent().getStringExtra("fromWallet");
        // isEmpty also covers a missing extra, so the add-card link appears only when the extra is
        // exactly "fromWallet".
        if (!TextUtils.isEmpty(fromWallet) && fromWallet.equals("fromWallet")) {
            tvAddBankCard.setVisibility(View.VISIBLE);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        bankListAdapter = new BankListAdapter(this);
        recyclerView.setAdapter(bankListAdapter);
        // Registers this activity so the adapter reports each pick to onClick(String).
        bankListAdapter.setListener(this);
        request();
    }

    private void request() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SpUtils.getString(this, "token"));
        // Request code 0 is the value onResponse checks for the bank list.
        HttpUtils.doPost("https://api.example/app/baofoo/bank/fastCard.do", map, 0, this, true);
    }

    @Override
    public void onResponse(JSONObject jo, int url) {
        if (jo == null) {
            return;
        }
        if (url == 0) {//快捷有效银行列表
            bankListBean = AppManager.getInstance().gson.fromJson(jo.toString(), PayTypeResponse.class);
            if (bankListBean.getCode().equals("200")) {
                // A missing data list leaves the adapter as it was.
                if (bankListBean.getData() == null) return;
                bankListAdapter.setData(bankListBean.getData());
            } else {
                showToast(bankListBean.getMsg().toString());
            }
        }
    }

    @OnClick({R.id.iv_back_arrow, R.id.btn_next, R.id.tv_add_bank_card})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_arrow:
                finish();
                break;
            case R.id.btn_next:
                // Goes on only after a pick has set bankCardId. Otherwise it prompts the user to
                // choose first.
                if (!TextUtils.isEmpty(bankCardId)) {
                    Intent intent = new Intent(SelectBankCardTypeActivity.this, AddBankCardInfoActivity.class);
                    intent.putExtra("bankCardId", bankCardId);
                    startActivity(intent);
                } else {
                    showTipsDialog();
                }
                break;
            case R.id.tv_add_bank_card:
                // Opens the card-info screen without a bankCardId extra.
                startActivity(new Intent(SelectBankCardTypeActivity.this, AddBankCardInfoActivity.class));
                break;
        }
    }

    private void showTipsDialog() {
        // Created on first need and reused, so repeated taps share one dialog.
        if (tipsDialog == null) {
            tipsDialog = new CautionSingleDialog(this);
        }
        tipsDialog.setTitle("提示");
        tipsDialog.setMessage("请先选择银行卡类型");
        // The isShowing check keeps a second tap from stacking the same dialog.
        if (!tipsDialog.dialog.isShowing()) {
            tipsDialog.show();
        }

    }

    /**
     * This overload receives picks from BankListAdapter. The View overload handles ButterKnife
     * clicks.
     */
    @Override
    public void onClick(String item) {
        bankCardId = item;
        // Enables and restyles Next on each pick. Nothing shown here disables it again.
        btnNext.setEnabled(true);
        btnNext.setBackgroundResource(R.drawable.shape_3dp_ff3030);

    }
}
