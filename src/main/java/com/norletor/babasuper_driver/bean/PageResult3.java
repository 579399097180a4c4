/*
 * Models a paged reply with code, message, query type and four paging ints around one VehicleData
 * payload. VehicleData keeps a picture string, a plate code and one VehicleLicenseInfo of ten
 * string fields. VehicleData is static and can stand alone, but VehicleLicenseInfo is an inner
 * class, so each instance is bound to the VehicleData that created it. Every value passes through
 * its setter and getter unchanged.
 */
package com.norletor.babasuper_driver.bean;

/**
 * 功能描述：驾驶证与车牌识别结果
 */
public class PageResult3 {


    private String code;
    /**
     * The paging ints default to 0 and are never checked against each other; pageCount is stored
     * as given, not computed from count and pageSize.
     */
    private int count;
    private int currentPage;
    /**
     * Null until setData is called, and its vehicleLicenseInfo can be null separately, so reaching
     * a field such as vin takes two null checks.
     */
    private VehicleData data;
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

    public VehicleData getData() {
        return data;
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

    public void setData(VehicleData data) {
        this.data = data;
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

    public static class VehicleData {
        private String drivingLicensePic;
        /**
         * Holds its own plate code next to the one inside VehicleLicenseInfo; the two are separate
         * fields and nothing keeps them equal.
         */
        private String plateCode;
        private VehicleLicenseInfo vehicleLicenseInfo;

        public String getDrivingLicensePic() {
            return drivingLicensePic;
        }

        public String getPlateCode() {
            return plateCode;
        }

        public VehicleLicenseInfo getVehicleLicenseInfo() {
            return vehicleLicenseInfo;
        }

        public void setDrivingLicensePic(String drivingLicensePic) {
            this.drivingLicensePic = drivingLicensePic;
        }

        public void setPlateCode(String plateCode) {
            this.plateCode = plateCode;
        }

        public void setVehicleLicenseInfo(VehicleLicenseInfo vehicleLicenseInfo) {
            this.vehicleLicenseInfo = vehicleLicenseInfo;
        }

        /**
         * Without the static modifier, each instance holds a hidden reference to its enclosing
         * VehicleData and can only be created through one, as in vehicleData.new
         * VehicleLicenseInfo(). Keeping it alive also keeps that VehicleData reachable.
         */
        public class VehicleLicenseInfo {
            private String address;
            private String brandModel;
            private String engineNumber;
            /**
             * Dates here and in registerDate are plain strings, so no format is enforced, and
             * ordering them as text only works if every value uses the same zero-padded layout.
             */
            private String openingDate;
            private String plateCode;
            private String possessor;
            private String purpose;
            private String registerDate;
            private String vehicleType;
            /**
             * Kept as text; no length or character check is applied.
             */
            private String vin;

            public String getAddress() {
                return address;
            }

            public String getBrandModel() {
                return brandModel;
            }

            public String getEngineNumber() {
                return engineNumber;
            }

            public String getOpeningDate() {
                return openingDate;
            }

            public String getPlateCode() {
                return plateCode;
            }

            public String getPossessor() {
                return possessor;
            }

            public String getPurpose() {
                return purpose;
            }

            public String getRegisterDate() {
                return registerDate;
            }

            public String getVehicleType() {
                return vehicleType;
            }

            public String getVin() {
                return vin;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setBrandModel(String brandModel) {
                this.brandModel = brandModel;
            }

            public void setEngineNumber(String engineNumber) {
                this.engineNumber = engineNumber;
            }

            public void setOpeningDate(String openingDate) {
                this.openingDate = openingDate;
            }

            public void setPlateCode(String plateCode) {
                this.plateCode = plateCode;
            }

            public void setPossessor(String possessor) {
                this.possessor = possessor;
            }

            public void setPurpose(String purpose) {
                this.purpose = purpose;
            }

            public void setRegisterDate(String registerDate) {
                this.registerDate = registerDate;
            }

            public void setVehicleType(String vehicleType) {
                this.vehicleType = vehicleType;
            }

            public void setVin(String vin) {
                this.vin = vin;
            }
        }
    }


}
