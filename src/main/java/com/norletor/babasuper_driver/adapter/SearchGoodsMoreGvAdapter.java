/*
 * Feeds a filter grid with one of four option sets, chosen by the type string: goods types from
 * the dictionary data, or weight, volume or sort labels from a string array. getCount pads the
 * goods, weight and volume sets to full rows of four. It also caches the real item counts that
 * getView and the click handler compare positions against, so it must run before them, as the
 * adapter view does. A click stores the chosen value in this adapter and the chosen position in
 * LastPositionHolder's static fields, then redraws so getView highlights the matching cell.
 * getSelectContent and clean read and reset the stored values.
 */
package com.norletor.babasuper_driver.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.bean.DictionaryResponse;
import com.norletor.babasuper_driver.bean.LastPositionHolder;
import com.norletor.babasuper_driver.bean.OrderStatusRecord;
import com.norletor.babasuper_driver.custom_widget.GoodsFilterPopup;

import java.util.HashMap;
import java.util.Map;

public class SearchGoodsMoreGvAdapter extends BaseAdapter {

    private Context context;
    private String type;
    private String[] strArray;
    private DictionaryResponse.DictionaryData result;

    private String strGoodsType = "",
            strWeight = "",
            strVolume = "",
            strPaixu = "";

    /**
     * Real item counts, set only by getCount; cells at or beyond these positions are padding.
     */
    private int goodsTotal;
    private int weightTotal;
    private int volumeTotal;
    /**
     * Only created in getCount's weight branch. Writes through it land on LastPositionHolder's
     * static fields, the same ones getView reads by class name.
     */
    private LastPositionHolder weightLastPositionBean;
    /**
     * Points at the holder of the row getView is binding. setNormal and setPress style whatever it
     * points to, so they only act on the right row when called inside getView after it is set.
     */
    private ViewHolder holder;


    public SearchGoodsMoreGvAdapter(Context context, String[] strArray, String type) {
        this.context = context;
        this.strArray = strArray;
        this.type = type;
    }

    public SearchGoodsMoreGvAdapter(Context context, DictionaryResponse.DictionaryData result, String type) {
        this.context = context;
        this.result = result;
        this.type = type;

        // The added entry gets id 99 and sits at position 0; a click on it maps back to an empty
        // goods-type value.
        if (type.equals("goodsType")) {//货物类型 自己添加“不限”
            OrderStatusRecord goodsTypeItem = new OrderStatusRecord();
            goodsTypeItem.setId(99);
            goodsTypeItem.setGoodstype("不限");
            result.getBaGoodsType().add(0,goodsTypeItem);
        }
    }

