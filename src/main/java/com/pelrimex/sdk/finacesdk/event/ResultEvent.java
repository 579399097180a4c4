package com.pelrimex.sdk.finacesdk.event;

/**
 * Sticky EventBus event posted by ApiResponse when the api answers an error code (e.g. "0003").
 */
public class ResultEvent {
    public final String code;
    public final String desc;

    public ResultEvent(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
