/*
 * Holds a response of a message, a result code and a list of DispatchOrderItem records. Each
 * record stores start and end addresses split into province, city and area names with matching
 * ids, plus coordinates, load and route text, user ids, a status code, two long times and a local
 * selection flag. Accessors only read or replace fields, and no field is parsed, checked or
 * derived from another. Any String may therefore be null, and unset ints and longs read as 0.
 */
package com.norletor.babasuper_driver.bean;

import java.util.List;

public class RouteListResponse {

    private String msg;
    private String resultCode;
    /**
     * The getter returns the stored list instance, so a change a caller makes, such as toggling an
     * item's checked flag, is seen by every other holder of this response. The list is null until
     * setResult is called.
     */
    private List<DispatchOrderItem> result;

    public String getMsg() {
        return msg;
    }

    public List<DispatchOrderItem> getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(List<DispatchOrderItem> result) {
        this.result = result;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * One dispatch record. Only isChecked has a default of its own; every other field keeps the
     * Java default until a setter runs.
     */
    public static class DispatchOrderItem {

        private String carringCapacity;
        private String carryingCond;
        private long createTime;
        private int createUserId;
        /**
         * dispatchDate is kept as plain text, while createTime and updateTime are longs.
         * Converting between them is left to callers.
         */
        private String dispatchDate;
        private String dispatchType;
        /**
         * Each address level has a name string and a matching id string, and each is set on its
         * own. Nothing here keeps a name and its id in step when only one of them is updated.
         */
        private String endAddressArea;
        private String endAddressAreaid;
        private String endAddressCity;
        private String endAddressCityid;
        private String endAddressProvince;
        private String endAddressProvinceid;
        /**
         * Coordinates are Strings. Turning them into numbers with Double.parseDouble throws
         * NullPointerException for null and NumberFormatException for non-numeric text, so unset
         * coordinates must be checked first.
         */
        private String endLat;
        private String endLon;
        private String goodSurBulk;
        private String goodSurTraffic;
        /**
         * id is an int that reads 0 when unset, so 0 cannot tell a missing id from a real one.
         */
        private int id;
        private String invalid;
        /**
         * oneWay, twoWay and threeWay are three independent strings, and nothing here enforces any
         * relation between them.
         */
        private String oneWay;
        /**
         * The field and its accessors are spelled remak, and code that reaches this value by name
         * has to use that spelling.
         */
        private String remak;
        private String startAddressArea;
        private String startAddressAreaid;
        private String startAddressCity;
        private String startAddressCityid;
        private String startAddressProvince;
        private String startAddressProvinceid;
        private String startLat;
        private String startLon;
        /**
         * status is an int here, unlike the String status used by the dictionary entries in this
         * package, so comparisons must use numeric values.
         */
        private int status;
        private String threeWay;
        private String twoWay;
        private long updateTime;
        /**
         * userId and createUserId are separate ints with no link checked between them. userType is
         * another int with no fixed range here.
         */
        private int userId;
        private int userType;
        /**
         * Spelled vehiclPosition in the field and in both accessors, so a caller must use that
         * exact spelling.
         */
        private String vehiclPosition;

        /**
         * A local selection flag that starts false on every new record and changes only through
         * setChecked. Since the accessors are isChecked and setChecked, a lookup by accessor name
         * sees it as checked.
         */
        private boolean isChecked = false;

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public String getCarringCapacity() {
            return carringCapacity;
        }

        public String getCarryingCond() {
            return carryingCond;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getCreateUserId() {
            return createUserId;
        }

        public String getDispatchDate() {
            return dispatchDate;
        }

        public String getDispatchType() {
            return dispatchType;
        }

        public String getEndAddressArea() {
            return endAddressArea;
        }

        public String getEndAddressAreaid() {
            return endAddressAreaid;
        }

        public String getEndAddressCity() {
            return endAddressCity;
        }

        public String getEndAddressCityid() {
            return endAddressCityid;
        }

        public String getEndAddressProvince() {
            return endAddressProvince;
        }

        public String getEndAddressProvinceid() {
            return endAddressProvinceid;
        }

        public String getEndLat() {
            return endLat;
        }

        public String getEndLon() {
            return endLon;
        }

        public String getGoodSurBulk() {
            return goodSurBulk;
        }

        public String getGoodSurTraffic() {
            return goodSurTraffic;
        }

        public int getId() {
            return id;
        }

        public String getInvalid() {
            return invalid;
        }

        public String getOneWay() {
            return oneWay;
        }

        public String getRemak() {
            return remak;
        }

        public String getStartAddressArea() {
            return startAddressArea;
        }

        public String getStartAddressAreaid() {
            return startAddressAreaid;
        }

        public String getStartAddressCity() {
            return startAddressCity;
        }

        public String getStartAddressCityid() {
            return startAddressCityid;
        }

        public String getStartAddressProvince() {
            return startAddressProvince;
        }

        public String getStartAddressProvinceid() {
            return startAddressProvinceid;
        }

        public String getStartLat() {
            return startLat;
        }

        public String getStartLon() {
            return startLon;
        }

        public int getStatus() {
            return status;
        }

        public String getThreeWay() {
            return threeWay;
        }

        public String getTwoWay() {
            return twoWay;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public int getUserId() {
            return userId;
        }

        public int getUserType() {
            return userType;
        }

        public String getVehiclPosition() {
            return vehiclPosition;
        }

        public void setCarringCapacity(String carringCapacity) {
            this.carringCapacity = carringCapacity;
        }

        public void setCarryingCond(String carryingCond) {
            this.carryingCond = carryingCond;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setCreateUserId(int createUserId) {
            this.createUserId = createUserId;
        }

        public void setDispatchDate(String dispatchDate) {
            this.dispatchDate = dispatchDate;
        }

        public void setDispatchType(String dispatchType) {
            this.dispatchType = dispatchType;
        }

        public void setEndAddressArea(String endAddressArea) {
            this.endAddressArea = endAddressArea;
        }

        public void setEndAddressAreaid(String endAddressAreaid) {
            this.endAddressAreaid = endAddressAreaid;
        }

        public void setEndAddressCity(String endAddressCity) {
            this.endAddressCity = endAddressCity;
        }

        public void setEndAddressCityid(String endAddressCityid) {
            this.endAddressCityid = endAddressCityid;
        }

        public void setEndAddressProvince(String endAddressProvince) {
            this.endAddressProvince = endAddressProvince;
        }

        public void setEndAddressProvinceid(String endAddressProvinceid) {
            this.endAddressProvinceid = endAddressProvinceid;
        }

        public void setEndLat(String endLat) {
            this.endLat = endLat;
        }

        public void setEndLon(String endLon) {
            this.endLon = endLon;
        }

        public void setGoodSurBulk(String goodSurBulk) {
            this.goodSurBulk = goodSurBulk;
        }

        public void setGoodSurTraffic(String goodSurTraffic) {
            this.goodSurTraffic = goodSurTraffic;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInvalid(String invalid) {
            this.invalid = invalid;
        }

        public void setOneWay(String oneWay) {
            this.oneWay = oneWay;
        }

        public void setRemak(String remak) {
            this.remak = remak;
        }

        public void setStartAddressArea(String startAddressArea) {
            this.startAddressArea = startAddressArea;
        }

        public void setStartAddressAreaid(String startAddressAreaid) {
            this.startAddressAreaid = startAddressAreaid;
        }

        public void setStartAddressCity(String startAddressCity) {
            this.startAddressCity = startAddressCity;
        }

        public void setStartAddressCityid(String startAddressCityid) {
            this.startAddressCityid = startAddressCityid;
        }

        public void setStartAddressProvince(String startAddressProvince) {
            this.startAddressProvince = startAddressProvince;
        }

        public void setStartAddressProvinceid(String startAddressProvinceid) {
            this.startAddressProvinceid = startAddressProvinceid;
        }

        public void setStartLat(String startLat) {
            this.startLat = startLat;
        }

        public void setStartLon(String startLon) {
            this.startLon = startLon;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setThreeWay(String threeWay) {
            this.threeWay = threeWay;
        }

        public void setTwoWay(String twoWay) {
            this.twoWay = twoWay;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        /**
         * Like every other setter in the record, this stores the argument as given, including
         * null.
         */
        public void setVehiclPosition(String vehiclPosition) {
            this.vehiclPosition = vehiclPosition;
        }

    }
}
