/*
 * Shows one of two layouts for an order, chosen by the type extra. With vipCash it shows the
 * deposit section and a pay button that opens PayActivity; with unVipCash it shows a notice and a
 * confirm button that opens the order list and closes the goods details screen. initView binds the
 * views and must run before initData, which reads the extras and switches visibility. onResponse
 * handles a reply to request 0: code 200 closes the goods details screen and this one, and any
 * other code shows msg.
 */
package com.norletor.babasuper_driver.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.util.CommonUtils;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;

import org.json.JSONException;
import org.json.JSONObject;

public class Transport_Protocol_VIP_Activity extends BaseFragmentActivity {
    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.cb_title_right)
    CheckBox cbTitleRight;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_text_content)
    TextView tvTextContent;
    @BindView(R.id.rl_bzj)
    RelativeLayout rlBzj;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.tv_pay_bzj)
    TextView tvPayBzj;
    @BindView(R.id.rl_un_bzj)
    RelativeLayout rlUnBzj;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;


    /**
     * Filled from the extras in initData; goodsId and vipCash are later passed on to PayActivity.
     */
    private Intent intent;
    private String type;
    private String vipCash;
    private String goodsId;
    private String sourceCode;

    @Override
    public void initView() {
        setContentView(R.layout.activity_transport__protocol__vip);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();

        intent = getIntent();
        if (intent != null) {
            // 数据类型 必要参数
            type = intent.getStringExtra("type");
            vipCash = intent.getStringExtra("vipCash");
            goodsId = intent.getStringExtra("goodsId");
            sourceCode = intent.getStringExtra("sourceCode");
            // type must be present because equals is called on it directly; any value other than
            // the two below leaves both sections as the layout sets them.
            if (type.equals("unVipCash")) {
                tvTitleTextCenter.setText("已接单");
                rlUnBzj.setVisibility(View.VISIBLE);
                btnConfirm.setVisibility(View.VISIBLE);
            } else if (type.equals("vipCash")) {
                tvTitleTextCenter.setText("运输协议");
                rlBzj.setVisibility(View.VISIBLE);
                btnPay.setVisibility(View.VISIBLE);

                // The button text runs the amount through CommonUtils.twoDecimal, whereas tvPayBzj
                // shows the raw extra string.
                btnPay.setText("确认运单\t（需支付¥" + CommonUtils.twoDecimal(vipCash) + "元）");
                tvPayBzj.setText("¥" + vipCash);

            }
        }
    }

    @Override
    public void onResponse(JSONObject result, int what) {
        // Only replies for request code 0 are handled; a null result or any other code is ignored.
        if(result != null && what == 0) {
            try {
                // code and msg must be JSON strings since they are cast to String; a missing key
                // throws JSONException, which is only printed.
                String statue = (String)result.get("code");
                if (statue.equals("200")){
                    AppManager.getInstance().finishSingleActivityByClass(Good_Details_Activity.class);
                    finish();
                } else {
                    String message = (String)result.get("msg");
                    showToast(message);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick({R.id.iv_back_arrow, R.id.btn_pay, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_arrow:
                finish();
                break;
            // Starts PayActivity with the order's goodsId and vipCash while this screen stays open
            // beneath it.
            case R.id.btn_pay:
                //继续支付,跳转
                Intent intent = new Intent(this, PayActivity.class);
                intent.putExtra("goodsId", goodsId);
                intent.putExtra("vipCash", vipCash);
                intent.putExtra("comeFromActivity", 5);
                startActivity(intent);
                break;
            case R.id.btn_confirm:
                //确认并跳转
                Intent intent2 = new Intent(this, OrderListActivity.class);
                startActivity(intent2);
                // Closes the goods details screen and this activity through AppManager as well as
                // finish(), so only the newly started order list remains on top.
                AppManager.getInstance().finishSingleActivityByClass(Good_Details_Activity.class);
                AppManager.getInstance().finishSingleActivityByClass(Transport_Protocol_VIP_Activity.class);
                finish();
                break;
        }
    }
}
