/*
 * Holds a wallet reply: msg and resultCode plus one WalletDetail with desc, principal, status and
 * surplus. Getters and setters pass values through unchanged, and the detail stays null until
 * setResult is called.
 */
package com.norletor.babasuper_driver.bean;

public class WalletResponse {

    private String msg;
    private WalletDetail result;
    private String resultCode;

    public String getMsg() {
        return msg;
    }

    public WalletDetail getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(WalletDetail result) {
        this.result = result;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public static class WalletDetail {

        private String desc;
        /**
         * principal and surplus are Strings and are not linked; surplus is not derived from
         * principal. Parse both before doing any arithmetic.
         */
        private String principal;
        /**
         * status is an int and reads 0 when never set, so an unset status cannot be told apart
         * from a status of 0.
         */
        private int status;
        private String surplus;

        public String getDesc() {
            return desc;
        }

        public String getPrincipal() {
            return principal;
        }

        public int getStatus() {
            return status;
        }

        public String getSurplus() {
            return surplus;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setPrincipal(String principal) {
            this.principal = principal;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSurplus(String surplus) {
            this.surplus = surplus;
        }
    }
}
