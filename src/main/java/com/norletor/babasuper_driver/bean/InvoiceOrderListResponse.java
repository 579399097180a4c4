/*
 * Holds a list of invoice order records plus a message and a result code, with the list exposed as
 * the same reference that was set. Each InvoiceOrder mixes String, int and Object fields. The
 * Object-typed ones accept any value, so code reading them must test the runtime type before
 * casting. Nothing here sorts, filters or copies the list, and both classes have only getters and
 * setters.
 */
package com.norletor.babasuper_driver.bean;

import java.util.List;

/**
 * 发票列表
 */

public class InvoiceOrderListResponse {

    private String msg;
    /**
     * Stored by reference: changes the caller makes after setResult, or to the list returned by
     * getResult, are seen through this object. It is null when never set, which differs from an
     * empty list, so test for null before iterating.
     */
    private List<InvoiceOrder> result;
    private String resultCode;

    public String getMsg() {
        return msg;
    }

    public List<InvoiceOrder> getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(List<InvoiceOrder> result) {
        this.result = result;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public static class InvoiceOrder {

        /**
         * createtime is a String, unlike the long timestamps in the other beans of this package,
         * so it cannot be compared or ordered numerically without parsing.
         */
        private String createtime;
        private String expenseoftaxation;
        /**
         * expressdeliveryname, expressdeliveryno, mobile and recevename are declared Object, so
         * their getters may return any type or null. A cast to String throws ClassCastException if
         * another type was stored.
         */
        private Object expressdeliveryname;
        private Object expressdeliveryno;
        /**
         * freighttotalmoney and expenseoftaxation are Strings, so any sum or comparison of amounts
         * needs parsing first.
         */
        private String freighttotalmoney;
        /**
         * id is the only int in this record and reads 0 when unset, while userId is kept as a
         * String.
         */
        private int id;
        private Object mobile;
        private String openreceipt;
        private String orderNo;
        private String receiptcompanyname;
        private String receiptsendaddress;
        private Object recevename;
        /**
         * status is free text; this class enforces no set of allowed values.
         */
        private String status;
        private String userId;

        public String getCreatetime() {
            return createtime;
        }

        public String getExpenseoftaxation() {
            return expenseoftaxation;
        }

        public Object getExpressdeliveryname() {
            return expressdeliveryname;
        }

        public Object getExpressdeliveryno() {
            return expressdeliveryno;
        }

        public String getFreighttotalmoney() {
            return freighttotalmoney;
        }

        public int getId() {
            return id;
        }

        public Object getMobile() {
            return mobile;
        }

        public String getOpenreceipt() {
            return openreceipt;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getReceiptcompanyname() {
            return receiptcompanyname;
        }

        public String getReceiptsendaddress() {
            return receiptsendaddress;
        }

        public Object getRecevename() {
            return recevename;
        }

        public String getStatus() {
            return status;
        }

        public String getUserId() {
            return userId;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setExpenseoftaxation(String expenseoftaxation) {
            this.expenseoftaxation = expenseoftaxation;
        }

        public void setExpressdeliveryname(Object expressdeliveryname) {
            this.expressdeliveryname = expressdeliveryname;
        }

        public void setExpressdeliveryno(Object expressdeliveryno) {
            this.expressdeliveryno = expressdeliveryno;
        }

        public void setFreighttotalmoney(String freighttotalmoney) {
            this.freighttotalmoney = freighttotalmoney;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMobile(Object mobile) {
            this.mobile = mobile;
        }

        public void setOpenreceipt(String openreceipt) {
            this.openreceipt = openreceipt;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setReceiptcompanyname(String receiptcompanyname) {
            this.receiptcompanyname = receiptcompanyname;
        }

        public void setReceiptsendaddress(String receiptsendaddress) {
            this.receiptsendaddress = receiptsendaddress;
        }

        public void setRecevename(Object recevename) {
            this.recevename = recevename;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
