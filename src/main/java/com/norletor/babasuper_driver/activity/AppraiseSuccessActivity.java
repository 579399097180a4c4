/*
 * Confirms a submitted evaluation. Both the back arrow and the confirm button close the order
 * detail screen and then this one.
 */
package com.norletor.babasuper_driver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrotia.mylibrary.AppManager;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;

import org.json.JSONObject;

/**
 * 评价成功
 */
public class AppraiseSuccessActivity extends BaseFragmentActivity {

    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.btn_sure)
    Button btnSure;

    @Override
    public void initView() {
        setContentView(R.layout.activity_appraise_success);
        ButterKnife.bind(this);
        tvTitleTextCenter.setText("评价");

    }

    @OnClick({R.id.iv_back_arrow, R.id.btn_sure})
    public void onClick(View view ) {
        switch (view.getId()){
            case R.id.iv_back_arrow:
            case R.id.btn_sure:
                // Closes the open OrderDetailActivity through AppManager before finishing, so
                // leaving here skips back past the order detail.
                AppManager.getInstance().finishSingleActivityByClass(OrderDetailActivity.class);
                finish();
                break;
            default:break;
        }
    }


    /**
     * The screen posts no request, so it has no reply to handle.
     */
    @Override
    public void onResponse(JSONObject response, int tag) {

    }
}
