/*
 * Shows a user's bank cards in a list through a BaseAdapter, one row per
 * BankCardListResponse.BankCard. getView reuses a row's ViewHolder stored as the view tag and
 * fills in the bank name, the card number and a fixed type label. It then calls handlerBankCode to
 * choose the icon and background from the bank code. refresh swaps in a new list, while addMore
 * appends to the current one in place; both trigger a redraw.
 */
package com.norletor.babasuper_driver.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.bean.BankCardListResponse;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class BankCardAdapter extends BaseAdapter {
    private Context context;
    /**
     * holder and resultBean are scratch fields that each getView call overwrites; they only ever
     * refer to the row bound most recently.
     */
    private ViewHolder holder;
    private BankCardListResponse.BankCard resultBean;
    /**
     * This may be null, in which case getCount reports 0. addMore appends into this same list
     * object, so for that call it must be non-null and allow add.
     */
    private List<BankCardListResponse.BankCard> beanList;

    public BankCardAdapter(Context context, List<BankCardListResponse.BankCard> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    /**
     * 根据银行代码设置银行卡图标和背景
     */
    private void handlerBankCode(RelativeLayout rl_bank_card, ImageView iv_bank_icon, String bankCode) {
        // A null code is mapped to "" so that it reaches default; switching directly on a null
        // String would throw NullPointerException.
        switch (bankCode != null ? bankCode : "") {
            // Icons and backgrounds are chosen independently. Several codes share one background:
            // ICBC, CITIC, BOC, CMB, HXB and GDB all use shape_bank_gongshang_bg. Icon numbers do
            // not follow case order either; for example, CMB uses icon_bank_16 and HXB uses
            // icon_bank_13.
            case "ICBC": {
                //工商银行
                iv_bank_icon.setImageResource(R.mipmap.icon_bank_1);
                rl_bank_card.setBackgroundResource(R.drawable.shape_bank_gongshang_bg);
            }
            break;
            case "ABC": {
                //农业银行
                iv_bank_icon.setImageResource(R.mipmap.icon_bank_2);
                rl_bank_card.setBackgroundResource(R.drawable.shape_bank_nongye_bg);
            }
            break;
            case "BCOM": {
                //交通银行
                iv_bank_icon.setImageResource(R.mipmap.icon_bank_3);
                rl_bank_card.setBackgroundResource(R.drawable.shape_bank_jiaotong_bg);
            }
            break;
            case "CITIC": {
                //中信银行
                iv_bank_icon.setImageResource(R.mipmap.icon_bank_4);
                rl_bank_card.setBackgroundResource(R.drawable.shape_bank_gongshang_bg);
            }
            break;
            case "PAB": {
                //平安
                iv_bank_icon.setImageResource(R.mipmap.icon_bank_5);
                rl_bank_card.setBackgroundResource(R.drawable.shape_bank_pingan_bg);
            }
            break;
            case "PSBC": {
                //邮政储蓄银行
                iv_bank_icon.setImageResource(R.mipmap.icon_bank_6);
                rl_bank_card.setBackgroundResource(R.drawable.shape_bank_nongye_bg);
            }
            break;
            case "CCB": {
                //建设银行
                iv_bank_icon.setImageResource(R.mipmap.icon_bank_7);
                rl_bank_card.setBackgroundResource(R.drawable.shape_bank_jiaotong_bg);
            }
            break;
            case "BOC": {
                //中行
                iv_bank_icon.setImageResource(R.mipmap.icon_bank_8);
                rl_bank_card.setBackgroundResource(R.drawable.shape_bank_gongshang_bg);
            }
            break;
            case "CIB": {
                //兴业
                iv_bank_icon.setImageResource(R.mipmap.icon_bank_9);
                rl_bank_card.setBackgroundResource(R.drawable.shape_bank_jiaotong_bg);
            }
            break;
            case "CEB": {
                //光大
                iv_bank_icon.setImageResource(R.mipmap.icon_bank_10);
                rl_bank_card.setBackgroundResource(R.drawable.shape_bank_guangda_bg);
            }
            break;
            case "SHB": {
                //上海银行
                iv_bank_icon.setImageResource(R.mipmap.icon_bank_11);
                rl_bank_card.setBackgroundResource(R.drawable.shape_bank_jiaotong_bg);
            }
            break;
            case "SPDB": {
                //浦发银行
                iv_bank_icon.setImageResource(R.mipmap.icon_bank_12);
                rl_bank_card.setBackgroundResource(R.drawable.shape_bank_jiaotong_bg);
            }
            break;
            case "CMB": {
                //招商
                iv_bank_icon.setImageResource(R.mipmap.icon_bank_16);
                rl_bank_card.setBackgroundResource(R.drawable.shape_bank_gongshang_bg);
            }
            break;
            case "CMBC": {
                //民生银行
                iv_bank_icon.setImageResource(R.mipmap.icon_bank_14);
                rl_bank_card.setBackgroundResource(R.drawable.shape_bank_nongye_bg);
            }
            break;
            case "HXB": {
                //华夏银行
                iv_bank_icon.setImageResource(R.mipmap.icon_bank_13);
                rl_bank_card.setBackgroundResource(R.drawable.shape_bank_gongshang_bg);
            }
            break;
            case "GDB": {
                //广发银行
                iv_bank_icon.setImageResource(R.mipmap.icon_bank_15);
                rl_bank_card.setBackgroundResource(R.drawable.shape_bank_gongshang_bg);
            }
            break;
            // Unknown codes clear the icon and background, so a recycled row does not keep the
            // ones it last showed.
            default: {
                iv_bank_icon.setImageDrawable(null);
                rl_bank_card.setBackgroundResource(0);
            }
            break;
        }
    }

    //加载更多
    public void addMore(List<BankCardListResponse.BankCard> moreBeanList) {
        // A null batch is ignored and triggers no redraw.
        if (moreBeanList != null) {
            for (int i = 0; i < moreBeanList.size(); i++) {
                beanList.add(moreBeanList.get(i));
            }
            // The redraw runs once, after the whole batch has been appended, rather than once per
            // item.
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return beanList != null ? beanList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return beanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it stays the same for a slot even when refresh or
        // addMore changes which card sits there.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A view is inflated and its holder bound only when the list has no recycled row to offer.
        // The holder is kept as the view's tag, so later reuses skip the view lookups.
        // AutoUtils.autoSize adjusts the new row's sizes once, at creation.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_bank_card, null);
            convertView.setTag(holder = new ViewHolder(convertView));
            AutoUtils.autoSize(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        resultBean = beanList.get(position);
        // Appending "" turns a null bank name into the text "null" rather than an empty field.
        holder.tvBankCardName.setText(resultBean.getBankName() + "");
        if (!TextUtils.isEmpty(resultBean.getCardNo())) {
            // Shows only the last four characters, for example "6200000000001234" shows "1234". An
            // empty or null number clears the text.
            holder.tvBankCardNumber.setText(resultBean.getCardNo().substring(resultBean.getCardNo().length() - 4));
        } else {
            holder.tvBankCardNumber.setText("");
        }

        // Every card shows the same fixed type label; the card's own data is not consulted for it.
        holder.tvBankCardType.setText("储蓄卡");
        // This runs on every bind, so a recycled row always gets the icon and background for its
        // current card.
        handlerBankCode(holder.rlBankCard, holder.ivBankIcon, resultBean.getBankCode());

        return convertView;
    }

    public void refresh(List<BankCardListResponse.BankCard> list) {
        // The caller's list is kept by reference, so a later addMore appends into that same list.
        this.beanList = list;
        notifyDataSetChanged();
    }

    /**
     * The five fields are filled by ButterKnife.bind in the constructor from the ids given in the
     * annotations.
     */
    class ViewHolder {
        @BindView(R.id.iv_bank_icon)
        ImageView ivBankIcon;
        @BindView(R.id.tv_bank_card_name)
        TextView tvBankCardName;
        @BindView(R.id.tv_bank_card_type)
        TextView tvBankCardType;
        @BindView(R.id.tv_bank_card_number)
        TextView tvBankCardNumber;
        @BindView(R.id.rl_bank_card)
        RelativeLayout rlBankCard;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