    @Override
    public int getCount() {
        if (type.equals("goodsType")) {//货物类型

            goodsTotal = result.getBaGoodsType().size();
            int consequently = goodsTotal;
            // Rounds up to whole rows of four, so 6 items give 8 cells. Cells past the real count
            // are shown blank and unhighlighted.
            if (goodsTotal % 4 != 0) {
                consequently = goodsTotal + (4 - goodsTotal % 4);
            }
            return consequently;

        } else if (type.equals("weightType")) {//载货重量
            weightLastPositionBean = new LastPositionHolder();
            weightTotal = strArray.length;
            int goodsConsequently = weightTotal;
            if (weightTotal % 4 != 0) {
                goodsConsequently = weightTotal + (4 - weightTotal % 4);
            }
            return goodsConsequently;


        } else if (type.equals("volumeType")) {//载货体积
            volumeTotal = strArray.length;
            int volumeConsequently = volumeTotal;
            if (volumeTotal % 4 != 0) {
                volumeConsequently = volumeTotal + (4 - volumeTotal % 4);
            }
            return volumeConsequently;


        } else if (type.equals("paiXU")) {//排序方式
            // Sort options are not padded, so every cell is a real option.
            return strArray.length;

        } else {
            return 0;
        }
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
    public View getView(final int position, View view, ViewGroup viewGroup) {

        if (view == null) {
            view = View.inflate(context, R.layout.item_car_length, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Rows are recycled, so text and colours are reset first; padding cells keep this blank,
        // unhighlighted state.
        holder.tvButton.setText("");
        setNormal();


        if (type.equals("goodsType")) {//货物类型

            if (position < goodsTotal) {
                holder.tvButton.setText(result.getBaGoodsType().get(position).getGoodstype());

                if (LastPositionHolder.goodsTypeLastPosition == position) {
                    setPress();
                } else {
                    setNormal();
                }
            }

        } else if (type.equals("weightType")) {//载货重量

            if (position < weightTotal) {
                holder.tvButton.setText(strArray[position]);

                if (LastPositionHolder.weightLastPosition == position) {
                    setPress();
                } else {
                    setNormal();
                }
            }


        } else if (type.equals("volumeType")) {//载货体积

            if (position < volumeTotal) {
                holder.tvButton.setText(strArray[position]);

                if (LastPositionHolder.volumeLastPosition == position) {
                    setPress();
                } else {
                    setNormal();
                }
            }

        } else if (type.equals("paiXU")) {//排序方式

            // No bound check here: the cell count is strArray.length, so GoodsFilterPopup.PAIXU
            // needs at least that many entries.
            holder.tvButton.setText(GoodsFilterPopup.PAIXU[position]);

            if (LastPositionHolder.paiXuLastPosition == position) {
                setPress();
            } else {
                setNormal();
            }
        }

        // Each bind adds a new listener that captures this cell's position. Clicks on padding
        // cells fail the position checks and record nothing, but still trigger a redraw.
        holder.tvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (type.equals("weightType")) {//载货重量
                    if (position < weightTotal) {
                        strWeight = strArray[position];
                        weightLastPositionBean.weightLastPosition = position;
                    }

                } else if (type.equals("goodsType")) {//货物类型
                    if (position < goodsTotal) {
                        // The id 99 entry added by the constructor means no goods-type filter, so
                        // it yields an empty value; any other entry yields its id as text, e.g. id
                        // 3 gives "3".
                        if (result.getBaGoodsType().get(position).getId() == 99){
                            strGoodsType = "";
                        }else {
                            strGoodsType = String.valueOf(result.getBaGoodsType().get(position).getId());
                        }
                        weightLastPositionBean.goodsTypeLastPosition = position;
                    }

                } else if (type.equals("paiXU")) {//排序
                    // The sort value is the position index as text, e.g. the third cell gives "2".
                    strPaixu = position + "";
                    weightLastPositionBean.paiXuLastPosition = position;

                } else if (type.equals("volumeType")) {//载货体积
                    if (position < volumeTotal) {
                        strVolume = strArray[position];
                        weightLastPositionBean.volumeLastPosition = position;
                    }

                }
                // Redrawing re-runs getView, which moves the highlight to the newly stored
                // position.
                notifyDataSetChanged();
            }
        });
        return view;
    }

    class ViewHolder {
        @BindView(R.id.tv_button)
        TextView tvButton;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private void setNormal() {
        holder.tvButton.setBackgroundResource(R.color.white);
        holder.tvButton.setTextColor(context.getResources().getColor(R.color.black));
    }

    private void setPress() {
        holder.tvButton.setBackgroundResource(R.color.mainColor);
        holder.tvButton.setTextColor(context.getResources().getColor(R.color.white));
    }

    /**
     * Returns a new map with all four keys. Clicks and clean only change the value for this
     * adapter's type, so the other three stay empty strings.
     */
    public Map<String, String> getSelectContent() {
        Map<String, String> selectMap = new HashMap<>();
        selectMap.put("strGoodsType", strGoodsType);
        selectMap.put("strPaixu", strPaixu);
        selectMap.put("strWeight", strWeight);
        selectMap.put("strVolume", strVolume);
        return selectMap;
    }

    /**
     * Overwrites this adapter's current value with the flag as decimal text, e.g. clean(0) gives
     * "0". The highlight positions in LastPositionHolder are not changed.
     */
    public void clean(int flag) {
        String cleanFlag = String.valueOf(flag);

        if (type.equals("goodsType")) {//货物类型
            strGoodsType = cleanFlag;
        } else if (type.equals("paiXU")) {//排序方式
            strPaixu = cleanFlag;

        } else if (type.equals("weightType")) {//载货重量
            strWeight = cleanFlag;

        } else if (type.equals("volumeType")) {//载货体积
            strVolume = cleanFlag;
        }
    }
}
