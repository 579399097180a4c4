/*
 * Keeps a foreground notification alive and drives periodic location reports for one shipping note
 * through LocationHelper. Each intent's action picks a state. Start only shows the notification.
 * Send and resend also call LocationHelper.send, and only when the static mContext is an Activity.
 * On success the callback schedules an exact alarm that re-delivers the send action to this
 * service after the returned interval, which forms a loop. On failure it either retries at once
 * or, on resend, schedules the stop action, which cancels the alarms and ends the service. The
 * static isRunning flag gates every rescheduling.
 */
package com.norletor.babasuper_driver.service;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PowerManager;

import androidx.core.app.NotificationCompat;

import com.zalrotia.mylibrary.util.SpUtils;
import com.zalrotia.mylibrary.util.ToastUtils;
import com.hdgq.locationlib.LocationHelper;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.LocationCallback;
import com.hdgq.locationlib.listener.LocationSendCallback;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.activity.MainActivity;
import com.norletor.babasuper_driver.bean.OrderDetailForVipBean;

import java.util.List;

public class ForegroundService extends Service {

    PowerManager.WakeLock wakeLock;
    WifiManager.WifiLock wifiLock;
    /**
     * A one-element array rebuilt whenever an intent carries a "data" bundle; otherwise the
     * previous value is kept for later sends.
     */
    private ShippingNoteInfo[] noteInfos;
    private ShippingNoteInfo info;
    private Bundle bundle;
    private OrderDetailForVipBean.DataBean data;
    /**
     * Set true when a send starts and false when a resend fails or a stop callback runs; callbacks
     * reschedule only while it is true.
     */
    private static boolean isRunning = false;
    private String billCode = "";
    private static final long INTERVAL = 60000L;
    private static final String TAG = "hjh";

