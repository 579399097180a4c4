/*
 * Shows a popup grid of 31 one-character region abbreviations, laid out in 7 columns. Tapping an
 * item's tv_province view sends that character to the listener right away, and the popup stays
 * open. Both cancel and sure only dismiss the popup. The listener is stored by
 * setOnItemClickListener and must be set before the first tap, since the child-click handler calls
 * it without a null check. Each call to createDialog builds a new popup and adapter.
 */
package com.norletor.babasuper_driver.custom_widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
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

public class ProvinceDialog {

    private Context context;
    private ProvinceAdapter2 adapter;
    public PopupWindow popupWindow;

    private OnProvinceSelectListener listener;

    /**
     * The items are fixed. data is a fixed-size list view over this array, so the adapter cannot
     * add or remove items.
     */
    private String[] strs = {"京", "津", "沪", "渝", "冀", "豫", "鲁", "晋", "陕", "皖", "苏", "浙", "鄂", "湘", "赣", "闽",
            "粤", "桂", "琼", "川", "贵", "云", "辽", "吉", "黑", "蒙", "甘", "宁", "青", "新", "藏"};
    private List<String> data = Arrays.asList(strs);

    public PopupWindow createDialog(Context context) {
        this.context = context;
        View inflate = View.inflate(context, R.layout.dialog_province, null);
        //设置画面  画面的高度 和宽度
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置透明效果
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        //屏幕外面的区域不接收点击
        popupWindow.setOutsideTouchable(false);
        //可以获取焦点
        popupWindow.setFocusable(true);
        TextView tvCancel = inflate.findViewById(R.id.tv_cancel);
        TextView tvSure = inflate.findViewById(R.id.tv_sure);
        RecyclerView rvView = inflate.findViewById(R.id.rv_view);
        adapter = new ProvinceAdapter2(R.layout.item_province, data);
        // With 7 columns, the 31 items fill four full rows plus a fifth row of 3.
        rvView.setLayoutManager(new GridLayoutManager(context, 7));
        rvView.setAdapter(adapter);


        tvCancel.setOnClickListener(v -> popupWindow.dismiss());
        // Sure does the same as cancel, because each selection has already been delivered by the
        // item click.
        tvSure.setOnClickListener(v -> popupWindow.dismiss());

        // This handler fires only because convert registers tv_province as a clickable child. The
        // position indexes data directly.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            String s = data.get(position);
            listener.getText(s);
        });
        return popupWindow;
    }


    /**
     * Binds each string into tv_province and registers that view for child clicks.
     */
    class ProvinceAdapter2 extends BaseQuickAdapter<String,BaseViewHolder>{

        public ProvinceAdapter2(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_province,item);
            // Without this registration, the child-click listener set in createDialog is never
            // called.
            helper.addOnClickListener(R.id.tv_province);
        }
    }

    public void setOnItemClickListener(OnProvinceSelectListener listener) {
        this.listener = listener;
    }


    public interface OnProvinceSelectListener {
        void getText(String title);
    }


}
