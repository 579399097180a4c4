/*
 * Lists bill entries in a RecyclerView, each row showing a title, an order time and the signed
 * total amount. The amount's colour is chosen by its sign, and the title is replaced by a fixed
 * label for four known bill types. setData swaps the list and redraws. The holder looks up its
 * three text views once, and fillData writes them on every bind.
 */
package com.norletor.babasuper_driver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.bean.BillListResponse;

import java.util.Collections;
import java.util.List;

public class VipBillListAdapter extends RecyclerView.Adapter<VipBillListAdapter.BillHolder> {
    private Context context;
    /**
     * Starts as an empty list so getItemCount works before setData. Any list passed to setData
     * must also be non-null, since size() is called on it directly.
     */
    private List<BillListResponse.BillItem> datas = Collections.emptyList();
    private LayoutInflater inflater;

    public VipBillListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public BillHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_bill_list, parent, false);
        return new BillHolder(view);
    }

    public void setData(List<BillListResponse.BillItem> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BillHolder holder, int position) {
        // Skips filling on an empty list; with zero items, getItemCount already means no bind
        // calls reach here.
        if (datas.size() > 0) {
            holder.fillData(datas.get(position));
        }
    }

    class BillHolder extends RecyclerView.ViewHolder {
        private TextView tv_bill_title;
        private TextView tv_date_time;
        private TextView tv_bill_money;

        public BillHolder(View itemView) {
            super(itemView);
            tv_bill_title = itemView.findViewById(R.id.tv_bill_title);
            tv_date_time = itemView.findViewById(R.id.tv_date_time);
            tv_bill_money = itemView.findViewById(R.id.tv_bill_money);
        }

        private void fillData(BillListResponse.BillItem item) {
            String financeBillType=item.getFinanceBillType();
            // A minus sign anywhere in the amount string picks the first colour. For example,
            // "-20.00" gets color_181818 and "20.00" gets color_ffc600. getTotalAmount() and
            // getFinanceBillType() must be non-null, as both are dereferenced.
            if (item.getTotalAmount().contains("-")) {
                tv_bill_money.setTextColor(context.getResources().getColor(R.color.color_181818));
            } else {
                tv_bill_money.setTextColor(context.getResources().getColor(R.color.color_ffc600));
            }
            tv_bill_money.setText(item.getTotalAmount());
            // The trade type name is the default title. The checks below replace it for "pay",
            // "withdraw", "refund" and "share", and any other bill type keeps it.
            tv_bill_title.setText(""+item.getTradeTypeName());
            tv_date_time.setText(item.getOrderTime() + " ");
            if (financeBillType.equals("pay")) {
                tv_bill_title.setText("收到预付" );
            } else if (financeBillType.equals("withdraw")) {
                tv_bill_title.setText( "收益提现");
            } else if (financeBillType.equals("refund")) {
                tv_bill_title.setText( "退还预付");
            }else if (financeBillType.equals("share")) {
                tv_bill_title.setText( "收到运费");
            }
        }
    }

}
