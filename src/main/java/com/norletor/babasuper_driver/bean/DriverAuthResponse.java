/*
 * Holds a response envelope made of a nested DriverAuthInfo record plus msg and code strings, each
 * reached through a plain getter and setter pair. Neither class has any logic, validation or
 * defaults. Every field stays null until a setter assigns it, so callers must null-check getData()
 * before reading the nested values.
 */
package com.norletor.babasuper_driver.bean;

public class DriverAuthResponse {

    /**
     * Holds the nested record. It is null when unset, and setData(null) clears it again.
     */
    private DriverAuthInfo data;
    private String msg;
    /**
     * Kept as text, so callers compare it as a string rather than a number. Nothing here restricts
     * which values it may take.
     */
    private String code;

    public DriverAuthInfo getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getCode() {
        return code;
    }

    public void setData(DriverAuthInfo data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Static nested class, so instances exist without an outer DriverAuthResponse and can be built
     * on their own, then attached with setData.
     */
    public static class DriverAuthInfo {

        /**
         * All nine fields are plain strings with no parsing or range checks. Values such as score
         * or progress must be converted by the caller, and that conversion fails on null or
         * non-numeric text.
         */
        private String businessCard;
        private String score;
        private String userIcon;
        private String progress;
        private String level;
        private String businessCardCheck;
        private String businessLicenseCheck;
        private String businessLicense;
        private String authentication;

        public String getBusinessCard() {
            return businessCard;
        }

        public String getScore() {
            return score;
        }

        public String getUserIcon() {
            return userIcon;
        }

        public String getProgress() {
            return progress;
        }

        public String getLevel() {
            return level;
        }

        public String getBusinessCardCheck() {
            return businessCardCheck;
        }

        public String getBusinessLicenseCheck() {
            return businessLicenseCheck;
        }

        public String getBusinessLicense() {
            return businessLicense;
        }

        public String getAuthentication() {
            return authentication;
        }

        /**
         * Each setter here stores the argument exactly as given, null included, with no trimming
         * or validation.
         */
        public void setBusinessCard(String businessCard) {
            this.businessCard = businessCard;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setUserIcon(String userIcon) {
            this.userIcon = userIcon;
        }

        public void setProgress(String progress) {
            this.progress = progress;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setBusinessCardCheck(String businessCardCheck) {
            this.businessCardCheck = businessCardCheck;
        }

        public void setBusinessLicenseCheck(String businessLicenseCheck) {
            this.businessLicenseCheck = businessLicenseCheck;
        }

        public void setBusinessLicense(String businessLicense) {
            this.businessLicense = businessLicense;
        }

        public void setAuthentication(String authentication) {
            this.authentication = authentication;
        }
    }
}
