/*
 * Single-method callback that delivers the needdologin flag and a String status.
 */
package com.pelrimex.sdk.finacesdk.unitedbank.callback;

public interface StatusCallback {
    void onCompleted(boolean needdologin, String status);
}
