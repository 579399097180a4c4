/*
 * Carries a reply of a message, a result code and a list of OrderInfo records. Each record is a
 * flat set of fields for start and end places with coordinates, goods, invoice and receipt
 * options, contact data, vehicle length and type, and several status strings. Data only enters
 * through setters and leaves through the matching getters, and no method computes one field from
 * another. getResult returns the stored list itself, so that list is shared with whoever set it.
 */
package com.norletor.babasuper_driver.bean;

import java.util.List;

public class OrderListResponse2 {
    private String msg;
    private String resultCode;
    /**
     * This is null until setResult is called. An empty list and a missing one are different
     * states, and callers have to handle each.
     */
    private List<OrderInfo> result;

    public String getMsg() {
        return msg;
    }

    public String getResultCode() {
        return resultCode;
    }

    public List<OrderInfo> getResult() {
        return result;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResult(List<OrderInfo> result) {
        this.result = result;
    }

    /**
     * Field position does not affect access. goodsTypeCode and goodsTypeName are declared at the
     * bottom, after the accessors that use them, which Java permits for fields.
     */
    public static class OrderInfo {

        /**
         * Coordinates are primitive doubles, so a record whose coordinates were never set reads
         * 0.0 for both. That cannot be told apart from a real point at latitude 0 and longitude 0.
         */
        private double endLat;
        private double endLon;
        private String endAddress;// 终点
        private String endAddressArea;
        private String endAddressCity;
        private String endAddressProvince;
        /**
         * freighCharges, goodsBulk and goodsTraffic are Strings, not numbers. Any arithmetic on
         * them needs a parse step, which fails on empty or non-numeric text such as "".
         */
        private String freighCharges;
        private String freightType;
        private String goodsBulk;
        private String goodsName;
        private String goodsTraffic;


        private String idcard;
        private String avatorurl;

        /**
         * An unset id reads 0, so the value 0 cannot separate a missing id from one that really is
         * zero.
         */
        private int id;
        //发票地址
        private String invoicesAddress;
        //发票抬头
        private String invoicesTitle;
        //是否支付保证金
        private String isPayMargin;
        // 是否开发票
        private String isopenInvoices;

        /**
         * Option fields such as isneedReceipt, isPayMargin and isopenInvoices are kept as Strings.
         * The class fixes no allowed values for them, and a missing one is null rather than false.
         */
        private String isneedReceipt;

        /**
         * lockStatus, collectGoodStatus and invalid are free text. Nothing in the class links
         * them, so a record can hold any mix of values.
         */
        private String lockStatus;
        private String mobile;

        // 姓名
        private String realName;

        /**
         * relativeDate and goodsStartDate are Strings, so no date parsing or checking happens when
         * they are set. Their format is whatever the caller supplies.
         */
        private String relativeDate;
        private String remark;

        private String startAddress;//起点
        private String startAddressArea;
        private String startAddressCity;
        private String startAddressProvince;
        /**
         * startEndDistance is stored as given and is not derived from the start and end
         * coordinates. Updating the coordinates leaves it unchanged.
         */
        private String startEndDistance;
        private double startLat;
        private double startLon;
        /**
         * userId is a primitive int, unlike the String idcard and mobile, so it defaults to 0 when
         * absent.
         */
        private int userId;
        private String userType;
        /**
         * vehicleLength and vehicleType each sit beside a code field. Nothing here keeps a name in
         * step with its code, so setting one leaves the other as it was.
         */
        private String vehicleLength;//长度
        private String vehicleLengthCode;
        private String vehicleType;//车型
        private String vehicleTypeCode;
        private String score;
        private String route;
        private String collectGoodStatus;
        /**
         * resendNum accepts any int, negatives included, because its setter does no check. When
         * unset it reads 0.
         */
        private int resendNum;

        private String goodsStartDate;
        private String invalid;

        /**
         * Getters return the fields directly, with no copying and no substitute for null.
         */
        public String getAvatorurl() {
            return avatorurl;
        }

        public String getCollectGoodStatus() {
            return collectGoodStatus;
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

        public double getEndLat() {
            return endLat;
        }

        public double getEndLon() {
            return endLon;
        }

        public String getFreighCharges() {
            return freighCharges;
        }

        public String getFreightType() {
            return freightType;
        }

        public String getGoodsBulk() {
            return goodsBulk;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsStartDate() {
            return goodsStartDate;
        }

        public String getGoodsTraffic() {
            return goodsTraffic;
        }

        public String getGoodsTypeCode() {
            return goodsTypeCode;
        }

        public String getGoodsTypeName() {
            return goodsTypeName;
        }

        public int getId() {
            return id;
        }

        public String getIdcard() {
            return idcard;
        }

        public String getInvalid() {
            return invalid;
        }

        public String getInvoicesAddress() {
            return invoicesAddress;
        }

        public String getInvoicesTitle() {
            return invoicesTitle;
        }

        public String getIsPayMargin() {
            return isPayMargin;
        }

        public String getIsneedReceipt() {
            return isneedReceipt;
        }

        public String getIsopenInvoices() {
            return isopenInvoices;
        }

        public String getLockStatus() {
            return lockStatus;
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

        public String getRemark() {
            return remark;
        }

        public int getResendNum() {
            return resendNum;
        }

        public String getRoute() {
            return route;
        }

        public String getScore() {
            return score;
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

        public double getStartLat() {
            return startLat;
        }

        public double getStartLon() {
            return startLon;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserType() {
            return userType;
        }

        public String getVehicleLength() {
            return vehicleLength;
        }

        public String getVehicleLengthCode() {
            return vehicleLengthCode;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        public String getVehicleTypeCode() {
            return vehicleTypeCode;
        }

        /**
         * Setters assign without validation, and null is accepted for every String field.
         */
        public void setAvatorurl(String avatorurl) {
            this.avatorurl = avatorurl;
        }

        public void setCollectGoodStatus(String collectGoodStatus) {
            this.collectGoodStatus = collectGoodStatus;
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
         * Latitude and longitude are set by separate calls. Code reading the record between
         * setEndLat and setEndLon sees the new latitude with the old longitude.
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

        public void setFreightType(String freightType) {
            this.freightType = freightType;
        }

        public void setGoodsBulk(String goodsBulk) {
            this.goodsBulk = goodsBulk;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsStartDate(String goodsStartDate) {
            this.goodsStartDate = goodsStartDate;
        }

        public void setGoodsTraffic(String goodsTraffic) {
            this.goodsTraffic = goodsTraffic;
        }

        /**
         * These setters write fields declared at the bottom of the class. Moving those
         * declarations does not change behaviour.
         */
        public void setGoodsTypeCode(String goodsTypeCode) {
            this.goodsTypeCode = goodsTypeCode;
        }

        public void setGoodsTypeName(String goodsTypeName) {
            this.goodsTypeName = goodsTypeName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public void setInvalid(String invalid) {
            this.invalid = invalid;
        }

        public void setInvoicesAddress(String invoicesAddress) {
            this.invoicesAddress = invoicesAddress;
        }

        public void setInvoicesTitle(String invoicesTitle) {
            this.invoicesTitle = invoicesTitle;
        }

        public void setIsPayMargin(String isPayMargin) {
            this.isPayMargin = isPayMargin;
        }

        public void setIsneedReceipt(String isneedReceipt) {
            this.isneedReceipt = isneedReceipt;
        }

        public void setIsopenInvoices(String isopenInvoices) {
            this.isopenInvoices = isopenInvoices;
        }

        public void setLockStatus(String lockStatus) {
            this.lockStatus = lockStatus;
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

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setResendNum(int resendNum) {
            this.resendNum = resendNum;
        }

        public void setRoute(String route) {
            this.route = route;
        }

        public void setScore(String score) {
            this.score = score;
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

        public void setStartLat(double startLat) {
            this.startLat = startLat;
        }

        public void setStartLon(double startLon) {
            this.startLon = startLon;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public void setVehicleLength(String vehicleLength) {
            this.vehicleLength = vehicleLength;
        }

        public void setVehicleLengthCode(String vehicleLengthCode) {
            this.vehicleLengthCode = vehicleLengthCode;
        }

        public void setVehicleType(String vehicleType) {
            this.vehicleType = vehicleType;
        }

        public void setVehicleTypeCode(String vehicleTypeCode) {
            this.vehicleTypeCode = vehicleTypeCode;
        }

        //货物种类
        private String goodsTypeCode;
        /**
         * goodsTypeName sits beside goodsTypeCode with no link between them, so setting the code
         * does not update the name.
         */
        private String goodsTypeName;//货物类型
    }
}
