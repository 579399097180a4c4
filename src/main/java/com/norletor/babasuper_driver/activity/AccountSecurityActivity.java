/*
 * Lays out the account-and-security menu and carries out account closing. A confirmation dialog
 * sends the close request with the stored userId and token, and a "200" resultCode logs the user
 * out; the other two entries only open their screens.
 */
package com.norletor.babasuper_driver.activity;

import android.content.Intent;
import android.widget.TextView;

import com.norletor.babasuper_driver.BabaSuperUrls;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.custom_control.TipsDialog;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.SpUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 账户与安全: change the login password (ResetPwdActivity), change the phone number
 * (EditPhoneNumActivity), or close the account. A closed account is logged out the way the
 * settings screen logs out: only the device token is kept and the login screen opens.
 */
public class AccountSecurityActivity extends BaseFragmentActivity {

    private TipsDialog dialog;

    @Override
    public void initView() {
        setContentView(R.layout.activity_account_security);
        ((TextView) findViewById(R.id.tv_title_text_center)).setText("账户与安全");
        findViewById(R.id.iv_back_arrow).setOnClickListener(v -> finish());
        findViewById(R.id.tv_reset_psw).setOnClickListener(v -> startActivity(new Intent(this, ResetPwdActivity.class)));
        findViewById(R.id.tv_edit_phone).setOnClickListener(v -> startActivity(new Intent(this, EditPhoneNumActivity.class)));
        findViewById(R.id.tv_delete_account).setOnClickListener(v -> {
            // The dialog is made on the first tap and then reused; its message and confirm action
            // are set again on every tap.
            if (dialog == null) {
                dialog = new TipsDialog(this);
            }
            dialog.setMessage("注销后账号的信息将无法找回，确定注销吗？");
            dialog.show();
            dialog.setMyDialogOnClick(() -> {
                Map<String, String> map = new HashMap<>();
                map.put("userId", SpUtils.getString(this, "userId"));
                map.put("token", SpUtils.getString(this, "token"));
                // Request code 0 is the only request this screen sends, and true keeps the
                // progress dialog up until the reply comes.
                HttpUtils.doPost(BabaSuperUrls.DELETE_ACCOUNT, map, 0, this, true);
            });
        });
    }

    @Override
    public void onResponse(JSONObject json, int requestCode) {
        if (json == null) return;
        // Any resultCode other than "200" only shows the server's msg, and the user stays logged
        // in.
        if (!"200".equals(json.optString("resultCode"))) {
            showToast(json.optString("msg"));
            return;
        }
        // The device token is read before clear wipes the preferences and written back afterwards,
        // so it survives the logout while everything else is lost.
        String deviceToken = SpUtils.getString(this, "deviceToken");
        SpUtils.clear(this);
        SpUtils.putString(getApplicationContext(), "deviceToken", deviceToken);
        SpUtils.putBoolean(getApplicationContext(), "isLogin", false);
        SpUtils.putBoolean(getApplicationContext(), "isFirstIn", false);
        // All open screens are closed before the login screen starts, so back from login cannot
        // return into the closed account.
        AppManager.getInstance().finishAllActivity();
        startActivity(new Intent(this, Login_Activity_for_Phone.class));
    }
}
