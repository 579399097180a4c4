/*
 * Holds a list reply made of a msg string, a resultCode string and a list of CommentItem entries.
 * Each entry carries two int ids, an order number and several comment text fields. Both classes
 * are plain holders: every setter stores its argument as given and every getter returns the stored
 * value, with no checks, copies or conversions. Callers must therefore test resultCode and handle
 * null themselves.
 */
package com.norletor.babasuper_driver.bean;

import java.util.List;

public class CommentListResponse {

    private String msg;
    /**
     * setResult keeps the caller's list reference, so later changes to that list show through
     * getResult. The field stays null until it is set.
     */
    private List<CommentItem> result;
    private String resultCode;

    public String getMsg() {
        return msg;
    }

    public List<CommentItem> getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(List<CommentItem> result) {
        this.result = result;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * This class is static nested, so entries can be built without an outer CommentListResponse
     * instance and then collected into the list passed to setResult.
     */
    public static class CommentItem {

        /**
         * The int ids default to 0 when never set, so an unset byUserId or userId reads the same
         * as an id of 0.
         */
        private int byUserId;
        /**
         * commentType, commentsCateglory and commentsLevel are plain text, and no set of allowed
         * values is enforced. Any comparison is a string comparison on exactly what was stored.
         */
        private String commentType;
        private String commentsCateglory;
        private String commentsContent;
        private String commentsLevel;
        private String orderNo;
        private int userId;

        public int getByUserId() {
            return byUserId;
        }

        public String getCommentType() {
            return commentType;
        }

        public String getCommentsCateglory() {
            return commentsCateglory;
        }

        public String getCommentsContent() {
            return commentsContent;
        }

        public String getCommentsLevel() {
            return commentsLevel;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public int getUserId() {
            return userId;
        }

        public void setByUserId(int byUserId) {
            this.byUserId = byUserId;
        }

        public void setCommentType(String commentType) {
            this.commentType = commentType;
        }

        public void setCommentsCateglory(String commentsCateglory) {
            this.commentsCateglory = commentsCateglory;
        }

        public void setCommentsContent(String commentsContent) {
            this.commentsContent = commentsContent;
        }

        public void setCommentsLevel(String commentsLevel) {
            this.commentsLevel = commentsLevel;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
