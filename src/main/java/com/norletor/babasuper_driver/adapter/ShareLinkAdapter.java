/*
 * Lists advertisement items on the profit screen. Each row shows a Glide-loaded icon, a title and
 * a message, plus a share icon that asks the hosting MyProfitNewActivity to run its share request
 * for that row. Tapping row 0 or row 1 opens a detail screen. setData swaps in a new list and
 * redraws every row, and ButterKnife fills the holder's view fields when the holder is
 * constructed.
 */
package com.norletor.babasuper_driver.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.activity.ExpressLoanDetailActivity;
import com.norletor.babasuper_driver.activity.MyProfitNewActivity;
import com.norletor.babasuper_driver.activity.PhoneCardDetailActivity;
import com.norletor.babasuper_driver.bean.IncomeResponse;

import java.util.ArrayList;
import java.util.List;

public class ShareLinkAdapter extends RecyclerView.Adapter<ShareLinkAdapter.ViewHolder> {

    /**
     * Typed as MyProfitNewActivity so the share click can call httpShareQuest on it.
     */
    private MyProfitNewActivity context;
    private LayoutInflater inflater;
    private List<IncomeResponse.IncomeData.AdvertisementItem> datas = new ArrayList<>();

    public ShareLinkAdapter(Activity context) {
        // The cast throws ClassCastException if any other Activity is passed.
        this.context = (MyProfitNewActivity) context;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemview = inflater.inflate(R.layout.item_new_my_profit, parent, false);
        return new ViewHolder(itemview);
    }

    public void setData(List<IncomeResponse.IncomeData.AdvertisementItem> datas) {
        // The caller's list is kept by reference, not copied; null is accepted and shows no rows.
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (datas != null && datas.size() > 0) {
            holder.fillData(datas.get(position));
        }
        // Both listeners capture the position as of this bind and are replaced on every bind, so
        // the index they pass always matches the last bind of this holder.
        holder.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.httpShareQuest(position);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only rows 0 and 1 navigate; taps on later rows do nothing.
                if (position == 0) {
                    context.startActivity(new Intent(context, ExpressLoanDetailActivity.class));
                } else if (position == 1) {
                    context.startActivity(new Intent(context, PhoneCardDetailActivity.class));
                }
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.iv_share)
        ImageView ivShare;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void fillData(IncomeResponse.IncomeData.AdvertisementItem bean) {
            // The default image is shown while loading and stays in place if the load fails.
            RequestOptions options = new RequestOptions();
            options.placeholder(R.mipmap.default_image);
            options.error(R.mipmap.default_image);
            Glide.with(context).load(bean.getImageurl()).apply(options).into(ivIcon);
            tvTitle.setText(bean.getTitle());
            tvContent.setText(bean.getMessage());
        }
    }

}
