/*
 * Checks and requests one runtime permission at a time for the Context it was built with. When
 * Android reports that a rationale should be shown, it shows a dialog that can open this app's
 * system settings page instead of the system prompt.
 */
package com.pelrimex.sdk.finacesdk.permission;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionHelper {

    /**
     * requestPermission casts this to Activity, so it must be an Activity whenever that method is
     * used.
     */
    private Context context;

    public PermissionHelper(Context context){
        this.context = context;
    }

    private void openAppSettings(){
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI tells the settings screen which app's details page to open.
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }

    public boolean hasPermission(String permission){
        boolean ret = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        return ret;

    }

    public void requestPermission(String permission, int requestCode){
        boolean shouldShowRequestPermission = ActivityCompat.shouldShowRequestPermissionRationale((Activity)context, permission);
        if(shouldShowRequestPermission) {
            // 如果上一次是拒绝状态，本次提示需要手动授予了。
            showSettingsDialog();
        } else {
            // The system prompt's result arrives in the Activity's onRequestPermissionsResult with
            // the same requestCode.
            ActivityCompat.requestPermissions((Activity)context, new String[]{permission}, requestCode);
        }
    }

    public void showSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final AlertDialog dialog = builder.create();
        builder.setMessage("当前应用缺少必要权限。\n\n请点击\"设置\"-\"权限\"-打开所需权限。\n\n最后点击两次后退按钮，即可返回。");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialogInterface, int which) {
                dialog.dismiss();
            }

        });
        // The positive button leaves the app for its settings page; nothing here rechecks the
        // permission on return, so callers must call hasPermission again.
        builder.setPositiveButton("进入设置", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int which) {
                openAppSettings();
            }
        });
        builder.show();
    }
}
