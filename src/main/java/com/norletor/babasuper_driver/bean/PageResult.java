/*
 * Models a paged reply: a status message and code, four paging counters, two free-form strings,
 * and a nested LoginPayload that pairs a token with a large UserInfo record. The types only store
 * values; no method validates, converts or derives anything, so each getter returns what its
 * setter last stored, or the field default (null for references, 0 for numbers) if nothing was
 * set. Callers reach user data through getData(), then getLoginData(), and must check each step
 * for null, because nothing here creates the nested objects.
 */
package com.norletor.babasuper_driver.bean;

public class PageResult {

    /**
     * msg and code are plain Strings with no enum or numeric form, so comparing a code against an
     * expected value needs equals rather than ==.
     */
    private String msg;
    private String code;
    /**
     * Stays null until setData is called; no constructor or initializer here builds a
     * LoginPayload.
     */
    private LoginPayload data;
    /**
     * pageSize, currentPage, count and pageCount are independent ints with no bounds check, so
     * zero or negative values are kept as given. pageCount is not computed from count and
     * pageSize: with count 45 and pageSize 10 it still holds whatever was last set, not 5.
     */
    private int pageSize;
    private int currentPage;
    private int count;
    private int pageCount;
    /**
     * queryType and extra are opaque strings; this class neither parses nor checks them.
     */
    private String queryType;
    private String extra;

    public String getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * Returns the same object that was passed to setData, so changes made through this reference
     * are seen by every other holder of it.
     */
    public LoginPayload getData() {
        return data;
    }

    public String getExtra() {
        return extra;
    }

