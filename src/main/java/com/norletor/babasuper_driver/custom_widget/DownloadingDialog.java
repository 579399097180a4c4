/*
 * Creates a dialog from a given theme and layout resource that a tap outside the window does not
 * cancel.
 */
package com.norletor.babasuper_driver.custom_widget;

import android.app.Dialog;
import android.content.Context;

public class DownloadingDialog extends Dialog {

    private int layoutRes;//布局文件

    public DownloadingDialog(Context context, int themeResId, int layout) {
        super(context, themeResId);
        setContentView(layout);
        layoutRes = layout;
        setCanceledOnTouchOutside(false);
    }
}
