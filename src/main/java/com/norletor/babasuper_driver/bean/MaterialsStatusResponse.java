/*
 * Wraps a reply made of a message, a result code and one MaterialsStatus record of four text
 * fields. The outer setters fill the envelope, setResult attaches the record, and callers read it
 * back through getResult.
 */
package com.norletor.babasuper_driver.bean;

public class MaterialsStatusResponse {

    private String msg;
    private String resultCode;
    /**
     * This stays null until setResult runs, so reading any of the four status strings needs a null
     * check on this first.
     */
    private MaterialsStatus result;

    public String getMsg() {
        return msg;
    }

    public String getResultCode() {
        return resultCode;
    }

    public MaterialsStatus getResult() {
        return result;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResult(MaterialsStatus result) {
        this.result = result;
    }

    /**
     * All four values are Strings with no defaults, so an absent one reads as null rather than as
     * an empty string. The setters accept any text without checking it.
     */
    public static class MaterialsStatus {

        private String materialsprogress;
        private String materialsNormalDescribe;
        private String authentication;
        private String license;

        public String getAuthentication() {
            return authentication;
        }

        public String getLicense() {
            return license;
        }

        public String getMaterialsNormalDescribe() {
            return materialsNormalDescribe;
        }

        public String getMaterialsprogress() {
            return materialsprogress;
        }

        public void setAuthentication(String authentication) {
            this.authentication = authentication;
        }

        public void setLicense(String license) {
            this.license = license;
        }

        public void setMaterialsNormalDescribe(String materialsNormalDescribe) {
            this.materialsNormalDescribe = materialsNormalDescribe;
        }

        public void setMaterialsprogress(String materialsprogress) {
            this.materialsprogress = materialsprogress;
        }
    }
}
