/*
 * Holds one bank-card record together with a text message and a result code, as a mutable bean
 * whose state changes only through its setters. The outer object carries the two status strings
 * and one nested BankCard. Neither class checks, converts or copies anything it is given, so each
 * getter returns exactly the last value set, or the Java default when nothing was set. No call
 * order is required.
 */
package com.norletor.babasuper_driver.bean;

public class BankCardResponse2 {

    private String msg;
    /**
     * Null until setResult is called, so getResult then returns null and chaining a card getter
     * onto it throws NullPointerException; check it before reading card fields.
     */
    private BankCard result;
    private String resultCode;

    public String getMsg() {
        return msg;
    }

    public BankCard getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(BankCard result) {
        this.result = result;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * Static nested, so it can be created without an outer instance. Its int and long fields read
     * 0 when never set, which cannot be told apart from a real zero.
     */
    public static class BankCard {

        private int bankCardId;
        private String bankCardNo;
        private String bankCertName;
        /**
         * createDateTime and updateDateTime are raw long numbers. This class applies no unit or
         * time zone to them, so any conversion to a date is the caller's job.
         */
        private long createDateTime;
        private String financeMerchantId;
        private int merchantprodId;
        private int status;
        private long updateDateTime;
        private int userId;

        public int getBankCardId() {
            return bankCardId;
        }

        public String getBankCardNo() {
            return bankCardNo;
        }

        public String getBankCertName() {
            return bankCertName;
        }

        public long getCreateDateTime() {
            return createDateTime;
        }

        public String getFinanceMerchantId() {
            return financeMerchantId;
        }

        public int getMerchantprodId() {
            return merchantprodId;
        }

        public int getStatus() {
            return status;
        }

        public long getUpdateDateTime() {
            return updateDateTime;
        }

        public int getUserId() {
            return userId;
        }

        public void setBankCardId(int bankCardId) {
            this.bankCardId = bankCardId;
        }

        public void setBankCardNo(String bankCardNo) {
            this.bankCardNo = bankCardNo;
        }

        public void setBankCertName(String bankCertName) {
            this.bankCertName = bankCertName;
        }

        public void setCreateDateTime(long createDateTime) {
            this.createDateTime = createDateTime;
        }

        public void setFinanceMerchantId(String financeMerchantId) {
            this.financeMerchantId = financeMerchantId;
        }

        public void setMerchantprodId(int merchantprodId) {
            this.merchantprodId = merchantprodId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUpdateDateTime(long updateDateTime) {
            this.updateDateTime = updateDateTime;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
