// Stand-in for hdgq locationlib (com.hdgq.locationlib, the freight platform's location-reporting server):
// one waybill being reported, with the send interval and count the platform hands back.
package com.hdgq.locationlib.entity;

public class ShippingNoteInfo {
    private String shippingNoteNumber;
    private long interval;
    private int sendCount;

    public String getShippingNoteNumber() {
        return shippingNoteNumber;
    }

    public void setShippingNoteNumber(String shippingNoteNumber) {
        this.shippingNoteNumber = shippingNoteNumber;
    }

    public long getInterval() {
        return interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public int getSendCount() {
        return sendCount;
    }

    public void setSendCount(int sendCount) {
        this.sendCount = sendCount;
    }

    // The route fields below go to the platform, which the stand-in does not reach.
    public void setSerialNumber(String serialNumber) {
    }

    public void setStartCountrySubdivisionCode(String code) {
    }

    public void setEndCountrySubdivisionCode(String code) {
    }

    public void setStartLatitude(Double latitude) {
    }

    public void setStartLongitude(Double longitude) {
    }

    public void setEndLatitude(Double latitude) {
    }

    public void setEndLongitude(Double longitude) {
    }

    public void setStartLocationText(String text) {
    }

    public void setEndLocationText(String text) {
    }
}
