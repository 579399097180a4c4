/*
 * Holds a goods listing reply as a message, a result code and a list of GoodsItem records. Each
 * GoodsItem is a flat record of ids, coordinates, paired address ids and names, goods and vehicle
 * strings, and status strings, exposed through plain getters and setters. Only GoodsItem is
 * Serializable, so a single item can go through Java serialization while the wrapper cannot.
 * GoodsItem adds one local flag, isCheck, which its constructor sets false and setCheck changes.
 * Its constructor also presets startEndDistance to an empty string. toString renders most item
 * fields into one line labelled ResultBean.
 */
package com.norletor.babasuper_driver.bean;

import java.io.Serializable;
import java.util.List;

/**
 * msg and resultCode are passed through unchanged; nothing in this class interprets them.
 */
public class GoodsListResponse {

    private String msg;
    private String resultCode;
    /**
     * Stays null until setResult runs, so iterate only after a null check.
     */
    private List<GoodsItem> result;

    public String getMsg() {
        return msg;
    }

    /**
     * Hands back the same list reference it holds, so adding or removing through it changes this
     * response.
     */
    public List<GoodsItem> getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(List<GoodsItem> result) {
        this.result = result;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }



    /**
     * ObjectOutputStream can write an item only if every field value is serializable; all fields
     * are primitives or Strings except updateTime, so whatever object is stored there decides
     * whether serialization succeeds.
     */
    public static class GoodsItem implements Serializable {

        /**
         * id and userId are int, so a missing value reads as 0.
         */
        private int id;
        private String avatorurl;
        private int userId;
        private String realName;
        private String mobile;
        private String idcard;
        private String userType;
        /**
         * Coordinates are doubles defaulting to 0.0, so an unset point reads as (0.0, 0.0) rather
         * than null; check for that before using them in any distance calculation.
         */
        private double startLon;
        private double startLat;
        private String startAddress;
        private double endLon;
        private double endLat;
        private String endAddress;
        /**
         * Each end of the trip has three id and name pairs, all Strings; ids and names are set
         * independently, so nothing keeps a name in step with its id.
         */
        private String startAddressProvinceid;
        private String startAddressProvince;
        private String startAddressCityid;
        private String startAddressCity;
        private String startAddressAreaid;
        private String startAddressArea;
        private String endAddressProvinceid;
        private String endAddressProvince;
        private String endAddressCityid;
        private String endAddressCity;
        private String endAddressAreaid;
        private String endAddressArea;
        /**
         * goodsTypeCode and goodsTypeName are likewise separate strings with no link enforced
         * here.
         */
        private String goodsTypeCode;
        private String goodsTypeName;
        private String goodsName;
        private String goodsStartDate;
        /**
         * This field and the later ones named for counts, money or distances are Strings, not
         * numbers; parse before arithmetic, e.g. Double.parseDouble("9.6") yields 9.6, while an
         * empty string throws NumberFormatException.
         */
        private String vehicleLength;
        private String vehicleType;
        private String goodsTraffic;
        private String goodsBulk;
        /**
         * status is free text, so any state check compares with equals and must allow null.
         */
        private String status;
        private String freightType;
        private String freighCharges;
        /**
         * The is-prefixed fields (isneedReceipt, isopenInvoices, isPayMargin, isUserPayMargin) are
         * Strings, not booleans, so their getters are named getIs... and any test on them compares
         * text.
         */
        private String isneedReceipt;
        private String isopenInvoices;
        private String remark;
        private String sortType;
        private String isPayMargin;
        private String score;
        /**
         * createTime is a long and updateTime an Object; toString prints updateTime through the
         * held object's own toString, or as null.
         */
        private long createTime;
        private Object updateTime;
        private String collectGoodStatus;
        private String informationMoney;
        private String dealCount;
        private String contactsCount;
        /**
         * startEndDistance is the only field given a non-null default (an empty string, set in the
         * constructor); userEndDistance, like the other Strings, starts as null.
         */
        private String startEndDistance;
        private String userEndDistance;
        private String relativeDate;
        private String priceType;
        private String vipSourceCode;
        private String isUserPayMargin;
        private String transportType;


        /**
         * 是否选中
         */
        private boolean isCheck ;


        /**
         * Presets startEndDistance to "" so getStartEndDistance returns a non-null value until a
         * setter replaces it; assigning isCheck = false matches the default that Java already
         * gives boolean fields.
         */
        public GoodsItem(){
            startEndDistance = "";
            isCheck = false ;
        }

        public String getAvatorurl() {
            return avatorurl;
        }

        public String getCollectGoodStatus() {
            return collectGoodStatus;
        }

        public String getContactsCount() {
            return contactsCount;
        }

        /**
         * Returns the raw long as stored; no unit conversion or formatting is applied.
         */
        public long getCreateTime() {
            return createTime;
        }

        public String getDealCount() {
            return dealCount;
        }

        public String getEndAddress() {
            return endAddress;
        }

