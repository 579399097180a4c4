/*
 * Single-method callback that delivers the needdologin flag and a String result.
 */
package com.pelrimex.sdk.finacesdk.unitedbank.callback;

public interface ResultCallback {
    void onCompleted(boolean needdologin, String result);
}
