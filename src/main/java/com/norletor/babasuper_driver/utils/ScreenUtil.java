package com.norletor.babasuper_driver.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Screen size.
 */
public class ScreenUtil {
    /**
     * The screen diagonal in inches, from the real pixel size and the pixel density.
     */
    public static float getPingMuSize(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        double x = dm.widthPixels / dm.xdpi;
        double y = dm.heightPixels / dm.ydpi;
        return (float) Math.sqrt(x * x + y * y);
    }
}