        public String getEndAddressArea() {
            return endAddressArea;
        }

        public String getEndAddressAreaid() {
            return endAddressAreaid;
        }

        public String getEndAddressCity() {
            return endAddressCity;
        }

        public String getEndAddressCityid() {
            return endAddressCityid;
        }

        public String getEndAddressProvince() {
            return endAddressProvince;
        }

        public String getEndAddressProvinceid() {
            return endAddressProvinceid;
        }

        public double getEndLat() {
            return endLat;
        }

        public double getEndLon() {
            return endLon;
        }

        /**
         * Returns the charge text exactly as set; nothing here parses or validates it.
         */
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

        public String getInformationMoney() {
            return informationMoney;
        }

        public String getIsPayMargin() {
            return isPayMargin;
        }

        public String getIsUserPayMargin() {
            return isUserPayMargin;
        }

        public String getIsneedReceipt() {
            return isneedReceipt;
        }

        public String getIsopenInvoices() {
            return isopenInvoices;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPriceType() {
            return priceType;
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

        public String getScore() {
            return score;
        }

        public String getSortType() {
            return sortType;
        }

        public String getStartAddress() {
            return startAddress;
        }

        public String getStartAddressArea() {
            return startAddressArea;
        }

        public String getStartAddressAreaid() {
            return startAddressAreaid;
        }

        public String getStartAddressCity() {
            return startAddressCity;
        }

        public String getStartAddressCityid() {
            return startAddressCityid;
        }

        public String getStartAddressProvince() {
            return startAddressProvince;
        }

        public String getStartAddressProvinceid() {
            return startAddressProvinceid;
        }

        /**
         * Returns "" for a fresh item and null only after setStartEndDistance(null) has been
         * called.
         */
        public String getStartEndDistance() {
            return startEndDistance;
        }

        public double getStartLat() {
            return startLat;
        }

        public double getStartLon() {
            return startLon;
        }

        public String getStatus() {
            return status;
        }

        public String getTransportType() {
            return transportType;
        }

        /**
         * Returns the stored Object as is; callers must check its runtime type before casting.
         */
        public Object getUpdateTime() {
            return updateTime;
        }

        public String getUserEndDistance() {
            return userEndDistance;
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

        public String getVehicleType() {
            return vehicleType;
        }

        public String getVipSourceCode() {
            return vipSourceCode;
        }

        /**
         * With the accessor pair isCheck() and setCheck(boolean), JavaBeans introspection reports
         * this property as check, although the field is named isCheck.
         */
        public boolean isCheck() {
            return isCheck;
        }

        public void setAvatorurl(String avatorurl) {
            this.avatorurl = avatorurl;
        }

        /**
         * The only value in the item with no server-side counterpart among the getters above;
         * toString prints it last.
         */
        public void setCheck(boolean check) {
            isCheck = check;
        }

        public void setCollectGoodStatus(String collectGoodStatus) {
            this.collectGoodStatus = collectGoodStatus;
        }

        public void setContactsCount(String contactsCount) {
            this.contactsCount = contactsCount;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setDealCount(String dealCount) {
            this.dealCount = dealCount;
        }

        public void setEndAddress(String endAddress) {
            this.endAddress = endAddress;
        }

        public void setEndAddressArea(String endAddressArea) {
            this.endAddressArea = endAddressArea;
        }

        public void setEndAddressAreaid(String endAddressAreaid) {
            this.endAddressAreaid = endAddressAreaid;
        }

        public void setEndAddressCity(String endAddressCity) {
            this.endAddressCity = endAddressCity;
        }

        public void setEndAddressCityid(String endAddressCityid) {
            this.endAddressCityid = endAddressCityid;
        }

        public void setEndAddressProvince(String endAddressProvince) {
            this.endAddressProvince = endAddressProvince;
        }

        public void setEndAddressProvinceid(String endAddressProvinceid) {
            this.endAddressProvinceid = endAddressProvinceid;
        }

        public void setEndLat(double endLat) {
            this.endLat = endLat;
        }

        public void setEndLon(double endLon) {
            this.endLon = endLon;
        }

        /**
         * Stores the text as given, so empty or non-numeric values are kept without complaint.
         */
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

        public void setInformationMoney(String informationMoney) {
            this.informationMoney = informationMoney;
        }

        public void setIsPayMargin(String isPayMargin) {
            this.isPayMargin = isPayMargin;
        }

        public void setIsUserPayMargin(String isUserPayMargin) {
            this.isUserPayMargin = isUserPayMargin;
        }

        public void setIsneedReceipt(String isneedReceipt) {
            this.isneedReceipt = isneedReceipt;
        }

        public void setIsopenInvoices(String isopenInvoices) {
            this.isopenInvoices = isopenInvoices;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setPriceType(String priceType) {
            this.priceType = priceType;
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

        public void setScore(String score) {
            this.score = score;
        }

        public void setSortType(String sortType) {
            this.sortType = sortType;
        }

        public void setStartAddress(String startAddress) {
            this.startAddress = startAddress;
        }

        public void setStartAddressArea(String startAddressArea) {
            this.startAddressArea = startAddressArea;
        }

        public void setStartAddressAreaid(String startAddressAreaid) {
            this.startAddressAreaid = startAddressAreaid;
        }

        public void setStartAddressCity(String startAddressCity) {
            this.startAddressCity = startAddressCity;
        }

        public void setStartAddressCityid(String startAddressCityid) {
            this.startAddressCityid = startAddressCityid;
        }

        public void setStartAddressProvince(String startAddressProvince) {
            this.startAddressProvince = startAddressProvince;
        }

        public void setStartAddressProvinceid(String startAddressProvinceid) {
            this.startAddressProvinceid = startAddressProvinceid;
        }

        /**
         * Passing null here replaces the empty-string default, after which getStartEndDistance
         * returns null.
         */
        public void setStartEndDistance(String startEndDistance) {
            this.startEndDistance = startEndDistance;
        }

        public void setStartLat(double startLat) {
            this.startLat = startLat;
        }

        public void setStartLon(double startLon) {
            this.startLon = startLon;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTransportType(String transportType) {
            this.transportType = transportType;
        }

        /**
         * Accepts any Object; storing one that is not serializable makes Java serialization of
         * this item throw NotSerializableException.
         */
        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserEndDistance(String userEndDistance) {
            this.userEndDistance = userEndDistance;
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

        public void setVehicleType(String vehicleType) {
            this.vehicleType = vehicleType;
        }

        public void setVipSourceCode(String vipSourceCode) {
            this.vipSourceCode = vipSourceCode;
        }

        /**
         * Prints fields in its own order, not declaration order, under the label ResultBean;
         * dealCount, contactsCount, userEndDistance, priceType, vipSourceCode and transportType
         * are left out, so log lines never show them.
         */
        @Override
        public String toString() {
            // String values are wrapped in single quotes and a null String concatenates as null,
            // so a null realName prints realName='null', the same as the text "null".
            return "ResultBean{" +
                    "id=" + id +
                    ", userId=" + userId +
                    ", realName='" + realName + '\'' +
                    ", mobile='" + mobile + '\'' +
                    ", avatorurl='" + avatorurl + '\'' +
                    ", idcard='" + idcard + '\'' +
                    ", userType='" + userType + '\'' +
                    ", startLon=" + startLon +
                    ", startLat=" + startLat +
                    ", startAddress='" + startAddress + '\'' +
                    ", endLon=" + endLon +
                    ", endLat=" + endLat +
                    ", endAddress='" + endAddress + '\'' +
                    ", startEndDistance='" + startEndDistance + '\'' +
                    ", startAddressProvinceid='" + startAddressProvinceid + '\'' +
                    ", startAddressProvince='" + startAddressProvince + '\'' +
                    ", startAddressCityid='" + startAddressCityid + '\'' +
                    ", startAddressCity='" + startAddressCity + '\'' +
                    ", startAddressAreaid='" + startAddressAreaid + '\'' +
                    ", startAddressArea='" + startAddressArea + '\'' +
                    ", endAddressProvinceid='" + endAddressProvinceid + '\'' +
                    ", endAddressProvince='" + endAddressProvince + '\'' +
                    ", endAddressCityid='" + endAddressCityid + '\'' +
                    ", endAddressCity='" + endAddressCity + '\'' +
                    ", endAddressAreaid='" + endAddressAreaid + '\'' +
                    ", endAddressArea='" + endAddressArea + '\'' +
                    ", goodsTypeCode='" + goodsTypeCode + '\'' +
                    ", goodsTypeName='" + goodsTypeName + '\'' +
                    ", goodsName='" + goodsName + '\'' +
                    ", goodsStartDate='" + goodsStartDate + '\'' +
                    ", vehicleLength='" + vehicleLength + '\'' +
                    ", vehicleType='" + vehicleType + '\'' +
                    ", goodsTraffic='" + goodsTraffic + '\'' +
                    ", goodsBulk='" + goodsBulk + '\'' +
                    ", status='" + status + '\'' +
                    ", freightType='" + freightType + '\'' +
                    ", freighCharges='" + freighCharges + '\'' +
                    ", isneedReceipt='" + isneedReceipt + '\'' +
                    ", isopenInvoices='" + isopenInvoices + '\'' +
                    ", remark='" + remark + '\'' +
                    ", sortType='" + sortType + '\'' +
                    ", isPayMargin='" + isPayMargin + '\'' +
                    ", score='" + score + '\'' +
                    ", createTime=" + createTime +
                    ", updateTime=" + updateTime +
                    ", collectGoodStatus='" + collectGoodStatus + '\'' +
                    ", relativeDate='" + relativeDate + '\'' +
                    ", informationMoney='" + informationMoney + '\'' +
                    ", isUserPayMargin='" + isUserPayMargin + '\'' +
                    ", isCheck=" + isCheck +
                    '}';
        }
    }
}
