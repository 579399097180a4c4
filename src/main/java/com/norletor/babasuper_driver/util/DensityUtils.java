package com.norletor.babasuper_driver.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.WindowManager;

import java.io.File;

/**
 * Screen measures, the translucent status bar, address joining and app data removal.
 */
public class DensityUtils {
    private static DensityUtils instance;

    public static DensityUtils getInstance() {
        if (instance == null) {
            instance = new DensityUtils();
        }
        return instance;
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Full screen height in px, navigation bar included.
     */
    public static int getRealHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        wm.getDefaultDisplay().getRealSize(point);
        return point.y;
    }

    /**
     * Deletes file, or a folder with everything in it.
     */
    public static void deleteAppData(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteAppData(child);
            }
        }
        file.delete();
    }

    /**
     * Joins the non-empty parts with spaces; a city equal to its province (a municipality) is
     * shown once.
     */
    public String getAddress(String province, String city, String area) {
        StringBuilder sb = new StringBuilder();
        for (String part : new String[]{province, TextUtils.equals(city, province) ? null : city, area}) {
            if (!TextUtils.isEmpty(part)) {
                if (sb.length() > 0) sb.append(" ");
                sb.append(part);
            }
        }
        return sb.toString();
    }

    /**
     * Makes the status bar translucent so the page's header runs under it. Call before
     * setContentView.
     */
    public void initState(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
}
