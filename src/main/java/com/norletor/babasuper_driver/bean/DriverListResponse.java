/*
 * Carries a reply made of msg, resultCode and a list of DriverProfile records. Each profile holds
 * ids, vehicle codes with their display names, picture references and several status strings.
 * Every value is a String passed in and out by plain setters and getters, with no parsing or
 * validation, so codes, statuses and progress stay as text and are null unless assigned. Only
 * DriverProfile implements Serializable; the outer reply does not.
 */
package com.norletor.babasuper_driver.bean;

import java.io.Serializable;
import java.util.List;

public class DriverListResponse {

    private String msg;
    /**
     * setResult keeps the list reference it is given and makes no copy, so the caller and this
     * object share the same list. The field is null until set.
     */
    private List<DriverProfile> result;
    private String resultCode;

    public String getMsg() {
        return msg;
    }

    public List<DriverProfile> getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(List<DriverProfile> result) {
        this.result = result;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * Implements Serializable, and every field is a String, which is itself Serializable, so a
     * whole profile can go through Java serialization field by field. The outer DriverListResponse
     * does not implement Serializable, so only single profiles, or serializable collections of
     * them, can travel that way.
     */
    public static class DriverProfile implements Serializable{

        /**
         * avatorurl, drivingLicensePic, idcardphoto and vehiclePic are separate picture
         * references, each stored and returned on its own. No getter falls back to another field
         * when its own is null.
         */
        private String avatorurl;
        /**
         * Each ...Code field is paired with a ...CodeName field, but the class keeps them
         * independent. Setting a code never fills or checks its name, so a caller that changes one
         * must update the other to keep them in step.
         */
        private String carBrandTypeCode;
        private String carBrandTypeCodeName;
        private String carLengthTypeCode;
        private String carLengthTypeCodeName;
        private String carTypeCode;
        private String carTypeCodeName;
        /**
         * clxxStatus, jszStatus and smrzStatus are plain strings with no allowed set of values
         * enforced here. Tests on them are exact string comparisons, and an unset status is null
         * rather than an empty or default value.
         */
        private String clxxStatus;
        /**
         * curProgress is text, not a number, so any ordering or arithmetic on it needs the caller
         * to parse it first.
         */
        private String curProgress;
        private String drivingLicensePic;
        /**
         * drivingNo, drivingType and drivingTypeName follow the same pattern as the code and name
         * pairs: they are stored independently and are never derived from one another.
         */
        private String drivingNo;
        private String drivingType;
        private String drivingTypeName;
        private String idcard;
        private String idcardphoto;
        private String jszStatus;
        private String licensePlateTypeCode;
        private String licensePlateTypeCodeName;
        /**
         * plateCode is stored verbatim; no format check, trimming or case change is applied.
         */
        private String plateCode;
        private String realname;
        private String smrzStatus;
        private String trafficTypeCode;
        private String trafficTypeCodeName;
        /**
         * userid is a String here, while CommentListResponse.CommentItem holds its ids as int.
         * Matching a profile against a comment therefore needs a conversion on one side.
         */
        private String userid;
        private String vehiclePic;

        /**
         * driverPicture is declared apart from the other picture fields and has no link to them.
         * Its accessors read and write only this field.
         */
        private String driverPicture;

        public String getDriverPicture() {
            return driverPicture;
        }

        public void setDriverPicture(String driverPicture) {
            this.driverPicture = driverPicture;
        }

        public String getAvatorurl() {
            return avatorurl;
        }

        public String getCarBrandTypeCode() {
            return carBrandTypeCode;
        }

        public String getCarBrandTypeCodeName() {
            return carBrandTypeCodeName;
        }

        public String getCarLengthTypeCode() {
            return carLengthTypeCode;
        }

        public String getCarLengthTypeCodeName() {
            return carLengthTypeCodeName;
        }

        public String getCarTypeCode() {
            return carTypeCode;
        }

        public String getCarTypeCodeName() {
            return carTypeCodeName;
        }

        public String getClxxStatus() {
            return clxxStatus;
        }

        public String getCurProgress() {
            return curProgress;
        }

        public String getDrivingLicensePic() {
            return drivingLicensePic;
        }

        public String getDrivingNo() {
            return drivingNo;
        }

        public String getDrivingType() {
            return drivingType;
        }

        public String getDrivingTypeName() {
            return drivingTypeName;
        }

        public String getIdcard() {
            return idcard;
        }

        public String getIdcardphoto() {
            return idcardphoto;
        }

        public String getJszStatus() {
            return jszStatus;
        }

        public String getLicensePlateTypeCode() {
            return licensePlateTypeCode;
        }

        public String getLicensePlateTypeCodeName() {
            return licensePlateTypeCodeName;
        }

        public String getPlateCode() {
            return plateCode;
        }

        public String getRealname() {
            return realname;
        }

        public String getSmrzStatus() {
            return smrzStatus;
        }

        public String getTrafficTypeCode() {
            return trafficTypeCode;
        }

        public String getTrafficTypeCodeName() {
            return trafficTypeCodeName;
        }

        public String getUserid() {
            return userid;
        }

        public String getVehiclePic() {
            return vehiclePic;
        }

        public void setAvatorurl(String avatorurl) {
            this.avatorurl = avatorurl;
        }

        public void setCarBrandTypeCode(String carBrandTypeCode) {
            this.carBrandTypeCode = carBrandTypeCode;
        }

        public void setCarBrandTypeCodeName(String carBrandTypeCodeName) {
            this.carBrandTypeCodeName = carBrandTypeCodeName;
        }

        public void setCarLengthTypeCode(String carLengthTypeCode) {
            this.carLengthTypeCode = carLengthTypeCode;
        }

        public void setCarLengthTypeCodeName(String carLengthTypeCodeName) {
            this.carLengthTypeCodeName = carLengthTypeCodeName;
        }

        public void setCarTypeCode(String carTypeCode) {
            this.carTypeCode = carTypeCode;
        }

        public void setCarTypeCodeName(String carTypeCodeName) {
            this.carTypeCodeName = carTypeCodeName;
        }

        public void setClxxStatus(String clxxStatus) {
            this.clxxStatus = clxxStatus;
        }

        public void setCurProgress(String curProgress) {
            this.curProgress = curProgress;
        }

        public void setDrivingLicensePic(String drivingLicensePic) {
            this.drivingLicensePic = drivingLicensePic;
        }

        public void setDrivingNo(String drivingNo) {
            this.drivingNo = drivingNo;
        }

        public void setDrivingType(String drivingType) {
            this.drivingType = drivingType;
        }

        public void setDrivingTypeName(String drivingTypeName) {
            this.drivingTypeName = drivingTypeName;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public void setIdcardphoto(String idcardphoto) {
            this.idcardphoto = idcardphoto;
        }

        public void setJszStatus(String jszStatus) {
            this.jszStatus = jszStatus;
        }

        public void setLicensePlateTypeCode(String licensePlateTypeCode) {
            this.licensePlateTypeCode = licensePlateTypeCode;
        }

        public void setLicensePlateTypeCodeName(String licensePlateTypeCodeName) {
            this.licensePlateTypeCodeName = licensePlateTypeCodeName;
        }

        public void setPlateCode(String plateCode) {
            this.plateCode = plateCode;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public void setSmrzStatus(String smrzStatus) {
            this.smrzStatus = smrzStatus;
        }

        public void setTrafficTypeCode(String trafficTypeCode) {
            this.trafficTypeCode = trafficTypeCode;
        }

        public void setTrafficTypeCodeName(String trafficTypeCodeName) {
            this.trafficTypeCodeName = trafficTypeCodeName;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public void setVehiclePic(String vehiclePic) {
            this.vehiclePic = vehiclePic;
        }
    }
}
