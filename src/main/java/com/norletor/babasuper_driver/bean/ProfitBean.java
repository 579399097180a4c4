package com.norletor.babasuper_driver.bean;

import java.util.List;

/**
 * The items of the "make money" screen, each one with the content it is shared with.
 */
public class ProfitBean {

    private String resultCode;
    private List<ProfitItem> result;
    private String msg;

    public String getResultCode() {
        return resultCode;
    }

    public List<ProfitItem> getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public static class ProfitItem {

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
