/*
 * Fills rows of item_new_my_profit from ProfitItem beans: the icon is loaded with Glide, and the
 * title and message are set as text. A row's share button calls back into the hosting
 * ForMoneyActivity with that row's position, so the adapter works only inside that activity.
 */
package com.norletor.babasuper_driver.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.activity.ForMoneyActivity;
import com.norletor.babasuper_driver.bean.ProfitBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of the "make money" screen, each with a share button that asks the screen for the
 * share content of that row.
 */
public class ForMoneyAdapter extends RecyclerView.Adapter<ForMoneyAdapter.ViewHolder> {

    private ForMoneyActivity context;
    private LayoutInflater inflater;
    private List<ProfitBean.ProfitItem> datas = new ArrayList<>();

    public ForMoneyAdapter(Activity context) {
        // The cast throws ClassCastException unless the activity passed in is a ForMoneyActivity.
        this.context = (ForMoneyActivity) context;
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<ProfitBean.ProfitItem> datas) {
        // Keeps the given list itself, not a copy; a null list makes getItemCount throw.
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_new_my_profit, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.fillData(datas.get(position));
        holder.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the zero-based position captured when this row was bound.
                context.httpShareQuest(position);
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        TextView tvTitle;
        TextView tvContent;
        ImageView ivShare;

        public ViewHolder(View view) {
            super(view);
            ivIcon = view.findViewById(R.id.iv_icon);
            tvTitle = view.findViewById(R.id.tv_title);
            tvContent = view.findViewById(R.id.tv_content);
            ivShare = view.findViewById(R.id.iv_share);
        }

        private void fillData(ProfitBean.ProfitItem bean) {
            RequestOptions options = new RequestOptions();
            // The default image shows while the icon loads and when loading fails.
            options.placeholder(R.mipmap.default_image);
            options.error(R.mipmap.default_image);
            Glide.with(context).load(bean.getImageurl()).apply(options).into(ivIcon);
            tvTitle.setText(bean.getTitle());
            tvContent.setText(bean.getMessage());
        }
    }
}
