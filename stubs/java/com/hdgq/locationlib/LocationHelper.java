// Stand-in for hdgq locationlib (com.hdgq.locationlib, the freight platform's location-reporting server):
// every call is accepted; the answer comes on the main thread with the waybills given, each carrying
// the platform's send interval (5 minutes) and, after a send, its send count.
package com.hdgq.locationlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.LocationCallback;
import com.hdgq.locationlib.listener.LocationSendCallback;

import java.util.Arrays;
import java.util.List;

public class LocationHelper {
    static final long SEND_INTERVAL = 300000L;

    static List<ShippingNoteInfo> accept(ShippingNoteInfo[] infos, int sends) {
        for (ShippingNoteInfo info : infos) {
            info.setInterval(SEND_INTERVAL);
            info.setSendCount(info.getSendCount() + sends);
        }
        return Arrays.asList(infos);
    }

    static void answer(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /**
     * Context, vehicle number, driver name and remark are ignored and onFailure is never called,
     * whereas the platform's library passes these details on and can answer through onFailure.
     */
    public static void start(Context context, String vehicleNumber, String driverName, String remark,
                             final ShippingNoteInfo[] infos, final LocationCallback callback) {
        answer(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(accept(infos, 0));
            }
        });
    }

    public static void send(Context context, String vehicleNumber, String driverName, String remark,
                            final ShippingNoteInfo[] infos, final LocationSendCallback callback) {
        answer(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(accept(infos, 1));
            }
        });
    }

    public static void stop(Context context, String vehicleNumber, String driverName, String remark,
                            final ShippingNoteInfo[] infos, final LocationCallback callback) {
        answer(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(accept(infos, 0));
            }
        });
    }
}
