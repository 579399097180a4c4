/*
 * Lists points of interest, each row showing a name, an address and a check icon that appears only
 * when that item reports itself as checked. The check state lives in each PoiItem, so changing a
 * selection needs refresh or notifyDataSetChanged before the rows show it. getView inflates a new
 * row on every call and does not reuse the recycled view.
 */
package com.norletor.babasuper_driver.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.activity.MapLocationSelectActivity;
import com.norletor.babasuper_driver.bean.PoiItem;

import java.util.List;

public class PoiListAdapter extends BaseAdapter {
    private List<PoiItem> poiList;
    private MapLocationSelectActivity mapActivity;

    /**
     * Keeps the activity, which is used as the Context for inflating rows.
     */
    public PoiListAdapter(MapLocationSelectActivity mapActivity, List<PoiItem> poiList) {
        this.mapActivity = mapActivity;
        this.poiList = poiList;
    }

    @Override
    public int getCount() {
        return poiList.size();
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
    public View getView(int i, View view, ViewGroup parent) {
        View v = View.inflate(mapActivity, R.layout.item_location, null);
        TextView name = v.findViewById(R.id.tv_name);
        TextView address = v.findViewById(R.id.tv_address);
        ImageView check = v.findViewById(R.id.iv_select);
        // GONE rather than INVISIBLE also frees the icon's space in unchecked rows.
        if (poiList.get(i).isCheck()) {
            check.setVisibility(View.VISIBLE);
        } else {
            check.setVisibility(View.GONE);
        }
        name.setText(poiList.get(i).getName());
        address.setText(poiList.get(i).getAddress());
        return v;
    }

    /**
     * Swaps in the given list reference and redraws, so a later change to that list appears after
     * the next notify.
     */
    public void refresh(List<PoiItem> poiList) {
        this.poiList = poiList;
        this.notifyDataSetChanged();
    }
}
