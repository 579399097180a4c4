/*
 * Shows exactly 15 text cells, one for each slot of an internal String array. setData copies the
 * first 15 entries of the caller's array into those slots, so later changes to the caller's array
 * do not show. Null or empty slots display "0".
 */
package com.norletor.babasuper_driver.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norletor.babasuper_driver.R;

public class ProfitItemAdapter extends RecyclerView.Adapter<ProfitItemAdapter.InfoViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Always 15 slots, and all of them are null until setData runs, so before then every cell
     * shows 0.
     */
    private String[] datas = new String[15];

    public ProfitItemAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setData(String[] datas) {
        // The source array must hold at least 15 entries, or arraycopy throws
        // IndexOutOfBoundsException. Extra entries are ignored.
        System.arraycopy(datas, 0, this.datas, 0, 15);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(InfoViewHolder holder, int position) {
        if (datas.length > 0) {
            holder.fillData(datas[position]);
        }
    }

    @Override
    public InfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.item_top_profit_data, parent, false);
        InfoViewHolder infoViewHolder = new InfoViewHolder(inflate);
        return infoViewHolder;
    }

    @Override
    public int getItemCount() {
        // Fixed at 15 to match the slot array, whatever length setData was given.
        return 15;
    }

    class InfoViewHolder extends RecyclerView.ViewHolder {
        TextView tv_info;

        public InfoViewHolder(View inflate) {
            super(inflate);
            tv_info = (TextView) inflate.findViewById(R.id.tv_info);
        }

        private void fillData(String s) {
            // TextUtils.isEmpty covers both null and "", so unset slots read 0.
            if (TextUtils.isEmpty(s)) {
                tv_info.setText("0");
            } else {
                tv_info.setText(s);
            }
        }
    }

}
