/*
 * Shows system messages in a RecyclerView, one row per MessageItem with its content and creation
 * time. setData replaces the list and redraws every row. ButterKnife binds the row views in the
 * holder's constructor.
 */
package com.norletor.babasuper_driver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.bean.MessagePageResponse;

import java.util.List;

public class SystemMsgAdapter extends RecyclerView.Adapter<SystemMsgAdapter.MsgHolder> {

    /**
     * Holds the item most recently bound; it is overwritten on every bind and belongs to no
     * particular row.
     */
    private MessagePageResponse.MessageItem dataBean;
    private Context context;
    private LayoutInflater inflater;
    private List<MessagePageResponse.MessageItem> datas;
    private MsgAdapter.MessageUpdateListener listener;

    public SystemMsgAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first setData, gives zero rows, so onBindViewHolder never
        // reads a null list.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public MsgHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemview = inflater.inflate(R.layout.item_system_msg, parent, false);
        return new MsgHolder(itemview);
    }

    public void setData(List<MessagePageResponse.MessageItem> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setListener(MsgAdapter.MessageUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(MsgHolder holder, int position) {
        dataBean = datas.get(position);
        // String concatenation means a null content or time is shown as the text "null" followed
        // by the space.
        holder.tvContent.setText(dataBean.getContent() + " ");
        holder.tvDateTime.setText(dataBean.getCreateTime() + " ");
    }


    class MsgHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_notice)
        ImageView ivNotice;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_date_time)
        TextView tvDateTime;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public MsgHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback taking a numeric id, a status string and an article id; setListener here takes
     * MsgAdapter.MessageUpdateListener, not this type.
     */
    public interface MsgUpdateListener {
        void updateMsg(int id, String status, String articleId);
    }

}
