/*
 * Carries one paged server reply: a status code, a message and paging counters at the top, plus a
 * data holder that groups a bill, a goods record and a user record. Every class here is a plain
 * bean whose setters store values as given and whose getters return them unchanged, so nothing
 * ties currentPage to pageCount or count to pageSize. All five classes implement Serializable
 * without declaring serialVersionUID, so the JVM derives one from each class's shape. Adding,
 * removing or retyping a field changes that id, and copies serialized before the change then fail
 * to read back.
 */
package com.norletor.babasuper_driver.bean;

import java.io.Serializable;

/**
 * 数据分页返回结果 - 处理用户操作,其他结果
 */
public class PageResponse3 implements Serializable {

    /**
     * The reply's status code, kept as text. This class never checks it, so deciding which value
     * counts as success is left to the caller.
     */
    private String code;
    /**
     * Plain int counter. No relation to pageSize or pageCount is enforced, and it stays 0 if the
     * reply omits it.
     */
    private int count;
    /**
     * Stored as given with no range check. This class does not fix whether the first page is 0 or
     * 1.
     */
    private int currentPage;//当前页
    /**
     * Nested payload. It is null until setData runs, so callers must check it before reaching into
     * the bill, goods or user record.
     */
    private ResponseData data;
    /**
     * Free text carried alongside the reply and never read by this class.
     */
    private String extra;
    private String msg;
    /**
     * Total pages as sent. Nothing derives it from count and pageSize (45 items at 20 per page
     * would round up to 3), so a reply whose numbers disagree passes through unchanged.
     */
    private int pageCount;//总页数
    /**
     * Items per page as sent. It reads 0 when absent, so any division by it in calling code needs
     * a zero guard.
     */
    private int pageSize;
    /**
     * Text tag kept with the reply. No branch in these classes reads it.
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

    public ResponseData getData() {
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

    public void setData(ResponseData data) {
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
     * Groups the three records one reply can carry. Each is set on its own, so any subset may be
     * null, and none depends on the others being present.
     */
    public static class ResponseData implements Serializable {

        /**
         * Bill record for the reply; null if the reply carried none.
         */
        private AppBill appBill;
        /**
         * Goods record; null when the reply has no goods section.
         */
        private GoodsDto baGoodsDto;//订单详情
        /**
         * User record; like the other two, null until its setter runs.
         */
        private UserInfo userInfo;//用户信息

        public AppBill getAppBill() {
            return appBill;
        }

        public GoodsDto getBaGoodsDto() {
            return baGoodsDto;
        }

        public UserInfo getUserInfo() {
            return userInfo;
        }

        public void setAppBill(AppBill appBill) {
            this.appBill = appBill;
        }

        public void setBaGoodsDto(GoodsDto baGoodsDto) {
            this.baGoodsDto = baGoodsDto;
        }

        public void setUserInfo(UserInfo userInfo) {
            this.userInfo = userInfo;
        }

        /**
         * Bill state for one order: identifiers, status strings, pricing and payment fields. Every
         * field is a String with no parsing, so any numeric or status comparison happens in
         * calling code, which must handle null and non-numeric values.
         */
        public static class AppBill implements Serializable {

            /**
             * Text id kept without parsing, so leading zeros or spaces survive exactly as sent.
             */
            private String baGoodsId;//货源id
            private String billCode;//账单代码
            /**
             * Status held as a plain string rather than an enum, so an unknown value in the reply
             * is stored without error.
             */
            private String billStatus;//账单状态
            private String billType;//账单类型
            private String evaluateId;//评价id
            private String evaluateStatus;//评价状态
            /**
             * Text outcome carried with the bill; nothing here reads or validates it.
             */
            private String handleResult;
            /**
             * Held as a String rather than a boolean. A check therefore has to compare against a
             * literal, and null means the reply left the field out.
             */
            private String isTaskFinished;
            private String payMethod;//支付方式
            private String remark;//备注
            private String reportStatus;
            /**
             * Kept as text. This field has two accessor pairs, getSeconds/setSeconds and
             * getseconds/setseconds, and all four read or write this one field.
             */
            private String seconds;
            /**
             * Amount held as text. Parsing it, for example with new BigDecimal(shouldPay), throws
             * NullPointerException on null and NumberFormatException on non-numeric text, so
             * callers need to guard both cases.
             */
            private String shouldPay;
            /**
             * Stored as text like shouldPay. This class keeps no relation between the two amounts.
             */
            private String sumPrice;//总价
            private String timeoutStatus;//超时状态
            /**
             * Independent of billType and userType; the class stores all three separately with no
             * link between them.
             */
            private String type;
            private String userId;//用户id
            private String userType;//用户类型

            public String getBaGoodsId() {
                return baGoodsId;
            }

            public String getBillCode() {
                return billCode;
            }

            public String getBillStatus() {
                return billStatus;
            }

