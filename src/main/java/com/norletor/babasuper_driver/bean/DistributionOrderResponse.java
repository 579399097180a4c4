/*
 * Wraps a reply with a message, a string result code and a list of DistributionOrder records. Each
 * record keeps ids, names and a creation time as strings and one price-like number as a double,
 * all stored exactly as set. Nothing here parses or checks values; callers read the list and its
 * items through the getters.
 */
package com.norletor.babasuper_driver.bean;

import java.util.List;

public class DistributionOrderResponse {


    private String msg;
    private String resultCode;
    /**
     * Null until setResult is called; the list passed in is kept by reference, not copied.
     */
    private List<DistributionOrder> result;

    public String getMsg() {
        return msg;
    }

    public List<DistributionOrder> getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(List<DistributionOrder> result) {
        this.result = result;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public static class DistributionOrder {

        /**
         * Plain text; no date type or format is enforced.
         */
        private String createTime;
        private String distributorOrderId;
        private String goodsItemId;
        private String goodsName;
        /**
         * The only numeric field; as a double it holds binary fractions, so adding 0.1 and 0.2
         * yields 0.30000000000000004, and totals shown to users need rounding.
         */
        private double ratioPrice;
        private String userId;
        private String userName;

        public String getCreateTime() {
            return createTime;
        }

        public String getDistributorOrderId() {
            return distributorOrderId;
        }

        public String getGoodsItemId() {
            return goodsItemId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public double getRatioPrice() {
            return ratioPrice;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDistributorOrderId(String distributorOrderId) {
            this.distributorOrderId = distributorOrderId;
        }

        public void setGoodsItemId(String goodsItemId) {
            this.goodsItemId = goodsItemId;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setRatioPrice(double ratioPrice) {
            this.ratioPrice = ratioPrice;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }


}
