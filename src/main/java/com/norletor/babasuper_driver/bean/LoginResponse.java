/*
 * Holds a login reply: a message, a result code, a token and a nested DriverInfo carrying the
 * driver's profile fields. Each field is set by its own setter and read back unchanged; nothing is
 * parsed, checked or derived. Object and String fields default to null and int fields to 0. The
 * token is kept at the top level, apart from DriverInfo.
 */
package com.norletor.babasuper_driver.bean;

/**
 * @Description 登录的请求结果
 */
public class LoginResponse {

    /**
     * Stored as given; null until setMsg is called.
     */
    private String msg;
    /**
     * Null until setResult is called, so callers must check it before reading any profile field.
     */
    private DriverInfo result;
    /**
     * A String, so a caller deciding success compares text; nothing here interprets it.
     */
    private String resultCode;
    /**
     * Lives on the outer reply rather than inside DriverInfo, so code that keeps only getResult()
     * loses it.
     */
    private String token;

    public String getMsg() {
        return msg;
    }

    public DriverInfo getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getToken() {
        return token;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(DriverInfo result) {
        this.result = result;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * 司机实体
     */
    public static class DriverInfo {

        /**
         * authentication and authenticationStatus are two separate Strings; setting one never
         * changes the other, and nothing here relates their values.
         */
        private String authentication;
        private String authenticationStatus;
        private String avatorurl;
        /**
         * Declared as Object, like several fields below; whatever value is assigned is returned as
         * is, so readers must test it with instanceof before casting.
         */
        private Object companyaddress;
        private Object companyname;
        private String curProgress;
        /**
         * drivinglicense, idcard, idcardphoto, licensenumber and licensephoto are Object-typed,
         * while license is a String, so the two kinds must be read differently.
         */
        private Object drivinglicense;
        private String gender;
        private Object grade;
        private Object homeaddress;
        private Object idcard;
        private Object idcardphoto;
        /**
         * Kept as a String, as are payed and payPwdStatus; a check on any of them is a string
         * comparison, and an unset value is null.
         */
        private String ifinfocomplete;
        private Object integral;
        private String integralaudit;
        private Object intro;
        private String invitecode;
        /**
         * Primitive int: reads 0 when never set, which cannot be told apart from an explicit 0.
         */
        private int invitorid;
        /**
         * Time values such as lastlogintime, registeredtime and updatetime are plain Strings; no
         * parsing or format check happens here.
         */
        private String lastlogintime;
        private String license;
        private Object licensenumber;
        private Object licensephoto;
        /**
         * Like invitorid, defaults to 0 and changes only through setLogincount; nothing here
         * increments it.
         */
        private int logincount;
        private Object logisticspark;
        private String mobile;
        /**
         * A separate field from invitecode; the two have independent accessors and are never
         * copied into each other.
         */
        private String ownInviteCode;
        private String password;
        private Object passwordold;
        private String payPwdStatus;
        private String payPassword;
        private String payed;
        /**
         * A String with no format check; any value passed to setPlateCode is kept.
         */
        private String plateCode;
        private Object postcode;
        private Object ranking;
        private String realname;
        /**
         * Independent of lastlogintime; nothing here checks that one time comes before the other.
         */
        private String registeredtime;
        /**
         * A String separate from authenticationStatus; the two are set and read independently.
         */
        private String status;
        private Object transportlicense;
        private String updatetime;
        private String userid;
        /**
         * Stored as given; no set of allowed values is enforced here.
         */
        private String usertype;
        /**
         * The vehicle fields come in pairs (vehicleLength with vehicleLengthId, vehicleType with
         * vehicleTypeId); each is set separately, so keeping a pair consistent is up to whoever
         * calls the setters.
         */
        private String vehicleLength;
        private String vehicleLengthId;
        private String vehicleType;
        private String vehicleTypeId;
        /**
         * One more String kept as given; it is not compared with anything in this class.
         */
        private String verificationcode;

        /**
         * Getters return the stored reference directly, with no copying or default substitution,
         * so an unset field yields null, or 0 for an int.
         */
        public String getAuthentication() {
            return authentication;
        }

        public String getAuthenticationStatus() {
            return authenticationStatus;
        }

        public String getAvatorurl() {
            return avatorurl;
        }

        public Object getCompanyaddress() {
            return companyaddress;
        }

        public Object getCompanyname() {
            return companyname;
        }

        public String getCurProgress() {
            return curProgress;
        }

        public Object getDrivinglicense() {
            return drivinglicense;
        }

        public String getGender() {
            return gender;
        }

        public Object getGrade() {
            return grade;
        }

        public Object getHomeaddress() {
            return homeaddress;
        }

        public Object getIdcard() {
            return idcard;
        }

        public Object getIdcardphoto() {
            return idcardphoto;
        }

        public String getIfinfocomplete() {
            return ifinfocomplete;
        }

        public Object getIntegral() {
            return integral;
        }

        public String getIntegralaudit() {
            return integralaudit;
        }

        public Object getIntro() {
            return intro;
        }

        public String getInvitecode() {
            return invitecode;
        }

        public int getInvitorid() {
            return invitorid;
        }

        public String getLastlogintime() {
            return lastlogintime;
        }

        public String getLicense() {
            return license;
        }

        public Object getLicensenumber() {
            return licensenumber;
        }

        public Object getLicensephoto() {
            return licensephoto;
        }

        public int getLogincount() {
            return logincount;
        }

        public Object getLogisticspark() {
            return logisticspark;
        }

        public String getMobile() {
            return mobile;
        }

        public String getOwnInviteCode() {
            return ownInviteCode;
        }

        public String getPassword() {
            return password;
        }

        public Object getPasswordold() {
            return passwordold;
        }

        public String getPayPwdStatus() {
            return payPwdStatus;
        }

        public String getPayed() {
            return payed;
        }

        public String getPlateCode() {
            return plateCode;
        }

        public Object getPostcode() {
            return postcode;
        }

        public Object getRanking() {
            return ranking;
        }

        public String getRealname() {
            return realname;
        }

        public String getRegisteredtime() {
            return registeredtime;
        }

        public String getStatus() {
            return status;
        }

        public Object getTransportlicense() {
            return transportlicense;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        /**
         * Returns the String as stored; null if setUserid was never called.
         */
        public String getUserid() {
            return userid;
        }

        public String getUsertype() {
            return usertype;
        }

        public String getVehicleLength() {
            return vehicleLength;
        }

        public String getVehicleLengthId() {
            return vehicleLengthId;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        public String getVehicleTypeId() {
            return vehicleTypeId;
        }

        public String getVerificationcode() {
            return verificationcode;
        }

        /**
         * Setters assign the argument as given, null included, and do no trimming, format checks
         * or cross-field updates.
         */
        public void setAuthentication(String authentication) {
            this.authentication = authentication;
        }

        public void setAuthenticationStatus(String authenticationStatus) {
            this.authenticationStatus = authenticationStatus;
        }

        public void setAvatorurl(String avatorurl) {
            this.avatorurl = avatorurl;
        }

        /**
         * Object-typed setters accept any value, so the runtime type stored can vary with what the
         * caller passes.
         */
        public void setCompanyaddress(Object companyaddress) {
            this.companyaddress = companyaddress;
        }

        public void setCompanyname(Object companyname) {
            this.companyname = companyname;
        }

        public void setCurProgress(String curProgress) {
            this.curProgress = curProgress;
        }

        public void setDrivinglicense(Object drivinglicense) {
            this.drivinglicense = drivinglicense;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setGrade(Object grade) {
            this.grade = grade;
        }

        public void setHomeaddress(Object homeaddress) {
            this.homeaddress = homeaddress;
        }

        public void setIdcard(Object idcard) {
            this.idcard = idcard;
        }

        public void setIdcardphoto(Object idcardphoto) {
            this.idcardphoto = idcardphoto;
        }

        public void setIfinfocomplete(String ifinfocomplete) {
            this.ifinfocomplete = ifinfocomplete;
        }

        public void setIntegral(Object integral) {
            this.integral = integral;
        }

        public void setIntegralaudit(String integralaudit) {
            this.integralaudit = integralaudit;
        }

        public void setIntro(Object intro) {
            this.intro = intro;
        }

        public void setInvitecode(String invitecode) {
            this.invitecode = invitecode;
        }

        /**
         * Accepts any int, 0 and negatives included.
         */
        public void setInvitorid(int invitorid) {
            this.invitorid = invitorid;
        }

        public void setLastlogintime(String lastlogintime) {
            this.lastlogintime = lastlogintime;
        }

        public void setLicense(String license) {
            this.license = license;
        }

        public void setLicensenumber(Object licensenumber) {
            this.licensenumber = licensenumber;
        }

        public void setLicensephoto(Object licensephoto) {
            this.licensephoto = licensephoto;
        }

        /**
         * Accepts any int, negatives included; there is no range check.
         */
        public void setLogincount(int logincount) {
            this.logincount = logincount;
        }

        public void setLogisticspark(Object logisticspark) {
            this.logisticspark = logisticspark;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setOwnInviteCode(String ownInviteCode) {
            this.ownInviteCode = ownInviteCode;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setPasswordold(Object passwordold) {
            this.passwordold = passwordold;
        }

        public void setPayPassword(String payPassword) {
            this.payPassword = payPassword;
        }

        public void setPayPwdStatus(String payPwdStatus) {
            this.payPwdStatus = payPwdStatus;
        }

        public void setPayed(String payed) {
            this.payed = payed;
        }

        public void setPlateCode(String plateCode) {
            this.plateCode = plateCode;
        }

        public void setPostcode(Object postcode) {
            this.postcode = postcode;
        }

        public void setRanking(Object ranking) {
            this.ranking = ranking;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public void setRegisteredtime(String registeredtime) {
            this.registeredtime = registeredtime;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTransportlicense(Object transportlicense) {
            this.transportlicense = transportlicense;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        /**
         * Setters replace the value outright; there is no merge with the previous value and no
         * notification to other objects.
         */
        public void setUserid(String userid) {
            this.userid = userid;
        }

        public void setUsertype(String usertype) {
            this.usertype = usertype;
        }

        public void setVehicleLength(String vehicleLength) {
            this.vehicleLength = vehicleLength;
        }

        public void setVehicleLengthId(String vehicleLengthId) {
            this.vehicleLengthId = vehicleLengthId;
        }

        public void setVehicleType(String vehicleType) {
            this.vehicleType = vehicleType;
        }

        public void setVehicleTypeId(String vehicleTypeId) {
            this.vehicleTypeId = vehicleTypeId;
        }

        /**
         * Like every other setter here, it only assigns its argument.
         */
        public void setVerificationcode(String verificationcode) {
            this.verificationcode = verificationcode;
        }
    }
}
