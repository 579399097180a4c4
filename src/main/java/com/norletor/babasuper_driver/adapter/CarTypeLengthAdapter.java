/*
 * Feeds a single-choice grid of vehicle lengths or vehicle types from shared
 * DictionaryResponse.DictionaryData; type is carLengthConfirm or carTypeConfirm. The constructor
 * flags the item whose id matches the passed id and copies its label and id into the public str
 * fields. getCount caches the list and size that getView, the tap listener and clean use. A tap
 * clears every flag, flags the tapped item, updates the str fields and redraws, so after a tap
 * exactly one item is selected.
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

import java.util.List;

public class CarTypeLengthAdapter extends BaseAdapter {
    private Context context;
    private String type;
    private ViewHolder holder;
    private DictionaryResponse.DictionaryData result;

    private List<DictionaryResponse.DictionaryData.VehicleLengthItem> baVehicleLength;
    private List<DictionaryResponse.DictionaryData.VehicleTypeItem> baVehicleType;
    /**
     * Label and id string of the current choice. They are empty until something is chosen, and
     * again after clean.
     */
    public String strCarLength = "";
    public String strCarLengthID = "";
    public String strCarType = "";
    public String strCarTypeID = "";
    private int carLengthSize;
    private int carTypeSize;
    private String vehicleTypeId = "";
    private String vehicleLengthId = "";
    private TextView tvClear;

    public CarTypeLengthAdapter(Context context, DictionaryResponse.DictionaryData result, String type,TextView tvClear, String vehicleTypeId,String vehicleLengthId) {
        this.result = result;
        this.type = type;
        this.context = context;
        this.tvClear = tvClear;

        this.vehicleTypeId = vehicleTypeId;
        this.vehicleLengthId = vehicleLengthId;
        // Ids are compared by their String.valueOf form, so the passed id must match that text
        // exactly. With no match every flag is cleared and the str fields stay empty. If several
        // items share the id, the last one's label and id are kept.
        if(type.equals("carLengthConfirm")){
            for (int i = 0; i < result.getBaVehicleLength().size(); i++) {
                if(String.valueOf(result.getBaVehicleLength().get(i).getId()).equals(vehicleLengthId)){
                    result.getBaVehicleLength().get(i).setCarLengthLast(true);
                    strCarLength=result.getBaVehicleLength().get(i).getLength();
                    strCarLengthID= result.getBaVehicleLength().get(i).getId()+"";
                }else{
                    result.getBaVehicleLength().get(i).setCarLengthLast(false);
                }
            }

        }else if(type.equals("carTypeConfirm")){
            for (int i = 0; i < result.getBaVehicleType().size(); i++) {
                if(String.valueOf(result.getBaVehicleType().get(i).getId()).equals(vehicleTypeId)){
                    result.getBaVehicleType().get(i).setCarTypeLast(true);
                    strCarType=result.getBaVehicleType().get(i).getVehicletype();
                    strCarTypeID= result.getBaVehicleType().get(i).getId()+"";
                }else{
                    result.getBaVehicleType().get(i).setCarTypeLast(false);
                }

            }
        }

    }

    /**
     * Only the kind cached by getCount has a nonzero size, so the other loop is skipped. All four
     * str fields are cleared either way.
     */
    public void clean(){
        for (int i = 0; i < carLengthSize; i++) {
            baVehicleLength.get(i).setCarLengthLast(false);
        }

        for (int i = 0; i < carTypeSize; i++) {
            baVehicleType.get(i).setCarTypeLast(false);
        }

        strCarLength = "";
        strCarLengthID = "";
        strCarType = "";
        strCarTypeID = "";
        notifyDataSetChanged();
    }

    /**
     * Pads the count up to a multiple of four, e.g. 5 types: 5 % 4 = 1, so 5 + 3 = 8 cells. It
     * also caches the list and size that the rest of the adapter reads.
     */
    @Override
    public int getCount() {
        int size = 0;
        if (type.equals("carLengthConfirm")) {
            baVehicleLength = result.getBaVehicleLength();
            carLengthSize = baVehicleLength.size();
            size = carLengthSize % 4 == 0 ? carLengthSize : (carLengthSize + (4 - carLengthSize % 4));
        } else if (type.equals("carTypeConfirm")) {
            baVehicleType = result.getBaVehicleType();
            carTypeSize = baVehicleType.size();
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
        // The size for the unused kind stays 0, so the sum equals the real item count. Padding
        // positions therefore always get a freshly inflated view rather than a recycled one that
        // may still show a label.
        if (convertView == null || position >= carLengthSize + carTypeSize) {
            convertView = View.inflate(context, R.layout.item_car_length, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (type.equals("carLengthConfirm")) {
            if (position < carTypeSize) {
                if(position<carLengthSize){
                    holder.tvButton.setText(baVehicleType.get(position).getVehicletype());
                }
            }
            if (position < carLengthSize) {
                String strBavLength=baVehicleLength.get(position).getLength();
                if(strBavLength.contains("不限")){
                }
                holder.tvButton.setText(strBavLength);
                // The selected flag picks the red style, and all other items get the white style.
                if (baVehicleLength.get(position).isCarLengthLast()) {
                    holder.tvButton.setBackgroundResource(R.drawable.shape_3dp_fcf5_ff3030);
                    holder.tvButton.setTextColor(context.getResources().getColor(R.color.color_ff3030));
                } else {
                    holder.tvButton.setBackgroundResource(R.drawable.shape_3dp_white_ebebeb);
                    holder.tvButton.setTextColor(context.getResources().getColor(R.color.color_3333333));
                }
            }
        } else if (type.equals("carTypeConfirm")) {
            if (position < carTypeSize) {
                holder.tvButton.setText(baVehicleType.get(position).getVehicletype());
                if (baVehicleType.get(position).isCarTypeLast()) {
                    holder.tvButton.setBackgroundResource(R.drawable.shape_3dp_fcf5_ff3030);
                    holder.tvButton.setTextColor(context.getResources().getColor(R.color.color_ff3030));
                } else {
                    holder.tvButton.setBackgroundResource(R.drawable.shape_3dp_white_ebebeb);
                    holder.tvButton.setTextColor(context.getResources().getColor(R.color.color_3333333));
                }

            }
        }
        // Tapping the already chosen item keeps it chosen, and taps on padding positions change
        // nothing.
        holder.tvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type.equals("carLengthConfirm")) {
                    if (position < carLengthSize) {
                        for (int i = 0; i < carLengthSize; i++) {
                            baVehicleLength.get(i).setCarLengthLast(false);
                        }
                        baVehicleLength.get(position).setCarLengthLast(true);
                        strCarLength=baVehicleLength.get(position).getLength();
                        strCarLengthID= baVehicleLength.get(position).getId()+"";
                        notifyDataSetChanged();
                    }
                } else if (type.equals("carTypeConfirm")) {
                    if (position < carTypeSize) {

                        for (int i = 0; i < carTypeSize; i++) {
                            baVehicleType.get(i).setCarTypeLast(false);
                        }
                        baVehicleType.get(position).setCarTypeLast(true);
                        strCarType=baVehicleType.get(position).getVehicletype();
                        strCarTypeID= baVehicleType.get(position).getId()+"";
                        notifyDataSetChanged();
                    }
                }
            }
        });
        return convertView;
    }

    /**
     * Sets setLengthIsChekc to true on each item whose id text equals id and to false on the rest,
     * then redraws.
     */
    public void refreshSelect(String id) {
        if (type.equals("carLengthConfirm")) {
            List<DictionaryResponse.DictionaryData.VehicleLengthItem>baVehicleLength=result.getBaVehicleLength();
            for (int i = 0; i < baVehicleLength.size(); i++) {
                if(String.valueOf(baVehicleLength.get(i).getId()).equals(id)){
                    baVehicleLength.get(i).setLengthIsChekc(true);
                }else{
                    baVehicleLength.get(i).setLengthIsChekc(false);
                }
            }
            notifyDataSetChanged();
        } else if (type.equals("carTypeConfirm")) {

        }
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter. tvButton is
     * filled by ButterKnife.bind.
     */
    class ViewHolder {
        @BindView(R.id.tv_button)
        TextView tvButton;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
