// Stand-in for AdDialog (com.uuch.adlibrary): one advert (image address, link and id).
package com.uuch.adlibrary.bean;

public class AdInfo {
    private String activityImg;
    private String url;
    private String adId;

    public String getActivityImg() {
        return activityImg;
    }

    public void setActivityImg(String activityImg) {
        this.activityImg = activityImg;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }
}
