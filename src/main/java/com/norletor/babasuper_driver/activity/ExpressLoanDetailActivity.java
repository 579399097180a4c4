/*
 * Shows a detail screen whose confirm button asks the server for a share link and opens a share
 * dialog with it. The click posts userId, type 1 and token. onResponse takes the url, title,
 * message and image url from the result object and hands them to showInviteDialog.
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

public class ExpressLoanDetailActivity extends BaseFragmentActivity {

    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.btn_sure)
    Button btnSure;
    private InviteProxyShareDialog inviteDialog;


    @Override
    public void initView() {
        setContentView(R.layout.activity_expressloan_detail);
        ButterKnife.bind(this);
        tvTitleTextCenter.setText("商品详情");
    }

    @OnClick({R.id.iv_back_arrow, R.id.btn_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_arrow:
                finish();
                break;
            case R.id.btn_sure:
                Map<String, String> map = new HashMap<String, String>();
                map.put("userId", SpUtils.getString(this, "userId"));
                map.put("type", "1");
                map.put("token", SpUtils.getString(this, "token"));
                // Action flag 1 is passed, but onResponse treats every reply the same way.
                HttpUtils.doPost("https://api.example/app/bauser/bainvitecode/getShareLink.do", map, 1, this, true);
                break;
        }
    }

    /**
     * Any exception, including one from a null reply or from getJSONObject when result is missing,
     * is caught and only logged; codes other than 200 do nothing.
     */
    @Override
    public void onResponse(JSONObject obj, int actionFlag) {
        try {
            String resultCode = obj.getString("resultCode");
            if (resultCode.equals("200")) {
                JSONObject json = obj.getJSONObject("result");
                if (json != null) {
                    showInviteDialog(json);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog is built on the first successful reply and reused afterwards, so later replies
     * show it again with the first reply's link and text. A missing key throws before the dialog
     * is shown.
     */
    private void showInviteDialog(JSONObject json) {
        try {
            String url = json.getString("url");
            String title = json.getString("title");
            String message = json.getString("message");
            String imageurl = json.getString("imageurl");
            if (inviteDialog == null) {
                inviteDialog = new InviteProxyShareDialog(ExpressLoanDetailActivity.this, url, title, message, imageurl);

            }
            inviteDialog.show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
