/*
 * Wraps a message, a result code and one DictionaryData object that groups seven separate lists of
 * lookup entries, one list per entry kind. Five entry kinds share one shape: an int id, a status
 * string, two long time values and one text value. The vehicle length and vehicle type entries
 * each add two boolean flags that start false. All accessors store or return values as given, with
 * no copying, defaults or checks, so any list can be null and callers must test for that before
 * iterating.
 */
package com.norletor.babasuper_driver.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of a response reaches every element of every list inside result, and it needs
 * each object it reaches to be serializable. Among the item classes here, only VehicleLengthItem
 * and VehicleTypeItem implement Serializable.
 */
public class DictionaryResponse implements Serializable {

    private String msg;
    private DictionaryData result;
    private String resultCode;

    public String getMsg() {
        return msg;
    }

    public DictionaryData getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(DictionaryData result) {
        this.result = result;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }


    /**
     * Each getter returns the stored list itself. A caller that adds or removes entries therefore
     * changes what every other holder of this DictionaryData sees.
     */
    public static class DictionaryData implements Serializable {
        /**
         * Each of these seven lists stays null until its setter runs. An empty list and a null
         * list are separate states that callers have to handle separately.
         */
        private List<CarringCapacityItem> baCarringCapacity;
        private List<GoodsTypeItem> baGoodsType;
        private List<LicensePlateTypeItem> baLicensePlateType;
        private List<QuasiDrivingTypeItem> baQuasiDrivingType;
        private List<TruckBrandItem> baTruckBrand;
        private List<VehicleLengthItem> baVehicleLength;
        private List<VehicleTypeItem> baVehicleType;

        public List<CarringCapacityItem> getBaCarringCapacity() {
            return baCarringCapacity;
        }

        public List<GoodsTypeItem> getBaGoodsType() {
            return baGoodsType;
        }

        public List<LicensePlateTypeItem> getBaLicensePlateType() {
            return baLicensePlateType;
        }

        public List<QuasiDrivingTypeItem> getBaQuasiDrivingType() {
            return baQuasiDrivingType;
        }

        public List<TruckBrandItem> getBaTruckBrand() {
            return baTruckBrand;
        }

        public List<VehicleLengthItem> getBaVehicleLength() {
            return baVehicleLength;
        }

        public List<VehicleTypeItem> getBaVehicleType() {
            return baVehicleType;
        }

        public void setBaCarringCapacity(List<CarringCapacityItem> baCarringCapacity) {
            this.baCarringCapacity = baCarringCapacity;
        }

        public void setBaGoodsType(List<GoodsTypeItem> baGoodsType) {
            this.baGoodsType = baGoodsType;
        }

        public void setBaLicensePlateType(List<LicensePlateTypeItem> baLicensePlateType) {
            this.baLicensePlateType = baLicensePlateType;
        }

        public void setBaQuasiDrivingType(List<QuasiDrivingTypeItem> baQuasiDrivingType) {
            this.baQuasiDrivingType = baQuasiDrivingType;
        }

        public void setBaTruckBrand(List<TruckBrandItem> baTruckBrand) {
            this.baTruckBrand = baTruckBrand;
        }

        public void setBaVehicleLength(List<VehicleLengthItem> baVehicleLength) {
            this.baVehicleLength = baVehicleLength;
        }

        public void setBaVehicleType(List<VehicleTypeItem> baVehicleType) {
            this.baVehicleType = baVehicleType;
        }

        /**
         * One entry of the carring capacity list. The capacity is kept as text in carringcapacity
         * rather than as a number, so arithmetic on it needs explicit parsing. The createtime and
         * updatetime fields read as 0 when never set.
         */
        public static class CarringCapacityItem {

            private String carringcapacity;
            private long createtime;
            private int id;
            /**
             * Status is free text here, and no allowed values are checked by this class.
             */
            private String status;
            private long updatetime;

            public String getCarringcapacity() {
                return carringcapacity;
            }

            public long getCreatetime() {
                return createtime;
            }

            public int getId() {
                return id;
            }

            public String getStatus() {
                return status;
            }

            public long getUpdatetime() {
                return updatetime;
            }

            public void setCarringcapacity(String carringcapacity) {
                this.carringcapacity = carringcapacity;
            }

            public void setCreatetime(long createtime) {
                this.createtime = createtime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setUpdatetime(long updatetime) {
                this.updatetime = updatetime;
            }
        }

        /**
         * Same layout as CarringCapacityItem, with the text value held in goodstype. An unset id
         * reads as 0, which a caller cannot tell apart from an entry whose id really is 0.
         */
        public static class GoodsTypeItem {

            private long createtime;
            private String goodstype;
            private int id;
            private String status;
            private long updatetime;

            public long getCreatetime() {
                return createtime;
            }

            public String getGoodstype() {
                return goodstype;
            }

            public int getId() {
                return id;
            }

            public String getStatus() {
                return status;
            }

            public long getUpdatetime() {
                return updatetime;
            }

            public void setCreatetime(long createtime) {
                this.createtime = createtime;
            }

            public void setGoodstype(String goodstype) {
                this.goodstype = goodstype;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setUpdatetime(long updatetime) {
                this.updatetime = updatetime;
            }
        }

        /**
         * Same shape as the other plain entries, with its text in licenseplatetype. Unlike the
         * vehicle length and vehicle type entries, it does not implement Serializable.
         */
        public static class LicensePlateTypeItem {

            private long createtime;
            private int id;
            private String licenseplatetype;
            private String status;
            private long updatetime;

            public long getCreatetime() {
                return createtime;
            }

            public int getId() {
                return id;
            }

            public String getLicenseplatetype() {
                return licenseplatetype;
            }

