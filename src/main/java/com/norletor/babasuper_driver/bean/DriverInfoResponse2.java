/*
 * Plain data holder for a reply made of a message, a result code and one nested DriverInfo record
 * of text fields. Values enter only through setters and leave through the matching getters. No
 * method reads one field to work out another. The nested record pairs each of several data fields
 * with an isXNormal flag string, and the two are stored independently. Unset fields read back as
 * null, and that includes the nested record itself.
 */
package com.norletor.babasuper_driver.bean;

public class DriverInfoResponse2 {

    private String msg;
    /**
     * The result code is kept as a String, so any test against it is a text comparison. A reply
     * that never set it leaves null rather than a default code.
     */
    private String resultCode;
    /**
     * This is a single nested record, not a list. It stays null until setResult is called, so a
     * caller chaining getResult().getRealname() must check for null first.
     */
    private DriverInfo result;

    public String getMsg() {
        return msg;
    }

    public String getResultCode() {
        return resultCode;
    }

    public DriverInfo getResult() {
        return result;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResult(DriverInfo result) {
        this.result = result;
    }

    /**
     * The class is static nested, so it can be built without an outer instance. Every one of its
     * fields is a String, the flag fields included.
     */
    public static class DriverInfo {

        private String avatorurl;
        private String realname;
        private String describe;
        private String userid;
        private String drivingLicensePic;
        /**
         * A code and its display name, such as drivingType and drivingTypeName, are stored
         * separately. Nothing here keeps them in step, and the same holds for the
         * carLengthTypeCode and carTypeCode pairs. Changing one alone leaves the other stale.
         */
        private String drivingType;
        private String drivingTypeName;
        private String carLengthTypeCode;
        private String carLengthTypeCodeName;
        private String driverPicture;
        private String carTypeCode;
        private String carTypeCodeName;
        private String vehiclePic;
        private String plateCode;
        /**
         * Each isXNormal field sits beside one data field above: avatorurl, drivingLicensePic,
         * drivingType, carLengthTypeCode, driverPicture, carTypeCode, vehiclePic and plateCode.
         * The flags are Strings, and the class defines no accepted values for them. Setting a data
         * field never changes its flag.
         */
        private String isAvatorurlNormal;
        private String isDrivingLicensePicNormal;
        private String isDrivingTypeNormal;
        private String isCarLengthTypeCodeNormal;
        private String isDriverPictureNormal;
        private String isCarTypeCodeNormal;
        private String isVehiclePicNormal;
        private String isPlateCodeNormal;

        public String getAvatorurl() {
            return avatorurl;
        }

        public String getRealname() {
            return realname;
        }

        public String getDescribe() {
            return describe;
        }

        public String getUserid() {
            return userid;
        }

        public String getDrivingLicensePic() {
            return drivingLicensePic;
        }

        public String getDrivingType() {
            return drivingType;
        }

        public String getDrivingTypeName() {
            return drivingTypeName;
        }

        public String getCarLengthTypeCode() {
            return carLengthTypeCode;
        }

        public String getCarLengthTypeCodeName() {
            return carLengthTypeCodeName;
        }

        public String getDriverPicture() {
            return driverPicture;
        }

        public String getCarTypeCode() {
            return carTypeCode;
        }

        public String getCarTypeCodeName() {
            return carTypeCodeName;
        }

        public String getVehiclePic() {
            return vehiclePic;
        }

        public String getPlateCode() {
            return plateCode;
        }

        /**
         * Flag getters return the raw String. An unset flag reads back as null, so calling equals
         * on the result needs a null check first.
         */
        public String getIsAvatorurlNormal() {
            return isAvatorurlNormal;
        }

        public String getIsDrivingLicensePicNormal() {
            return isDrivingLicensePicNormal;
        }

        public String getIsDrivingTypeNormal() {
            return isDrivingTypeNormal;
        }

        public String getIsCarLengthTypeCodeNormal() {
            return isCarLengthTypeCodeNormal;
        }

        public String getIsDriverPictureNormal() {
            return isDriverPictureNormal;
        }

        public String getIsCarTypeCodeNormal() {
            return isCarTypeCodeNormal;
        }

        public String getIsVehiclePicNormal() {
            return isVehiclePicNormal;
        }

        public String getIsPlateCodeNormal() {
            return isPlateCodeNormal;
        }

        /**
         * Setters store the argument as given, with no check. Null or empty text is accepted and
         * simply replaces the earlier value.
         */
        public void setAvatorurl(String avatorurl) {
            this.avatorurl = avatorurl;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public void setDrivingLicensePic(String drivingLicensePic) {
            this.drivingLicensePic = drivingLicensePic;
        }

        public void setDrivingType(String drivingType) {
            this.drivingType = drivingType;
        }

        public void setDrivingTypeName(String drivingTypeName) {
            this.drivingTypeName = drivingTypeName;
        }

        public void setCarLengthTypeCode(String carLengthTypeCode) {
            this.carLengthTypeCode = carLengthTypeCode;
        }

        public void setCarLengthTypeCodeName(String carLengthTypeCodeName) {
            this.carLengthTypeCodeName = carLengthTypeCodeName;
        }

        public void setDriverPicture(String driverPicture) {
            this.driverPicture = driverPicture;
        }

        public void setCarTypeCode(String carTypeCode) {
            this.carTypeCode = carTypeCode;
        }

        public void setCarTypeCodeName(String carTypeCodeName) {
            this.carTypeCodeName = carTypeCodeName;
        }

        public void setVehiclePic(String vehiclePic) {
            this.vehiclePic = vehiclePic;
        }

        public void setPlateCode(String plateCode) {
            this.plateCode = plateCode;
        }

        public void setIsAvatorurlNormal(String isAvatorurlNormal) {
            this.isAvatorurlNormal = isAvatorurlNormal;
        }

        public void setIsDrivingLicensePicNormal(String isDrivingLicensePicNormal) {
            this.isDrivingLicensePicNormal = isDrivingLicensePicNormal;
        }

        public void setIsDrivingTypeNormal(String isDrivingTypeNormal) {
            this.isDrivingTypeNormal = isDrivingTypeNormal;
        }

        public void setIsCarLengthTypeCodeNormal(String isCarLengthTypeCodeNormal) {
            this.isCarLengthTypeCodeNormal = isCarLengthTypeCodeNormal;
        }

        public void setIsDriverPictureNormal(String isDriverPictureNormal) {
            this.isDriverPictureNormal = isDriverPictureNormal;
        }

        public void setIsCarTypeCodeNormal(String isCarTypeCodeNormal) {
            this.isCarTypeCodeNormal = isCarTypeCodeNormal;
        }

        public void setIsVehiclePicNormal(String isVehiclePicNormal) {
            this.isVehiclePicNormal = isVehiclePicNormal;
        }

        public void setIsPlateCodeNormal(String isPlateCodeNormal) {
            this.isPlateCodeNormal = isPlateCodeNormal;
        }
    }
}
