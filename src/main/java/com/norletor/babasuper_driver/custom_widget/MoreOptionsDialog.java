package com.norletor.babasuper_driver.custom_widget;

import android.content.Context;

/**
 * The positioned dialog, used for the order's option list.
 */
public class MoreOptionsDialog extends BottomSheetDialog {
    public MoreOptionsDialog(Context context, int gravity, int width, int themeResId) {
        super(context, gravity, width, themeResId);
    }
}
