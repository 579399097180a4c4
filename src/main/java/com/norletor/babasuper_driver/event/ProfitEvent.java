/*
 * Wraps a caller-supplied Intent in a public field and declares two action strings, one of them a
 * dismiss action.
 */
package com.norletor.babasuper_driver.event;

import android.content.Intent;

public class ProfitEvent {
    public static final String ACTION = "com.norletor.babasuper.driver.profit";
    public static final String DISMISS_ACTION = "com.norletor.babasuper.driver.dissmiss.text";
    public Intent intent;
    public ProfitEvent(Intent intent){
        this.intent = intent;
    }
}
