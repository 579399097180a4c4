/*
 * Holds one paged result as plain mutable data: an outer record of paging and status values, a
 * ResultData payload, and three static nested record types for a subscription entry, goods
 * listings and common routes. None of these classes computes or validates anything. Each getter
 * returns its field as last set, and each setter overwrites it, so callers fill the objects field
 * by field and read them back in any order. The only shared state is object references: ResultData
 * keeps its lists and nested record by reference and hands those same references out. Every class
 * has an implicit public no-argument constructor, and the nested classes are static, so each can
 * be created on its own.
 */
package com.norletor.babasuper_driver.bean;

import java.util.List;

/**
 * Top-level holder that pairs paging numbers and status strings with one ResultData payload. A new
 * instance has null for every object field and 0 for every int field until the setters run.
 */
public class PageResult2 {

    /**
     * Payload of the result. It stays null until setData is called, so any chain such as
     * getData().getGoodsInfoList() needs a null check first.
     */
    private ResultData data;
    /**
     * Kept as a String, so comparisons must use equals rather than ==, and a missing value reads
     * as null, not as a default code.
     */
    private String code;
    /**
     * Plain int that defaults to 0. A caller cannot tell a real zero from a value that was never
     * set.
     */
    private int count;
    /**
     * Nothing here ties currentPage to pageCount. A value past the last page, or a negative one,
     * is stored exactly as given.
     */
    private int currentPage;
    private String msg;
    /**
     * Stored as given and never derived. For example, with count 45 and pageSize 20 a caller might
     * expect 3 pages (45 / 20 rounded up), but this class keeps whatever pageCount was set, even
     * if it disagrees.
     */
    private int pageCount;
    /**
     * Defaults to 0. Any caller that divides by this value must guard against zero before doing
     * so.
     */
    private int pageSize;
    /**
     * Free-form String with no checked set of values. It is null until assigned.
     */
    private String queryType;

    /**
     * Returns the same ResultData instance that was stored, not a copy. Changes made through the
     * returned object are therefore seen by every holder of this PageResult2.
     */
    public ResultData getData() {
        return data;
    }

    /**
     * Stores the reference as given, including null. Passing null removes the payload, and later
     * getData calls return null.
     */
    public void setData(ResultData data) {
        this.data = data;
    }