            public String getBillType() {
                return billType;
            }

            public String getEvaluateId() {
                return evaluateId;
            }

            public String getEvaluateStatus() {
                return evaluateStatus;
            }

            public String getHandleResult() {
                return handleResult;
            }

            public String getIsTaskFinished() {
                return isTaskFinished;
            }

            public String getPayMethod() {
                return payMethod;
            }

            public String getRemark() {
                return remark;
            }

            public String getReportStatus() {
                return reportStatus;
            }

            public String getSeconds() {
                return seconds;
            }

            public String getShouldPay() {
                return shouldPay;
            }

            public String getSumPrice() {
                return sumPrice;
            }

            public String getTimeoutStatus() {
                return timeoutStatus;
            }

            public String getType() {
                return type;
            }

            public String getUserId() {
                return userId;
            }

            public String getUserType() {
                return userType;
            }

            /**
             * Lower-case twin of getSeconds. Both return the same seconds field.
             */
            public String getseconds() {
                return seconds;
            }

            public void setBaGoodsId(String baGoodsId) {
                this.baGoodsId = baGoodsId;
            }

            public void setBillCode(String billCode) {
                this.billCode = billCode;
            }

            public void setBillStatus(String billStatus) {
                this.billStatus = billStatus;
            }

            public void setBillType(String billType) {
                this.billType = billType;
            }

            public void setEvaluateId(String evaluateId) {
                this.evaluateId = evaluateId;
            }

            public void setEvaluateStatus(String evaluateStatus) {
                this.evaluateStatus = evaluateStatus;
            }

            public void setHandleResult(String handleResult) {
                this.handleResult = handleResult;
            }

            public void setIsTaskFinished(String isTaskFinished) {
                this.isTaskFinished = isTaskFinished;
            }

