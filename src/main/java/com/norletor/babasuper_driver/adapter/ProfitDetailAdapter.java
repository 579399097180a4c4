/*
 * Shows distribution orders as RecyclerView rows of user name, date, profit and goods name.
 * setData swaps the list and redraws every row. Until setData is called, datas is null and no rows
 * show.
 */
package com.norletor.babasuper_driver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.bean.DistributionOrderResponse;

import java.util.List;

public class ProfitDetailAdapter extends RecyclerView.Adapter<ProfitDetailAdapter.ProfitViewHolder> {
    private LayoutInflater mInflater;
    /**
     * Package-private and null until setData runs. Null and empty both count as zero rows.
     */
    List<DistributionOrderResponse.DistributionOrder> datas;

    public ProfitDetailAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows; otherwise the list size is used.
        return datas != null && datas.size() != 0 ? datas.size() : 0;
    }

    public void setData(List<DistributionOrderResponse.DistributionOrder> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ProfitViewHolder holder, final int position) {
        // When the list is null or empty, getItemCount is 0 and no row is bound, so this guard
        // only covers that same case.
        if (datas != null && datas.size() > 0) {
            holder.fillData(datas.get(position));
        }
    }

    @Override
    public ProfitViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_my_profit, parent, false);
        ProfitViewHolder viewHolder = new ProfitViewHolder(view);
        return viewHolder;
    }

    class ProfitViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_profit)
        TextView tvProfit;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_project)
        TextView tvProject;

        public ProfitViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void fillData(DistributionOrderResponse.DistributionOrder distributionOrder) {
            tvName.setText(distributionOrder.getUserName());
            // Appending "" writes the create time as text whatever its type, and a null shows as
            // "null".
            tvDate.setText(distributionOrder.getCreateTime() + "");
            // The profit gets a leading plus sign and is not formatted further; for example, a
            // value whose text is 12.5 shows as +12.5.
            tvProfit.setText("+" + distributionOrder.getRatioPrice());
            tvProject.setText(distributionOrder.getGoodsName());
        }

    }
}
