/*
 * Holds one paged response as a tree of plain objects. The outer BillPageResponse2 carries paging
 * counters and text status fields, and its single UserData holds a bill, a goods record, a list of
 * logo entries, an unfinished-bill wrapper, owner details and VIP traffic details. Every class
 * only stores and returns what its setters were given, with no validation, conversion or derived
 * values, so reference fields are null and numeric fields are zero until set. Reaching an inner
 * value means going through each level's getter in turn, and any level left unset returns null.
 */
package com.norletor.babasuper_driver.bean;

import java.util.List;

/**
 * This is the top of the tree. The paging counters and text fields sit beside data rather than
 * inside it, so they can still be read when data is null.
 */
public class BillPageResponse2 {

    /**
     * code and msg are plain text and are not checked against any set of values here. Whatever was
     * set comes back unchanged, including null.
     */
    private String code;
    /**
     * The paging counters are primitive ints, so an unset counter reads as 0, not null, and a
     * caller cannot tell "never set" from a real zero.
     */
    private int count;
    /**
     * Nothing ties count, currentPage, pageCount and pageSize together. For example, setting count
     * 45 and pageSize 20 does not make pageCount 3; it stays whatever was last set, or 0.
     */
    private int currentPage;
    private UserData data;
    /**
     * extra is stored as a single String, with no structure parsed or enforced.
     */
    private String extra;
    private String msg;
    private int pageCount;
    private int pageSize;
    /**
     * queryType is free text; no list of allowed values is enforced.
     */
    private String queryType;

    public String getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * Returns the same UserData instance that was set, not a copy, so changes made through it are
     * seen by every holder of this response.
     */
    public UserData getData() {
        return data;
    }

    public String getExtra() {
        return extra;
    }

