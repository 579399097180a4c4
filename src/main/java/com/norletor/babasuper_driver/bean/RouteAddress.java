/*
 * Mutable holder of one picked place at three levels: province, city and area, each as a display
 * name with its region id. It is filled through the setters and read back through the getters.
 * Nothing ties a name to its id, so both must be set together for the pair to match.
 */
package com.norletor.babasuper_driver.bean;

/**
 * One picked route address: province, city and area with their region ids.
 */
public class RouteAddress {

    private String province;
    private String provinceId;
    private String city;
    private String cityId;
    private String area;
    private String areaId;

    public String getProvince() {
        return province;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getCity() {
        return city;
    }

    public String getCityId() {
        return cityId;
    }

    public String getArea() {
        return area;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }
}
