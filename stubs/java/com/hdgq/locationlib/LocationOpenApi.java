// Stand-in for hdgq locationlib (com.hdgq.locationlib, the freight platform's location-reporting server):
// the same answers as LocationHelper, through OnResultListener.
package com.hdgq.locationlib;

import android.content.Context;

import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;

public class LocationOpenApi {
    /**
     * As in LocationHelper, the other arguments are ignored and onFailure is never called, unlike
     * the platform's library.
     */
    public static void start(Context context, String vehicleNumber, String driverName, String remark,
                             final ShippingNoteInfo[] infos, final OnResultListener listener) {
        LocationHelper.answer(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(LocationHelper.accept(infos, 0));
            }
        });
    }

    public static void stop(Context context, String vehicleNumber, String driverName, String remark,
                            final ShippingNoteInfo[] infos, final OnResultListener listener) {
        LocationHelper.answer(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(LocationHelper.accept(infos, 0));
            }
        });
    }
}
