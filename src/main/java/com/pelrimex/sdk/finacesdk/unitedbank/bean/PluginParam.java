package com.pelrimex.sdk.finacesdk.unitedbank.bean;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Parameters UnitedBankPlugin passes, as the Intent extra "unitedbank_plugin_param", to the portal
 * activities, which put each pair into the portal URL's query.
 */
public class PluginParam implements Serializable {
    private HashMap<String, String> map;

    public HashMap<String, String> getMap() {
        return map;
    }

    public void setMap(HashMap<String, String> map) {
        this.map = map;
    }
}
