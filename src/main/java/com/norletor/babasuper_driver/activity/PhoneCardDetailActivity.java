/*
 * Shows a product-detail screen whose confirm button asks the server for a share link and then
 * opens an invite-share dialog with it. initView sets the layout, binds the views and sets the
 * title. onClick either closes the screen or posts the stored userId and token with type 2. The
 * network layer calls onResponse back, and onResponse hands the result object to showInviteDialog.
 * Parsing errors are printed and swallowed, so a bad reply shows nothing to the user.
 */
package com.norletor.babasuper_driver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.SpUtils;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.custom_widget.InviteProxyShareDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneCardDetailActivity extends BaseFragmentActivity {
    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.btn_price)
    Button btnPrice;
    @BindView(R.id.btn_sure)
    Button btnSure;
    private InviteProxyShareDialog inviteDialog; //邀请司机弹窗
    @Override
    public void initView() {
        setContentView(R.layout.activity_phone_card_detail);
        // Binding must come after setContentView, because the binder looks up views in the content
        // that was just set.
        ButterKnife.bind(this);
        tvTitleTextCenter.setText("商品详情" );
    }
    @OnClick({R.id.iv_back_arrow,R.id.btn_sure})
    public void onClick(View view){

        switch (view.getId()) {
            case R.id.iv_back_arrow:
                finish();
                break;
            case R.id.btn_sure:
                Map<String, String> map = new HashMap<>();
                map.put("userId", SpUtils.getString(this, "userId"));
                map.put("type", "2");
                map.put("token", SpUtils.getString(this, "token"));

                // Request code 2 comes back as requestCode in onResponse, but onResponse does not
                // check it, so it handles every reply the same way.
                HttpUtils.doPost("https://api.haulage.example/app/bauser/bainvitecode/getShareLink.do", map, 2, PhoneCardDetailActivity.this, true);
                break;
        }
    }
    @Override
    public void onResponse(JSONObject json, int requestCode) {
        try {
            // Only a resultCode of "200" leads to the dialog; any other value is ignored without a
            // message.
            if (json.getString( "resultCode" ).equals("200")) {
                JSONObject jsonObject = json.getJSONObject("result");
                if (jsonObject != null) {
                    showInviteDialog(jsonObject);
                }
            }
        }catch (Exception exception){
            exception.printStackTrace();
        }
    }
    private void showInviteDialog(JSONObject jsonObject) {
        try {
            // All four keys are required. getString throws JSONException for a missing key, and
            // the catch below then skips the dialog.
            final String url = jsonObject.getString("url");
            final String title = jsonObject.getString("title");
            final String message = jsonObject.getString("message");
            final String imageUrl = jsonObject.getString("imageurl");
            // The dialog is built from the first successful response only. Later taps show that
            // same dialog again with its original link and texts.
            if (inviteDialog == null) {
                inviteDialog = new InviteProxyShareDialog(PhoneCardDetailActivity.this, url, title, message, imageUrl);
            }
            inviteDialog.show();

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
