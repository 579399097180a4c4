/*
 * Models a paged reply: a code, message and extra text, four paging ints and a query type, plus
 * one IntegralData payload. IntegralData pairs an int total with a list of IntegralDetail rows of
 * mostly string fields. All three classes implement Serializable, so a whole response can go
 * through Java object serialization as long as the list instance is serializable too. The paging
 * numbers are stored as given and never checked against each other or the list size.
 */
package com.norletor.babasuper_driver.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 功能描述：司机积分
 */
public class IntegralResponse implements Serializable {
    /**
     * With no serialVersionUID declared in any of the three classes, the identifier is computed
     * from the class structure, so adding or removing fields breaks reading of previously
     * serialized instances.
     */
    private String code;
    /**
     * The paging ints default to 0 and pageCount is not derived from count and pageSize: for count
     * 45 and pageSize 10, a caller wanting 5 pages must compute (45 + 10 - 1) / 10 itself or rely
     * on the stored value.
     */
    private int count;
    private int currentPage;
    /**
     * Null until setData is called; the detail rows are reachable only through this object.
     */
    private IntegralData data;
    private String extra;
    private String msg;
    private int pageCount;
    private int pageSize;
    private String queryType;

    public String getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public IntegralData getData() {
        return data;
    }

    public String getExtra() {
        return extra;
    }

    public String getMsg() {
        return msg;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getQueryType() {
        return queryType;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setData(IntegralData data) {
        this.data = data;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public static class IntegralData implements Serializable {
        /**
         * Null until set; the list reference is kept without copying, so later changes to the
         * caller's list show through.
         */
        private List<IntegralDetail> integralDetail;
        /**
         * An int here, while each IntegralDetail keeps its own totalIntegral as a String, so
         * comparing the two needs a numeric parse.
         */
        private int totalIntegral;

        public List<IntegralDetail> getIntegralDetail() {
            return integralDetail;
        }

        public int getTotalIntegral() {
            return totalIntegral;
        }

        public void setIntegralDetail(List<IntegralDetail> integralDetail) {
            this.integralDetail = integralDetail;
        }

        public void setTotalIntegral(int totalIntegral) {
            this.totalIntegral = totalIntegral;
        }

        /**
         * Static nested inside IntegralData and Serializable itself, which object serialization
         * requires of every element held in the list.
         */
        public static class IntegralDetail implements Serializable {
            /**
             * addfintegral, rank and totalIntegral are Strings, so no numeric format is enforced
             * and callers must parse them.
             */
            private String addfintegral;
            private String avoteUrl;
            private String createTime;
            /**
             * The only numeric field in a row; it reads 0 when never set.
             */
            private int id;
            private String integralContent;
            private String mobile;
            private String rank;
            private String registerTime;
            private String registerUserId;
            private String totalIntegral;
            private String userId;
            private String userName;
            private String userType;

            public String getAddfintegral() {
                return addfintegral;
            }

            public String getAvoteUrl() {
                return avoteUrl;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getId() {
                return id;
            }

            public String getIntegralContent() {
                return integralContent;
            }

            public String getMobile() {
                return mobile;
            }

            public String getRank() {
                return rank;
            }

            public String getRegisterTime() {
                return registerTime;
            }

            public String getRegisterUserId() {
                return registerUserId;
            }

            public String getTotalIntegral() {
                return totalIntegral;
            }

            public String getUserId() {
                return userId;
            }

            public String getUserName() {
                return userName;
            }

            public String getUserType() {
                return userType;
            }

            public void setAddfintegral(String addfintegral) {
                this.addfintegral = addfintegral;
            }

            public void setAvoteUrl(String avoteUrl) {
                this.avoteUrl = avoteUrl;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIntegralContent(String integralContent) {
                this.integralContent = integralContent;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setRank(String rank) {
                this.rank = rank;
            }

            public void setRegisterTime(String registerTime) {
                this.registerTime = registerTime;
            }

            public void setRegisterUserId(String registerUserId) {
                this.registerUserId = registerUserId;
            }

            public void setTotalIntegral(String totalIntegral) {
                this.totalIntegral = totalIntegral;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setUserType(String userType) {
                this.userType = userType;
            }
        }
    }

}
