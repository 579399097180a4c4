/*
 * Holds a result code, a message, an untyped progress value and one nested UserInfo record, all as
 * plain fields read and written through accessors. UserInfo is a wide, flat bean of strings, ints,
 * longs and Object fields with no methods besides getters and setters. Nothing validates, converts
 * or links fields, so a getter returns what its setter last stored. Unset object fields read as
 * null while unset int and long fields read as 0, so a zero cannot be told apart from a missing
 * value.
 */
package com.norletor.babasuper_driver.bean;

@SuppressWarnings("all")
public class UserInfoResponse {

    private String msg;
    /**
     * Typed Object, so it can hold any value. Callers must test its runtime type before casting,
     * since a wrong cast fails with ClassCastException.
     */
    private Object progress;
    /**
     * One UserInfo, null until setResult runs. Calling a UserInfo getter on getResult before then
     * throws NullPointerException.
     */
    private UserInfo result;
    /**
     * Kept as a String, so checks against it need equals on the text; == on strings compares
     * references.
     */
    private String resultCode;

    public String getMsg() {
        return msg;
    }

    public Object getProgress() {
        return progress;
    }

    public UserInfo getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setProgress(Object progress) {
        this.progress = progress;
    }

    public void setResult(UserInfo result) {
        this.result = result;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * Static nested, so it can be created on its own without a UserInfoResponse. Each accessor
     * touches exactly one field, and object values are stored and returned by reference.
     */
    public static class UserInfo {

        private String agreement;
        /**
         * authentication is an int, while authentication1 through authentication3,
         * authenticationResult and authenticationStatus are Strings. All six are independent, and
         * setting one does not update the others.
         */
        private int authentication;
        private String authentication1;
        private String authentication2;
        private String authentication3;
        private String authenticationResult;
        private String authenticationStatus;
        /**
         * availableAmount and the other Object-typed amount and count fields (dealCount,
         * freezeAmount, goodsCount, marginAmount, sumAmount, withdrawAmount) accept any value. To
         * do arithmetic, a caller must check the runtime type and convert, since the class does
         * neither.
         */
        private Object availableAmount;
        private String avatorurl;
        /**
         * begintime and endtime are Strings, unlike the long fields lastlogintime, registeredtime
         * and updatetime, so comparing them needs parsing first. Nothing checks that begintime
         * comes before endtime.
         */
        private String begintime;
        /**
         * carAuthentication is a String and stands apart from the int authentication field;
         * neither is derived from the other.
         */
        private String carAuthentication;
        private String carLength;
        private String carType;
        private String channelName;
        /**
         * checkPerson and checkperson differ only in case and are two separate fields with their
         * own accessors. Writing one leaves the other as it was.
         */
        private String checkPerson;
        private String checkperson;
        private String checksource;
        private String companyaddress;
        private String companyname;
        /**
         * confirmPwd, newPwd, password, passwordold and payPassword are unrelated String fields.
         * Nothing here compares confirmPwd with newPwd or checks any of them, so such rules must
         * be enforced by the caller.
         */
        private String confirmPwd;
        private String curProgress;
        private Object dealCount;
        private String detailAddress;
        /**
         * device_tokens and devicetokens are two distinct fields; getDevice_tokens and
         * getDevicetokens each read only their own.
         */
        private String device_tokens;
        private String devicetokens;
        /**
         * drivinglicense, licensenumber, licensephoto and transportlicense are separate Strings.
         * Setting one never fills in another.
         */
        private String drivinglicense;
        private String endtime;
        private Object freezeAmount;
        private String gender;
        private Object goodsCount;
        /**
         * grade, integral, integralaudit, ranking, logincount and invitorid are ints that default
         * to 0. They carry no range check, so negative values are stored as given.
         */
        private int grade;
        private String homeaddress;
        /**
         * id is typed Object while userid is an int. The two are not kept in step, so code needing
         * one identifier must choose which to read.
         */
        private Object id;
        private String idcard;
        private String idcardphoto;
        /**
         * An int rather than a boolean. The class gives no meaning to particular values and stores
         * any int passed in.
         */
        private int ifinfocomplete;
        private int integral;
        private int integralaudit;
        private String intro;
        /**
         * invitecode, ownInviteCode, invitename and the int invitorid are independent. Changing
         * one does not touch the others.
         */
        private String invitecode;
        private String invitename;
        private int invitorid;
        /**
         * lastlogintime, registeredtime and updatetime are longs that read back as 0 when never
         * set.
         */
        private long lastlogintime;
        private String licensenumber;
        private String licensephoto;
        private int logincount;
        private String logisticspark;
        private Object marginAmount;
        private String materialsprogress;
        /**
         * Object-typed like the amount fields, so any value is accepted without conversion.
         */
        private Object mileage;
        /**
         * mobile and phoneAttribution are separate Strings; neither is computed from the other.
         */
        private String mobile;
        private String newPwd;
        private String officeArea;
        private String ownInviteCode;
        private String password;
        private String passwordold;
        private String payPassword;
        /**
         * payPwdStatus and payed are Strings, not booleans, so any flag check must compare text.
         */
        private String payPwdStatus;
        private String payed;
        private String phoneAttribution;
        private String plateCode;
        private String postcode;
        /**
         * queryBeginTime and queryEndTime are plain Strings with no ordering or format enforced
         * here.
         */
        private String queryBeginTime;
        private String queryEndTime;
        private int ranking;
        private String realname;
        private long registeredtime;
        /**
         * score is a String while grade and ranking are ints, so ordering by score needs parsing
         * first.
         */
        private String score;
        private String sn;
        private String softVersion;
        /**
         * A single String with no set of allowed values enforced here.
         */
        private String status;
        private Object sumAmount;
        /**
         * terminalModel, terminalType, terminalVersion, softVersion and version are five
         * independent Strings.
         */
        private String terminalModel;
        private String terminalType;
        private String terminalVersion;
        private String token;
        private String transportlicense;
        private String unionId;
        private long updatetime;
        private int userid;
        private String usertype;
        /**
         * vehicleLength, vehicleLengthId, vehicleType and vehicleTypeId sit beside carLength and
         * carType as separate Strings. None is derived from another, so updating one pair leaves
         * the other unchanged.
         */
        private String vehicleLength;
        private String vehicleLengthId;
        private String vehicleType;
        private String vehicleTypeId;
        private String verificationcode;
        private String version;
        private String wechatName;
        private Object withdrawAmount;

        /**
         * Getters return the field directly. For Object-typed fields, the caller gets the same
         * object reference that was set.
         */
        public String getAgreement() {
            return agreement;
        }

        public int getAuthentication() {
            return authentication;
        }

        public String getAuthentication1() {
            return authentication1;
        }

        public String getAuthentication2() {
            return authentication2;
        }

        public String getAuthentication3() {
            return authentication3;
        }

        public String getAuthenticationResult() {
            return authenticationResult;
        }

        public String getAuthenticationStatus() {
            return authenticationStatus;
        }

        public Object getAvailableAmount() {
            return availableAmount;
        }

        public String getAvatorurl() {
            return avatorurl;
        }

        public String getBegintime() {
            return begintime;
        }

        public String getCarAuthentication() {
            return carAuthentication;
        }

        public String getCarLength() {
            return carLength;
        }

        public String getCarType() {
            return carType;
        }

        public String getChannelName() {
            return channelName;
        }

        public String getCheckPerson() {
            return checkPerson;
        }

        public String getCheckperson() {
            return checkperson;
        }

        public String getChecksource() {
            return checksource;
        }

        public String getCompanyaddress() {
            return companyaddress;
        }

        public String getCompanyname() {
            return companyname;
        }

        public String getConfirmPwd() {
            return confirmPwd;
        }

        public String getCurProgress() {
            return curProgress;
        }

        public Object getDealCount() {
            return dealCount;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public String getDevice_tokens() {
            return device_tokens;
        }

        public String getDevicetokens() {
            return devicetokens;
        }

        public String getDrivinglicense() {
            return drivinglicense;
        }

        public String getEndtime() {
            return endtime;
        }

        public Object getFreezeAmount() {
            return freezeAmount;
        }

        public String getGender() {
            return gender;
        }

        public Object getGoodsCount() {
            return goodsCount;
        }

        public int getGrade() {
            return grade;
        }

        public String getHomeaddress() {
            return homeaddress;
        }

        /**
         * Returns an Object, so a caller must cast it to the type it expects before use.
         */
        public Object getId() {
            return id;
        }

        public String getIdcard() {
            return idcard;
        }

        public String getIdcardphoto() {
            return idcardphoto;
        }

        public int getIfinfocomplete() {
            return ifinfocomplete;
        }

        public int getIntegral() {
            return integral;
        }

        public int getIntegralaudit() {
            return integralaudit;
        }

        public String getIntro() {
            return intro;
        }

        public String getInvitecode() {
            return invitecode;
        }

        public String getInvitename() {
            return invitename;
        }

        public int getInvitorid() {
            return invitorid;
        }

        public long getLastlogintime() {
            return lastlogintime;
        }

        public String getLicensenumber() {
            return licensenumber;
        }

        public String getLicensephoto() {
            return licensephoto;
        }

        public int getLogincount() {
            return logincount;
        }

        public String getLogisticspark() {
            return logisticspark;
        }

        public Object getMarginAmount() {
            return marginAmount;
        }

        public String getMaterialsprogress() {
            return materialsprogress;
        }

        public Object getMileage() {
            return mileage;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNewPwd() {
            return newPwd;
        }

        public String getOfficeArea() {
            return officeArea;
        }

        public String getOwnInviteCode() {
            return ownInviteCode;
        }

        public String getPassword() {
            return password;
        }

        public String getPasswordold() {
            return passwordold;
        }

        public String getPayPassword() {
            return payPassword;
        }

        public String getPayPwdStatus() {
            return payPwdStatus;
        }

        public String getPayed() {
            return payed;
        }

        public String getPhoneAttribution() {
            return phoneAttribution;
        }

        public String getPlateCode() {
            return plateCode;
        }

        public String getPostcode() {
            return postcode;
        }

        public String getQueryBeginTime() {
            return queryBeginTime;
        }

        public String getQueryEndTime() {
            return queryEndTime;
        }

        public int getRanking() {
            return ranking;
        }

        public String getRealname() {
            return realname;
        }

        public long getRegisteredtime() {
            return registeredtime;
        }

        public String getScore() {
            return score;
        }

        public String getSn() {
            return sn;
        }

        public String getSoftVersion() {
            return softVersion;
        }

        public String getStatus() {
            return status;
        }

        public Object getSumAmount() {
            return sumAmount;
        }

        public String getTerminalModel() {
            return terminalModel;
        }

        public String getTerminalType() {
            return terminalType;
        }

        public String getTerminalVersion() {
            return terminalVersion;
        }

        public String getToken() {
            return token;
        }

        public String getTransportlicense() {
            return transportlicense;
        }

        public String getUnionId() {
            return unionId;
        }

        public long getUpdatetime() {
            return updatetime;
        }

        /**
         * Returns 0 when setUserid never ran, unlike getId, which returns null in that case.
         */
        public int getUserid() {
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

        public String getVersion() {
            return version;
        }

        public String getWechatName() {
            return wechatName;
        }

        public Object getWithdrawAmount() {
            return withdrawAmount;
        }

        /**
         * Setters assign a single field with no checks, so null, empty or repeated values are all
         * accepted, and a later call overwrites an earlier one.
         */
        public void setAgreement(String agreement) {
            this.agreement = agreement;
        }

        /**
         * Takes an int, so it cannot be passed the String kind of value that authentication1
         * holds. The two kinds are never converted.
         */
        public void setAuthentication(int authentication) {
            this.authentication = authentication;
        }

        public void setAuthentication1(String authentication1) {
            this.authentication1 = authentication1;
        }

        public void setAuthentication2(String authentication2) {
            this.authentication2 = authentication2;
        }

        public void setAuthentication3(String authentication3) {
            this.authentication3 = authentication3;
        }

        public void setAuthenticationResult(String authenticationResult) {
            this.authenticationResult = authenticationResult;
        }

        public void setAuthenticationStatus(String authenticationStatus) {
            this.authenticationStatus = authenticationStatus;
        }

        /**
         * Stores any Object, such as a String or a Number, without conversion; getAvailableAmount
         * returns it unchanged.
         */
        public void setAvailableAmount(Object availableAmount) {
            this.availableAmount = availableAmount;
        }

        public void setAvatorurl(String avatorurl) {
            this.avatorurl = avatorurl;
        }

        public void setBegintime(String begintime) {
            this.begintime = begintime;
        }

        public void setCarAuthentication(String carAuthentication) {
            this.carAuthentication = carAuthentication;
        }

        public void setCarLength(String carLength) {
            this.carLength = carLength;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        /**
         * Sets only checkPerson; checkperson, set through setCheckperson, is untouched.
         */
        public void setCheckPerson(String checkPerson) {
            this.checkPerson = checkPerson;
        }

        public void setCheckperson(String checkperson) {
            this.checkperson = checkperson;
        }

        public void setChecksource(String checksource) {
            this.checksource = checksource;
        }

        public void setCompanyaddress(String companyaddress) {
            this.companyaddress = companyaddress;
        }

        public void setCompanyname(String companyname) {
            this.companyname = companyname;
        }

        public void setConfirmPwd(String confirmPwd) {
            this.confirmPwd = confirmPwd;
        }

        public void setCurProgress(String curProgress) {
            this.curProgress = curProgress;
        }

        public void setDealCount(Object dealCount) {
            this.dealCount = dealCount;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        /**
         * Writes only device_tokens; devicetokens keeps its prior value.
         */
        public void setDevice_tokens(String device_tokens) {
            this.device_tokens = device_tokens;
        }

        public void setDevicetokens(String devicetokens) {
            this.devicetokens = devicetokens;
        }

        public void setDrivinglicense(String drivinglicense) {
            this.drivinglicense = drivinglicense;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public void setFreezeAmount(Object freezeAmount) {
            this.freezeAmount = freezeAmount;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setGoodsCount(Object goodsCount) {
            this.goodsCount = goodsCount;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public void setHomeaddress(String homeaddress) {
            this.homeaddress = homeaddress;
        }

        /**
         * Any object is accepted as id, and getId later returns that same object.
         */
        public void setId(Object id) {
            this.id = id;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public void setIdcardphoto(String idcardphoto) {
            this.idcardphoto = idcardphoto;
        }

        public void setIfinfocomplete(int ifinfocomplete) {
            this.ifinfocomplete = ifinfocomplete;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setIntegralaudit(int integralaudit) {
            this.integralaudit = integralaudit;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setInvitecode(String invitecode) {
            this.invitecode = invitecode;
        }

        public void setInvitename(String invitename) {
            this.invitename = invitename;
        }

        public void setInvitorid(int invitorid) {
            this.invitorid = invitorid;
        }

        /**
         * Takes a long, so a value such as 3000000000, which exceeds Integer.MAX_VALUE, is stored
         * intact.
         */
        public void setLastlogintime(long lastlogintime) {
            this.lastlogintime = lastlogintime;
        }

        public void setLicensenumber(String licensenumber) {
            this.licensenumber = licensenumber;
        }

        public void setLicensephoto(String licensephoto) {
            this.licensephoto = licensephoto;
        }

        public void setLogincount(int logincount) {
            this.logincount = logincount;
        }

        public void setLogisticspark(String logisticspark) {
            this.logisticspark = logisticspark;
        }

        public void setMarginAmount(Object marginAmount) {
            this.marginAmount = marginAmount;
        }

        public void setMaterialsprogress(String materialsprogress) {
            this.materialsprogress = materialsprogress;
        }

        public void setMileage(Object mileage) {
            this.mileage = mileage;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setNewPwd(String newPwd) {
            this.newPwd = newPwd;
        }

        public void setOfficeArea(String officeArea) {
            this.officeArea = officeArea;
        }

        public void setOwnInviteCode(String ownInviteCode) {
            this.ownInviteCode = ownInviteCode;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setPasswordold(String passwordold) {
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

        public void setPhoneAttribution(String phoneAttribution) {
            this.phoneAttribution = phoneAttribution;
        }

        public void setPlateCode(String plateCode) {
            this.plateCode = plateCode;
        }

        public void setPostcode(String postcode) {
            this.postcode = postcode;
        }

        public void setQueryBeginTime(String queryBeginTime) {
            this.queryBeginTime = queryBeginTime;
        }

        public void setQueryEndTime(String queryEndTime) {
            this.queryEndTime = queryEndTime;
        }

        public void setRanking(int ranking) {
            this.ranking = ranking;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public void setRegisteredtime(long registeredtime) {
            this.registeredtime = registeredtime;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setSoftVersion(String softVersion) {
            this.softVersion = softVersion;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSumAmount(Object sumAmount) {
            this.sumAmount = sumAmount;
        }

        public void setTerminalModel(String terminalModel) {
            this.terminalModel = terminalModel;
        }

        public void setTerminalType(String terminalType) {
            this.terminalType = terminalType;
        }

        public void setTerminalVersion(String terminalVersion) {
            this.terminalVersion = terminalVersion;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setTransportlicense(String transportlicense) {
            this.transportlicense = transportlicense;
        }

        public void setUnionId(String unionId) {
            this.unionId = unionId;
        }

        /**
         * Like setLastlogintime, this takes a long, so values beyond the int range do not
         * overflow.
         */
        public void setUpdatetime(long updatetime) {
            this.updatetime = updatetime;
        }

        public void setUserid(int userid) {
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

        public void setVerificationcode(String verificationcode) {
            this.verificationcode = verificationcode;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setWechatName(String wechatName) {
            this.wechatName = wechatName;
        }

        public void setWithdrawAmount(Object withdrawAmount) {
            this.withdrawAmount = withdrawAmount;
        }
    }
}
