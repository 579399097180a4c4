/*
 * Plain holder for one reply: a message, a result code and a nested AuthInfo result. Every
 * accessor only reads or writes its own field, so nothing is checked, converted or given a
 * default, and any field never set reads back as null.
 */
package com.norletor.babasuper_driver.bean;

public class AuthResponse {

    private String msg;
    private AuthInfo result;
    private String resultCode;

    public String getMsg() {
        return msg;
    }

    public AuthInfo getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(AuthInfo result) {
        this.result = result;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * AuthInfo is static, so it can be built on its own without an AuthResponse; its three values
     * are plain strings and no format is checked here.
     */
    public static class AuthInfo {

        private String bankcardLicense;
        private String carCertification;
        private String realName;

        public String getBankcardLicense() {
            return bankcardLicense;
        }

        public String getCarCertification() {
            return carCertification;
        }

        public String getRealName() {
            return realName;
        }

        public void setBankcardLicense(String bankcardLicense) {
            this.bankcardLicense = bankcardLicense;
        }

        public void setCarCertification(String carCertification) {
            this.carCertification = carCertification;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }
    }
}
