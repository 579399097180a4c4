/*
 * Holds the parsed reply for the invitation code. resultCode reports the call, and result holds
 * the code, share text, link, type name and picture address.
 */
package com.norletor.babasuper_driver.bean;

/**
 * The user's invitation code with the content it is shared with.
 */
public class ShareYQMBean {

    private String resultCode;
    private ShareContent result;

    public String getResultCode() {
        return resultCode;
    }

    public ShareContent getResult() {
        return result;
    }

    public static class ShareContent {

        /**
         * This is the invitation code itself. The call's result code is resultCode on the outer
         * class.
         */
        private String code;
        private String content;
        private String url;
        private String typename;
        private String pic;

        public String getCode() {
            return code;
        }

        public String getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }

        public String getTypename() {
            return typename;
        }

        public String getPic() {
            return pic;
        }
    }
}
