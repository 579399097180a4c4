/*
 * Wraps a Dialog that shows a title and a grid of strings from cartypeArray. Tapping an item
 * passes that string to the listener and dismisses the dialog. The whole view is built in the
 * constructor, so show() only displays it. setOnDialogListener must be called before the first
 * tap, because the item handler calls the listener without a null check.
 */
package com.norletor.babasuper_driver.custom_widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.adapter.CarInfoAdapter;

public class CarInfoDialog {

    private Context context;
    private final GridView gvCarInfo;
    private OnCarInfoSelectListener myDialogOnClick;
    private String[] cartypeArray;
    public Dialog dialog;


    public CarInfoDialog(Context context, final String[] cartypeArray, String title) {
        this.cartypeArray = cartypeArray;
        this.context = context;
        dialog = new Dialog(context, R.style.dialog);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_select);
        TextView tvTitle = window.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        gvCarInfo = window.findViewById(R.id.gv_car_info);
        // The adapter also receives this wrapper as well as the string array.
        gvCarInfo.setAdapter(new CarInfoAdapter(context, this, cartypeArray));
        gvCarInfo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid position indexes straight into cartypeArray, so the items appear in
                // array order and the chosen text is the array entry itself.
                myDialogOnClick.getText(cartypeArray[position]);
                dismiss();
            }
        });

    }

    public void dismiss(){
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }

    public void setOnDialogListener(OnCarInfoSelectListener myDialogOnClick) {
        this.myDialogOnClick = myDialogOnClick;
    }

    public interface OnCarInfoSelectListener {
        void getText (String title);
    }
}
