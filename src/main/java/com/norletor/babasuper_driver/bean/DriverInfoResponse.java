/*
 * Wraps driver details in an envelope of status strings and paging counters, with a payload that
 * nests two records: one for the vehicle and one for the driver. Data flows from outer to inner:
 * DriverInfoResponse holds a DriverInfoData, which holds a CarLicense and a DriverLicense, each
 * reachable only through getters. Any level can be null when its setter was never called, so
 * readers must check each step before going deeper. None of the classes validate or copy values.
 */
package com.norletor.babasuper_driver.bean;

public class DriverInfoResponse {

    private String code;
    private int count;
    private int currentPage;
    /**
     * Null unless setData was called. In that case getData().getCarLicense() throws
     * NullPointerException, so check the result before chaining.
     */
    private DriverInfoData data;
    private String extra;
    private String msg;
    private int pageCount;
    private int pageSize;
    private String queryType;

    public String getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public DriverInfoData getData() {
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

    public void setCount(int count) {
        this.count = count;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setData(DriverInfoData data) {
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
     * Groups the two license records. Either can be set independently, so one being present says
     * nothing about the other.
     */
    public static class DriverInfoData {

        private CarLicense carLicense;
        private DriverLicense driverLicense;


        public CarLicense getCarLicense() {
            return carLicense;
        }

        public DriverLicense getDriverLicense() {
            return driverLicense;
        }


        public void setCarLicense(CarLicense carLicense) {
            this.carLicense = carLicense;
        }

        public void setDriverLicense(DriverLicense driverLicense) {
            this.driverLicense = driverLicense;
        }


        /**
         * All seven values, including length and the type codes, are kept as Strings. Comparing or
         * sorting vehicles by length needs the caller to parse it, and a non-numeric length is
         * stored as is.
         */
        public static class CarLicense {

            private String carLengthTypeCode;
            private String carTypeCode;
            /**
             * drivingLicensePic holds whatever text was set; this class neither loads nor checks
             * it.
             */
            private String drivingLicensePic;
            private String length;
            private String plateCode;
            private String plateCodeColor;
            private String vehicleType;

            public String getCarLengthTypeCode() {
                return carLengthTypeCode;
            }

            public String getCarTypeCode() {
                return carTypeCode;
            }

            public String getDrivingLicensePic() {
                return drivingLicensePic;
            }

            public String getLength() {
                return length;
            }

            public String getPlateCode() {
                return plateCode;
            }

            public String getPlateCodeColor() {
                return plateCodeColor;
            }

            public String getVehicleType() {
                return vehicleType;
            }

            public void setCarLengthTypeCode(String carLengthTypeCode) {
                this.carLengthTypeCode = carLengthTypeCode;
            }

            public void setCarTypeCode(String carTypeCode) {
                this.carTypeCode = carTypeCode;
            }

            public void setDrivingLicensePic(String drivingLicensePic) {
                this.drivingLicensePic = drivingLicensePic;
            }

            public void setLength(String length) {
                this.length = length;
            }

            public void setPlateCode(String plateCode) {
                this.plateCode = plateCode;
            }

            public void setPlateCodeColor(String plateCodeColor) {
                this.plateCodeColor = plateCodeColor;
            }

            public void setVehicleType(String vehicleType) {
                this.vehicleType = vehicleType;
            }
        }

        /**
         * Three String fields with no format rules. drivingNo and realName are stored exactly as
         * given, so any trimming or masking must happen elsewhere.
         */
        public static class DriverLicense {

            private String driverPicture;
            private String drivingNo;
            private String realName;

            public String getDriverPicture() {
                return driverPicture;
            }

            public String getDrivingNo() {
                return drivingNo;
            }

            public String getRealName() {
                return realName;
            }

            public void setDriverPicture(String driverPicture) {
                this.driverPicture = driverPicture;
            }

            public void setDrivingNo(String drivingNo) {
                this.drivingNo = drivingNo;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }
        }
    }
}
