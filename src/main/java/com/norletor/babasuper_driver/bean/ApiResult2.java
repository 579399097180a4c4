/*
 * Holds one vehicle reply: a message, a result code and a nested vehicle record. Each value is
 * filled through a setter and read back unchanged, with no checks or conversion. The no-argument
 * constructor leaves every reference null and every number zero until a setter runs. Unlike the
 * other reply beans, neither class here implements Serializable.
 */
package com.norletor.babasuper_driver.bean;

public class ApiResult2 {

    private String msg;
    private VehicleInfo result;
    private String resultCode;

    public String getMsg() {
        return msg;
    }

    public VehicleInfo getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(VehicleInfo result) {
        this.result = result;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * Vehicle attributes returned inside the reply. Length, plate and type fields are text, while
     * load and volume are ints.
     */
    public static class VehicleInfo {

        private String authentication;//认证状态
        private String length;//车辆长度
        /**
         * As an int, load reads 0 both when the reply sent zero and when it never set the field,
         * so callers cannot tell those two cases apart. The same holds for volume.
         */
        private int load;//载重
        private String plateCode;//车牌号
        private String plateCodeColor;//车牌颜色
        private String vehicleType;//车厢类型
        private int volume;//容积

        public String getAuthentication() {
            return authentication;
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

        public String getPlateCodeColor() {
            return plateCodeColor;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        public int getVolume() {
            return volume;
        }

        public void setAuthentication(String authentication) {
            this.authentication = authentication;
        }

        public void setLength(String length) {
            this.length = length;
        }

        public void setLoad(int load) {
            this.load = load;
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

        public void setVolume(int volume) {
            this.volume = volume;
        }
    }
}
