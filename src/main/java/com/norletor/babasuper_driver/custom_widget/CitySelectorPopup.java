/*
 * Builds a popup in which the user picks a province, then a city, then optionally an area, from
 * AreaTable rows in the local xUtils database, and reports the choice through
 * OnRegionSelectListener. cretePCAPopWindow wires three grid pages into a pager. Each grid click
 * stores the chosen name and id in fields and sets the parent id that the next page queries by
 * once it becomes selected. A location label offers a one-tap choice built from stored
 * preferences. closeDB is called each time a selection is reported.
 */
package com.norletor.babasuper_driver.custom_widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zalrotia.mylibrary.custom_control.NoScrollViewPager;
import com.zalrotia.mylibrary.db.DaoConfigProvider;
import com.zalrotia.mylibrary.util.SpUtils;
import com.zalrotia.mylibrary.util.ToastUtils;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.adapter.CityGridAdapter;
import com.norletor.babasuper_driver.adapter.City_Selector_Pager_Adapter;
import com.norletor.babasuper_driver.bean.AreaTable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class CitySelectorPopup {
    /**
     * Names and ids of the current choice at each level; every click overwrites them, and they are
     * passed to the listener as they stand.
     */
    private String provinceName;
    private String provinceId;
    private String cityName;
    private String cityId;
    private String areaName;
    private String areaId;
    /**
     * Opened inside cretePCAPopWindow and shared by every query that the click and page handlers
     * run later; closeDB closes it.
     */
    private DbManager db;
    /**
     * Each list holds the last query result for its page, so a grid click position indexes
     * straight into it.
     */
    private List<AreaTable> province;
    private List<AreaTable> city;
    private List<AreaTable> area;

    /**
     * cityPid is set from the clicked province and areaPid from the clicked city; onPageSelected
     * reads them to query the children of that row.
     */
    private String cityPid, areaPid;
    private List<View> viewList;
    /**
     * Must be set through setOnSelectListener before the user makes a final choice, because every
     * handler calls it directly.
     */
    private OnRegionSelectListener onSelectListener;

    /**
     * type picks adapter variants: 2 uses the four-argument province adapter, and 0 or 2 give the
     * city and area adapters an extra name prefixed with "全"; any other value uses the plain
     * adapters. The popup is returned without being shown.
     */
    public PopupWindow cretePCAPopWindow(Context context, int type) {

        // Rebuilt on each call and holds the pages in the order province, city, area, which
        // matches the indexes 0, 1 and 2 passed to setCurrentItem.
        viewList = new ArrayList<>();

        //加载popupwindow视图
        View view = View.inflate(context, R.layout.popupwindow_search_goods_cityselector, null);

        //初始化popupwindow
        PopupWindow popupWindow = new PopupWindow(view);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // A fully transparent background, so only the inflated layout is visible.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(false);
        // Focusable so the popup takes input; outside touches do not dismiss it.
        popupWindow.setFocusable(true);

        TextView textView = view.findViewById(R.id.tv_location);

        //设置tv_location 的值
        String mCity = SpUtils.getString(context, "location");
        if (TextUtils.isEmpty(mCity)) {
            mCity = SpUtils.getString(context, "locationCity");
        }
        if (TextUtils.isEmpty(mCity)) {
            textView.setText("未获取到当前位置信息");
        } else {
            textView.setText("" + mCity);
        }
        // A final copy so the anonymous listener can capture the value chosen above.
        final String finalName = mCity;
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AreaTable cityName = null;
                AreaTable provinceName = null;
                try {
                    // db is assigned further down in this method, but this only runs on a later
                    // click. Both the city row (regionName equal to finalName) and the province
                    // row (from the "locationProvice" preference) must be found; otherwise a toast
                    // is shown and nothing is reported.
                    cityName = db.selector(AreaTable.class).where("regionName", "=", finalName).findFirst();
                    String locationProvice = SpUtils.getString(context, "locationProvice");
                    if (!TextUtils.isEmpty(locationProvice))
                        provinceName = db.selector(AreaTable.class).where("regionName", "=", locationProvice).findFirst();
                } catch (DbException e) {
                    e.printStackTrace();
                }
                if (cityName == null) {
                    ToastUtils.showShortToast(context, "数据获取异常");
                    return;
                }
                if (provinceName == null) {
                    ToastUtils.showShortToast(context, "数据获取异常");
                    return;
                }
                // The area is reported as empty strings, since this shortcut resolves only
                // province and city.
                CitySelectorPopup.this.cityName = cityName.getRegionName();
                CitySelectorPopup.this.cityId = cityName.getRegionId();
                CitySelectorPopup.this.provinceName = provinceName.getRegionName();
                CitySelectorPopup.this.provinceId = provinceName.getRegionId();

                onSelectListener.getId(CitySelectorPopup.this.provinceName, CitySelectorPopup.this.provinceId, CitySelectorPopup.this.cityName, CitySelectorPopup.this.cityId, "", "");
                closeDB();
            }
        });

        //设置ViewPager
        NoScrollViewPager vpg = view.findViewById(R.id.vphahah);
        // Page changes happen only through the setCurrentItem calls below.
        vpg.setNoScroll(true);
        // A limit of 3 exceeds the neighbours of any page, so all three pages stay attached and
        // keep their grid adapters when the user goes back.
        vpg.setOffscreenPageLimit(3);

        //添加View
        View provincePop = View.inflate(context, R.layout.pop_province_selector, null);
        View cityPop = View.inflate(context, R.layout.pop_city_selector, null);
        View areaPop = View.inflate(context, R.layout.pop_area_selector, null);
        viewList.add(provincePop);
        viewList.add(cityPop);
        viewList.add(areaPop);

        //寻找控件
        GridView gridView_province = provincePop.findViewById(R.id.gv_province_selector);
        TextView cityTV = cityPop.findViewById((R.id.tv_start_pro));
        TextView cityReturn = cityPop.findViewById((R.id.tv_return));
        GridView gridView_city = cityPop.findViewById(R.id.gv_city_selector);

        TextView areaTV = areaPop.findViewById((R.id.tv_area));
        TextView areaReturn = areaPop.findViewById((R.id.tv_return));
        GridView gridView_area = areaPop.findViewById(R.id.gv_area_selector);
        //获取数据库
        try {
            db = x.getDb(DaoConfigProvider.getdaoConfig());
        } catch (IOException e) {
            e.printStackTrace();
        }
        //加载省份
        try {
            // Rows whose type column is "0" form the province list. The catch below takes any
            // Exception, so a failure here leaves the province grid without an adapter.
            province = db.selector(AreaTable.class).where("type", "=", "0").findAll();
            if (type==2){
                gridView_province.setAdapter(new CityGridAdapter(context, province, null, null));
            }else {
                gridView_province.setAdapter(new CityGridAdapter(context, province));
            }
            gridView_province.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Positions at or past the list size are ignored, so any extra cell the
                    // adapter adds after the query result never indexes into province.
                    if (position < province.size()) {
                        provinceName = province.get(position).getRegionName();
                        provinceId = province.get(position).getRegionId();
                        // The "全国" entry ends the choice at province level: city and area are
                        // reported empty, and no further page opens.
                        if (provinceName.equals("全国")) {
                            closeDB();
                            onSelectListener.getId(provinceName, provinceId, "", "", "", "");
                        } else {
                            cityTV.setText("当前选择:" + provinceName);
                            // This is the same value as provinceId; it is kept separately as the
                            // parent key for page 1's query.
                            cityPid = province.get(position).getRegionId();
                            // Switching pages without animation fires onPageSelected(1), which
                            // loads the cities.
                            vpg.setCurrentItem(1,false);
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        vpg.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Children are queried on every selection, so going back and picking another
                // province reloads the cities for the new cityPid.
                if (position == 1) {
                    try {
                        city = db.selector(AreaTable.class).where("pid", "=", cityPid).findAll();
                        if (type==0||type==2){
                            // For a province named X, the extra name is "全X"; a clicked city row
                            // with exactly that name is handled below as a province-level choice.
                            gridView_city.setAdapter(new CityGridAdapter(context, city,"全"+provinceName));
                        }else {
                            gridView_city.setAdapter(new CityGridAdapter(context, city));
                        }
                        gridView_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                if (position < city.size()) {
                                    cityName = city.get(position).getRegionName();
                                    cityId = city.get(position).getRegionId();
                                    // Matching the "全" + province name reports the province only,
                                    // with city and area empty.
                                    if (cityName.equals("全" + provinceName)) {
                                        closeDB();
                                        onSelectListener.getId(provinceName,provinceId,"","","","");
                                    } else {
                                        areaPid = city.get(position).getRegionId();
                                        // Shows the path so far; for example, "当前选择:X" becomes
                                        // "当前选择:X/Y" after picking city Y.
                                        areaTV.setText(cityTV.getText().toString() + "/" + city.get(position).getRegionName());
                                        // Fires onPageSelected(2), which queries the areas under
                                        // areaPid.
                                        vpg.setCurrentItem(2,false);
                                    }
                                }
                            }
                        });
                    } catch (DbException e) {
                        e.printStackTrace();
                    }

                } else if (position == 2) {
                    try {
                        area = db.selector(AreaTable.class).where("pid", "=", areaPid).findAll();

                        // A city with no child rows is final: province and city are reported at
                        // once with an empty area, and page 2's grid is not filled.
                        if (area.size() > 0) {
                            if (type==0||type==2){
                                gridView_area.setAdapter(new CityGridAdapter(context, area, "全" + cityName));
                            }else {
                                gridView_area.setAdapter(new CityGridAdapter(context, area));
                            }
                            gridView_area.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    if (position < area.size()) {
                                        areaName = area.get(position).getRegionName();

                                        areaId = area.get(position).getRegionId();
                                        // The "全" + city name entry reports city level with an
                                        // empty area; any other row also passes its area name and
                                        // id.
                                        if (("全" + cityName).equals(areaName)) {
                                            onSelectListener.getId(provinceName,provinceId, cityName, cityId, "", "");
                                        } else {
                                            onSelectListener.getId(provinceName,provinceId, cityName, cityId, areaName, areaId);
                                        }
                                    }
                                    // Runs after every click on the area grid, including positions
                                    // outside the list.
                                    closeDB();
                                }
                            });
                        } else {
                            onSelectListener.getId(provinceName,provinceId, cityName, cityId, "", "");
                            closeDB();
                        }
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Both return buttons step back one page without animation; landing on page 1 reruns its
        // city query.
        areaReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vpg.setCurrentItem(1,false);
            }
        });
        cityReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vpg.setCurrentItem(0,false);
            }
        });
        // The adapter is set last, after all listeners exist, so the province page shows first.
        vpg.setAdapter(new City_Selector_Pager_Adapter(viewList));
        return popupWindow;
    }

    /**
     * Closes the shared db. A popup built again by cretePCAPopWindow fetches db anew. An
     * IOException is only printed.
     */
    public void closeDB() {
        try {
            db.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives names and ids for all three levels; a level that was not chosen arrives as empty
     * strings.
     */
    public interface OnRegionSelectListener {
        void getId(String provinceName, String provinceId, String cityName, String cityId, String areaName, String areaId);
    }


    public void setOnSelectListener(OnRegionSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

}
