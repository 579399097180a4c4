/*
 * Builds a confirm-or-cancel dialog from the dialog_logout layout, with a message and two buttons
 * whose text and color the caller can set before show. Both buttons send their clicks to onClick,
 * which calls the matching listener if one is set and then dismisses the dialog. Either listener
 * may be left null, and then that button only closes the dialog.
 */
package com.norletor.babasuper_driver.custom_widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.norletor.babasuper_driver.R;

/**
 * 退出应用确定按钮和取消按钮都可以设置文本内容和颜色
 */
public class LogoutDialog implements View.OnClickListener {
    /**
     * 文本
     */
    public TextView message;
    public Dialog dialog;
    public TextView cancel;
    public TextView ok;
    private Context context;
    /**
     * Called for the confirm button; kept private, while the dismiss listener below is
     * package-private.
     */
    private OkListener myDialogOnClick;
    DismissListener myDialogDismissOnClick;

    /**
     * @param context 上下文
     */
    public LogoutDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context, R.style.tips_dialog);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_logout);
        message = window.findViewById(R.id.tv_message);
        cancel = window.findViewById(R.id.btn_cancel);
        ok = window.findViewById(R.id.btn_ok);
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
        // For both buttons the listener runs before dismiss, so it sees the dialog still showing.
        // Closing by back key or outside touch calls neither listener.
        if (v.getId() == R.id.btn_ok) {
            if (myDialogOnClick != null) {
                myDialogOnClick.ok();
            }
            dialog.dismiss();
        } else if (v.getId() == R.id.btn_cancel) {
            if (myDialogDismissOnClick != null) {
                myDialogDismissOnClick.onDismiss();
            }
            dialog.dismiss();
        }
    }

    public void setBtnCancel(String text) {
        cancel.setText(text);
    }

    public void setBtnConfirm(String text) {
        ok.setText(text);
    }

    public void setLeftBtnTextAndColor(String text, int color) {
        cancel.setText(text);
        // color is a color resource id looked up through the context's resources, not an ARGB
        // value.
        cancel.setTextColor(context.getResources().getColor(color));
    }

    public void setMessage(String text) {
        message.setText(text);
    }

    public void setMyDialogDismissOnClick(DismissListener myDialogDismissOnClick) {
        this.myDialogDismissOnClick = myDialogDismissOnClick;
    }

    public void setMyDialogOnClick(OkListener myDialogOnClick) {
        this.myDialogOnClick = myDialogOnClick;
    }

    public void setRightBtnTextAndColor(String text, int color) {
        ok.setText(text);
        ok.setTextColor(context.getResources().getColor(color));
    }

    public void show() {
        dialog.show();
    }

    public interface DismissListener {
        void onDismiss();
    }

    public interface OkListener {
        void ok();
    }
}
