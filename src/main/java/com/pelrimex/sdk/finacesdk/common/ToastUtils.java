/*
 * Shows short toasts through one shared Toast that is created on first use and reused afterwards.
 */
package com.pelrimex.sdk.finacesdk.common;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;

public class ToastUtils {

    private static Toast toast;

    public static void showToast(@NonNull Context context, @NonNull String toestStr) {
        if (toast == null) {
            // The application context keeps the static Toast from holding an Activity. Later calls
            // only replace the text and show it again.
            toast = Toast.makeText(context.getApplicationContext(),
                    toestStr,
                    Toast.LENGTH_SHORT);
        } else {
            toast.setText(toestStr);
        }
        toast.show();
    }
}
