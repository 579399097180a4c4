/*
 * Shows a popup keypad for entering a vehicle plate number, built by createDialog and seeded
 * through setProviceName. The typed text lives in plateNum. Grid keys and the two extra buttons
 * each append one character, delete removes the last one, and confirm dismisses and hands a
 * non-empty plateNum to PlateNumberListener. Deleting the last remaining character resets plateNum
 * to null, dismisses, and calls ClearListener. createDialog must run before setProviceName, and
 * both listeners must be set before the keys that call them.
 */
package com.norletor.babasuper_driver.custom_widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.babasuper_driver.R;

import java.util.Arrays;
import java.util.List;

public class PlateNumberDialog {
    public PopupWindow popupWindow;
    private TextView tvPlateNum;
    private String plateNum;
    private String[] strs = {"A", "B", "C", "D", "E", "F", "G", "H", "J", "K", "L", "M", "N", "P",
            "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "0", "1", "2", "3", "4", "5", "6",
            "7", "8", "9", "澳"};
    /**
     * Fixed-size list view of strs; a click maps its grid position back to the key through this
     * list.
     */
    private List<String> data = Arrays.asList(strs);
    private PlateNumberListener plateNumClickListener;
    private ClearListener listener;
    private ProvinceAdapter adapter;

    public PopupWindow createDialog(Context context) {

        View contentView = View.inflate(context, R.layout.dialog_car_plate_number, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        TextView btnCancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        tvPlateNum = (TextView) contentView.findViewById(R.id.tv_plate_num);
        TextView btnConfirm = (TextView) contentView.findViewById(R.id.tv_sure);
        TextView btnHongkong = (TextView) contentView.findViewById(R.id.tv_hongkong);
        TextView btnGua = (TextView) contentView.findViewById(R.id.tv_gua);
        ImageView ivDel = (ImageView) contentView.findViewById(R.id.iv_del);
        RecyclerView rvView = (RecyclerView) contentView.findViewById(R.id.rv_view);
        adapter = new ProvinceAdapter(R.layout.item_province, data);
        rvView.setLayoutManager(new GridLayoutManager(context, 7));
        rvView.setAdapter(adapter);
        btnCancel.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        btnConfirm.setOnClickListener(v -> {
            popupWindow.dismiss();
            // The popup closes even when nothing was entered, but the listener is called only for
            // a non-empty plate.
            if (!TextUtils.isEmpty(plateNum))
                plateNumClickListener.getCarNum(plateNum);
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            String num = data.get(position);
            // Keys append only after plateNum has been seeded, and only while it is shorter than
            // eight characters, so a seven-character entry can grow to eight and then stops. With
            // nothing seeded, the display just shows empty text.
            if (!TextUtils.isEmpty(plateNum)) {
                if (plateNum.length() < 8) {
                    plateNum += num;
                }
            }
            tvPlateNum.setText(plateNum);
        });
        // Adds a fixed character under the same two limits as the grid keys: plateNum must be
        // seeded and shorter than eight characters.
        btnHongkong.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(plateNum)) {
                if (plateNum.length() < 8) {
                    plateNum += "港";
                }
            }
            tvPlateNum.setText(plateNum);
        });
        btnGua.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(plateNum)) {
                if (plateNum.length() < 8) {
                    plateNum += "挂";
                }
            }
            tvPlateNum.setText(plateNum);
        });
        ivDel.setOnClickListener(v -> {
            // A plate of zero or one character cannot shrink further, so it is discarded and the
            // popup closes with a clear callback; e.g. "AB" becomes "A", and a second tap closes.
            if (TextUtils.isEmpty(plateNum) || plateNum.length() <= 1) {
                plateNum = null;
                popupWindow.dismiss();
                listener.clear();
            } else {
                plateNum = plateNum.substring(0, plateNum.length() - 1);
                tvPlateNum.setText(plateNum);
            }
        });
        return popupWindow;
    }

    public void setOnClickListener(PlateNumberListener plateNumClickListener) {
        this.plateNumClickListener = plateNumClickListener;
    }

    public void setOnItemClickListener(ClearListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the starting text, which must be non-empty before any key can append; tvPlateNum exists
     * only after createDialog.
     */
    public void setProviceName(String name) {
        this.plateNum = name;
        tvPlateNum.setText(plateNum);
    }

    class ProvinceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public ProvinceAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_province, item);
            // Registers the cell's text view for child clicks, which the listener set in
            // createDialog receives.
            helper.addOnClickListener(R.id.tv_province);
        }
    }

    public interface PlateNumberListener {
        void getCarNum(String provice);
    }

    public interface ClearListener {
        void clear();
    }
}
