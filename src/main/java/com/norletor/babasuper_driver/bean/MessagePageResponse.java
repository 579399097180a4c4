/*
 * Holds one parsed page of messages. code and msg report the call, and data is the item list, each
 * item with its id, type, source type and code, goods id, content, creation time, start and end
 * address, and read flag.
 */
package com.norletor.babasuper_driver.bean;

import java.util.List;

/**
 * One page of messages. sourceType and sourceCode tell which screen a message opens.
 */
public class MessagePageResponse {

    private String code;
    /**
     * The list sits directly under data, so reply.getData() gives the items with no wrapper object
     * in between.
     */
    private List<MessageItem> data;
    private String msg;

    public String getCode() {
        return code;
    }

    public List<MessageItem> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class MessageItem {

        /**
         * As an int, a missing id reads as 0.
         */
        private int messageId;
        private String messageType;
        private String sourceType;
        private String sourceCode;
        private String goodsInfoId;
        private String content;
        private String createTime;
        private String startAddress;
        private String endAddress;
        /**
         * A missing key leaves this false.
         */
        private boolean readStatus;

        public int getMessageId() {
            return messageId;
        }

        public String getMessageType() {
            return messageType;
        }

        public String getSourceType() {
            return sourceType;
        }

        public String getSourceCode() {
            return sourceCode;
        }

        public String getGoodsInfoId() {
            return goodsInfoId;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getStartAddress() {
            return startAddress;
        }

        public String getEndAddress() {
            return endAddress;
        }

        public boolean isReadStatus() {
            return readStatus;
        }
    }
}
