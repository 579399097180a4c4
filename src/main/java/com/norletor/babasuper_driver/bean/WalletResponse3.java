/*
 * Holds one wallet reply: a message, a result code and a nested WalletInfo. Each accessor on both
 * classes only stores or returns its own field, so the class does no parsing, rounding or checking
 * and keeps whatever text it is given.
 */
package com.norletor.babasuper_driver.bean;

public class WalletResponse3 {

    private String msg;
    /**
     * Null until setResult is called, so readers of getResult must handle a reply without
     * WalletInfo.
     */
    private WalletInfo result;
    private String resultCode;

    public String getMsg() {
        return msg;
    }

    public WalletInfo getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(WalletInfo result) {
        this.result = result;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public static class WalletInfo {

        /**
         * All eleven WalletInfo fields are strings, so using balance or withdrawnAmount in
         * arithmetic or comparisons needs parsing first, and an unset one is null rather than
         * zero.
         */
        private String balance;
        private String bankCardNo;
        private String driverFreightInsurance;
        /**
         * The three fields ending in Url are plain strings too; nothing here checks that they hold
         * a valid address.
         */
        private String driverHeavyUrl;
        private String driverLightUrl;
        private String freeze;
        /**
         * isPaypassowrd is a string, not a boolean, so callers test it by comparing text; its
         * getter and setter keep the same spelling as the field.
         */
        private String isPaypassowrd;
        /**
         * merchantId and mobile are kept as text, so leading zeros or any other characters stay
         * exactly as given.
         */
        private String merchantId;
        private String mobile;
        private String newEnergyCarUrl;
        private String withdrawnAmount;

        public String getBalance() {
            return balance;
        }

        public String getBankCardNo() {
            return bankCardNo;
        }

        public String getDriverFreightInsurance() {
            return driverFreightInsurance;
        }

        public String getDriverHeavyUrl() {
            return driverHeavyUrl;
        }

        public String getDriverLightUrl() {
            return driverLightUrl;
        }

        public String getFreeze() {
            return freeze;
        }

        public String getIsPaypassowrd() {
            return isPaypassowrd;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNewEnergyCarUrl() {
            return newEnergyCarUrl;
        }

        public String getWithdrawnAmount() {
            return withdrawnAmount;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public void setBankCardNo(String bankCardNo) {
            this.bankCardNo = bankCardNo;
        }

        public void setDriverFreightInsurance(String driverFreightInsurance) {
            this.driverFreightInsurance = driverFreightInsurance;
        }

        public void setDriverHeavyUrl(String driverHeavyUrl) {
            this.driverHeavyUrl = driverHeavyUrl;
        }

        public void setDriverLightUrl(String driverLightUrl) {
            this.driverLightUrl = driverLightUrl;
        }

        public void setFreeze(String freeze) {
            this.freeze = freeze;
        }

        public void setIsPaypassowrd(String isPaypassowrd) {
            this.isPaypassowrd = isPaypassowrd;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setNewEnergyCarUrl(String newEnergyCarUrl) {
            this.newEnergyCarUrl = newEnergyCarUrl;
        }

        public void setWithdrawnAmount(String withdrawnAmount) {
            this.withdrawnAmount = withdrawnAmount;
        }
    }
}
