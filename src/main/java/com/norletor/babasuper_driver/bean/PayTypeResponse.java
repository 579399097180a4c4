/*
 * Holds a page of payment-type entries with paging counters, a code and a message; PayType adds a
 * selection flag reached through a boolean accessor pair. All values are stored and returned
 * unchanged.
 */
package com.norletor.babasuper_driver.bean;

import java.util.List;

/**
 * @Description 支付方式的请求结果
 */
public class PayTypeResponse {

    private String code;
    private int count;
    private int currentPage;
    /**
     * getData returns this same List, so changes made to its entries, such as calling setSelect on
     * one, are seen by every holder of this response.
     */
    private List<PayType> data;
    /**
     * Typed Object, unlike code, so whatever value is set is returned as is, and a reader must
     * check its type before casting.
     */
    private Object msg;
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

    public List<PayType> getData() {
        return data;
    }

    public Object getMsg() {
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

    public void setData(List<PayType> data) {
        this.data = data;
    }

    public void setMsg(Object msg) {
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
     * 支付方式实体
     */
    public static class PayType {

        private String code;
        /**
         * A String, not a boolean; a check on it compares text, and an unset value is null.
         */
        private String fastPay;
        private String icon;
        /**
         * Primitive int, 0 when unset.
         */
        private int id;
        /**
         * Defaults to false. Its accessors are isSelect and setSelect, so bean-style tools name
         * the property select while field-based tools see isSelect.
         */
        private boolean isSelect;
        private String minIcon;
        private String name;

        public String getCode() {
            return code;
        }

        public String getFastPay() {
            return fastPay;
        }

        public String getIcon() {
            return icon;
        }

        public int getId() {
            return id;
        }

        public String getMinIcon() {
            return minIcon;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setFastPay(String fastPay) {
            this.fastPay = fastPay;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMinIcon(String minIcon) {
            this.minIcon = minIcon;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
