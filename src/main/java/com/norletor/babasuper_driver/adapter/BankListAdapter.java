/*
 * Lists payment types as bank rows in a RecyclerView with a single selected row. setData replaces
 * the list. onBindViewHolder fills each row through BankViewHolder.fillData and attaches a click
 * handler. A click clears the selection flag on every item, reports the clicked item's id to the
 * listener, marks that item and redraws all rows, so only one row shows the check icon. The
 * selection state lives in the PayType objects themselves.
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
import com.norletor.babasuper_driver.bean.PayTypeResponse;

import java.util.ArrayList;
import java.util.List;

public class BankListAdapter extends RecyclerView.Adapter<BankListAdapter.BankViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * The list starts empty, so nothing shows before setData is called. getItemCount reads the
     * size directly, so setData must not be given null.
     */
    private List<PayTypeResponse.PayType> data = new ArrayList<>();
    private OnBankClickListener mListener;

    public BankListAdapter(Context context) {
        this.mContext = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(List<PayTypeResponse.PayType> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setListener(OnBankClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onBindViewHolder(BankViewHolder holder, final int position) {
        // Rows are filled only when the list has items; the click handler is attached regardless.
        if (data.size() > 0) {
            holder.fillData(data.get(position));
        }
        // Each bind replaces the row's previous listener. The listener captures the position from
        // this bind, and the full redraw after every click rebinds all visible rows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setSelect(false);
                }
                // The id becomes a string by concatenation; for example, id 3 is passed as "3".
                // The listener's parameter is named bankCode, but it receives this id.
                String id = "" + data.get(position).getId();
                // setListener must be called before any row can be clicked, because mListener is
                // used here without a check.
                mListener.onClick(id);
                // The clicked item is marked only after the listener returns. notifyDataSetChanged
                // then rebinds every row, so fillData shows the check icon on this item alone.
                data.get(position).setSelect(true);
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public BankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent so it gets the parent's layout params, but it is
        // not attached; RecyclerView attaches it itself.
        View rootView = inflater.inflate(R.layout.item_bank_list, parent, false);
        return new BankViewHolder(rootView);
    }

    class BankViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_bank)
        ImageView ivBank;
        @BindView(R.id.tv_bank_name)
        TextView tvBankName;
        @BindView(R.id.iv_select)
        ImageView ivSelect;

        public BankViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void fillData(PayTypeResponse.PayType payType) {
            // Both branches below set ivSelect, so a recycled row never keeps the check icon from
            // the item it showed before.
            handlerBankCode(payType.getCode());
            tvBankName.setText(payType.getName());
            if (payType.isSelect()) {
                ivSelect.setImageResource(R.mipmap.icon_select_s);
            } else {
                ivSelect.setImageResource(R.mipmap.icon_transparent);
            }
        }

        //根据银行代码设置银行图标
        private void handlerBankCode(String bankCode) {
            // getCode must not be null here: switching on a null String throws
            // NullPointerException, and unlike BankCardAdapter this method has no guard.
            switch (bankCode) {
                case "ICBC": {
                    //工商银行
                    ivBank.setImageResource(R.mipmap.icon_bank_1);
                }
                break;
                case "ABC": {
                    //农业银行
                    ivBank.setImageResource(R.mipmap.icon_bank_2);
                }
                break;
                case "BCOM": {
                    //交通银行
                    ivBank.setImageResource(R.mipmap.icon_bank_3);
                }
                break;
                case "CITIC": {
                    //中信银行
                    ivBank.setImageResource(R.mipmap.icon_bank_4);
                }
                break;
                case "PAB": {
                    //平安
                    ivBank.setImageResource(R.mipmap.icon_bank_5);
                }
                break;
                case "PSBC": {
                    //邮政储蓄银行
                    ivBank.setImageResource(R.mipmap.icon_bank_6);
                }
                break;
                case "CCB": {
                    //建设银行
                    ivBank.setImageResource(R.mipmap.icon_bank_7);
                }
                break;
                case "BOC": {
                    //中行
                    ivBank.setImageResource(R.mipmap.icon_bank_8);
                }
                break;
                case "CIB": {
                    //兴业
                    ivBank.setImageResource(R.mipmap.icon_bank_9);
                }
                break;
                case "CEB": {
                    //光大
                    ivBank.setImageResource(R.mipmap.icon_bank_10);
                }
                break;
                case "SHB": {
                    //上海银行
                    ivBank.setImageResource(R.mipmap.icon_bank_11);
                }
                break;
                case "SPDB": {
                    //浦发银行
                    ivBank.setImageResource(R.mipmap.icon_bank_12);
                }
                break;
                case "CMB": {
                    //招商
                    ivBank.setImageResource(R.mipmap.icon_bank_16);
                }
                break;
                case "CMBC": {
                    //民生银行
                    ivBank.setImageResource(R.mipmap.icon_bank_14);
                }
                break;
                case "HXB": {
                    //华夏银行
                    ivBank.setImageResource(R.mipmap.icon_bank_13);
                }
                break;
                case "GDB": {
                    //广发银行
                    ivBank.setImageResource(R.mipmap.icon_bank_15);
                }
                break;
                // Unknown codes show no bank icon.
                default: {
                    ivBank.setImageResource(R.mipmap.icon_transparent);
                }
                break;
            }
        }

    }

    //监听
    public interface OnBankClickListener {
        /**
         * Called with the clicked item's id in string form.
         */
        void onClick(String bankCode);
    }

}