    /**
     * May return null when no code was set. Callers that branch on the code should compare with a
     * literal first, for example "x".equals(getCode()), to avoid a NullPointerException.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Returns the stored int unchanged. No offset or bounds adjustment is applied.
     */
    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored value, which may disagree with count and pageSize as described at the
     * field.
     */
    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getQueryType() {
        return queryType;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    /**
     * Payload container nested as a static class. It holds no reference to an enclosing
     * PageResult2, so it can be built and filled independently and then attached with setData.
     */
    public static class ResultData{

        /**
         * Single SubscriptionGoods record rather than a list. It is null until set.
         */
        private SubscriptionGoods baSubscriptionGoods;
        /**
         * Separate int that is not linked to goodsInfoList. For example, a list holding 10 entries
         * can sit beside a stored count of 57, and nothing here reconciles the two. Use
         * getGoodsInfoList().size() when the number of entries actually held is needed.
         */
        private int goodsInfoListCount;
        /**
         * Null until set, which is distinct from an empty list. Loops over the result must check
         * for null before iterating.
         */
        private List<GoodsInfo> goodsInfoList;
        /**
         * Null until set, like goodsInfoList. Elements are CommonRoute records held by reference.
         */
        private List<CommonRoute> baCommonRoute;

        /**
         * Returns the stored record itself, so setter calls on it change this payload directly.
         */
        public SubscriptionGoods getBaSubscriptionGoods() {
            return baSubscriptionGoods;
        }

        public void setBaSubscriptionGoods(SubscriptionGoods baSubscriptionGoods) {
            this.baSubscriptionGoods = baSubscriptionGoods;
        }

        /**
         * Returns the stored count. See the field note: it is independent of the list's actual
         * size.
         */
        public int getGoodsInfoListCount() {
            return goodsInfoListCount;
        }

        public void setGoodsInfoListCount(int goodsInfoListCount) {
            this.goodsInfoListCount = goodsInfoListCount;
        }

        /**
         * Returns the internal list reference, not a copy. Adding or removing elements through it
         * changes this object's contents, and the result can be null.
         */
        public List<GoodsInfo> getGoodsInfoList() {
            return goodsInfoList;
        }

        /**
         * Keeps the caller's list object itself. Later changes the caller makes to that list show
         * through getGoodsInfoList, and the reverse is also true.
         */
        public void setGoodsInfoList(List<GoodsInfo> goodsInfoList) {
            this.goodsInfoList = goodsInfoList;
        }

        /**
         * Same aliasing rule as getGoodsInfoList: the returned list is the stored one, or null.
         */
        public List<CommonRoute> getBaCommonRoute() {
            return baCommonRoute;
        }

        /**
         * Stores the given list reference without copying or checking its elements, so null
         * elements are kept as they are.
         */
        public void setBaCommonRoute(List<CommonRoute> baCommonRoute) {
            this.baCommonRoute = baCommonRoute;
        }

        /**
         * Static nested record of string fields plus an untyped createTime. It carries no
         * behaviour beyond getting and setting fields.
         */
        public static class SubscriptionGoods {

            /**
             * Declared as Object, unlike the long createTime in GoodsInfo and CommonRoute. Any
             * value type can be stored here, so readers must test with instanceof before casting,
             * or a ClassCastException follows.
             */
            private Object createTime;
            /**
             * String id, whereas GoodsInfo and CommonRoute use int ids. Matching across these
             * types needs an explicit conversion.
             */
            private String id;
            private String realname;
            /**
             * Used exactly as named. It is a free-form String with no length or content check.
             */
            private String remak;
            /**
             * status and statusCode are two independent Strings. Setting one never updates the
             * other, so they can disagree.
             */
            private String status;
            private String statusCode;
            private String subscriptionGoods;
            /**
             * String here, while GoodsInfo.userId and CommonRoute.userId are int. For example,
             * "42".equals(Integer.valueOf(42)) is false, so a comparison needs a parse or
             * String.valueOf first.
             */
            private String userId;

            /**
             * Returns the raw Object exactly as stored. It may be null or of any runtime type.
             */
            public Object getCreateTime() {
                return createTime;
            }

            /**
             * Accepts any object, including boxed numbers or strings. No conversion happens on the
             * way in.
             */
            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public String getRemak() {
                return remak;
            }

            public void setRemak(String remak) {
                this.remak = remak;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            /**
             * Returns the code String unchanged. Callers must not assume it matches getStatus.
             */
            public String getStatusCode() {
                return statusCode;
            }

            public void setStatusCode(String statusCode) {
                this.statusCode = statusCode;
            }

            public String getSubscriptionGoods() {
                return subscriptionGoods;
            }

            public void setSubscriptionGoods(String subscriptionGoods) {
                this.subscriptionGoods = subscriptionGoods;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }

        /**
         * Large flat record for one goods listing. Every field is independent: no setter validates
         * its input or keeps related fields, such as a name and its id or latitude and longitude,
         * consistent with each other. A new instance has null Strings, 0 ints and longs, and 0.0
         * doubles.
         */
        public static class GoodsInfo {

            /**
             * Used as named. It is a String with no URL format check.
             */
            private String avatorurl;
            private String closeTime;
            private String collectGoodStatus;
            /**
             * Counts in this class such as contactsCount, dealCount and viewCount are Strings.
             * Arithmetic needs Integer.parseInt, which throws NumberFormatException for null or
             * non-numeric text.
             */
            private String contactsCount;
            /**
             * Primitive long that defaults to 0 when never set. 0 therefore cannot be told apart
             * from a missing value.
             */
            private long createTime;
            private String currentCity;
            private String currentCityId;
            private String dealCount;
            /**
             * The underscore is part of the name, so the getter and setter are getDispatchDate_end
             * and setDispatchDate_end. Any name-based mapping must use that exact spelling.
             */
            private String dispatchDate_end;
            private String dispatchDate_start;
            /**
             * The end location is split into a free-text address and separate name/id String pairs
             * for area, city and province. Each pair is stored independently, so an id can refer
             * to a different place than its name.
             */
            private String endAddress;
            private String endAddressArea;
            private String endAddressAreaid;
            private String endAddressCity;
            private String endAddressCityid;
            private String endAddressProvince;
            private String endAddressProvinceid;
            /**
             * int distance value, unlike startEndDistance and userEndDistance, which are Strings.
             * It defaults to 0.
             */
            private int endAroundDistance;
            /**
             * endLat and endLon are doubles that default to 0.0. An unset coordinate therefore
             * reads as the point 0.0, 0.0, which cannot be told from a real value at that point.
             */
            private double endLat;
            private double endLon;
            /**
             * Used as named. It is kept as a String, so any amount must be parsed before
             * arithmetic.
             */
            private String freighCharges;
            private String freightType;
            private String goodSurTraffic;
            private String goodsBulk;
            private String goodsBulkSmall;
            private String goodsName;
            private String goodsRealMobile;
            private String goodsRealName;
            /**
             * Used as named. It is a String with no restricted value set.
             */
            private String goodsSoruceType;
            private String goodsStartDate;
            private String goodsStatus;
            private String goodsTraffic;
            private String goodsTrafficSmall;
            private String goodsTypeCode;
            private String goodsTypeName;
            /**
             * int id that defaults to 0 when absent. It differs in type from the String id in
             * SubscriptionGoods.
             */
            private int id;
            private String idcard;
            private String importflag;
            private String informationMoney;
            private String invalid;
            private String invitecode;
            private String invoicesAddress;
            private String invoicesTitle;
            /**
             * The is-prefixed fields here are Strings, not booleans. Their accessors are named
             * getIsCityWideShow and similar, so a name-based property mapping sees the property
             * name with its "is" prefix kept.
             */
            private String isCityWideShow;
            private String isComplaint;
            private String isPayMargin;
            private String isUserPayMargin;
            private String isneedReceipt;
            private String isopenInvoices;
            private String lockStatus;
            private String mobile;
            /**
             * int, while the related isPayMargin and isUserPayMargin flags are Strings. Each is
             * set independently.
             */
            private int needMargin;
            private String orderStatus;
            private String priceType;
            private String queryBeginTime;
            private String queryEndTime;
            private String queryVehicleLengthId;
            private String queryVehicleTypeId;
            private String realName;
            private String refreshFlag;
            private String refreshTime;
            private String relativeDate;
            private String releasePhotoUrl;
            private String releaseTime;
            private String remark;
            /**
             * int that defaults to 0, so a listing that never had this value set reads as 0.
             */
            private int resendNum;
            private String route;
            private String score;
            private String sortType;
            private String startAddress;
            private String startAddressArea;
            private String startAddressAreaid;
            private String startAddressCity;
            private String startAddressCityid;
            private String startAddressProvince;
            private String startAddressProvinceid;
            private int startAroundDistance;
            /**
             * String, unlike the int startAroundDistance and endAroundDistance. It must be parsed
             * before it can be compared numerically.
             */
            private String startEndDistance;
            /**
             * startLat and startLon are doubles defaulting to 0.0, while userLat and userLon below
             * are Strings. Mixing them in a calculation requires Double.parseDouble on the user
             * values first.
             */
            private double startLat;
            private double startLon;
            private String status;
            private String timeQuantum;
            private String timeQuantumCn;
            private String transportType;
            /**
             * long that defaults to 0. It is set separately from createTime, and nothing orders
             * the two.
             */
            private long updateTime;
            private String userEndDistance;
            /**
             * int user id. Compare it with the String userId of SubscriptionGoods only after
             * converting one side.
             */
            private int userId;
            /**
             * String coordinate, not a double. Double.parseDouble throws NullPointerException on
             * null and NumberFormatException on text that is not a number.
             */
            private String userLat;
            private String userLon;
            private String userType;
            /**
             * vehicleLength and vehicleLengthCode are separate Strings, and queryVehicleLengthId
             * is a third. None of them is derived from another.
             */
            private String vehicleLength;
            private String vehicleLengthCode;
            private String vehicleType;
            private String vehicleTypeCode;
            private String viewCount;
            private String vipSourceCode;

            public String getAvatorurl() {
                return avatorurl;
            }

            public void setAvatorurl(String avatorurl) {
                this.avatorurl = avatorurl;
            }

            public String getCloseTime() {
                return closeTime;
            }

            public void setCloseTime(String closeTime) {
                this.closeTime = closeTime;
            }

            public String getCollectGoodStatus() {
                return collectGoodStatus;
            }

            public void setCollectGoodStatus(String collectGoodStatus) {
                this.collectGoodStatus = collectGoodStatus;
            }

            public String getContactsCount() {
                return contactsCount;
            }

            public void setContactsCount(String contactsCount) {
                this.contactsCount = contactsCount;
            }

            /**
             * Returns 0 when the value was never set.
             */
            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getCurrentCity() {
                return currentCity;
            }

            public void setCurrentCity(String currentCity) {
                this.currentCity = currentCity;
            }

            public String getCurrentCityId() {
                return currentCityId;
            }

            public void setCurrentCityId(String currentCityId) {
                this.currentCityId = currentCityId;
            }

            public String getDealCount() {
                return dealCount;
            }

            public void setDealCount(String dealCount) {
                this.dealCount = dealCount;
            }

            /**
             * Returns the field with the underscore in its name unchanged. Its counterpart is
             * getDispatchDate_start.
             */
            public String getDispatchDate_end() {
                return dispatchDate_end;
            }

            public void setDispatchDate_end(String dispatchDate_end) {
                this.dispatchDate_end = dispatchDate_end;
            }

            public String getDispatchDate_start() {
                return dispatchDate_start;
            }

            public void setDispatchDate_start(String dispatchDate_start) {
                this.dispatchDate_start = dispatchDate_start;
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

            public String getEndAddressAreaid() {
                return endAddressAreaid;
            }

            public void setEndAddressAreaid(String endAddressAreaid) {
                this.endAddressAreaid = endAddressAreaid;
            }

            public String getEndAddressCity() {
                return endAddressCity;
            }

            public void setEndAddressCity(String endAddressCity) {
                this.endAddressCity = endAddressCity;
            }

            public String getEndAddressCityid() {
                return endAddressCityid;
            }

            public void setEndAddressCityid(String endAddressCityid) {
                this.endAddressCityid = endAddressCityid;
            }

            public String getEndAddressProvince() {
                return endAddressProvince;
            }

            public void setEndAddressProvince(String endAddressProvince) {
                this.endAddressProvince = endAddressProvince;
            }

            public String getEndAddressProvinceid() {
                return endAddressProvinceid;
            }

            public void setEndAddressProvinceid(String endAddressProvinceid) {
                this.endAddressProvinceid = endAddressProvinceid;
            }

            public int getEndAroundDistance() {
                return endAroundDistance;
            }

            public void setEndAroundDistance(int endAroundDistance) {
                this.endAroundDistance = endAroundDistance;
            }

            /**
             * Returns 0.0 when never set, which a map or distance calculation would treat as a
             * real coordinate.
             */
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

            public String getFreightType() {
                return freightType;
            }

            public void setFreightType(String freightType) {
                this.freightType = freightType;
            }

            public String getGoodSurTraffic() {
                return goodSurTraffic;
            }

            public void setGoodSurTraffic(String goodSurTraffic) {
                this.goodSurTraffic = goodSurTraffic;
            }

            public String getGoodsBulk() {
                return goodsBulk;
            }

            public void setGoodsBulk(String goodsBulk) {
                this.goodsBulk = goodsBulk;
            }

            public String getGoodsBulkSmall() {
                return goodsBulkSmall;
            }

            public void setGoodsBulkSmall(String goodsBulkSmall) {
                this.goodsBulkSmall = goodsBulkSmall;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsRealMobile() {
                return goodsRealMobile;
            }

            public void setGoodsRealMobile(String goodsRealMobile) {
                this.goodsRealMobile = goodsRealMobile;
            }

            public String getGoodsRealName() {
                return goodsRealName;
            }

            public void setGoodsRealName(String goodsRealName) {
                this.goodsRealName = goodsRealName;
            }

            public String getGoodsSoruceType() {
                return goodsSoruceType;
            }

            public void setGoodsSoruceType(String goodsSoruceType) {
                this.goodsSoruceType = goodsSoruceType;
            }

            public String getGoodsStartDate() {
                return goodsStartDate;
            }

            public void setGoodsStartDate(String goodsStartDate) {
                this.goodsStartDate = goodsStartDate;
            }

            public String getGoodsStatus() {
                return goodsStatus;
            }

            public void setGoodsStatus(String goodsStatus) {
                this.goodsStatus = goodsStatus;
            }

            public String getGoodsTraffic() {
                return goodsTraffic;
            }

            public void setGoodsTraffic(String goodsTraffic) {
                this.goodsTraffic = goodsTraffic;
            }

            public String getGoodsTrafficSmall() {
                return goodsTrafficSmall;
            }

            public void setGoodsTrafficSmall(String goodsTrafficSmall) {
                this.goodsTrafficSmall = goodsTrafficSmall;
            }

            public String getGoodsTypeCode() {
                return goodsTypeCode;
            }

            public void setGoodsTypeCode(String goodsTypeCode) {
                this.goodsTypeCode = goodsTypeCode;
            }

            public String getGoodsTypeName() {
                return goodsTypeName;
            }

            public void setGoodsTypeName(String goodsTypeName) {
                this.goodsTypeName = goodsTypeName;
            }

            /**
             * Returns 0 when never set, so 0 cannot serve to mark a missing record and also be a
             * real id.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getIdcard() {
                return idcard;
            }

            public void setIdcard(String idcard) {
                this.idcard = idcard;
            }

            public String getImportflag() {
                return importflag;
            }

            public void setImportflag(String importflag) {
                this.importflag = importflag;
            }

            public String getInformationMoney() {
                return informationMoney;
            }

            public void setInformationMoney(String informationMoney) {
                this.informationMoney = informationMoney;
            }

            public String getInvalid() {
                return invalid;
            }

            public void setInvalid(String invalid) {
                this.invalid = invalid;
            }

            public String getInvitecode() {
                return invitecode;
            }

            public void setInvitecode(String invitecode) {
                this.invitecode = invitecode;
            }

            public String getInvoicesAddress() {
                return invoicesAddress;
            }

            public void setInvoicesAddress(String invoicesAddress) {
                this.invoicesAddress = invoicesAddress;
            }

            public String getInvoicesTitle() {
                return invoicesTitle;
            }

            public void setInvoicesTitle(String invoicesTitle) {
                this.invoicesTitle = invoicesTitle;
            }

            /**
             * Returns a String such as the one stored, not a boolean. Callers decide what text
             * counts as true.
             */
            public String getIsCityWideShow() {
                return isCityWideShow;
            }

            public void setIsCityWideShow(String isCityWideShow) {
                this.isCityWideShow = isCityWideShow;
            }

            public String getIsComplaint() {
                return isComplaint;
            }

            public void setIsComplaint(String isComplaint) {
                this.isComplaint = isComplaint;
            }

            public String getIsPayMargin() {
                return isPayMargin;
            }

            public void setIsPayMargin(String isPayMargin) {
                this.isPayMargin = isPayMargin;
            }

            public String getIsUserPayMargin() {
                return isUserPayMargin;
            }

            public void setIsUserPayMargin(String isUserPayMargin) {
                this.isUserPayMargin = isUserPayMargin;
            }

            public String getIsneedReceipt() {
                return isneedReceipt;
            }

            public void setIsneedReceipt(String isneedReceipt) {
                this.isneedReceipt = isneedReceipt;
            }

            public String getIsopenInvoices() {
                return isopenInvoices;
            }

            public void setIsopenInvoices(String isopenInvoices) {
                this.isopenInvoices = isopenInvoices;
            }

            public String getLockStatus() {
                return lockStatus;
            }

            public void setLockStatus(String lockStatus) {
                this.lockStatus = lockStatus;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            /**
             * Returns the int value, 0 by default, independent of the String margin flags.
             */
            public int getNeedMargin() {
                return needMargin;
            }

            public void setNeedMargin(int needMargin) {
                this.needMargin = needMargin;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }

            public String getPriceType() {
                return priceType;
            }

            public void setPriceType(String priceType) {
                this.priceType = priceType;
            }

            public String getQueryBeginTime() {
                return queryBeginTime;
            }

            public void setQueryBeginTime(String queryBeginTime) {
                this.queryBeginTime = queryBeginTime;
            }

            public String getQueryEndTime() {
                return queryEndTime;
            }

            public void setQueryEndTime(String queryEndTime) {
                this.queryEndTime = queryEndTime;
            }

            public String getQueryVehicleLengthId() {
                return queryVehicleLengthId;
            }

            public void setQueryVehicleLengthId(String queryVehicleLengthId) {
                this.queryVehicleLengthId = queryVehicleLengthId;
            }

            public String getQueryVehicleTypeId() {
                return queryVehicleTypeId;
            }

            public void setQueryVehicleTypeId(String queryVehicleTypeId) {
                this.queryVehicleTypeId = queryVehicleTypeId;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getRefreshFlag() {
                return refreshFlag;
            }

            public void setRefreshFlag(String refreshFlag) {
                this.refreshFlag = refreshFlag;
            }

            public String getRefreshTime() {
                return refreshTime;
            }

            public void setRefreshTime(String refreshTime) {
                this.refreshTime = refreshTime;
            }

            public String getRelativeDate() {
                return relativeDate;
            }

            public void setRelativeDate(String relativeDate) {
                this.relativeDate = relativeDate;
            }

            public String getReleasePhotoUrl() {
                return releasePhotoUrl;
            }

            public void setReleasePhotoUrl(String releasePhotoUrl) {
                this.releasePhotoUrl = releasePhotoUrl;
            }

            public String getReleaseTime() {
                return releaseTime;
            }

            public void setReleaseTime(String releaseTime) {
                this.releaseTime = releaseTime;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            /**
             * Returns the stored count as given. Negative values are not rejected.
             */
            public int getResendNum() {
                return resendNum;
            }

            public void setResendNum(int resendNum) {
                this.resendNum = resendNum;
            }

            public String getRoute() {
                return route;
            }

            public void setRoute(String route) {
                this.route = route;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getSortType() {
                return sortType;
            }

            public void setSortType(String sortType) {
                this.sortType = sortType;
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

            public String getStartAddressAreaid() {
                return startAddressAreaid;
            }

            public void setStartAddressAreaid(String startAddressAreaid) {
                this.startAddressAreaid = startAddressAreaid;
            }

            public String getStartAddressCity() {
                return startAddressCity;
            }

            public void setStartAddressCity(String startAddressCity) {
                this.startAddressCity = startAddressCity;
            }

            public String getStartAddressCityid() {
                return startAddressCityid;
            }

            public void setStartAddressCityid(String startAddressCityid) {
                this.startAddressCityid = startAddressCityid;
            }

            public String getStartAddressProvince() {
                return startAddressProvince;
            }

            public void setStartAddressProvince(String startAddressProvince) {
                this.startAddressProvince = startAddressProvince;
            }

            public String getStartAddressProvinceid() {
                return startAddressProvinceid;
            }

            public void setStartAddressProvinceid(String startAddressProvinceid) {
                this.startAddressProvinceid = startAddressProvinceid;
            }

            public int getStartAroundDistance() {
                return startAroundDistance;
            }

            public void setStartAroundDistance(int startAroundDistance) {
                this.startAroundDistance = startAroundDistance;
            }

            /**
             * Returns the distance text as stored. It can be null or not numeric.
             */
            public String getStartEndDistance() {
                return startEndDistance;
            }

            public void setStartEndDistance(String startEndDistance) {
                this.startEndDistance = startEndDistance;
            }

            /**
             * Defaults to 0.0, as with getEndLat.
             */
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

            public long getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public String getUserEndDistance() {
                return userEndDistance;
            }

            public void setUserEndDistance(String userEndDistance) {
                this.userEndDistance = userEndDistance;
            }

            /**
             * Returns 0 when unset, and its type differs from SubscriptionGoods.getUserId.
             */
            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            /**
             * Returns the String as stored. Parse it before any use with the double coordinates of
             * this class.
             */
            public String getUserLat() {
                return userLat;
            }

            public void setUserLat(String userLat) {
                this.userLat = userLat;
            }

            public String getUserLon() {
                return userLon;
            }

            public void setUserLon(String userLon) {
                this.userLon = userLon;
            }

            public String getUserType() {
                return userType;
            }

            public void setUserType(String userType) {
                this.userType = userType;
            }

            public String getVehicleLength() {
                return vehicleLength;
            }

            public void setVehicleLength(String vehicleLength) {
                this.vehicleLength = vehicleLength;
            }

            public String getVehicleLengthCode() {
                return vehicleLengthCode;
            }

            public void setVehicleLengthCode(String vehicleLengthCode) {
                this.vehicleLengthCode = vehicleLengthCode;
            }

            public String getVehicleType() {
                return vehicleType;
            }

            public void setVehicleType(String vehicleType) {
                this.vehicleType = vehicleType;
            }

            public String getVehicleTypeCode() {
                return vehicleTypeCode;
            }

            public void setVehicleTypeCode(String vehicleTypeCode) {
                this.vehicleTypeCode = vehicleTypeCode;
            }

            /**
             * Returns the count as text. It must be parsed before arithmetic, as with
             * contactsCount and dealCount.
             */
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
        }

        /**
         * Static nested record for one common route: start and end places as name/id String pairs
         * plus vehicle and user values. Like GoodsInfo, it stores each field without checks or
         * cross-field consistency.
         */
        public static class CommonRoute {

            private String commonFlag;
            /**
             * long that defaults to 0. It matches the type used in GoodsInfo, not the Object type
             * used in SubscriptionGoods.
             */
            private long createTime;
            private String endAddressArea;
            private String endAddressAreaid;
            private String endAddressCity;
            private String endAddressCityid;
            private String endAddressProvince;
            private String endAddressProvinceid;
            /**
             * int id that defaults to 0, as in GoodsInfo.
             */
            private int id;
            private String pushStatus;
            private String realName;
            /**
             * A single String for the route. It is set independently of the start and end name/id
             * fields, so it may not match them.
             */
            private String routeAddress;
            private String startAddressArea;
            private String startAddressAreaid;
            private String startAddressCity;
            private String startAddressCityid;
            private String startAddressProvince;
            private String startAddressProvinceid;
            /**
             * The explicit initializer gives the same value Java already gives an int field, so a
             * new route reads total as 0 either way.
             */
            private int total=0;
            private int userId;
            private String userType;
            private String vehicleLength;
            /**
             * Named with an Id suffix, whereas GoodsInfo uses vehicleLengthCode and
             * queryVehicleLengthId. Code moving values between the two classes must map the names
             * by hand.
             */
            private String vehicleLengthId;
            private String vehicleType;
            /**
             * String id, paired with the separate vehicleType name. Neither is derived from the
             * other.
             */
            private String vehicleTypeId;

            public String getCommonFlag() {
                return commonFlag;
            }

            public void setCommonFlag(String commonFlag) {
                this.commonFlag = commonFlag;
            }

            /**
             * Returns 0 when the time was never set.
             */
            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getEndAddressArea() {
                return endAddressArea;
            }

            public void setEndAddressArea(String endAddressArea) {
                this.endAddressArea = endAddressArea;
            }

            public String getEndAddressAreaid() {
                return endAddressAreaid;
            }

            public void setEndAddressAreaid(String endAddressAreaid) {
                this.endAddressAreaid = endAddressAreaid;
            }

            public String getEndAddressCity() {
                return endAddressCity;
            }

            public void setEndAddressCity(String endAddressCity) {
                this.endAddressCity = endAddressCity;
            }

            public String getEndAddressCityid() {
                return endAddressCityid;
            }

            public void setEndAddressCityid(String endAddressCityid) {
                this.endAddressCityid = endAddressCityid;
            }

            public String getEndAddressProvince() {
                return endAddressProvince;
            }

            public void setEndAddressProvince(String endAddressProvince) {
                this.endAddressProvince = endAddressProvince;
            }

            public String getEndAddressProvinceid() {
                return endAddressProvinceid;
            }

            public void setEndAddressProvinceid(String endAddressProvinceid) {
                this.endAddressProvinceid = endAddressProvinceid;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getPushStatus() {
                return pushStatus;
            }

            public void setPushStatus(String pushStatus) {
                this.pushStatus = pushStatus;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getRouteAddress() {
                return routeAddress;
            }

            public void setRouteAddress(String routeAddress) {
                this.routeAddress = routeAddress;
            }

            public String getStartAddressArea() {
                return startAddressArea;
            }

            public void setStartAddressArea(String startAddressArea) {
                this.startAddressArea = startAddressArea;
            }

            public String getStartAddressAreaid() {
                return startAddressAreaid;
            }

            public void setStartAddressAreaid(String startAddressAreaid) {
                this.startAddressAreaid = startAddressAreaid;
            }

            public String getStartAddressCity() {
                return startAddressCity;
            }

            public void setStartAddressCity(String startAddressCity) {
                this.startAddressCity = startAddressCity;
            }

            public String getStartAddressCityid() {
                return startAddressCityid;
            }

            public void setStartAddressCityid(String startAddressCityid) {
                this.startAddressCityid = startAddressCityid;
            }

            public String getStartAddressProvince() {
                return startAddressProvince;
            }

            public void setStartAddressProvince(String startAddressProvince) {
                this.startAddressProvince = startAddressProvince;
            }

            public String getStartAddressProvinceid() {
                return startAddressProvinceid;
            }

            public void setStartAddressProvinceid(String startAddressProvinceid) {
                this.startAddressProvinceid = startAddressProvinceid;
            }

            /**
             * Returns 0 unless setTotal stored another value.
             */
            public int getTotal() {
                return total;
            }

            /**
             * Overwrites total with any int, including negatives. No range check is made.
             */
            public void setTotal(int total) {
                this.total = total;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public String getUserType() {
                return userType;
            }

            public void setUserType(String userType) {
                this.userType = userType;
            }

            public String getVehicleLength() {
                return vehicleLength;
            }

            public void setVehicleLength(String vehicleLength) {
                this.vehicleLength = vehicleLength;
            }

            /**
             * Returns the id text as stored. It may be null or empty.
             */
            public String getVehicleLengthId() {
                return vehicleLengthId;
            }

            public void setVehicleLengthId(String vehicleLengthId) {
                this.vehicleLengthId = vehicleLengthId;
            }

            public String getVehicleType() {
                return vehicleType;
            }

            public void setVehicleType(String vehicleType) {
                this.vehicleType = vehicleType;
            }

            public String getVehicleTypeId() {
                return vehicleTypeId;
            }

            public void setVehicleTypeId(String vehicleTypeId) {
                this.vehicleTypeId = vehicleTypeId;
            }
        }
    }
}
