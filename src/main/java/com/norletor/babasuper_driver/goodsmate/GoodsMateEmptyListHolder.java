/*
 * Binds a goods ListView and an empty-state layout found in one view. The constructor gives the
 * ListView a new GoodsMateHolderAdapter built from the first list, addMore hands later pages to
 * that same adapter, and setNull toggles the empty-state layout alone.
 */
package com.norletor.babasuper_driver.goodsmate;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.adapter.GoodsMateHolderAdapter;
import com.norletor.babasuper_driver.bean.PagedResponse.GoodsListItem.GoodsInfo;

import java.util.List;

public class GoodsMateEmptyListHolder {
    private Context context;
    private final GoodsMateHolderAdapter goodsMateHolderAdapter;
    private final LinearLayout llNull;

    public GoodsMateEmptyListHolder(View view, Context context, List<GoodsInfo> list) {
        this.context = context;
        // The view must contain ids lv and ll_null; a missing lv fails at setAdapter below, a
        // missing ll_null only once setNull runs.
        ListView listView = (ListView) view.findViewById(R.id.lv);
        llNull = (LinearLayout) view.findViewById(R.id.ll_null);

        goodsMateHolderAdapter = new GoodsMateHolderAdapter(this.context, list);
        listView.setAdapter(goodsMateHolderAdapter);
    }

    /**
     * 添加更多
     *
     * @param list
     */
    public void addMore(List<GoodsInfo> list) {
        goodsMateHolderAdapter.addMore(list);
    }

    /**
     * 空列表控制
     *
     * @param isNullList
     */
    public void setNull(boolean isNullList) {
        // Only the empty-state layout changes here; the ListView stays visible, and GONE frees the
        // space.
        if (isNullList) { // 空列表
            llNull.setVisibility(View.VISIBLE);
        } else {
            llNull.setVisibility(View.GONE);
        }
    }
}
