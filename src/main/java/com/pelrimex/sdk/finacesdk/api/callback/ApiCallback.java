package com.pelrimex.sdk.finacesdk.api.callback;

/**
 * Result of ApiRequest.post: the decrypted reply text, or the failure.
 */
public interface ApiCallback {
    void onSuccess(String json);
    void onError(Throwable e);
}
