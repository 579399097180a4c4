// Stand-in for hdgq locationlib (com.hdgq.locationlib, the freight platform's location-reporting server): the answer callback of LocationOpenApi.
package com.hdgq.locationlib.listener;

import com.hdgq.locationlib.entity.ShippingNoteInfo;

import java.util.List;

public interface OnResultListener {
    void onSuccess(List<ShippingNoteInfo> list);

    void onFailure(String errCode, String errMsg);
}
