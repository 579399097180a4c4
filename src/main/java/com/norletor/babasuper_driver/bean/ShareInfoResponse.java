/*
 * Holds a code, a message and one ShareInfo payload of six text fields, all set and read through
 * plain accessors with no checks.
 */
package com.norletor.babasuper_driver.bean;

public class ShareInfoResponse {

    private String code;
    /**
     * Null until setData is called, so read getData() once and test it before using any ShareInfo
     * getter.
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
     * Every field is a String, including cargoWeight, so no unit or numeric range applies.
     * shareUrl and imageurl are stored exactly as given and are not checked for form.
     */
    public static class ShareInfo {

        private String cargoWeight;
        private String displayLogo;
        private String imageurl;
        private String message;
        private String shareUrl;
        private String title;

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
    }
}
