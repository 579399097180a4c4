/*
 * Two-button confirmation dialog on the dialog_tips layout, with a message, a cancel button and an
 * ok button. As in CautionDialog, each button tap runs its optional callback and then dismisses.
 * Callers register a ConfirmListener and a DismissListener, set texts and colors, and call show().
 */
package com.zalrotia.mylibrary.custom_control;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zalrotia.mylibrary.R;

public class TipsDialog implements View.OnClickListener {
    private Context context;
    public Dialog dialog;
    public TextView message, cancel, ok;

    private ConfirmListener myDialogOnClick;
    /**
     * Package-private, unlike the confirm listener; it fires only on a cancel-button tap, not on
     * back press or dismiss().
     */
    DismissListener myDialogDismissOnClick;

    public TipsDialog(Context context) {
        this.context = context;
       dialog = new Dialog(context, R.style.tips_dialog);

        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_tips);

        message = (TextView) window.findViewById(R.id.tv_message);
        cancel = (TextView) window.findViewById(R.id.btn_cancel);
        ok = (TextView) window.findViewById(R.id.btn_ok);

        cancel.setOnClickListener(this);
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
        // Branches by view id, so a click from any other view is ignored.
        if (v.getId() == R.id.btn_ok) {
            if (myDialogOnClick != null)
                myDialogOnClick.ok();
            dialog.dismiss();
        } else if (v.getId() == R.id.btn_cancel) {
            if(myDialogDismissOnClick!=null)
                myDialogDismissOnClick.onDismiss();
            dialog.dismiss();
        }
    }


    public void setBtnCancel(String str){
        cancel.setText(str);
    }

    public void setBtnConfirm(String str){
        ok.setText(str);
    }


    /**
     * leftColor, like rightColor below, must be a color resource id, because it is resolved
     * through the context's resources.
     */
    public void setLeftBtnTextAndColor(String text,int leftColor) {
        cancel.setText(text);
        cancel.setTextColor(context.getResources().getColor(leftColor));
    }

    public void setMessage(String text) {
        message.setText(text);
    }

    public void setMyDialogOnClick(ConfirmListener myDialogOnClick) {
        this.myDialogOnClick = myDialogOnClick;
    }

    public void setMyDialogDismissOnClick(DismissListener myDialogDismissOnClick){
        this.myDialogDismissOnClick = myDialogDismissOnClick;
    }

    public void setRightBtnTextAndColor(String text,int rightColor){
        ok.setText(text);
        ok.setTextColor(context.getResources().getColor(rightColor));
    }

    public void setTitle(String str) {
        // Passes the text to Dialog.setTitle; no TextView of the layout is touched.
        dialog.setTitle(str);
    }

    public void show() {
        dialog.show();
    }

    public interface  ConfirmListener{
        void  ok();
    }
    public interface  DismissListener{
        void  onDismiss();
    }

}
