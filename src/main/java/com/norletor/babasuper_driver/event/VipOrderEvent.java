/*
 * Carries only a plain action String, set at construction, rather than an Intent.
 */
package com.norletor.babasuper_driver.event;

public class VipOrderEvent {
    public static final String ACTION = "com.vip.order.event.update"; //订单状态改变
    public String action;
    public VipOrderEvent(String action){
        this.action = action;
    }
}
