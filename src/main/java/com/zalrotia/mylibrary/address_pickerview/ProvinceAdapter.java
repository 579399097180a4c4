package com.zalrotia.mylibrary.address_pickerview;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrotia.mylibrary.R;

import java.util.List;

/**
 * Row binder for the province list. A true status draws red text and the selecting icon; otherwise
 * dark text and the transparent icon.
 */
public class ProvinceAdapter extends BaseQuickAdapter<ProvinceBean, BaseViewHolder> {

    public ProvinceAdapter(int layoutResId, @Nullable List<ProvinceBean> data){
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProvinceBean item) {
        holder.setText(R.id.textview, item.getLabel());
        holder.setTextColor(R.id.textview, Color.parseColor(item.isStatus() ? "#ff3030" : "#333333"));
        holder.setImageResource(R.id.iv_status, item.isStatus() ? R.mipmap.icon_selecting_s : R.mipmap.icon_transparent_s);
    }
    
}
