/*
 * Holds a share reply: two code and message pairs, an untyped obj and type, an int account type,
 * and a ShareResult holding url, title, message and image url strings. All members only store and
 * return values.
 */
package com.norletor.babasuper_driver.bean;

public class ShareResponse {

    private Object obj;
    private String retCode;
    private String retMsg;
    private int share_acc_type;
    private Object type;
    /**
     * resultCode and result have getters but no setters in this class, so plain Java code cannot
     * assign them.
     */
    private String resultCode;
    private ShareResult result;

    public String getResultCode() {
        return resultCode;
    }

    public ShareResult getResult() {
        return result;
    }

    public Object getObj() {
        return obj;
    }

    public String getRetCode() {
        return retCode;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public int getShare_acc_type() {
        return share_acc_type;
    }

    public Object getType() {
        return type;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    public void setRetMsg(String retMsg) {
        this.retMsg = retMsg;
    }

    public void setShare_acc_type(int share_acc_type) {
        this.share_acc_type = share_acc_type;
    }

    public void setType(Object type) {
        this.type = type;
    }

    /**
     * Its four fields have getters only, so ordinary Java code cannot set them after construction.
     */
    public static class ShareResult {

        private String url;
        private String title;
        private String message;
        private String imageurl;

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
