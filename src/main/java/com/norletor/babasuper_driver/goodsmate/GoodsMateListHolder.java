/*
 * Binds a ListView found by id lv to a GoodsMateHolderAdapter made from the first list, then
 * passes each later page to that adapter's addMore; unlike the empty-list holder it has no
 * empty-state view.
 */
package com.norletor.babasuper_driver.goodsmate;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.adapter.GoodsMateHolderAdapter;
import com.norletor.babasuper_driver.bean.PagedResponse.GoodsListItem.GoodsInfo;

import java.util.List;

public class GoodsMateListHolder {
    private Context context;
    private final GoodsMateHolderAdapter goodsMateHolderAdapter;

    public GoodsMateListHolder(View view, Context context, List<GoodsInfo> list) {
        this.context = context;
        // A view without id lv makes setAdapter fail below.
        ListView listView = (ListView) view.findViewById(R.id.lv);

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
}
