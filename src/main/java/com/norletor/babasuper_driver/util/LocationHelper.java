/*
 * Runs a Baidu LocationClient and forwards each fix to one registered callback, and also offers
 * static checks for location services and permission plus a jump to system settings. Callers set
 * the callback with setLocationLister, then call initLocation to create, configure and start the
 * client. Results reach the SDK listener onReceiveLocation and are passed straight to that
 * callback. restartLocation and onDestroyBDMap act on the client only once initLocation has
 * created it. The permission check combines the provider state from isLocServiceEnable with two
 * app-op results from checkOp.
 */
package com.norletor.babasuper_driver.util;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;

import androidx.core.app.AppOpsManagerCompat;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import java.lang.reflect.Method;

public class LocationHelper extends BDAbstractLocationListener{

    private LocationClient mLocationClient = null;
    private static LocationHelper instance = null;
    /**
     * Single receiver of location results; it must be set before the first fix arrives, because
     * onReceiveLocation calls it without a null check.
     */
    private LocationCallback mListener;
    private String tempcoor = "bd09ll";

    public interface LocationCallback{
        public void onReceiveLocation(BDLocation location);
    }

    private LocationHelper() {}

    public static LocationHelper getInstance() {
        if (instance == null) {
            instance = new LocationHelper();
        }
        return instance;
    }

    /**
     * Replaces any earlier callback, so only the last caller receives results.
     */
    public void setLocationLister(LocationCallback callback) {
        this.mListener = callback;
    }

    /**
     * Each call builds a fresh client; the application context keeps it from holding on to an
     * Activity.
     */
    public void initLocation(Context mContext) {
        try{
            mLocationClient = new LocationClient(mContext.getApplicationContext());
        }catch (Exception e){
            // Any failure from the client constructor is rethrown unchecked, so callers do not
            // need a checked-exception handler.
            throw new RuntimeException(e);
        }

        //注册监听函数
        mLocationClient.registerLocationListener(this);
        LocationClientOption option = new LocationClientOption();

        //定义定位的类型为设备定位模式+网络定位模式
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);

        //可选，设置返回经纬度坐标类型，默认gcj02
        //gcj02：国测局坐标；
        //bd09ll：百度经纬度坐标；
        //bd09：百度墨卡托坐标；
        //海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
        option.setCoorType(tempcoor);

        //可选，设置发起定位请求的间隔，int类型，单位ms
        //如果设置为0，则代表单次定位，即仅定位一次，默认为0
        //如果设置非0，需设置1000ms以上才有效
        option.setScanSpan(1800000);

        // Requests address details in each result.
        option.setIsNeedAddress(true);

        //可选，设置是否使用gps，默认false
        //使用高精度和仅用设备两种定位模式的，参数必须设置为true
        option.setOpenGps(true);

        //可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果，默认false
        option.setLocationNotify(true);

        //可选，设置是否需要地址描述
        option.setIsNeedLocationDescribe(true);

        // Requests a list of nearby points of interest with each result.
        option.setIsNeedLocationPoiList(true);

        //可选，定位SDK内部是一个service，并放到了独立进程。
        //设置是否在stop的时候杀死这个进程
        option.setIgnoreKillProcess(false);

        //可选，默认false，设置是否收集CRASH信息，默认收集
        option.SetIgnoreCacheException(false);

        //可选，设置是否需要过滤GPS仿真结果，默认需要
        option.setEnableSimulateGps(true);

        mLocationClient.setLocOption(option);

        //调用LocationClient的start()方法，便可发起定位请求
        mLocationClient.start();

    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        //此处的BDLocation为定位结果信息类，通过它的各种get方法可获取定位相关的全部结果
        mListener.onReceiveLocation(location);
    }


    /**
     * Does nothing before initLocation has been called.
     */
    public void restartLocation(){
        if (mLocationClient!=null){
            mLocationClient.restart();
        }
    }

    /**
     * Stops updates and detaches this listener; the client reference is kept, so restartLocation
     * can still reach it afterwards.
     */
    public void onDestroyBDMap() {
        if (mLocationClient!=null){
            mLocationClient.stop();
            mLocationClient.unRegisterLocationListener(this);
        }
    }

    /**
     * 检测定位权限是否打开
     */
    public static int checkLocationPermission(Context context) {
        // Returns 1 when either app-op check yields 1, otherwise 0 if both GPS and network
        // providers are off, else -1. For example, with providers off and both checks returning 0,
        // the result is 0.
        int flag = !isLocServiceEnable(context) ? 0 : -1;

        int fine = checkOp(context, 2, "android:fine_location");
        int coarse = checkOp(context, 1, "android:coarse_location");
        return 1 == fine || 1 == coarse ? 1 : flag;
    }

    /**
     * Calls AppOpsManager.checkOp through reflection and returns its mode. If reflection fails on
     * API 23 or higher, it falls back to AppOpsManagerCompat.noteOp by op name with the app's uid.
     * It returns -1 when the fallback is unavailable, or on API below 19.
     */
    public static int checkOp(Context context, int op, String opName) {
        if (Build.VERSION.SDK_INT >= 19) {
            Object appOps = context.getSystemService(Context.APP_OPS_SERVICE);
            Class<?> clazz = appOps.getClass();
            try {
                Method method = clazz.getDeclaredMethod("checkOp", int.class, int.class, String.class);
                return (Integer) method.invoke(appOps, op, Binder.getCallingUid(), context.getPackageName());
            } catch (Exception e) {
                e.printStackTrace();
                return Build.VERSION.SDK_INT >= 23 ? AppOpsManagerCompat.noteOp(context, opName, context.getApplicationInfo().uid, context.getPackageName()) : -1;
            }
        }
        return -1;
    }
    /**
     * Opens a settings screen: on vivo, a vendor app if it is installable and API is below 23,
     * otherwise general settings; on other devices, this app's details page.
     */
    public void goSetting(Context context) {
        if (Build.MANUFACTURER.equals("vivo")) {
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage("com.iqoo.secure");
            if (launchIntent != null && Build.VERSION.SDK_INT < 23) {
                context.startActivity(launchIntent);
            } else {
                Intent localIntent = new Intent();
                // NEW_TASK lets this start from a non-Activity context such as the application
                // context.
                localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                localIntent.setAction("android.settings.SETTINGS");
                context.startActivity(localIntent);
            }
        } else {
            Intent localIntent = new Intent();
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            // The package URI makes the system open the details page for this app rather than a
            // list.
            Uri uri = Uri.fromParts("package",context.getPackageName(),null);
            localIntent.setData(uri);
            context.startActivity(localIntent);
        }

    }


    /**
     * True if at least one of the GPS or network providers is enabled, false only when both are
     * off.
     */
    public static boolean isLocServiceEnable(Context context)
    {
        LocationManager locationManager
                = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if(gps || network)
        {
            return true;
        }

        return false;
    }




}
