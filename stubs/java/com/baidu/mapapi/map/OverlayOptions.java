// Stand-in for the Baidu map SDK (com.baidu.mapapi, a map renderer with native code and a key check): what to add to the map.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay newOverlay();
}
