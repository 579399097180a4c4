/*
 * Two-button confirmation dialog with a message line and a content line. Each button runs its
 * optional callback and then dismisses the dialog. The text and colour of both buttons can be
 * changed before show.
 */
package com.norletor.babasuper_driver.custom_widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.norletor.babasuper_driver.R;

/**
 * 提示对话框
 */
public class PromptDialog implements View.OnClickListener {
    public Dialog dialog;
    public TextView tv_content, message, cancel, ok;
    private OnConfirmListener myDialogOnClick;
    /**
     * Package-private, unlike the confirm listener; it is set through setMyDialogDismissOnClick.
     */
    OnDismissListener myDialogDismissOnClick;
    private Context context;

    public PromptDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context, R.style.tips_dialog);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_prompt_new);
        message = (TextView) window.findViewById(R.id.tv_message);
        tv_content = (TextView)window.findViewById(R.id.tv_content);
        cancel = (TextView) window.findViewById(R.id.btn_cancel);
        ok = (TextView) window.findViewById(R.id.btn_ok);
        cancel.setOnClickListener(this);
        ok.setOnClickListener(this);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Returns whatever text the message view currently holds.
     */
    public String getMessage() {
        return message.getText().toString();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the cancel button runs this callback; calling dismiss() directly runs neither
            // callback.
            case R.id.btn_cancel://左按钮是取消
                if (myDialogDismissOnClick != null)
                    myDialogDismissOnClick.onDismiss();
                dialog.dismiss();
                break;
            case R.id.btn_ok:
                if (myDialogOnClick != null)
                    myDialogOnClick.ok();
                dialog.dismiss();
                break;
        }
    }

    public void setBtnCancel(String cancelText) {
        cancel.setText(cancelText);
    }

    public void setBtnConfirm(String okText) {
        ok.setText(okText);
    }

    /**
     * 设置提示内容
     */
    public void setContent(String msg) {
        tv_content.setText(msg);
    }
    /**
     * color is a colour resource id resolved through Resources.getColor, such as an R.color entry,
     * not a raw colour value. setRightBtnTextAndColor takes the same kind of id.
     */
    public void setLeftBtnTextAndColor(String text, int color) {
        cancel.setText(text);
        cancel.setTextColor(context.getResources().getColor(color));
    }

    /**
     * 设置提示信息
     */
    public void setMessage(String str) {
        message.setText(str);
    }

    public void setMyDialogDismissOnClick(OnDismissListener imp) {
        myDialogDismissOnClick = imp;
    }

    public void setMyDialogOnClick(OnConfirmListener imp) {
        myDialogOnClick = imp;
    }

    public void setRightBtnTextAndColor(String text, int color) {
        ok.setText(text);
        ok.setTextColor(context.getResources().getColor(color));
    }

    public void show() {
        dialog.show();
    }

    public interface OnConfirmListener {
        /**
         * 点击确定后的回调接口
         */
        void ok();
    }


    public interface OnDismissListener {
        /**
         * 点击取消后的回调接口
         */
        void onDismiss();
    }

}
