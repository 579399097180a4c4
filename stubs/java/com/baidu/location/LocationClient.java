// Stand-in for the Baidu location SDK (com.baidu.location, a device location service with native code):
// each start() or restart() delivers one network fix on the main thread, at the position the system
// properties babasuper.lat / babasuper.lng give, in the city and province babasuper.city /
// babasuper.province give (default: central Beijing, 北京市), until stop().
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean started;

    public LocationClient(Context context) throws Exception {
    }

    public static void setAgreePrivacy(boolean agree) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void start() {
        started = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                for (BDLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(new BDLocation(
                            Double.parseDouble(System.getProperty("babasuper.lat", "39.915")),
                            Double.parseDouble(System.getProperty("babasuper.lng", "116.404")),
                            30f, BDLocation.TypeNetWorkLocation, System.getProperty("babasuper.city", "北京市"),
                            System.getProperty("babasuper.province", "北京市")));
                }
            }
        });
    }

    public void restart() {
        start();
    }

    public void stop() {
        started = false;
    }
}
