/*
 * Shows a tips_dialog-styled message with a cancel and an ok button. The text views are public and
 * created in the constructor, so callers can change them directly or through the setters, before
 * or after show. Each button first calls its optional listener and then dismisses the dialog, so
 * the listener runs while the dialog is still showing.
 */
package com.norletor.babasuper_driver.custom_widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.norletor.babasuper_driver.R;

public class PromptDialog2 implements View.OnClickListener {
    public Dialog dialog;
    private OkListener myDialogOnClick;
    private Context context;
    public TextView message;
    public TextView cancel;
    public TextView ok;
    /**
     * Runs only when the cancel button is pressed, not when the dialog is closed by dismiss() or
     * in other ways.
     */
    DismissListener myDialogDismissOnClick;

    public PromptDialog2(Context context) {
        this.context = context;
        dialog = new Dialog(context, R.style.tips_dialog);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_prompting);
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
        switch (v.getId()) {
            case R.id.btn_cancel:
                // Both listeners are optional; with none set, a button just dismisses the dialog.
                if (myDialogDismissOnClick != null) {
                    myDialogDismissOnClick.onDismiss();
                }
                dialog.dismiss();
                break;
            case R.id.btn_ok:
                if (myDialogOnClick != null) {
                    myDialogOnClick.ok();
                }
                dialog.dismiss();
                break;
        }
    }

    public void setBtnCancel(String cancel) {
        this.cancel.setText(cancel);
    }

    public void setBtnConfirm(String ok) {
        this.ok.setText(ok);
    }

    /**
     * color is a color resource id resolved through the context's resources, not a packed color
     * value.
     */
    public void setLeftBtnTextAndColor(String text, int color) {
        cancel.setText(text);
        cancel.setTextColor(context.getResources().getColor(color));
    }

    public void setMessage(String message) {
        this.message.setText(message);
    }

    public void setMyDialogDismissOnClick(DismissListener myDialogDismissOnClick) {
        this.myDialogDismissOnClick = myDialogDismissOnClick;
    }

    public void setMyDialogOnClick(OkListener myDialogOnClick) {
        this.myDialogOnClick = myDialogOnClick;
    }

    /**
     * Same as setLeftBtnTextAndColor, but for the ok button.
     */
    public void setRightBtnTextAndColor(String text, int color) {
        ok.setText(text);
        ok.setTextColor(context.getResources().getColor(color));
    }

    public void show() {
        dialog.show();
    }

    public interface OkListener {
        void ok();
    }

    public interface DismissListener {
        void onDismiss();
    }
}
