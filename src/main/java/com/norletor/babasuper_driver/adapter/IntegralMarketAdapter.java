/*
 * Shows a fixed catalogue of four integral market items in a RecyclerView. The row count comes
 * from titles, and fillData reads titles and imgs at the same position, so the two arrays work as
 * parallel lists. Tapping any row only shows a short "敬请期待" toast; no data is loaded or changed.
 */
package com.norletor.babasuper_driver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrotia.mylibrary.util.ToastUtils;
import com.norletor.babasuper_driver.R;

/**
 * 积分商城  适配器
 */
public class IntegralMarketAdapter extends
        RecyclerView.Adapter<IntegralMarketAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private String[] titles = {"ETC充值卡", "平安意外险", "机油卡", "清洗剂"};
    /**
     * Images line up with titles by index, so an imgs array shorter than titles would throw when
     * the last rows are bound.
     */
    private int[] imgs = {R.mipmap.img_etc, R.mipmap.img_safety, R.mipmap.img_oilcard, R.mipmap.img_detergent};
    private Context context;

    public IntegralMarketAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.fillData(position);
        // The listener is set again on each bind, replacing the one a recycled row kept from its
        // previous position.
        holder.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.showShortToast(context, "敬请期待");
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_integral_market, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private View view;
        private TextView tv_title;
        private ImageView iv_pic;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            iv_pic = (ImageView) view.findViewById(R.id.iv_pic);
        }

        private void fillData(int position) {
            tv_title.setText(titles[position]);
            iv_pic.setImageResource(imgs[position]);
        }

        /**
         * Exposes the row's root view so the adapter can attach the click listener to the whole
         * row.
         */
        private View getView() {
            return view;
        }
    }
}
