/*
 * Carries the reply to an address query: a message, a result code and a list of ReceiverAddress
 * entries, each a flat record of one stored address. Every field is set and read through plain
 * accessors with no checks, so nothing here enforces a format. Unset object fields stay null and
 * unset ints stay 0.
 */
package com.norletor.babasuper_driver.bean;

import java.util.List;

public class AddressListResponse {

    private String msg;
    private String resultCode;
    /**
     * Holds the list reference handed to setResult, and getResult returns that same reference, so
     * in-place changes a caller makes show up here too. It is null, not empty, until setResult
     * runs.
     */
    private List<ReceiverAddress> result;

    public String getMsg() {
        return msg;
    }

    public List<ReceiverAddress> getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(List<ReceiverAddress> result) {
        this.result = result;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * Static nested, so a ReceiverAddress can be created and filled without an AddressListResponse
     * instance.
     */
    public static class ReceiverAddress {

        /**
         * An int that reads as 0 until setAddressId runs, so 0 cannot be told apart from a value
         * that was never supplied; userid behaves the same way.
         */
        private int addressId;
        /**
         * createTime and updateTime are kept as raw strings, and no date parsing or ordering check
         * happens in this class.
         */
        private String createTime;
        private String dateilAddress;
        private String defalutAddress;
        private int gender;
        private String mobile;
        private String name;
        /**
         * Typed as Object, so any value may be stored here; a reader must check its runtime type
         * before casting.
         */
        private Object realname;
        private String region;
        private String status;
        private String updateTime;
        private int userid;

        public int getAddressId() {
            return addressId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDateilAddress() {
            return dateilAddress;
        }

        public String getDefalutAddress() {
            return defalutAddress;
        }

        public int getGender() {
            return gender;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public Object getRealname() {
            return realname;
        }

        public String getRegion() {
            return region;
        }

        public String getStatus() {
            return status;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public int getUserid() {
            return userid;
        }

        public void setAddressId(int addressId) {
            this.addressId = addressId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDateilAddress(String dateilAddress) {
            this.dateilAddress = dateilAddress;
        }

        public void setDefalutAddress(String defalutAddress) {
            this.defalutAddress = defalutAddress;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRealname(Object realname) {
            this.realname = realname;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }
    }
}
