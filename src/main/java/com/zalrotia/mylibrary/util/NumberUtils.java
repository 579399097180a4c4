package com.zalrotia.mylibrary.util;

public class NumberUtils {

    /** The number the text gives, written as a double ("12" gives "12.0"); text that is no number is returned as it is. */
    public static String str2Double2Str(String text) {
        try {
            return String.valueOf(Double.parseDouble(text));
        } catch (NumberFormatException e) {
            return text;
        }
    }
}
