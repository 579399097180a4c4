// Stand-in for the Baidu map SDK (com.baidu.mapapi, a map renderer with native code and a key check): a camera move; a null target keeps the centre
// (the zoom is not kept, as nothing is drawn).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdate {
    final LatLng target;

    MapStatusUpdate(LatLng target) {
        this.target = target;
    }
}
