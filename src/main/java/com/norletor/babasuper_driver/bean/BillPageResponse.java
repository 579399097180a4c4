/*
 * Carries one page of a paged result whose payload is a single BillRecord, along with paging
 * counters and status strings. All members are plain fields behind getters and setters with no
 * validation. The paging numbers are therefore not checked against each other: nothing stops
 * currentPage exceeding pageCount, or count being negative. Each getter returns the stored value
 * unchanged, with null for unset strings or data and 0 for unset counters.
 */
package com.norletor.babasuper_driver.bean;

public class BillPageResponse {

    private String code;
    private int count;
    private int currentPage;
    /**
     * Holds one BillRecord, not a list. The paging fields around it describe the page, but none of
     * them is derived from or checked against this field.
     */
    private BillRecord data;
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

    public BillRecord getData() {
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

    public void setData(BillRecord data) {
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
     * Every money and code value here is a String, so amount must be parsed by the caller before
     * any arithmetic. A null or non-numeric amount is stored and returned untouched.
     */
    public static class BillRecord {

        private String amount;
        private String billCode;
        private String bizInfo;
        /**
         * bizTime and tradeTime are plain long values with no unit fixed by this class. Either one
         * reads as 0 when its setter was never called.
         */
        private long bizTime;
        private String flowCode;
        private String nameMobile;
        private String payTool;
        private String remark;
        private long tradeTime;
        private String tradeType;

        public String getAmount() {
            return amount;
        }

        public String getBillCode() {
            return billCode;
        }

        public String getBizInfo() {
            return bizInfo;
        }

        public long getBizTime() {
            return bizTime;
        }

        public String getFlowCode() {
            return flowCode;
        }

        public String getNameMobile() {
            return nameMobile;
        }

        public String getPayTool() {
            return payTool;
        }

        public String getRemark() {
            return remark;
        }

        public long getTradeTime() {
            return tradeTime;
        }

        public String getTradeType() {
            return tradeType;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setBillCode(String billCode) {
            this.billCode = billCode;
        }

        public void setBizInfo(String bizInfo) {
            this.bizInfo = bizInfo;
        }

        public void setBizTime(long bizTime) {
            this.bizTime = bizTime;
        }

        public void setFlowCode(String flowCode) {
            this.flowCode = flowCode;
        }

        public void setNameMobile(String nameMobile) {
            this.nameMobile = nameMobile;
        }

        public void setPayTool(String payTool) {
            this.payTool = payTool;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setTradeTime(long tradeTime) {
            this.tradeTime = tradeTime;
        }

        public void setTradeType(String tradeType) {
            this.tradeType = tradeType;
        }
    }
}
