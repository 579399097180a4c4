/*
 * Models a nested response: an envelope with a code, a message and paging counters wraps one
 * DataBean, which groups an owner record, a goods record and a bill record. Setters store values
 * and getters return them unchanged, with no validation and no values derived from one another.
 * BaGoodsDtoBean holds the real logic. It flattens its 41 fields into an Android Parcel in a fixed
 * sequence, rebuilds them by reading in that same sequence, and picks the most specific non-empty
 * region id for the start and end of the trip.
 */
package com.norletor.babasuper_driver.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * The envelope keeps no invariants between its fields; for example, pageCount is stored as given
 * and is never recomputed from count and pageSize.
 */
public class OrderDetailForVipBean {

    /**
     * code and msg are plain Strings with no parsing, so comparing them to expected values is left
     * to the caller.
     */
    private String code;
    /**
     * count, currentPage, pageCount and pageSize are primitive ints that read as 0 when never set,
     * so an absent value looks the same as an explicit 0.
     */
    private int count;
    private int currentPage;
    /**
     * The payload is null until setData is called, so getData() must be null-checked before any of
     * its members are read.
     */
    private DataBean data;
    private String extra;
    private String msg;
    private int pageCount;
    private int pageSize;
    /**
     * queryType is stored and returned as given and is not validated against any set of values.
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

    public DataBean getData() {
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

    public void setData(DataBean data) {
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
     * Groups the three sub-records by reference. Each getter returns null for any part that was
     * never set, so a caller must check each one separately. Among the three member types, only
     * BaGoodsDtoBean implements Parcelable.
     */
    public static class DataBean implements Parcelable {
        /**
         * An owner record, reachable only through getOwnerInfo after setOwnerInfo has stored it.
         */
        private OwnerInfo ownerInfo;
        /**
         * The goods record; it is the one member type that can itself be written to and read from
         * a Parcel.
         */
        private BaGoodsDtoBean baGoodsDto;
        /**
         * A bill record, a plain holder with no Parcel support of its own.
         */
        private VipBillInfo vipBillInfo;

        public void setOwnerInfo(OwnerInfo ownerInfo) {
            this.ownerInfo = ownerInfo;
        }

        public void setBaGoodsDto(BaGoodsDtoBean baGoodsDto) {
            this.baGoodsDto = baGoodsDto;
        }

        public void setVipBillInfo(VipBillInfo vipBillInfo) {
            this.vipBillInfo = vipBillInfo;
        }

        public OwnerInfo getOwnerInfo() {
            return ownerInfo;
        }

        public BaGoodsDtoBean getBaGoodsDto() {
            return baGoodsDto;
        }

        public VipBillInfo getVipBillInfo() {
            return vipBillInfo;
        }


        /**
         * Returning 0 means the Parcel carries no file descriptors, so no CONTENTS_FILE_DESCRIPTOR
         * flag is set.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

        }

        protected DataBean(Parcel in) {
        }

        /**
         * Android rebuilds a Parcelable type through a public static final field that must be
         * named CREATOR. createFromParcel hands the Parcel to the protected constructor, and
         * newArray only allocates, leaving every slot null.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        /**
         * A plain holder for the owner's profile values; it does not implement Parcelable.
         */
        public static class OwnerInfo {

            /**
             * authentication is a primitive int, so it reads as 0 when never set.
             */
            private int authentication;
            private String avotoUrl;
            /**
             * dealCount, level, releaseCount and score are Strings, not numbers. Any arithmetic or
             * comparison on them needs parsing plus a null check, because each reads as null until
             * its setter runs.
             */
            private String dealCount;
            private String level;
            private String mobile;
            private String realName;
            private String releaseCount;
            private String score;

            public void setAuthentication(int authentication) {
                this.authentication = authentication;
            }

            public void setAvotoUrl(String avotoUrl) {
                this.avotoUrl = avotoUrl;
            }

