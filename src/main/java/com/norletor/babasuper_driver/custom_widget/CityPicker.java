/*
 * Builds a popup for picking a province, then a city, then an area from AreaTable rows in an
 * xUtils database, with shortcut rows for the current location and up to three recent picks. The
 * three levels sit on the pages of a ViewPager the user cannot swipe. A grid click stores the
 * chosen parent id in a field and calls setCurrentItem, and the page-change listener then queries
 * that parent's children and fills the next grid. Every finished pick reaches the caller through
 * LocationSelectListener.getId, and most paths also push a name to the front of a history list
 * that is saved as JSON in SharedPreferences.
 */
package com.norletor.babasuper_driver.custom_widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zalrotia.mylibrary.custom_control.NoScrollViewPager;
import com.zalrotia.mylibrary.db.DaoConfigProvider;
import com.zalrotia.mylibrary.GsonHolder;
import com.zalrotia.mylibrary.util.SharedPreferencesUtils;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.adapter.City_Selector_Pager_Adapter;
import com.norletor.babasuper_driver.adapter.CityGridAdapter;
import com.norletor.babasuper_driver.bean.LocationHistory;
import com.norletor.babasuper_driver.bean.AreaTable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.x;

import org.json.JSONObject;

/**
 * Picker state lives in fields shared by the anonymous listeners; createPCAPopWindow resets
 * viewList and db, but names, ids and the in-memory history survive when the same instance builds
 * another popup.
 */
public class CityPicker {
    private DbManager db;
    private JSONObject tempPro1, tempCity1, tempPro2, tempCity2;
    private List<AreaTable> province, city, area;
    private String provinceName, cityName, areaName, cityName1 = "", cityName2 = "", provinceName1 = "", provinceName2 = "";
    private String provinceId, cityId, areaId;
    private LocationSelectListener onSelectListeners;
    /**
     * Parent ids for the next level's query: cityPid is set by a province click and read on page
     * 1, and areaPid is set by a city click and read on page 2.
     */
    private String areaPid, cityPid;
    private List<View> viewList;
    /**
     * historyLocationJson only feeds the history rows shown when the popup opens;
     * historyLocationBean is what setHistoryLocation rewrites and saves.
     */
    private LocationHistory historyLocationBean,historyLocationJson;
    /**
     * Recent picks, newest first and capped at three; built lazily on the first setHistoryLocation
     * call and kept in memory afterwards.
     */
    private LinkedList<String> citys;
    /**
     * Set by createPCAPopWindow and used by setHistoryLocation, so that method must run first.
     */
    Context context;


