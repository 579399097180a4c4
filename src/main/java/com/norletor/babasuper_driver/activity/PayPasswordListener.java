/*
 * Sends the pay password typed into a PasswordDialog to the bank-card validation endpoint once
 * input finishes, together with the token kept in shared preferences. The BankCardDetailsActivity
 * given to the constructor serves both as the context for reading the token and as the object
 * handed to HttpUtils.doPost.
 */
package com.norletor.babasuper_driver.activity;

import com.zalrotia.mylibrary.custom_control.PasswordDialog.InputFinishListener;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.SpUtils;

import java.util.HashMap;
import java.util.Map;

class PayPasswordListener implements InputFinishListener {

    final BankCardDetailsActivity bankCardDetailsActivity;

    PayPasswordListener(BankCardDetailsActivity bankCardDetailsActivity) {
        this.bankCardDetailsActivity = bankCardDetailsActivity;
    }

    @Override
    public void onInputFinish(String psw) {
        Map<String, String> params_ = new HashMap<>();
        params_.put("token", SpUtils.getString(bankCardDetailsActivity, "token"));
        params_.put("payPassword", psw);
        HttpUtils.doPost("https://api.example/app/baofoo/bank/validate.do", params_, 1, bankCardDetailsActivity, false);

    }
}
