/*
 * Shows a dialog that explains why a permission is needed. The msgType given to the two-argument
 * constructor makes one of four explanation texts visible and hides the others. The OK button runs
 * an optional callback and then closes. The one-argument constructor keeps the layout's own
 * visibility.
 */
package com.norletor.babasuper_driver.custom_widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.norletor.babasuper_driver.R;

/**
 * 权限说明信息提示对话框
 */
public class PermissionInfoDialog implements View.OnClickListener {
    /**
     * Values matched by the constructor switch: 1 shows tvMessage (storage), 2 camera, 3 location,
     * 4 phone call.
     */
    public static int MSG_LOCATION = 3;
    public static int MSG_STORAGE = 1;
    public static int MSG_CAMERA = 2;
    public static int MSG_PHONE_CALL = 4;

    public Dialog dialog;
    public TextView tvMessage, tvCamera, tvLocation, tvPhoneCall, ok;
    private OnConfirmListener myDialogOnClick;
    private Context context;
    /**
     * Defaults to 0, which no case matches.
     */
    private int msgType = 0;

    public PermissionInfoDialog(Context context, int msgType) {
        this.context = context;
        this.msgType = msgType;
        initView();
        // Any value other than 1 to 4 changes no visibility, so the layout defaults remain.
        switch (this.msgType) {
            case 1:
                tvMessage.setVisibility(View.VISIBLE);
                tvCamera.setVisibility(View.GONE);
                tvLocation.setVisibility(View.GONE);
                tvPhoneCall.setVisibility(View.GONE);
                break;
            case 2:
                tvMessage.setVisibility(View.GONE);
                tvCamera.setVisibility(View.VISIBLE);
                tvLocation.setVisibility(View.GONE);
                tvPhoneCall.setVisibility(View.GONE);
                break;
            case 3:
                tvMessage.setVisibility(View.GONE);
                tvCamera.setVisibility(View.GONE);
                tvLocation.setVisibility(View.VISIBLE);
                tvPhoneCall.setVisibility(View.GONE);
                break;
            case 4:
                tvMessage.setVisibility(View.GONE);
                tvCamera.setVisibility(View.GONE);
                tvLocation.setVisibility(View.GONE);
                tvPhoneCall.setVisibility(View.VISIBLE);
                break;
        }
    }

    public PermissionInfoDialog(Context context) {
        this.context = context;
        initView();
    }

    /**
     * Both constructors call this first, because the visibility switch relies on the views it
     * looks up.
     */
    private void initView() {
        dialog = new Dialog(context, R.style.tips_dialog);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_permission_info);
        ok = (TextView) window.findViewById(R.id.tv_ok);
        tvMessage = (TextView) window.findViewById(R.id.tv_message);
        tvCamera = (TextView) window.findViewById(R.id.tv_camera);
        tvLocation = (TextView) window.findViewById(R.id.tv_location);
        tvPhoneCall = (TextView) window.findViewById(R.id.tv_phone_call);
        ok.setOnClickListener(this);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ok:
                // The callback is optional; the dialog is dismissed after it returns, or directly
                // when none is set.
                if (myDialogOnClick != null)
                    myDialogOnClick.ok();
                dialog.dismiss();
                break;
        }
    }

    public void setMyDialogOnClick(OnConfirmListener imp) {
        myDialogOnClick = imp;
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
}
