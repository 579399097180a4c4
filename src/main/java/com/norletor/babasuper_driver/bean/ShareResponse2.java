/*
 * Holds a code, a message and one nested ShareInfo record as plain fields with getters and
 * setters. No method computes, checks or copies anything, so each getter returns what its setter
 * last stored, or null if it never ran.
 */
package com.norletor.babasuper_driver.bean;

@SuppressWarnings("all")
public class ShareResponse2 {

    private String code;
    /**
     * A single ShareInfo object, not a list. It is null until setData runs, so callers must check
     * it before reading its fields.
     */
    private ShareInfo data;
    private String msg;

    public String getCode() {
        return code;
    }

    public ShareInfo getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(ShareInfo data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested bean of seven strings. shareUrl, url and imageurl are separate fields with no
     * link between them. cargoWeight is kept as text, so any numeric use needs parsing by the
     * caller.
     */
    public static class ShareInfo {

        private String cargoWeight;
        private String displayLogo;
        private String imageurl;
        private String message;
        private String shareUrl;
        private String title;
        private String url;

        public String getCargoWeight() {
            return cargoWeight;
        }

        public String getDisplayLogo() {
            return displayLogo;
        }

        public String getImageurl() {
            return imageurl;
        }

        public String getMessage() {
            return message;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setCargoWeight(String cargoWeight) {
            this.cargoWeight = cargoWeight;
        }

        public void setDisplayLogo(String displayLogo) {
            this.displayLogo = displayLogo;
        }

        public void setImageurl(String imageurl) {
            this.imageurl = imageurl;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
