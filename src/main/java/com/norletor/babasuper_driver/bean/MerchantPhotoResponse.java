/*
 * Carries a reply with a message, a string result code and one MerchantPhotos record. The record
 * mixes String photo fields, int ids and several fields typed as plain Object, all stored and
 * returned unchanged. Callers reach it through getResult and then its getters, with no conversion
 * done here.
 */
package com.norletor.babasuper_driver.bean;

public class MerchantPhotoResponse {
    private String msg;
    /**
     * Null until setResult is called.
     */
    private MerchantPhotos result;
    private String resultCode;

    public String getMsg() {
        return msg;
    }

    public MerchantPhotos getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(MerchantPhotos result) {
        this.result = result;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * Static nested, so it can be built without an outer response.
     */
    public static class MerchantPhotos {
        /**
         * The String photo fields hold text exactly as set; nothing here checks that they are
         * non-empty.
         */
        private String certPhotoA;
        private String certPhotoB;
        /**
         * Typed as Object, like industryLicensePhoto, licensePhoto, merchantprodId and prgPhoto,
         * so a set value comes back with no compile-time type; callers must test its runtime type
         * with instanceof before casting, or a ClassCastException follows.
         */
        private Object financeMerchantId;
        private Object industryLicensePhoto;
        private Object licensePhoto;
        private Object merchantprodId;
        /**
         * Primitive ints, here and in userId, read 0 when never set, so an unset id cannot be told
         * apart from an explicit 0.
         */
        private int photourlId;
        private Object prgPhoto;
        private String shopEntrancePhoto;
        private String shopPhoto;
        private int userId;

        public String getCertPhotoA() {
            return certPhotoA;
        }

        public String getCertPhotoB() {
            return certPhotoB;
        }

        public Object getFinanceMerchantId() {
            return financeMerchantId;
        }

        public Object getIndustryLicensePhoto() {
            return industryLicensePhoto;
        }

        public Object getLicensePhoto() {
            return licensePhoto;
        }

        public Object getMerchantprodId() {
            return merchantprodId;
        }

        public int getPhotourlId() {
            return photourlId;
        }

        public Object getPrgPhoto() {
            return prgPhoto;
        }

        public String getShopEntrancePhoto() {
            return shopEntrancePhoto;
        }

        public String getShopPhoto() {
            return shopPhoto;
        }

        public int getUserId() {
            return userId;
        }

        public void setCertPhotoA(String certPhotoA) {
            this.certPhotoA = certPhotoA;
        }

        public void setCertPhotoB(String certPhotoB) {
            this.certPhotoB = certPhotoB;
        }

        public void setFinanceMerchantId(Object financeMerchantId) {
            this.financeMerchantId = financeMerchantId;
        }

        public void setIndustryLicensePhoto(Object industryLicensePhoto) {
            this.industryLicensePhoto = industryLicensePhoto;
        }

        public void setLicensePhoto(Object licensePhoto) {
            this.licensePhoto = licensePhoto;
        }

        public void setMerchantprodId(Object merchantprodId) {
            this.merchantprodId = merchantprodId;
        }

        public void setPhotourlId(int photourlId) {
            this.photourlId = photourlId;
        }

        public void setPrgPhoto(Object prgPhoto) {
            this.prgPhoto = prgPhoto;
        }

        public void setShopEntrancePhoto(String shopEntrancePhoto) {
            this.shopEntrancePhoto = shopEntrancePhoto;
        }

        public void setShopPhoto(String shopPhoto) {
            this.shopPhoto = shopPhoto;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }

}
