/*
 * Wraps a reply whose result is a list of BankCard entries, plus a message and a result code. Each
 * field is stored as given and read back as the same reference, with no copying or validation.
 */
package com.norletor.babasuper_driver.bean;

import java.util.List;

public class BankCardResponse3 {

    private String msg;
    /**
     * getResult returns this exact List instance, so adding or removing through it changes the
     * bean; it stays null, not empty, until setResult is called.
     */
    private List<BankCard> result;
    private String resultCode;

    public String getMsg() {
        return msg;
    }

    public List<BankCard> getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(List<BankCard> result) {
        this.result = result;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * 银行卡
     */
    public static class BankCard {

        /**
         * Accessor names follow each field's spelling, snake_case included, so renaming a field
         * means renaming its getter and setter too.
         */
        private String bank_code;
        private String bank_name;
        private String cardNo;
        private String card_type;
        /**
         * createTime, ret_code, ret_msg and status are typed Object, so they keep whatever value
         * was assigned, and a reader must test its type before casting.
         */
        private Object createTime;
        /**
         * A primitive int, so it reads 0 both when never set and when set to 0; the Object and
         * String fields read null instead.
         */
        private int id;
        private Object ret_code;
        private Object ret_msg;
        private Object status;
        private String userId;

        public String getBank_code() {
            return bank_code;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getCard_type() {
            return card_type;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public Object getRet_code() {
            return ret_code;
        }

        public Object getRet_msg() {
            return ret_msg;
        }

        public Object getStatus() {
            return status;
        }

        public String getUserId() {
            return userId;
        }

        public void setBank_code(String bank_code) {
            this.bank_code = bank_code;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public void setCard_type(String card_type) {
            this.card_type = card_type;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setRet_code(Object ret_code) {
            this.ret_code = ret_code;
        }

        public void setRet_msg(Object ret_msg) {
            this.ret_msg = ret_msg;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
