package com.zalrotia.mylibrary.address_pickerview;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrotia.mylibrary.R;

import java.util.List;

/**
 * Row binder for the city list. It uses the same layout ids and status styling as the area and
 * province adapters.
 */
public class CityAdapter extends BaseQuickAdapter<ProvinceBean.CityBean, BaseViewHolder> {

    public CityAdapter(int layoutResId, @Nullable List<ProvinceBean.CityBean> data){
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProvinceBean.CityBean item) {
        holder.setText(R.id.textview, item.getLabel());
        // Colour and icon are set on every bind, whether status is true or false, because view
        // holders are reused between rows.
        holder.setTextColor(R.id.textview, Color.parseColor(item.isStatus() ? "#ff3030" : "#333333"));
        holder.setImageResource(R.id.iv_status, item.isStatus() ? R.mipmap.icon_selecting_s : R.mipmap.icon_transparent_s);
    }

}
