/*
 * Builds a themed tip dialog from the dialog_authent layout, with a title, message, image and
 * confirm-button text that callers set through setters before show. The constructor inflates the
 * layout into the Dialog's window and sends clicks on both the close icon and the confirm button
 * to onClick. Closing only dismisses the dialog. Confirming calls the registered OkClickListener
 * and then dismisses, so setOnClickListener must be called before the confirm button can be
 * tapped.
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

public class AuthentDialog implements View.OnClickListener {
    public Dialog dialog;
    private Button btn_ok;
    private OkClickListener listener;
    private TextView tv_bing;
    private TextView tv_message;
    private ImageView iv_tips, iv_close;

    public AuthentDialog(Context context) {
        dialog = new Dialog(context, R.style.tips_dialog);
        final Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_authent);
        tv_bing = window.findViewById(R.id.tv_title_tips);
        tv_message = window.findViewById(R.id.tv_content_tips);
        btn_ok = window.findViewById(R.id.btn_sure);
        iv_tips = window.findViewById(R.id.iv_tips);
        iv_close = window.findViewById(R.id.iv_close);
        // 关闭
        iv_close.setOnClickListener(this);
        btn_ok.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dialog.dismiss();
                break;
            case R.id.btn_sure:
                // The listener runs before dismiss, so it still sees the dialog showing; closing
                // by back key or outside touch never reaches it.
                listener.clickOnOk();
                dialog.dismiss();
                break;
        }
    }

    public void setBtn(String message) {
        btn_ok.setText(message);
    }

    public void setImageResource(int res) {
        iv_tips.setImageResource(res);
    }

    public void setMessage(String msg) {
        tv_message.setText(msg);
    }

    public void setOnClickListener(OkClickListener listener) {
        this.listener = listener;
    }

    public void setTitle(String msg) {
        tv_bing.setText(msg);
    }

    public void show() {
        dialog.show();
    }

    public interface OkClickListener {
        void clickOnOk();
    }
}
