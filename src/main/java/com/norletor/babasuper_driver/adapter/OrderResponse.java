/*
 * Holds a response envelope with a message, a result code and one order record, plus the order
 * record's own fields. Both classes are plain holders: every field is private and is reached only
 * through a getter and setter pair that stores and returns the value unchanged, with no checks.
 * Money amounts, times, dates, distances and flags are all kept as strings; only the four
 * coordinates are doubles. Only the nested order class implements Serializable, so an order record
 * can travel through Java serialization, for example as an Android Intent extra, but the envelope
 * cannot.
 */
package com.norletor.babasuper_driver.adapter;

import java.io.Serializable;

/**
 * The envelope is not Serializable, so only its result field can be passed on that way.
 */
public class OrderResponse {
    private String msg;
    private OrderInfo result;
    /**
     * The result code is a string, so any check on it has to compare strings, not numbers.
     */
    private String resultCode;

    public String getMsg() {
        return msg;
    }

    public OrderInfo getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(OrderInfo result) {
        this.result = result;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }


    /**
     * No serialVersionUID is declared, so the JVM computes one from the class shape; adding,
     * removing or retyping a field changes it, and data serialized before the change then fails to
     * deserialize.
     */
    public static class OrderInfo implements Serializable{
        /**
         * Amount fields are strings, so any arithmetic has to parse them first, and a null or
         * non-numeric value has to be handled wherever they are parsed.
         */
        private String agentPayMoney;
        private String agnetPayMoneyTime;
        private String driverAvatorurl;
        private String driverId;
        private String driverIdCard;
        private String driverMobile;
        private String driverName;
        private String driverPayMoney;
        private String driverPayMoneyTime;
        private String endAddress;
        private String endAddressArea;
        private String endAddressCity;
        private String endAddressProvince;
        /**
         * The coordinate fields are primitive doubles that default to 0.0, so an unset coordinate
         * cannot be told apart from a real value of zero.
         */
        private double endLat;
        private double endLon;
        /**
         * Unset string fields stay null, and every getter here returns that null as is.
         */
        private String freighCharges;
        private String freightcollectedmoney;
        private String freighttotalmoney;
        private String freighttype;
        private String goodsAvatorurl;
        private String goodsBulk;
        private String goodsFreighType;
        private String goodsIdCard;
        private String goodsMobile;
        private String goodsName;
        private String goodsPayMoney;
        private String goodsPayMoneyTime;
        private String goodsRealseDate;
        private String goodsStartDate;
        private String goodsTraffic;
        private String goodsType;
        private String goodsTypeCode;
        private String goodsTypeName;
        private String informationmoney;
        /**
         * These flag-like fields are strings, not booleans, so tests on them have to use string
         * equality.
         */
        private String isAgentPayMargin;
        private String isComment;
        private String isDriverPayMargin;
        private String isGoodsPayMargin;
        private String isneedReceipt;
        private String orderCreateTime;
        private String orderNo;
        private String orderStatus;
        private String orderType;
        private String plateCode;
        private String relativeDate;
        private String releaseGoodsName;
        private String remark;
        private String startAddress;
        private String startAddressArea;
        private String startAddressCity;
        private String startAddressProvince;
        /**
         * The distance is kept as text, so sorting or comparing by it needs a numeric parse first.
         */
        private String startEndDistance;
        private double startLat;
        private double startLon;
        private String userId;
        private String vehicleLength;
        private String vehicleType;
        private String vipSourceCode;

        public String getAgentPayMoney() {
            return agentPayMoney;
        }

        public String getAgnetPayMoneyTime() {
            return agnetPayMoneyTime;
        }

        public String getDriverAvatorurl() {
            return driverAvatorurl;
        }

        public String getDriverId() {
            return driverId;
        }

        public String getDriverIdCard() {
            return driverIdCard;
        }

        public String getDriverMobile() {
            return driverMobile;
        }

        public String getDriverName() {
            return driverName;
        }

        public String getDriverPayMoney() {
            return driverPayMoney;
        }

        public String getDriverPayMoneyTime() {
            return driverPayMoneyTime;
        }

