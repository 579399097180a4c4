/*
 * Holds a parsed reply with resultCode and, in result, the unread counts for the waybill, system
 * and activity groups.
 */
package com.norletor.babasuper_driver.bean;

/**
 * Unread message counts per message group.
 */
public class MessageCountResponse {

    private String resultCode;
    private MessageCount result;

    public String getResultCode() {
        return resultCode;
    }

    public MessageCount getResult() {
        return result;
    }

    public static class MessageCount {

        /**
         * The upper-case names match the reply's keys. As ints, the counts read 0 when a key is
         * absent.
         */
        private int WAYBILL;
        private int SYSTEM;
        private int ACTIVITY;

        public int getWAYBILL() {
            return WAYBILL;
        }

        public int getSYSTEM() {
            return SYSTEM;
        }

        public int getACTIVITY() {
            return ACTIVITY;
        }
    }
}
