package com.norletor.babasuper_driver.util.bangscreen;

import android.os.Build;
import android.view.Window;
import android.view.WindowInsets;

/**
 * Tells whether the screen has a notch ("bang") cutting into the status bar.
 */
public class BangScreenTools {
    private static BangScreenTools instance;

    public static BangScreenTools getBangScreenTools() {
        if (instance == null) {
            instance = new BangScreenTools();
        }
        return instance;
    }

    /**
     * True when the window's insets report a display cutout (Android 9 and up); the window must
     * be attached for insets to exist.
     */
    public boolean hasBangScreen(Window window) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return false;
        WindowInsets insets = window.getDecorView().getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }
}
