/*
 * Shows why something failed, taking the text from the launching intent's failReason extra. It
 * offers a back arrow that closes the screen and a confirm button that opens
 * VipCerInfoOpenActivity.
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

import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;

import org.json.JSONObject;

public class OpenFailActivity extends BaseFragmentActivity {

    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_fail)
    TextView tvFail;
    @BindView(R.id.btn_sure)
    Button btnSure;

    @Override
    public void onResponse(JSONObject object, int ResponseCode) {

    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_open_fail);
        // Must follow setContentView, because the binding searches the window's decor view for
        // every bound id.
        ButterKnife.bind(this);
        tvTitleTextCenter.setText("失败原因");
        Intent intent = getIntent();
        // Null when the launcher did not supply the extra.
        String failReason = intent.getStringExtra("failReason");
        tvFail.setText(failReason);
    }

    @OnClick({R.id.iv_back_arrow, R.id.btn_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_arrow:
                finish();
                break;
            case R.id.btn_sure:
                // This activity is not finished here, so going back from the next screen returns
                // to it.
                startActivity(new Intent(this, VipCerInfoOpenActivity.class));
                break;
        }
    }
}
