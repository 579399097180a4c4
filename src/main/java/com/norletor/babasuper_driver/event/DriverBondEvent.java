/*
 * Wraps a caller-supplied Intent in a public field, alongside one action string constant.
 */
package com.norletor.babasuper_driver.event;

import android.content.Intent;

public class DriverBondEvent {
    public static final String ACTION = "com.driver.bond.event.update";
    public Intent intent;

    public DriverBondEvent(Intent intent){
        this.intent = intent;
    }
}
