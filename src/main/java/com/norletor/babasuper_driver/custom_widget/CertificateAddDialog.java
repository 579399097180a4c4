/*
 * Shows a tips_dialog-styled prompt asking the user to add certificate information. The close icon
 * only dismisses it. The confirm button dismisses it and then opens DriverCarCerActivity when the
 * constructor's type is 2, or UserCerActivity for any other type. All views are set up in the
 * constructor, so show can be called right after construction.
 */
package com.norletor.babasuper_driver.custom_widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.activity.DriverCarCerActivity;
import com.norletor.babasuper_driver.activity.UserCerActivity;

public class CertificateAddDialog implements View.OnClickListener {
    public Dialog dialog;
    private Context context;
    private int type;
    private Button btn_sure;
    private ImageView iv_close;

    public CertificateAddDialog(Context context, int type) {
        this.context = context;
        this.type = type;
        // Content is set on the dialog's window before it is shown, so findViewById works
        // immediately inside the constructor.
        dialog = new Dialog(context, R.style.tips_dialog);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_certificate_info_add);
        iv_close = window.findViewById(R.id.iv_close);
        btn_sure = window.findViewById(R.id.btn_sure);
        iv_close.setOnClickListener(this);
        btn_sure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_sure:
                dialog.dismiss();
                // Any type value other than 2, including 0 or negative values, leads to
                // UserCerActivity.
                if (this.type == 2) {
                    context.startActivity(new Intent(context, DriverCarCerActivity.class));
                } else {
                    context.startActivity(new Intent(context, UserCerActivity.class));
                }
                break;
            case R.id.iv_close:
                dialog.dismiss();
                break;
        }
    }

    public void show() {
        dialog.show();
    }

}
