package com.norletor.babasuper_driver.bean;

/**
 * A place found around the map centre: its name and address, and whether it is the one picked.
 */
public class PoiItem {

    private String name;
    private String address;
    private boolean check;

    public PoiItem(String name, String address) {
        this.name = name;
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
