/*
 * Shows a driver's carried orders as RecyclerView rows, each with the owner's avatar, the route, a
 * one-line goods and vehicle summary, a fee or payment line, a status label and one action button.
 * Callers supply the list with setData, append pages with addMore and register delete and confirm
 * listeners. A confirmed deletion or loading is only reported outward by bill code; the list
 * itself is left unchanged. onBindViewHolder fills a row, and goodsOwnerBtn or agentBtn pick the
 * button label from the order type and bill status. The button's click handler branches on that
 * label text, so both sides must use identical strings.
 */
package com.norletor.babasuper_driver.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalrotia.mylibrary.custom_control.CautionDialog;
import com.zalrotia.mylibrary.util.CommonUtils;
import com.zalrotia.mylibrary.img.CircleImageView;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.activity.AppraiseActivity;
import com.norletor.babasuper_driver.activity.OrderDetailActivity;
import com.norletor.babasuper_driver.activity.OrderDetailsForVipActivity;
import com.norletor.babasuper_driver.activity.PayActivity;
import com.norletor.babasuper_driver.bean.OrderPageResponse;
import com.norletor.babasuper_driver.util.SafeCasts;

import java.util.List;

/**
 * Description:我承运订单adapter
 */
public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.ItemViewHolder> {

    /**
     * Used for inflating rows, loading avatars with Glide, reading colors and starting activities,
     * so it must be able to start activities.
     */
    private Context context;
    /**
     * Stored by reference, not copied, and null until setData is called; getItemCount treats null
     * as zero rows.
     */
    private List<OrderPageResponse.OrderItem> data;
    /**
     * A single dialog is created lazily and shared by all rows. Each button click replaces its
     * confirm callback, so ok() always acts on the row clicked last.
     */
    private CautionDialog dialog;
    /**
     * Must be set before a user confirms a deletion, since the dialog callback calls it without a
     * null check.
     */
    private DeleteListener deleteListener;
    /**
     * Must be set before a user confirms loading on an agent order, for the same reason.
     */
    private ConfirmListener confirmListener;

    public OrderListAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<OrderPageResponse.OrderItem> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setDeleteListener(DeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * Appends into the list given to setData, so setData must have been called first with a list
     * that supports add. The caller's own list grows as well.
     */
    public void addMore(List<OrderPageResponse.OrderItem> data) {
        for (int i = 0; i < data.size(); i++) {
            this.data.add(data.get(i));
        }
        // Redraws all rows rather than only the appended range.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_list, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // final so the click listeners created below can capture this row's order. RecyclerView
        // reuses holders, so every view state is set explicitly on each bind.
        final OrderPageResponse.OrderItem dataBean = data.get(position);
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.icon_goods_owner_head);
        options.error(R.mipmap.icon_goods_owner_head);
        Glide.with(context).load(dataBean.getAvator()).apply(options).into(holder.civHeadPhoto);
        holder.tvName.setText(dataBean.getUserName());
        holder.tvStartCity.setText(dataBean.getStartAddress());
        holder.tvEndCity.setText(dataBean.getEndAddress());
        // Builds the summary as segments joined by " | ". For example, goods name "Steel", weight
        // "10", no volume, length "9.6" and no vehicle type give "Steel | 10吨 | 9.6米 | 不限车型".
        StringBuilder stringBuilder = new StringBuilder();
        // The goods name wins over the goods type name; only one of them is shown.
        if (!TextUtils.isEmpty(dataBean.getGoodsName())) {
            stringBuilder.append(dataBean.getGoodsName());
            stringBuilder.append(" | ");
        } else if (!TextUtils.isEmpty(dataBean.getGoodsTypeName())) {
            stringBuilder.append(dataBean.getGoodsTypeName());
            stringBuilder.append(" | ");
        }

        if (!TextUtils.isEmpty(dataBean.getGoodsTraffic())) {
            stringBuilder.append(dataBean.getGoodsTraffic());
            stringBuilder.append("吨");
        }
        if (!TextUtils.isEmpty(dataBean.getGoodsBulk())) {
            // The separator goes before the volume only when a weight precedes it. The name or
            // type already ends with its own separator.
            if (!TextUtils.isEmpty(dataBean.getGoodsTraffic())) {
                stringBuilder.append(" | ");
                stringBuilder.append(dataBean.getGoodsBulk());
                stringBuilder.append("方");
            } else {
                stringBuilder.append(dataBean.getGoodsBulk());
                stringBuilder.append("方");
            }
        }
        // Drops the separator left after the name when neither weight nor volume follows it.
        if (TextUtils.isEmpty(dataBean.getGoodsTraffic()) && TextUtils.isEmpty(dataBean.getGoodsBulk())
                && stringBuilder.length() > 0) {
            stringBuilder.setLength(stringBuilder.length() - 3);
        }
        // Recorded before the vehicle segments are added. Those segments always start with " | ",
        // so the text then has a leading separator whenever no goods data exists.
        boolean hasGoodsInfo = stringBuilder.length() > 0;
        if (TextUtils.isEmpty(dataBean.getVehicleType()) && TextUtils.isEmpty(dataBean.getVehicleLength())) {
            stringBuilder.append(" | ");
            stringBuilder.append("不限车型车长");
        } else {
            if (!TextUtils.isEmpty(dataBean.getVehicleLength())) {
                stringBuilder.append(" | ");
                stringBuilder.append(dataBean.getVehicleLength());
                stringBuilder.append("米");
            } else {
                stringBuilder.append(" | ");
                stringBuilder.append("不限车长");
            }
            if (!TextUtils.isEmpty(dataBean.getVehicleType())) {
                stringBuilder.append(" | ");
                stringBuilder.append(dataBean.getVehicleType());
            } else {
                stringBuilder.append(" | ");
                stringBuilder.append("不限车型");
            }
        }
        // With no goods data, substring(3) cuts the leading " | ". For example, no goods fields
        // and no vehicle fields give " | 不限车型车长", which is shown as "不限车型车长".
        holder.tvMainInfo.setText(hasGoodsInfo ? stringBuilder.toString() : stringBuilder.substring(3));
        //运费
        if (TextUtils.isEmpty(dataBean.getVipSourceCode())) {
            holder.tvCostTitle.setVisibility(View.VISIBLE);
            holder.tvCost.setVisibility(View.VISIBLE);
            // Type 1 is labelled as freight and any other type as an information fee. The next
            // branch overwrites this title for cash-on-receipt orders.
            holder.tvCostTitle.setText(dataBean.getType() == 1 ? "运费：" : "信息费：");
            // getPayMethod and getBillStatus are called without null checks, so both must be
            // present on every non-VIP item.
            if (dataBean.getPayMethod().equals("PAYED_RECEIVE")) {
                holder.tvCostTitle.setText("支付方式：");
                holder.tvCost.setText("现金支付");
            } else {
                holder.tvCostTitle.setVisibility(View.VISIBLE);
                // The price is converted to a String and formatted by CommonUtils.twoDecimal, then
                // prefixed with a yuan sign.
                holder.tvCost.setText("¥" + CommonUtils.twoDecimal(String.valueOf(dataBean.getSumPrice())));
            }
            // WAITFOR and TRANSPORT both show as in transit. Any status not named here, such as
            // SETTLEMENT, falls through to awaiting payment.
            if (dataBean.getBillStatus().equals("WAITFOR") || dataBean.getBillStatus().equals("TRANSPORT")) {
                holder.tvOrderStatus.setText("运输中");
            } else {
                if (dataBean.getBillStatus().equals("CANCEL")) {
                    holder.tvOrderStatus.setText("已取消");
                } else if (dataBean.getBillStatus().equals("REFUND")) {
                    holder.tvOrderStatus.setText("已退款");
                } else if (dataBean.getBillStatus().equals("FINISHED")) {
                    holder.tvOrderStatus.setText("已完成");
                } else {
                    holder.tvOrderStatus.setText("待付款");
                }
            }
        } else {
            holder.tvCostTitle.setVisibility(View.GONE);
            holder.tvCost.setVisibility(View.GONE);
            // For VIP rows, any status other than finished, cancelled or refunded shows as in
            // transit, including unpaid ones.
            if (dataBean.getBillStatus().equals("FINISHED")) {
                holder.tvOrderStatus.setText("已完成");
            } else if (dataBean.getBillStatus().equals("CANCEL")) {
                holder.tvOrderStatus.setText("已取消");
            } else if (dataBean.getBillStatus().equals("REFUND")) {
                holder.tvOrderStatus.setText("已退款");
            } else {
                holder.tvOrderStatus.setText("运输中");
            }
        }
        // Type 1 is treated as a goods-owner order and every other type as an order placed on a
        // client's behalf. The type decides which method sets the button.
        if (dataBean.getType() == 1) {
            goodsOwnerBtn(holder, dataBean);
        } else {
            agentBtn(holder, dataBean);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // VIP rows open the VIP detail screen keyed by the VIP source code plus the goods
                // id. Other rows pass the bill code through SafeCasts.checkString and the type as
                // a string.
                if (TextUtils.isEmpty(dataBean.getVipSourceCode())) {
                    Intent intent = new Intent(context, OrderDetailActivity.class);
                    intent.putExtra("billCode", SafeCasts.checkString(dataBean.getBillCode()));
                    intent.putExtra("type", dataBean.getType() + "");
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, OrderDetailsForVipActivity.class);
                    intent.putExtra("billCode", dataBean.getVipSourceCode());
                    intent.putExtra("goodsId", String.valueOf(dataBean.getBaGoodsId()));
                    context.startActivity(intent);
                }
            }
        });
        holder.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Branches on the text that goodsOwnerBtn or agentBtn wrote into the button during
                // this bind. A label change there must be matched here, or the click does nothing.
                String text = holder.tvCommit.getText().toString();
                // Integer.parseInt("1") is just 1; this is the same goods-owner test as in
                // onBindViewHolder.
                if (dataBean.getType() == Integer.parseInt("1")) {// 货主订单
                    if (text.equals("评价")) {
                        Intent intent = new Intent(context, AppraiseActivity.class);
                        intent.putExtra("billCode", dataBean.getBillCode());
                        intent.putExtra("userId", dataBean.getUserId() + "");
                        intent.putExtra("mobile", dataBean.getUserMobile());
                        intent.putExtra("ownerName", dataBean.getUserName());
                        intent.putExtra("type", dataBean.getType() + "");
                        context.startActivity(intent);
                    } else if (text.equals("删除")) {
                        if (dialog == null) {
                            dialog = new CautionDialog(context);
                        }
                        // show() is called before the title, message and callback are set. The
                        // shared dialog therefore takes this row's texts and replaces the previous
                        // row's callback.
                        dialog.show();
                        dialog.setTitle("提示");
                        dialog.setMessage("确定删除订单？");
                        dialog.setMyDialogOnClick(new CautionDialog.ConfirmListener() {
                            @Override
                            public void ok() {
                                deleteListener.ondelete(dataBean.getBillCode());
                            }
                        });
                    }
                } else {// 代客下单
                    // Opens the payment screen with the order type, the summed price as text, and
                    // the bill code.
                    if (text.equals("付信息费")) {
                        Intent intent = new Intent(context, PayActivity.class);
                        intent.putExtra("userType", dataBean.getType() + "");
                        intent.putExtra("strXxf", dataBean.getSumPrice() + "");
                        intent.putExtra("comeFromActivity", 6);
                        intent.putExtra("billCode", dataBean.getBillCode());
                        context.startActivity(intent);
                    } else if (text.equals("确认装货")) {
                        if (dialog == null) {
                            dialog = new CautionDialog(context);
                        }
                        dialog.show();
                        dialog.setTitle("提示");
                        dialog.setMessage("确认装货后信息费会直接转给经纪人\n是否确认？");
                        // Only this path sets the confirm-button text. Because the dialog is
                        // shared, a later delete prompt keeps that text.
                        dialog.setBtnConfirm("确认");
                        dialog.setMyDialogOnClick(new CautionDialog.ConfirmListener() {
                            @Override
                            public void ok() {
                                // Passes the bill code and the type as a string. The listener
                                // decides what confirming loading does.
                                confirmListener.onConfirm(dataBean.getBillCode(), dataBean.getType() + "");
                            }
                        });
                    } else if (text.equals("评价")) {
                        Intent intent = new Intent(context, AppraiseActivity.class);
                        intent.putExtra("billCode", dataBean.getBillCode());
                        intent.putExtra("userId", dataBean.getUserId() + "");
                        intent.putExtra("mobile", dataBean.getUserMobile());
                        intent.putExtra("ownerName", dataBean.getUserName());
                        intent.putExtra("type", dataBean.getType() + "");
                        context.startActivity(intent);
                    } else if (text.equals("删除")) {
                        if (dialog == null) {
                            dialog = new CautionDialog(context);
                        }
                        dialog.show();
                        dialog.setTitle("提示");
                        dialog.setMessage("确定删除订单？");
                        dialog.setMyDialogOnClick(new CautionDialog.ConfirmListener() {
                            @Override
                            public void ok() {
                                deleteListener.ondelete(dataBean.getBillCode());
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * 代客下单相关操作
     */
    private void agentBtn(ItemViewHolder holder, OrderPageResponse.OrderItem dataBean) {
        // Starts visible; the status branches below hide it or relabel it.
        holder.tvCommit.setVisibility(View.VISIBLE);
        // SETTLEMENT offers paying the information fee, while TRANSPORT or WAITFOR offer
        // confirming loading. A finished order offers rating until it has been rated, a cancelled
        // order offers deletion, and a refunded order hides the button.
        if (dataBean.getBillStatus().equals("SETTLEMENT")) {
            holder.tvCommit.setText("付信息费");
            holder.tvCommit.setTextColor(context.getResources().getColor(R.color.color_ff3030));
            holder.tvCommit.setBackgroundResource(R.drawable.shape_3dp_stroke_ff3030);
        } else if (dataBean.getBillStatus().equals("TRANSPORT") || dataBean.getBillStatus().equals("WAITFOR")) {
            holder.tvCommit.setText("确认装货");
            holder.tvCommit.setTextColor(context.getResources().getColor(R.color.color_ff3030));
            holder.tvCommit.setBackgroundResource(R.drawable.shape_3dp_stroke_ff3030);
        } else if (dataBean.getBillStatus().equals("FINISHED")) {
            if (dataBean.isEvaluateStatus()) {
                holder.tvCommit.setVisibility(View.GONE);
            } else {
                holder.tvCommit.setText("评价");
                holder.tvCommit.setTextColor(context.getResources().getColor(R.color.color_ff3030));
                holder.tvCommit.setBackgroundResource(R.drawable.shape_3dp_stroke_ff3030);
            }
        } else if (dataBean.getBillStatus().equals("CANCEL")) {
            holder.tvCommit.setText("删除");
            holder.tvCommit.setTextColor(context.getResources().getColor(R.color.color_3333333));
            holder.tvCommit.setBackgroundResource(R.drawable.shape_3dp_white_f5f5f5);
        } else if (dataBean.getBillStatus().equals("REFUND")) {
            holder.tvCommit.setVisibility(View.GONE);
        }
        // Checked last, so VIP rows hide the button whatever the status set above.
        if (!TextUtils.isEmpty(dataBean.getVipSourceCode())) {
            holder.tvCommit.setVisibility(View.GONE);
        }

    }

    /**
     * 货主订单相关操作
     */
    private void goodsOwnerBtn(ItemViewHolder holder, OrderPageResponse.OrderItem dataBean) {
        // Starts hidden, so only a cancelled order or a finished, unrated order shows a button for
        // goods-owner rows.
        holder.tvCommit.setVisibility(View.GONE);
        if (dataBean.getBillStatus().equals("TRANSPORT")) {
            if (dataBean.getPayMethod().equals("PAYED_RECEIVE")) {
                holder.tvCommit.setVisibility(View.GONE);
            }
        } else if (dataBean.getBillStatus().equals("CANCEL")) {
            holder.tvCommit.setVisibility(View.VISIBLE);
            holder.tvCommit.setText("删除");
            holder.tvCommit.setTextColor(context.getResources().getColor(R.color.color_3333333));
            holder.tvCommit.setBackgroundResource(R.drawable.shape_3dp_white_f5f5f5);
        } else if (dataBean.getBillStatus().equals("FINISHED")) {
            if (dataBean.isEvaluateStatus()) {
                holder.tvCommit.setVisibility(View.GONE);
            } else {
                holder.tvCommit.setVisibility(View.VISIBLE);
                holder.tvCommit.setText("评价");
                holder.tvCommit.setTextColor(context.getResources().getColor(R.color.color_ff3030));
                holder.tvCommit.setBackgroundResource(R.drawable.shape_3dp_stroke_ff3030);
            }
        }
        // Checked last, so VIP rows stay hidden even when cancelled or finished.
        if (!TextUtils.isEmpty(dataBean.getVipSourceCode())) {
            holder.tvCommit.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Returns zero rows until setData supplies a non-null list.
        return data != null ? data.size() : 0;
    }

    /**
     * Receives the bill code after the user confirms deletion in the dialog.
     */
    public interface DeleteListener {
        void ondelete(String billcode);
    }

    /**
     * Receives the bill code and the type as a string after the user confirms loading on an agent
     * order.
     */
    public interface ConfirmListener {
        void onConfirm(String billCode, String type);
    }

    /**
     * Holds one row's views, which ButterKnife.bind fills from the BindView ids in the
     * constructor. Every id must exist in item_order_list, or binding throws.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.civ_head_photo)
        CircleImageView civHeadPhoto;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;
        @BindView(R.id.tv_start_city)
        TextView tvStartCity;
        @BindView(R.id.tv_end_city)
        TextView tvEndCity;
        @BindView(R.id.ll_address_info)
        LinearLayout llAddressInfo;
        @BindView(R.id.tv_main_info)
        TextView tvMainInfo;
        @BindView(R.id.tv_cost_title)
        TextView tvCostTitle;
        @BindView(R.id.tv_cost)
        TextView tvCost;
        @BindView(R.id.tv_commit)
        TextView tvCommit;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
