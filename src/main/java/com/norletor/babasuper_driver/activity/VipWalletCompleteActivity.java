/*
 * Shows a completion screen whose only behavior is closing itself. initView sets the layout before
 * binding, tapping the back arrow or the complete button finishes the activity, and network
 * responses are ignored.
 */
package com.norletor.babasuper_driver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;

import org.json.JSONObject;

public class VipWalletCompleteActivity extends BaseFragmentActivity {
    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.btn_complete)
    Button btnComplete;

    @Override
    public void initView() {
        setContentView(R.layout.activity_vip_wallet_complete);
        ButterKnife.bind(this);
    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {
    }

    /**
     * Both ids fall through to the same finish call; no other id is handled, so a click from any
     * other view does nothing.
     */
    @OnClick({R.id.iv_back_arrow, R.id.btn_complete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_arrow:
            case R.id.btn_complete:
                finish();
                break;
        }
    }
}
