/*
 * Shows one text row per AreaTable with its region name, using the item_carinfo row layout.
 * refresh swaps the whole list and redraws it.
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

/**
 * Region names found by the location search, one row each. A null list shows no rows.
 */
public class CityLocationListAdapter extends BaseAdapter {
    private Context context;
    private List<AreaTable> list;

    public CityLocationListAdapter(Context context, List<AreaTable> list) {
        this.context = context;
        this.list = list;
    }

    public void refresh(List<AreaTable> list) {
        // Stores the given list itself, so later changes to it appear on the next redraw.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled row is reused and only its text is reset.
            convertView = View.inflate(context, R.layout.item_carinfo, null);
        }
        TextView tvName = convertView.findViewById(R.id.tv_car_info);
        tvName.setText(list.get(position).getRegionName());
        return convertView;
    }
}
