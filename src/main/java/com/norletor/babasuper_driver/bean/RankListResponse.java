/*
 * Holds one reply whose result is a list of RankItem entries, next to a message and a result code;
 * each accessor just reads or writes its field, with no sorting by rank or other checks.
 */
package com.norletor.babasuper_driver.bean;

import java.util.List;

public class RankListResponse {

    private String msg;
    /**
     * The list given to setResult is kept as the same object, so later changes to it show through
     * getResult; when never set it is null, not empty.
     */
    private List<RankItem> result;
    private String resultCode;

    public String getMsg() {
        return msg;
    }

    public List<RankItem> getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(List<RankItem> result) {
        this.result = result;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public static class RankItem {

        private String avatorurl;
        private String name;
        /**
         * The three number fields read as 0 or 0.0 when never set, while avatorurl and name read
         * as null.
         */
        private int rank;
        private double totalFratioPrice;
        private int userId;

        public String getAvatorurl() {
            return avatorurl;
        }

        public String getName() {
            return name;
        }

        public int getRank() {
            return rank;
        }

        public double getTotalFratioPrice() {
            return totalFratioPrice;
        }

        public int getUserId() {
            return userId;
        }

        public void setAvatorurl(String avatorurl) {
            this.avatorurl = avatorurl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setTotalFratioPrice(double totalFratioPrice) {
            this.totalFratioPrice = totalFratioPrice;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
