/*
 * Carries a reply with a message, a string result code and a list of BillItem records. Each
 * BillItem is a flat set of string fields for one bill entry, stored exactly as set and returned
 * unchanged. No field is parsed, validated or derived, so every conversion is left to callers.
 */
package com.norletor.babasuper_driver.bean;

import java.util.List;

public class BillListResponse {


    private String msg;
    private String resultCode;
    /**
     * Keeps the list reference passed to setResult without copying it; it is null until set, so
     * callers iterating it must guard against null as well as an empty list.
     */
    private List<BillItem> result;

    public String getMsg() {
        return msg;
    }

    public List<BillItem> getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(List<BillItem> result) {
        this.result = result;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public static class BillItem {

        private String appbillId;
        private String financeBillType;
        private String merchantId;
        /**
         * Kept as text, so any date ordering or formatting must be done by callers.
         */
        private String orderTime;
        /**
         * Amount kept as a String, so arithmetic or sorting on it needs an explicit numeric parse,
         * which can fail on malformed text.
         */
        private String totalAmount;
        private String tradeNo;
        private String tradeTypeName;

        public String getAppbillId() {
            return appbillId;
        }

        public String getFinanceBillType() {
            return financeBillType;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getTradeNo() {
            return tradeNo;
        }

        public String getTradeTypeName() {
            return tradeTypeName;
        }

        public void setAppbillId(String appbillId) {
            this.appbillId = appbillId;
        }

        public void setFinanceBillType(String financeBillType) {
            this.financeBillType = financeBillType;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setTradeNo(String tradeNo) {
            this.tradeNo = tradeNo;
        }

        public void setTradeTypeName(String tradeTypeName) {
            this.tradeTypeName = tradeTypeName;
        }
    }


}
