/*
 * Carries a reply with a count, a message, a string result code and a list of UserProfileItem
 * entries of three string fields each. Nothing ties count to the list: it is stored as given, not
 * computed from the list size.
 */
package com.norletor.babasuper_driver.bean;

import java.util.List;

public class UserProfileListResponse {


    private int count;
    private String msg;
    /**
     * Null until setResult is called; the list reference is kept without copying.
     */
    private List<UserProfileItem> result;
    private String resultCode;

    public int getCount() {
        return count;
    }

    public String getMsg() {
        return msg;
    }

    public List<UserProfileItem> getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(List<UserProfileItem> result) {
        this.result = result;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * Has the same three fields as UserProfileResponse.UserProfile but is a separate type, so a
     * value of one cannot be assigned to the other.
     */
    public static class UserProfileItem{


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
