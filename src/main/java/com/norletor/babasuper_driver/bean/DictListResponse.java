/*
 * Holds a response made of a message, a result code and a list of DictItem entries, each with a
 * code, an id, a type name, a type number and a selection flag. Every accessor only reads or
 * replaces one field, with no checks or copying, so getResult returns the same list instance given
 * to setResult, or null before that.
 */
package com.norletor.babasuper_driver.bean;

import java.util.List;

public class DictListResponse {

    private String msg;
    private String resultCode;
    private List<DictItem> result;

    public String  getMsg() {
        return msg;
    }

    public List<DictItem> getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(List<DictItem> result) {
        this.result = result;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public static class DictItem{
        private String code;
        private int id;
        private String typename;
        private int typeno;
        /**
         * Starts false on every new item and changes only through setCheck. The accessors are
         * isCheck and setCheck, so a lookup by accessor name sees this property as check.
         */
        private boolean isCheck = false;

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public String getCode() {
            return code;
        }

        public int getId() {
            return id;
        }

        public String getTypename() {
            return typename;
        }

        public int getTypeno() {
            return typeno;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTypename(String typename) {
            this.typename = typename;
        }

        public void setTypeno(int typeno) {
            this.typeno = typeno;
        }
    }

}
