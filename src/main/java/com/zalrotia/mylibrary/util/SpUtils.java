/*
 * Wraps one private SharedPreferences file named "config". Each put opens the file through sp,
 * writes one key and commits it with apply. Each get reads one key with a fallback. After apply
 * returns, a get in the same process already sees the new value, even if the disk write is still
 * pending.
 */
package com.zalrotia.mylibrary.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences file. Every preference helper of the app reads and writes here.
 */
public class SpUtils {

    private static final String FILE_NAME = "config";

    /** Time of the last location report. */
    public static final String LOCATION_LAST_SEND_TIME = "location_last_send_time";
    /** Interval between location reports. */
    public static final String LOCATION_SEND_INTERVAL = "location_send_interval";

    private static SharedPreferences sp(Context context) {
        // MODE_PRIVATE limits the file to this app. getSharedPreferences hands back the same
        // instance for the same name, so calling it on every access is cheap.
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    /** Never null: a missing or null value reads as "". */
    public static String getString(Context context, String key) {
        return getString(context, key, "");
    }

    public static String getString(Context context, String key, String defValue) {
        String value = sp(context).getString(key, defValue);
        // If the key is missing and defValue is null, this returns null. The two-argument
        // getString above passes "", so it can never return null.
        return value == null ? defValue : value;
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        // Reading a key that was stored with another type throws ClassCastException instead of
        // falling back to defValue; this holds for every getter here.
        return sp(context).getInt(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).apply();
    }

    public static void clear(Context context) {
        // Removes every key in the file, including the two location keys, for the alias classes
        // too, since they all use this file.
        sp(context).edit().clear().apply();
    }
}