    public String getMsg() {
        return msg;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getQueryType() {
        return queryType;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Stores the total as given; it does not adjust pageCount or currentPage.
     */
    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Accepts any int, including values past pageCount; keeping currentPage in range is left to
     * callers.
     */
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * Keeps the reference rather than a copy, so the caller and this object share one LoginPayload
     * and later changes through either side show up in both.
     */
    public void setData(LoginPayload data) {
        this.data = data;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    /**
     * Static nested, so it can be created as new PageResult.LoginPayload() without an outer
     * PageResult.
     */
    public static class LoginPayload {

        /**
         * The token is kept exactly as set, with no trimming, expiry or format check.
         */
        private String token;
        private UserInfo loginData;

        /**
         * Returns null until setLoginData has been called, so chained calls such as
         * getLoginData().getUserid() need a null check first.
         */
        public UserInfo getLoginData() {
            return loginData;
        }

        public String getToken() {
            return token;
        }

        /**
         * Stores the reference, not a copy, so the UserInfo is shared with the caller.
         */
        public void setLoginData(UserInfo loginData) {
            this.loginData = loginData;
        }

        public void setToken(String token) {
            this.token = token;
        }

        /**
         * A flat record of user, vehicle, account and device fields. Its fields are split into two
         * blocks, one before the accessors and one after them; Java allows methods to use fields
         * declared further down, so the split has no effect on behaviour. Time values come in two
         * forms: registeredtime, updatetime and lastlogintime are longs, while begintime, endtime,
         * queryBeginTime and queryEndTime are Strings, so the two groups cannot be compared
         * without conversion.
         */
        public static class UserInfo {

            /**
             * usertype, curProgress and materialsprogress are free strings; no fixed set of values
             * is enforced here.
             */
            private String usertype;
            private String curProgress;
            private String materialsprogress;
            /**
             * grade is an int that reads 0 when never set, while the score below is a String, so
             * any arithmetic on score needs the caller to parse it first.
             */
            private int grade;//等级
            private String score;//分数
            /**
             * A long with no unit or epoch fixed by this class; it is only stored and returned.
             */
            private long registeredtime;

            /**
             * A separate field from checkPerson further down, with its own getter and setter pair;
             * setting one leaves the other unchanged.
             */
            private String checkperson;//审核人
            private long updatetime;
            private String avatorurl;//头像
            /**
             * An int that defaults to 0, so this class alone cannot tell an unset user id from a
             * real 0; invitorid below behaves the same way.
             */
            private int userid;
            private String wechatName;
            private String realname;//真实姓名
            private String mobile;//手机号
            private String gender;//性别
            private String status;
            private String unionId;
            /**
             * begintime and endtime are kept as Strings, unlike the long time fields in this
             * record, so their format is whatever the setter received.
             */
            private String begintime;
            private String endtime;
            private String channelName;
            /**
             * Distinct from invitecode and invitename below; the class keeps no link between a
             * user's own code and the code they were invited with.
             */
            private String ownInviteCode;
            private String officeArea;
            private String companyname;
            private String drivinglicense;
            private String idcard;
            private String idcardphoto;
            private String licensephoto;
            private String detailAddress;

            /**
             * The id fields vehicleTypeId and vehicleLengthId, the text fields vehicleType and
             * vehicleLength, and carType and carLength in the later block are all independent;
             * setting one never updates another.
             */
            private String vehicleTypeId;
            private String vehicleLengthId;
            private String confirmPwd;
            /**
             * Another long time value whose unit is not fixed here; it is not updated on any login
             * by this class, only through its setter.
             */
            private long lastlogintime;
            private String invitecode;//邀请码
            private String invitename;
            /**
             * Defaults to 0 when unset, the same as userid.
             */
            private int invitorid;

            private String licensenumber;
            private String transportlicense;
            /**
             * authentication1 is a String while authentication is an int and authentication2 and
             * authentication3 are Strings, so these related fields cannot be read interchangeably.
             */
            private String authentication1;
            private String version;
            private String payPwdStatus;


            /**
             * Declared as Object, so a caller must check the runtime type before casting; casting
             * to the wrong type throws ClassCastException.
             */
            private Object goodsCount;
            private String vehicleType;//车辆
            private String vehicleLength;//车长
            private String plateCode;//车牌号码
            /**
             * Also an Object with no fixed numeric type, so the same runtime type check applies
             * before using it as a number.
             */
            private Object mileage;


            /**
             * Reads agreement, which is declared in the second field block near the end of the
             * class.
             */
            public String getAgreement() {
                return agreement;
            }

            /**
             * Returns the int field, which reads 0 when never set; it is unrelated to
             * getAuthentication1.
             */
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

            /**
             * The money fields availableAmount, freezeAmount, marginAmount, sumAmount and
             * withdrawAmount are all Object and are stored independently; sumAmount, for example,
             * is not computed from the others.
             */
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

            /**
             * Reads checkPerson with a capital P, not the checkperson field read by getCheckperson
             * just below.
             */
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

            /**
             * Reads device_tokens, a separate field from devicetokens returned by getDevicetokens.
             */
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
             * Returns an Object id that is stored apart from the int userid; the two are never
             * kept in step.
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

            /**
             * An int with no meaning attached here; the class only stores and returns it.
             */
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

            public String getLicense() {
                return license;
            }

            public String getLicensenumber() {
                return licensenumber;
            }

            public String getLicensephoto() {
                return licensephoto;
            }

            /**
             * Only reflects what setLogincount stored; nothing in this class counts logins.
             */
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

            /**
             * Returns the raw Object; callers doing arithmetic must first check its type.
             */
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

            /**
             * Returns 0 when ranking was never set, the same default as the other int fields.
             */
            public int getRanking() {
                return ranking;
            }

            public String getRealname() {
                return realname;
            }

            /**
             * Pairs with getUpdatetime and getLastlogintime as the long-valued times of this
             * record.
             */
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

            /**
             * Returns whatever object was last set, with no check against the other amount fields.
             */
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
             * Returns 0 for an unset user, so a caller needing presence must track it separately.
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

            public void setAgreement(String agreement) {
                this.agreement = agreement;
            }

            /**
             * Any int is accepted without range checking.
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
             * Accepts any Object, including null, without type checking.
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
             * Writes checkPerson only; checkperson keeps its own value.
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
             * Writes device_tokens only; devicetokens is set through setDevicetokens.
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

            /**
             * Accepts any object type, so the type seen by getGoodsCount depends entirely on what
             * was passed here.
             */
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
             * Stores the id as an Object; it does not touch userid.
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
             * Stores the long as given; no clock value is filled in here.
             */
            public void setLastlogintime(long lastlogintime) {
                this.lastlogintime = lastlogintime;
            }

            public void setLicense(String license) {
                this.license = license;
            }

            public void setLicensenumber(String licensenumber) {
                this.licensenumber = licensenumber;
            }

            public void setLicensephoto(String licensephoto) {
                this.licensephoto = licensephoto;
            }

            /**
             * Overwrites the count rather than adding to it.
             */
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

            /**
             * Stored as given, with no parsing of the phone number or its region.
             */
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

            /**
             * Stores the long unchanged, with no unit conversion.
             */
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

            /**
             * Stores the object as given; it is not derived from the other amount fields.
             */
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

            public void setTransportlicense(String transportlicense) {
                this.transportlicense = transportlicense;
            }

            public void setUnionId(String unionId) {
                this.unionId = unionId;
            }

            public void setUpdatetime(long updatetime) {
                this.updatetime = updatetime;
            }

            /**
             * Any int is accepted, including 0, which then looks the same as an unset id.
             */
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

            /**
             * Second block of fields, declared after the accessors; its fields work the same as
             * those in the first block.
             */
            private String agreement;
            /**
             * The only authentication field typed int; its neighbours authentication2 and
             * authentication3 are Strings.
             */
            private int authentication;
            private String authentication2;
            private String authentication3;
            private String authenticationResult;
            private String authenticationStatus;
            private Object availableAmount;

            private String carAuthentication;
            /**
             * carType and carLength sit beside vehicleType and vehicleLength in the first block
             * with no shared state between them.
             */
            private String carLength;
            private String carType;
            private String checkPerson;

            private String checksource;
            private String companyaddress;

            private Object dealCount;

            /**
             * device_tokens and devicetokens are two separate fields, each read and written only
             * through its own accessor pair.
             */
            private String device_tokens;
            private String devicetokens;


            private Object freezeAmount;

            /**
             * Typed Object, unlike the int userid, so any value shape can be stored here.
             */
            private Object id;

            /**
             * ifinfocomplete, integral and integralaudit are ints that default to 0 and are never
             * derived from other fields.
             */
            private int ifinfocomplete;
            private int integral;
            private int integralaudit;
            private String intro;


            private String license;


            private int logincount;
            private String logisticspark;
            private Object marginAmount;

            private String newPwd;

            private String password;
            private String passwordold;
            private String payPassword;

            private String payed;
            private String phoneAttribution;

            private String postcode;
            /**
             * Query time bounds kept as Strings, unlike the long time fields above; this class
             * does not check that begin precedes end.
             */
            private String queryBeginTime;
            private String queryEndTime;
            private int ranking;

            private String sn;
            private String softVersion;

            private Object sumAmount;
            private String terminalModel;
            private String terminalType;
            private String terminalVersion;

            private String verificationcode;

            private Object withdrawAmount;

            /**
             * homeaddress, detailAddress and companyaddress are separate strings; none is built
             * from the others.
             */
            private String homeaddress;

        }
    }
}
