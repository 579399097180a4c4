/*
 * Wraps a caller-supplied Intent in a public field and declares action strings for name, ID
 * number, plate number, car type and length, and route changes.
 */
package com.norletor.babasuper_driver.event;

import android.content.Intent;

public class UserInfoEvent {
    public static final String ACTION_NAME = "com.babasuper.driver.user.name.event"; //改变用户名的广播接收
    public static final String ACTION_ID = "com.babasuper.driver.user.idcard.event"; //改变用户身份证号的广播接收
    public static final String CAR_NO_ACTION = "com.baba.driver.super.car.no";        //改变车牌号的广播接收
    public static final String CAR_LENGTH_TYPE_ACTION = "com.baba.driver.super.car.type.length"; //改变车型和车长的广播接收

    /**
     * Unlike the other actions here, this one has no package-style prefix.
     */
    public static final String ACTION_ROUTE = "route.address.ischanged";

    public Intent intent;
    public UserInfoEvent(Intent intent){
        this.intent = intent;
    }
}
