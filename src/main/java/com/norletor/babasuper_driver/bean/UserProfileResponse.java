/*
 * Carries a reply with a message, a string result code and one UserProfile of three string fields,
 * each stored and returned unchanged.
 */
package com.norletor.babasuper_driver.bean;

public class UserProfileResponse {


    private String msg;
    /**
     * Null until setResult is called, so callers check it before reading the profile fields.
     */
    private UserProfile result;
    private String resultCode;

    public String getMsg() {
        return msg;
    }

    public UserProfile getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(UserProfile result) {
        this.result = result;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * Static nested, so it can be created without an outer response; its fields match
     * UserProfileListResponse.UserProfileItem, but the two types are unrelated.
     */
    public static class UserProfile{


        private String avatorurl;
        private String mobile;
        private String realName;

        public String getAvatorurl() {
            return avatorurl;
        }

        public String getMobile() {
            return mobile;
        }

        public String getRealName() {
            return realName;
        }

        public void setAvatorurl(String avatorurl) {
            this.avatorurl = avatorurl;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }
    }


}
