/*
 * Base Cordova screen that hosts a single web view, shows a loading dialog while pages load, and
 * lets the page decide whether Back closes the screen. onCreate sets the layout and dialog,
 * registers a broadcast receiver, then calls init, which builds the web view through makeWebView.
 * Page start and finish messages arrive in onMessage. A load error is retried once and after that
 * replaced by error text. Back presses go through callGoBack, which runs the page's script and
 * checks 100 ms later a flag that the script bridge writes.
 */
package com.pelrimex.sdk.finacesdk.unitedbank.base;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import com.pelrimex.sdk.finacesdk.R;
import com.pelrimex.sdk.finacesdk.unitedbank.dialog.LoadingDialog;
import com.pelrimex.sdk.finacesdk.unitedbank.util.LogUtils;

import java.util.Timer;
import java.util.TimerTask;

import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.CordovaWebViewImpl;
import org.apache.cordova.engine.SystemWebView;
import org.apache.cordova.engine.SystemWebViewEngine;

@SuppressLint("NewApi")
public class BaseActivity extends CordovaActivity {
    private boolean mErrorPage = false;
    /**
     * The bridge writes this on the web view's JavaScript thread and the Timer thread reads it,
     * hence volatile; it starts true, so Back finishes the screen until the page replies "goback".
     */
    private volatile boolean mFinishActivity = true;
    /**
     * Only increments; the first error reloads, and every error after it shows the error text.
     */
    private int mFailCount = 0;
    private LoadingDialog dialog;
    private SystemWebView mSystemWebView;
    public static String LOADINGDIALOG = "loadingdialog";
    public static String LOADINGDIALOG_DISMISS = "dismiss";
    public static String LOADINGDIALOG_SHOW = "show";
    public static String LOADINGDIALOG_BROADCAST = "com.jiuyingtec.unitedbank.loadingdialog.broadcast";
    public static long LOADINGDIALOG_SHOWING_TIME = 60 * 1000;

    /**
     * Exposed to page script as AndroidGoBack: "goback" keeps the screen open, "finish" allows
     * closing, and any other string leaves the flag as it was.
     */
    private class GoBackBridge {
        @JavascriptInterface
        public void method(String str) {
            LogUtils.I("------AndroidGoBack--------"+str);
            if ("goback".equals(str)) {
                mFinishActivity = false;
            } else if ("finish".equals(str)) {
                mFinishActivity = true;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        // Created before the receiver is registered, so onReceive never runs with a null dialog.
        dialog = LoadingDialog.create(this).setStyle(LoadingDialog.DialogStyle.SPIN_INDETERMINATE).setDimAmount(0.5f).setCancellable(true);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(LOADINGDIALOG_BROADCAST);
        registerReceiver(receiver, intentFilter);
        findViewById(R.id.left_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callGoBack();
            }
        });
        // Runs last because init calls makeWebView, which looks up cordova_webview in the layout
        // set above.
        super.init();
    }

    /**
     * Reacts to the LOADINGDIALOG_BROADCAST action; the "loadingdialog" extra must be "show" or
     * "dismiss", and other values are ignored.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String temp = intent.getStringExtra(LOADINGDIALOG);
            if (LOADINGDIALOG_SHOW.equals(temp)) {
                dialog.show(LOADINGDIALOG_SHOWING_TIME);
            } else if (LOADINGDIALOG_DISMISS.equals(temp)) {
                dialog.dismiss();
            }
        }
    };

    @Override
    protected void createViews() {
        appView.getView().requestFocusFromTouch();
    }

    /**
     * Posts to the UI thread because WebView calls must run there; a null URL is skipped.
     */
    public void errorReload(final String failingUrl) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (failingUrl != null) {
                    mSystemWebView.loadUrl(failingUrl);
                }
            }
        });
    }

    long start = 0;
    long end = 0;
    @Override
    public Object onMessage(String id, Object data) {
        LogUtils.I(id+"-----onMessage-----"+data);
        // A start shows the dialog with the 60000 ms limit and stores the time, so for a start at
        // 1000 and a finish at 2200 the logged load time is 1200 ms.
        if ("onPageStarted".equals(id)) {
            dialog.show(LOADINGDIALOG_SHOWING_TIME);
            start = System.currentTimeMillis();
            LogUtils.I("-------onPageStarted---------" + start);
        }
        if ("onPageFinished".equals(id)) {
            dialog.dismiss();
            end = System.currentTimeMillis();
            LogUtils.I("-------onPageFinished---------" + end);
            LogUtils.I("-------time---------"+(end-start));
        }
        return super.onMessage(id, data);
    }

    @Override
    public void onBackPressed() {
        callGoBack();
    }

    /**
     * Expects the page to call AndroidGoBack within 100 ms; without a reply the stored flag
     * decides, so a page that once answered "goback" stays open on later silent presses.
     */
    private void callGoBack(){
        mSystemWebView.loadUrl("javascript:NativeCallGoBack()"); //此处执行了网页的 js function: NativeCallGoBack()，并根据 js function 的执行结果，将执行结果通过GoBackBridge中的染回method传递给原生
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Once the error text is showing, Back finishes whatever the flag holds.
                if (mFinishActivity || mErrorPage) {
                    finish();
                }
                // One-shot: the timer is cancelled after its single run, ending its thread.
                timer.cancel();
            }
        }, 100);
    }

    @Override
    protected CordovaWebView makeWebView() {
        // Registers the bridge before the engine wraps the view, so pages loaded later can reach
        // AndroidGoBack.
        mSystemWebView = (SystemWebView) findViewById(R.id.cordova_webview);
        mSystemWebView.addJavascriptInterface(new GoBackBridge(), "AndroidGoBack");
        return new CordovaWebViewImpl(new SystemWebViewEngine(mSystemWebView));
    }

    @Override
    public void onReceivedError(int errorCode, String description, String failingUrl) {
        LogUtils.I("-----onReceivedError-----");
        LogUtils.I("-----mFailCount-----" + mFailCount);
        LogUtils.I(errorCode + "---------" + description + "----------" + failingUrl);
        // First failure reloads the web view's current URL rather than failingUrl; later failures
        // hide the web view and show the description.
        if (mFailCount == 0) {
            LogUtils.I("----------ErrorReload---------");
            errorReload(mSystemWebView.getUrl());
            mFailCount++;
        } else {
            LogUtils.I("----------ErrorPage----------");
            findViewById(R.id.cordova_webview).setVisibility(View.GONE);
            TextView error = (TextView) findViewById(R.id.tv_error);
            error.setText(description);
            error.setVisibility(View.VISIBLE);
            mErrorPage = true;
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the receiver added in onCreate, and destroys and clears the web view before
        // the Cordova teardown in super.onDestroy.
        dialog.dismiss();
        unregisterReceiver(receiver);
        if (mSystemWebView != null) {
            mSystemWebView.destroy();
            mSystemWebView = null;
        }
        super.onDestroy();
    }
}
