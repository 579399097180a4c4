/*
 * Binds integral detail records to the rows of a ListView. setData replaces the list and asks the
 * view to redraw. getView reuses a recycled row when the ListView offers one, otherwise it
 * inflates the row layout. It then writes the entry's content, added points and creation time into
 * the row's three text views.
 */
package com.norletor.babasuper_driver.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norletor.babasuper_driver.bean.IntegralResponse;
import com.norletor.babasuper_driver.R;

import java.util.List;

/**
 * 积分明细 rows for a list view: what the points were for, when, and how many.
 */
public class MyIntegralDetailAdapter extends BaseAdapter {
    private Context context;
    /**
     * Stays null until setData is called. getCount then reports zero rows, so getView and getItem
     * are not reached with a null list.
     */
    private List<IntegralResponse.IntegralData.IntegralDetail> datas;

    public MyIntegralDetailAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<IntegralResponse.IntegralData.IntegralDetail> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id only names the same record while the list is
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_integral_detail_list2, null);
        }
        IntegralResponse.IntegralData.IntegralDetail data = datas.get(position);
        ((TextView) convertView.findViewById(R.id.tv_tag)).setText(data.getIntegralContent());
        ((TextView) convertView.findViewById(R.id.tv_count)).setText(data.getAddfintegral());
        ((TextView) convertView.findViewById(R.id.tv_date)).setText(data.getCreateTime());
        return convertView;
    }
}