    public static final String NOTIFICATION_CHANNEL_ID = "com.norletor.babasuper_driver.service.ForegroundService";
    public static final String NOTIFICATION_CHANNEL_NAME = "com.norletor.babasuper_driver";
    private static final String NOTIFICATION_CHANNEL_DESC = "Testing";
    /**
     * Static and set only through setContext; send and resend do nothing until it holds an
     * Activity.
     */
    public static Context mContext = null;
    private String plateCode;
    private String realName;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Intents with no action, such as the null intent a sticky restart delivers, change
        // nothing here.
        if (intent != null && intent.getAction() != null) {
            bundle = intent.getBundleExtra("data");
            if (bundle != null) {
                billCode = bundle.getString("billCode");
                info = new ShippingNoteInfo();
                plateCode = bundle.getString("plateCode");
                realName = bundle.getString("realName");
                // Send intents, including alarm-fired ones whose bundle carries only plateCode,
                // realName and billCode, fill just the note number and serial. Other actions also
                // copy the route data.
                if (intent.getAction().equals("com.action.location.send")) {
                    info.setShippingNoteNumber(billCode);
                    info.setSerialNumber("0000");
                } else {
                    info.setShippingNoteNumber(billCode);
                    info.setSerialNumber("0000");
                    info.setStartCountrySubdivisionCode(bundle.getString("StartAddressId"));
                    info.setEndCountrySubdivisionCode(bundle.getString("EndAddressId"));
                    info.setStartLatitude(bundle.getDouble("startLat"));
                    info.setStartLongitude(bundle.getDouble("startLon"));
                    info.setEndLatitude(bundle.getDouble("endLat"));
                    info.setEndLongitude(bundle.getDouble("endLon"));
                    info.setStartLocationText(bundle.getString("StartAddress"));
                    info.setEndLocationText(bundle.getString("EndAddress"));
                }
                noteInfos = new ShippingNoteInfo[]{info};
            }
            // Map the action to a state: 0 start, 1 stop, 2 send, 3 resend
            int i = 0;
            String action = intent.getAction();
            switch (action) {
                case "com.action.startforeground":
                    i = 0;
                    break;

                case "com.action.location.send":
                    i = 2;
                    break;
                case "com.action.stopforeground":
                    i = 1;
                    break;
                case "com.action.location.resend":
                    i = 3;
                    break;
                default:
                    i = -1;
                    break;
            }
            switch (i) {
                case 0: {
                    startInForeground();

                    break;
                }
                // Both pending alarms are cancelled before stopping, so no alarm can start the
                // service again.
                case 1: {
                    cancelAlarmTask("com.action.startforeground");
                    cancelAlarmTask("com.action.location.send");
                    stopForeground(true);
                    stopSelf();
                    break;
                }
                case 2: {
                    startInForeground();
                    if (mContext != null && mContext instanceof Activity) {
                        if (noteInfos != null) {
                            locationSend(mContext, noteInfos, false);
                        }
                    }
                    break;
                }
                case 3: {
                    startInForeground();
                    // Removes any pending send alarm, so only this send's callback schedules the
                    // next one.
                    cancelAlarmTask("com.action.location.send");
                    if (mContext != null && mContext instanceof Activity) {
                        if (noteInfos != null) {
                            locationSend(mContext, noteInfos, true);
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed, calling this
        // method again with a null intent.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static boolean IsRunning() {
        return isRunning;
    }

    public static void setIsRunning(boolean run) {
        isRunning = run;
    }

    /**
     * Request code 0 with FLAG_UPDATE_CURRENT makes PendingIntents with the same action compare
     * equal, because extras are ignored. A new alarm for an action therefore replaces the previous
     * one and its extras. A null billCode leaves the intent without a bundle.
     */
    private void alarmTask(String action, String billCode, long interval) {
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(this, ForegroundService.class);
        intent.setAction(action);
        if (billCode != null) {
            Bundle bundle = new Bundle();
            bundle.putString("plateCode", plateCode);
            bundle.putString("realName", realName);
            bundle.putString("billCode", billCode);
            intent.putExtra("data", bundle);
        }
        PendingIntent pendingIntent = PendingIntent.getService(this, 0, intent, PendingIntent
                .FLAG_UPDATE_CURRENT);
        // RTC_WAKEUP fires even while the device sleeps; for example, an interval of 61000 fires
        // 61 seconds from now.
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() +
                interval, pendingIntent);
    }

    private void cancelAlarmTask(String action) {
        String str = "cancelAlarmTask:" + action;

        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

        // No extras are needed because the match ignores them, so this intent cancels the alarm
        // set for the same action.
        Intent intent = new Intent(this, ForegroundService.class);
        intent.setAction(action);
        PendingIntent pendingIntent = PendingIntent.getService(this, 0, intent, PendingIntent
                .FLAG_UPDATE_CURRENT);
        alarmManager.cancel(pendingIntent);
    }


    /**
     * Called for start, send and resend alike. Reusing id 1 updates the single notification rather
     * than adding another.
     */
    private void startInForeground() {
        Intent intent = new Intent(this, MainActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);
        Notification notification = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getResources().getString(R.string.app_name) + "正在运行")
                .setContentIntent(pendingIntent)
                .build();
        // Channels exist only from Android O. Creating a channel whose id already exists does not
        // reset settings the user has changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(NOTIFICATION_CHANNEL_DESC);
            channel.setSound(null, null);
            channel.enableLights(false);
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
        startForeground(1, notification);
    }

    /**
     * Like the send callback, but the last-send time is stored only after a successful start.
     */
    private void locationStart(Context context, ShippingNoteInfo[] info) {
        isRunning = true;
        LocationHelper.start(context, plateCode, realName,"", info, new LocationCallback() {
            @Override
            public void onSuccess(List<ShippingNoteInfo> failureInfo) {
                SpUtils.putLong(context, SpUtils.LOCATION_LAST_SEND_TIME, System.currentTimeMillis());
                if (failureInfo != null && failureInfo.size() > 0) {
                    if (isRunning) {
                        ShippingNoteInfo index = failureInfo.get(0);
                        String log = "locationStart success sendInterval:" + (index.getInterval() / 1000) +
                                " sendCount:" + (index.getSendCount());
                        SpUtils.putLong(context, SpUtils.LOCATION_SEND_INTERVAL, index.getInterval());
                        // Adds 1000 ms to the library's interval; an interval of 60000 becomes an
                        // alarm 61000 ms out.
                        alarmTask("com.action.location.send",
                                index.getShippingNoteNumber(), index.getInterval() + 1000);
                    }
                }
            }

            @Override
            public void onFailure(String errCode, String errMsg) {
                ToastUtils.showShortToast(context, errMsg);
            }
        });
    }

    private void locationSend(Context context, ShippingNoteInfo[] info, Boolean isResume) {
        isRunning = true;
        // The last-send time is recorded before the request, whatever its result.
        SpUtils.putLong(context, SpUtils.LOCATION_LAST_SEND_TIME, System.currentTimeMillis());
        LocationHelper.send(context, plateCode, realName, "", info, new LocationSendCallback() {

            @Override
            public void onSuccess(List<ShippingNoteInfo> failureInfo) {
                // The next send is scheduled only when the list is non-empty and the service is
                // still running; the first entry supplies the interval and note number.
                if (failureInfo != null && failureInfo.size() > 0) {
                    if (isRunning) {
                        ShippingNoteInfo index = failureInfo.get(0);
                        String log = "location send success sendInterval:" + (index.getInterval() / 1000) +
                                " sendCount:" + (index.getSendCount());
                        SpUtils.putLong(context, SpUtils.LOCATION_SEND_INTERVAL, index.getInterval());
                        alarmTask("com.action.location.send",
                                index.getShippingNoteNumber(), index.getInterval() + 1000);
                    }
                }
            }

            @Override
            public void onFailure(String errCode, String errMsg, List<ShippingNoteInfo> failureInfo) {
                ToastUtils.showShortToast(context, errMsg);
                // Falls back to the billCode field unless the first failure entry supplies a note
                // number while running.
                String billCodeStr = billCode;
                if (failureInfo != null && failureInfo.size() > 0) {
                    if (isRunning) {
                        ShippingNoteInfo index = failureInfo.get(0);
                        billCodeStr = index.getShippingNoteNumber();
                    }
                }
                // A failed resend schedules the stop action with delay 0, so it fires at once. A
                // failed plain send schedules another send at once.
                if (isResume) {
                    setIsRunning(false);
                    alarmTask("com.action.stopforeground", null, 0);
                } else {
                    alarmTask("com.action.location.send",
                            billCodeStr, 0);
                }
            }
        });
    }

    /**
     * Both outcomes end the same way: clear the flag and schedule the stop action at once.
     */
    private void locationStop(Context context, ShippingNoteInfo[] info) {
        LocationHelper.stop(context, plateCode, realName, "", info, new LocationCallback() {
            @Override
            public void onSuccess(List<ShippingNoteInfo> failureInfo) {
                setIsRunning(false);
                alarmTask("com.action.stopforeground", null, 0);
            }

            @Override
            public void onFailure(String errCode, String errMsg) {
                ToastUtils.showShortToast(context, errMsg);
                setIsRunning(false);
                alarmTask("com.action.stopforeground", null, 0);
            }
        });
    }

    /**
     * Must be given an Activity before send or resend intents have any effect; the reference is
     * held in a static field.
     */
    public static void setContext(Context context) {
        mContext = context;
    }
}
