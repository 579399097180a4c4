/*
 * Holds the parsed reply of taking an order. code and msg report the result, and data carries the
 * new bill code together with the link, title, text and image address used when sharing.
 */
package com.norletor.babasuper_driver.bean;

/**
 * Reply of taking an order: the new bill code and the share content shown after the pick.
 */
public class BillResponse {

    private String code;
    private BillData data;
    private String msg;

    public String getCode() {
        return code;
    }

    public BillData getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class BillData {

        private String billCode;
        private String url;
        private String title;
        private String message;
        /**
         * There is no name annotation, so each field name here must match its key in the reply
         * exactly.
         */
        private String imageurl;

        public String getBillCode() {
            return billCode;
        }

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public String getMessage() {
            return message;
        }

        public String getImageurl() {
            return imageurl;
        }
    }
}