        public String getEndAddress() {
            return endAddress;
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

        /**
         * Returns 0.0 when no end latitude was ever set.
         */
        public double getEndLat() {
            return endLat;
        }

        public double getEndLon() {
            return endLon;
        }

        public String getFreighCharges() {
            return freighCharges;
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

        public String getGoodsAvatorurl() {
            return goodsAvatorurl;
        }

        public String getGoodsBulk() {
            return goodsBulk;
        }

        public String getGoodsFreighType() {
            return goodsFreighType;
        }

        public String getGoodsIdCard() {
            return goodsIdCard;
        }

        public String getGoodsMobile() {
            return goodsMobile;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsPayMoney() {
            return goodsPayMoney;
        }

        public String getGoodsPayMoneyTime() {
            return goodsPayMoneyTime;
        }

        public String getGoodsRealseDate() {
            return goodsRealseDate;
        }

        public String getGoodsStartDate() {
            return goodsStartDate;
        }

        public String getGoodsTraffic() {
            return goodsTraffic;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public String getGoodsTypeCode() {
            return goodsTypeCode;
        }

        public String getGoodsTypeName() {
            return goodsTypeName;
        }

        public String getInformationmoney() {
            return informationmoney;
        }

        public String getIsAgentPayMargin() {
            return isAgentPayMargin;
        }

        public String getIsComment() {
            return isComment;
        }

        public String getIsDriverPayMargin() {
            return isDriverPayMargin;
        }

        public String getIsGoodsPayMargin() {
            return isGoodsPayMargin;
        }

        public String getIsneedReceipt() {
            return isneedReceipt;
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

        public String getPlateCode() {
            return plateCode;
        }

        public String getRelativeDate() {
            return relativeDate;
        }

        public String getReleaseGoodsName() {
            return releaseGoodsName;
        }

        public String getRemark() {
            return remark;
        }

        public String getStartAddress() {
            return startAddress;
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

        /**
         * Returns 0.0 when no start latitude was ever set.
         */
        public double getStartLat() {
            return startLat;
        }

        public double getStartLon() {
            return startLon;
        }

        public String getUserId() {
            return userId;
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

        /**
         * Each setter stores exactly what it is given, null included, and leaves every other field
         * unchanged.
         */
        public void setAgentPayMoney(String agentPayMoney) {
            this.agentPayMoney = agentPayMoney;
        }

        public void setAgnetPayMoneyTime(String agnetPayMoneyTime) {
            this.agnetPayMoneyTime = agnetPayMoneyTime;
        }

        public void setDriverAvatorurl(String driverAvatorurl) {
            this.driverAvatorurl = driverAvatorurl;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public void setDriverIdCard(String driverIdCard) {
            this.driverIdCard = driverIdCard;
        }

        public void setDriverMobile(String driverMobile) {
            this.driverMobile = driverMobile;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public void setDriverPayMoney(String driverPayMoney) {
            this.driverPayMoney = driverPayMoney;
        }

        public void setDriverPayMoneyTime(String driverPayMoneyTime) {
            this.driverPayMoneyTime = driverPayMoneyTime;
        }

        public void setEndAddress(String endAddress) {
            this.endAddress = endAddress;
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

        /**
         * No range check is made, so any double, including NaN, is accepted as a latitude.
         */
        public void setEndLat(double endLat) {
            this.endLat = endLat;
        }

        public void setEndLon(double endLon) {
            this.endLon = endLon;
        }

        public void setFreighCharges(String freighCharges) {
            this.freighCharges = freighCharges;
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

        public void setGoodsAvatorurl(String goodsAvatorurl) {
            this.goodsAvatorurl = goodsAvatorurl;
        }

        public void setGoodsBulk(String goodsBulk) {
            this.goodsBulk = goodsBulk;
        }

        public void setGoodsFreighType(String goodsFreighType) {
            this.goodsFreighType = goodsFreighType;
        }

        public void setGoodsIdCard(String goodsIdCard) {
            this.goodsIdCard = goodsIdCard;
        }

        public void setGoodsMobile(String goodsMobile) {
            this.goodsMobile = goodsMobile;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsPayMoney(String goodsPayMoney) {
            this.goodsPayMoney = goodsPayMoney;
        }

        public void setGoodsPayMoneyTime(String goodsPayMoneyTime) {
            this.goodsPayMoneyTime = goodsPayMoneyTime;
        }

        public void setGoodsRealseDate(String goodsRealseDate) {
            this.goodsRealseDate = goodsRealseDate;
        }

        public void setGoodsStartDate(String goodsStartDate) {
            this.goodsStartDate = goodsStartDate;
        }

        public void setGoodsTraffic(String goodsTraffic) {
            this.goodsTraffic = goodsTraffic;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public void setGoodsTypeCode(String goodsTypeCode) {
            this.goodsTypeCode = goodsTypeCode;
        }

        public void setGoodsTypeName(String goodsTypeName) {
            this.goodsTypeName = goodsTypeName;
        }

        public void setInformationmoney(String informationmoney) {
            this.informationmoney = informationmoney;
        }

        public void setIsAgentPayMargin(String isAgentPayMargin) {
            this.isAgentPayMargin = isAgentPayMargin;
        }

        public void setIsComment(String isComment) {
            this.isComment = isComment;
        }

        public void setIsDriverPayMargin(String isDriverPayMargin) {
            this.isDriverPayMargin = isDriverPayMargin;
        }

        public void setIsGoodsPayMargin(String isGoodsPayMargin) {
            this.isGoodsPayMargin = isGoodsPayMargin;
        }

        public void setIsneedReceipt(String isneedReceipt) {
            this.isneedReceipt = isneedReceipt;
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

        public void setPlateCode(String plateCode) {
            this.plateCode = plateCode;
        }

        public void setRelativeDate(String relativeDate) {
            this.relativeDate = relativeDate;
        }

        public void setReleaseGoodsName(String releaseGoodsName) {
            this.releaseGoodsName = releaseGoodsName;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStartAddress(String startAddress) {
            this.startAddress = startAddress;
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

        /**
         * The same as the end coordinates: any double is stored without checking.
         */
        public void setStartLat(double startLat) {
            this.startLat = startLat;
        }

        public void setStartLon(double startLon) {
            this.startLon = startLon;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setVehicleLength(String vehicleLength) {
            this.vehicleLength = vehicleLength;
        }

        public void setVehicleType(String vehicleType) {
            this.vehicleType = vehicleType;
        }

        /**
         * This is the last field setter, and none of the setters check or change their value.
         */
        public void setVipSourceCode(String vipSourceCode) {
            this.vipSourceCode = vipSourceCode;
        }
    }

}
