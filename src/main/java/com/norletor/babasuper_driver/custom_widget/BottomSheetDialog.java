package com.norletor.babasuper_driver.custom_widget;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Dialog placed by gravity (bottom, center ...) with the given window width. The content is set
 * by the caller.
 */
public class BottomSheetDialog extends Dialog {

    public BottomSheetDialog(Context context, int gravity, int width, int themeResId) {
        super(context, themeResId);
        Window window = getWindow();
        // The decor is built first: building it later would reset a floating window to wrap its
        // content.
        window.getDecorView();
        window.setGravity(gravity);
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * The window wraps its content.
     */
    public BottomSheetDialog(Context context, int gravity, int themeResId) {
        this(context, gravity, ViewGroup.LayoutParams.WRAP_CONTENT, themeResId);
    }
}
