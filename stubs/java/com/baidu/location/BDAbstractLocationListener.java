// Stand-in for the Baidu location SDK (com.baidu.location, a device location service with native code): the fix callback as a base class.
// Unlike the SDK it also is a BDLocationListener, so the client keeps one list of listeners.
package com.baidu.location;

public abstract class BDAbstractLocationListener implements BDLocationListener {
    @Override
    public abstract void onReceiveLocation(BDLocation location);
}
