/*
 * Shows a full-width dialog pinned to the top of the host activity, with two grids fed from the
 * same dictionary data: one for car lengths and one for car types. Each grid's adapter keeps the
 * selected labels and IDs in its own public lists. The reset button clears both adapters and
 * disables confirm. The confirm button reads the four lists, joins each into a pipe-separated
 * string and passes all four to the listener set through setOnchangeListener. setButtonIsOnclik
 * and both buttons depend on onCreate having run, since the adapters and views are created there.
 */
package com.norletor.babasuper_driver.custom_widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.adapter.CarLength_CarType_Adapter;
import com.norletor.babasuper_driver.bean.DictionaryResponse;
import com.norletor.babasuper_driver.util.StatusBarUtils;

import java.util.List;

public class CarLengthTypeDialog extends Dialog {
    private Activity context;
    private TextView tvClear, btnConfirm;
    private GridView gvCarLength, gvCarType;
    private CarLength_CarType_Adapter carLengthAdapter, carTypeAdapter;
    private LinearLayout llClose, llClose2;
    private DictionaryResponse.DictionaryData result;
    private int type;
    private CarLengthTypeListener onchangeListener;

    public CarLengthTypeDialog(@NonNull Activity context, int themeResId, DictionaryResponse.DictionaryData result, int type) {
        super(context, themeResId);
        this.context = context;
        this.result = result;
        this.type = type;
    }

    /**
     * Hides the status and navigation bars in sticky immersive mode; the flags are applied only on
     * API 19 or newer, where the sticky immersive flag exists.
     */
    private void fullScreenImmersive(View view) {
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        if (Build.VERSION.SDK_INT >= 19)
            view.setSystemUiVisibility(uiOptions);
    }

    /**
     * Measures the host activity's visible display frame (the area not covered by system
     * decorations) and returns its height, which onCreate uses as the dialog height. The result
     * can be 0 if the activity's window has not been laid out yet.
     */
    private int getContextRect() {
        Rect frame = new Rect();
        this.context.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        return frame.height();
    }

    /**
     * 获取选中的集合字符串
     */
    private String getSelectedDatas(int type, List<String> datas) {
        // Types 1 and 3 are the ID lists and give an empty string when nothing is selected. Types
        // 0 and 2 are the label lists and give "不限" when the list is empty or holds only that
        // entry. Example: an empty label list returns "不限"; an empty ID list returns "".
        if (type != 1 && type != 3) {
            if (datas.size() == 0 || (datas.size() == 1 && datas.get(0).equals("不限"))) {
                return "不限";
            }
        } else {
            if (datas.size() == 0 || (datas.size() == 1 && (TextUtils.isEmpty(datas.get(0)) || datas.get(0).equals("")))) {
                return "";
            }
        }
        // Joins entries with "|" in list order, so ["a", "b"] becomes "a|b". While the result is
        // still empty no separator is added, so ["", "a"] yields "a".
        String selectedDatas = "";
        for (int i = 0; i < datas.size(); i++) {
            if (!selectedDatas.equals("")) {
                selectedDatas = selectedDatas + "|" + datas.get(i);
            } else {
                selectedDatas = datas.get(i);
            }
        }
        return selectedDatas;
    }

    /**
     * Only when the manufacturer string is exactly "Meizu" does the dialog window get a
     * translucent status bar (API 19+). On all other devices, StatusBarUtils colors the host
     * activity's status bar white and turns on its light mode.
     */
    private void initState() {
        if (Build.MANUFACTURER.equals("Meizu")) {
            if (Build.VERSION.SDK_INT >= 19) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        } else {
            StatusBarUtils.setStatusBarColor(context, R.color.white);
            StatusBarUtils.setLightStatusBar(context, true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_new_car_type_length);

        //设置dialog宽高
        int height = getContextRect();
        Window window = this.getWindow();
        window.setGravity(Gravity.TOP);
        // A height of 0 falls back to match-parent; otherwise top gravity plus the measured height
        // makes the dialog cover the visible area from the top down.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : height);
        tvClear = (TextView) this.findViewById(R.id.tv_clear);
        btnConfirm = (TextView) this.findViewById(R.id.btn_confirm);
        gvCarLength = (GridView) this.findViewById(R.id.gv_car_length);
        gvCarType = (GridView) this.findViewById(R.id.gv_car_type);
        llClose = (LinearLayout) this.findViewById(R.id.ll_close);
        llClose2 = (LinearLayout) this.findViewById(R.id.ll_close2);
        // The null checks keep an existing adapter, and the selections stored inside it, rather
        // than replacing it.
        if (carLengthAdapter == null) {
            // Both grids are backed by the same dictionary data; only the tag passed to the
            // adapter differs.
            carLengthAdapter = new CarLength_CarType_Adapter(context, result, "carLength");
        }
        gvCarLength.setAdapter(carLengthAdapter);
        if (carTypeAdapter == null) {
            carTypeAdapter = new CarLength_CarType_Adapter(context, result, "carType");
        }
        gvCarType.setAdapter(carTypeAdapter);
        llClose.setOnClickListener(v -> dismiss());
        llClose2.setOnClickListener(v -> dismiss());
        //重置按钮
        tvClear.setOnClickListener(v -> {
            // Reset leaves the dialog open and greys out confirm until setButtonIsOnclik enables
            // it again.
            carLengthAdapter.clean();
            carTypeAdapter.clean();
            btnConfirm.setEnabled(false);
            btnConfirm.setBackgroundResource(R.drawable.shape_3dp_cccccc);
        });
        //确定按钮
        btnConfirm.setOnClickListener(v -> {
            // The lists are read at click time, so they hold the adapters' current selections. The
            // types 0 to 3 passed below choose label or ID handling in getSelectedDatas.
            List<String> carLengths = carLengthAdapter.carLengthDatas;
            List<String> carLengthIDs = carLengthAdapter.carLengthIDDatas;
            List<String> carTypes = carTypeAdapter.carTypeDatas;
            List<String> carTypeIDs = carTypeAdapter.carTypeIDDatas;
            String carLen = getSelectedDatas(0, carLengths);
            String carLenId = getSelectedDatas(1, carLengthIDs);
            String carTy = getSelectedDatas(2, carTypes);
            String carTyId = getSelectedDatas(3, carTypeIDs);
            // The dialog is not dismissed here; closing is left to the listener or to the two
            // close areas.
            onchangeListener.getText(carLen, carLenId, carTy, carTyId);
        });
    }

    /**
     * Confirm is enabled only when at least one length label and one type label are selected.
     * Callers are expected to invoke this after a selection changes.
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

    public void setOnchangeListener(CarLengthTypeListener onchangeListener) {
        this.onchangeListener = onchangeListener;
    }

    @Override
    public void show() {
        super.show();
        // Clearing FLAG_NOT_FOCUSABLE after showing lets the dialog window take input focus.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }


    /**
     * Receives length labels, length IDs, type labels and type IDs, in that order, each
     * pipe-joined.
     */
    public interface CarLengthTypeListener {
        void getText(String len, String lenid, String type, String typeid);
    }
}
