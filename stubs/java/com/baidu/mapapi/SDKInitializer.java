// Stand-in for the Baidu map SDK (com.baidu.mapapi, a map renderer with native code and a key check):
// nothing to load or check.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static void setAgreePrivacy(Context context, boolean agree) {
    }

    public static void initialize(Context context) {
    }
}
