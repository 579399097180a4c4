package com.norletor.babasuper_driver;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.SpUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Base of the app's screens. onCreate registers the screen with AppManager and runs initView
 * (which sets the content view and binds it) and then initData. Every screen is the callback of
 * its own requests: a request sent with isShowDialog true shows a progress dialog until it ends.
 */
public abstract class BaseFragmentActivity extends FragmentActivity implements HttpUtils.RequestCallback {

    private ProgressDialog progressDialog;
    private boolean progressDialogCancelable = true;
    private boolean progressDialogCancelOutSide = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        initView();
        initData();
    }

    /** Sets the content view and binds the views. */
    public abstract void initView();

    /** Tab screens: hides the shown tab (if any) and shows the chosen one, added to the container the first time. */
    protected void switchTab(Fragment shown, Fragment chosen, int containerId) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // A recreated screen gets its old tabs back from the fragment manager: the first switch
        // removes them at once, before they make their views, so only the new tabs show.
        if (shown == null) {
            FragmentTransaction old = getSupportFragmentManager().beginTransaction();
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f.getId() == containerId) old.remove(f);
            }
            old.commitNow();
        }
        if (shown != null) ft.hide(shown);
        if (chosen.isAdded()) {
            ft.show(chosen);
        } else {
            ft.add(containerId, chosen);
        }
        ft.commit();
    }

    /** Runs after initView. */
    public void initData() {
    }

    @Override
    public void onStartRequest(boolean isShowDialog) {
        if (isShowDialog && !isFinishing()) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage("加载中...");
            }
            progressDialog.setCancelable(progressDialogCancelable);
            progressDialog.setCanceledOnTouchOutside(progressDialogCancelOutSide);
            progressDialog.show();
        }
    }

    @Override
    public void onEndRequest(boolean isShowDialog) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public abstract void onResponse(JSONObject response, int requestCode);

    @Override
    public void onErrResponse(Throwable t) {
        t.printStackTrace();
        showToast("服务器请求出错");
    }

    public void setProgressDialogCancelable(boolean cancelable) {
        progressDialogCancelable = cancelable;
    }

    public void setProgressDialogCancelOutSide(boolean cancelOutSide) {
        progressDialogCancelOutSide = cancelOutSide;
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /** Stores a string in the app's preferences (SpUtils). */
    public void setStrPreferences(String key, String value) {
        SpUtils.putString(this, key, value);
    }

    public Gson getGson() {
        return AppManager.getInstance().gson;
    }

    /** Refresh-time label: month-day and 24-hour time. */
    public String getTime() {
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    /** The value, or "" for null. */
    public String checkStrParam(String param) {
        return param == null ? "" : param;
    }

    public int checkIntParam(int param) {
        return param;
    }

    @Override
    protected void onDestroy() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
