/*
 * Shows the wallet balance passed in the Intent and gates the withdraw button on it and on wallet
 * data fetched from the server. onResume calls request, which posts the stored userId and token
 * with request id 0. onResponse parses a reply with that id into walletInfoBean through the shared
 * Gson instance. The confirm handler reads payPwdStatus from that bean: 0 prompts to set a
 * withdrawal password, 1 opens WithdrawalActivity with the balance, and a tap before any reply is
 * ignored. The title-right text opens the bill list.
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

import com.zalrotia.mylibrary.custom_control.CautionDialog;
import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.SpUtils;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.bean.PagedDataResponse;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class YuEActivity extends BaseFragmentActivity {

    @BindView(R.id.cb_title_right)
    CheckBox cbTitleRight;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;
    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_yu_e)
    TextView tvYuE;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    /**
     * Null until the first wallet reply arrives, then replaced by each later reply.
     */
    private PagedDataResponse walletInfoBean;
    private CautionDialog tipsDialog;
    //余额
    private String strYuE;

    @Override
    public void initData() {
        super.initData();
        // The balance stays the string it was received as and is passed on unchanged to
        // WithdrawalActivity.
        strYuE = getIntent().getStringExtra("balance");
        tvYuE.setText("¥"+strYuE);
        tipsDialog = new CautionDialog(this);
        //拿到余额
        if (strYuE.equals("0.00")) {
            btnConfirm.setEnabled(false);
            btnConfirm.setBackgroundResource(R.drawable.round5_rectangle_bg_gray);
        } else {
            btnConfirm.setEnabled(true);
        }
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_yu_e);
        ButterKnife.bind(this);
        tvTitleText.setText("余额");
        tvTitleRight.setText("账单");
    }

    @OnClick({R.id.tv_title_right, R.id.iv_back_arrow, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_right:
                startActivity(new Intent(YuEActivity.this, BillListActivity.class));
                break;
            case R.id.iv_back_arrow:
                finish();
                break;
            case R.id.btn_confirm:
                // The wallet request runs in onResume and its reply arrives later, so a tap before
                // then does nothing.
                if (walletInfoBean == null){
                    return;
                }
                //如果没有设置体现密码就提示先设置
                int payPwdStatus = walletInfoBean.getData().getPayPwdStatus();
                // Status 0 leads to the password prompt and 1 continues to withdrawal. Any other
                // value does nothing.
                if (checkIntParam(payPwdStatus) == 0) {
                    tipsDialog.setTitle("您还没有设置提现密码，请前往设置");
                    tipsDialog.setMessage("设置提现密码");
                    tipsDialog.show();
                    // ok() opens the setup screen with type 0, the same first-time mode that
                    // WithdrawalPsdActivity uses.
                    tipsDialog.setMyDialogOnClick(new CautionDialog.ConfirmListener() {
                        @Override
                        public void ok() {
                            startActivity(new Intent(YuEActivity.this, SetWithdrawalPsdActivity.class).putExtra("type",0));
                        }
                    });
                } else if (checkIntParam(walletInfoBean.getData().getPayPwdStatus()) == 1) {
                    Intent intent = new Intent(YuEActivity.this,WithdrawalActivity.class);
                    intent.putExtra("balance",strYuE);
                    startActivity(intent);
                }
                break;
        }
    }

    private void request() {
        String url = "https://api.example/app/bauser/getWalletInfo.do";
        Map<String, String> paramsMap = new HashMap<>();
        String userId = SpUtils.getString(this, "userId");
        String token = SpUtils.getString(this, "token");
        paramsMap.put("userId",userId);
        paramsMap.put("token",token);
        // The id 0 passed here is the one onResponse matches to recognise this reply.
        HttpUtils.doPost(url,paramsMap,0,this,false);

    }

    @Override
    public void onResponse(JSONObject response, int id) {
        // A null response or a different id leaves walletInfoBean as it was.
        if (response != null){
            if (id == 0){
              walletInfoBean = AppManager.getInstance().gson.fromJson(response.toString(),PagedDataResponse.class);
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests wallet data on every resume. After the user sets a password and comes back, a
        // fresh payPwdStatus is asked for, and the button reflects it once the reply lands.
        request();
    }
}
