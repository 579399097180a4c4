/*
 * Fills an address list for Address_Manage_Activity and routes row actions back to it. getView
 * binds a recycled row and then attaches listeners. Delete asks for confirmation in one shared
 * dialog and then calls deleteAddress. A row tap returns the address with result code 801 when
 * isClick is set, and edit opens Add_Address_Activity for request code 2. The title CheckBox
 * toggles isShow, which selectStates applies to the delete area of the row held in the holder
 * field.
 */
package com.norletor.babasuper_driver.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.custom_control.CautionDialog;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.activity.Add_Address_Activity;
import com.norletor.babasuper_driver.activity.Address_Manage_Activity;
import com.norletor.babasuper_driver.bean.AddressListResponse;

import java.util.List;

public class Address_Adapter extends BaseAdapter {

    private final CautionDialog tipsDialog;
    CheckBox tvTitleRight;
    private boolean isShow;
    private List<AddressListResponse.ReceiverAddress> addressList;
    private Context context;
    /**
     * Holds the holder of the row bound most recently; selectStates acts on this one.
     */
    private ViewHolder holder;
    private final Address_Manage_Activity address_manage_activity;
    private boolean isClick;

    public Address_Adapter(Context context, CheckBox tvTitleRight, List<AddressListResponse.ReceiverAddress> addressList, boolean isClick) {
        this.context = context;
        this.tvTitleRight = tvTitleRight;
        this.addressList = addressList;
        // The context must be an Address_Manage_Activity, or this cast throws ClassCastException.
        address_manage_activity = (Address_Manage_Activity) context;
        tipsDialog = AppManager.createTipsDialog(context);
        tipsDialog.setTitle("注意");
        tipsDialog.setMessage("确定要删除此地址吗?");
        this.isClick = isClick;
    }

    @Override
    public int getCount() {
        return addressList.size();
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

        // A recycled row reuses the ViewHolder stored in its tag, so views are looked up only when
        // a row is first inflated.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_address, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }

        //设置数据-拿到bean数据给控件设置setText
        final AddressListResponse.ReceiverAddress resultBean = addressList.get(position);
        holder.tvName.setText(resultBean.getName());
        holder.tvPhoneNum.setText(resultBean.getMobile());

        // Region and detail address are joined with no separator, and the same string is returned
        // when a row is selected.
        holder.tvAddress.setText(resultBean.getRegion() + resultBean.getDateilAddress());

        //复选框点击效果
        tvTitleRight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isShow = isChecked;
                selectStates(isShow);
                if (isShow) {
                    tvTitleRight.setText("完成");
                } else {
                    tvTitleRight.setText("删除");
                }
            }
        });

        //按状态显示或隐藏删除按钮
        selectStates(isShow);

        //删除
        holder.ll_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipsDialog.show();
                // The confirm listener is replaced on each delete tap, so the dialog deletes the
                // address of the row tapped last.
                tipsDialog.setMyDialogOnClick(new CautionDialog.ConfirmListener() {
                    @Override
                    public void ok() {
                        // The id is turned into a String by concatenation before deleteAddress is
                        // called.
                        address_manage_activity.deleteAddress(resultBean.getAddressId() + "");
                    }
                });
            }
        });

        //条目点击事件ll_item
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without isClick, a row tap does nothing.
                if (isClick) {
                    Intent intent = new Intent();
                    intent.putExtra("address", resultBean.getRegion() + resultBean.getDateilAddress());
                    address_manage_activity.setResult(801, intent);
                    address_manage_activity.finish();
                }
            }
        });

        //编辑点击事件btn_edit
        holder.btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Add_Address_Activity.class);
                intent.putExtra("flag", "修改地址");
                intent.putExtra("name", resultBean.getName());
                intent.putExtra("sex", resultBean.getGender());
                intent.putExtra("phone", resultBean.getMobile());
                intent.putExtra("area", resultBean.getRegion());
                intent.putExtra("detailAddress", resultBean.getDateilAddress());
                intent.putExtra("addressId", resultBean.getAddressId());

                address_manage_activity.startActivityForResult(intent, 2);
            }
        });

        // Only the value "1" shows the default label; a null value throws here.
        if (resultBean.getDefalutAddress().equals("1")) {
            holder.tvDefault.setVisibility(View.VISIBLE);
        } else {
            holder.tvDefault.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Replaces the list reference and redraws, so later getView calls read the new list.
     */
    public void refresh(List<AddressListResponse.ReceiverAddress> addressList) {

        this.addressList = addressList;
        notifyDataSetChanged();
    }

    /**
     * After setting the visibility it calls notifyDataSetChanged, which makes the list call
     * getView again for its rows.
     */
    public void selectStates(boolean isShow) {
        if (isShow) {
            holder.ll_delete.setVisibility(View.VISIBLE);
        } else {
            holder.ll_delete.setVisibility(View.GONE);
        }
        notifyDataSetChanged();
    }

    /**
     * Fields are filled by ButterKnife.bind through Address_Adapter$ViewHolder_ViewBinding when a
     * row is inflated.
     */
    static class ViewHolder {
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.ll_delete)
        RelativeLayout ll_delete;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone_num)
        TextView tvPhoneNum;
        @BindView(R.id.tv_default)
        TextView tvDefault;
        @BindView(R.id.btn_edit)
        ImageView btnEdit;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.ll_item)
        LinearLayout llItem;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
