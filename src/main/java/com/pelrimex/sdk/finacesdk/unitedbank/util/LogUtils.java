/*
 * Logs messages at info level under the tag "UnitedBank"; a null message is logged as "null".
 */
package com.pelrimex.sdk.finacesdk.unitedbank.util;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "UnitedBank";

    public static void I(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
