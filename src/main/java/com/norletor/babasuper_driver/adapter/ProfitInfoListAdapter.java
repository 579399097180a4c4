/*
 * Shows an earnings ranking as RecyclerView rows of rank, avatar, name and total amount. setData
 * replaces the list and redraws. Each bind fills one row from one RankItem, loading the avatar
 * through Glide and formatting the amount with the two-decimal DecimalFormat that the constructor
 * builds and all rows share.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalrotia.mylibrary.img.CircleImageView;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.bean.RankListResponse;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ProfitInfoListAdapter extends RecyclerView.Adapter<ProfitInfoListAdapter.ViewHolder> {

    /**
     * Starts empty. getItemCount and onBindViewHolder both call size() on it directly, so setData
     * must be given a list, not null.
     */
    private List<RankListResponse.RankItem> datas = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;
    /**
     * Shared by all rows. A DecimalFormat built from a pattern uses the default locale's symbols,
     * so the decimal separator may not be a dot.
     */
    DecimalFormat df;

    public ProfitInfoListAdapter(Context context) {
        this.context = context;
        // Always two decimals and at least one integer digit, e.g. 1234.5 gives "1234.50", 0.5 gives
        // "0.50" and 0 gives "0.00".
        df = new DecimalFormat("0.00");
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<RankListResponse.RankItem> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // When the list is empty, getItemCount returns 0 and no row is bound, so this check only
        // repeats that case.
        if (datas.size() > 0) {
            holder.fillData(datas.get(position));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.item_earnings_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order)
        TextView tvOrder;
        @BindView(R.id.iv_head)
        CircleImageView ivHead;
        @BindView(R.id.tv_item_name)
        TextView tvItemName;
        @BindView(R.id.tv_item_money)
        TextView tvItemMoney;

        public ViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }

        private void fillData(RankListResponse.RankItem rankItem) {
            // String.valueOf passes a numeric rank as text, not to setText(int), which would treat
            // the number as a string resource id.
            tvOrder.setText(String.valueOf(rankItem.getRank()));

            RequestOptions options = new RequestOptions();
            options.placeholder(R.mipmap.icon_goods_owner_head);
            options.error(R.mipmap.icon_goods_owner_head);
            // The same head icon is the placeholder and the failure image, so a reused row does
            // not keep the previous avatar while the new one loads.
            Glide.with(context)
                    .load(rankItem.getAvatorurl())
                    .apply(options)
                    .into(ivHead);
            // A trailing space is appended, and a null name shows as "null ".
            tvItemName.setText(rankItem.getName() + " ");
            tvItemMoney.setText(df.format(rankItem.getTotalFratioPrice()));
        }
    }

}
