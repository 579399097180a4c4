/*
 * One-button tips dialog on the dialog_single_btn_tips layout, with a message whose gravity the
 * caller chooses and an ok button. Tapping ok runs the ConfirmListener and then dismisses. show()
 * skips showing when the owning Activity is finishing.
 */
package com.zalrotia.mylibrary.custom_control;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zalrotia.mylibrary.R;

public class SingleButtonDialog implements View.OnClickListener {
    private Context context;
    public Dialog dialog;
    public TextView message, ok;

    private ConfirmListener myDialogOnClick;


    public SingleButtonDialog(Context context) {
        this.context = context;

        dialog = new Dialog(context, R.style.tips_dialog);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_single_btn_tips);

        message = (TextView) window.findViewById(R.id.tv_message);
        ok = (TextView) window.findViewById(R.id.btn_ok);

        ok.setOnClickListener(this);
    }

    /**
     * Takes no argument, so it can only stop the back key from cancelling the dialog, never allow
     * it again.
     */
    public void canCelable(){
        dialog.setCancelable(false);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public String getMessage() {
        return message.getText().toString();
    }

    @Override
    public void onClick(View v) {

        // Both conditions must hold: with no listener set, tapping ok neither calls back nor
        // dismisses the dialog.
        if (myDialogOnClick != null && v.getId() == R.id.btn_ok) {
            myDialogOnClick.ok();
            dialog.dismiss();
        }
    }

    public void setBtnText(String str){
        ok.setText(str);
    }

    public void setCanceledOnTouchOutside(boolean b){
        dialog.setCanceledOnTouchOutside(b);
    }

    public void setMessage(String text,int gravity) {
        message.setText(text);
        message.setGravity(gravity);
    }

    public void setMyDialogOnClick(ConfirmListener myDialogOnClick) {
        this.myDialogOnClick = myDialogOnClick;
    }

    public void show() {

        // The cast requires the constructor's Context to be an Activity, and any other Context
        // throws ClassCastException here; for a finishing Activity the dialog is not shown.
        if(!((Activity)context).isFinishing()){
            dialog.show();
        }
    }

    public interface  ConfirmListener{
        void  ok();
    }
}
