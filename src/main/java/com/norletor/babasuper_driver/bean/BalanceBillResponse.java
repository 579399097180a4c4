/*
 * Holds a parsed reply: code and msg sit at the top level, and data holds the bill list with the
 * period's income and outgo totals. The fields have only getters, so their values come from
 * reflective JSON parsing that matches the field names.
 */
package com.norletor.babasuper_driver.bean;

import java.util.List;

/**
 * One page of wallet bills with the income and outgo totals of the queried period.
 */
public class BalanceBillResponse {

    private String code;
    private BillData data;
    private String msg;

    public String getCode() {
        return code;
    }

    public BillData getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class BillData {

        /**
         * This field has the same name as the outer data field, so reply.getData().getData()
         * yields the bill list.
         */
        private List<BillItem> data;
        /**
         * Both totals stay strings, so parse them before any arithmetic.
         */
        private String income;
        private String outgo;

        public List<BillItem> getData() {
            return data;
        }

        public String getIncome() {
            return income;
        }

        public String getOutgo() {
            return outgo;
        }

        /**
         * tradeTime is a numeric string of milliseconds; amount carries a "-" for outgoing items.
         */
        public static class BillItem {

            private long billId;
            private String tradeType;
            private String isVip;
            private String tradeTypeName;
            /**
             * An outgoing item reads like "-25.00", so the sign is part of the text and not a
             * separate flag.
             */
            private String amount;
            /**
             * Because it is a string, it needs Long.parseLong before it can be used as a time in
             * milliseconds.
             */
            private String tradeTime;
            private String address;

            public long getBillId() {
                return billId;
            }

            public String getTradeType() {
                return tradeType;
            }

            public String getIsVip() {
                return isVip;
            }

            public String getTradeTypeName() {
                return tradeTypeName;
            }

            public String getAmount() {
                return amount;
            }

            public String getTradeTime() {
                return tradeTime;
            }

            public String getAddress() {
                return address;
            }
        }
    }
}
