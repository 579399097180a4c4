/*
 * Confirms the stored real name and ID number and starts a credit authorization in the payment
 * client. initData fills the two text fields from shared preferences. The confirm button posts the
 * user id, token, stored name, stored ID number and typed invite code. onResponse handles the
 * reply: code "200" means the data field holds an intent URI that aliPayLoading launches, and any
 * other code shows msg as a toast. When the payment client is not installed, a download page opens
 * in MyWebViewActivity instead.
 */
package com.norletor.babasuper_driver.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.SpUtils;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;

import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfirmIdentity extends BaseFragmentActivity {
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
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_id)
    EditText etId;
    @BindView(R.id.et_yqm)
    EditText etYqm;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    @Override
    public void initData() {
        super.initData();
        // Missing preference values are shown as whatever SpUtils.getString returns for them.
        etName.setText(SpUtils.getString(this,"realName"));
        etId.setText(SpUtils.getString(this,"idcard"));
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_confirm_identity);
        ButterKnife.bind(this);
        tvTitleText.setText("确认身份信息");
    }

    @Override
    public void onResponse(JSONObject jsonObject, int from) {
        // A null reply is ignored with no message to the user.
        if(jsonObject!=null){
            try {
                // Code, data and msg are cast to String; a missing key throws JSONException, which
                // is caught and only logged.
                if(((String)jsonObject.get("code")).equals("200")){
                    aliPayLoading((String)jsonObject.get("data"));
                }
                else{
                    showToast((String)jsonObject.get("msg"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    @OnClick({R.id.iv_back_arrow, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_arrow:
                finish();
                break;
            case R.id.btn_confirm:
                Map<String,String> map=new HashMap<>();
                map.put("userId", SpUtils.getString(this,"userId"));
                map.put("token",SpUtils.getString(this,"token"));
                // Name and ID number come from preferences, not from the edit fields, so text
                // typed into those fields is not sent.
                map.put("userName",SpUtils.getString(this,"realName"));
                map.put("certNo",SpUtils.getString(this,"idcard"));
                // Only the invite code is read from the screen; an empty field sends an empty
                // string.
                map.put("invitecode",etYqm.getText().toString());
                HttpUtils.doPost("https://api.freight-app.example/app/business/alicredit/getTarget.do", map, 0, this,
                        true);
                break;
        }
    }
    /**
     * 启动支付宝，未安装时打开下载页
     *
     * @param qrcode 服务端返回的支付宝 intent URI
     */
    private void aliPayLoading(String qrcode) {
        try {
            if (checkAliPayInstalled(ConfirmIdentity.this)) {
                // URI_INTENT_SCHEME lets the server send a full "intent:" URI with its extras.
                // Adding the BROWSABLE category and clearing the component and selector limits the
                // launch to activities that accept browsable links.
                Intent intent = Intent.parseUri(qrcode, Intent.URI_INTENT_SCHEME);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                startActivity(intent);
            } else {
                // Fallback when no handler is installed: opens the download page inside the app's
                // web view.
                Intent intent = new Intent(this, MyWebViewActivity.class);
                intent.putExtra("title","下载支付宝");
                intent.putExtra("url","https://ds.alipay.com");
                startActivity(intent);
            }
        } catch (URISyntaxException e) {
            // A malformed URI is only logged, so the user sees nothing happen.
            e.printStackTrace();
        }
    }

    /**
     * 判断支付宝客户端是否已安装
     */
    public boolean checkAliPayInstalled(Context context) {
        // The probe URI only tests for a handler; resolveActivity returns null when no installed
        // activity accepts this scheme.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }
}
