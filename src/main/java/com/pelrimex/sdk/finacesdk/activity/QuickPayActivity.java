package com.pelrimex.sdk.finacesdk.activity;

import android.os.Bundle;

import com.pelrimex.sdk.finacesdk.quickpay.QuickPayFacade;

import org.apache.cordova.CordovaActivity;

/**
 * Cordova screen started by QuickPayFacade.getToken with the extras "theme", "token" and "id".
 * With the token it asks for the bank channel parameters; QuickPayFacade.getBankParams then starts
 * registration and the loan request from here and reports their outcome through sendBankCallback.
 */
public class QuickPayActivity extends CordovaActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.init();
        QuickPayFacade.getBankParams(getIntent().getStringExtra("token"), this);
    }

    /**
     * Hands the outcome ({"PAccNo", "JnlNo", "code": "0000" success / "0001" failure}) to the
     * page's bankCallback function. Plugin results arrive off the UI thread, so it loads there.
     */
    public void sendBankCallback(final String json) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadUrl("javascript:bankCallback(" + json + ")");
            }
        });
    }
}
