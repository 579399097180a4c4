/*
 * Holds one reply listing Region entries together with a message and a result code. Region keeps
 * eight values of mixed types, and every accessor simply stores or returns its field, so no value
 * is checked, parsed or linked to another Region.
 */
package com.norletor.babasuper_driver.bean;

import java.util.List;

public class RegionListResponse {

    private String msg;
    /**
     * Null until setResult is called; the given list is stored as that same object, not copied, so
     * later changes to it appear here.
     */
    private List<Region> result;
    private String resultCode;

    public String getMsg() {
        return msg;
    }

    public List<Region> getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(List<Region> result) {
        this.result = result;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public static class Region {

        /**
         * createtime and updatetime are long, so values past the int range fit; like id, they read
         * as 0 when never set.
         */
        private long createtime;
        private String father;
        private int id;
        /**
         * Only id and the two time fields are numbers; the five other fields, status included, are
         * strings that read as null when unset.
         */
        private String province;
        private String provinceid;
        private String simplename;
        private String status;
        private long updatetime;

        public long getCreatetime() {
            return createtime;
        }

        public String getFather() {
            return father;
        }

        public int getId() {
            return id;
        }

        public String getProvince() {
            return province;
        }

        public String getProvinceid() {
            return provinceid;
        }

        public String getSimplename() {
            return simplename;
        }

        public String getStatus() {
            return status;
        }

        public long getUpdatetime() {
            return updatetime;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }

        public void setFather(String father) {
            this.father = father;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setProvinceid(String provinceid) {
            this.provinceid = provinceid;
        }

        public void setSimplename(String simplename) {
            this.simplename = simplename;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUpdatetime(long updatetime) {
            this.updatetime = updatetime;
        }
    }
}
