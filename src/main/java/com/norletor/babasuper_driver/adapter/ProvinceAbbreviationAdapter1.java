/*
 * Shows one row per char of the given array in a BaseAdapter, with each row's text being that
 * single character. Rows are reused through a ViewHolder stored in the view tag. While getView
 * runs, the shared holder field points at the row being bound.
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

public class ProvinceAbbreviationAdapter1 extends BaseAdapter {
    private Context context;
    private ViewHolder holder;
    /**
     * Kept by reference, and null gives zero rows. Changes to its contents show only after the
     * list redraws.
     */
    private char[] result;

    public ProvinceAbbreviationAdapter1(Context context, char[] result) {
        this.context = context;
        this.result = result;
    }

    @Override
    public int getCount() {
        return result != null ? result.length : 0;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Inflates item_province_abbreviation only when no recycled row is given, so the holder's
        // view lookup happens once per row.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_province_abbreviation, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Appending "" makes a one-letter String; for example, 'A' gives "A". A bare char would
        // widen to int and select setText(int), which looks up a string resource.
        holder.tvProName.setText(result[position] + "");

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_pro_name)
        TextView tvProName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
