/*
 * Shows one row per bank card from the constructor's list, with the bank name and the card number
 * cut to its last four characters. A null list gives no rows.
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

import java.util.List;

public class SelectBankCardAdapter extends BaseAdapter {

    private Context context;
    /**
     * Reassigned on every getView call and refers only to the row being bound.
     */
    private ViewHolder holder;
    private List<BankCardListResponse.BankCard> beanList;
    private BankCardListResponse.BankCard resultBean;

    public SelectBankCardAdapter(Context context, List<BankCardListResponse.BankCard> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @Override
    public int getCount() {
        return beanList != null ? beanList.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        if (view == null) {
            view = View.inflate(context, R.layout.item_select_bank_card, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Although a field, resultBean only holds the card of the row currently being bound.
        resultBean = beanList.get(position);
        holder.tvBankCardName.setText(resultBean.getBankName());
        // Keeps the last four characters of the card number after a fixed prefix, e.g.
        // "1234567890" shows as 尾号7890. A number shorter than four characters makes substring
        // throw.
        holder.tvBankCardNumber.setText("尾号" + resultBean.getCardNo().substring(resultBean.getCardNo().length() - 4, resultBean.getCardNo().length()));

        return view;
    }

    class ViewHolder {
        @BindView(R.id.iv_bank_card)
        ImageView ivBankCard;
        @BindView(R.id.tv_bank_card_name)
        TextView tvBankCardName;
        @BindView(R.id.tv_bank_card_number)
        TextView tvBankCardNumber;
        @BindView(R.id.tv_bank_card_type)
        TextView tvBankCardType;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
