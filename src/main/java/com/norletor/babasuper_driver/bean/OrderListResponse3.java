/*
 * Holds a list-style response: msg and resultCode strings plus a List of OrderInfo entries, each
 * field exposed through a getter and setter pair. OrderInfo flattens one entry into twenty-one
 * string fields covering identifiers, start and end address parts, money amounts, status and type
 * codes and user details. No method computes, validates or converts anything, and every field is
 * null until set. The list is neither copied nor wrapped, so the reference passed to setResult is
 * the one getResult returns, and changes made through either are shared.
 */
package com.norletor.babasuper_driver.bean;

import java.util.List;

public class OrderListResponse3 {

    private String msg;
    /**
     * Status text kept as a string. Nothing in this class tells success from failure, so callers
     * decide which values count as success.
     */
    private String resultCode;
    /**
     * Null until set, which is distinct from an empty list, so code iterating it must handle both
     * cases.
     */
    private List<OrderInfo> result;

    public String getMsg() {
        return msg;
    }

    public String getResultCode() {
        return resultCode;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries changes this
     * response's contents.
     */
    public List<OrderInfo> getResult() {
        return result;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up through getResult.
     */
    public void setResult(List<OrderInfo> result) {
        this.result = result;
    }

    /**
     * Static nested class, so entries can be created and filled without an outer response
     * instance.
     */
    public static class OrderInfo {

        private String driverId;
        private String endAddressArea;
        private String endAddressCity;
        private String endAddressProvince;
        /**
         * Money fields are strings, so totals or sums need parsing by the caller, which fails on
         * null or non-numeric text. A value such as "12.50" must be converted, for example to
         * BigDecimal, before any arithmetic.
         */
        private String freightcollectedmoney;
        private String freighttotalmoney;
        private String freighttype;
        private String informationmoney;
        private String mobile;
        /**
         * Creation time is stored as raw text with no format enforced here, so sorting on it
         * compares characters rather than instants unless the caller parses it first.
         */
        private String orderCreateTime;
        private String orderNo;
        /**
         * Status and type codes are free strings with no enum or check, so whatever value the
         * source supplies is kept as is.
         */
        private String orderStatus;
        private String orderType;
        private String startAddressArea;
        private String startAddressCity;
        private String startAddressProvince;
        /**
         * Distance is text as well, so comparing two distances as strings orders them character by
         * character: "9" sorts after "10" because '9' is greater than '1'.
         */
        private String startEndDistance;
        private String userId;
        private String userName;
        private String userType;
        private String vipSourceCode;

        public String getDriverId() {
            return driverId;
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

        public String getFreightcollectedmoney() {
            return freightcollectedmoney;
        }

        public String getFreighttotalmoney() {
            return freighttotalmoney;
        }

        public String getFreighttype() {
            return freighttype;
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

        public String getVipSourceCode() {
            return vipSourceCode;
        }

        /**
         * Each setter assigns the argument directly and accepts null or empty strings without any
         * check.
         */
        public void setDriverId(String driverId) {
            this.driverId = driverId;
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

        public void setFreightcollectedmoney(String freightcollectedmoney) {
            this.freightcollectedmoney = freightcollectedmoney;
        }

        public void setFreighttotalmoney(String freighttotalmoney) {
            this.freighttotalmoney = freighttotalmoney;
        }

        public void setFreighttype(String freighttype) {
            this.freighttype = freighttype;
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

        public void setVipSourceCode(String vipSourceCode) {
            this.vipSourceCode = vipSourceCode;
        }
    }
}
