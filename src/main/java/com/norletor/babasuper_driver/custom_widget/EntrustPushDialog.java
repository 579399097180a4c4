/*
 * Wraps a themed Dialog built from the dialog_entrust_push layout: an icon, a message and two
 * buttons whose text, color and icon the caller sets before show. Both buttons go to onClick,
 * which calls the OK or dismiss listener if one is set and then closes the dialog, so either
 * listener may be left null. The message and button views are public fields, so callers can also
 * change them directly.
 */
package com.norletor.babasuper_driver.custom_widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.norletor.babasuper_driver.R;

public class EntrustPushDialog implements View.OnClickListener {
    public TextView message;
    public Dialog dialog;
    /**
     * 取消按钮
     */
    public TextView cancel;
    /**
     * 确定按钮
     */
    public TextView ok;
    private Context context;
    /**
     * Called for the confirm button; while it is null, that button only closes the dialog.
     */
    private OkListener myDialogOnClick;
    /**
     * Called for the cancel button. It is package-private, unlike the OK listener, and closing by
     * back key or outside touch does not call it.
     */
    DismissListener myDialogDismissOnClick;
    private ImageView ivFlag;

    /**
     * @param context 上下文
     */
    public EntrustPushDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context, R.style.tips_dialog);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_entrust_push);
        ivFlag = window.findViewById(R.id.iv_flag);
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
        switch (v.getId()) {
            case R.id.btn_ok:
                if (myDialogOnClick != null) {
                    myDialogOnClick.ok();
                }
                dialog.dismiss();
                break;
            case R.id.btn_cancel:
                if (myDialogDismissOnClick != null) {
                    // The listener runs before dismiss, so it sees the dialog still showing.
                    myDialogDismissOnClick.onDismiss();
                }
                dialog.dismiss();
                break;
        }
    }

    public void setBtnCancel(String text) {
        cancel.setText(text);
    }

    public void setBtnConfirm(String text) {
        ok.setText(text);
    }

    public void setImageView(int resource) {
        ivFlag.setImageResource(resource);
    }

    public void setLeftBtnTextAndColor(String text, int color) {
        cancel.setText(text);
        // color is a color resource id resolved through the context's resources, not an ARGB
        // value; passing a raw color makes the lookup fail.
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
