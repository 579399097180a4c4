/*
 * Single-method callback that delivers the needdologin flag and a String param.
 */
package com.pelrimex.sdk.finacesdk.unitedbank.callback;

public interface CompletionCallback {
    void onCompleted(boolean needdologin, String param);
}
