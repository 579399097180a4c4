/*
 * Opens the CreditApply.do portal page in the shared web view screen. onCreate copies each entry
 * of the intent's PluginParam map into the query string, URL-encoding both key and value. It
 * appends a Sign value computed by Crypto.encrypt from WJnlNo and IdNo, then loads the result. The
 * layout and web view already exist because BaseActivity.onCreate runs first.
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

public class LoanRequestActivity extends BaseActivity {

    /**
     * Starts empty; each entry of the plugin map adds one "&key=value" pair.
     */
    StringBuffer param_url = new StringBuffer();
    String sign = new String();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Moves the task behind other apps without stopping; the URL below is still built and
            // loaded.
            if (extras.getBoolean("cdvStartInBackground", false)) {
                moveTaskToBack(true);
            }
        }
        ((TextView) findViewById(R.id.title)).setText(getResources().getText(R.string.kaikashenqing));
        HashMap<String,String> param_map = new HashMap<String, String>();
        PluginParam pluginParam = null;
        // If the extra is missing, the loop is skipped and both get calls below return null.
        if((PluginParam) getIntent().getSerializableExtra("unitedbank_plugin_param") != null) {
            pluginParam = (PluginParam) getIntent().getSerializableExtra("unitedbank_plugin_param");
            param_map = (HashMap) pluginParam.getMap();
            // Pair order follows HashMap iteration, which is not fixed; null values are written as
            // "null".
            for(String key : param_map.keySet()){
                LogUtils.I(key+"--------"+param_map.get(key));
                param_url.append("&" + encodeParam(key) + "=" + encodeParam(param_map.get(key)));
            }
            LogUtils.I("---param_url-----"+param_url);
        }
        // For WJnlNo "A1" and IdNo "X9", the text passed to encrypt is "A1SDGSX9"; an absent entry
        // becomes "null".
        sign = Crypto.encrypt(param_map.get("WJnlNo") + "SDGS" + param_map.get("IdNo"));
        // Only the RELEASE service type selects the first base; every other type selects the
        // second.
        String url = com.zalrotia.mylibrary.http.HttpUtils.resolve((QuickPayFacade.serviceType == QuickPayFacade.ServiceType.RELEASE ? "https://lender.example/portal/" : "http://203.0.113.5:9081/portal/")
                + "CreditApply.do?LoginType=P&_locale=zh_CN&BankId=9999&LoanMobile=PHCH&RegChannelId=SDGS"+ param_url +"&Sign=" + sign);
        LogUtils.I("-----url-----"+url);
        loadUrl(url);
    }

    /**
     * null becomes the string "null"; if encoding were ever unavailable, the raw value would be
     * returned instead.
     */
    private static String encodeParam(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return String.valueOf(value);
        }
    }
}
