/*
 * Holds a response with a text message, a result code and one CurrentGoodsResult, which in turn
 * holds at most one CollectionGoods and one ComplaintGoods record. The classes only store and
 * return what their setters receive: reference fields start null, numeric fields start at zero,
 * and each inner record can be null independently of the other.
 */
package com.norletor.babasuper_driver.bean;

public class CurrentGoodsResponse {

    private String msg;
    private CurrentGoodsResult result;
    /**
     * resultCode is a String, so checks against it must compare text; nothing here validates its
     * value.
     */
    private String resultCode;

    public String getMsg() {
        return msg;
    }

    public CurrentGoodsResult getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(CurrentGoodsResult result) {
        this.result = result;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * Either record may be null on its own. Reading one tells nothing about whether the other was
     * set.
     */
    public static class CurrentGoodsResult {

        private CollectionGoods curBaCollectionGoods;
        private ComplaintGoods curBaDriverComplaintGoods;

        public CollectionGoods getCurBaCollectionGoods() {
            return curBaCollectionGoods;
        }

        public ComplaintGoods getCurBaDriverComplaintGoods() {
            return curBaDriverComplaintGoods;
        }

        public void setCurBaCollectionGoods(CollectionGoods curBaCollectionGoods) {
            this.curBaCollectionGoods = curBaCollectionGoods;
        }

        public void setCurBaDriverComplaintGoods(ComplaintGoods curBaDriverComplaintGoods) {
            this.curBaDriverComplaintGoods = curBaDriverComplaintGoods;
        }

        /**
         * All three fields are Strings stored unchanged, with no check that goodsId or userid
         * refer to anything.
         */
        public static class CollectionGoods {

            private String goodsId;
            private String status;
            private String userid;

            public String getGoodsId() {
                return goodsId;
            }

            public String getStatus() {
                return status;
            }

            public String getUserid() {
                return userid;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }
        }

        public static class ComplaintGoods {

            private String complaintCategorize;
            private String complaintContent;
            /**
             * createtime is a long, so it reads as 0 until a long value is set.
             */
            private long createtime;
            /**
             * This field is named goodId, while CollectionGoods uses goodsId. Code reading both
             * records must call getGoodId here and getGoodsId there.
             */
            private String goodId;
            /**
             * id is an int and reads as 0 when unset, unlike the String ids elsewhere in this
             * response.
             */
            private int id;
            private String status;
            private String treatmentResult;
            private String userid;
            private String usertype;

            public String getComplaintCategorize() {
                return complaintCategorize;
            }

            public String getComplaintContent() {
                return complaintContent;
            }

            public long getCreatetime() {
                return createtime;
            }

            public String getGoodId() {
                return goodId;
            }

            public int getId() {
                return id;
            }

            public String getStatus() {
                return status;
            }

            public String getTreatmentResult() {
                return treatmentResult;
            }

            public String getUserid() {
                return userid;
            }

            public String getUsertype() {
                return usertype;
            }

            public void setComplaintCategorize(String complaintCategorize) {
                this.complaintCategorize = complaintCategorize;
            }

            public void setComplaintContent(String complaintContent) {
                this.complaintContent = complaintContent;
            }

            /**
             * A call such as setCreatetime(null) binds to the String overload below, because null
             * cannot convert to a long, so the stored time stays unchanged.
             */
            public void setCreatetime(long createtime) {
                this.createtime = createtime;
            }

            // String values are ignored; only the long overload stores the time
            public void setCreatetime(String createtime) {
            }

            public void setGoodId(String goodId) {
                this.goodId = goodId;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setTreatmentResult(String treatmentResult) {
                this.treatmentResult = treatmentResult;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }

            public void setUsertype(String usertype) {
                this.usertype = usertype;
            }
        }
    }
}
