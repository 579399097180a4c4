/*
 * Points-mall screen that fetches the user's points detail and shows the total. initData reads
 * userId and token from shared preferences. It stops with a toast when there is no network, and
 * otherwise posts one request under tag Market. The reply is parsed with Gson into
 * IntegralResponse, and only code "200" updates the total text. The header spacer is resized on
 * notched screens.
 */
package com.norletor.babasuper_driver.activity;

import android.content.Intent;
import android.view.View;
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
import com.zalrotia.mylibrary.util.ToastUtils;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.bean.IntegralResponse;
import com.norletor.babasuper_driver.fragment.integral.IntegralDetailFrag;
import com.norletor.babasuper_driver.fragment.integral.IntegralMarketFrag;
import com.norletor.babasuper_driver.util.DensityUtils;
import com.norletor.babasuper_driver.util.bangscreen.BangScreenTools;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class IntegralDetailActivity extends BaseFragmentActivity {
    /**
     * Request tags; only Market is sent here, and onResponse does not look at the tag.
     */
    public static final int Market = 0;
    public static final int Detail = 1;
    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.tv_my_integral)
    TextView tvMyIntegral;
    @BindView(R.id.ll_insurance)
    LinearLayout llInsurance;
    @BindView(R.id.ll_etc)
    LinearLayout llEtc;
    @BindView(R.id.ll_oil_card)
    LinearLayout llOilCard;
    @BindView(R.id.ll_auto_height)
    LinearLayout llAutoHeight;
    @BindView(R.id.ll_clean_agent)
    LinearLayout llCleanAgent;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_more)
    TextView tvMore;
    private String userId;
    private String token;
    /**
     * Sent as the "pageSize" value and reset to 1 in initData.
     */
    private int pages = 1;
    private IntegralMarketFrag marketFrag;
    private IntegralDetailFrag detailFrag;
    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;
    @Override
    public void initData() {
        super.initData();
        userId = SpUtils.getString(this, "userId");
        token = SpUtils.getString(this, "token");
        pages =1;
        // Without network no request is made, so the total keeps its layout default.
        if(!CommonUtils.isNetworkConnected(this)){
            showToast("网络连接失败,请检查网络");
            return;
        }
        httpReqquest(true,Market);
    }

    @Override
    public void initView() {
        // Called before setContentView so the window state is set up before the layout inflates.
        DensityUtils.getInstance().initState(this);
        setContentView(R.layout.activity_my_integral);
        ButterKnife.bind(this);
        // On a notched screen the spacer gets a fixed height of 120, which is in pixels because
        // LayoutParams heights are pixels.
        if(BangScreenTools.getBangScreenTools().hasBangScreen(getWindow())){
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llAutoHeight.getLayoutParams();
            layoutParams.height = 120;
            llAutoHeight.setLayoutParams(layoutParams);
        }
        tvTitleTextCenter.setText("积分商城");
    }

    /**
     * Seven ids are bound, but only the back arrow and the detail text act; the other clicks fall
     * through the switch.
     */
    @OnClick({R.id.iv_back_arrow, R.id.ll_etc, R.id.ll_insurance, R.id.ll_oil_card, R.id.ll_clean_agent, R.id.tv_detail, R.id.tv_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_arrow:
                finish();
                break;
            case R.id.tv_detail:
                startActivity(new Intent(this, IntegralDetailListActivity.class));
                break;
        }
    }
    /**
     * The flag is passed unchanged as doPost's last argument. The page counter goes out as
     * "pageSize" and "rows" is fixed at "1".
     */
    private void httpReqquest(boolean flag, int Tag) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("token", token);
        map.put("pageSize", pages+"");
        map.put("rows", "1");
        HttpUtils.doPost("https://api2new.freightapp.example/app/integral/getUserIntegraldetail.do", map, Tag, this, flag);
    }
    @Override
    public void onResponse(JSONObject obj, int tag) {
        // Parsed with the shared Gson instance from AppManager. Nothing happens when the data is
        // missing, so the non-200 toast only appears when data is present.
        IntegralResponse integralResponse = AppManager.getInstance().gson.fromJson(obj.toString(), IntegralResponse.class);
        if (integralResponse != null && integralResponse.getData() != null) {
            if(integralResponse.getCode().equals("200")){
                tvMyIntegral.setText(String.valueOf(integralResponse.getData().getTotalIntegral()));
            }else {
                ToastUtils.showShortToast(this, integralResponse.getMsg());
            }
        }
    }

}
