/*
 * Holds a reply made of a message, a string result code and one nested AppUpdateInfo payload that
 * carries the fields of a single update record. Both classes are plain mutable holders. Every
 * field is private, written only through its setter and read back unchanged through its getter,
 * with no validation or derived values.
 */
package com.norletor.babasuper_driver.bean;

public class AppUpdateResponse {


    private String msg;
    /**
     * Stays null until setResult is called, so callers must check it before reading any of the
     * nested fields.
     */
    private AppUpdateInfo result;
    private String resultCode;

    public String getMsg() {
        return msg;
    }

    public AppUpdateInfo getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(AppUpdateInfo result) {
        this.result = result;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * Static nested, so an instance can be created without an enclosing AppUpdateResponse.
     */
    public static class AppUpdateInfo{

        private String code;
        private String content;
        private String pic;
        private String remark;
        /**
         * Kept as a long, unlike the int fields, so values above 2147483647 fit without overflow.
         */
        private long size;
        private int status;
        private String typename;
        /**
         * Primitive int that reads 0 when never set, so a caller comparing it cannot tell an unset
         * value from an explicit 0.
         */
        private int version;

        public String getCode() {
            return code;
        }

        public String getContent() {
            return content;
        }

        public String getPic() {
            return pic;
        }

        public String getRemark() {
            return remark;
        }

        public long getSize() {
            return size;
        }

        public int getStatus() {
            return status;
        }

        public String getTypename() {
            return typename;
        }

        public int getVersion() {
            return version;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTypename(String typename) {
            this.typename = typename;
        }

        public void setVersion(int version) {
            this.version = version;
        }
    }


}
