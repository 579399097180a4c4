/*
 * Holds a paged list of bank card records as plain fields with getters and setters and no other
 * logic. The outer class carries status strings and paging counters beside the list, and each list
 * element is a nested BankCard. Values go in only through setters and come out through getters,
 * with no validation, copying or derived state. Calls can therefore come in any order, and a
 * getter returns whatever the last setter stored, or the Java default if none ran.
 */
package com.norletor.babasuper_driver.bean;

import java.util.List;

@SuppressWarnings("all")
public class BankCardListResponse {

    private String code;
    /**
     * count, currentPage, pageCount and pageSize are independent ints that default to 0. Nothing
     * derives one from another: with count 25 and pageSize 10, pageCount stays at whatever was
     * last set rather than becoming 3.
     */
    private int count;
    private int currentPage;
    /**
     * Null until setData runs. getData hands back the same list object that was stored, so a
     * change made through it is seen by every holder of this response.
     */
    private List<BankCard> data;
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

    public List<BankCard> getData() {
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

    public void setData(List<BankCard> data) {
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
     * Static nested, so a BankCard can be created without an outer instance. Several properties
     * exist in two spellings as separate fields: BANKID and bankId, CELL and cell, STATUS and
     * status, TRANSID and transId. Setting one leaves its twin unchanged, so a reader must pick
     * which one it reads.
     */
    public static class BankCard {

        private int BANKID;
        private String bankCode;
        private int bankId;
        private String bankName;
        private String bindId;
        private String CELL;
        private String cardNo;
        private String cell;
        /**
         * Held as a long, unlike the neighbouring string fields, so an unset value reads back as 0
         * rather than null.
         */
        private long createTime;
        private int id;
        private String idcard;
        /**
         * The getter is isCheck and the setter is setCheck, so under JavaBeans naming the property
         * is called check, not isCheck. It defaults to false.
         */
        private boolean isCheck;
        private String name;
        private String STATUS;
        private String status;
        private String TRANSID;
        private String transId;
        private int userId;

        public int getBANKID() {
            return BANKID;
        }

        public String getBankCode() {
            return bankCode;
        }

        public int getBankId() {
            return bankId;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBindId() {
            return bindId;
        }

        public String getCELL() {
            return CELL;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getCell() {
            return cell;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public String getIdcard() {
            return idcard;
        }

        public String getName() {
            return name;
        }

        public String getSTATUS() {
            return STATUS;
        }

        public String getStatus() {
            return status;
        }

        public String getTRANSID() {
            return TRANSID;
        }

        public String getTransId() {
            return transId;
        }

        public int getUserId() {
            return userId;
        }

        public boolean isCheck() {
            return isCheck;
        }

        /**
         * Assigns only the uppercase BANKID field; bankId keeps its own value.
         */
        public void setBANKID(int bankid) {
            BANKID = bankid;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public void setBankId(int bankId) {
            this.bankId = bankId;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setBindId(String bindId) {
            this.bindId = bindId;
        }

        public void setCELL(String CELL) {
            this.CELL = CELL;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public void setCell(String cell) {
            this.cell = cell;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSTATUS(String STATUS) {
            this.STATUS = STATUS;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTRANSID(String TRANSID) {
            this.TRANSID = TRANSID;
        }

        public void setTransId(String transId) {
            this.transId = transId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
