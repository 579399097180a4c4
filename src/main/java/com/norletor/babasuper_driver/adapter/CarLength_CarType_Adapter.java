/*
 * Feeds a grid of tappable labels for picking vehicle lengths or vehicle types from a shared
 * DictionaryResponse.DictionaryData, with the type string choosing the kind. The constructor puts
 * a selected 不限 entry at the head of the chosen list. getCount then caches that list and its size,
 * and getView and the click handler read both. Taps toggle each item's selected flag and keep the
 * public label and id lists in step with the flags, with 不限 and specific items excluding each
 * other. After each tap the grid redraws and a string event is posted on the default EventBus.
 */
package com.norletor.babasuper_driver.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrotia.mylibrary.util.LogUtil;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.bean.DictionaryResponse;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CarLength_CarType_Adapter extends BaseAdapter {
    private Context context;
    private String type;
    private ViewHolder holder;
    /**
     * Shared dictionary data. The constructor and the click handler change the item flags inside
     * it, so anyone else holding the same object sees those flags.
     */
    private DictionaryResponse.DictionaryData result;

    private List<DictionaryResponse.DictionaryData.VehicleLengthItem> baVehicleLengths;
    private List<DictionaryResponse.DictionaryData.VehicleTypeItem> baVehicleTypes;
    /**
     * Set by getCount and stays 0 until getCount has run. With 0, the click handler's position
     * check fails and the clean loops do nothing.
     */
    private int carLengthSize;
    private int carTypeSize;

    /**
     * Labels of the currently selected lengths, appended in tap order. carLengthIDDatas holds the
     * matching ids as strings and is kept in step with it.
     */
    public List<String> carLengthDatas = new ArrayList<>();
    public List<String> carLengthIDDatas = new ArrayList<>();
    public List<String> carTypeDatas = new ArrayList<>();
    public List<String> carTypeIDDatas = new ArrayList<>();

    public CarLength_CarType_Adapter(Context context, DictionaryResponse.DictionaryData result, String type) {
        // Adds the 不限 entry at index 0 of the list from getBaVehicleLength and flags it selected.
        // The click handler and the clean methods rely on it staying at index 0.
        if (type.equals("carLength")) {
            DictionaryResponse.DictionaryData.VehicleLengthItem carLength = new DictionaryResponse.DictionaryData.VehicleLengthItem();
            carLength.setLength("不限");
            carLength.setCarLengthLast(true);
            result.getBaVehicleLength().add(0, carLength);
        }
        if (type.equals("carType")) {
            DictionaryResponse.DictionaryData.VehicleTypeItem carType = new DictionaryResponse.DictionaryData.VehicleTypeItem();
            carType.setVehicletype("不限");
            carType.setCarTypeLast(true);
            result.getBaVehicleType().add(0, carType);
        }
        this.result = result;
        this.type = type;
        this.context = context;
    }

    /**
     * Rounds the count up to a multiple of four so trailing cells are padded. E.g. 7 items: 7 % 4
     * = 3, so 7 + (4 - 3) = 8 cells, and position 7 is blank; 8 items stay 8. It also refreshes
     * the cached list and size that getView and the click handler read.
     */
    @Override
    public int getCount() {
        int size = 0;
        if (type.equals("carLength")) {
            baVehicleLengths = result.getBaVehicleLength();
            carLengthSize = baVehicleLengths.size();
            size = carLengthSize % 4 == 0 ? carLengthSize : (carLengthSize + (4 - carLengthSize % 4));
        } else if (type.equals("carType")) {
            baVehicleTypes = result.getBaVehicleType();
            carTypeSize = baVehicleTypes.size();
            size = carTypeSize % 4 == 0 ? carTypeSize : (carTypeSize + (4 - carTypeSize % 4));
        }
        return size;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view keeps its holder in the tag, so it is read back instead of binding
        // again.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_car_length, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Text and background are cleared first because a recycled view may still show an earlier
        // item. Padding positions at or past the real size are left this way.
        holder.tvButton.setText("");
        holder.tvButton.setBackgroundResource(0);
        if (type.equals("carLength")) {
            if (position < carLengthSize) {
                holder.tvButton.setText(baVehicleLengths.get(position).getLength());
                // The selected flag picks the red-outlined style, and all other items get the
                // white style.
                if (baVehicleLengths.get(position).isCarLengthLast()) {
                    holder.tvButton.setBackgroundResource(R.drawable.shape_3dp_fcf5_ff3030);
                    holder.tvButton.setTextColor(context.getResources().getColor(R.color.color_ff3030));
                } else {
                    holder.tvButton.setBackgroundResource(R.drawable.shape_3dp_white_ebebeb);
                    holder.tvButton.setTextColor(context.getResources().getColor(R.color.color_3333333));
                }
            }
        } else if (type.equals("carType")) {
            if (position < carTypeSize) {
                holder.tvButton.setText(baVehicleTypes.get(position).getVehicletype());
                if (baVehicleTypes.get(position).isCarTypeLast()) {
                    holder.tvButton.setBackgroundResource(R.drawable.shape_3dp_fcf5_ff3030);
                    holder.tvButton.setTextColor(context.getResources().getColor(R.color.color_ff3030));
                } else {
                    holder.tvButton.setBackgroundResource(R.drawable.shape_3dp_white_ebebeb);
                    holder.tvButton.setTextColor(context.getResources().getColor(R.color.color_3333333));
                }

            }
        }
        // Every cell gets a listener, padding cells included. The handler ignores padding
        // positions but still posts the change event.
        holder.tvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handlerButtonClickEvent(position);
            }
        });
        return convertView;
    }

    /**
     * Toggles the item at position. Deselecting removes its label and id from the lists. Selecting
     * 不限 resets the flags and leaves only 不限 in the lists. Selecting a specific item drops the 不限
     * flag, and if 不限 was listed, empties the lists first. E.g. lists [不限], tap item A: lists
     * become [A]; tap A again: lists become [].
     */
    private void handlerButtonClickEvent(int position) {
        if (type.equals("carLength")) {
            if (position < carLengthSize) {
                if (baVehicleLengths.get(position).isCarLengthLast()) {
                    baVehicleLengths.get(position).setCarLengthLast(false);
                    if (carLengthDatas.size() > 0) {
                        for (int i = 0; i < carLengthDatas.size(); i++) {
                            if (carLengthDatas.get(i).equals((baVehicleLengths.get(position).getLength()))) {
                                carLengthDatas.remove(i);
                            }
                        }
                    }
                    if (carLengthIDDatas.size() > 0) {
                        for (int i = 0; i < carLengthIDDatas.size(); i++) {
                            if (carLengthIDDatas.get(i).equals(baVehicleLengths.get(position).getId() + "")) {
                                carLengthIDDatas.remove(i);
                            }
                        }
                    }
                } else {
                    // 不限 is recognised by its text, not by its index.
                    if (baVehicleLengths.get(position).getLength().equals("不限")) {
                        cleanCarLengthDatas();
                    } else {
                        // Any specific choice unflags index 0, where the constructor placed 不限.
                        baVehicleLengths.get(0).setCarLengthLast(false);
                        // A tapped 不限 sits in the lists alone, so clearing both lists removes
                        // exactly it. The 不限 flagged by the constructor is not listed, so nothing
                        // is cleared in that case.
                        if (carLengthDatas.contains("不限")) {
                            carLengthDatas.clear();
                            carLengthIDDatas.clear();
                        }
                    }
                    // Runs for both branches. For 不限 it re-flags the entry that
                    // cleanCarLengthDatas already flagged and adds 不限 to the just-emptied lists.
                    baVehicleLengths.get(position).setCarLengthLast(true);
                    carLengthDatas.add(baVehicleLengths.get(position).getLength());
                    carLengthIDDatas.add(baVehicleLengths.get(position).getId() + "");


                }
                // Redraws only for real positions, while the event below fires either way.
                notifyDataSetChanged();
            }
        } else if (type.equals("carType")) {
            if (position < carTypeSize) {
                if (baVehicleTypes.get(position).isCarTypeLast()) {
                    baVehicleTypes.get(position).setCarTypeLast(false);
                    if (carTypeDatas.size() > 0) {
                        for (int i = 0; i < carTypeDatas.size(); i++) {
                            if (carTypeDatas.get(i).equals((baVehicleTypes.get(position).getVehicletype()))) {
                                carTypeDatas.remove(i);
                            }
                        }
                    }
                    if (carTypeIDDatas.size() > 0) {
                        for (int i = 0; i < carTypeIDDatas.size(); i++) {
                            if (carTypeIDDatas.get(i).equals(baVehicleTypes.get(position).getId() + "")) {
                                carTypeIDDatas.remove(i);
                            }
                        }
                    }
                } else {
                    if (baVehicleTypes.get(position).getVehicletype().equals("不限")) {
                        cleanCarTypeDatas();
                    } else {
                        baVehicleTypes.get(0).setCarTypeLast(false);
                        if (carTypeDatas.contains("不限")) {
                            carTypeDatas.clear();
                            carTypeIDDatas.clear();
                        }
                    }
                    baVehicleTypes.get(position).setCarTypeLast(true);
                    carTypeDatas.add(baVehicleTypes.get(position).getVehicletype());
                    carTypeIDDatas.add(baVehicleTypes.get(position).getId() + "");
                }

                notifyDataSetChanged();
            }
        }
        // Posted after every tap. It carries only this string; the selection itself is read from
        // the public lists.
        EventBus.getDefault().post("car.length.car.type.data.change");
    }

    /**
     * Unflags every type, re-flags index 0 (the 不限 entry) and empties both type lists. While
     * carTypeSize is 0 and baVehicleTypes is null, as when this adapter shows lengths, the loop is
     * skipped and the null check guards index 0.
     */
    private void cleanCarTypeDatas() {
        for (int i = 0; i < carTypeSize; i++) {
            baVehicleTypes.get(i).setCarTypeLast(false);
        }
        if (baVehicleTypes != null && baVehicleTypes.size() > 0) {
            baVehicleTypes.get(0).setCarTypeLast(true);
        }
        carTypeDatas.clear();
        carTypeIDDatas.clear();
    }

    /**
     * Same reset as cleanCarTypeDatas, applied to the length list and the length lists.
     */
    private void cleanCarLengthDatas() {
        for (int i = 0; i < carLengthSize; i++) {
            baVehicleLengths.get(i).setCarLengthLast(false);
        }
        if (baVehicleLengths != null && baVehicleLengths.size() > 0) {
            baVehicleLengths.get(0).setCarLengthLast(true);
        }
        carLengthDatas.clear();
        carLengthIDDatas.clear();
    }

    /**
     * Resets both kinds. Only the kind matching type has a cached list, so for the other kind only
     * its lists are cleared, and those are empty anyway.
     */
    public void clean() {
        cleanCarLengthDatas();
        cleanCarTypeDatas();
        notifyDataSetChanged();
    }

    private void handlerClickEvent(int position) {
        if (type.equals("carLength")) {
            if (position < carLengthSize) {
                if (carLengthDatas.size() > 0) {
                    carLengthDatas.clear();
                }
                if (carLengthIDDatas.size() > 0) {
                    carLengthIDDatas.clear();
                }
                for (int i = 0; i < baVehicleLengths.size(); i++) {
                    baVehicleLengths.get(i).setCarLengthLast(false);
                }
                baVehicleLengths.get(position).setCarLengthLast(true);
                carLengthDatas.add(baVehicleLengths.get(position).getLength());
                carLengthIDDatas.add(baVehicleLengths.get(position).getId() + "");
                notifyDataSetChanged();
            }
        } else if (type.equals("carType")) {
            if (position < carTypeSize) {
                if (carTypeDatas.size() > 0) {
                    carTypeDatas.clear();
                }
                if (carTypeIDDatas.size() > 0) {
                    carTypeIDDatas.clear();
                }
                for (int i = 0; i < baVehicleTypes.size(); i++) {
                    baVehicleTypes.get(i).setCarTypeLast(false);
                }
                baVehicleTypes.get(position).setCarTypeLast(true);
                carTypeDatas.add(baVehicleTypes.get(position).getVehicletype());
                carTypeIDDatas.add(baVehicleTypes.get(position).getId() + "");
                notifyDataSetChanged();
            }
        }
        LogUtil.e(carTypeDatas.size() + "a" + carTypeIDDatas.size() + "A" + carLengthDatas.size() + "b" + carLengthIDDatas.size() + "B");
    }

    /**
     * ButterKnife.bind fills tvButton through the ViewHolder_ViewBinding class, which throws if
     * R.id.tv_button is absent from the view.
     */
    static class ViewHolder {
        @BindView(R.id.tv_button)
        TextView tvButton;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