    public String getMsg() {
        return msg;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getQueryType() {
        return queryType;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * Replaces the whole UserData reference. Passing null clears it, and nothing merges the old
     * and new objects.
     */
    public void setData(UserData data) {
        this.data = data;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    /**
     * Static nested class, so it can be created on its own as new BillPageResponse2.UserData()
     * without an outer response. Its own nested types are static too.
     */
    public static class UserData {

        /**
         * Holds a single AppBill, not a list; it stays null until setAppBill is called.
         */
        private AppBill appBill;
        private GoodsDto baGoodsDto;
        /**
         * Nothing here initializes this list, so it can be null as well as empty, and code that
         * iterates it has to handle both cases.
         */
        private List<WebpageLogo> baWebpageLogo;
        /**
         * This is an object, not a flag. The value inside is reached as
         * getHasUnCompleteBill().getHasUnCompleteBill(), and the outer call can return null.
         */
        private UncompleteBillStatus hasUnCompleteBill;
        /**
         * isBind and payed are Strings, not booleans, so any yes/no meaning depends on the text a
         * caller compares against. A null or unexpected value is stored as is.
         */
        private String isBind;
        /**
         * mobile and realName here are separate from the same-named fields in OwnerInfo; setting
         * one never updates the other.
         */
        private String mobile;
        private OwnerInfo ownerInfo;
        /**
         * UserData, AppBill and OwnerInfo each have their own payed field, and the three values
         * are independent of one another.
         */
        private String payed;
        private String realName;
        private VipTraffic vipSourceTraffic;
        /**
         * vipWalletStatus is free text, separate from the VipTraffic object above; nothing keeps
         * the two consistent.
         */
        private String vipWalletStatus;

        public AppBill getAppBill() {
            return appBill;
        }

        public GoodsDto getBaGoodsDto() {
            return baGoodsDto;
        }

        public List<WebpageLogo> getBaWebpageLogo() {
            return baWebpageLogo;
        }

        public UncompleteBillStatus getHasUnCompleteBill() {
            return hasUnCompleteBill;
        }

        public String getIsBind() {
            return isBind;
        }

        public String getMobile() {
            return mobile;
        }

        public OwnerInfo getOwnerInfo() {
            return ownerInfo;
        }

        public String getPayed() {
            return payed;
        }

        public String getRealName() {
            return realName;
        }

        public VipTraffic getVipSourceTraffic() {
            return vipSourceTraffic;
        }

        public String getVipWalletStatus() {
            return vipWalletStatus;
        }

        /**
         * Stores the given AppBill reference, so later changes made to that object are also seen
         * through this UserData.
         */
        public void setAppBill(AppBill appBill) {
            this.appBill = appBill;
        }

        public void setBaGoodsDto(GoodsDto baGoodsDto) {
            this.baGoodsDto = baGoodsDto;
        }

        /**
         * Stores the caller's list itself, not a copy. Items the caller later adds to or removes
         * from that list also show up through getBaWebpageLogo.
         */
        public void setBaWebpageLogo(List<WebpageLogo> baWebpageLogo) {
            this.baWebpageLogo = baWebpageLogo;
        }

        public void setHasUnCompleteBill(UncompleteBillStatus hasUnCompleteBill) {
            this.hasUnCompleteBill = hasUnCompleteBill;
        }

        public void setIsBind(String isBind) {
            this.isBind = isBind;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setOwnerInfo(OwnerInfo ownerInfo) {
            this.ownerInfo = ownerInfo;
        }

        public void setPayed(String payed) {
            this.payed = payed;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setVipSourceTraffic(VipTraffic vipSourceTraffic) {
            this.vipSourceTraffic = vipSourceTraffic;
        }

        public void setVipWalletStatus(String vipWalletStatus) {
            this.vipWalletStatus = vipWalletStatus;
        }

        /**
         * Every field, including the price fields, is a String, so amounts are kept exactly as
         * received. Any arithmetic needs the caller to parse them first, and parsing fails on null
         * or non-numeric text.
         */
        public static class AppBill {

            /**
             * driverId, entrustorId and goodsId are stored as text. Nothing here checks that they
             * match any other object in this tree, such as baGoodsDto.
             */
            private String driverId;
            private String entrustorId;
            private String goodsId;
            /**
             * id is a String here, while WebpageLogo.id is an int, so ids from the two classes
             * cannot be compared directly.
             */
            private String id;
            private String messagePrice;
            private String payMethod;
            private String payed;
            private String prepaidPrice;
            /**
             * status and type are free text with no allowed set enforced; two bills with different
             * letter case in status are treated as different values by any string comparison.
             */
            private String status;
            /**
             * sumPrice is not computed from the other prices. Setting messagePrice "10" and
             * prepaidPrice "5" leaves sumPrice at whatever was last set, or null.
             */
            private String sumPrice;
            private String type;

            public String getDriverId() {
                return driverId;
            }

            public String getEntrustorId() {
                return entrustorId;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public String getId() {
                return id;
            }

            public String getMessagePrice() {
                return messagePrice;
            }

            public String getPayMethod() {
                return payMethod;
            }

            public String getPayed() {
                return payed;
            }

            public String getPrepaidPrice() {
                return prepaidPrice;
            }

            public String getStatus() {
                return status;
            }

            public String getSumPrice() {
                return sumPrice;
            }

            public String getType() {
                return type;
            }

            public void setDriverId(String driverId) {
                this.driverId = driverId;
            }

            public void setEntrustorId(String entrustorId) {
                this.entrustorId = entrustorId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setMessagePrice(String messagePrice) {
                this.messagePrice = messagePrice;
            }

            public void setPayMethod(String payMethod) {
                this.payMethod = payMethod;
            }

            public void setPayed(String payed) {
                this.payed = payed;
            }

            public void setPrepaidPrice(String prepaidPrice) {
                this.prepaidPrice = prepaidPrice;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setSumPrice(String sumPrice) {
                this.sumPrice = sumPrice;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * The types are mixed: createTime is a long, the four coordinates are doubles, needMargin
         * is an int, and every other field, including counts and distances, is a String with no
         * numeric check.
         */
        public static class GoodsDto {

            private String conncatCount;
            /**
             * As a primitive long, an unset createTime reads as 0; this code does not fix a unit
             * for it.
             */
            private long createTime;
            private String endAddress;
            private String endAddressArea;
            private String endAddressCity;
            private String endAddressProvince;
            /**
             * The coordinates are primitive doubles that default to 0.0, so an unset position
             * reads as 0.0/0.0 rather than null, and a caller cannot tell a missing point from a
             * real zero.
             */
            private double endLat;
            private double endLon;
            private String freighCharges;
            private String goodsBulk;
            private String goodsName;
            private String goodsStartDate;
            private String goodsTraffic;
            private String goodsTypeName;
            /**
             * This id is a String, independent of AppBill.goodsId; nothing here links or compares
             * the two.
             */
            private String id;
            private String isCredit;
            private String isneedReceipt;
            /**
             * needMargin is an int, so it reads as 0 when unset, while the related-looking fields
             * around it are Strings.
             */
            private int needMargin;
            private String relativeDate;
            private String remark;
            private String startAddress;
            private String startAddressArea;
            private String startAddressCity;
            private String startAddressProvince;
            /**
             * startEndDistance and userEndDistance are text and are not derived from the
             * coordinates; changing startLat or endLat leaves both distances as they were.
             */
            private String startEndDistance;
            private double startLat;
            private double startLon;
            private String status;
            private String timeQuantum;
            private String timeQuantumCn;
            private String transportType;

            public String getConncatCount() {
                return conncatCount;
            }

            public void setConncatCount(String conncatCount) {
                this.conncatCount = conncatCount;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getEndAddress() {
                return endAddress;
            }

            public void setEndAddress(String endAddress) {
                this.endAddress = endAddress;
            }

            public String getEndAddressArea() {
                return endAddressArea;
            }

            public void setEndAddressArea(String endAddressArea) {
                this.endAddressArea = endAddressArea;
            }

            public String getEndAddressCity() {
                return endAddressCity;
            }

            public void setEndAddressCity(String endAddressCity) {
                this.endAddressCity = endAddressCity;
            }

            public String getEndAddressProvince() {
                return endAddressProvince;
            }

            public void setEndAddressProvince(String endAddressProvince) {
                this.endAddressProvince = endAddressProvince;
            }

            public double getEndLat() {
                return endLat;
            }

            public void setEndLat(double endLat) {
                this.endLat = endLat;
            }

            public double getEndLon() {
                return endLon;
            }

            public void setEndLon(double endLon) {
                this.endLon = endLon;
            }

            public String getFreighCharges() {
                return freighCharges;
            }

            public void setFreighCharges(String freighCharges) {
                this.freighCharges = freighCharges;
            }

            public String getGoodsBulk() {
                return goodsBulk;
            }

            public void setGoodsBulk(String goodsBulk) {
                this.goodsBulk = goodsBulk;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsStartDate() {
                return goodsStartDate;
            }

            public void setGoodsStartDate(String goodsStartDate) {
                this.goodsStartDate = goodsStartDate;
            }

            public String getGoodsTraffic() {
                return goodsTraffic;
            }

            public void setGoodsTraffic(String goodsTraffic) {
                this.goodsTraffic = goodsTraffic;
            }

            public String getGoodsTypeName() {
                return goodsTypeName;
            }

            public void setGoodsTypeName(String goodsTypeName) {
                this.goodsTypeName = goodsTypeName;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIsCredit() {
                return isCredit;
            }

            public void setIsCredit(String isCredit) {
                this.isCredit = isCredit;
            }

            public String getIsneedReceipt() {
                return isneedReceipt;
            }

            public void setIsneedReceipt(String isneedReceipt) {
                this.isneedReceipt = isneedReceipt;
            }

            public int getNeedMargin() {
                return needMargin;
            }

            public void setNeedMargin(int needMargin) {
                this.needMargin = needMargin;
            }

            public String getRelativeDate() {
                return relativeDate;
            }

            public void setRelativeDate(String relativeDate) {
                this.relativeDate = relativeDate;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getStartAddress() {
                return startAddress;
            }

            public void setStartAddress(String startAddress) {
                this.startAddress = startAddress;
            }

            public String getStartAddressArea() {
                return startAddressArea;
            }

            public void setStartAddressArea(String startAddressArea) {
                this.startAddressArea = startAddressArea;
            }

            public String getStartAddressCity() {
                return startAddressCity;
            }

            public void setStartAddressCity(String startAddressCity) {
                this.startAddressCity = startAddressCity;
            }

            public String getStartAddressProvince() {
                return startAddressProvince;
            }

            public void setStartAddressProvince(String startAddressProvince) {
                this.startAddressProvince = startAddressProvince;
            }

            public String getStartEndDistance() {
                return startEndDistance;
            }

            public void setStartEndDistance(String startEndDistance) {
                this.startEndDistance = startEndDistance;
            }

            public double getStartLat() {
                return startLat;
            }

            public void setStartLat(double startLat) {
                this.startLat = startLat;
            }

            public double getStartLon() {
                return startLon;
            }

            public void setStartLon(double startLon) {
                this.startLon = startLon;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getTimeQuantum() {
                return timeQuantum;
            }

            public void setTimeQuantum(String timeQuantum) {
                this.timeQuantum = timeQuantum;
            }

            public String getTimeQuantumCn() {
                return timeQuantumCn;
            }

            public void setTimeQuantumCn(String timeQuantumCn) {
                this.timeQuantumCn = timeQuantumCn;
            }

            public String getTransportType() {
                return transportType;
            }

            public void setTransportType(String transportType) {
                this.transportType = transportType;
            }

            public String getUserEndDistance() {
                return userEndDistance;
            }

            public void setUserEndDistance(String userEndDistance) {
                this.userEndDistance = userEndDistance;
            }

            /**
             * These fields are declared after some of their accessors. Java lets methods use
             * fields declared later in the class body, so this order has no effect on behavior.
             */
            private String userEndDistance;
            private String userId;

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            private String vehicleLength;

            public String getVehicleLength() {
                return vehicleLength;
            }

            public void setVehicleLength(String vehicleLength) {
                this.vehicleLength = vehicleLength;
            }

            public String getVehicleType() {
                return vehicleType;
            }

            public void setVehicleType(String vehicleType) {
                this.vehicleType = vehicleType;
            }

            private String vehicleType;
            private String viewCount;

            public String getViewCount() {
                return viewCount;
            }

            public void setViewCount(String viewCount) {
                this.viewCount = viewCount;
            }

            public String getVipSourceCode() {
                return vipSourceCode;
            }

            public void setVipSourceCode(String vipSourceCode) {
                this.vipSourceCode = vipSourceCode;
            }

            private String vipSourceCode;
        }

        /**
         * One entry of the baWebpageLogo list. id and terminalType are ints and createtime is a
         * long, so they read as 0 when unset, while the picture fields are Strings that read as
         * null.
         */
        public static class WebpageLogo {

            private long createtime;
            private int id;
            private String status;
            private int terminalType;
            private String webpageClassify;
            private String webpagePicContent;
            /**
             * webpagePicOrder is a String, so sorting entries by it compares text, not numbers:
             * "10" sorts before "9".
             */
            private String webpagePicOrder;
            private String webpagePicType;
            private String webpagePicUrl;
            private String webpagePicWords;

            public long getCreatetime() {
                return createtime;
            }

            public int getId() {
                return id;
            }

            public String getStatus() {
                return status;
            }

            public int getTerminalType() {
                return terminalType;
            }

            public String getWebpageClassify() {
                return webpageClassify;
            }

            public String getWebpagePicContent() {
                return webpagePicContent;
            }

            public String getWebpagePicOrder() {
                return webpagePicOrder;
            }

            public String getWebpagePicType() {
                return webpagePicType;
            }

            public String getWebpagePicUrl() {
                return webpagePicUrl;
            }

            public String getWebpagePicWords() {
                return webpagePicWords;
            }

            public void setCreatetime(long createtime) {
                this.createtime = createtime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setTerminalType(int terminalType) {
                this.terminalType = terminalType;
            }

            public void setWebpageClassify(String webpageClassify) {
                this.webpageClassify = webpageClassify;
            }

            public void setWebpagePicContent(String webpagePicContent) {
                this.webpagePicContent = webpagePicContent;
            }

            public void setWebpagePicOrder(String webpagePicOrder) {
                this.webpagePicOrder = webpagePicOrder;
            }

            public void setWebpagePicType(String webpagePicType) {
                this.webpagePicType = webpagePicType;
            }

            public void setWebpagePicUrl(String webpagePicUrl) {
                this.webpagePicUrl = webpagePicUrl;
            }

            public void setWebpagePicWords(String webpagePicWords) {
                this.webpagePicWords = webpagePicWords;
            }
        }

        /**
         * Wraps a single String. A caller must null-check both the wrapper returned by
         * UserData.getHasUnCompleteBill and the string inside it.
         */
        public static class UncompleteBillStatus {

            private String hasUnCompleteBill;

            public String getHasUnCompleteBill() {
                return hasUnCompleteBill;
            }

            public void setHasUnCompleteBill(String hasUnCompleteBill) {
                this.hasUnCompleteBill = hasUnCompleteBill;
            }
        }

        /**
         * authentication is an int that reads 0 when unset, while the counts, level and score are
         * Strings, so no numeric check or range applies to them here.
         */
        public static class OwnerInfo {

            private int authentication;

            private String avotoUrl;
            private String contactsCount;
            private String dealCount;
            private String level;
            private String mobile;
            private String payed;
            private String realName;
            private String releaseCount;
            private String score;
            private String userType;

            public int getAuthentication() {
                return authentication;
            }

            public void setAuthentication(int authentication) {
                this.authentication = authentication;
            }

            public String getAvotoUrl() {
                return avotoUrl;
            }

            public void setAvotoUrl(String avotoUrl) {
                this.avotoUrl = avotoUrl;
            }

            public String getContactsCount() {
                return contactsCount;
            }

            public void setContactsCount(String contactsCount) {
                this.contactsCount = contactsCount;
            }

            public String getDealCount() {
                return dealCount;
            }

            public void setDealCount(String dealCount) {
                this.dealCount = dealCount;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getPayed() {
                return payed;
            }

            public void setPayed(String payed) {
                this.payed = payed;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getReleaseCount() {
                return releaseCount;
            }

            public void setReleaseCount(String releaseCount) {
                this.releaseCount = releaseCount;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getUserType() {
                return userType;
            }

            public void setUserType(String userType) {
                this.userType = userType;
            }
        }

        /**
         * Every field, including the prices, margin and dates, is a String. No parsing, date
         * ordering or range check happens here, so vipStartDate can be set later than
         * vipDepartEndDate without any error.
         */
        public static class VipTraffic {

            /**
             * backBill, ftraffic and surplusTraffic are stored as given. surplusTraffic is not
             * computed from ftraffic or from any other field.
             */
            private String backBill;
            private String ftraffic;
            private String priceType;
            private String surplusTraffic;
            private String unitPrice;
            private String vipDepartEndDate;
            private String vipMargin;
            private String vipStartDate;

            public String getBackBill() {
                return backBill;
            }

            public void setBackBill(String backBill) {
                this.backBill = backBill;
            }

            public String getFtraffic() {
                return ftraffic;
            }

            public void setFtraffic(String ftraffic) {
                this.ftraffic = ftraffic;
            }

            public String getPriceType() {
                return priceType;
            }

            public void setPriceType(String priceType) {
                this.priceType = priceType;
            }

            public String getSurplusTraffic() {
                return surplusTraffic;
            }

            public void setSurplusTraffic(String surplusTraffic) {
                this.surplusTraffic = surplusTraffic;
            }

            public String getUnitPrice() {
                return unitPrice;
            }

            public void setUnitPrice(String unitPrice) {
                this.unitPrice = unitPrice;
            }

            public String getVipDepartEndDate() {
                return vipDepartEndDate;
            }

            public void setVipDepartEndDate(String vipDepartEndDate) {
                this.vipDepartEndDate = vipDepartEndDate;
            }

            public String getVipMargin() {
                return vipMargin;
            }

            public void setVipMargin(String vipMargin) {
                this.vipMargin = vipMargin;
            }

            public String getVipStartDate() {
                return vipStartDate;
            }

            public void setVipStartDate(String vipStartDate) {
                this.vipStartDate = vipStartDate;
            }
        }
    }
}
