/*
 * Holds the parsed reply of an id card recognition. resultCode and msg describe the call, and
 * result holds the flag and, inside idcardInfo, the name and card number read from the card.
 */
package com.norletor.babasuper_driver.bean;

/**
 * Reply of the id card recognition. flag "0" marks a card that did not pass the check.
 */
public class IdCardRecognitionResult {

    private String msg;
    private RecognitionResult result;
    private String resultCode;

    public String getMsg() {
        return msg;
    }

    public RecognitionResult getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public static class RecognitionResult {

        private IdcardInfo idcardInfo;
        /**
         * Compare this as text, as in "0".equals(getFlag()), which also copes with a missing flag.
         */
        private String flag;

        public IdcardInfo getIdcardInfo() {
            return idcardInfo;
        }

        public String getFlag() {
            return flag;
        }

        public static class IdcardInfo {

            private String name;
            private String idCardNo;

            public String getName() {
                return name;
            }

            public String getIdCardNo() {
                return idCardNo;
            }
        }
    }
}
