/*
 * Wraps an invoice query reply: msg and resultCode beside one InvoiceRecord. InvoiceRecord is a
 * flat record of one invoice, with amounts, timestamps, delivery details and flags all stored as
 * strings, and only id and userId as ints. The accessors store and return values unchanged, so any
 * parsing, trimming or validation happens in the caller.
 */
package com.norletor.babasuper_driver.bean;

public class InvoiceResponse {

    private String msg;
    /**
     * A single record, not a list, and null until setResult runs, so chained calls like
     * getResult().getOrderNo() need a null check first.
     */
    private InvoiceRecord result;
    private String resultCode;

    public String getMsg() {
        return msg;
    }

    public InvoiceRecord getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(InvoiceRecord result) {
        this.result = result;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public static class InvoiceRecord {

        /**
         * A raw string; no date format is enforced on it.
         */
        private String createtime;
        /**
         * Amounts such as this one and freighttotalmoney are strings, so summing them needs both
         * parsed to numbers first, and a null or non-numeric value makes a parse such as new
         * BigDecimal(value) throw.
         */
        private String expenseoftaxation;
        private String expressdeliveryname;
        private String expressdeliveryno;
        private String freighttotalmoney;
        /**
         * id and userId read as 0 when never set, so 0 is indistinguishable from an absent value.
         */
        private int id;
        private String mobile;
        private String noorder;
        /**
         * openreceipt and noorder accept any string, including empty or null; no allowed set of
         * values is checked here.
         */
        private String openreceipt;
        private String orderNo;
        private String receiptcompanyname;
        private String receiptsendaddress;
        private String recevename;
        /**
         * status is likewise a free string, so comparisons against it should guard against null,
         * for example by calling equals on the constant side.
         */
        private String status ;
        private int userId;

        public String getCreatetime() {
            return createtime;
        }

        public String getExpenseoftaxation() {
            return expenseoftaxation;
        }

        public String getExpressdeliveryname() {
            return expressdeliveryname;
        }

        public String getExpressdeliveryno() {
            return expressdeliveryno;
        }

        public String getFreighttotalmoney() {
            return freighttotalmoney;
        }

        public int getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNoorder() {
            return noorder;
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

        public String getRecevename() {
            return recevename;
        }

        public String getStatus() {
            return status;
        }

        public int getUserId() {
            return userId;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setExpenseoftaxation(String expenseoftaxation) {
            this.expenseoftaxation = expenseoftaxation;
        }

        public void setExpressdeliveryname(String expressdeliveryname) {
            this.expressdeliveryname = expressdeliveryname;
        }

        public void setExpressdeliveryno(String expressdeliveryno) {
            this.expressdeliveryno = expressdeliveryno;
        }

        public void setFreighttotalmoney(String freighttotalmoney) {
            this.freighttotalmoney = freighttotalmoney;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setNoorder(String noorder) {
            this.noorder = noorder;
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

        public void setRecevename(String recevename) {
            this.recevename = recevename;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
