/*
 * Starts the foreground location service and checks whether it is running: isServiceExisted
 * compares the class name of each running service with ForegroundService's.
 */
package com.norletor.babasuper_driver;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import com.norletor.babasuper_driver.service.ForegroundService;

/**
 * Starts and looks up the foreground location service.
 */
public class ServiceUtils {

    public static boolean isServiceExisted(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for the whole list. The first match by full class name returns
        // true at once, and an empty list falls through to false.
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (info.service.getClassName().equals(ForegroundService.class.getName())) {
                return true;
            }
        }
        return false;
    }

    public static void startService(Context context) {
        context.startService(new Intent(context, ForegroundService.class));
    }
}
