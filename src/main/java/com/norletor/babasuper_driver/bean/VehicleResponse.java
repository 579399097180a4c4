/*
 * Data holder for a response envelope with a message, a result code and one nested VehicleInfo
 * record. Each value is stored and returned as given, with no checks, so getResult() must be
 * null-checked before its fields are read.
 */
package com.norletor.babasuper_driver.bean;

public class VehicleResponse {


    private String msg;
    private VehicleInfo result;
    private String resultCode;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(VehicleInfo result) {
        this.result = result;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getMsg() {
        return msg;
    }

    public VehicleInfo getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    /**
     * A static nested record, so it can be created on its own without a VehicleResponse.
     */
    public static class VehicleInfo {
        private String length;
        /**
         * load and volume are primitive ints that read as 0 when never set, while length,
         * plateCode and vehicleType read as null.
         */
        private int load;
        private String plateCode;
        private String vehicleType;
        private int volume;

        public void setLength(String length) {
            this.length = length;
        }

        public void setLoad(int load) {
            this.load = load;
        }

        public void setPlateCode(String plateCode) {
            this.plateCode = plateCode;
        }

        public void setVehicleType(String vehicleType) {
            this.vehicleType = vehicleType;
        }

        public void setVolume(int volume) {
            this.volume = volume;
        }

        public String getLength() {
            return length;
        }

        public int getLoad() {
            return load;
        }

        public String getPlateCode() {
            return plateCode;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        public int getVolume() {
            return volume;
        }
    }
}
