/*
 * Holds a response made of a message, a result code and a list of MessageItem entries. Each entry
 * stores content, status and user type as text, an int id, two long timestamps and a user id typed
 * as Object. Every value is stored and returned exactly as given.
 */
package com.norletor.babasuper_driver.bean;

import java.util.List;

public class MessageListResponse {

    private String msg;
    private String resultCode;
    /**
     * setResult stores the list by reference, not as a copy. The field may be null, which differs
     * from an empty list for any caller that iterates it.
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

        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        /**
         * Because userid is typed Object, any value can be stored. A caller must check its runtime
         * type before casting, or the cast throws ClassCastException.
         */
        public Object getUserid() {
            return userid;
        }

        public void setUserid(Object userid) {
            this.userid = userid;
        }

        /**
         * These fields are declared after the accessors, which does not affect behavior.
         * createTime and updateTime default to 0 when unset, and nothing keeps updateTime at or
         * after createTime.
         */
        private long createTime;

        private int id;
        private String status;
        private long updateTime;
        private String userType;
        private Object userid;
    }
}
