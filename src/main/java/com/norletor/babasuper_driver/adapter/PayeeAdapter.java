/*
 * Shows people as RecyclerView rows, each with an avatar, real name, mobile number and a remove
 * button. setData swaps the whole list and redraws. A tap on remove passes that row's mobile
 * number to the RemoveListener given through setRemoveLisenter, and the adapter itself removes
 * nothing. The listener must be set before any remove tap, since the click handler calls it
 * directly.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalrotia.mylibrary.img.CircleImageView;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.bean.UserProfileListResponse;

import java.util.ArrayList;
import java.util.List;

public class PayeeAdapter extends RecyclerView.Adapter<PayeeAdapter.ViewHolder> {

    /**
     * Starts as an empty list, not null. setData may replace it with null, which getItemCount
     * treats as zero rows.
     */
    private List<UserProfileListResponse.UserProfileItem> datas = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;
    private RemoveListener mLisenter;

    public PayeeAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<UserProfileListResponse.UserProfileItem> datas) {
        // The list is kept by reference, not copied. Later edits to it show only after another
        // notify call.
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setRemoveLisenter(RemoveListener lisenter) {
        this.mLisenter = lisenter;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (datas != null && datas.size() > 0) {
            holder.fillData(datas.get(position));
            // Every bind sets a new listener, replacing the one from the row's earlier use. When
            // tapped, it reads the mobile from datas using the position captured at this bind.
            holder.tvRemove.setOnClickListener(v -> {
                mLisenter.removePayees(datas.get(position).getMobile());
            });
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView adds the row itself, but parent still supplies its
        // layout params.
        View inflate = inflater.inflate(R.layout.item_get_others_payee, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        if (datas == null) {
            return 0;
        }
        return datas.size();
    }

    public interface RemoveListener {
        void removePayees(String mobile);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.civ_head_photo)
        CircleImageView civHeadPhoto;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_remove)
        TextView tvRemove;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Runs on every bind and overwrites every field, so a reused row shows none of its earlier
         * content.
         */
        private void fillData(UserProfileListResponse.UserProfileItem userProfileItem) {

            RequestOptions options = new RequestOptions();
            options.placeholder(R.mipmap.default_image);
            options.error(R.mipmap.default_image);

            // The error(R.mipmap.driver_head) call comes after apply, so it replaces the error
            // image set in options; default_image remains the placeholder while loading.
            Glide.with(context).load(userProfileItem.getAvatorurl())
                    .apply(options).error(R.mipmap.driver_head)
                    .into(civHeadPhoto);
            // Appending "" turns a null name or mobile into the text "null" rather than passing
            // null to setText.
            tvName.setText(userProfileItem.getRealName() + "");
            tvPhone.setText(userProfileItem.getMobile() + "");
        }
    }
}
