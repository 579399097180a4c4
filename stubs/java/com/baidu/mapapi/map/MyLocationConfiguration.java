// Stand-in for the Baidu map SDK (com.baidu.mapapi, a map renderer with native code and a key check): the my-location dot's look (not drawn).
package com.baidu.mapapi.map;

public class MyLocationConfiguration {
    public enum LocationMode {
        NORMAL
    }

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {
    }
}
