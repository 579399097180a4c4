/*
 * Carries a reply with a message, a string result code and a list of ComplaintItem entries, each
 * pairing an id and a user type with a text. Besides the values it is given, each item keeps a
 * boolean flag that starts false and changes only through setCkecked.
 */
package com.norletor.babasuper_driver.bean;

import java.util.List;

/**
 * 功能描述：申诉原因列表
 */
public class ComplaintListResponse {

    private String msg;
    private String resultCode;
    private List<ComplaintItem> result;

    public String getMsg() {
        return msg;
    }

    public List<ComplaintItem> getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(List<ComplaintItem> result) {
        this.result = result;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public static class ComplaintItem {

        private String complaintReson;
        /**
         * Primitive int, so an item whose id was never set reads as 0.
         */
        private int id;
        private String usertype;

        /**
         * Starts false for every new item; its accessor pair is isCkecked and setCkecked rather
         * than the usual get form.
         */
        private boolean isCkecked;

        public String getComplaintReson() {
            return complaintReson;
        }

        public int getId() {
            return id;
        }

        public String getUsertype() {
            return usertype;
        }

        public boolean isCkecked() {
            return isCkecked;
        }

        public void setCkecked(boolean isCkecked) {
            this.isCkecked = isCkecked;
        }

        public void setComplaintReson(String complaintReson) {
            this.complaintReson = complaintReson;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setUsertype(String usertype) {
            this.usertype = usertype;
        }
    }

}