    /**
     * Returns the popup without showing it. Type 0 shows the location label and search row, and
     * type 2 hides them; both add a whole-province or whole-city entry to the city and area grids.
     * Any other type keeps the layout's visibility and uses plain adapters. setOnSelectListeners
     * must be called before the user picks anything, because every pick ends in
     * onSelectListeners.getId.
     */
    public CarLengthPopupWindow createPCAPopWindow(final Context context, final int type) {
        this.context = context;
        viewList = new ArrayList<>();
        // The database handle is opened here only, and closeDB is the only place that closes it;
        // an IOException is printed and the method carries on.
        try {
            db = x.getDb(DaoConfigProvider.getdaoConfig());
        } catch (IOException e) {
            e.printStackTrace();
        }
        View pickerView = View.inflate(context, R.layout.item_gridview_loaction, null);
        CarLengthPopupWindow mPickerPopWindow = new CarLengthPopupWindow(pickerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        mPickerPopWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPickerPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // A fully transparent background, so only the inflated layout is visible.
        mPickerPopWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPickerPopWindow.setOutsideTouchable(false);
        mPickerPopWindow.setFocusable(true);

        TextView tv_location_content, tv_current_location, tv_location,
                tv_history_location_first, tv_history_location_second, tv_history_location_third;
        RelativeLayout rl_search, rl_history;
        tv_location_content = pickerView.findViewById(R.id.tv_location_content);
        tv_current_location = pickerView.findViewById(R.id.tv_current_location);
        tv_location = pickerView.findViewById(R.id.tv_location);
        rl_search = pickerView.findViewById(R.id.rl_search);
        rl_history = pickerView.findViewById(R.id.rl_history);
        tv_history_location_first = pickerView.findViewById(R.id.tv_history_location_first);
        tv_history_location_second = pickerView.findViewById(R.id.tv_history_location_second);
        tv_history_location_third = pickerView.findViewById(R.id.tv_history_location_third);
        NoScrollViewPager vpg = pickerView.findViewById(R.id.vphahah);
        // Only types 0 and 2 change visibility here; other values leave tv_location and rl_search
        // as the layout defines them.
        if (type == 0) {
            tv_location.setVisibility(View.VISIBLE);
            rl_search.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            tv_location.setVisibility(View.GONE);
            rl_search.setVisibility(View.GONE);
        }

        // With no stored "location", the placeholder text shows and the current-location row is
        // hidden, so it can't be clicked.
        if (SharedPreferencesUtils.getString(context, "location", "").isEmpty()) {
            tv_location_content.setVisibility(View.VISIBLE);
            tv_current_location.setVisibility(View.GONE);
        } else {
            tv_current_location.setText(SharedPreferencesUtils.getString(context, "location"));
        }
        String historyJson = SharedPreferencesUtils.getString(context, "historyLocationJson", "");

        if (!historyJson.isEmpty()) {
            rl_history.setVisibility(View.VISIBLE);
            // Visibility follows the list size. With one entry the second and third rows are
            // hidden; with two, only the third is hidden. With three or more, all three rows show,
            // and the loop ignores entries past index 2.
            historyLocationJson = GsonHolder.getInstance().gson.fromJson(historyJson, LocationHistory.class);
            if (historyLocationJson.getHistoryLocationList().size() < 2) {
                tv_history_location_second.setVisibility(View.GONE);
                tv_history_location_third.setVisibility(View.GONE);
            } else if (historyLocationJson.getHistoryLocationList().size() < 3) {
                tv_history_location_third.setVisibility(View.GONE);
            }
            for (int i = 0; i < historyLocationJson.getHistoryLocationList().size(); i++) {
                if (i == 0) {
                    tv_history_location_first.setText(historyLocationJson.getHistoryLocationList().get(0));
                } else if (i == 1) {
                    tv_history_location_second.setText(historyLocationJson.getHistoryLocationList().get(1));
                } else if (i == 2) {
                    tv_history_location_third.setText(historyLocationJson.getHistoryLocationList().get(2));
                }
            }
        } else {
            rl_history.setVisibility(View.GONE);
        }
        // Resolution prefers the stored "locationCity" value and falls back to the displayed
        // "location" text only when that value is empty.
        tv_current_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String location = SharedPreferencesUtils.getString(context, "locationCity");
                if (!TextUtils.isEmpty(location)) {
                    setListeners(location);
                } else {
                    setListeners("" + tv_current_location.getText().toString());
                }

            }
        });
        // History rows hold plain region names, so setListeners looks each one up again by
        // regionName.
        tv_history_location_first.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setListeners(tv_history_location_first.getText().toString());
            }
        });
        tv_history_location_second.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setListeners(tv_history_location_second.getText().toString());
            }
        });
        tv_history_location_third.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setListeners(tv_history_location_third.getText().toString());
            }
        });
        // Pages change only through setCurrentItem calls from grid clicks and return buttons. An
        // offscreen limit of 3 keeps all three page views alive.
        vpg.setNoScroll(true);
        vpg.setOffscreenPageLimit(3);
        View pro_view = View.inflate(context, R.layout.pop_province_selector, null);
        View city_view = View.inflate(context, R.layout.pop_city_selector, null);
        View area_view = View.inflate(context, R.layout.pop_area_selector, null);

        // The add order sets the page indices used below: 0 is the province grid, 1 the city grid
        // and 2 the area grid.
        viewList.add(pro_view);
        viewList.add(city_view);
        viewList.add(area_view);

        GridView gv_province_selector = (GridView) pro_view.findViewById(R.id.gv_province_selector);
        TextView tv_province = (TextView) pro_view.findViewById(R.id.tv_province);
        TextView tv_city = (TextView) city_view.findViewById(R.id.tv_start_pro);
        TextView tv_return2 = (TextView) city_view.findViewById(R.id.tv_return);
        GridView gv_city_selector = (GridView) city_view.findViewById(R.id.gv_city_selector);
        TextView tv_area = (TextView) area_view.findViewById(R.id.tv_area);
        TextView tv_return3 = (TextView) area_view.findViewById(R.id.tv_return);
        GridView gv_area_selector = (GridView) area_view.findViewById(R.id.gv_area_selector);
        tv_province.setText("");
        tv_city.setText("");
        tv_area.setText("");
        try {
            // Provinces are the AreaTable rows whose type is "0".
            province = db.selector(AreaTable.class).where("type", "=", "0").findAll();
            if (type == 2) {
                gv_province_selector.setAdapter(new CityGridAdapter(context, province, null, null));
            } else {
                gv_province_selector.setAdapter(new CityGridAdapter(context, province));
            }

            gv_province_selector.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Positions past the loaded province list are ignored.
                    if (position < province.size()) {
                        provinceName = province.get(position).getRegionName();
                        provinceId = province.get(position).getRegionId();
                        // The nationwide row ends the pick at once: the database is closed, only
                        // the province pair is reported, and no history entry is written.
                        if (provinceName.equals("全国")) {
                            closeDB();
                            onSelectListeners.getId(provinceName, provinceId, "", "", "", "");

                        } else {
                            // Switching to page 1 fires onPageSelected(1), which runs the city
                            // query with this id.
                            cityPid = province.get(position).getRegionId();
                            vpg.setCurrentItem(1, false);
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        final NoScrollViewPager finalVpg1 = vpg;
        vpg.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // The city query runs again each time page 1 becomes selected, including on return
                // from page 2, and the grid's adapter and click listener are replaced each time.
                if (i == 1) {
                    try {
                        city = db.selector(AreaTable.class).where("pid", "=", cityPid).findAll();
                        if (type == 0 || type == 2) {
                            gv_city_selector.setAdapter(new CityGridAdapter(context, city, "全" + provinceName));//末尾追加一个全省选项
                        } else {
                            gv_city_selector.setAdapter(new CityGridAdapter(context, city));
                        }

                        gv_city_selector.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                if (position < city.size()) {
                                    cityName = city.get(position).getRegionName();
                                    cityId = city.get(position).getRegionId();
                                    // A city row named "全" plus the province name ends the pick at
                                    // province level: the bare province name goes into history,
                                    // and the listener gets the prefixed label, the province id
                                    // and empty city and area values.
                                    if (cityName.equals("全" + provinceName)) {
                                        closeDB();
                                        setHistoryLocation(provinceName);
                                        onSelectListeners.getId("全" + provinceName, provinceId, "", "", "", "");
                                    } else {
                                        // The chosen city's id becomes the parent for the area
                                        // query that page 2 runs.
                                        areaPid = city.get(position).getRegionId();
                                        finalVpg1.setCurrentItem(2, false);
                                    }
                                }
                            }
                        });

                    } catch (org.xutils.ex.DbException e) {
                        e.printStackTrace();
                    }
                } else if (i == 2) {
                    try {
                        // When a city has no child rows, selecting page 2 finishes the pick at
                        // city level without showing an area grid, as the else branch below shows.
                        area = db.selector(AreaTable.class).where("pid", "=", areaPid).findAll();
                        if (area.size() > 0) {
                            if (type == 0 || type == 2) {
                                gv_area_selector.setAdapter(new CityGridAdapter(context, area, "全" + cityName));
                            } else {
                                gv_area_selector.setAdapter(new CityGridAdapter(context, area));
                            }

                            gv_area_selector.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    if (position < area.size()) {
                                        areaName = area.get(position).getRegionName();
                                        areaId = area.get(position).getRegionId();
                                        // A row named "全" plus the city name reports a city-level
                                        // pick with empty area values and records the city name;
                                        // any other row reports all three levels and records the
                                        // area name.
                                        if (("全" + cityName).equals(areaName)) {
                                            setHistoryLocation(cityName);
                                            onSelectListeners.getId(provinceName, provinceId, cityName, cityId, "", "");
                                        } else {
                                            setHistoryLocation(areaName);
                                            onSelectListeners.getId(provinceName, provinceId, cityName, cityId, areaName, areaId);
                                        }
                                    }
                                    // This sits outside the position check, so any click on the
                                    // area grid closes the database, including a click past the
                                    // list.
                                    closeDB();
                                }
                            });
                        } else {
                            closeDB();
                            setHistoryLocation(cityName);
                            onSelectListeners.getId(provinceName, provinceId, cityName, cityId, "", "");
                        }
                    } catch (org.xutils.ex.DbException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // Going back to page 1 re-runs the city query for the same cityPid.
        tv_return3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalVpg1.setCurrentItem(1, false);
            }
        });

        // Page 0 has no branch in onPageSelected, so the province grid built at creation stays as
        // it is.
        tv_return2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalVpg1.setCurrentItem(0, false);
            }
        });
        // Pages are attached last, after every listener and click handler is in place.
        vpg.setAdapter(new City_Selector_Pager_Adapter(viewList));
        return mPickerPopWindow;
    }

    /**
     * 更新历史地址数据
     */
    private void setHistoryLocation(String locationStr) {
        // When history is stored, the bean is re-read from SharedPreferences on every call, but
        // citys is seeded from its first three entries only while citys is still null.
        if (!SharedPreferencesUtils.getString(context, "historyLocationJson", "").isEmpty()) {
            historyLocationBean = GsonHolder.getInstance().gson.fromJson(SharedPreferencesUtils.getString(context, "historyLocationJson"), LocationHistory.class);
            if (citys == null) {
                citys = new LinkedList<>();
                for (int i = 0; i < historyLocationBean.getHistoryLocationList().size(); i++) {
                    if (i <= 2) {
                        citys.add(i, historyLocationBean.getHistoryLocationList().get(i));
                    }
                }
            }
            // A name already in the list is not moved. For example, [A,B,C] plus D gives
            // [D,A,B,C], then the fourth item is removed to leave [D,A,B]; [A,B,C] plus B stays
            // [A,B,C].
            if (!citys.contains(locationStr)) {
                citys.add(0, locationStr);
            }
            if (citys.size() > 3) {
                citys.remove(3);
            }
            historyLocationBean.setHistoryLocationList(citys);
        } else {
            // With nothing stored yet, the bean and the list are created on first use and then
            // reused on later calls.
            if (historyLocationBean == null) {
                historyLocationBean = new LocationHistory();
            }
            if (citys == null) {
                citys = new LinkedList<>();
            }
            if (!citys.contains(locationStr)) {
                citys.add(0, locationStr);
            }
            if (citys.size() > 3) {
                citys.remove(3);
            }
            historyLocationBean.setHistoryLocationList(citys);
        }
        // Saved on every call; createPCAPopWindow reads this key to build the history rows the
        // next time a popup opens.
        SharedPreferencesUtils.putString(context, "historyLocationJson", GsonHolder.getInstance().gson.toJson(historyLocationBean));
    }

    /**
     * 根据名字检索出省份或城市ID
     */
    private void setListeners(String locationStr) {
        // Only the first row whose regionName equals locationStr is used. This path neither closes
        // the database nor records history.
        try {
            // Cleared so a province match reports an empty city id rather than one left from an
            // earlier pick.
            cityId = "";
            String cityStr = locationStr;
            String areaStr = "";
            String areaIdStr = "";
            if (db.selector(AreaTable.class).where("regionName", "=", locationStr).findFirst() != null) {
                if (db.selector(AreaTable.class).where("regionName", "=", locationStr).findFirst().getType().equals("0")) {
                    provinceId = db.selector(AreaTable.class).where("regionName", "=", locationStr).findFirst().getRegionId();
                    provinceName = locationStr;
                } else {
                    cityId = db.selector(AreaTable.class).where("regionName", "=", locationStr).findFirst().getRegionId();
                    // The parent is found by reading the matched row's pid and fetching the row
                    // whose regionId equals it. When that parent has type "0", the match was a
                    // city and the parent is its province.
                    AreaTable parent = db.selector(AreaTable.class).where("regionId", "=", db.selector(AreaTable.class).where("regionId", "=", cityId).findFirst().getPid()).findFirst();
                    if (!"0".equals(parent.getType())) {
                        // An area name: its parent is the city, and the city's parent is the province.
                        areaStr = locationStr;
                        areaIdStr = cityId;
                        cityStr = parent.getRegionName();
                        cityId = parent.getRegionId();
                        parent = db.selector(AreaTable.class).where("regionId", "=", parent.getPid()).findFirst();
                    }
                    // For a city match, for example, cityStr stays as locationStr, cityId holds
                    // the city's id, and the province pair comes from its parent row.
                    provinceName = parent.getRegionName();
                    provinceId = parent.getRegionId();
                }
            }
            // When nothing matches, the province fields keep whatever an earlier selection left in
            // them. An area name goes as the area under its city; any other locationStr is passed
            // as the city name, even when it names a province.
            onSelectListeners.getId(provinceName, provinceId, cityStr, cityId, areaStr, areaIdStr);
        } catch (org.xutils.ex.DbException e) {
            // On a database error the listener is not called.
            e.printStackTrace();
        }
    }

    /**
     * Only createPCAPopWindow obtains a handle again, so queries after this call get no new handle
     * until a new popup is built.
     */
    private void closeDB() {
        try {
            db.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void setOnSelectListeners(LocationSelectListener listeners) {
        this.onSelectListeners = listeners;
    }

    /**
     * Receives a finished pick as name and id pairs for province, city and area, with empty
     * strings for levels the pick did not reach.
     */
    public interface LocationSelectListener {
        void getId(String province, String province_id, String city, String city_id, String area, String area_id);
    }

}
