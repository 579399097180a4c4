/*
 * Opens the AddCarApply.do portal page inside the shared web view screen. onCreate reads a
 * PluginParam from the intent, turns each of its map entries into an encoded query pair, signs two
 * of those entries with Crypto.encrypt, and passes the finished URL to loadUrl. The web view is
 * ready at that point because BaseActivity.onCreate has already set the layout and called init.
 */
package com.pelrimex.sdk.finacesdk.unitedbank.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.pelrimex.sdk.finacesdk.R;
import com.pelrimex.sdk.finacesdk.quickpay.QuickPayFacade;
import com.pelrimex.sdk.finacesdk.unitedbank.bean.PluginParam;
import com.pelrimex.sdk.finacesdk.unitedbank.base.BaseActivity;
import com.pelrimex.sdk.finacesdk.unitedbank.util.Crypto;
import com.pelrimex.sdk.finacesdk.unitedbank.util.LogUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

public class CarChangeActivity extends BaseActivity {

    /**
     * Collects the "&key=value" pairs; it starts empty, so without a plugin param the URL carries
     * no extra pairs.
     */
    StringBuffer param_url = new StringBuffer();
    String sign = new String();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Sends the task to the back but keeps going, so the page still loads behind other
            // apps.
            if (extras.getBoolean("cdvStartInBackground", false)) {
                moveTaskToBack(true);
            }
        }
        ((TextView) findViewById(R.id.title)).setText(getResources().getText(R.string.cheliangzhuijia));
        HashMap<String,String> param_map = new HashMap<String, String>();
        PluginParam pluginParam = null;
        // When the extra is absent, param_map stays the empty map and the loop never runs.
        if((PluginParam) getIntent().getSerializableExtra("unitedbank_plugin_param") != null) {
            pluginParam = (PluginParam) getIntent().getSerializableExtra("unitedbank_plugin_param");
            param_map = (HashMap) pluginParam.getMap();
            // HashMap order is unspecified, so pair order in the URL can change between runs; a
            // null value is sent as the text "null".
            for(String key : param_map.keySet()){
                LogUtils.I(key+"--------"+param_map.get(key));
                param_url.append("&" + encodeParam(key) + "=" + encodeParam(param_map.get(key)));
            }
            LogUtils.I("---param_url-----"+param_url);
        }

        // A missing entry turns into "null" here; for example, if only IdNo is present, the signed
        // text is "nullSDGS" followed by the IdNo.
        sign = Crypto.encrypt(param_map.get("WJnlNo") + "SDGS" + param_map.get("IdNo"));
        // A RELEASE service type picks the first base URL, and any other type picks the second.
        String url = com.zalrotia.mylibrary.http.HttpUtils.resolve((QuickPayFacade.serviceType == QuickPayFacade.ServiceType.RELEASE ? "https://lender.example/portal/" : "http://203.0.113.5:9081/portal/")
                + "AddCarApply.do?LoginType=P&_locale=zh_CN&BankId=9999&LoanMobile=PHCH&RegChannelId=SDGS"+ param_url +"&Sign=" + sign);
        LogUtils.I("-----url-----"+url);
        loadUrl(url);
    }

    /**
     * Maps null to "null" before encoding; UTF-8 is a charset every Java platform must support, so
     * the unencoded fallback is not expected to run.
     */
    private static String encodeParam(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return String.valueOf(value);
        }
    }
}
