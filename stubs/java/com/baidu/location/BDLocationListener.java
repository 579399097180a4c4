// Stand-in for the Baidu location SDK (com.baidu.location, a device location service with native code): the fix callback.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
