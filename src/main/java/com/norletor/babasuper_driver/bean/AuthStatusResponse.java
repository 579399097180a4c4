/*
 * Holds one authentication-status reply: a message, a result code and a nested
 * MaterialsAuthStatus, each stored by its setter and returned unchanged by its getter.
 */
package com.norletor.babasuper_driver.bean;

/**
 * @Description 认证状态的请求结果
 */
public class AuthStatusResponse {

    private String msg;
    /**
     * Null until setResult is called, and the two status strings live only in this nested object,
     * so readers must check it for null before calling its getters.
     */
    private MaterialsAuthStatus result;
    private String resultCode;

    public String getMsg() {
        return msg;
    }

    public MaterialsAuthStatus getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(MaterialsAuthStatus result) {
        this.result = result;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * 认证状态
     */
    public static class MaterialsAuthStatus {

        /**
         * Kept as a String with no parsing or checking; null until set.
         */
        private String authentication;
        private String materialsNormalDescribe;

        public String getAuthentication() {
            return authentication;
        }

        public String getMaterialsNormalDescribe() {
            return materialsNormalDescribe;
        }

        public void setAuthentication(String authentication) {
            this.authentication = authentication;
        }

        public void setMaterialsNormalDescribe(String materialsNormalDescribe) {
            this.materialsNormalDescribe = materialsNormalDescribe;
        }
    }
}
