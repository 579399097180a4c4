package com.norletor.babasuper_driver.util;

/**
 * Null-safe handling of server values.
 */
public class SafeCasts {
    /**
     * null becomes "".
     */
    public static String checkString(String s) {
        return s == null ? "" : s;
    }
}
