/*
 * Pairs a city name with a time string in a small Serializable value; both are set by the only
 * constructor and can be replaced later through setters.
 */
package com.norletor.babasuper_driver.bean;

import java.io.Serializable;

public class LocationInfo implements Serializable {

    /**
     * 城市名
     */
    private String locationCityName ;

    /**
     * dataTime is free text; no format or parsing is applied here.
     */
    private String dataTime ;

    public LocationInfo(String locationCityName, String dataTime) {
        this.locationCityName = locationCityName;
        this.dataTime = dataTime;
    }

    public String getDataTime() {
        return dataTime;
    }

    public String getLocationCityName() {
        return locationCityName;
    }

    public void setDataTime(String dataTime) {
        this.dataTime = dataTime;
    }

    public void setLocationCityName(String locationCityName) {
        this.locationCityName = locationCityName;
    }


}
