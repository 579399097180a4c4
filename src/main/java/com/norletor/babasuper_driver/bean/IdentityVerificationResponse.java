/*
 * Carries a reply with a message, a string result code and one nested IdentityVerification record
 * of four string fields. All values are stored and returned unchanged, with no parsing or checks.
 */
package com.norletor.babasuper_driver.bean;

public class IdentityVerificationResponse {


    private String msg;
    /**
     * Null until setResult is called, so reading its fields needs a null check first.
     */
    private IdentityVerification result;
    private String resultCode;

    public String getMsg() {
        return msg;
    }

    public IdentityVerification getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(IdentityVerification result) {
        this.result = result;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * Static nested, so instances need no enclosing response object.
     */
    public static class IdentityVerification{

        /**
         * Free text; no fixed set of values is enforced here.
         */
        private String authentication;
        private String idcard;
        private String idcardphoto;
        private String realname;

        public String getAuthentication() {
            return authentication;
        }

        public String getIdcard() {
            return idcard;
        }

        public String getIdcardphoto() {
            return idcardphoto;
        }

        public String getRealname() {
            return realname;
        }

        public void setAuthentication(String authentication) {
            this.authentication = authentication;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public void setIdcardphoto(String idcardphoto) {
            this.idcardphoto = idcardphoto;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }
    }


}
