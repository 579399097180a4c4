package com.pelrimex.sdk.finacesdk.unitedbank.util;

import org.json.JSONArray;

import java.util.Collection;

public class ValidationUtils {

    /**
     * True for null, for text that is empty after trimming, for an empty JSONArray and for an
     * empty collection.
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof JSONArray) {
            return ((JSONArray) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection) obj).isEmpty();
        }
        return obj.toString().trim().length() == 0;
    }
}
