/*
 * Fills a grid of region-name cells from a list of AreaTable entries, padding the count up to a
 * multiple of four so the last row is complete. The three-argument and four-argument constructors
 * insert a leading entry at index 0 of the caller's own list. getView inflates a fresh cell on
 * every call and leaves padded cells without text.
 */
package com.norletor.babasuper_driver.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.bean.AreaTable;

import java.util.List;

public class CityGridAdapter extends BaseAdapter {
    String cityBeanTable;
    List<AreaTable> province;
    Context ctx;

    public CityGridAdapter(Context ctx, List<AreaTable> province, String cityBeanTable) {
        this.province = province;
        this.ctx = ctx;
        this.cityBeanTable = cityBeanTable;
        AreaTable areaTable = new AreaTable();
        areaTable.setRegionName(cityBeanTable);
        // Inserts into the list that was passed in, so the caller's list grows by one each time
        // this constructor runs.
        province.add(0, areaTable);
    }

    public CityGridAdapter(Context ctx, List<AreaTable> province) {
        this.province = province;
        this.ctx = ctx;
    }

    public CityGridAdapter(Context ctx, List<AreaTable> province, String cityBeanTable, String cityAreaList) {
        this.province = province;
        this.ctx = ctx;
        AreaTable areaTable = new AreaTable();
        // Neither string argument is used here; the leading entry always gets this fixed label.
        areaTable.setRegionName("全国");
        province.add(0, areaTable);

    }

    @Override
    public int getCount() {
        // Rounds the size up to the next multiple of four, e.g. size 6 gives 6 % 4 = 2 and returns
        // 6 + (4 - 2) = 8, while sizes 8 and 0 are returned unchanged.
        return province.size() % 4 == 0 ? province.size() : province.size() + (4 - province.size() % 4);
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = View.inflate(ctx, R.layout.gv_item_city_selector, null);
        TextView tv = v.findViewById(R.id.tv_cost);
        // Positions at or past the list size are padding cells and keep the layout's default text.
        if (position < province.size()) tv.setText(province.get(position).getRegionName());
        return v;
    }
}
