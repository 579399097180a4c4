/*
 * Wraps a dialog around the dialog_tixian_item layout, which holds a close icon, a title, a
 * message line and a PwdEditTextView password field. When the field reports that input is
 * finished, the entered string goes to the InputFinishListener and the field is cleared for
 * another attempt. When typing starts again the message line is blanked, so a message set through
 * setMsg disappears once the user retypes. The close icon dismisses the dialog.
 */
package com.zalrotia.mylibrary.custom_control;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrotia.mylibrary.R;
import com.zalrotia.mylibrary.xListView.MyTextView;
import com.zalrotia.mylibrary.xListView.PwdEditTextView;

public class PasswordDialog implements View.OnClickListener {
    private Context context;
    public Dialog dialog;
    private InputFinishListener myDialogOnClick;
    private ImageView iv_close;
    private PwdEditTextView ptvPsd;
    public MyTextView title;
    public PasswordDialog(Context context) {
        this.context = context;
       dialog = new Dialog(context, R.style.tips_dialog);

        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_tixian_item);

        iv_close = (ImageView) window.findViewById(R.id.iv_close);
        ptvPsd = (PwdEditTextView)window.findViewById(R.id.ptv_psd);
        title = (MyTextView) window.findViewById(R.id.tv_title);
        tvMsg = (TextView) window.findViewById(R.id.tv_msg);

        ptvPsd.setOnInputFinishListener(new PwdEditTextView.OnInputFinishListener() {
            @Override
            public void onInputFinish(String str) {
                // The listener is read only when input finishes, so setMyDialogOnClick must be
                // called before the user completes the password.
                myDialogOnClick.onInputFinish(str);
                // Cleared after the callback has received the string, so a rejected entry leaves
                // an empty field ready for a retry.
                ptvPsd.setText("");
            }

            @Override
            public void onInputStart() {
                tvMsg.setText(" ");
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
    }
    public void dismiss() {
        dialog.dismiss();
    }
    /**
     * Exposes the password field so callers can change or clear it themselves.
     */
    public PwdEditTextView getPET() {
        return ptvPsd;
    }

    private TextView tvMsg;


    public void setMsg(String str){tvMsg.setText(str);}

    public void setMyDialogOnClick(InputFinishListener myDialogOnClick) {
        this.myDialogOnClick = myDialogOnClick;
    }
    public void setTitle(String str){
        title.setText(str);
    }

    public void setVisible(Boolean type){
        if (type){
            tvMsg.setVisibility(View.VISIBLE);
        }else {
            tvMsg.setVisibility(View.GONE);
        }
    }


    public void show() {
        dialog.show();
    }

    public interface InputFinishListener {
        void onInputFinish(String str);
    }
}
