/*
 * Runs the share-for-reward screen: a translucent status bar, a highlighted reward label, and taps
 * that open detail screens, an agent explainer dialog or a share dialog. The two share buttons
 * post the same share-link request with type 1 or 2 and request id 1 or 2. onResponse treats both
 * ids alike: on resultCode 200 it hands the result object to showInviteDialog, which builds a
 * fresh share dialog from its url, title, message and imageurl.
 */
package com.norletor.babasuper_driver.activity;

import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrotia.mylibrary.custom_control.CautionSingleDialog;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.SpUtils;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.custom_widget.InviteProxyShareDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareForMoneyActivity extends BaseFragmentActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_left)
    RelativeLayout rlLeft;
    @BindView(R.id.tv_flag)
    TextView tvFlag;
    @BindView(R.id.iv_invite)
    ImageView ivInvite;
    @BindView(R.id.tv_proxy)
    TextView tvProxy;
    @BindView(R.id.tv_loan_flag)
    TextView tvLoanFlag;
    @BindView(R.id.btn_share_for_money_one)
    Button btnShareForMoneyOne;
    @BindView(R.id.btn_share_for_money_two)
    Button btnShareForMoneyTwo;
    @BindView(R.id.tv_phone_card_flag)
    TextView tvPhoneCardFlag;
    @BindView(R.id.tv_rule_flag)
    TextView tvRuleFlag;
    private InviteProxyShareDialog inviteDialog;
    private CautionSingleDialog tipsDialog;


    /**
     * 沉浸式状态栏
     */
    private void initBarConfig() {

        // Translucent status bars exist from KITKAT on, so older versions keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        }

    }


    @Override
    public void initView() {
        // Called before setContentView, so the flag is in place when the layout first appears.
        initBarConfig();
        setContentView(R.layout.activity_share_for_money);
        ButterKnife.bind(this);
        // Html.fromHtml turns the font tag into a colored span, so only the amount part of the
        // label takes the given color.
        tvPhoneCardFlag.setText(Html.fromHtml("电话卡  <font color='#DC3023'>赚￥25</font>"));
    }

    @OnClick({R.id.iv_back, R.id.iv_invite, R.id.tv_proxy, R.id.tv_loan_flag, R.id.btn_share_for_money_one, R.id.btn_share_for_money_two, R.id.tv_phone_card_flag})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:

                finish();
                break;
            case R.id.iv_invite:

                Intent intent = new Intent(this,MyQrcodeActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_proxy:

                showTipsDialog();
                break;
            case R.id.tv_loan_flag:

                Intent intent3 = new Intent(this,ExpressLoanDetailActivity.class);
                startActivity(intent3);
                break;
            case R.id.tv_phone_card_flag:

                Intent intent4 = new Intent(this,PhoneCardDetailActivity.class);
                startActivity(intent4);
                break;
            case R.id.btn_share_for_money_one:

                //获取邀约信息
                Map<String, String> stringStringMap = new HashMap<>();
                stringStringMap.put("userId", SpUtils.getString(this, "userId"));
                // Type 1 and request id 1 mark this as the first button's request; its reply is
                // handled the same way as the second button's.
                stringStringMap.put("type", "1");
                stringStringMap.put("token", SpUtils.getString(this, "token"));
                HttpUtils.doPost("https://api.freight.example/app/bauser/bainvitecode/getShareLink.do", stringStringMap, 1, this, true);
                break;

            case R.id.btn_share_for_money_two:

                //获取邀约信息
                Map<String, String> stringStringMap2 = new HashMap<>();
                stringStringMap2.put("userId", SpUtils.getString(this, "userId"));
                stringStringMap2.put("type", "2");
                stringStringMap2.put("token", SpUtils.getString(this, "token"));
                // Same endpoint with type 2; request id 2 reaches the shared case in onResponse.
                HttpUtils.doPost("https://api.freight.example/app/bauser/bainvitecode/getShareLink.do", stringStringMap2, 2, this, true);
                break;
        }
    }



    private void showTipsDialog() {
        // The caution dialog is built once and reused; showing is skipped while it is already
        // visible, so repeated taps do not stack it.
        if (tipsDialog == null) {
            tipsDialog = new CautionSingleDialog(ShareForMoneyActivity.this);
        }
        tipsDialog.setTitle("什么是代理?");
        tipsDialog.setMessage("邀请新用户，或其注册时输入你\n的邀请码，即成为你的代理");
        tipsDialog.setBtnTextColor(getResources().getColor(R.color.color_ffb41b));
        if (!tipsDialog.dialog.isShowing()) {
            tipsDialog.show();
        }
    }

    /**
     * 展示邀请代理对话框
     */
    private void showInviteDialog(JSONObject object) {

        try {
            // getString throws JSONException when a key is absent, so a reply missing any of the
            // four fields shows no dialog and only logs the trace.
            String url = object.getString("url");
            String title = object.getString("title");
            String message = object.getString("message");
            String imageurl = object.getString("imageurl");

            if (inviteDialog != null) {
                inviteDialog = null;
            }
            // A new dialog is built on every successful reply, so it always carries the latest
            // link data.
            inviteDialog = new InviteProxyShareDialog(ShareForMoneyActivity.this, url, title, message, imageurl);
            inviteDialog.show();

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onResponse(JSONObject result, int id) {
        // A null reply is ignored for every request id.
        if (result == null) {
            return;
        }
        try {
            switch (id) {
                //发起邀约或代理邀约
                case 1:
                case 2:
                    // getString and getJSONObject throw when the key is missing; the broad catch
                    // below logs such replies and shows nothing.
                    if (result.getString("resultCode").equals("200")) {
                        JSONObject object = result.getJSONObject("result");
                        if (object != null) {

                            //展示代理邀请对话框
                            showInviteDialog(object);
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
