/*
 * Fills the integral leaderboard in a RecyclerView, with one row per item showing rank, avatar,
 * user name and integral total. setData replaces the held list with the caller's list and redraws
 * all rows, and onBindViewHolder passes the item at the bound position to fillData. The avatar is
 * loaded from the item's URL through Glide. When there is no URL, a local head image is chosen by
 * user type instead.
 */
package com.norletor.babasuper_driver.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalrotia.mylibrary.img.CircleImageView;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.bean.IntegralListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分榜  适配器
 */
public class IntegralListAdapter extends
        RecyclerView.Adapter<IntegralListAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Starts as an empty list so getItemCount returns 0 before setData is called.
     */
    private List<IntegralListResponse.IntegralListData.IntegralListItem> datas = new ArrayList<>();

    public IntegralListAdapter(Context mContext) {
        this.mContext = mContext;
        // The inflater is built once from the constructor context and reused for every row.
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public void setData(List<IntegralListResponse.IntegralListData.IntegralListItem> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (datas.size() > 0) {
            holder.fillData(datas.get(position));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_integral_list, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private View view;
        private CircleImageView iv_head;
        private TextView tvUserName;
        private TextView tvIntegral;
        private TextView tvNumber;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
            iv_head = (CircleImageView) view.findViewById(R.id.iv_head);
            tvUserName = (TextView) this.view.findViewById(R.id.tv_user_name);
            tvIntegral = (TextView) this.view.findViewById(R.id.tv_week_integral_number);
            tvNumber = (TextView) this.view.findViewById(R.id.tv_number);
        }

        private void fillData(IntegralListResponse.IntegralListData.IntegralListItem item) {
            tvNumber.setText(TextUtils.isEmpty(item.getRank()) ? "" : item.getRank());

            String url = item.getAvoteUrl();
            // With no URL, the view's pending Glide request is cleared first, so that a request
            // from an earlier item on this recycled view cannot replace the local image set below.
            if (TextUtils.isEmpty(url)) {
                Glide.with(mContext).clear(iv_head);
                // User type "2" maps to the goods icon and "1" to the goods owner head; "0" and
                // any other value map to the driver head.
                if (item.getUserType().equals("2")) {
                    iv_head.setImageResource(R.mipmap.goods_icon);
                } else if (item.getUserType().equals("1")) {
                    iv_head.setImageResource(R.mipmap.goods_owner_head);
                } else if (item.getUserType().equals("0")) {
                    iv_head.setImageResource(R.mipmap.driver_head);
                } else {
                    iv_head.setImageResource(R.mipmap.driver_head);
                }
            } else {
                Glide.with(mContext).load(url).into(iv_head);
            }
            tvUserName.setText(TextUtils.isEmpty(item.getUserName()) ? "" : item.getUserName());

            // An integral of "120" shows as "120 积分", while an empty or null value leaves the text
            // blank.
            tvIntegral.setText(TextUtils.isEmpty(item.getIntegral()) ? "" : item.getIntegral() + " 积分");
        }
    }
}
