/*
 * Backs a list of invoice records, turning each InvoiceOrder into a row with its creation time,
 * two amounts prefixed with ¥, and one of two status labels. The constructor's list is kept by
 * reference: addMore appends into it, while refresh swaps in another list. Both then call
 * notifyDataSetChanged. getView reuses recycled rows through a ViewHolder kept in each row's tag,
 * which avoids repeating the view lookups.
 */
package com.norletor.babasuper_driver.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.bean.InvoiceOrderListResponse;

import java.util.List;

public class Request_Invoice_Record_Adapter extends BaseAdapter {

    private Context context;
    private List<InvoiceOrderListResponse.InvoiceOrder> resultBeanList;
    /**
     * Holder of the row getView is currently filling. It is overwritten on every call, so it means
     * nothing outside that call.
     */
    private ViewHolder holder;

    public Request_Invoice_Record_Adapter(Context context, List<InvoiceOrderListResponse.InvoiceOrder> resultBeanList) {
        this.context = context;
        this.resultBeanList = resultBeanList;

    }

    /**
     * Copies each element of list, in order, onto the end of the current backing list, which
     * therefore must accept add, then redraws once. A null list is skipped with no redraw.
     */
    public void addMore(List<InvoiceOrderListResponse.InvoiceOrder> list) {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                resultBeanList.add(list.get(i));
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // A null list and an empty list both give zero rows.
        if (resultBeanList != null && resultBeanList.size() > 0) {
            return resultBeanList.size();
        }
        return 0;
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
        // A new row is inflated and its holder stored as the tag. A recycled row already carries
        // its holder in the tag from the pass that created it.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_request_record, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        InvoiceOrderListResponse.InvoiceOrder invoiceOrder = resultBeanList.get(position);
        holder.tvTime.setText(invoiceOrder.getCreatetime());
        holder.tvMoney.setText("¥" + invoiceOrder.getFreighttotalmoney());
        holder.tvFees.setText("¥" + invoiceOrder.getExpenseoftaxation());
        // Only an exact "1" picks the first label; any other value, for example "0" or "2", picks
        // the second.
        holder.tvState.setText(invoiceOrder.getOpenreceipt().equals("1") ? "待开票" : "已开票");
        return convertView;
    }
    /**
     * Stores the reference without copying, so later addMore calls append into the caller's list.
     */
    public void refresh(List<InvoiceOrderListResponse.InvoiceOrder> list) {
        this.resultBeanList = list;
        notifyDataSetChanged();
    }
    static class ViewHolder {

        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_fees)
        TextView tvFees;
        @BindView(R.id.rl_apply)
        RelativeLayout rlApply;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
