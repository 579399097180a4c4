package com.norletor.babasuper_driver;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.CommonUtils;
import com.zalrotia.mylibrary.xListView.XListView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Base of the app's tabs and pages. onCreateView keeps the inflater and container for initView
 * and returns its view; once the view is created initData runs, and while the view exists a
 * change of connectivity is passed to reloadNetData. Every fragment is the callback of its own
 * requests.
 */
public abstract class BaseFragment extends Fragment implements HttpUtils.RequestCallback {

    private LayoutInflater inflater;
    private ViewGroup container;
    private ProgressDialog progressDialog;

    private final BroadcastReceiver netReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The sticky broadcast delivered on registering is the current state, not a change.
            if (!isInitialStickyBroadcast()) {
                reloadNetData(CommonUtils.isNetworkConnected(context));
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        this.container = container;
        return initView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().registerReceiver(netReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        initData();
    }

    /** Inflates (getInflater, getContainer) and binds the fragment's view. */
    public abstract View initView();

    /** Runs once the view is created. */
    public void initData() {
    }

    /** Called when connectivity changes while the view exists; hasNet tells whether it is up. */
    public void reloadNetData(boolean hasNet) {
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public ViewGroup getContainer() {
        return container;
    }

    @Override
    public void onStartRequest(boolean isShowDialog) {
        if (isShowDialog && getActivity() != null && !getActivity().isFinishing()) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(getActivity());
                progressDialog.setMessage("加载中...");
            }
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

    public void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    public Gson getGson() {
        return AppManager.getInstance().gson;
    }

    /** Refresh-time label: month-day and 24-hour time. */
    public String getTime() {
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    /** Ends the list's refresh and load-more and shows the refresh time. */
    public void onLoad(XListView listView) {
        listView.stopRefresh();
        listView.stopLoadMore();
        listView.setRefreshTime(getTime());
    }

    @Override
    public void onDestroyView() {
        getActivity().unregisterReceiver(netReceiver);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroyView();
    }
}
