// Stand-in for the Baidu map SDK (com.baidu.mapapi, a map renderer with native code and a key check): the camera; only its centre is kept.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatus {
    public final LatLng target;

    MapStatus(LatLng target) {
        this.target = target;
    }
}
