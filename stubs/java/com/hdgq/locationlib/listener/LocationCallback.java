// Stand-in for hdgq locationlib (com.hdgq.locationlib, the freight platform's location-reporting server): the start/stop callback of LocationHelper.
package com.hdgq.locationlib.listener;

import com.hdgq.locationlib.entity.ShippingNoteInfo;

import java.util.List;

public interface LocationCallback {
    void onSuccess(List<ShippingNoteInfo> list);

    void onFailure(String errCode, String errMsg);
}
