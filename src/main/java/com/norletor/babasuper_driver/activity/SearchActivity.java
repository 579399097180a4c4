/*
 * Lets the user type part of a place name, lists matching regions from a local xUtils database,
 * and stores the picked region as the current location city. Each text change reruns the query
 * into the shared list all, which the item click handler indexes by position. The chosen name is
 * also pushed into a short history of at most two recent cities, saved as JSON in preferences. An
 * EventBus string event is then posted, and both this screen and LocationActivity are closed.
 */
package com.norletor.babasuper_driver.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.db.DaoConfigProvider;
import com.zalrotia.mylibrary.util.SpUtils;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.adapter.CityLocationListAdapter;
import com.norletor.babasuper_driver.bean.AreaTable;
import com.norletor.babasuper_driver.bean.LocationHistory;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 地址搜索界面
 */
public class SearchActivity extends BaseFragmentActivity {

    @BindView(R.id.et_input_address)
    EditText etInputAddress;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.lv_city)
    ListView lvCity;
    /**
     * Result of the latest query; list positions in lvCity map one to one onto it.
     */
    private List<AreaTable> all = null;
    private DbManager db;
    private LocationHistory historyLocationBean;
    private LocationHistory historyLocationJson;
    /**
     * In-memory history list; it is seeded once from the stored JSON and then kept in step with it
     * for the life of this activity.
     */
    private LinkedList<String> citys;

    @Override
    public void initView() {
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        try {
            // If opening the database throws, the exception is only printed and db stays null.
            db = org.xutils.x.getDb(DaoConfigProvider.getdaoConfig());
        } catch (IOException e) {
            e.printStackTrace();
        }
        etInputAddress.addTextChangedListener(new TextWatcher() {
            // The adapter lives in the watcher; it is created on the first non-empty text and
            // refreshed after that.
            private CityLocationListAdapter cityLocationListAdapter;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty input runs the query; clearing the field empties the list through
                // refresh(null) but leaves all holding the last results.
                if (s.length() >= 1) {
                    //查询数据
                    try {
                        // Matches the typed text anywhere in regionName, limited to rows whose
                        // type is "0" or "1"; a database error keeps the previous value of all.
                        all = db.selector(AreaTable.class).where("regionName", "like", "%" + s + "%")
                                .and(WhereBuilder.b("type", "=", "0").or("type", "=", "1"))
                                .findAll();
                    } catch (org.xutils.ex.DbException dbException) {
                        dbException.printStackTrace();
                    }
                    //显示在LisView上
                    if (cityLocationListAdapter == null) {
                        cityLocationListAdapter = new CityLocationListAdapter(SearchActivity.this, all);
                        lvCity.setAdapter(cityLocationListAdapter);
                    } else {
                        cityLocationListAdapter.refresh(all);

                    }
                } else {
                    if (cityLocationListAdapter != null) {
                        cityLocationListAdapter.refresh(null);

                    }
                }
            }
        });
        lvCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // all is null only before any query has succeeded, so a click in that state is
                // ignored.
                if (all != null) {
                    SpUtils.putString(SearchActivity.this, "locationCity", all.get(position).getRegionName());
                    setHistoryLocation(all.get(position).getRegionName());
                    // Subscribers to String events receive "SearchActivity" as the signal that
                    // locationCity has changed.
                    EventBus.getDefault().post("SearchActivity");
                    // Closing LocationActivity as well takes the user back past both screens.
                    AppManager.getInstance().finishSingleActivityByClass(LocationActivity.class);
                    SearchActivity.this.finish();
                }
            }
        });
    }

    /**
     * 设置历史位置
     */
    private void setHistoryLocation(String s) {
        // Keeps the two most recent distinct cities, newest first. Example: stored [A, B] and a
        // pick of C gives [C, A, B], trimmed to [C, A]; picking A instead leaves [A, B] unchanged,
        // because an existing entry is not moved.
        if (!SpUtils.getString(SearchActivity.this, "historyLocationJson", "")
                .isEmpty()) {
            historyLocationBean = AppManager.getInstance().gson.fromJson(
                    SpUtils.getString(SearchActivity.this, "historyLocationJson"),
                    LocationHistory.class);

            if(citys==null){
                citys = new LinkedList<>();

                for (int i = 0; i < historyLocationBean.getHistoryLocationList()
                        .size(); i++) {
                    // Only the first two stored entries are copied, matching the two-entry cap.
                    if(i>1){
                        break;
                    }
                    citys.add(i, historyLocationBean.getHistoryLocationList().get(i));
                }
            }
            if(citys.contains(s)){

            }else{
                citys.add(0, s);

            }
            // Adding one name to at most two entries can reach three, so removing index 2 restores
            // the cap.
            if (citys.size() > 2) {
                citys.remove(2);
            }
            historyLocationBean.setHistoryLocationList(citys);


        } else {
            // No stored history: a new bean and list start from the picked name alone.
            if (historyLocationBean == null) {
                historyLocationBean = new LocationHistory();
            }
            if (citys == null) {
                citys = new LinkedList<>();
            }
            if(citys.contains(s)){

            }else{
                citys.add(0, s);
            }

            if (citys.size() > 2) {
                citys.remove(2);
            }
            historyLocationBean.setHistoryLocationList(citys);
        }
        // Both branches end by saving the whole bean as JSON under the same key read above.
        SpUtils.putString(SearchActivity.this, "historyLocationJson",
                AppManager.getInstance().gson.toJson(historyLocationBean));
    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {

    }

    @OnClick(R.id.tv_cancel)
    public void onClick() {
        // Leaves without touching locationCity or the history.
        this.finish();
    }
}
