/*
 * Data holder for a response envelope: a message, a result code and one nested BankCardInfo
 * record. Each value is stored by its setter and returned unchanged by its getter, with no
 * validation or conversion. Code that reads the card record must first null-check getResult(),
 * because the record stays null until setResult is called.
 */
package com.norletor.babasuper_driver.bean;

public class BankCardResponse {

  private String msg;
  private BankCardInfo result;
  private String resultCode;

  public void setMsg(String msg) {
    this.msg = msg;
  }

  public void setResult(BankCardInfo result) {
    this.result = result;
  }

  public void setResultCode(String resultCode) {
    this.resultCode = resultCode;
  }

  public String getMsg() {
    return msg;
  }

  public BankCardInfo getResult() {
    return result;
  }

  public String getResultCode() {
    return resultCode;
  }

  /**
   * A static nested record, so it can be created without an enclosing BankCardResponse instance.
   */
  public static class BankCardInfo {

    private String bank_code;
    private String bank_name;
    private String cardNo;
    private String card_type;
    /**
     * createTime, ret_code, ret_msg and status are typed as Object, so whatever was stored comes
     * back untyped. A caller must check for null and for the actual runtime type before casting.
     */
    private Object createTime;
    /**
     * A primitive int reads as 0 until setId is called, so an unset id looks the same as an id of
     * 0.
     */
    private int id;
    private Object ret_code;
    private Object ret_msg;
    private Object status;
    private String userId;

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
  }
}
