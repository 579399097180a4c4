// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk, a licensed recognition server):
// this device holds no OCR licence and cannot reach the server, so the token request fails.
package com.baidu.ocr.sdk;

import android.content.Context;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;

public class OCR {
    private static OCR instance;

    public static OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        listener.onError(new OCRError("no OCR licence on this device"));
    }

    public void release() {
        instance = null;
    }
}
