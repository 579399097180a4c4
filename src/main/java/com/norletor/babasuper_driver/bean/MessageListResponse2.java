/*
 * Holds a reply's message and result code together with a list of items, each carrying one message
 * string.
 */
package com.norletor.babasuper_driver.bean;

import java.util.List;

public class MessageListResponse2 {

    private String msg;
    private String resultCode;
    /**
     * getResult hands back this same list object, so a change made by one caller is seen by every
     * later reader. The field is null until set.
     */
    private List<MessageItem> result;

    public String getMsg() {
        return msg;
    }

    public String getResultCode() {
        return resultCode;
    }

    public List<MessageItem> getResult() {
        return result;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResult(List<MessageItem> result) {
        this.result = result;
    }

    public static class MessageItem {

        private String message;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
