/*
 * Shows the outcome of a withdrawal. initView fills the amount, bank name and card ending from
 * extras on the launching Intent. The confirm button and the back arrow both post an
 * OrderStatusEvent on EventBus, carrying a withdrawal action Intent, and then close the screen, so
 * subscribers elsewhere can react to the finished withdrawal.
 */
package com.norletor.babasuper_driver.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrotia.mylibrary.util.CommonUtils;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.event.OrderStatusEvent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/*
提现详情
 */
public class WithdrawalDetailsActivity extends BaseFragmentActivity {


    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_bank_card)
    TextView tvBankCard;
    @BindView(R.id.tv_withdrawal_money)
    TextView tvWithdrawalMoney;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    @OnClick({R.id.btn_confirm, R.id.iv_back_arrow})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
            case R.id.iv_back_arrow:
                // Back and confirm share one path, and the event is posted before finish() so it
                // goes out while this screen is still alive.
                EventBus.getDefault().post(new OrderStatusEvent(new Intent("com.babasuper.driver.main.me.withdrawal")));
                finish();
                break;
        }

    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_withdrawal_details);
        ButterKnife.bind(this);
        // The back arrow is hidden, which leaves the confirm button as the visible exit, but it
        // stays bound to onClick.
        ivBackArrow.setVisibility(View.GONE);
        tvTitleTextCenter.setText("提现详情");

        tvWithdrawalMoney.setText("¥" + CommonUtils.twoDecimal(getIntent().getStringExtra("withDrawalMoney")));
        String cardNo = getIntent().getStringExtra("cardNo");
        String bankName = getIntent().getStringExtra("bankName");
        // Keeps only the last four characters: a 16-digit cardNo gives start index 12, so
        // substring returns digits 13 to 16. The extra must hold at least four characters.
        int cardNocode = (cardNo.length() - 4);
        String cardNoNew = cardNo.substring(cardNocode); //截取字符串cardNo;
        tvBankCard.setText(bankName + "  尾号" + cardNoNew);
    }

    @Override
    public void onResponse(JSONObject response, int id) {

    }
}
