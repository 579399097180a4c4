/*
 * Shows one row per bank card, each with a logo chosen by the card's bank code and a label made of
 * the bank name, a tab and the last four card characters in parentheses. getView reads the card at
 * the row's position and passes its code to handlerBankCode. That method sets a logo for each
 * listed code and clears the image for any other, so a recycled row never keeps an earlier card's
 * logo. The card list is a public field, and getCount reads its size each time it is asked,
 * treating null as empty.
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

public class SelectBankCardsAdapter extends BaseAdapter {

    private Context context;
    private ViewHolder holder;

    /**
     * Public so other code can read or replace the list. The adapter stores only this reference,
     * so changes take effect the next time the adapter view asks for counts and rows.
     */
    public List<BankCardListResponse.BankCard> beanList;
    /**
     * Only holds the card of the row currently being bound.
     */
    private BankCardListResponse.BankCard resultBean;

    public SelectBankCardsAdapter(Context context, List<BankCardListResponse.BankCard> beanList) {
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
            view = View.inflate(context, R.layout.item_select_bank_cards, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        resultBean = beanList.get(position);

        handlerBankCode(holder.ivBankCode,resultBean.getBankCode());
        // Example label: bank name "Bank A" and card number "1234567890" give "Bank A", a tab,
        // then "(7890)". A card number under four characters makes substring throw.
        holder.tvBankCardName.setText(resultBean.getBankName()
                + "\t(" + resultBean.getCardNo().substring(resultBean.getCardNo().length() - 4, resultBean.getCardNo().length()) + ")");

        return view;
    }

    /**
     * Maps a bank code to its logo. A null code counts as not listed. Codes not listed clear the
     * image, so a reused row shows no logo.
     */
    private void handlerBankCode(ImageView ivBankCode, String bankCode) {

        // Java throws NullPointerException when switching on a null String, so null is replaced by
        // an empty string, which no case matches.
        switch (bankCode != null ? bankCode : "") {

            case "ICBC":
                //中国工商银行
                ivBankCode.setImageResource(R.mipmap.icon_bank_1);
                break;

            case "ABC":
                //中国农业银行
                ivBankCode.setImageResource(R.mipmap.icon_bank_2);
                break;

            case "BCOM":
                //中国交通银行
                ivBankCode.setImageResource(R.mipmap.icon_bank_3);
                break;

            case "CITIC":
                //中信银行
                ivBankCode.setImageResource(R.mipmap.icon_bank_4);
                break;

            case "PAB":
                //平安银行
                ivBankCode.setImageResource(R.mipmap.icon_bank_5);
                break;

            case "PSBC":
                //中国邮政储蓄
                ivBankCode.setImageResource(R.mipmap.icon_bank_6);
                break;

            case "CCB":
                //中国建设银行
                ivBankCode.setImageResource(R.mipmap.icon_bank_7);
                break;

            case "BOC":
                //中国银行
                ivBankCode.setImageResource(R.mipmap.icon_bank_8);
                break;

            case "CIB":
                //兴业银行
                ivBankCode.setImageResource(R.mipmap.icon_bank_9);
                break;

            case "CEB":
                //中国光大银行
                ivBankCode.setImageResource(R.mipmap.icon_bank_10);
                break;

            case "SHB":
                //上海银行
                ivBankCode.setImageResource(R.mipmap.icon_bank_11);
                break;

            case "SPDB":
                //上海浦东发展银行
                ivBankCode.setImageResource(R.mipmap.icon_bank_12);
                break;

            case "HXB":
                //华夏银行
                ivBankCode.setImageResource(R.mipmap.icon_bank_13);
                break;

            case "CMBC":
                //中国民生银行
                ivBankCode.setImageResource(R.mipmap.icon_bank_14);
                break;

            case "GDB":
                //广发银行
                ivBankCode.setImageResource(R.mipmap.icon_bank_15);
                break;

            case "CMB":
                //招商银行
                ivBankCode.setImageResource(R.mipmap.icon_bank_16);
                break;

            default:
                ivBankCode.setImageDrawable(null);
                break;

        }

    }

    /**
     * Bound once per inflated row and kept in the view's tag, so recycled rows skip the view
     * lookups.
     */
    class ViewHolder {
        @BindView(R.id.iv_bank_code)
        ImageView ivBankCode;
        @BindView(R.id.tv_bank_card_name)
        TextView tvBankCardName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
