/*
 * Builds a popup for choosing a vehicle length and a vehicle type, and reports the choice through
 * a listener. Each call reloads the saved length and type from SpUtils, inflates a new view, and
 * binds two grids to CarTypeLengthAdapter instances that the selector creates once and keeps.
 * Confirm reports the adapters' current picks, and the saved-vehicle row reports the saved values
 * unchanged. Clear resets both adapters and posts a UserInfoEvent. The listener must be set before
 * the user taps confirm or the saved-vehicle row.
 */
package com.norletor.babasuper_driver.custom_widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrotia.mylibrary.custom_control.NoScrollGridView;
import com.zalrotia.mylibrary.util.SpUtils;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.adapter.CarTypeLengthAdapter;
import com.norletor.babasuper_driver.bean.DictionaryResponse;
import com.norletor.babasuper_driver.event.UserInfoEvent;

import org.greenrobot.eventbus.EventBus;

public class CarLengthCarTypeSelector {
    /**
     * Saved length and type names and IDs. They are refreshed from SpUtils on every popup build
     * and sent as they are when the saved-vehicle row is tapped.
     */
    private String strCarTypeName;
    private String strCarTypeId;
    private String strCarLengthName;
    private String strCarLengthId;
    private CarTypeLengthAdapter carTypeAdapter, carLengthAdapter;
    private TextView tvClear, btnConfirm;
    private NoScrollGridView gvCarLength, gvCarType;
    private LinearLayout llisCertificationCar;
    private TextView tvRenCar;

    public CarLengthPopupWindow creteCarLengthPopWindow(final Context context,
                                                        DictionaryResponse.DictionaryData result,
                                                        String carTypStatus, String carLengthStatus) {
        // With no dictionary data there is nothing to fill the grids, so the caller gets null
        // instead of a popup.
        if (result == null) return null;
        this.strCarTypeName = SpUtils.getString(context, "carTypeName");
        this.strCarTypeId = SpUtils.getString(context, "carTypeId");
        this.strCarLengthName = SpUtils.getString(context, "carLengthName");
        this.strCarLengthId = SpUtils.getString(context, "carLengthId");
        View contentView = View.inflate(context, R.layout.popupwindow_old_cartype_carlength, null);
        CarLengthPopupWindow mPopWindow = new CarLengthPopupWindow(contentView, ViewGroup
                .LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopWindow.setOutsideTouchable(false);
        mPopWindow.setFocusable(true);
        tvClear = (TextView) contentView.findViewById(R.id.tv_clear);
        btnConfirm = (Button) contentView.findViewById(R.id.btn_confirm);
        tvRenCar = (TextView) contentView.findViewById(R.id.tv_rz_car);
        llisCertificationCar = (LinearLayout) contentView.findViewById(R.id.ll_isCertification_car);
        gvCarLength = (NoScrollGridView) contentView.findViewById(R.id.gv_car_length);
        gvCarType = (NoScrollGridView) contentView.findViewById(R.id.gv_car_type);
        // Shows the saved length, the unit character, two spaces, then the type name; e.g. a saved
        // length of 4.2 renders as 4.2米 followed by two spaces and the type.
        tvRenCar.setText(strCarLengthName + "米  " + strCarTypeName);
        // The saved-vehicle row is hidden only when both names are empty; if just one is empty the
        // row stays visible.
        if (strCarTypeName.isEmpty() && strCarLengthName.isEmpty()) {
            llisCertificationCar.setVisibility(View.GONE);
        }
        // Adapters are built only on the first call. Later popups from the same selector reuse the
        // data and status arguments from that first call, along with whatever selection the
        // adapters still hold.
        if (carLengthAdapter == null) {
            carLengthAdapter = new CarTypeLengthAdapter(context, result, "carLengthConfirm",
                    tvClear, carTypStatus, carLengthStatus);
        }
        gvCarLength.setAdapter(carLengthAdapter);

        if (carTypeAdapter == null) {
            carTypeAdapter = new CarTypeLengthAdapter(context, result, "carTypeConfirm", tvClear,
                    carTypStatus, carLengthStatus);
        }
        gvCarType.setAdapter(carTypeAdapter);

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the current selection straight from the adapters' public fields: the
                // length from the length grid and the type from the type grid.
                String carLength = carLengthAdapter.strCarLength;
                String carLengthID = carLengthAdapter.strCarLengthID;
                String carType = carTypeAdapter.strCarType;
                String carTypeID = carTypeAdapter.strCarTypeID;
                onchangeListener.getText(carLength, carLengthID, carType, carTypeID);
            }
        });

        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets both grids, then posts a UserInfoEvent wrapping an Intent with a fixed
                // action string so EventBus subscribers can react to the cleared selection.
                carLengthAdapter.clean();
                carTypeAdapter.clean();
                Intent intent = new Intent("com.baba.driver.super.car.type.length");
                EventBus.getDefault().post(new UserInfoEvent(intent));
            }
        });

        tvRenCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the values read from SpUtils when the popup was built and ignores
                // anything picked in the grids.
                String carLength = strCarLengthName;
                String carLengthID = strCarLengthId;
                String carType = strCarTypeName;
                String carTypeID = strCarTypeId;
                onchangeListener.getText(carLength, carLengthID, carType, carTypeID);
            }
        });
        return mPopWindow;
    }

    /**
     * Receives every report from this selector and is called without a null check.
     */
    private CarTypeLengthListener onchangeListener;

    public void setOnchangeListener(CarTypeLengthListener onchangeListener) {
        this.onchangeListener = onchangeListener;
    }

    public interface CarTypeLengthListener {

        void getText(String carLength, String carLengthID, String carType, String carTypeID);
    }
}
