/*
 * Wraps a caller-supplied Intent in a public field and groups action string constants for order,
 * share and home-page updates, plus one int constant.
 */
package com.norletor.babasuper_driver.event;

import android.content.Intent;

public class OrderStatusEvent {
    public static final String ACTION = "com.order.status.change"; //给订单界面取货和送货，发信息弹出框
    public static final String Order_Detail = "com.order.detail.update"; //订单详情广播
    /**
     * Public and non-final, so receivers can read or replace the Intent directly.
     */
    public Intent intent;
    public static final int FromOrderList = 1;
    public static final String SHARE_ACTION = "com.babasuper.driver.activity.show.dialog"; //分享的广播
    public static final String MAIN_ME_UPDATE = "com.babasuper.driver.main.me.update.data"; //更新首页数据
    public static final String MAIN_ME_WITHDRAWAL = "com.babasuper.driver.main.me.withdrawal";  //刷新返现金额


    public OrderStatusEvent(Intent intent){
        this.intent = intent;
    }
}
