/*
 * Shows the list of integral detail entries in a RecyclerView. setData stores the caller's list
 * itself and redraws every row. onCreateViewHolder inflates a row whose holder binds its three
 * text views through ButterKnife. onBindViewHolder then hands the entry at the bound position to
 * fillData, which writes its content, amount and creation time. Until setData is called the list
 * is null and no rows are shown.
 */
package com.norletor.babasuper_driver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.bean.IntegralResponse;

import java.util.List;

/**
 * 积分明细适配器
 */
public class IntegralDetailListAdapter extends
        RecyclerView.Adapter<IntegralDetailListAdapter.ViewHolder> {

    private Context context;
    private List<IntegralResponse.IntegralData.IntegralDetail> datas;

    public IntegralDetailListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows, so nothing is bound before data
        // arrives.
        if (datas != null && datas.size() != 0) {
            return datas.size();
        }
        return 0;
    }

    public void setData(List<IntegralResponse.IntegralData.IntegralDetail> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (datas != null && datas.size() > 0) {
            holder.fillData(datas.get(position));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params but
        // leaves attaching the row to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_integral_detail_list2, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_count)
        TextView tvCount;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void fillData(IntegralResponse.IntegralData.IntegralDetail data) {
            tvTag.setText(data.getIntegralContent());
            tvCount.setText(data.getAddfintegral());
            tvDate.setText(data.getCreateTime());
        }
    }
}
