package com.norletor.babasuper_driver.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission checks and requests. Results come back to the activity's
 * onRequestPermissionsResult under the request code given.
 */
public class PermissionHelper {
    public static final String[] ALL_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE};
    /**
     * From Android 10 on, background location is asked for as well.
     */
    public static final String[] ALL_PERMISSIONS_FOR_Q = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE};

    private static PermissionHelper instance;

    public static PermissionHelper getInstance() {
        if (instance == null) {
            instance = new PermissionHelper();
        }
        return instance;
    }

    public void requestPermission(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    /**
     * Requests those of camera and storage that are not granted yet. Returns true when a request
     * was made, false when all were already granted.
     */
    public boolean requestCameraStoragePermission(Activity activity, int requestCode) {
        return requestMissing(activity, new String[]{Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
    }

    /** As requestCameraStoragePermission, for fine and coarse location. */
    public boolean requestLocationPermission(Activity activity, int requestCode) {
        return requestMissing(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, requestCode);
    }

    /**
     * Dials phone at once when the call permission is held; otherwise asks for it, and the
     * activity passes the result on to getPhonePermissionResult.
     */
    public void requestPhoneStatePermission(Activity activity, String phone, int requestCode) {
        if (!requestMissing(activity, new String[]{Manifest.permission.CALL_PHONE}, requestCode)) {
            call(activity, phone);
        }
    }

    /**
     * After the call permission request: dials phone when granted; on a denial with "don't ask
     * again" the dialog leading to the permission settings is shown.
     */
    public void getPhonePermissionResult(Activity activity, int[] grantResults, String phone) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            call(activity, phone);
        } else if (!shouldShowRationale(activity, Manifest.permission.CALL_PHONE)) {
            new PermissionPageUtils(activity).showPermissionDialog();
        }
    }

    private boolean requestMissing(Activity activity, String[] permissions, int requestCode) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) return false;
        requestPermission(activity, missing.toArray(new String[0]), requestCode);
        return true;
    }

    private void call(Activity activity, String phone) {
        activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
    }
}
