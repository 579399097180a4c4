/*
 * Builds list rows for either the vehicle types or the vehicle lengths of the dictionary result.
 * The kind is chosen by the type string given once at construction.
 */
package com.norletor.babasuper_driver.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.bean.DictionaryResponse;

/**
 * List of the vehicle types ("carType") or vehicle lengths ("carLength") of the dictionary, one
 * row per item in the dictionary's own order, so a row position is also the item's index.
 */
public class CarTypeCarLengthAdapter extends BaseAdapter {
    private Context context;
    private DictionaryResponse.DictionaryData result;
    private String type;

    public CarTypeCarLengthAdapter(Context context, DictionaryResponse dictionary, String type) {
        this.context = context;
        // Only the result part is kept; getCount and getView read its lists directly, without a
        // null check.
        this.result = dictionary.getResult();
        this.type = type;
    }

    @Override
    public int getCount() {
        // Any type other than "carType" is treated as lengths.
        return type.equals("carType") ? result.getBaVehicleType().size() : result.getBaVehicleLength().size();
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
        if (convertView == null) {
            // Views are reused: a recycled row is only given new text, not inflated again.
            convertView = View.inflate(context, R.layout.item_carinfo, null);
        }
        TextView tvCarInfo = convertView.findViewById(R.id.tv_car_info);
        if (type.equals("carType")) {
            tvCarInfo.setText(result.getBaVehicleType().get(position).getVehicletype());
        } else {
            tvCarInfo.setText(result.getBaVehicleLength().get(position).getLength());
        }
        return convertView;
    }
}
