/*
 * Holds one page of a listing reply: a message, a result code, two int counters and a list of
 * GoodsSummary records. Each record is a flat set of text fields for a goods entry, covering its
 * owner's contact data, its start and end places and its status. Values come in only through
 * setters and go out through getters, with nothing computed from anything else. count and
 * pageCount are therefore never checked against the size of the list.
 */
package com.norletor.babasuper_driver.bean;

import java.util.List;

public class PagedGoodsResponse {

    private String msg;
    private String resultCode;
    /**
     * count and pageCount are primitive ints, so a reply that never set them reads 0 for both.
     * Neither is derived from result, so a page holding 10 items still reports count 0 if count
     * was never set.
     */
    private int count;
    private int pageCount;
    /**
     * This may be null when unset. getResult returns this same list object, so a caller appending
     * to it changes the response's contents.
     */
    private List<GoodsSummary> result;

    public String getMsg() {
        return msg;
    }

    public String getResultCode() {
        return resultCode;
    }

    public int getCount() {
        return count;
    }

    public int getPageCount() {
        return pageCount;
    }

    public List<GoodsSummary> getResult() {
        return result;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setResult(List<GoodsSummary> result) {
        this.result = result;
    }

    /**
     * Every field is a String, goodsId and vehicleId included, so identifiers compare as text. For
     * example, "7" and "07" are different values.
     */
    public static class GoodsSummary {

        private String goodsId;
        private String type;
        private String userType;
        /**
         * goodsStatus, type and userType are free text, and the class fixes no allowed values for
         * them.
         */
        private String goodsStatus;
        private String realName;
        private String mobile;
        private String avotoUrl;
        private String vipSourceCode;
        private String startAddressProvince;
        private String startAddressCity;
        private String startAddressArea;
        private String endAddressProvince;
        private String endAddressCity;
        private String endAddressArea;
        /**
         * relativeDate is stored as given. No parsing happens, so any format passes through
         * unchanged.
         */
        private String relativeDate;
        private String vehicleId;

        /**
         * Getters hand back the stored String as it is, so an unset field reads null and callers
         * must guard before dereferencing.
         */
        public String getAvotoUrl() {
            return avotoUrl;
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

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsStatus() {
            return goodsStatus;
        }

        public String getMobile() {
            return mobile;
        }

        public String getRealName() {
            return realName;
        }

        public String getRelativeDate() {
            return relativeDate;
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

        public String getType() {
            return type;
        }

        public String getUserType() {
            return userType;
        }

        public String getVehicleId() {
            return vehicleId;
        }

        public String getVipSourceCode() {
            return vipSourceCode;
        }

        /**
         * Setters accept null and empty strings alike, and they overwrite the previous value
         * without checks.
         */
        public void setAvotoUrl(String avotoUrl) {
            this.avotoUrl = avotoUrl;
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

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsStatus(String goodsStatus) {
            this.goodsStatus = goodsStatus;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setRelativeDate(String relativeDate) {
            this.relativeDate = relativeDate;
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

        public void setType(String type) {
            this.type = type;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public void setVehicleId(String vehicleId) {
            this.vehicleId = vehicleId;
        }

        public void setVipSourceCode(String vipSourceCode) {
            this.vipSourceCode = vipSourceCode;
        }
    }
}
