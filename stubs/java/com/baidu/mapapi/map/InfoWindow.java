// Stand-in for the Baidu map SDK (com.baidu.mapapi, a map renderer with native code and a key check): a pop-up over a point (not drawn).
package com.baidu.mapapi.map;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

public class InfoWindow {
    public InfoWindow(View view, LatLng position, int yOffset) {
    }
}
