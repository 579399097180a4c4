/*
 * Shows message items in a RecyclerView and turns a tap on a message into navigation to a detail
 * screen, chosen by the message's source type. setData supplies the list and addMore grows it. The
 * host activity is passed in as the Context. On tap, an unread message is reported through
 * MessageUpdateListener before the screen opens, so the owner can mark it read.
 */
package com.norletor.babasuper_driver.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.activity.Good_Details_Activity;
import com.norletor.babasuper_driver.activity.LocationAuthActivity;
import com.norletor.babasuper_driver.activity.MsgCenterActivity;
import com.norletor.babasuper_driver.activity.OrderDetailActivity;
import com.norletor.babasuper_driver.activity.OrderDetailsForVipActivity;
import com.norletor.babasuper_driver.activity.ReportDetailActivity;
import com.norletor.babasuper_driver.bean.MessagePageResponse;

import java.util.List;

public class MsgAdapter extends RecyclerView.Adapter<MsgAdapter.MsgHolder> {

    private LayoutInflater inflater;
    private MsgCenterActivity context;

    private List<MessagePageResponse.MessageItem> datas;


    public MsgAdapter(Context context) {
        // The cast means the adapter works only with a MsgCenterActivity; any other Context throws
        // ClassCastException.
        this.context = (MsgCenterActivity) context;
        inflater = LayoutInflater.from(context);
    }

    private MessageUpdateListener listener;

    /**
     * Requires setData to have been called with a non-null list; a null argument is ignored. This
     * method sends no change notification itself.
     */
    public void addMore(List<MessagePageResponse.MessageItem> moreData) {
        if (moreData == null) return;
        for (int i = 0; i < moreData.size(); i++) {
            datas.add(moreData.get(i));
        }
    }

    /**
     * Holds the item last bound. The click listener reads datas.get(position) instead, so it does
     * not depend on this field.
     */
    private MessagePageResponse.MessageItem dataBean;


    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public void setData(List<MessagePageResponse.MessageItem> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setListener(MessageUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(MsgHolder holder, int position) {
        dataBean = datas.get(position);
        // The unread marker shows only while readStatus is false.
        if (!dataBean.isReadStatus()) {
            holder.ivIsRead.setVisibility(View.VISIBLE);
        } else {
            holder.ivIsRead.setVisibility(View.GONE);
        }

        // Content and time get a trailing space. A null getter result would show as the text
        // "null".
        holder.tvContent.setText(dataBean.getContent() + " ");
        holder.tvDateTime.setText(dataBean.getCreateTime() + " ");

        holder.tvDistance.setText(dataBean.getStartAddress() + "-" + dataBean.getEndAddress());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The marker is hidden at once on tap, even when sourceType is empty and nothing
                // else happens.
                holder.ivIsRead.setVisibility(View.GONE);
                String sourceType = datas.get(position).getSourceType();
                if (TextUtils.isEmpty(sourceType)) return;

                // Only unread messages are reported, so already-read ones trigger no update.
                if (!datas.get(position).isReadStatus()) {
                    if (listener != null) {
                        listener.updateMsg(datas.get(position).getMessageId(), datas.get(position).getSourceCode(), sourceType);
                    }
                }

                // Source types "1" and "4" open goods details by source code, "3" opens order
                // details, "5" opens a report, and "6", "7" and "9" open the VIP order details.
                // For "3", "6", "7" and "9", a messageType of "14" opens LocationAuthActivity
                // instead. Any other type does nothing.
                if (sourceType.equals("1")) {
                    Intent intent = new Intent(MsgAdapter.this.context, Good_Details_Activity.class);
                    intent.putExtra("sourceId", datas.get(position).getSourceCode());
                    intent.putExtra("type", "MsgActivity");
                    MsgAdapter.this.context.startActivity(intent);
                } else if (sourceType.equals("3")) {
                    String messageType = datas.get(position).getMessageType();
                    if (!TextUtils.isEmpty(messageType) && messageType.equals("14")) {
                        Intent intent = new Intent(MsgAdapter.this.context, LocationAuthActivity.class);
                        intent.putExtra("waybillCode", datas.get(position).getSourceCode());
                        intent.putExtra("messageId", datas.get(position).getMessageId());
                        MsgAdapter.this.context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(MsgAdapter.this.context, OrderDetailActivity.class);
                        intent.putExtra("billCode", datas.get(position).getSourceCode());
                        intent.putExtra("type", "1");
                        MsgAdapter.this.context.startActivity(intent);
                    }
                } else if (sourceType.equals("4")) {
                    Intent intent = new Intent(MsgAdapter.this.context, Good_Details_Activity.class);
                    intent.putExtra("sourceId", datas.get(position).getSourceCode());
                    intent.putExtra("type", "MsgActivity");
                    MsgAdapter.this.context.startActivity(intent);
                } else if (sourceType.equals("5")) {
                    Intent intent = new Intent(MsgAdapter.this.context, ReportDetailActivity.class);
                    intent.putExtra("billCode", datas.get(position).getSourceCode());
                    MsgAdapter.this.context.startActivity(intent);
                } else if (sourceType.equals("6") || sourceType.equals("7") || sourceType.equals("9")) {

                    String messageType = datas.get(position).getMessageType();
                    if (!TextUtils.isEmpty(messageType) && messageType.equals("14")) {
                        Intent intent = new Intent(MsgAdapter.this.context, LocationAuthActivity.class);
                        intent.putExtra("waybillCode", datas.get(position).getSourceCode());
                        intent.putExtra("messageId", datas.get(position).getMessageId());
                        MsgAdapter.this.context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(MsgAdapter.this.context, OrderDetailsForVipActivity.class);
                        intent.putExtra("billCode", datas.get(position).getSourceCode());
                        intent.putExtra("goodsId", datas.get(position).getGoodsInfoId());
                        MsgAdapter.this.context.startActivity(intent);
                    }
                }
            }
        });

    }

    @Override
    public MsgHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false lets RecyclerView add the row itself, while the parent's layout
        // params still apply.
        View view = inflater.inflate(R.layout.item_transport_msg, parent, false);
        MsgHolder holder = new MsgHolder(view);
        return holder;
    }


    /**
     * Called with the message id, source code and source type of an unread message when it is
     * tapped.
     */
    public interface MessageUpdateListener {
        void updateMsg(int messageId, String sourceCode, String sourceType);
    }

    /**
     * Inner class whose fields ButterKnife.bind fills through the generated binding class.
     */
    class MsgHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_flag)
        ImageView ivFlag;
        @BindView(R.id.iv_is_read)
        ImageView ivIsRead;
        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.tv_date_time)
        TextView tvDateTime;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public MsgHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
