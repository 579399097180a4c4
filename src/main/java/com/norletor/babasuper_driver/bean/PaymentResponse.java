/*
 * Holds a payment reply: msg and resultCode strings plus one PaymentDetail with the amounts,
 * flags, refund splits and arb-prefixed values for a single order. Every field, including each
 * money amount and each is-flag, is a String set and returned unchanged. No sums, totals or
 * refunds are computed here, and nothing checks that the parts add up. Callers parse the text
 * themselves and must allow for null when a field was never set.
 */
package com.norletor.babasuper_driver.bean;

public class PaymentResponse {

    private String msg;
    /**
     * This is a single detail object, not a list, and it stays null until setResult is called.
     */
    private PaymentDetail result;
    private String resultCode;

    public String getMsg() {
        return msg;
    }

    public PaymentDetail getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(PaymentDetail result) {
        this.result = result;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * This class is static nested, so it can be built on its own and attached with setResult.
     */
    public static class PaymentDetail {

        /**
         * Money values such as agentPayMoney, driverPayMoney and goodsPayMoney are text. To add or
         * compare them numerically, parse them first, for instance with java.math.BigDecimal,
         * which keeps decimal places exact where a double would round: "0.10" plus "0.20" gives
         * exactly 0.30 as BigDecimal.
         */
        private String agentPayMoney;
        /**
         * Each arb-prefixed field is separate from its plain counterpart: arbAgentPayMoney and
         * agentPayMoney, or arbBreachType and breachType, are stored and returned independently.
         * No method copies one into the other.
         */
        private String arbAgentPayMoney;
        private String arbBreachType;
        private String arbDriverPayMoney;
        private String arbGoodsPayMoney;
        private String arbInformationMoney;
        private String breachType;
        /**
         * driverId is text, like DriverListResponse.DriverProfile.userid, and is stored without
         * any check that it matches a known profile.
         */
        private String driverId;
        private String driverPayMoney;
        /**
         * freighCharges, freightarrivedMoney, freightcollectedmoney and freighttotalmoney are not
         * tied together, and freighttotalmoney is not derived from the others. For example, a
         * total of "100" next to parts of "60" and "30" is kept as is, so any consistency check
         * falls to the caller.
         */
        private String freighCharges;
        private String freightarrivedMoney;
        private String freightcollectedmoney;
        private String freighttotalmoney;
        /**
         * freighttype and goodsFreighType are two independent strings; setting one leaves the
         * other untouched.
         */
        private String freighttype;
        private String goodsFreighType;
        private String goodsPayMoney;
        /**
         * goodsTypeCode and goodsTypeName are stored separately, like the code and name pairs in
         * DriverListResponse.DriverProfile, so updating one does not update the other.
         */
        private String goodsTypeCode;
        private String goodsTypeName;
        private String informationmoney;
        /**
         * isAgreeRefureMoney and the three is...paymargin fields are Strings, not booleans, so any
         * test on them is a string comparison. An unset flag is null rather than false, so calling
         * equals on the constant side avoids a NullPointerException.
         */
        private String isAgreeRefureMoney;
        private String isagentpaymargin;
        private String isdriverpaymargin;
        private String isgoodspaymargin;
        /**
         * orderCreateTime is text; no date parsing or time zone handling takes place here.
         */
        private String orderCreateTime;
        private String orderNo;
        private String orderType;
        /**
         * The six refund fields are split by what is refunded (driver pay, goods pay, information
         * money) and by the ForDriver or ForGoods suffix. Each is set and read on its own, and no
         * method sums them or checks them against the original amounts.
         */
        private String refundDriverPayMoneyForDriver;
        private String refundDriverPayMoneyForGoods;
        private String refundGoodsPayMoneyForDriver;
        private String refundGoodsPayMoneyForGoods;
        private String refundInformationMoneyForDriver;
        private String refundInformationMoneyForGoods;
        private String releaseGoodsName;

        public String getAgentPayMoney() {
            return agentPayMoney;
        }

        public String getArbAgentPayMoney() {
            return arbAgentPayMoney;
        }

        public String getArbBreachType() {
            return arbBreachType;
        }

        public String getArbDriverPayMoney() {
            return arbDriverPayMoney;
        }

        public String getArbGoodsPayMoney() {
            return arbGoodsPayMoney;
        }

        public String getArbInformationMoney() {
            return arbInformationMoney;
        }

        public String getBreachType() {
            return breachType;
        }

        public String getDriverId() {
            return driverId;
        }

        public String getDriverPayMoney() {
            return driverPayMoney;
        }

        public String getFreighCharges() {
            return freighCharges;
        }

        public String getFreightarrivedMoney() {
            return freightarrivedMoney;
        }

        public String getFreightcollectedmoney() {
            return freightcollectedmoney;
        }

        public String getFreighttotalmoney() {
            return freighttotalmoney;
        }

        public String getFreighttype() {
            return freighttype;
        }

        public String getGoodsFreighType() {
            return goodsFreighType;
        }

        public String getGoodsPayMoney() {
            return goodsPayMoney;
        }

        public String getGoodsTypeCode() {
            return goodsTypeCode;
        }

        public String getGoodsTypeName() {
            return goodsTypeName;
        }

        public String getInformationmoney() {
            return informationmoney;
        }

        public String getIsAgreeRefureMoney() {
            return isAgreeRefureMoney;
        }

        public String getIsagentpaymargin() {
            return isagentpaymargin;
        }

        public String getIsdriverpaymargin() {
            return isdriverpaymargin;
        }

        public String getIsgoodspaymargin() {
            return isgoodspaymargin;
        }

        public String getOrderCreateTime() {
            return orderCreateTime;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getRefundDriverPayMoneyForDriver() {
            return refundDriverPayMoneyForDriver;
        }

        public String getRefundDriverPayMoneyForGoods() {
            return refundDriverPayMoneyForGoods;
        }

        public String getRefundGoodsPayMoneyForDriver() {
            return refundGoodsPayMoneyForDriver;
        }

        public String getRefundGoodsPayMoneyForGoods() {
            return refundGoodsPayMoneyForGoods;
        }

        public String getRefundInformationMoneyForDriver() {
            return refundInformationMoneyForDriver;
        }

        public String getRefundInformationMoneyForGoods() {
            return refundInformationMoneyForGoods;
        }

        public String getReleaseGoodsName() {
            return releaseGoodsName;
        }

        /**
         * Setters store the value given, null included, and do no trimming, number parsing or
         * format checks. Whatever text was set is returned unchanged by the matching getter.
         */
        public void setAgentPayMoney(String agentPayMoney) {
            this.agentPayMoney = agentPayMoney;
        }

        public void setArbAgentPayMoney(String arbAgentPayMoney) {
            this.arbAgentPayMoney = arbAgentPayMoney;
        }

        public void setArbBreachType(String arbBreachType) {
            this.arbBreachType = arbBreachType;
        }

        public void setArbDriverPayMoney(String arbDriverPayMoney) {
            this.arbDriverPayMoney = arbDriverPayMoney;
        }

        public void setArbGoodsPayMoney(String arbGoodsPayMoney) {
            this.arbGoodsPayMoney = arbGoodsPayMoney;
        }

        public void setArbInformationMoney(String arbInformationMoney) {
            this.arbInformationMoney = arbInformationMoney;
        }

        public void setBreachType(String breachType) {
            this.breachType = breachType;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public void setDriverPayMoney(String driverPayMoney) {
            this.driverPayMoney = driverPayMoney;
        }

        public void setFreighCharges(String freighCharges) {
            this.freighCharges = freighCharges;
        }

        public void setFreightarrivedMoney(String freightarrivedMoney) {
            this.freightarrivedMoney = freightarrivedMoney;
        }

        public void setFreightcollectedmoney(String freightcollectedmoney) {
            this.freightcollectedmoney = freightcollectedmoney;
        }

        public void setFreighttotalmoney(String freighttotalmoney) {
            this.freighttotalmoney = freighttotalmoney;
        }

        public void setFreighttype(String freighttype) {
            this.freighttype = freighttype;
        }

        public void setGoodsFreighType(String goodsFreighType) {
            this.goodsFreighType = goodsFreighType;
        }

        public void setGoodsPayMoney(String goodsPayMoney) {
            this.goodsPayMoney = goodsPayMoney;
        }

        public void setGoodsTypeCode(String goodsTypeCode) {
            this.goodsTypeCode = goodsTypeCode;
        }

        public void setGoodsTypeName(String goodsTypeName) {
            this.goodsTypeName = goodsTypeName;
        }

        public void setInformationmoney(String informationmoney) {
            this.informationmoney = informationmoney;
        }

        public void setIsAgreeRefureMoney(String isAgreeRefureMoney) {
            this.isAgreeRefureMoney = isAgreeRefureMoney;
        }

        public void setIsagentpaymargin(String isagentpaymargin) {
            this.isagentpaymargin = isagentpaymargin;
        }

        public void setIsdriverpaymargin(String isdriverpaymargin) {
            this.isdriverpaymargin = isdriverpaymargin;
        }

        public void setIsgoodspaymargin(String isgoodspaymargin) {
            this.isgoodspaymargin = isgoodspaymargin;
        }

        public void setOrderCreateTime(String orderCreateTime) {
            this.orderCreateTime = orderCreateTime;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public void setRefundDriverPayMoneyForDriver(String refundDriverPayMoneyForDriver) {
            this.refundDriverPayMoneyForDriver = refundDriverPayMoneyForDriver;
        }

        public void setRefundDriverPayMoneyForGoods(String refundDriverPayMoneyForGoods) {
            this.refundDriverPayMoneyForGoods = refundDriverPayMoneyForGoods;
        }

        public void setRefundGoodsPayMoneyForDriver(String refundGoodsPayMoneyForDriver) {
            this.refundGoodsPayMoneyForDriver = refundGoodsPayMoneyForDriver;
        }

        public void setRefundGoodsPayMoneyForGoods(String refundGoodsPayMoneyForGoods) {
            this.refundGoodsPayMoneyForGoods = refundGoodsPayMoneyForGoods;
        }

        public void setRefundInformationMoneyForDriver(String refundInformationMoneyForDriver) {
            this.refundInformationMoneyForDriver = refundInformationMoneyForDriver;
        }

        public void setRefundInformationMoneyForGoods(String refundInformationMoneyForGoods) {
            this.refundInformationMoneyForGoods = refundInformationMoneyForGoods;
        }

        public void setReleaseGoodsName(String releaseGoodsName) {
            this.releaseGoodsName = releaseGoodsName;
        }
    }
}
