/*
 * Searches place suggestions as the user types and keeps two parallel lists: poiList for the rows
 * and points for each row's coordinates. The suggestion listener clears and refills both together,
 * so one row position indexes both. A row tap unchecks every row, marks the tapped one as selected
 * and moves the map to its point, and the title's right button returns that selection. The map
 * view follows the activity's onResume, onPause and onDestroy, and the suggestion search is
 * released in onDestroy.
 */
package com.norletor.babasuper_driver.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.adapter.PoiListAdapter;
import com.norletor.babasuper_driver.bean.PoiItem;
import com.zalrotia.mylibrary.util.SpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Picks a place: the typed words are looked up in the current city ("locationCity"), the places
 * found are listed (PoiListAdapter), and a tapped place is marked and shown on the map. "确定"
 * returns the marked place to the caller as the "name" and "address" extras.
 */
public class MapLocationSelectActivity extends BaseFragmentActivity {

    /**
     * Rows shown by the adapter; index i here matches index i in points.
     */
    private final List<PoiItem> poiList = new ArrayList<>();
    /**
     * Coordinates for each suggestion, added in the same loop as poiList; an entry may be null,
     * which the tap handler checks before moving the map.
     */
    private final List<LatLng> points = new ArrayList<>();
    private PoiListAdapter adapter;
    private MapView bmapView;
    /**
     * The place the confirm button returns; null until a row is tapped, and reset to null on every
     * new result set so a choice from an older list is not returned.
     */
    private PoiItem selected;
    private SuggestionSearch suggestionSearch;

    @Override
    public void initView() {
        setContentView(R.layout.activity_map_location_select);
        ((TextView) findViewById(R.id.tv_title_text_center)).setText("选择位置");
        findViewById(R.id.iv_back_arrow).setOnClickListener(v -> finish());
        bmapView = findViewById(R.id.bmapView);
        BaiduMap baiduMap = bmapView.getMap();
        ListView lvPoi = findViewById(R.id.lv_poi);
        adapter = new PoiListAdapter(this, poiList);
        lvPoi.setAdapter(adapter);
        lvPoi.setOnItemClickListener((parent, view, position, id) -> {
            for (PoiItem item : poiList) item.setCheck(false);
            // Every flag is cleared first so only one row stays checked; tapping row 2 after row 0
            // unchecks row 0 before row 2 is set.
            selected = poiList.get(position);
            selected.setCheck(true);
            adapter.refresh(poiList);
            if (points.get(position) != null) {
                // Zoom level 16 centres the map closely on the tapped place.
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(points.get(position), 16));
            }
        });
        suggestionSearch = SuggestionSearch.newInstance();
        // Both lists and the selection are cleared before refilling, so a null result or null
        // suggestions leave an empty list with nothing selected.
        suggestionSearch.setOnGetSuggestionResultListener(result -> {
            poiList.clear();
            points.clear();
            selected = null;
            if (result != null && result.getAllSuggestions() != null) {
                for (SuggestionResult.SuggestionInfo info : result.getAllSuggestions()) {
                    poiList.add(new PoiItem(info.key, info.city));
                    // The point goes in at the same index as its row, keeping the two lists
                    // aligned.
                    points.add(info.pt);
                }
            }
            adapter.refresh(poiList);
        });
        EditText etSearch = findViewById(R.id.et_search);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text sends no request, so clearing the box leaves the last results on
                // screen.
                if (!TextUtils.isEmpty(s)) {
                    // The city saved under "locationCity" limits the search, and each edit sends a
                    // new request.
                    suggestionSearch.requestSuggestion(new SuggestionSearchOption().city(SpUtils.getString(MapLocationSelectActivity.this, "locationCity")).keyword(s.toString()));
                }
            }
        });
        findViewById(R.id.tv_title_right).setOnClickListener(v -> {
            if (selected == null) {
                showToast("请选择位置");
                return;
            }
            setResult(RESULT_OK, new Intent().putExtra("name", selected.getName()).putExtra("address", selected.getAddress()));
            finish();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        bmapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        bmapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bmapView.onDestroy();
        // Releases the suggestion search created in initView, after the map view.
        suggestionSearch.destroy();
    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {
    }
}
