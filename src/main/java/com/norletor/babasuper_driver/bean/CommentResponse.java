/*
 * Holds a parsed comment-listing reply made of a message, a result code and a CommentResult. The
 * CommentResult carries an average level string, a list of per-category counts and a list of
 * individual CommentItem entries. The classes only store values and never check, convert or link
 * them, so each value keeps exactly the type declared here. A reader goes from the response to
 * getResult() and then to its two lists, and any of these can be null when never set.
 */
package com.norletor.babasuper_driver.bean;

import java.util.List;

/**
 * Top-level wrapper whose msg and resultCode are plain strings, so any success test has to compare
 * text with equals rather than ==.
 */
public class CommentResponse {

    private String msg;
    /**
     * The payload sits one level down: from this object go to CommentResult, then to its lists.
     */
    private CommentResult result;
    private String resultCode;

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the stored object itself, or null if setResult was never called, so check before
     * reading its lists.
     */
    public CommentResult getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(CommentResult result) {
        this.result = result;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * All three members start as null, so a consumer must handle a missing average or a missing
     * list before iterating.
     */
    public static class CommentResult {

        /**
         * Kept as a String: to average or compare it, parse it first, e.g.
         * Double.parseDouble("4.5") gives 4.5, while a non-numeric value throws
         * NumberFormatException.
         */
        private String avg_comments_level;
        /**
         * The field and its accessors use the name exactly as written here; renaming any of them
         * changes the name seen by code that matches members by name.
         */
        private List<CommentCategory> userCommentCateglory;
        private List<CommentItem> userComment;

        public String getAvg_comments_level() {
            return avg_comments_level;
        }

        public List<CommentItem> getUserComment() {
            return userComment;
        }

        public List<CommentCategory> getUserCommentCateglory() {
            return userCommentCateglory;
        }

        public void setAvg_comments_level(String avg_comments_level) {
            this.avg_comments_level = avg_comments_level;
        }

        public void setUserComment(List<CommentItem> userComment) {
            this.userComment = userComment;
        }

        public void setUserCommentCateglory(List<CommentCategory> userCommentCateglory) {
            this.userCommentCateglory = userCommentCateglory;
        }

        /**
         * One category row whose num is text, so sorting rows by it puts "10" before "9"; parse
         * with Integer.parseInt to order numerically.
         */
        public static class CommentCategory {

            private String num;
            private String typename;

            public String getNum() {
                return num;
            }

            public String getTypename() {
                return typename;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public void setTypename(String typename) {
                this.typename = typename;
            }
        }

        /**
         * One comment entry: byUserId and userId are int, so an unset value reads as 0 and cannot
         * be told from a real 0, while the String fields start as null.
         */
        public static class CommentItem {

            private String commentsLevel;
            private String orderNo;
            private String createTime;
            private String commentsCateglory;
            private int byUserId;
            private String userName;
            private int userId;
            private String commentsContent;

            public int getByUserId() {
                return byUserId;
            }

            /**
             * Returns commentType, which is declared at the end of the class; Java lets members
             * refer to fields declared later, so that position has no effect.
             */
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

            public String getCreateTime() {
                return createTime;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public int getUserId() {
                return userId;
            }

            public String getUserName() {
                return userName;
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

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            /**
             * Backing field for getCommentType and setCommentType; unlike the other fields it sits
             * after the accessors, but it behaves the same.
             */
            private String commentType;

        }
    }
}
