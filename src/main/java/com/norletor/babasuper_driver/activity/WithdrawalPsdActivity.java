/*
 * Entry screen for the withdrawal password. initView reads the stored hasPayPsw flag to show
 * either a first-time set row or a row with reset and forgot options. onClick opens
 * SetWithdrawalPsdActivity with a type extra of 0 for a first setting or 1 for a reset, or opens
 * FoundWithdrawalPsdActivity for recovery. Only the first-time path is started for a result;
 * onActivityResult swaps the rows when it comes back with code 301, so the screen updates without
 * rereading the stored flag.
 */
package com.norletor.babasuper_driver.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrotia.mylibrary.util.SpUtils;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;

import org.json.JSONObject;

/*
提现密码
 */
public class WithdrawalPsdActivity extends BaseFragmentActivity {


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
    @BindView(R.id.tv_first_set_psd)
    TextView tvFirstSetPsd;
    @BindView(R.id.rl_set_psd)
    RelativeLayout rlSetPsd;
    @BindView(R.id.tv_reset_psd)
    TextView tvResetPsd;
    @BindView(R.id.tv_found_psd)
    TextView tvFoundPsd;
    @BindView(R.id.rl_reset_psd)
    RelativeLayout rlResetPsd;

    @OnClick({R.id.iv_back_arrow, R.id.rl_set_psd, R.id.tv_reset_psd, R.id.tv_found_psd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_arrow:
                finish();
                break;
            // type 0 marks a first-time set, and request code 301 ties the reply to
            // onActivityResult below.
            case R.id.rl_set_psd://去设置提现密码
                Intent intent = new Intent(WithdrawalPsdActivity.this, SetWithdrawalPsdActivity.class);
                intent.putExtra("type",0);
                startActivityForResult(intent,301);
                break;
            case R.id.tv_reset_psd:
                // type 1 marks a reset. It is started without a result, so returning from it
                // changes nothing on this screen.
                Intent intent1 = new Intent(WithdrawalPsdActivity.this, SetWithdrawalPsdActivity.class);
                intent1.putExtra("type",1);
                startActivity(intent1);
                break;
            case R.id.tv_found_psd:
                startActivity(new Intent(WithdrawalPsdActivity.this,FoundWithdrawalPsdActivity.class));
                break;
        }

    }

    @Override
    public void initData() {


    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_withdrawal_psd);
        ButterKnife.bind(this);
        // Only tvTitleText gets a title here; the centered title view keeps whatever the layout
        // gives it.
        tvTitleText.setText("提现密码设置");

        // Defaults to false, so a missing flag shows the first-time setup row.
        boolean hasPayPsw = SpUtils.getBoolean(WithdrawalPsdActivity.this, "hasPayPsw", false);

        //如果有支付密码就显示重置和忘记支付密码的按钮,否则显示第一次设置密码
        if (hasPayPsw) {
            tvFirstSetPsd.setVisibility(View.GONE);
            rlResetPsd.setVisibility(View.VISIBLE);
        } else {
            tvFirstSetPsd.setVisibility(View.VISIBLE);
            rlResetPsd.setVisibility(View.GONE);
        }

    }

    @Override
    public void onResponse(JSONObject response, int id) {

    }

    /*
    * requestCode
    * 301 第一次设置密码跳转请求码
    * */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 301. The request code identifies the first-set launch, and the result
        // code is what SetWithdrawalPsdActivity has to return on success. Any other result, such
        // as a cancel, leaves the setup row showing.
        if (requestCode == 301&&resultCode == 301){
            tvFirstSetPsd.setVisibility(View.GONE); //第一设置密码框隐藏显示重置框
            rlResetPsd.setVisibility(View.VISIBLE);

        }
    }
}
