/*
 * Wraps a caller-supplied Intent in a public field and declares two distinct action string
 * constants for receivers to match.
 */
package com.norletor.babasuper_driver.event;

import android.content.Intent;

public class IdCardEvent {
    public static final String ACTION_NAME = "com.babasuper.driver.idcard.name.event"; //改变用户名的广播接收
    public static final String ACTION_ID = "com.babasuper.driver.idcard.id.event"; //改变用户身份证号的广播接收
    public Intent intent;
    public IdCardEvent(Intent intent){
        this.intent = intent;
    }
}
