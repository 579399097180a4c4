/*
 * Wraps a caller-supplied Intent in a public field next to one action string constant.
 */
package com.norletor.babasuper_driver.event;

import android.content.Intent;

public class LocationReceiveEvent {
    public static final String ACTION = "com.receive.location"; //给司机推送定位的广播接收
    public Intent intent;
    public LocationReceiveEvent(Intent intent){
        this.intent = intent;
    }
}