            public String getStatus() {
                return status;
            }

            public long getUpdatetime() {
                return updatetime;
            }

            public void setCreatetime(long createtime) {
                this.createtime = createtime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLicenseplatetype(String licenseplatetype) {
                this.licenseplatetype = licenseplatetype;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setUpdatetime(long updatetime) {
                this.updatetime = updatetime;
            }
        }

        /**
         * Same shape as the other plain entries, with its text value held in quasidrivingtype and
         * a String status.
         */
        public static class QuasiDrivingTypeItem {

            private long createtime;
            private int id;
            private String quasidrivingtype;
            private String status;
            private long updatetime;

            public long getCreatetime() {
                return createtime;
            }

            public int getId() {
                return id;
            }

            public String getQuasidrivingtype() {
                return quasidrivingtype;
            }

            public String getStatus() {
                return status;
            }

            public long getUpdatetime() {
                return updatetime;
            }

            public void setCreatetime(long createtime) {
                this.createtime = createtime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setQuasidrivingtype(String quasidrivingtype) {
                this.quasidrivingtype = quasidrivingtype;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setUpdatetime(long updatetime) {
                this.updatetime = updatetime;
            }
        }

        /**
         * Same shape as the other plain entries, with its text value held in truckbrand. The
         * fields are declared in alphabetical order, like the other entries.
         */
        public static class TruckBrandItem {

            private long createtime;
            private int id;
            private String status;
            private String truckbrand;
            private long updatetime;

            public long getCreatetime() {
                return createtime;
            }

            public int getId() {
                return id;
            }

            public String getStatus() {
                return status;
            }

            public String getTruckbrand() {
                return truckbrand;
            }

            public long getUpdatetime() {
                return updatetime;
            }

            public void setCreatetime(long createtime) {
                this.createtime = createtime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setTruckbrand(String truckbrand) {
                this.truckbrand = truckbrand;
            }

            public void setUpdatetime(long updatetime) {
                this.updatetime = updatetime;
            }
        }

        /**
         * Unlike the five plain entry classes, this one implements Serializable and carries two
         * extra flags, lengthIsCheck and CarLengthLast. Both are false on a new instance and
         * change only through their setters.
         */
        public static class VehicleLengthItem implements Serializable{

            /**
             * Exposed through isLengthIsChekc and setLengthIsChekc, whose spelling differs from
             * the field name. Code that finds this flag by accessor name has to use that spelling,
             * while code that reads fields directly sees lengthIsCheck.
             */
            private boolean lengthIsCheck = false;

            private long createtime;
            private int id;
            /**
             * Length is stored as text, not as a number. Sorting or comparing lengths numerically
             * needs the caller to parse it first.
             */
            private String length;
            private String status;
            private long updatetime;
            /**
             * The field name begins with a capital letter, while its accessors are isCarLengthLast
             * and setCarLengthLast.
             */
            private boolean CarLengthLast;

            public long getCreatetime() {
                return createtime;
            }

            public int getId() {
                return id;
            }

            public String getLength() {
                return length;
            }

            public String getStatus() {
                return status;
            }

            public long getUpdatetime() {
                return updatetime;
            }

            public boolean isCarLengthLast() {
                return CarLengthLast;
            }

            public boolean isLengthIsChekc() {
                return lengthIsCheck;
            }

            public void setCarLengthLast(boolean carLengthLast) {
                // The assignment needs no this prefix because the capitalised field and the
                // lowercase parameter are different identifiers. Renaming the parameter to
                // CarLengthLast would turn this line into a self-assignment.
                CarLengthLast = carLengthLast;
            }

            public void setCreatetime(long createtime) {
                this.createtime = createtime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLength(String length) {
                this.length = length;
            }

            /**
             * The parameter shares the field's name, so this.lengthIsCheck is required to reach
             * the field. Without it, the line would only reassign the parameter.
             */
            public void setLengthIsChekc(boolean lengthIsCheck) {
                this.lengthIsCheck = lengthIsCheck;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setUpdatetime(long updatetime) {
                this.updatetime = updatetime;
            }
        }

        /**
         * Serializable like VehicleLengthItem. The text value is held in vehicletype, and two
         * flags, typeIsCheck and CarTypeLast, start false.
         */
        public static class VehicleTypeItem implements Serializable {

            private boolean typeIsCheck = false;
            private long createtime;
            private int id;
            private String status;
            private long updatetime;
            private String vehicletype;
            private boolean CarTypeLast;

            public long getCreatetime() {
                return createtime;
            }

            public int getId() {
                return id;
            }

            public String getStatus() {
                return status;
            }

            public long getUpdatetime() {
                return updatetime;
            }

            public String getVehicletype() {
                return vehicletype;
            }

            public boolean isCarTypeLast() {
                return CarTypeLast;
            }

            /**
             * Unlike the vehicle length entry, this accessor pair, isTypeIsCheck and
             * setTypeIsCheck, matches the field name typeIsCheck.
             */
            public boolean isTypeIsCheck() {
                return typeIsCheck;
            }

            public void setCarTypeLast(boolean carTypeLast) {
                // The capitalised field and the lowercase parameter differ only in case, which is
                // why no this prefix is needed here.
                CarTypeLast = carTypeLast;
            }

            public void setCreatetime(long createtime) {
                this.createtime = createtime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setTypeIsCheck(boolean typeIsCheck) {
                this.typeIsCheck = typeIsCheck;
            }

            public void setUpdatetime(long updatetime) {
                this.updatetime = updatetime;
            }

            public void setVehicletype(String vehicletype) {
                this.vehicletype = vehicletype;
            }
        }
    }
}
