/*
 * Promotes itself to a foreground service as soon as it is created, first making sure its
 * minimal-importance notification channel exists on Android O and later. The notification id comes
 * from the current time, and a title is set only below API 24. Destroying the service removes the
 * notification.
 */
package com.norletor.babasuper_driver.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.norletor.babasuper_driver.R;

public class LocationService extends Service {
    public static final String CHANNEL_ID = "com.norletor.babasuper_driver.service";
    public static final String CHANNEL_NAME = "com.norletor.babasuper_driver";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerNotificationChannel();
        // The millisecond clock is cast to int, keeping only its low 32 bits, which gives each
        // creation its own notification id.
        final int serviceId = (int) System.currentTimeMillis();
        NotificationCompat.Builder notificationBuilder = new
                NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher);
        if (Build.VERSION.SDK_INT < 24) {  //小于android7.0
            notificationBuilder.setContentTitle(getResources().getString(R.string.app_name));
        }
        startForeground(serviceId, notificationBuilder.build());
    }

    private void registerNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // Returns null until the channel has been created, so these settings are applied only
            // the first time.
            NotificationChannel channel = manager.getNotificationChannel(CHANNEL_ID);
            if (channel == null) {
                channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME,
                        NotificationManager.IMPORTANCE_MIN);
                channel.enableLights(true);
                channel.setLightColor(Color.RED);
                channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                channel.setSound(null, null);
                manager.createNotificationChannel(channel);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // true also removes the foreground notification.
        stopForeground(true);
    }
}
