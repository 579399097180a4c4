/*
 * Builds a two-button waybill dialog from the dialog_waybill layout, with a message and an
 * optional tips line whose text and visibility are set separately. Both buttons go to onClick,
 * which calls a CautionDialog listener if one is set and dismisses the dialog. The confirm path
 * calls its listener before closing, and the cancel path closes first. setCanCelable decides
 * whether the back key can also close it, and that way never calls a listener.
 */
package com.norletor.babasuper_driver.custom_widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zalrotia.mylibrary.custom_control.CautionDialog;
import com.norletor.babasuper_driver.R;

public class WaybillDialog implements View.OnClickListener {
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
    public TextView tv_tips;
    private Context context;
    /**
     * Fields use CautionDialog's listener types, so the setters take those rather than the
     * interfaces declared at the end of this class.
     */
    private CautionDialog.ConfirmListener myDialogOnClick;
    CautionDialog.DismissListener myDialogDismissOnClick;

    /**
     * @param context 上下文
     */
    public WaybillDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context, R.style.tips_dialog);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_waybill);
        message = window.findViewById(R.id.tv_message);
        cancel = window.findViewById(R.id.btn_cancel);
        ok = window.findViewById(R.id.btn_ok);
        tv_tips = window.findViewById(R.id.tv_tips);
        cancel.setOnClickListener(this);
        ok.setOnClickListener(this);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public String getMessage() {
        return message.getText().toString();
    }

    /**
     * 取消按钮之外的区域按钮是否可以触发关闭对话框
     */
    public void setCanCelable(boolean cancelable) {
        // Closing by back key or outside touch never calls the dismiss listener, which runs only
        // from the cancel button.
        dialog.setCancelable(cancelable);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_ok) {
            if (myDialogOnClick != null) {
                myDialogOnClick.ok();
            }
            dialog.dismiss();
        } else if (v.getId() == R.id.btn_cancel) {
            // Cancel dismisses before calling its listener, so the listener sees the dialog
            // already closed, unlike the confirm path.
            dialog.dismiss();
            if (myDialogDismissOnClick != null) {
                myDialogDismissOnClick.onDismiss();
            }
        }
    }

    public void setBtnCancel(String text) {
        cancel.setText(text);
    }

    public void setBtnConfirm(String text) {
        ok.setText(text);
    }

    public void setMessage(String text) {
        message.setText(text);
    }

    public void setMyDialogDismissOnClick(CautionDialog.DismissListener myDialogDismissOnClick) {
        this.myDialogDismissOnClick = myDialogDismissOnClick;
    }

    public void setMyDialogOnClick(CautionDialog.ConfirmListener myDialogOnClick) {
        this.myDialogOnClick = myDialogOnClick;
    }

    public void setTips(String s) {
        tv_tips.setText(s);
    }

    public void setTipsVisible(boolean state) {
        if (state) {
            tv_tips.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden tips line takes no space in the layout.
            tv_tips.setVisibility(View.GONE);
        }

    }

    public void show() {
        dialog.show();
    }

    public interface ConfirmListener {
        void ok();
    }

    public interface DismissListener {
        void onDismiss();
    }
}
