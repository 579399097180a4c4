/*
 * Lets the user type part of a city name and pick a matching city as the current location.
 * initView parses the bundled regions JSON into a province list and sets up a RecyclerView adapter
 * over cityBeans. It then attaches a text watcher and, after 300 ms, focuses the search box and
 * opens the keyboard. Each text change rebuilds cityBeans from every province's child cities whose
 * label contains the typed text. Tapping a result saves the city under "locationCity", records it
 * in a short history, posts an EventBus event, and closes both LocationNewActivity and this
 * screen.
 */
package com.norletor.babasuper_driver.activity;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.address_pickerview.ProvinceBean;
import com.zalrotia.mylibrary.util.SpUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.bean.LocationHistory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 切换地址 - 搜索
 */
public class SearchNewActivity extends BaseFragmentActivity {
    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Built over the cityBeans list instance, which the text watcher clears and refills in place.
     */
    private CityAdapter2 cityAdapter;
    //城市json数据
    private List<ProvinceBean> addressPickViewBeans;

    /**
     * Holds the current search matches. The adapter shares this exact list, so the list is never
     * replaced.
     */
    private List<ProvinceBean.CityBean> cityBeans;
    /**
     * Bound to the main looper so the delayed runnable touches views on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Runs 300 ms after initView to focus the search box and open the keyboard. onDestroy removes
     * it so it cannot fire on a finished screen.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            etSearch.setFocusable(true);
            etSearch.setFocusableInTouchMode(true);
            etSearch.requestFocus();
            showKeyboard();
        }
    };

    private void showKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(etSearch, 0);//显示键盘
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Joins the asset's lines without separators, which JSON does not need. On IOException it
     * prints the trace and returns whatever was read, which may be partial or nothing, and that
     * text still goes to the Gson parse.
     */
    private String getCityJson() {
        StringBuilder s1 = new StringBuilder();
        AssetManager manager = getAssets();
        // try-with-resources closes the reader and the underlying asset stream on success and on
        // failure.
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                manager.open("address_regions4.json")))) {
            String line;
            while ((line = bf.readLine()) != null) {
                s1.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return s1.toString();
    }

    /**
     * No HTTP request is made from this screen, so there is nothing to handle.
     */
    @Override
    public void onResponse(JSONObject object, int url) {

    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_search_new);
        ButterKnife.bind(this);
        // The list and adapter must exist before initEditTextListener, because the watcher clears
        // the list and pushes it to the adapter.
        cityBeans = new ArrayList<>();
        cityAdapter = new CityAdapter2(R.layout.item_pickview_address, cityBeans);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(cityAdapter);
        // Parses the cities before the watcher is attached, so any typing finds
        // addressPickViewBeans set.
        initAddressJson();
        initEditTextListener();
        // The delay gives the layout time to show before focus is requested.
        handler.postDelayed(runnable, 300);
    }


    /**
     * Declared as an inner class so it can reach SearchNewActivity.this for SpUtils, finish() and
     * the activity's history storage.
     */
    class CityAdapter2 extends BaseQuickAdapter<ProvinceBean.CityBean, BaseViewHolder> {
        /**
         * Created lazily on the first tap and kept by the adapter across later taps.
         */
        private LinkedList<String> citys;
        private LocationHistory historyLocationBean;

        public CityAdapter2(int layoutResId, @Nullable List<ProvinceBean.CityBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProvinceBean.CityBean item) {
            helper.setText(R.id.textview, item.getLabel());
            // Order on tap: save the chosen city, update the history, notify listeners, then close
            // LocationNewActivity and this screen.
            helper.itemView.setOnClickListener(v -> {
                SpUtils.putString(SearchNewActivity.this, "locationCity", item.getLabel());
                setHistoryLocation(item.getLabel());
                // The event is the plain String "SearchActivity", so only subscribers that accept
                // a String receive it.
                EventBus.getDefault().post("SearchActivity");
                AppManager.getInstance().finishSingleActivityByClass(LocationNewActivity.class);
                finish();
            });
        }

        /**
         * Keeps up to three recent cities in SpUtils as JSON. Trace: stored [A,B,C], pick D →
         * citys [A,B,C] → D prepended [D,A,B,C] → index 3 removed → [D,A,B]. Picking B instead
         * leaves [A,B,C] unchanged.
         */
        private void setHistoryLocation(String locationCity) {
            String historyLocationJson = SpUtils.getString(SearchNewActivity.this, "historyLocationJson");
            // With no stored history, the list starts with just the chosen city at the front.
            if (TextUtils.isEmpty(historyLocationJson)) {
                if (historyLocationBean == null) {
                    historyLocationBean = new LocationHistory();
                }
                if (citys == null) {
                    citys = new LinkedList<>();
                }
                citys.add(0, locationCity);
                historyLocationBean.setHistoryLocationList(citys);
            } else {
                historyLocationBean = AppManager.getInstance().gson.fromJson(historyLocationJson, LocationHistory.class);
                if (citys == null) {
                    citys = new LinkedList<>();
                }
                // The i <= 2 check copies only the first three stored entries, each inserted at
                // its own index.
                for (int i = 0; i < historyLocationBean.getHistoryLocationList().size(); i++) {
                    if (i <= 2) {
                        citys.add(i, historyLocationBean.getHistoryLocationList().get(i));
                    }
                }
                // A city already in the list is not moved to the front.
                if (!citys.contains(locationCity)) {
                    citys.add(0, locationCity);
                }
                // Removes only one entry, trimming a four-entry list back to three.
                if (citys.size() > 3) {
                    citys.remove(3);
                }
                historyLocationBean.setHistoryLocationList(citys);
            }
            // Writes the whole history object back under the same key, replacing the old JSON.
            SpUtils.putString(SearchNewActivity.this, "historyLocationJson", AppManager.getInstance().gson.toJson(historyLocationBean));
        }
    }

    private void initAddressJson() {
        String cityJson = getCityJson();
        // The TypeToken subclass carries the generic type List<ProvinceBean> that Gson needs to
        // build typed elements.
        addressPickViewBeans = new Gson().fromJson(cityJson, new TypeToken<List<ProvinceBean>>() {
        }.getType());

    }

    private void initEditTextListener() {
        etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing first means empty text leaves an empty result list on screen.
                cityBeans.clear();
                if (s.length() == 0) {
                    cityAdapter.setNewData(cityBeans);
                    return;
                }
                String editContent = s.toString();
                // Scans every province and each of its child cities. It uses a case-sensitive
                // substring match, so typing "na" matches any label containing "na" anywhere.
                for (int i = 0; i < addressPickViewBeans.size(); i++) {
                    for (int j = 0; j < addressPickViewBeans.get(i).getChildren().size(); j++) {
                        if (addressPickViewBeans.get(i).getChildren().get(j).getLabel().contains(editContent)) {
                            cityBeans.add(addressPickViewBeans.get(i).getChildren().get(j));
                        }
                    }
                }
                // Passes the same refilled list back so the adapter redraws.
                cityAdapter.setNewData(cityBeans);
            }
        });
    }

    /**
     * Only the back arrow is routed here, and it closes the screen.
     */
    @OnClick({R.id.iv_back_arrow})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_arrow:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the pending focus runnable before the activity is torn down.
        handler.removeCallbacks(runnable);
        super.onDestroy();
        hintKbTwo();

    }

    /**
     * Hides the keyboard only when the input method is active and a focused view with a window
     * token exists. HIDE_NOT_ALWAYS keeps a keyboard the user opened explicitly.
     */
    private void hintKbTwo() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
}
