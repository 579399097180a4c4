/*
 * Wraps a caller-supplied Intent in a public field and declares two action strings, one for
 * showing a dialog and one for a pay action.
 */
package com.norletor.babasuper_driver.event;

import android.content.Intent;

public class WxPayDialogEvent {
    public static final String ACTION = "com.babasuper,driver.activity.show.dialog";
    public static final String WX_PAY_ACTION = "com.babasuper.driver.activity.wx.pay.action";

    public Intent intent;
    public WxPayDialogEvent(Intent intent){
        this.intent = intent;
    }
}
