/*
 * Provides popup placement and navigation-bar detection helpers with static, stateless methods.
 * The drop-down helper positions a PopupWindow just below an anchor, choosing the placement call
 * by API level and clamping the height on API 25. The nav-bar check compares the window's visible
 * height with the real screen height minus the status bar.
 */
package com.norletor.babasuper_driver.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

public class PopupWindowHelper {
    /**
     * Silently returns when the popup or the anchor is null, so nothing is shown.
     */
    public static void adapterApiV24ForShowAsDropDown(PopupWindow popupWindow, View anchor, int popubHeight) {
        if (popupWindow == null) {
            return;
        }
        if (anchor == null) {
            return;
        }
        if (Build.VERSION.SDK_INT < 24) {
            popupWindow.showAsDropDown(anchor);
        } else {
            // On API 24 and up, the popup is placed at explicit screen coordinates instead of
            // being shown as a drop-down.
            int windowHeight = anchor.getResources().getDisplayMetrics().heightPixels;

            int[] location = new int[2];
            anchor.getLocationOnScreen(location);

            // Only API 25 gets a height clamp. A height of -1 (MATCH_PARENT) or one reaching the
            // screen height is cut to the space below the anchor; on a 1920 px screen with the
            // anchor top at 300 and height 100, it becomes 1520.
            if (Build.VERSION.SDK_INT == 25) {
                int popupHeight = popupWindow.getHeight();

                if (popupHeight == -1 || windowHeight <= popupHeight) {
                    popupWindow.setHeight(windowHeight - location[1] - anchor.getHeight());
                }
            }

            // The y value is the anchor's bottom edge; in the same example the popup appears at y
            // 400.
            popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0], location[1] + anchor.getHeight());
        }
    }

    /**
     * 获得屏幕高度,用来判断是否存在虚拟按键
     */
    public static boolean isShowNavBar(Context context) {
        // A null context, or one that is not an Activity, yields false.
        if (context == null) {
            return false;
        }

        Rect outRect=new Rect();

        try {
            ((Activity)context).getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect);
        } catch (ClassCastException e) {
            e.printStackTrace();
            return false;
        }

        int screenHeight = outRect.height();

        int statusBarHeight = DensityUtil.getStatusBarHeight(context);

        // Any difference counts as a nav bar. For example, a real height of 1920, a status bar of
        // 60 and a visible height of 1800 give 1860 != 1800, so the result is true.
        return screenHeight != DensityUtil.getRealHeight(context) - statusBarHeight;
    }
}
