/*
 * Holds a paged response: a code, a message, an extra text field, a query type, four int paging
 * counters and a single QrcodeData that carries two strings. Every accessor only reads or replaces
 * one field, and nothing checks or derives the counters.
 */
package com.norletor.babasuper_driver.bean;

public class PageResponse {

    private String extra;
    /**
     * A single object rather than a list, and null until setData is called.
     */
    private QrcodeData data;
    private String code;
    private String msg;
    /**
     * pageSize, pageCount, currentPage and count are stored independently and default to 0. For
     * example, count 45 with pageSize 10 would mean 5 pages, but pageCount only holds whatever
     * setPageCount received.
     */
    private int pageSize;
    private int pageCount;
    private int currentPage;
    private int count;
    private String queryType;

    public String getExtra() {
        return extra;
    }

    public QrcodeData getData() {
        return data;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getCount() {
        return count;
    }

    public String getQueryType() {
        return queryType;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setData(QrcodeData data) {
        this.data = data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public static class QrcodeData {

        private String saveQrcode;
        private String showQrcode;

        public String getSaveQrcode() {
            return saveQrcode;
        }

        public String getShowQrcode() {
            return showQrcode;
        }

        public void setSaveQrcode(String saveQrcode) {
            this.saveQrcode = saveQrcode;
        }

        public void setShowQrcode(String showQrcode) {
            this.showQrcode = showQrcode;
        }
    }

}
