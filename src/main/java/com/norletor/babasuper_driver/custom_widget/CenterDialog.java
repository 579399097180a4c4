/*
 * Sizes its window to wrap its content and places it by the gravity passed in.
 */
package com.norletor.babasuper_driver.custom_widget;

import android.content.Context;

/**
 * The positioned dialog, used centered.
 */
public class CenterDialog extends BottomSheetDialog {
    public CenterDialog(Context context, int gravity, int themeResId) {
        super(context, gravity, themeResId);
    }
}
