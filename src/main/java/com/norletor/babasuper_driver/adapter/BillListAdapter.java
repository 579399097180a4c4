/*
 * Shows balance bill entries in a RecyclerView and opens BillDetailActivity for the tapped entry.
 * setData replaces the list and redraws. Each bound row shows the trade type name, a signed and
 * colored amount, a formatted trade time and an optional address line. The click handler passes
 * the bill id, trade type and VIP flag of the item at the bound position as intent extras.
 */
package com.norletor.babasuper_driver.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrotia.mylibrary.util.DateUtil;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.activity.BillDetailActivity;
import com.norletor.babasuper_driver.bean.BalanceBillResponse;

import java.util.Collections;
import java.util.List;

/**
 * 说明：账单列表适配器
 */
public class BillListAdapter extends RecyclerView.Adapter<BillListAdapter.BillViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * The list starts as an immutable empty list, so the adapter shows nothing until setData
     * supplies one.
     */
    private List<BalanceBillResponse.BillData.BillItem> datas = Collections.emptyList();

    public BillListAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public void setData(List<BalanceBillResponse.BillData.BillItem> billItems) {
        datas = billItems;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BillViewHolder holder, final int position) {
        // The row is filled only when data exists; the click handler below is attached regardless.
        if (datas.size() > 0) {
            holder.fillData(datas.get(position));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bill id is sent as a string via String.valueOf, while the trade type and VIP
                // flag are passed as returned by the item.
                context.startActivity(new Intent(context, BillDetailActivity.class)
                        .putExtra("billId", String.valueOf(datas.get(position).getBillId()))
                        .putExtra("billType", datas.get(position).getTradeType())
                        .putExtra("isVip",datas.get(position).getIsVip())
                );
            }
        });
    }

    @Override
    public BillViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = inflater.inflate(R.layout.item_bill_list2, parent, false);
        return new BillViewHolder(rootView);
    }

    class BillViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_bill_title;
        private TextView tv_date_time;
        private TextView tv_bill_money;
        private TextView tv_conent;
        public BillViewHolder(View itemView) {
            super(itemView);
            tv_bill_title = itemView.findViewById(R.id.tv_title_type);
            tv_date_time=itemView.findViewById(R.id.tv_time);
            tv_bill_money = itemView.findViewById(R.id.tv_money);
            tv_conent = itemView.findViewById(R.id.tv_conent);
        }
        private void fillData(BalanceBillResponse.BillData.BillItem billItem) {
            tv_bill_title.setText(billItem.getTradeTypeName());
            // The sign is detected from the text. For example, "-12.50" is shown as is in
            // color_181818, while "12.50" becomes "+12.50" in color_ff3030.
            if (billItem.getAmount().contains("-")) {
                tv_bill_money.setText(String.valueOf(billItem.getAmount()));
                tv_bill_money.setTextColor(context.getResources().getColor(R.color.color_181818));
            } else {
                tv_bill_money.setText("+" + billItem.getAmount());
                tv_bill_money.setTextColor(context.getResources().getColor(R.color.color_ff3030));
            }
            // tradeTime is a string parsed with Long.valueOf, so text that is not a whole number
            // throws NumberFormatException before DateUtil formats it.
            tv_date_time.setText(DateUtil.toDateTime(Long.valueOf(billItem.getTradeTime())));
            // The address line is shown only when the address is non-empty; otherwise it is set to
            // GONE so it takes no space and a recycled row does not keep an old address.
            if (!TextUtils.isEmpty(billItem.getAddress())&&!billItem.getAddress().equals("")){
                tv_conent.setVisibility(View.VISIBLE);
                tv_conent.setText(""+billItem.getAddress());
            }else {
                tv_conent.setVisibility(View.GONE);
            }

        }
    }

}
