package com.zalrotia.mylibrary.address_pickerview;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrotia.mylibrary.R;

import java.util.List;

/**
 * Row binder for the area list. It shows each area's label and paints the row by its status flag.
 */
public class AreaAdapter extends BaseQuickAdapter<ProvinceBean.CityBean.AreaBean, BaseViewHolder> {

    public AreaAdapter(int layoutResId, @Nullable List<ProvinceBean.CityBean.AreaBean> data){
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProvinceBean.CityBean.AreaBean item) {
        holder.setText(R.id.textview, item.getLabel());
        // Both branches set the colour and the icon so a recycled row never keeps the previous
        // item's highlight.
        holder.setTextColor(R.id.textview, Color.parseColor(item.isStatus() ? "#ff3030" : "#333333"));
        holder.setImageResource(R.id.iv_status, item.isStatus() ? R.mipmap.icon_selecting_s : R.mipmap.icon_transparent_s);
    }

}
