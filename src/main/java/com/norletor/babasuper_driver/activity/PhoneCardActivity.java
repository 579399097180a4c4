/*
 * Shows a phone-card page. The confirm button records the action with the server and opens the
 * link passed in the str_phone_card_uri extra through an ACTION_VIEW intent, and the back arrow
 * closes the page.
 */
package com.norletor.babasuper_driver.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.LogUtil;
import com.zalrotia.mylibrary.util.SpUtils;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneCardActivity extends BaseFragmentActivity {


    @BindView(R.id.tv_card_price)
    TextView tvCardPrice;
    @BindView(R.id.btn_sure)
    Button btnSure;
    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    private String str_phone_card_uri;

    @Override
    public void initView() {
        setContentView(R.layout.activity_phone_card);
        ButterKnife.bind(this);
        tvTitleTextCenter.setText("电话卡");
        Intent intent = getIntent();
        // May be null; it is checked on each confirm tap.
        str_phone_card_uri = intent.getStringExtra("str_phone_card_uri");


    }

    @OnClick({R.id.iv_back_arrow, R.id.btn_sure})
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.btn_sure:
                Map<String, String> params = new HashMap<>();
                params.put("userId", SpUtils.getString(PhoneCardActivity.this, "userId"));
                params.put("token", SpUtils.getString(PhoneCardActivity.this, "token"));
                // The record post goes out before the link check, so it is sent even when the link
                // is empty and a toast is shown instead.
                HttpUtils.doPost("https://api.driverapp.example/app/business/logo/teleComRecord.do", params, 0, PhoneCardActivity.this, false);
                if (!TextUtils.isEmpty(str_phone_card_uri)) {
                    Intent intent = new Intent();
                    // The system chooses the app that handles the URI, such as a browser for a web
                    // link.
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(str_phone_card_uri);
                    intent.setData(content_url);
                    startActivity(intent);
                } else {
                    showToast("电话卡办理链接无效");
                }
                break;
            case R.id.iv_back_arrow:

                finish();
                break;

        }
    }

    @Override
    public void onResponse(JSONObject response, int tag) {
        if (response == null) {
            return;
        }
        try {
            LogUtil.e("" + response.getString("msg"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
