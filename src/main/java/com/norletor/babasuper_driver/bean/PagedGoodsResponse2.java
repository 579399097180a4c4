/*
 * Holds a paged list of browse records: msg, resultCode, an item count, a page count and a list of
 * BrowseGoodsItem. Each BrowseGoodsItem keeps every value as a String with no defaults, including
 * ids, counts, dates and flags, so each getter returns null until its setter runs. Unlike
 * GoodsItem, these items are not Serializable and carry no coordinates or selection flag.
 */
package com.norletor.babasuper_driver.bean;

import java.util.List;

public class PagedGoodsResponse2 {

    private String msg;
    private String resultCode;
    /**
     * count and pageCount are plain ints that default to 0 and are not tied together; a loop
     * bounded by an unset pageCount runs zero times.
     */
    private int count;
    private int pageCount;
    /**
     * getResult returns this list itself, and it is null until setResult is called.
     */
    private List<BrowseGoodsItem> result;

    public int getCount() {
        return count;
    }

    public String getMsg() {
        return msg;
    }

    public int getPageCount() {
        return pageCount;
    }

    public List<BrowseGoodsItem> getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setResult(List<BrowseGoodsItem> result) {
        this.result = result;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

 

    /**
     * Not Serializable, so Java serialization of a BrowseGoodsItem throws
     * NotSerializableException; all its fields are Strings.
     */
    public static class BrowseGoodsItem {

        private String timeQuantumCn;
        private String mobile;
        private String userEndDistance;
        private String endAddressCity;
        private String hopeFreight;
        /**
         * goodsId is a String here while GoodsItem uses an int id; Integer.parseInt("123") gives
         * 123, and a value beyond int range or with non-digits throws NumberFormatException.
         */
        private String goodsId;
        private String goodsBulk;
        private String transportType;
        private String relativeDate;
        private String goodsStartDate;
        private String startAddressArea;
        private String startAddressCity;
        private String endAddressProvince;
        private String vehicleType;
        private String endAddressArea;
        /**
         * dealCount and contactsCount are text; parse them before comparing, since
         * "9".compareTo("10") is positive and would sort 9 after 10.
         */
        private String dealCount;
        /**
         * browseTime, goodsStartDate and relativeDate are stored as given; no date parsing or
         * validation happens here.
         */
        private String browseTime;
        private String goodsStatus;
        private String vehicleLength;
        private String contactsCount;
        /**
         * The image URL field here is named avotoUrl, while GoodsItem uses avatorurl, so code
         * copying values between the two classes must map it by hand.
         */
        private String avotoUrl;
        private String startAddressProvince;
        private String realName;
        private String goodsTypeName;
        private String goodsTraffic;
        /**
         * isVip is a String, so a flag test needs equals on the expected text plus a null check.
         */
        private String isVip;
        private String vipSourceCode;

        public String getAvotoUrl() {
            return avotoUrl;
        }

        public String getBrowseTime() {
            return browseTime;
        }

        public String getContactsCount() {
            return contactsCount;
        }

        public String getDealCount() {
            return dealCount;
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

        public String getGoodsBulk() {
            return goodsBulk;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsStartDate() {
            return goodsStartDate;
        }

        public String getGoodsStatus() {
            return goodsStatus;
        }

        public String getGoodsTraffic() {
            return goodsTraffic;
        }

        public String getGoodsTypeName() {
            return goodsTypeName;
        }

        /**
         * Returns the stored text without parsing, so any arithmetic on it belongs to the caller.
         */
        public String getHopeFreight() {
            return hopeFreight;
        }

        public String getIsVip() {
            return isVip;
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

        public String getTimeQuantumCn() {
            return timeQuantumCn;
        }

        public String getTransportType() {
            return transportType;
        }

        public String getUserEndDistance() {
            return userEndDistance;
        }

        public String getVehicleLength() {
            return vehicleLength;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        public String getVipSourceCode() {
            return vipSourceCode;
        }

        public void setAvotoUrl(String avotoUrl) {
            this.avotoUrl = avotoUrl;
        }

        public void setBrowseTime(String browseTime) {
            this.browseTime = browseTime;
        }

        public void setContactsCount(String contactsCount) {
            this.contactsCount = contactsCount;
        }

        public void setDealCount(String dealCount) {
            this.dealCount = dealCount;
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

        public void setGoodsBulk(String goodsBulk) {
            this.goodsBulk = goodsBulk;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsStartDate(String goodsStartDate) {
            this.goodsStartDate = goodsStartDate;
        }

        public void setGoodsStatus(String goodsStatus) {
            this.goodsStatus = goodsStatus;
        }

        public void setGoodsTraffic(String goodsTraffic) {
            this.goodsTraffic = goodsTraffic;
        }

        public void setGoodsTypeName(String goodsTypeName) {
            this.goodsTypeName = goodsTypeName;
        }

        public void setHopeFreight(String hopeFreight) {
            this.hopeFreight = hopeFreight;
        }

        /**
         * Stores any text, including null or an empty string, with no check.
         */
        public void setIsVip(String isVip) {
            this.isVip = isVip;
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

        public void setTimeQuantumCn(String timeQuantumCn) {
            this.timeQuantumCn = timeQuantumCn;
        }

        public void setTransportType(String transportType) {
            this.transportType = transportType;
        }

        public void setUserEndDistance(String userEndDistance) {
            this.userEndDistance = userEndDistance;
        }

        public void setVehicleLength(String vehicleLength) {
            this.vehicleLength = vehicleLength;
        }

        public void setVehicleType(String vehicleType) {
            this.vehicleType = vehicleType;
        }

        /**
         * Like every setter here it assigns directly with no check, so the item holds exactly what
         * was passed.
         */
        public void setVipSourceCode(String vipSourceCode) {
            this.vipSourceCode = vipSourceCode;
        }
    }
}
