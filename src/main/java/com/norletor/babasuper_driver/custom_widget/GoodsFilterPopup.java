/*
 * Builds a filter popup for a goods search: a radio group for the source role and four grids for
 * goods type, sort order, weight range and volume range. CarLength_More_PopupWindows creates the
 * view and the adapters, so clean and the confirm handler work only after it has run, and each
 * call replaces the adapters. onCheckedChanged keeps the role in strRole as the radio group
 * changes. The other four values are read from the adapters' selection maps only on confirm, then
 * sent with the role to the listener from setOnChangeListener. Clearing also resets the shared
 * static positions in LastPositionHolder.
 */
package com.norletor.babasuper_driver.custom_widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zalrotia.mylibrary.custom_control.NoScrollGridView;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.adapter.SearchGoodsMoreGvAdapter;
import com.norletor.babasuper_driver.bean.DictionaryResponse;
import com.norletor.babasuper_driver.bean.LastPositionHolder;

import java.util.Map;

public class GoodsFilterPopup implements RadioGroup.OnCheckedChangeListener {

    /**
     * Role filter: "" for all sources, "1" or "2" for the other two radio choices; see
     * onCheckedChanged.
     */
    private String strRole = "";
    private String strGoodsType = "";
    private String strPaixu = "";
    private String strWeight = "";
    private String strVolume = "";

    /**
     * Tags given to SearchGoodsMoreGvAdapter alongside each grid's data.
     */
    public static final String GOODSTYPE = "goodsType";
    public static final String PAIXUTYPE = "paiXU";
    public static final String WEIGHTTYPE = "weightType";
    public static final String VOLUMETYPE = "volumeType";
    /**
     * Sort labels shown in the sort grid, in this order.
     */
    public static final String[] PAIXU = {"发布时间排序", "交易量由高到低", "装货日期由近到远", "装货日期由远到近", "信誉由高到低", "货源距离由近到远"};

    private SearchGoodsMoreGvAdapter goodsTypeAdapter;
    private SearchGoodsMoreGvAdapter paixuTypeGvAdapter;
    private SearchGoodsMoreGvAdapter weightTypeAdapter;
    private SearchGoodsMoreGvAdapter volumeTypeAdapter;

    private RadioButton rbHuoYuanAll;

    private SearchContentListener onChangeListener;
    /**
     * Weight and volume ranges; "不限" sits at position 0, which is the position clean resets every
     * grid to.
     */
    public final String[] CARWeight_ARRAY = {"不限", "1-5吨", "5-10吨", "10-15吨", "15-20吨", "20-25吨", "25-30吨", "30-35吨", "35-40吨", "40-45吨", "45吨以上"};
    public final String[] CARVolume_ARRAY = {"不限", "1-5方", "5-10方", "10-15方", "15-20方", "20-25方", "25-30方", "30-35方", "35-40方", "40-45方", "45方以上"};


    /**
     * 初始化所有
     */
    private void clean() {
        // The static positions are zeroed first and then passed to each adapter's clean, so the
        // holder and the adapters agree on position 0. notifyDataSetChanged then redraws the
        // grids.
        LastPositionHolder.paiXuLastPosition = 0;
        LastPositionHolder.volumeLastPosition = 0;
        LastPositionHolder.goodsTypeLastPosition = 0;
        LastPositionHolder.weightLastPosition = 0;
        goodsTypeAdapter.clean(LastPositionHolder.goodsTypeLastPosition);
        paixuTypeGvAdapter.clean(LastPositionHolder.paiXuLastPosition);
        weightTypeAdapter.clean(LastPositionHolder.weightLastPosition);
        volumeTypeAdapter.clean(LastPositionHolder.volumeLastPosition);
        goodsTypeAdapter.notifyDataSetChanged();
        paixuTypeGvAdapter.notifyDataSetChanged();
        weightTypeAdapter.notifyDataSetChanged();
        volumeTypeAdapter.notifyDataSetChanged();
    }

