/*
 * Lazily created singleton whose gson field refers to the Gson of AppManager's singleton, so both
 * hand out the same instance.
 */
package com.zalrotia.mylibrary;

import com.google.gson.Gson;

/**
 * Hands out the same Gson as AppManager.
 */
public class GsonHolder {

    private static GsonHolder instance;

    public Gson gson = AppManager.getInstance().gson;

    public static synchronized GsonHolder getInstance() {
        if (instance == null) {
            instance = new GsonHolder();
        }
        return instance;
    }
}
