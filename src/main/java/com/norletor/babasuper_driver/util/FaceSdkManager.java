package com.norletor.babasuper_driver.util;

import android.app.Activity;

/**
 * Set-up of the face liveness SDK before its capture screen opens. The SDK here is a stand-in
 * that needs neither a licence init nor a capture config, so both steps have nothing to hand on.
 */
public class FaceSdkManager {
    private static FaceSdkManager instance;

    public static FaceSdkManager getInstance() {
        if (instance == null) {
            instance = new FaceSdkManager();
        }
        return instance;
    }

    public void initLib(Activity activity) {
    }

    public static void setFaceConfig(Activity activity) {
    }
}