    public PopupWindow CarLength_More_PopupWindows(Context context, DictionaryResponse.DictionaryData type) {
        // Returns null without building anything when the dictionary data is null, so callers must
        // check the result.
        if (type == null) return null;
        View conteniview = View.inflate(context, R.layout.pop_search_more, null);
        PopupWindow popupWindow = new PopupWindow(conteniview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background is set; with focusable true, the popup takes focus while it is
        // shown.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        NoScrollGridView gvGoodsType = conteniview.findViewById(R.id.gv_goods_type);
        NoScrollGridView gvPaixu = conteniview.findViewById(R.id.gv_paixu);
        NoScrollGridView gvWeight = conteniview.findViewById(R.id.gv_weight);
        NoScrollGridView gvVolume = conteniview.findViewById(R.id.gv_volume);
        rbHuoYuanAll = conteniview.findViewById(R.id.rb_huoyuan_all);
        RadioGroup rgGoodsType = conteniview.findViewById(R.id.rg_goods_type);
        TextView tvClean = conteniview.findViewById(R.id.tv_clean);
        TextView tvConfirm = conteniview.findViewById(R.id.tv_confirm);
        // Goods-type options come from the dictionary data; the other three grids use the fixed
        // arrays above.
        goodsTypeAdapter = new SearchGoodsMoreGvAdapter(context, type, GOODSTYPE);
        paixuTypeGvAdapter = new SearchGoodsMoreGvAdapter(context, PAIXU, PAIXUTYPE);
        weightTypeAdapter = new SearchGoodsMoreGvAdapter(context, CARWeight_ARRAY, WEIGHTTYPE);
        volumeTypeAdapter = new SearchGoodsMoreGvAdapter(context, CARVolume_ARRAY, VOLUMETYPE);
        gvGoodsType.setAdapter(goodsTypeAdapter);
        gvPaixu.setAdapter(paixuTypeGvAdapter);
        gvWeight.setAdapter(weightTypeAdapter);
        gvVolume.setAdapter(volumeTypeAdapter);
        rgGoodsType.setOnCheckedChangeListener(this);
        //清空操作
        tvClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clean();
                // Checking the "all" button resets strRole to "" through onCheckedChanged, keeping
                // the role in step with the cleared grids.
                rbHuoYuanAll.setChecked(true);
            }
        });
        //确定操作
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each value is read under a key fixed per grid. If an adapter's map lacks that
                // key, Map.get returns null, and null is passed to the listener.
                Map<String, String> strGoodsTypeDatas = goodsTypeAdapter.getSelectContent();
                Map<String, String> strPaixuDatas = paixuTypeGvAdapter.getSelectContent();
                Map<String, String> strWeightDatas = weightTypeAdapter.getSelectContent();
                Map<String, String> strVolumeDatas = volumeTypeAdapter.getSelectContent();
                strGoodsType = strGoodsTypeDatas.get("strGoodsType");
                strPaixu = strPaixuDatas.get("strPaixu");
                strWeight = strWeightDatas.get("strWeight");
                strVolume = strVolumeDatas.get("strVolume");
                // The popup stays open after confirm; dismissing it is left to the listener.
                onChangeListener.getContent(strRole, strGoodsType, strPaixu, strWeight, strVolume);
            }
        });
        return popupWindow;
    }


    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        // Unknown ids leave strRole unchanged.
        switch (id) {
            case R.id.rb_huoyuan_all:
                strRole = "";
                break;
            case R.id.rb_huoyuan_huozhu:
                strRole = "1";
                break;
            case R.id.rb_huoyuan_jingjiren:
                strRole = "2";
                break;
            default:
                break;
        }
    }

    public void setOnChangeListener(SearchContentListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    /**
     * Arguments in order: role, goods type, sort order, weight range, volume range.
     */
    public interface SearchContentListener {
        void getContent(String role, String hylx, String sortType, String weight, String cubage);
    }
}
