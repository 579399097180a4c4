package com.norletor.babasuper_driver.bean;

/**
 * Reply of the licence check: code "200" with the certification state in data.authentication
 * ("2" or "5" accepted, "4" rejected) and the name and id number read from the licence.
 */
public class AuthenticationResponse {

    private String code;
    private AuthenticationData data;
    private String msg;

    public String getCode() {
        return code;
    }

    public AuthenticationData getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class AuthenticationData {

        private String authentication;
        private String realName;
        private String idCard;

        public String getAuthentication() {
            return authentication;
        }

        public String getRealName() {
            return realName;
        }

        public String getIdCard() {
            return idCard;
        }
    }
}
