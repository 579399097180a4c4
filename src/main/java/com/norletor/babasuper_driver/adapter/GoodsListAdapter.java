/*
 * Shows a list with three fixed rows: position 0 is one group of goods, position 1 is a label bar
 * and position 2 is a second group of goods. Each position gets its own view type, so a recycled
 * view always comes back to the position that created it and its tag can be cast to that row's
 * holder. getView stores the holders for rows 0 and 2 in fields, and addMore later appends new
 * goods to the shared lists and pushes them through those holders. addMore therefore needs getView
 * to have run for rows 0 and 2 first; otherwise the holder fields are still null.
 */
package com.norletor.babasuper_driver.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zalrotia.mylibrary.util.LogUtil;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.bean.PagedResponse;
import com.norletor.babasuper_driver.goodsmate.GoodsMateEmptyListHolder;
import com.norletor.babasuper_driver.goodsmate.LabelHolder;

import java.util.List;

public class GoodsListAdapter extends BaseAdapter {

    /**
     * Outer index 0 and 2 hold the two goods groups; index 1 lines up with the label row and
     * addMore never reads or changes it.
     */
    private List<List<PagedResponse.GoodsListItem.GoodsInfo>> baGoodsInfoBeenList;
    /**
     * Set by the latest getView for rows 0 and 2 and reused by addMore to refresh the nested
     * lists.
     */
    private GoodsMateEmptyListHolder precisionGoodsHolder, peripheryGoodsHolder;
    private LabelHolder peripheryGoodsBarHolder;
    private Context ctx;

    public GoodsListAdapter(Context ctx, List<List<PagedResponse.GoodsListItem.GoodsInfo>> baGoodsInfoBeenList) {
        this.ctx = ctx;
        this.baGoodsInfoBeenList = baGoodsInfoBeenList;

    }

    /**
     * Appends, in order, the incoming group 0 items to group 0 and the group 2 items to group 2,
     * skipping group 1. A null argument does nothing, and a non-null one must hold at least three
     * groups, because get(2) is read.
     */
    public void addMore(List<List<PagedResponse.GoodsListItem.GoodsInfo>> baGoodsInfoBeens) {
        if (baGoodsInfoBeens != null) {
            if (baGoodsInfoBeens.get(0).size() > 0) {
                for (int i = 0; i < baGoodsInfoBeens.get(0).size(); i++) {
                    baGoodsInfoBeenList.get(0).add(baGoodsInfoBeens.get(0).get(i));

                }
                LogUtil.e("precision--" +   baGoodsInfoBeenList.get(0).size());
                // Passes the whole merged group, not only the new items, so the holder gets the
                // full list.
                precisionGoodsHolder.addMore(baGoodsInfoBeenList.get(0));
            }
            if (baGoodsInfoBeens.get(2).size() > 0) {
                for (int i = 0; i < baGoodsInfoBeens.get(2).size(); i++) {
                    baGoodsInfoBeenList.get(2).add(baGoodsInfoBeens.get(2).get(i));
                }
                peripheryGoodsHolder.addMore(baGoodsInfoBeenList.get(2));
            }
            // Redraws the rows, and getView then updates each holder's empty state from the new
            // sizes.
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // One row per outer group, and the switch in getView builds views only for positions 0 to
        // 2.
        return baGoodsInfoBeenList.size();
    }

    @Override
    public int getViewTypeCount() {
        // Matches getItemViewType returning the position, so every row has its own type and
        // ListView never hands one row's layout to another.
        return baGoodsInfoBeenList.size();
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
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        switch (position) {
            case 0:
                if (convertView == null) {
                    convertView = View.inflate(ctx, R.layout.listview, null);
                    // The holder gets the group's list object itself, so later appends to
                    // baGoodsInfoBeenList.get(0) go into the same list the holder was given.
                    precisionGoodsHolder = new GoodsMateEmptyListHolder(convertView, ctx, baGoodsInfoBeenList.get(position));
                    convertView.setTag(precisionGoodsHolder);
                    com.zhy.autolayout.utils.AutoUtils.autoSize(convertView);
                } else {
                    precisionGoodsHolder = (GoodsMateEmptyListHolder) convertView.getTag();
                }
                // An empty group puts the holder into its empty state, and any non-empty group
                // clears it again on each bind.
                if (baGoodsInfoBeenList.get(position).size() < 1) {
                    precisionGoodsHolder.setNull(true);
                } else {
                    precisionGoodsHolder.setNull(false);
                }
                break;
            case 1:
                if (convertView == null) {
                    convertView = View.inflate(ctx, R.layout.periphery_goods_tag, null);
                    // The label row is bound to no data, so a recycled view only needs its holder
                    // taken back from the tag.
                    peripheryGoodsBarHolder = new LabelHolder(convertView);
                    convertView.setTag(peripheryGoodsBarHolder);
                    com.zhy.autolayout.utils.AutoUtils.autoSize(convertView);
                } else {
                    peripheryGoodsBarHolder = (LabelHolder) convertView.getTag();
                }

                break;
            case 2:
                if (convertView == null) {
                    convertView = View.inflate(ctx, R.layout.listview, null);
                    peripheryGoodsHolder = new GoodsMateEmptyListHolder(convertView, ctx, baGoodsInfoBeenList.get(position));
                    convertView.setTag(peripheryGoodsHolder);
                    com.zhy.autolayout.utils.AutoUtils.autoSize(convertView);
                } else {
                    peripheryGoodsHolder = (GoodsMateEmptyListHolder) convertView.getTag();
                }
                if (baGoodsInfoBeenList.get(position).size() < 1) {
                    peripheryGoodsHolder.setNull(true);
                } else {
                    peripheryGoodsHolder.setNull(false);
                }
                break;
        }


        return convertView;
    }
}
