/*
 * Single-button variant on the dialog_caution_single layout, with a title, a message and an ok
 * button, all set through the setters before show(). The ok button is the only registered click
 * target, and tapping it just dismisses the dialog; no callback is offered.
 */
package com.zalrotia.mylibrary.custom_control;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zalrotia.mylibrary.R;

public class CautionSingleDialog implements View.OnClickListener {
    private Context context;
    public Dialog dialog;
    public TextView title, message, ok;

    public CautionSingleDialog(Context context) {
        this.context = context;

        dialog = new Dialog(context, R.style.tips_dialog);

        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_caution_single);
        title = (TextView) window.findViewById(R.id.tv_title);
        message = (TextView) window.findViewById(R.id.tv_message);

        ok = (TextView) window.findViewById(R.id.btn_ok);

        ok.setOnClickListener(this);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public String getMessage() {
        return message.getText().toString();
    }
    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.btn_ok) {
            dialog.dismiss();
        }
    }

    public void setBtnText(String str){
        ok.setText(str);
    }

    public void setBtnTextColor(int color) {
        // Unlike the color setters of CautionDialog, the value is used directly as a color int,
        // not as a resource id.
        ok.setTextColor(color);
    }

    public void setMessage(String text) {
        message.setText(text);
    }


    public void setTitle(String str) {
        title.setText(str);
    }

    //true 可见
    public void setTitleIsbile(boolean isShow) {
        // GONE rather than INVISIBLE, so the hidden title takes no space in the layout.
        if (isShow){
            title.setVisibility(View.VISIBLE);
        }
        else {
            title.setVisibility(View.GONE);
        }
    }

    public void show() {
        dialog.show();
    }
}
