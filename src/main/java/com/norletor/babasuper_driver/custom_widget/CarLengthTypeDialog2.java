/*
 * Shows a bottom-anchored dialog with two grids for choosing vehicle lengths and vehicle types,
 * each allowing several entries. The adapters and buttons are set up in onCreate, so
 * setButtonIsOnclik and the click handlers only work after the dialog has been shown. On confirm,
 * getSelectedDatas joins each adapter's selected names and IDs into pipe-separated strings, which
 * are passed to OnTextSelectedListener; that listener must be set beforehand.
 */
package com.norletor.babasuper_driver.custom_widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.adapter.CarLength_CarType_Adapter;
import com.norletor.babasuper_driver.bean.DictionaryResponse;

import java.util.List;

/**
 * 自定义选择器
 */
public class CarLengthTypeDialog2 extends Dialog {
    private Activity context;
    private GridView gvCarLength, gvCarType;
    private TextView tvClear;
    private TextView btnConfirm;
    private DictionaryResponse.DictionaryData result;
    private CarLength_CarType_Adapter carLengthAdapter, carTypeAdapter;
    private int type;

    public CarLengthTypeDialog2(@NonNull Activity context, int themeResId, DictionaryResponse
            .DictionaryData result, int type) {
        super(context, themeResId);
        this.context = context;
        this.result = result;
        this.type = type;
    }

    /**
     * Joins list entries with '|'; e.g. ["4.2", "6.8"] gives "4.2|6.8". ID lists (types 1 and 3)
     * yield "" when empty or when holding a single empty entry, while the other types yield null
     * when empty. The separator is added only once text is non-empty, so a leading empty entry
     * disappears: ["", "7"] gives "7".
     */
    private String getSelectedDatas(int type, List<String> list) {
        String text = "";
        switch (type) {
            case 1:
            case 3:
                if (list.size() == 0 || (list.size() == 1 && (TextUtils.isEmpty(list.get(0)) ||
                        list.get(0).equals("")))) {
                    return "";
                }
                break;
            default:
                if (list.size() == 0) {
                    return null;
                }
                break;

        }

        for (int i = 0; i < list.size(); i++) {
            if (!text.equals("")) {
                text = text + "|" + list.get(i);
            } else {
                text = list.get(i);
            }
        }
        return text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_car_route);

        // Pins the window to the bottom at full width and wrap-content height, using the picker
        // animation.
        Window winDow = getWindow();
        winDow.setGravity(Gravity.BOTTOM);
        winDow.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams
                .WRAP_CONTENT);
        winDow.setWindowAnimations(R.style.PickerAnim);

        tvClear = (TextView) findViewById(R.id.tv_clear);
        btnConfirm = (TextView) findViewById(R.id.btn_confirm);
        gvCarLength = (GridView) findViewById(R.id.gv_car_length);
        gvCarType = (GridView) findViewById(R.id.gv_car_type);
        // The null checks keep the first adapters if onCreate runs again, so their selections
        // carry over.
        if (carLengthAdapter == null) {
            carLengthAdapter = new CarLength_CarType_Adapter(context, result, "carLength");
        }
        gvCarLength.setAdapter(carLengthAdapter);

        if (carTypeAdapter == null) {
            carTypeAdapter = new CarLength_CarType_Adapter(context, result, "carType");
        }
        gvCarType.setAdapter(carTypeAdapter);

        // Clearing empties both grids, then disables confirm and greys it out, as
        // setButtonIsOnclik does for an empty list, though this uses a drawable rather than a
        // colour.
        tvClear.setOnClickListener(v -> {
            carLengthAdapter.clean();
            carTypeAdapter.clean();
            btnConfirm.setEnabled(false);
            btnConfirm.setBackgroundResource(R.drawable.shape_3dp_cccccc);
        });

        btnConfirm.setOnClickListener(v -> {
            List<String> carLengths = carLengthAdapter.carLengthDatas;
            List<String> carLengthsID = carLengthAdapter.carLengthIDDatas;
            List<String> carTypes = carTypeAdapter.carTypeDatas;
            List<String> carTypesID = carTypeAdapter.carTypeIDDatas;

            // Types 0 and 2 mark name lists and types 1 and 3 mark ID lists, which decides the
            // empty result described at getSelectedDatas.
            String carLength = getSelectedDatas(0, carLengths);
            String carLengthID = getSelectedDatas(1, carLengthsID);
            String carType = getSelectedDatas(2, carTypes);
            String carTypeID = getSelectedDatas(3, carTypesID);
            onchangeListener.getText(carLength, carLengthID, carType, carTypeID);
        });
    }

    /**
     * Enables confirm only when at least one length and at least one type are selected; e.g. two
     * lengths and no type leave it disabled and grey.
     */
    public void setButtonIsOnclik() {
        if (carLengthAdapter.carLengthDatas.size() > 0 && carTypeAdapter.carTypeDatas.size() > 0) {
            btnConfirm.setEnabled(true);
            btnConfirm.setBackgroundResource(R.color.color_ff3030);
        } else {
            btnConfirm.setEnabled(false);
            btnConfirm.setBackgroundResource(R.color.color_ccccccc);
        }
    }

    private OnTextSelectedListener onchangeListener;

    public void setOnchangeListener(OnTextSelectedListener onchangeListener) {
        this.onchangeListener = onchangeListener;
    }

    public interface OnTextSelectedListener {
        void getText(String carLengths, String carLengthIDs, String carTypes, String carTypeIDs);
    }

    @Override
    public void show() {
        super.show();
    }
}
