/*
 * Holds four plain strings, card_no, oid_partner, sign and sign_type, each set and read back
 * unchanged. Nothing here produces or checks the sign value, and the class has no link to
 * PayOrderInfo even though three of the names match.
 */
package com.norletor.babasuper_driver.bean;

public class PaySignInfo {

    private String card_no;
    private String oid_partner;
    private String sign;
    private String sign_type;

    public String getCard_no() {
        return card_no;
    }

    public String getOid_partner() {
        return oid_partner;
    }

    public String getSign() {
        return sign;
    }

    public String getSign_type() {
        return sign_type;
    }

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    public void setOid_partner(String oid_partner) {
        this.oid_partner = oid_partner;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }
}
