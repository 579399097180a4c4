/*
 * Single-method callback that reports a finish flag and a url string.
 */
package com.pelrimex.sdk.finacesdk.unitedbank.callback;

public interface FinishCallback {
        void onCompleted(boolean finish, String url);//是否结束本页面；结果url
}
