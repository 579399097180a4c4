/*
 * Holds a result code, a message, two counters and one nested WaybillInfo record as plain fields
 * with accessors and no other logic. Values pass in through setters and come out through getters
 * unchanged. Unset strings and result read as null, and unset ints read as 0.
 */
package com.norletor.babasuper_driver.bean;

@SuppressWarnings("all")
public class WaybillListResponse {

    /**
     * count and pageCount are independent ints, and nothing ties them to result. result holds a
     * single WaybillInfo rather than a list, so a count of 5 does not mean five records are held
     * here.
     */
    private int count;
    private String msg;
    private int pageCount;
    /**
     * Null until setResult runs, so reading its fields through getResult needs a null check first.
     */
    private WaybillInfo result;
    private String resultCode;

    public int getCount() {
        return count;
    }

    public String getMsg() {
        return msg;
    }

    public int getPageCount() {
        return pageCount;
    }

    public WaybillInfo getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setResult(WaybillInfo result) {
        this.result = result;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * Static nested bean. ownerUserId is its only int and defaults to 0 when unset. isAuthorize is
     * a String, so a yes-or-no check must compare its text.
     */
    public static class WaybillInfo {

        private String address;
        private String goodsTraffic;
        private String goodsTypeName;
        private String isAuthorize;
        private String ownerName;
        private int ownerUserId;
        private String waybillCode;

        public String getAddress() {
            return address;
        }

        public String getGoodsTraffic() {
            return goodsTraffic;
        }

        public String getGoodsTypeName() {
            return goodsTypeName;
        }

        public String getIsAuthorize() {
            return isAuthorize;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public int getOwnerUserId() {
            return ownerUserId;
        }

        public String getWaybillCode() {
            return waybillCode;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setGoodsTraffic(String goodsTraffic) {
            this.goodsTraffic = goodsTraffic;
        }

        public void setGoodsTypeName(String goodsTypeName) {
            this.goodsTypeName = goodsTypeName;
        }

        public void setIsAuthorize(String isAuthorize) {
            this.isAuthorize = isAuthorize;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public void setOwnerUserId(int ownerUserId) {
            this.ownerUserId = ownerUserId;
        }

        public void setWaybillCode(String waybillCode) {
            this.waybillCode = waybillCode;
        }
    }
}
