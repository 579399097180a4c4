package com.pelrimex.sdk.finacesdk.model;

import java.util.List;

/**
 * Bank channel parameters. ApiClient fills it from the bank-params reply (setters named after the
 * reply's keys); QuickPayFacade reads each value in the position UnitedBankPlugin takes it:
 * startRegistration(WJnlNo = wasteSn, userName = userName, IdNo = certNo, bankName = bankName,
 * AcNo = accountNo, mobilePhone = mobile) and startLoanRequest(IdNo = certNo, WJnlNo = wasteSn,
 * the three ID photos = certPic, certInvPic, personalPic).
 */
public class BankBean {
    private String userName;
    private String bankName;
    private String accountNo;
    private String wasteSn;
    private String certInvPic;
    private String certNo;
    private String certPic;
    private String mobile;
    private String personalPic;
    private List<VehicleInfo> vehicleList;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setWasteSn(String wasteSn) {
        this.wasteSn = wasteSn;
    }

    public void setCertInvPic(String certInvPic) {
        this.certInvPic = certInvPic;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public void setCertPic(String certPic) {
        this.certPic = certPic;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPersonalPic(String personalPic) {
        this.personalPic = personalPic;
    }

    public void setVehicleList(List<VehicleInfo> vehicleList) {
        this.vehicleList = vehicleList;
    }

    /** Journal number (WJnlNo). */
    public String getAppId() {
        return wasteSn;
    }

    /** Registration's user name. */
    public String getMerchantId() {
        return userName;
    }

    /** ID card number (IdNo). */
    public String getUserId() {
        return certNo;
    }

    /** Registration's bank name. */
    public String getUserName() {
        return bankName;
    }

    /** Account number (AcNo). */
    public String getIdCardNo() {
        return accountNo;
    }

    public String getMobilePhone() {
        return mobile;
    }

    /** Front of the ID card (Photo1). */
    public String getLoanUrl() {
        return certPic;
    }

    /** Back of the ID card (Photo2). */
    public String getNotifyUrl() {
        return certInvPic;
    }

    /** Residence booklet photo (Photo3). */
    public String getReturnUrl() {
        return personalPic;
    }

    public List<VehicleInfo> getVehicleList() {
        return vehicleList;
    }
}
