/*
 * Holds the parsed reply of creating a WeChat prepay order. code and msg report the call, and data
 * holds the merchant id, prepay id, package value, nonce, time stamp, signature and the order's
 * trade number.
 */
package com.norletor.babasuper_driver.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the WeChat prepay order.
 */
public class WeChatPayBean {

    private String code;
    private PayData data;
    private String msg;

    public String getCode() {
        return code;
    }

    public PayData getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * The parameters of a WeChat pay request. "package" is a Java keyword, so its field is packageX.
     */
    public static class PayData {

        private String mchId;
        private String prepayId;
        /**
         * Through this Gson annotation the reply's "package" key is read into packageX; without it
         * the key would match no field and the value would stay null.
         */
        @SerializedName("package")
        private String packageX;
        private String nonceStr;
        private String timeStamp;
        private String sign;
        private String outTradeNo;

        public String getMchId() {
            return mchId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public String getSign() {
            return sign;
        }

        public String getOutTradeNo() {
            return outTradeNo;
        }
    }
}
