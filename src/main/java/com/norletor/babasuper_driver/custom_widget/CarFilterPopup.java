/*
 * Builds a bottom-style popup with two grids, one for car lengths and one for car types, each
 * backed by its own CarLength_CarType_Adapter built from the same dictionary data. Cancel only
 * dismisses the popup. "不限" clears both adapters and reports the unlimited values. Confirm reads
 * each adapter's selected name and id lists, joins every list with "|" through getSelectedDatas,
 * and hands the four strings to the listener. setOnchangeListener must be called before the user
 * taps "不限" or confirm, because both handlers call the listener without a null check.
 */
package com.norletor.babasuper_driver.custom_widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.adapter.CarLength_CarType_Adapter;
import com.norletor.babasuper_driver.bean.DictionaryResponse;

import java.util.List;

public class CarFilterPopup {

    private TextView tvCancel;
    private TextView tvUnlimit;
    private TextView tvConfirm;
    private RelativeLayout rlCancel;
    private CarLength_CarType_Adapter carLengthAdapter;
    private CarLength_CarType_Adapter carTypeAdapter;
    private GridView gvCarLength;
    private GridView gvCarType;
    private PopupWindow popupWindow;
    /**
     * 接口回调的监听
     */
    private OnFilterChangeListener onchangeListener;

    /**
     * 这个方法就是获取选中的车辆类型或者车辆长度信息,或者是id
     */
    private String getSelectedDatas(int type, List<String> data) {
        // Types 1 and 3 handle id lists: an empty list, or a single empty entry, yields "". Types
        // 0 and 2 handle name lists: an empty list, or the single entry "不限", yields "不限". Any
        // other list is joined with "|", so ["a", "b", "c"] becomes "a|b|c".
        String selectedData = "";
        if (type == 1 || type == 3) {
            //获取约车长度 或者 约车类型的id
            if (data.size() == 0 ||
                    data.size() == 1 && (TextUtils.isEmpty(data.get(0)) || data.get(0).equals(""))) {
                selectedData = "";
                return selectedData;
            }
        } else {
            //获取约车长度 或者 约车类型的名称信息
            if (data.size() == 0 ||
                    data.size() == 1 && data.get(0).equals("不限")) {
                selectedData = "不限";
                return selectedData;
            }
        }

        //添加你选中的所有
        for (int i = 0; i < data.size(); i++) {
            // The separator is added only once the result is non-empty, so the first item gets
            // none. An empty first item therefore drops out: ["", "x"] gives "x".
            if (!selectedData.equals("")) {
                selectedData += "|" + data.get(i);
            } else {
                selectedData = data.get(i);
            }
        }
        return selectedData;
    }

    /**
     * 约车类别和长度筛选
     *
     * @param mContext
     * @param dictionaryData
     * @param visbility      cancel可见性   1 不可见, 其他可见
     * @return
     */
    public PopupWindow creteCarLengthPopWindow(Context mContext, DictionaryResponse.DictionaryData dictionaryData, int visbility) {
        View inflate = View.inflate(mContext, R.layout.dialog_car_type_car_length, null);
        //设置画面  画面的高度 和宽度
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置透明效果
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        //屏幕外面的区域不接收点击
        popupWindow.setOutsideTouchable(false);
        //可以获取焦点
        popupWindow.setFocusable(true);
        tvCancel = inflate.findViewById(R.id.tv_cancel);
        tvUnlimit = inflate.findViewById(R.id.tv_unlimit);
        tvConfirm = inflate.findViewById(R.id.tv_confirm);
        gvCarLength = inflate.findViewById(R.id.gv_car_length);
        gvCarType = inflate.findViewById(R.id.gv_car_type);
        rlCancel = inflate.findViewById(R.id.rl_cancel);
        // Passing 1 removes the cancel row from the layout entirely with GONE. Any other value
        // shows it.
        if (visbility == 1) {
            rlCancel.setVisibility(View.GONE);
        } else {
            rlCancel.setVisibility(View.VISIBLE);
        }
        // The adapters are created only on the first call. Later calls on the same instance reuse
        // them with the first call's dictionaryData and keep their current selections.
        if (carLengthAdapter == null) {
            carLengthAdapter = new CarLength_CarType_Adapter(mContext, dictionaryData, "carLength");
        }
        gvCarLength.setAdapter(carLengthAdapter);
        if (carTypeAdapter == null) {
            carTypeAdapter = new CarLength_CarType_Adapter(mContext, dictionaryData, "carType");
        }
        gvCarType.setAdapter(carTypeAdapter);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        //当你点击不限时候,那么我会清空grideadapter里面的数据
        tvUnlimit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the selections in both grids, then reports "不限" for both names and "" for
                // both ids. The popup stays open.
                carLengthAdapter.clean();
                carTypeAdapter.clean();
                onchangeListener.getText("不限", "", "不限", "");
            }
        });
        //点击确定按钮,那么我会用接口及回调的方式来将选中的数据给传过去
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reads the adapters' public selection lists directly. Length and type each keep a
                // separate name list and id list.
                List<String> carLengthDatas = carLengthAdapter.carLengthDatas;
                List<String> carLengthIDDatas = carLengthAdapter.carLengthIDDatas;
                List<String> carTypeDatas = carTypeAdapter.carTypeDatas;
                List<String> carTypeIDDatas = carTypeAdapter.carTypeIDDatas;
                // The type codes pick how an empty selection is handled: even codes are names and
                // fall back to "不限", odd codes are ids and fall back to "".
                String cartLength = getSelectedDatas(0, carLengthDatas);
                String cartLengthID = getSelectedDatas(1, carLengthIDDatas);
                String cartType = getSelectedDatas(2, carTypeDatas);
                String cartTypeID = getSelectedDatas(3, carTypeIDDatas);
                // Confirm does not dismiss the popup, so the caller decides when to close it.
                onchangeListener.getText(cartLength, cartLengthID, cartType, cartTypeID);
            }
        });
        return popupWindow;
    }


    //OnFilterChangeListener 是回调的接口 ,popwindow 想要暴露出去的数据,写在回调接口里面的
    public interface OnFilterChangeListener {
        void getText(String cartLength, String cartLengthID, String cartType, String cartTypeID);
    }

    public void setOnchangeListener(OnFilterChangeListener onchangeListener) {
        this.onchangeListener = onchangeListener;
    }
}