            public void setDealCount(String dealCount) {
                this.dealCount = dealCount;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public void setReleaseCount(String releaseCount) {
                this.releaseCount = releaseCount;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public int getAuthentication() {
                return authentication;
            }

            public String getAvotoUrl() {
                return avotoUrl;
            }

            public String getDealCount() {
                return dealCount;
            }

            public String getLevel() {
                return level;
            }

            public String getMobile() {
                return mobile;
            }

            public String getRealName() {
                return realName;
            }

            public String getReleaseCount() {
                return releaseCount;
            }

            public String getScore() {
                return score;
            }
        }

        /**
         * A goods record that can be copied across a Parcel. A Parcel stores no field names, only
         * a stream of values, so the position of each value alone decides which field it lands in.
         * writeToParcel and the Parcel constructor must therefore list the same 41 fields in the
         * same order and with the same types.
         */
        public static class BaGoodsDtoBean implements Parcelable {

            private String id;
            private String userId;
            private String startAddressProvince;
            private String startAddressCity;
            private String startAddressArea;
            private String endAddressProvince;
            private String endAddressCity;
            private String endAddressArea;
            /**
             * The coordinates are doubles that default to 0.0 when unset; 0.0 is also a valid
             * coordinate, so a missing value cannot be spotted from the number alone.
             */
            private double startLon;
            private double startLat;
            private double endLon;
            private double endLat;
            private String startEndDistance;
            private String goodsTypeName;
            private String goodsName;
            private String goodsStartDate;
            private String vehicleLength;
            private String vehicleType;
            private String goodsTraffic;
            private String goodsBulk;
            private String remark;
            private String isneedReceipt;
            /**
             * createTime is a long and crosses the Parcel through writeLong/readLong. Reading it
             * as an int would pull only 4 of its 8 bytes and shift every field after it.
             */
            private long createTime;
            private String relativeDate;
            private String viewCount;
            private String conncatCount;
            private String freighCharges;
            private String vipSourceCode;
            /**
             * needMargin is a primitive int, carried by writeInt/readInt, and reads as 0 when
             * unset.
             */
            private int needMargin;
            private String status;
            private String hasSettlementBill;
            private String releaseTime;
            private String startAddress;
            private String endAddress;
            private String transportType;
            /**
             * The six region-id fields have no setters or getters of their own. Within this class
             * they are assigned only by the Parcel constructor, and they are read by writeToParcel
             * and by the getStartAddressId/getEndAddressId fallbacks.
             */
            private String endAddressProvinceId;
            private String endAddressCityId;
            private String endAddressAreaId;
            private String startAddressProvinceId;
            private String startAddressCityId;
            private String startAddressAreaId;

            public void setId(String id) {
                this.id = id;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setStartAddressProvince(String startAddressProvince) {
                this.startAddressProvince = startAddressProvince;
            }

            public void setStartAddressCity(String startAddressCity) {
                this.startAddressCity = startAddressCity;
            }

            public void setStartAddressArea(String startAddressArea) {
                this.startAddressArea = startAddressArea;
            }

            public void setEndAddressProvince(String endAddressProvince) {
                this.endAddressProvince = endAddressProvince;
            }

            public void setEndAddressCity(String endAddressCity) {
                this.endAddressCity = endAddressCity;
            }

            public void setEndAddressArea(String endAddressArea) {
                this.endAddressArea = endAddressArea;
            }

            public void setStartLon(double startLon) {
                this.startLon = startLon;
            }

            public void setStartLat(double startLat) {
                this.startLat = startLat;
            }

            public void setEndLon(double endLon) {
                this.endLon = endLon;
            }

            public void setEndLat(double endLat) {
                this.endLat = endLat;
            }

            public void setStartEndDistance(String startEndDistance) {
                this.startEndDistance = startEndDistance;
            }

            public void setGoodsTypeName(String goodsTypeName) {
                this.goodsTypeName = goodsTypeName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setGoodsStartDate(String goodsStartDate) {
                this.goodsStartDate = goodsStartDate;
            }

            public void setVehicleLength(String vehicleLength) {
                this.vehicleLength = vehicleLength;
            }

            public void setVehicleType(String vehicleType) {
                this.vehicleType = vehicleType;
            }

            public void setGoodsTraffic(String goodsTraffic) {
                this.goodsTraffic = goodsTraffic;
            }

            public void setGoodsBulk(String goodsBulk) {
                this.goodsBulk = goodsBulk;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setIsneedReceipt(String isneedReceipt) {
                this.isneedReceipt = isneedReceipt;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setRelativeDate(String relativeDate) {
                this.relativeDate = relativeDate;
            }

            public void setViewCount(String viewCount) {
                this.viewCount = viewCount;
            }

            public void setConncatCount(String conncatCount) {
                this.conncatCount = conncatCount;
            }

            public void setFreighCharges(String freighCharges) {
                this.freighCharges = freighCharges;
            }

            public void setVipSourceCode(String vipSourceCode) {
                this.vipSourceCode = vipSourceCode;
            }

            public void setNeedMargin(int needMargin) {
                this.needMargin = needMargin;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setHasSettlementBill(String hasSettlementBill) {
                this.hasSettlementBill = hasSettlementBill;
            }

            public void setReleaseTime(String releaseTime) {
                this.releaseTime = releaseTime;
            }

            public void setStartAddress(String startAddress) {
                this.startAddress = startAddress;
            }

            public void setEndAddress(String endAddress) {
                this.endAddress = endAddress;
            }

            public void setTransportType(String transportType) {
                this.transportType = transportType;
            }

            public String getId() {
                return id;
            }

            public String getUserId() {
                return userId;
            }

            public String getStartAddressProvince() {
                return startAddressProvince;
            }

            public String getStartAddressCity() {
                return startAddressCity;
            }

            public String getStartAddressArea() {
                return startAddressArea;
            }

            public String getEndAddressProvince() {
                return endAddressProvince;
            }

            public String getEndAddressCity() {
                return endAddressCity;
            }

            public String getEndAddressArea() {
                return endAddressArea;
            }

            public double getStartLon() {
                return startLon;
            }

            public double getStartLat() {
                return startLat;
            }

            public double getEndLon() {
                return endLon;
            }

            public double getEndLat() {
                return endLat;
            }

            public String getStartEndDistance() {
                return startEndDistance;
            }

            public String getGoodsTypeName() {
                return goodsTypeName;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsStartDate() {
                return goodsStartDate;
            }

            public String getVehicleLength() {
                return vehicleLength;
            }

            public String getVehicleType() {
                return vehicleType;
            }

            public String getGoodsTraffic() {
                return goodsTraffic;
            }

            public String getGoodsBulk() {
                return goodsBulk;
            }

            public String getRemark() {
                return remark;
            }

            public String getIsneedReceipt() {
                return isneedReceipt;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getRelativeDate() {
                return relativeDate;
            }

            public String getViewCount() {
                return viewCount;
            }

            public String getConncatCount() {
                return conncatCount;
            }

            public String getFreighCharges() {
                return freighCharges;
            }

            public String getVipSourceCode() {
                return vipSourceCode;
            }

            public int getNeedMargin() {
                return needMargin;
            }

            public String getStatus() {
                return status;
            }

            public String getHasSettlementBill() {
                return hasSettlementBill;
            }

            public String getReleaseTime() {
                return releaseTime;
            }

            public String getStartAddress() {
                return startAddress;
            }

            public String getEndAddress() {
                return endAddress;
            }

            public String getTransportType() {
                return transportType;
            }

            /**
             * Returns 0 because only strings and primitives are written, and no file descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * The write sequence here is the wire format and must match the read sequence in
             * BaGoodsDtoBean(Parcel) one for one. A new field needs a write and a read at the same
             * position in both places. For example, if a writeString were inserted before startLon
             * with no matching read, readDouble would consume string data and every later field
             * would be shifted.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // writeString accepts null and readString gives null back, so String fields that
                // were never set survive the round trip as null.
                dest.writeString(this.id);
                dest.writeString(this.userId);
                dest.writeString(this.startAddressProvince);
                dest.writeString(this.startAddressCity);
                dest.writeString(this.startAddressArea);
                dest.writeString(this.endAddressProvince);
                dest.writeString(this.endAddressCity);
                dest.writeString(this.endAddressArea);
                // Four doubles are written as start-lon, start-lat, end-lon, end-lat, and the
                // constructor reads them in that order. Swapping lon and lat on only one side
                // would silently transpose the coordinates.
                dest.writeDouble(this.startLon);
                dest.writeDouble(this.startLat);
                dest.writeDouble(this.endLon);
                dest.writeDouble(this.endLat);
                dest.writeString(this.startEndDistance);
                dest.writeString(this.goodsTypeName);
                dest.writeString(this.goodsName);
                dest.writeString(this.goodsStartDate);
                dest.writeString(this.vehicleLength);
                dest.writeString(this.vehicleType);
                dest.writeString(this.goodsTraffic);
                dest.writeString(this.goodsBulk);
                dest.writeString(this.remark);
                dest.writeString(this.isneedReceipt);
                // Each typed write pairs with a typed read at the same position: writeLong here
                // with readLong, and writeInt for needMargin with readInt.
                dest.writeLong(this.createTime);
                dest.writeString(this.relativeDate);
                dest.writeString(this.viewCount);
                dest.writeString(this.conncatCount);
                dest.writeString(this.freighCharges);
                dest.writeString(this.vipSourceCode);
                dest.writeInt(this.needMargin);
                dest.writeString(this.status);
                dest.writeString(this.hasSettlementBill);
                dest.writeString(this.releaseTime);
                dest.writeString(this.startAddress);
                dest.writeString(this.endAddress);
                dest.writeString(this.transportType);
                // The region ids come last: end province, city and area, then start province, city
                // and area. The constructor reads them back in exactly that order.
                dest.writeString(this.endAddressProvinceId);
                dest.writeString(this.endAddressCityId);
                dest.writeString(this.endAddressAreaId);
                dest.writeString(this.startAddressProvinceId);
                dest.writeString(this.startAddressCityId);
                dest.writeString(this.startAddressAreaId);
            }

            /**
             * Rebuilds the record by reading values in the sequence writeToParcel wrote them.
             * Creation from a Parcel normally goes through CREATOR.
             */
            protected BaGoodsDtoBean(Parcel in) {
                this.id = in.readString();
                this.userId = in.readString();
                this.startAddressProvince = in.readString();
                this.startAddressCity = in.readString();
                this.startAddressArea = in.readString();
                this.endAddressProvince = in.readString();
                this.endAddressCity = in.readString();
                this.endAddressArea = in.readString();
                // The doubles are read back in the same lon/lat order used when they were written.
                this.startLon = in.readDouble();
                this.startLat = in.readDouble();
                this.endLon = in.readDouble();
                this.endLat = in.readDouble();
                this.startEndDistance = in.readString();
                this.goodsTypeName = in.readString();
                this.goodsName = in.readString();
                this.goodsStartDate = in.readString();
                this.vehicleLength = in.readString();
                this.vehicleType = in.readString();
                this.goodsTraffic = in.readString();
                this.goodsBulk = in.readString();
                this.remark = in.readString();
                this.isneedReceipt = in.readString();
                // A readLong at this position matches the writeLong of createTime. Any type
                // mismatch here would misalign the remaining reads.
                this.createTime = in.readLong();
                this.relativeDate = in.readString();
                this.viewCount = in.readString();
                this.conncatCount = in.readString();
                this.freighCharges = in.readString();
                this.vipSourceCode = in.readString();
                // A readInt here matches writeInt(needMargin). After this point only Strings
                // follow.
                this.needMargin = in.readInt();
                this.status = in.readString();
                this.hasSettlementBill = in.readString();
                this.releaseTime = in.readString();
                this.startAddress = in.readString();
                this.endAddress = in.readString();
                this.transportType = in.readString();
                // The end ids are read before the start ids, each as province, city, then area, to
                // mirror the write order.
                this.endAddressProvinceId = in.readString();
                this.endAddressCityId = in.readString();
                this.endAddressAreaId = in.readString();
                this.startAddressProvinceId = in.readString();
                this.startAddressCityId = in.readString();
                this.startAddressAreaId = in.readString();
            }

            /**
             * createFromParcel delegates to the protected constructor, and newArray returns an
             * array whose slots are all null.
             */
            public static final Creator<BaGoodsDtoBean> CREATOR = new Creator<BaGoodsDtoBean>() {
                @Override
                public BaGoodsDtoBean createFromParcel(Parcel source) {
                    return new BaGoodsDtoBean(source);
                }

                @Override
                public BaGoodsDtoBean[] newArray(int size) {
                    return new BaGoodsDtoBean[size];
                }
            };

            // Most specific non-empty id: area, then city, then province.
            public String getEndAddressId() {
                // TextUtils.isEmpty counts both null and "" as empty, so an area id of "" falls
                // through to the city id.
                if (!TextUtils.isEmpty(this.endAddressAreaId)) {
                    return this.endAddressAreaId;
                }
                if (!TextUtils.isEmpty(this.endAddressCityId)) {
                    return this.endAddressCityId;
                }
                // The province id is returned without any check, so the result can be null or ""
                // when all three ids are empty. For example, area null, city "" and province "P"
                // gives "P", while area null, city null and province null gives null.
                return this.endAddressProvinceId;
            }

            /**
             * Uses the same most-specific-first fallback as getEndAddressId, applied to the start
             * ids: area first, then city, then province.
             */
            public String getStartAddressId() {
                if (!TextUtils.isEmpty(this.startAddressAreaId)) {
                    return this.startAddressAreaId;
                }
                if (!TextUtils.isEmpty(this.startAddressCityId)) {
                    return this.startAddressCityId;
                }
                // As with the end ids, this may return null or "" when no start id is set, so
                // callers must handle both.
                return this.startAddressProvinceId;
            }
        }

        /**
         * A plain holder for bill values, with no Parcel support and no checks; each field is
         * stored and returned as given.
         */
        public static class VipBillInfo {

            /**
             * code and billId are separate fields that are never compared or synchronized here, so
             * each must be set on its own.
             */
            private String code;
            private String vipStartDate;
            private String vipDepartEndDate;
            private double transportCount;
            private String fbillStatus;
            private String fkDriverId;
            private String toPayTime;
            private String consignorName;
            private String consignorCell;
            private String consigneeName;
            private String consigneeCell;
            private String felectronicReceipt;
            private String isComment;
            /**
             * This needMargin is independent of the field with the same name in BaGoodsDtoBean;
             * nothing in this class keeps the two equal.
             */
            private int needMargin;
            /**
             * priceType, fprice, unitPrice and transportPrice are Strings, so any price
             * calculation needs parsing and a null check first.
             */
            private String priceType;
            private String fprice;
            private String unitPrice;
            private String transportPrice;
            private String backBill;
            private String ownnerId;
            /**
             * surplusTraffic and confirmLoad are Strings returned exactly as stored, with no
             * parsing or range checks.
             */
            private String surplusTraffic;
            private String confirmLoad;
            private String billId;

            public void setCode(String code) {
                this.code = code;
            }

            public void setVipStartDate(String vipStartDate) {
                this.vipStartDate = vipStartDate;
            }

            public void setVipDepartEndDate(String vipDepartEndDate) {
                this.vipDepartEndDate = vipDepartEndDate;
            }

            public void setTransportCount(int transportCount) {
                this.transportCount = transportCount;
            }

            public void setFbillStatus(String fbillStatus) {
                this.fbillStatus = fbillStatus;
            }

            public void setFkDriverId(String fkDriverId) {
                this.fkDriverId = fkDriverId;
            }

            public void setToPayTime(String toPayTime) {
                this.toPayTime = toPayTime;
            }

            public void setConsignorName(String consignorName) {
                this.consignorName = consignorName;
            }

            public void setConsignorCell(String consignorCell) {
                this.consignorCell = consignorCell;
            }

            public void setConsigneeName(String consigneeName) {
                this.consigneeName = consigneeName;
            }

            public void setConsigneeCell(String consigneeCell) {
                this.consigneeCell = consigneeCell;
            }

            public void setFelectronicReceipt(String felectronicReceipt) {
                this.felectronicReceipt = felectronicReceipt;
            }

            public void setIsComment(String isComment) {
                this.isComment = isComment;
            }

            public void setNeedMargin(int needMargin) {
                this.needMargin = needMargin;
            }

            public void setPriceType(String priceType) {
                this.priceType = priceType;
            }

            public void setFprice(String fprice) {
                this.fprice = fprice;
            }

            public void setUnitPrice(String unitPrice) {
                this.unitPrice = unitPrice;
            }

            public void setTransportPrice(String transportPrice) {
                this.transportPrice = transportPrice;
            }

            public void setBackBill(String backBill) {
                this.backBill = backBill;
            }

            public void setOwnnerId(String ownnerId) {
                this.ownnerId = ownnerId;
            }

            public void setSurplusTraffic(String surplusTraffic) {
                this.surplusTraffic = surplusTraffic;
            }

            public void setConfirmLoad(String confirmLoad) {
                this.confirmLoad = confirmLoad;
            }

            public void setBillId(String billId) {
                this.billId = billId;
            }

            public String getCode() {
                return code;
            }

            public String getVipStartDate() {
                return vipStartDate;
            }

            public String getVipDepartEndDate() {
                return vipDepartEndDate;
            }

            public double getTransportCount() {
                return transportCount;
            }

            public String getFbillStatus() {
                return fbillStatus;
            }

            public String getFkDriverId() {
                return fkDriverId;
            }

            public String getToPayTime() {
                return toPayTime;
            }

            public String getConsignorName() {
                return consignorName;
            }

            public String getConsignorCell() {
                return consignorCell;
            }

            public String getConsigneeName() {
                return consigneeName;
            }

            public String getConsigneeCell() {
                return consigneeCell;
            }

            public String getFelectronicReceipt() {
                return felectronicReceipt;
            }

            public String getIsComment() {
                return isComment;
            }

            public int getNeedMargin() {
                return needMargin;
            }

            public String getPriceType() {
                return priceType;
            }

            public String getFprice() {
                return fprice;
            }

            public String getUnitPrice() {
                return unitPrice;
            }

            public String getTransportPrice() {
                return transportPrice;
            }

            public String getBackBill() {
                return backBill;
            }

            public String getOwnnerId() {
                return ownnerId;
            }

            public String getSurplusTraffic() {
                return surplusTraffic;
            }

            public String getConfirmLoad() {
                return confirmLoad;
            }

            public String getBillId() {
                return billId;
            }
        }
    }
}