            public void setPayMethod(String payMethod) {
                this.payMethod = payMethod;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setReportStatus(String reportStatus) {
                this.reportStatus = reportStatus;
            }

            public void setSeconds(String seconds) {
                this.seconds = seconds;
            }

            public void setShouldPay(String shouldPay) {
                this.shouldPay = shouldPay;
            }

            public void setSumPrice(String sumPrice) {
                this.sumPrice = sumPrice;
            }

            public void setTimeoutStatus(String timeoutStatus) {
                this.timeoutStatus = timeoutStatus;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setUserType(String userType) {
                this.userType = userType;
            }

            /**
             * Writes the same field as setSeconds, so a value set through either one shows up
             * through both getters. Whichever call runs last wins.
             */
            public void setseconds(String seconds) {
                this.seconds = seconds;
            }
        }

        /**
         * One goods listing: start and end addresses split into province, city and area, their
         * coordinates, a cargo description, pricing and counters. The coordinates, createTime and
         * needMargin are primitives, so they read 0 when the reply omits them. The rest are
         * Strings that read null.
         */
        public static class GoodsDto implements Serializable {

            /**
             * Kept as text; convert it before any arithmetic.
             */
            private String conncatCount;
            /**
             * A long that stays 0 if the reply omits it. This class fixes no unit or time zone for
             * it.
             */
            private long createTime;//创建时间
            private String endAddress;//结束地址
            private String endAddressArea;//结束地址-区
            private String endAddressCity;//结束地址-市
            private String endAddressProvince;//结束地址-省
            /**
             * As a double it defaults to 0.0, which is also a real latitude. A missing end point
             * therefore cannot be told apart from latitude 0 by this field alone.
             */
            private double endLat;//结束地址-纬度坐标
            /**
             * Pairs with endLat and has the same 0.0 default when absent.
             */
            private double endLon;//结束地址-经度坐标
            /**
             * Charge held as text rather than a number, so parsing, rounding and formatting are
             * left to callers.
             */
            private String freighCharges;//货源的费用
            /**
             * Text value with no unit stored alongside it.
             */
            private String goodsBulk;//货物重量
            private String goodsName;//货物的名称
            /**
             * Kept as a String and not parsed into a date, so its format is whatever the reply
             * sent.
             */
            private String goodsStartDate;//货物开始时间
            private String goodsTraffic;
            private String goodsTypeName;//货物类型
            private String id;
            private String isneedReceipt;
            /**
             * Int that reads 0 when the reply omits it.
             */
            private int needMargin;
            /**
             * Ready-made text. Nothing here recomputes it from createTime, so it does not change
             * as time passes after the reply is read.
             */
            private String relativeDate;//相对时间 - 1分钟前
            private String remark;//订单备注
            private String startAddress;//开始位置
            private String startAddressArea;//开始位置-区
            private String startAddressCity;//开始位置 - 城市
            private String startAddressProvince;//开始位置 - 省份
            /**
             * Distance kept as text. This class does not compute it from the start and end
             * coordinates.
             */
            private String startEndDistance;//开始结束的距离
            /**
             * Has the same 0.0 default as endLat when the reply omits it.
             */
            private double startLat;//开始位置 - 纬度
            private double startLon;//开始位置 - 经度
            /**
             * timeQuantum and timeQuantumCn are separate fields, and setting one does not update
             * the other.
             */
            private String timeQuantum;
            private String timeQuantumCn;
            private String transportType;
            private String userId;//用户ID
            private String vehicleLength;//车厢长度
            private String vehicleType;//车厢类型
            /**
             * Held as text, so incrementing it locally means parsing it first.
             */
            private String viewCount;//浏览量
            private String vipSourceCode;

            public String getConncatCount() {
                return conncatCount;
            }

            public long getCreateTime() {
                return createTime;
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

            public String getGoodsTypeName() {
                return goodsTypeName;
            }

            public String getId() {
                return id;
            }

            public String getIsneedReceipt() {
                return isneedReceipt;
            }

            public int getNeedMargin() {
                return needMargin;
            }

            public String getRelativeDate() {
                return relativeDate;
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

            public double getStartLat() {
                return startLat;
            }

            public double getStartLon() {
                return startLon;
            }

            public String getTimeQuantum() {
                return timeQuantum;
            }

            public String getTimeQuantumCn() {
                return timeQuantumCn;
            }

            public String getTransportType() {
                return transportType;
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

            public String getViewCount() {
                return viewCount;
            }

            public String getVipSourceCode() {
                return vipSourceCode;
            }

            public void setConncatCount(String conncatCount) {
                this.conncatCount = conncatCount;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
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

            public void setEndLat(double endLat) {
                this.endLat = endLat;
            }

            public void setEndLon(double endLon) {
                this.endLon = endLon;
            }

            public void setFreighCharges(String freighCharges) {
                this.freighCharges = freighCharges;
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

            public void setGoodsTypeName(String goodsTypeName) {
                this.goodsTypeName = goodsTypeName;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsneedReceipt(String isneedReceipt) {
                this.isneedReceipt = isneedReceipt;
            }

            public void setNeedMargin(int needMargin) {
                this.needMargin = needMargin;
            }

            public void setRelativeDate(String relativeDate) {
                this.relativeDate = relativeDate;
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

            public void setStartLat(double startLat) {
                this.startLat = startLat;
            }

            public void setStartLon(double startLon) {
                this.startLon = startLon;
            }

            public void setTimeQuantum(String timeQuantum) {
                this.timeQuantum = timeQuantum;
            }

            public void setTimeQuantumCn(String timeQuantumCn) {
                this.timeQuantumCn = timeQuantumCn;
            }

            public void setTransportType(String transportType) {
                this.transportType = transportType;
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

            public void setViewCount(String viewCount) {
                this.viewCount = viewCount;
            }

            public void setVipSourceCode(String vipSourceCode) {
                this.vipSourceCode = vipSourceCode;
            }
        }

        /**
         * Profile of the user tied to the reply. dealCount is an int that reads 0 when absent,
         * while releaseCount and score are Strings that read null, so the two counts need
         * different empty checks.
         */
        public static class UserInfo implements Serializable {

            private String authentication;
            /**
             * Text stored as sent, with no format check.
             */
            private String avotoUrl;
            private int dealCount;
            private String level;
            private String mobile;
            private String platCode;
            /**
             * Kept as sent along with mobile; nothing here masks either value.
             */
            private String realName;
            private String releaseCount;
            private String score;
            private String userId;//用户id
            private String userType;//用户类型
            /**
             * Separate from GoodsDto's vehicleLength; the two fields live in different records and
             * are not kept in step.
             */
            private String vichelLength;//车厢长度
            private String vichelType;//车厢类型

            public String getAuthentication() {
                return authentication;
            }

            public String getAvotoUrl() {
                return avotoUrl;
            }

            public int getDealCount() {
                return dealCount;
            }

            public String getLevel() {
                return level;
            }

            public String getMobile() {
                return mobile;
            }

            public String getPlatCode() {
                return platCode;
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

            public String getUserId() {
                return userId;
            }

            public String getUserType() {
                return userType;
            }

            public String getVichelLength() {
                return vichelLength;
            }

            public String getVichelType() {
                return vichelType;
            }

            public void setAuthentication(String authentication) {
                this.authentication = authentication;
            }

            public void setAvotoUrl(String avotoUrl) {
                this.avotoUrl = avotoUrl;
            }

            public void setDealCount(int dealCount) {
                this.dealCount = dealCount;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setPlatCode(String platCode) {
                this.platCode = platCode;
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

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setUserType(String userType) {
                this.userType = userType;
            }

            public void setVichelLength(String vichelLength) {
                this.vichelLength = vichelLength;
            }

            public void setVichelType(String vichelType) {
                this.vichelType = vichelType;
            }
        }
    }
}
