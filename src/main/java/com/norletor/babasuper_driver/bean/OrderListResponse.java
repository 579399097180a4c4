/*
 * Holds an order list reply: msg, resultCode and a list of OrderItem entries. Each OrderItem
 * describes one order, with start and end locations split into province, city and area, several
 * freight money amounts, driver and user details, and status and type codes. Every field but id is
 * a String, so numeric and date values reach callers as text and must be parsed there. All members
 * are plain accessors with no checks, and unset objects stay null.
 */
package com.norletor.babasuper_driver.bean;

import java.util.List;

public class OrderListResponse {

    private String msg;

    /**
     * getResult hands back this same list reference, so callers that sort or filter it in place
     * change what this object holds. It is null, not empty, until setResult runs, so loops over it
     * need a null check.
     */
    private List<OrderItem> result;

    private String resultCode;

    public String getMsg() {
        return msg;
    }

    public List<OrderItem> getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(List<OrderItem> result) {
        this.result = result;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * Static nested, so instances stand on their own and can be built and placed into the list
     * without an OrderListResponse.
     */
    public static class OrderItem {

        /**
         * driverId and userId are strings although id is an int, so matching them against numeric
         * ids means converting one side first, e.g. String.valueOf(42) to compare with "42".
         */
        private String driverId;
        private String driverMobile;
        private String driverName;
        /**
         * Each end of the route is split across three strings for province, city and area that are
         * set independently, so any one may be null while the others are set.
         */
        private String endAddressArea;
        private String endAddressCity;
        private String endAddressProvince;
        /**
         * The freight amounts are strings and cannot be added directly: "30" + "20" with the +
         * operator gives "3020" rather than 50, so parse them first.
         */
        private String freightarrivedMoney;
        private String freightcollectedmoney;
        private String freighttotalmoney;
        private String freighttype;
        private int id;
        /**
         * Another amount held as a string with the same parsing need; no relation between it and
         * the freight amounts is enforced here.
         */
        private String informationmoney;
        private String mobile;
        /**
         * orderCreateTime and receiptdate are text, so sorting orders by them compares characters,
         * which matches time order only if every value shares one fixed-width format.
         */
        private String orderCreateTime;
        private String orderNo;
        /**
         * orderStatus and orderType accept any string, so code that branches on them must handle
         * values it does not expect.
         */
        private String orderStatus;
        private String orderType;
        private String receipt;
        private String receiptdate;
        private String startAddressArea;
        private String startAddressCity;
        private String startAddressProvince;
        /**
         * Also text with no unit attached here; numeric comparison needs parsing first.
         */
        private String startEndDistance;
        private String userId;
        private String userName;
        /**
         * Stored as given, with no fixed set of values enforced.
         */
        private String userType;

        public String getDriverId() {
            return driverId;
        }

        public String getDriverMobile() {
            return driverMobile;
        }

        public String getDriverName() {
            return driverName;
        }

        public String getEndAddressArea() {
            return endAddressArea;
        }

        public String getEndAddressCity() {
            return endAddressCity;
        }

        public String getEndAddressProvince() {
            return endAddressProvince;
        }

        public String getFreightarrivedMoney() {
            return freightarrivedMoney;
        }

        public String getFreightcollectedmoney() {
            return freightcollectedmoney;
        }

        public String getFreighttotalmoney() {
            return freighttotalmoney;
        }

        public String getFreighttype() {
            return freighttype;
        }

        public int getId() {
            return id;
        }

        public String getInformationmoney() {
            return informationmoney;
        }

        public String getMobile() {
            return mobile;
        }

        public String getOrderCreateTime() {
            return orderCreateTime;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getReceipt() {
            return receipt;
        }

        public String getReceiptdate() {
            return receiptdate;
        }

        public String getStartAddressArea() {
            return startAddressArea;
        }

        public String getStartAddressCity() {
            return startAddressCity;
        }

        public String getStartAddressProvince() {
            return startAddressProvince;
        }

        public String getStartEndDistance() {
            return startEndDistance;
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

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public void setDriverMobile(String driverMobile) {
            this.driverMobile = driverMobile;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public void setEndAddressArea(String endAddressArea) {
            this.endAddressArea = endAddressArea;
        }

        public void setEndAddressCity(String endAddressCity) {
            this.endAddressCity = endAddressCity;
        }

        public void setEndAddressProvince(String endAddressProvince) {
            this.endAddressProvince = endAddressProvince;
        }

        public void setFreightarrivedMoney(String freightarrivedMoney) {
            this.freightarrivedMoney = freightarrivedMoney;
        }

        public void setFreightcollectedmoney(String freightcollectedmoney) {
            this.freightcollectedmoney = freightcollectedmoney;
        }

        public void setFreighttotalmoney(String freighttotalmoney) {
            this.freighttotalmoney = freighttotalmoney;
        }

        public void setFreighttype(String freighttype) {
            this.freighttype = freighttype;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInformationmoney(String informationmoney) {
            this.informationmoney = informationmoney;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setOrderCreateTime(String orderCreateTime) {
            this.orderCreateTime = orderCreateTime;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public void setReceipt(String receipt) {
            this.receipt = receipt;
        }

        public void setReceiptdate(String receiptdate) {
            this.receiptdate = receiptdate;
        }

        public void setStartAddressArea(String startAddressArea) {
            this.startAddressArea = startAddressArea;
        }

        public void setStartAddressCity(String startAddressCity) {
            this.startAddressCity = startAddressCity;
        }

        public void setStartAddressProvince(String startAddressProvince) {
            this.startAddressProvince = startAddressProvince;
        }

        public void setStartEndDistance(String startEndDistance) {
            this.startEndDistance = startEndDistance;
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
