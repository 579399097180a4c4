/*
 * Gives an activity a light status bar with dark icons. applyStatusBarStyle tries two vendor
 * reflection hooks in turn; each one both switches the icons dark and reports whether it worked.
 * If neither works, it falls back to the platform light-status-bar flag on API 23 and up, or to a
 * black tint below that. The tint paths use SystemBarTintManager together with setTranslucentFlag
 * to color the area behind the bar. Reflection errors are swallowed, so on devices without a hook
 * the check simply returns false.
 */
package com.pelrimex.sdk.finacesdk.common;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pelrimex.sdk.finacesdk.R;

import com.orhanobut.logger.Logger;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils {

    public static void applyStatusBarStyle(Activity activity) {
        // Below KITKAT the window is left untouched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//KITKAT以下不处理
            // When this call returns true it has already set dark icons. Because of the else-if
            // chain, setMeizuDarkIcon runs only if this one returned false.
            if (setMiuiDarkIcon(activity.getWindow(), true)) {//小米手机
                Logger.i("小米手机");
                // Tints the area behind the bar white so the dark icons remain readable against
                // it.
                com.readystatesoftware.systembartint.SystemBarTintManager tintManager = new com.readystatesoftware.systembartint.SystemBarTintManager(activity);
                tintManager.setStatusBarTintEnabled(true);
                tintManager.setStatusBarTintResource(R.color.finance_white);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//23以上状态栏兼容
                    // setStatusBarColor only takes effect on a bar that is not translucent, so the
                    // flag is cleared first. SYSTEM_UI_FLAG_LIGHT_STATUS_BAR then makes the
                    // platform draw dark icons.
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//清除透明状态栏
                    activity.getWindow().setStatusBarColor(Color.WHITE);//设置状态栏颜色
                    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//设置状态栏字体黑色
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        // Below API 23 the bar is kept translucent so the white tint set up above
                        // shows behind it.
                        setTranslucentFlag(activity, true);
                    }
                }

            } else if (setMeizuDarkIcon(activity.getWindow(), true)) {//魅族手机
                Logger.i("魅族手机");
                com.readystatesoftware.systembartint.SystemBarTintManager tintManager = new com.readystatesoftware.systembartint.SystemBarTintManager(activity);
                tintManager.setStatusBarTintEnabled(true);
                tintManager.setStatusBarTintResource(R.color.finance_white);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    activity.getWindow().setStatusBarColor(Color.WHITE);
                    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

                } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
                    // On LOLLIPOP_MR1 alone this branch clears the translucent flag; every other
                    // level from KITKAT up to API 23 sets it.
                    setTranslucentFlag(activity, false);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    setTranslucentFlag(activity, true);
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Logger.i("6.0以上手机");
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//清除透明状态栏
                activity.getWindow().setStatusBarColor(Color.WHITE);//设置状态栏颜色
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//设置状态栏字体黑色
            } else {
                // With no dark-icon path below API 23, the bar is tinted black instead of white.
                Logger.i("非小米，魅族，6.0手机");
                //状态栏着色为黑色
                com.readystatesoftware.systembartint.SystemBarTintManager tintManager = new com.readystatesoftware.systembartint.SystemBarTintManager(activity);
                tintManager.setStatusBarTintEnabled(true);
                tintManager.setStatusBarTintResource(R.color.black);
            }

        }
    }

    /**
     * Reads the dark-mode bit from a vendor LayoutParams class by reflection, then calls the
     * window's setExtraFlags(value, mask). Passing the bit as both value and mask sets it; passing
     * 0 with the bit as mask clears only that bit. A null window returns false, and so does any
     * exception, such as the class being absent.
     */
    public static boolean setMiuiDarkIcon(Window window, boolean darkIcon) {
        if (window != null) {
            Class<?> clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                // The field is static, so the object passed to getInt is ignored.
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (darkIcon) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//设置黑色字体
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
                }
                return true;
            } catch (Exception e) {
            }
        }
        return false;
    }

    /**
     * 设置或清除透明状态栏标志
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void setTranslucentFlag(Activity activity, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }


    /**
     * 设置魅族手机 状态栏字体深色浅色切换
     * 其中，dark为true时状态栏深色字体，dark为false时状态栏浅色字体
     */
    public static boolean setMeizuDarkIcon(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The constant is static, so it is read with a null target; meizuFlags is an
                // instance field, so it is read from lp.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }


}
