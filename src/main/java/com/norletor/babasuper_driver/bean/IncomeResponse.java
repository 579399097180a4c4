/*
 * Holds the parsed reply of the profit screen. code and msg report the call, and data wraps the
 * list of advertisements, each with the title, text and image address used when it is shared.
 */
package com.norletor.babasuper_driver.bean;

import java.util.List;

/**
 * Reply of the profit screen with the advertisement items that can be shared.
 */
public class IncomeResponse {

    private String code;
    private IncomeData data;
    private String msg;

    public String getCode() {
        return code;
    }

    public IncomeData getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class IncomeData {

        /**
         * This is the only field of data, so the items are reached as
         * reply.getData().getAdvertisementList().
         */
        private List<AdvertisementItem> advertisementList;

        public List<AdvertisementItem> getAdvertisementList() {
            return advertisementList;
        }

        public static class AdvertisementItem {

            private String title;
            private String message;
            private String imageurl;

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
}
