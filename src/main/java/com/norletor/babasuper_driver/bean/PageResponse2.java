/*
 * Holds a paged reply whose data is a single BillStatus rather than a list, alongside code, msg,
 * queryType, extra and four int paging values. Nothing here computes or checks the paging numbers
 * against each other, so pageCount, count, pageSize and currentPage hold exactly what was set.
 */
package com.norletor.babasuper_driver.bean;

public class PageResponse2 {

    private String code;
    private BillStatus data;
    /**
     * The int paging fields default to 0, so an unset field and a real 0 read the same.
     */
    private int count;
    private String msg;
    private String queryType;
    private int pageSize;
    private String extra;
    private int currentPage;
    private int pageCount;

    public String getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * Returns null until setData runs; read its fields only after a null check.
     */
    public BillStatus getData() {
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

    public void setData(BillStatus data) {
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

    /**
     * userId is an int and reads 0 when unset; isFinishedBill and payed are Strings, so callers
     * compare them with equals and must allow null.
     */
    public static class BillStatus {

        private String isFinishedBill;
        private int userId;
        private String payed;

        public String getIsFinishedBill() {
            return isFinishedBill;
        }

        public String getPayed() {
            return payed;
        }

        public int getUserId() {
            return userId;
        }

        public void setIsFinishedBill(String isFinishedBill) {
            this.isFinishedBill = isFinishedBill;
        }

        public void setPayed(String payed) {
            this.payed = payed;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
