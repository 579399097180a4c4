/*
 * Lets the user change the login password. Pressing the confirm button runs checkInput, which
 * stores both entries in fields and writes the first problem it finds into tvError. Only when the
 * check passes are the saved userId and token posted along with the old and new passwords.
 * onResponse reads the reply's code: "200" toasts the message and closes the screen, and any other
 * code shows the message in tvError.
 */
package com.norletor.babasuper_driver.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改登录密码
 */

public class ResetPwdActivity extends BaseFragmentActivity {

    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.et_old_psd)
    EditText etOldPsd;
    @BindView(R.id.et_new_psd)
    EditText etNewPsd;
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.btn_sure)
    Button btnSure;
    /**
     * Filled by checkInput and read when the request is built, so checkInput must run first.
     */
    private String oldPwd;
    private String newPwd;

    @Override
    public void initView() {
        setContentView(R.layout.activity_reset_pwd);
        ButterKnife.bind(this);
        tvTitleTextCenter.setText("修改密码");

    }

    //校验密码
    private boolean checkInput() {
        // Checks run in order and stop at the first failure: old password empty, then new password
        // empty, then new password length. The old password is only checked for being non-empty.
        oldPwd = etOldPsd.getText().toString();
        newPwd = etNewPsd.getText().toString();

        if (TextUtils.isEmpty(oldPwd)) {
            tvError.setText("请输入旧密码");
            tvError.setVisibility(View.VISIBLE);
            return false;
        }
        if (TextUtils.isEmpty(newPwd)) {
            tvError.setText("请输入新密码");
            tvError.setVisibility(View.VISIBLE);
            return false;
        }
        // Accepts 6 to 20 characters inclusive. A 5- or 21-character password fails, while 6 and
        // 20 characters pass.
        if (newPwd.length() < 6 || newPwd.length() > 20) {
            tvError.setText("请输入6~16位数字、字母等组合密码");
            tvError.setVisibility(View.VISIBLE);
            return false;
        }
        return true;
    }

    @OnClick({R.id.iv_back_arrow, R.id.btn_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_arrow:
                finish();
                break;
            case R.id.btn_sure:
                // The request is sent with tag 0, which onResponse does not inspect.
                if (checkInput()) {
                    Map<String, String> params = new HashMap<>();
                    params.put("userid", SpUtils.getString(this, "userId"));
                    params.put("passwordold", oldPwd);
                    params.put("password", newPwd);
                    params.put("token", SpUtils.getString(this, "token"));
                    HttpUtils.doPost("https://api.driver-app.example/app/bauser/updatePassWord.do", params, 0, this, true);
                }
                break;
        }
    }

    @Override
    public void onResponse(JSONObject object, int tag) {
        // A null reply is ignored.
        if (object == null) {
            return;
        }
        try {
            // This reply is read from the code key, not resultCode.
            String code = object.getString("code");
            if (code.equals("200")) {
                showToast(object.getString("msg"));
                finish();
            } else {
                tvError.setVisibility(View.VISIBLE);
                tvError.setText(object.getString("msg"));
            }

        } catch (JSONException e) {
            // A reply without code or msg lands here, and the exception message is toasted
            // instead.
            e.printStackTrace();
            showToast(e.getMessage());
        }
    }
}
