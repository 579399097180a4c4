/*
 * Wraps a plain Dialog styled as a tip, with a title, a message and one button, and exposes
 * setters for each. The layout is loaded and the views are looked up in the constructor, so every
 * setter works before show. Tapping the button calls the ConfirmListener set through
 * setMyDialogOnClick and then dismisses; that listener must be set before the tap.
 */
package com.norletor.babasuper_driver.custom_widget;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zalrotia.mylibrary.custom_control.SingleButtonDialog;
import com.norletor.babasuper_driver.R;

public class SingleTipDialog implements View.OnClickListener {
    public Dialog dialog;
    public TextView ok;
    private Context context;
    private SingleButtonDialog.ConfirmListener myDialogOnClick;
    public TextView message;
    public TextView tv_title;

    public SingleTipDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context, R.style.tips_dialog);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_single_tip);
        dialog.setCanceledOnTouchOutside(false);
        tv_title = (TextView) window.findViewById(R.id.tv_title);
        message = (TextView) window.findViewById(R.id.tv_message);
        ok = (TextView) window.findViewById(R.id.btn_ok);
        ok.setOnClickListener(this);
        // Runs once at construction, so it checks only the layout's initial message text. Later
        // setMessage or changeMessage calls apply their own gravity instead.
        if (message.length()>24){
            message.setGravity(Gravity.LEFT);
        }

    }

    public void changeMessage(String mess, int gravity) {
        // Newlines become <br /> so they survive HTML parsing, which would otherwise treat them as
        // spaces. toString then keeps the plain text, with entities decoded and tags and styling
        // dropped.
        String text = mess.replace("\n", "<br />");
        String text1 = Html.fromHtml(text).toString();
        message.setText(text1);
        message.setGravity(gravity);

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
            myDialogOnClick.ok();
            dialog.dismiss();
        }
    }

    public void setBtnText(String message) {
        ok.setText(message);
    }

    public void setCanceledOnTouchOutside(boolean b) {
        dialog.setCanceledOnTouchOutside(b);
    }

    public void setMessage(String text, int gravity) {
        message.setText(text);
        message.setGravity(gravity);
    }

    public void setMyDialogOnClick(SingleButtonDialog.ConfirmListener myDialogOnClick) {
        this.myDialogOnClick = myDialogOnClick;
    }

    /**
     * When the title is hidden, its text is left unchanged.
     */
    public void setTitleVisibleAndTitleName(boolean b, String name) {
        if (b) {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(name);
        } else {
            tv_title.setVisibility(View.GONE);
        }
    }

    public void show() {
        dialog.show();
    }
    public interface OnOkClickListener {
        void ok();
    }
}
