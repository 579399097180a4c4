/*
 * Wraps an Android Dialog, styled with tips_dialog, around the dialog_caution layout, which holds
 * a title, a message and two buttons (cancel and ok); callers set texts, colors and visibility
 * before show(). The constructor builds the dialog and registers this object as click listener on
 * both buttons, so every tap lands in onClick. onClick calls the matching optional callback and
 * then dismisses. The Dialog and the TextViews are public, so callers can also change them
 * directly.
 */
package com.zalrotia.mylibrary.custom_control;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zalrotia.mylibrary.R;

public class CautionDialog implements View.OnClickListener {
    private Context context;
    public Dialog dialog;
    public TextView title, message, cancel, ok;
    private View view_line;

    /**
     * Called from onClick on an ok tap; it may stay null, and then the tap only dismisses.
     */
    private ConfirmListener myDialogOnClick;
    /**
     * Fires only on a cancel-button tap, not when the dialog closes by back press or through
     * dismiss().
     */
    DismissListener myDialogDismissOnClick;


    public CautionDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context, R.style.tips_dialog);

        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_caution);

        title = (TextView) window.findViewById(R.id.tv_title);
        message = (TextView) window.findViewById(R.id.tv_message);
        cancel = (TextView) window.findViewById(R.id.btn_cancel);
        view_line = (View) window.findViewById(R.id.view_line);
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

        // Each branch runs its callback first and dismisses afterwards, so the dialog closes even
        // when no listener is set.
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

    public void setBtnCancelTextColor(int color) {
        // The argument is a color resource id resolved through the context's resources, not a
        // packed color value.
        cancel.setTextColor(context.getResources().getColor(color));
    }

    public void setBtnCancelVisible(boolean isShow) {
        // The divider view_line is shown and hidden together with the cancel button, so the ok
        // button stands alone with no separator.
        if (isShow){
            cancel.setVisibility(View.VISIBLE);
            view_line.setVisibility(View.VISIBLE);
        }
        else {
            cancel.setVisibility(View.GONE);
            view_line.setVisibility(View.GONE);
        }
    }

    public void setBtnConfirm(String str){
        ok.setText(str);
    }

    public void setCanCelable(boolean set){
        dialog.setCancelable(set);
    }

    public void setLeftBtnTextAndColor(String text,int leftColor) {
        cancel.setText(text);
        cancel.setTextColor(context.getResources().getColor(leftColor));
    }

    public void setMessage(String text) {
        message.setText(text);
    }

    public void setMessageVisible(boolean isShow) {
        if (isShow){
            message.setVisibility(View.VISIBLE);
        }
        else {
            message.setVisibility(View.GONE);
        }
    }

    public void setMyDialogDismissOnClick(DismissListener myDialogDismissOnClick) {
        this.myDialogDismissOnClick = myDialogDismissOnClick;
    }

    public void setMyDialogOnClick(ConfirmListener myDialogOnClick) {
        this.myDialogOnClick = myDialogOnClick;
    }

    public void setTitle(String str) {
        title.setText(str);
    }

    public void setTitleVisible(boolean isShow) {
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

    public interface  ConfirmListener{
        void  ok();
    }
    public interface  DismissListener{
        void  onDismiss();
    }

}
