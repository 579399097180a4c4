/*
 * Thin wrappers over android.util.Log; both one-argument forms log under the fixed "LogUtil" tag.
 */
package com.zalrotia.mylibrary.util;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "LogUtil";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
