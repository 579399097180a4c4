/*
 * Supplies the rows of a car-type list from a fixed string array, one text row per entry. getView
 * inflates a row only when no recycled view is passed in, and stores its holder as the view tag.
 * On reuse it reads the holder back from that tag before setting the text.
 */
package com.norletor.babasuper_driver.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.custom_widget.CarInfoDialog;

/*******
 * 功能描述：车型的适配器
 *******/
public class CarInfoAdapter extends BaseAdapter {
    private CarInfoDialog selectDialog;
    private Context context;
    private String[] strArray;

    public CarInfoAdapter(Context context, CarInfoDialog selectDialog, String[] strArray) {
        this.context = context;
        this.selectDialog = selectDialog;
        this.strArray = strArray;
    }

    @Override
    public int getCount() {
        // The array passed to the constructor must not be null, or this throws.
        return strArray.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // The null parent means the inflated row gets no layout params from a parent.
            convertView = View.inflate(context, R.layout.item_carinfo, null);
            viewHolder = new ViewHolder(convertView);
            viewHolder.tvCarInfo = convertView.findViewById(R.id.tv_car_info);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Position i runs from 0 to getCount() - 1, so it indexes strArray directly.
        viewHolder.tvCarInfo.setText(strArray[i]);
        return convertView;
    }


    /**
     * Static, so a holder keeps no reference to the adapter.
     */
    static class ViewHolder {
        @BindView(R.id.tv_car_info)
        TextView tvCarInfo;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
