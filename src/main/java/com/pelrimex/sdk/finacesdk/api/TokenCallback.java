/*
 * Receives ApiClient token or docking results, errors, or service failure codes.
 */
package com.pelrimex.sdk.finacesdk.api;

public interface TokenCallback {
    void onGetTokenSuccess(String result);
    void onGetTokenError(Throwable e);
    void onGetTokenFailed(String code, String desc);
}
