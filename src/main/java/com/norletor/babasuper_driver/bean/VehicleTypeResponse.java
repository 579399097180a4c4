/*
 * Holds vehicle-type data with route addresses: an envelope of count, page count, message and
 * result code around one VehicleTypeData. That payload pairs vehicle length and vehicle type, each
 * as a name string and an id string, with two separate lists: one of StartAddress entries and one
 * of EndAddress entries. The two lists are independent fields, so nothing here pairs a start entry
 * with an end entry or keeps their sizes equal; any matching by index is up to the reader. All
 * classes store and return values unchanged, lists included by reference.
 */
package com.norletor.babasuper_driver.bean;

import java.util.List;

public class VehicleTypeResponse {

    /**
     * count and pageCount are ints that read 0 when unset. Unlike the other paged beans in this
     * package, this envelope has no currentPage or pageSize field.
     */
    private int count;
    private String msg;
    private int pageCount;
    /**
     * A single object, not a list, and null when setResult was never called.
     */
    private VehicleTypeData result;
    private String resultCode;

    public int getCount() {
        return count;
    }

    public String getMsg() {
        return msg;
    }

    public int getPageCount() {
        return pageCount;
    }

    public VehicleTypeData getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setResult(VehicleTypeData result) {
        this.result = result;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public static class VehicleTypeData {

        /**
         * Both address lists hold references to the caller's lists. Mutating a list after setting
         * it, or mutating the one returned by a getter, changes what this object holds.
         */
        private List<EndAddress> endAddresss;
        private List<StartAddress> startAddresss;
        /**
         * Each vehicle attribute comes as a pair of strings: a display value and an id. Matching
         * on id is therefore a string comparison, so an id set as "05" does not equal "5".
         */
        private String vehicleLength;
        private String vehicleLengthId;
        private String vehicleType;
        private String vehicleTypeId;

        public List<EndAddress> getEndAddresss() {
            return endAddresss;
        }

        public List<StartAddress> getStartAddresss() {
            return startAddresss;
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

        public void setEndAddresss(List<EndAddress> endAddresss) {
            this.endAddresss = endAddresss;
        }

        public void setStartAddresss(List<StartAddress> startAddresss) {
            this.startAddresss = startAddresss;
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
         * Covers three levels of place (province, city and area), each held as a name plus an id
         * string. The class does not check that the area belongs to the city or the city to the
         * province, so any combination can be stored.
         */
        public static class StartAddress {

            private String startAddressArea;
            private String startAddressAreaid;
            private String startAddressCity;
            private String startAddressCityid;
            private String startAddressProvince;
            private String startAddressProvinceid;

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
        }

        /**
         * Mirrors StartAddress field for field, with an end prefix. The two are separate types, so
         * a StartAddress cannot be passed where an EndAddress is expected; converting between them
         * means copying all six fields by hand.
         */
        public static class EndAddress {

            private String endAddressArea;
            private String endAddressAreaid;
            private String endAddressCity;
            private String endAddressCityid;
            private String endAddressProvince;
            private String endAddressProvinceid;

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
        }
    }
}
