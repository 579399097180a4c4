/*
 * Holds a paged reply: code and msg strings, paging counters, queryType and extra strings, and one
 * ReportItem in data. A report item carries addresses, goods and vehicle details, reporter and
 * handler details, times and a sumPrice. Every accessor reads or writes one field directly.
 * Nothing computes pages, checks the counters against each other or parses the time strings.
 */
package com.norletor.babasuper_driver.bean;

public class ReportListResponse {

    /**
     * Unlike the other replies in this package, the status string here is named code, not
     * resultCode, so any shared reply handling must read it through getCode.
     */
    private String code;
    /**
     * The paging ints default to 0 when not set. Nothing keeps currentPage within 1..pageCount or
     * derives pageCount from count and pageSize: count 45 with pageSize 10 would imply pageCount
     * 5, but the value held is whatever was set.
     */
    private int count;
    private int currentPage;
    /**
     * data holds one ReportItem, not a list, alongside the paging counters, and it is null until
     * setData is called.
     */
    private ReportItem data;
    private String extra;
    private String msg;
    private int pageCount;
    private int pageSize;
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

    public ReportItem getData() {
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

    public void setData(ReportItem data) {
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
     * This class is static nested, so it can be built alone and attached with setData.
     */
    public static class ReportItem {

        /**
         * auditResult, billStatus and marginOpt are free text with no allowed values enforced
         * here; compare them as strings.
         */
        private String auditResult;
        private String billStatus;
        private String endAddress;
        private String goodsBulk;
        private String goodsName;
        private String goodsTraffic;
        /**
         * handleReason, handleTime and handlerName are null until set. reportTime and handleTime
         * are both text, so ordering them by time requires parsing first.
         */
        private String handleReason;
        private String handleTime;
        private String handlerName;
        /**
         * img and reportorAvator are separate string references, each stored and returned
         * unchanged.
         */
        private String img;
        private String marginOpt;
        private String reportDesc;
        private String reportReason;
        private String reportTime;
        private String reportorAvator;
        /**
         * reportorId is an int and reads 0 when never set. reportorName and reportorAvator are
         * separate strings and are not looked up from it.
         */
        private int reportorId;
        private String reportorName;
        private String startAddress;
        /**
         * sumPrice is the only numeric amount and is a double, so decimal values can drift; for
         * example, 0.1 + 0.2 does not equal exactly 0.3. Round or format it before display or
         * equality tests.
         */
        private double sumPrice;
        /**
         * userType, vehicleLength and vehicleType are free text, with no allowed set of values
         * enforced.
         */
        private String userType;
        private String vehicleLength;
        private String vehicleType;

        public String getAuditResult() {
            return auditResult;
        }

        public String getBillStatus() {
            return billStatus;
        }

        public String getEndAddress() {
            return endAddress;
        }

        public String getGoodsBulk() {
            return goodsBulk;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsTraffic() {
            return goodsTraffic;
        }

        public String getHandleReason() {
            return handleReason;
        }

        public String getHandleTime() {
            return handleTime;
        }

        public String getHandlerName() {
            return handlerName;
        }

        public String getImg() {
            return img;
        }

        public String getMarginOpt() {
            return marginOpt;
        }

        public String getReportDesc() {
            return reportDesc;
        }

        public String getReportReason() {
            return reportReason;
        }

        public String getReportTime() {
            return reportTime;
        }

        public String getReportorAvator() {
            return reportorAvator;
        }

        public int getReportorId() {
            return reportorId;
        }

        public String getReportorName() {
            return reportorName;
        }

        public String getStartAddress() {
            return startAddress;
        }

        public double getSumPrice() {
            return sumPrice;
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

        public void setAuditResult(String auditResult) {
            this.auditResult = auditResult;
        }

        public void setBillStatus(String billStatus) {
            this.billStatus = billStatus;
        }

        public void setEndAddress(String endAddress) {
            this.endAddress = endAddress;
        }

        public void setGoodsBulk(String goodsBulk) {
            this.goodsBulk = goodsBulk;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsTraffic(String goodsTraffic) {
            this.goodsTraffic = goodsTraffic;
        }

        public void setHandleReason(String handleReason) {
            this.handleReason = handleReason;
        }

        public void setHandleTime(String handleTime) {
            this.handleTime = handleTime;
        }

        public void setHandlerName(String handlerName) {
            this.handlerName = handlerName;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setMarginOpt(String marginOpt) {
            this.marginOpt = marginOpt;
        }

        public void setReportDesc(String reportDesc) {
            this.reportDesc = reportDesc;
        }

        public void setReportReason(String reportReason) {
            this.reportReason = reportReason;
        }

        public void setReportTime(String reportTime) {
            this.reportTime = reportTime;
        }

        public void setReportorAvator(String reportorAvator) {
            this.reportorAvator = reportorAvator;
        }

        public void setReportorId(int reportorId) {
            this.reportorId = reportorId;
        }

        public void setReportorName(String reportorName) {
            this.reportorName = reportorName;
        }

        public void setStartAddress(String startAddress) {
            this.startAddress = startAddress;
        }

        public void setSumPrice(double sumPrice) {
            this.sumPrice = sumPrice;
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
    }
}
