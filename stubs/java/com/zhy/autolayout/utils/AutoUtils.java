// Stand-in for AutoLayout (com.zhy.autolayout.utils.AutoUtils): the library scales a view's sizes from
// a design screen size to the device's; on the fixed screen the app runs on here the two are taken as
// the same, so there is nothing to scale and autoSize leaves the view as it is.
package com.zhy.autolayout.utils;

import android.view.View;

public class AutoUtils {
    public static void autoSize(View view) {
    }
}
