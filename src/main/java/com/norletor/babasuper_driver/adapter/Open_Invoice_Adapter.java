/*
 * Shows order rows for the invoice screen in a ListView. refresh replaces the whole list and
 * addMore appends a further page, and each then asks the view to redraw. getView fills a recycled
 * or newly inflated row with the order time, the start and end cities joined by "-", and the
 * freight and information fee, each prefixed with "¥".
 */
package com.norletor.babasuper_driver.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.bean.OrderListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Orders an invoice can be opened for: order time, route, freight and information fee. It keeps
 * the caller's list, so addMore appends into that same list; a null list shows no rows.
 */
public class Open_Invoice_Adapter extends BaseAdapter {
    private Context context;
    private List<OrderListResponse.OrderItem> list;

    public Open_Invoice_Adapter(Context context, List<OrderListResponse.OrderItem> list) {
        this.context = context;
        this.list = list;
    }

    public void refresh(List<OrderListResponse.OrderItem> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void addMore(List<OrderListResponse.OrderItem> more) {
        // addMore may be the first call that brings data, so an empty list is made to give the
        // append a target.
        if (list == null) {
            list = new ArrayList<>();
        }
        // more must not be null, since addAll of null throws. Appending writes into the list the
        // caller passed to the constructor or to refresh.
        list.addAll(more);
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_request_record, null);
        }
        // For example, a start city of Hangzhou and an end city of Ningbo show as Hangzhou-Ningbo,
        // and a freight of 1200 shows as ¥1200.
        OrderListResponse.OrderItem item = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(item.getOrderCreateTime());
        ((TextView) convertView.findViewById(R.id.tv_state)).setText(item.getStartAddressCity() + "-" + item.getEndAddressCity());
        ((TextView) convertView.findViewById(R.id.tv_money)).setText("¥" + item.getFreighttotalmoney());
        ((TextView) convertView.findViewById(R.id.tv_fees)).setText("¥" + item.getInformationmoney());
        return convertView;
    }
}
