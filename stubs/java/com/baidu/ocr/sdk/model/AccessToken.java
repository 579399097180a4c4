// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk, a licensed recognition server): the token the licence buys (never handed out here).
package com.baidu.ocr.sdk.model;

public class AccessToken {
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
