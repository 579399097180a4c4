/*
 * Lists bank cards and an Alipay entry in a BaseAdapter, one row per
 * BankCardListResponse.BankCard. getView reuses rows through a ViewHolder kept in the row's tag.
 * It then fills in a selected or unselected mark from isCheck, the bank name, an icon chosen by
 * bank code and, for every code but alipay, the last four characters of the card number. The icon
 * helper reads the shared holder field, so it must run after getView has set that field for the
 * current row. The data list is a public field that is read directly on every getCount and getView
 * call.
 */
package com.norletor.babasuper_driver.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.bean.BankCardListResponse;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class PayFromTypeAdapter extends BaseAdapter {
    private Context context;
    /**
     * Kept by reference and read live. Null gives zero rows.
     */
    public List<BankCardListResponse.BankCard> data;
    /**
     * Holds the row being bound. getView sets it before handlerBankCode reads it, so it only has
     * meaning during a getView call.
     */
    private ViewHolder holder;

    public PayFromTypeAdapter(Context context, List<BankCardListResponse.BankCard> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A null convertView means there is no recycled row, so item_pay_from_type is inflated,
        // its views are bound once and the holder is stored in the tag so reuse can skip the
        // lookups.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_pay_from_type, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
            // AutoUtils scales the new row's layout sizes. A recycled row was already scaled when
            // it was first built, so this runs only in this branch.
            AutoUtils.autoSize(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both branches set an image, so a recycled row never keeps the previous row's selection
        // mark.
        if (data.get(position).isCheck()) {
            holder.rbSelectCard.setImageResource(R.mipmap.icon_selected_s);
        } else {
            holder.rbSelectCard.setImageResource(R.mipmap.icon_selected_n);
        }

        holder.tvBankName.setText(data.get(position).getBankName());
        // Must follow the holder assignment above, because the helper writes to holder.ivBankIcon.
        handlerBankCode(data.get(position).getBankCode());

        // Alipay rows hide the tail line and never read a card number. Every other code sets
        // VISIBLE again, because a recycled row may have been hidden.
        if ("alipay".equals(data.get(position).getBankCode())) {
            holder.tvTips.setVisibility(View.GONE);
        } else {
            holder.tvTips.setVisibility(View.VISIBLE);
            // Shows 尾号 followed by the last four characters, taken by substring from length-4 to
            // length; for example, cardNo "1234567890" gives 尾号7890.
            holder.tvTips.setText("尾号" +
                    data.get(position).getCardNo().substring(data.get(position).getCardNo().length() - 4
                            , data.get(position).getCardNo().length()));
        }

        return convertView;
    }

    /**
     * Static, so it keeps no reference to the adapter. ButterKnife.bind fills the four fields in
     * the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.rb_select_card)
        ImageView rbSelectCard;
        @BindView(R.id.iv_bank_icon)
        ImageView ivBankIcon;
        @BindView(R.id.tv_bank_name)
        TextView tvBankName;
        @BindView(R.id.tv_tips)
        TextView tvTips;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Picks the bank icon by code. A null code counts as unlisted. An unlisted code clears the
     * icon, so no stale icon is shown.
     */
    private void handlerBankCode(String bankCode) {
        // Matching is exact and case-sensitive, so "icbc" falls to default just as "ICBC " with a
        // trailing space does.
        switch (bankCode != null ? bankCode : "") {
            case "alipay":
                holder.ivBankIcon.setImageResource(R.mipmap.icon_alipay);
                break;
            case "ICBC":
                holder.ivBankIcon.setImageResource(R.mipmap.icon_bank_1);
                break;
            case "ABC":
                holder.ivBankIcon.setImageResource(R.mipmap.icon_bank_2);
                break;
            case "BCOM":
                holder.ivBankIcon.setImageResource(R.mipmap.icon_bank_3);
                break;
            case "CITIC":
                holder.ivBankIcon.setImageResource(R.mipmap.icon_bank_4);
                break;
            case "PAB":
                holder.ivBankIcon.setImageResource(R.mipmap.icon_bank_5);
                break;
            case "PSBC":
                holder.ivBankIcon.setImageResource(R.mipmap.icon_bank_6);
                break;
            case "CCB":
                holder.ivBankIcon.setImageResource(R.mipmap.icon_bank_7);
                break;
            case "BOC":
                holder.ivBankIcon.setImageResource(R.mipmap.icon_bank_8);
                break;
            case "CIB":
                holder.ivBankIcon.setImageResource(R.mipmap.icon_bank_9);
                break;
            case "CEB":
                holder.ivBankIcon.setImageResource(R.mipmap.icon_bank_10);
                break;
            case "SHB":
                holder.ivBankIcon.setImageResource(R.mipmap.icon_bank_11);
                break;
            case "SPDB":
                holder.ivBankIcon.setImageResource(R.mipmap.icon_bank_12);
                break;
            // From here on the icon numbers are not in case order: CMB maps to 16, CMBC to 14, HXB
            // to 13 and GDB to 15. Check each case when you pair codes with icons.
            case "CMB":
                //招商银行
                holder.ivBankIcon.setImageResource(R.mipmap.icon_bank_16);
                break;
            case "CMBC":
                holder.ivBankIcon.setImageResource(R.mipmap.icon_bank_14);
                break;
            case "HXB":
                //华夏银行
                holder.ivBankIcon.setImageResource(R.mipmap.icon_bank_13);
                break;
            case "GDB":
                holder.ivBankIcon.setImageResource(R.mipmap.icon_bank_15);
                break;
            default:
                holder.ivBankIcon.setImageDrawable(null);
                break;
        }
    }
}
