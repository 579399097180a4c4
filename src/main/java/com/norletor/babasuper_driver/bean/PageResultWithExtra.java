/*
 * Wraps a paged reply with code, message, extra text, query type and four paging ints around one
 * ShowStatusData payload that carries a single showStatus string. Values are stored and returned
 * unchanged with no checks.
 */
package com.norletor.babasuper_driver.bean;

public class PageResultWithExtra {
    private String extra;
    private String code;
    /**
     * Paging ints default to 0 and are not derived from one another, so callers use pageCount as
     * stored.
     */
    private int count;
    private int currentPage;
    /**
     * Null until setData is called, so reading showStatus needs a null check on this object first.
     */
    private ShowStatusData data;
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

    public ShowStatusData getData() {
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

    public void setData(ShowStatusData data) {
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

    public static class ShowStatusData{
        /**
         * A String, so any status test is a text comparison, and it is null when unset.
         */
        private String showStatus;

        public String getShowStatus() {
            return showStatus;
        }

        public void setShowStatus(String showStatus) {
            this.showStatus = showStatus;
        }
    }

}
