/*
 * Shows a tips_dialog-styled notice with an image, a message and a confirm button, whose content
 * the setters change. The confirm button calls the DialogCallbacks.ConfirmListener given to
 * setOnClickListener and then dismisses the dialog. The close icon only dismisses it.
 */
package com.norletor.babasuper_driver.custom_widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.norletor.babasuper_driver.R;

public class PushUmDialog implements View.OnClickListener {
    public Dialog dialog;
    private TextView tv_content_tips;
    private Button btn_sure;
    private ImageView iv_close;
    private ImageView iv_tips;

    private DialogCallbacks.ConfirmListener mListener;

    public PushUmDialog(Context context) {
        dialog = new Dialog(context, R.style.tips_dialog);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_push_um);
        tv_content_tips = window.findViewById(R.id.tv_content_tips);
        btn_sure = window.findViewById(R.id.btn_sure);
        iv_tips = window.findViewById(R.id.iv_tips);
        iv_close = window.findViewById(R.id.iv_close);

        iv_close.setOnClickListener(this);
        btn_sure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_sure:
                // The listener is called without a null check, so setOnClickListener must be
                // called before the user can press confirm.
                mListener.clickOnOk();
                dialog.dismiss();
                break;
            case R.id.iv_close:
                dialog.dismiss();
                break;
        }
    }

    public void setBtn(String str) {
        btn_sure.setText(str);
    }

    /**
     * resId is a drawable resource id for the tip image.
     */
    public void setImageResource(int resId) {
        iv_tips.setImageResource(resId);
    }

    public void setMessage(String str) {
        tv_content_tips.setText(str);
    }

    public void setOnClickListener(DialogCallbacks.ConfirmListener okListener) {
        this.mListener = okListener;
    }

    public void show() {
        dialog.show();
    }

    public interface PushUmOkListener {
        void clickOnOk();
    }

}
