package com.zalrotia.mylibrary;

import android.app.Application;

import com.google.gson.Gson;

import com.zalrotia.mylibrary.db.AssetDatabaseOpener;

import org.xutils.x;

/**
 * The application: starts xUtils (the region database) and shares AppManager's Gson.
 */
public class App extends Application {

    private static App instance;

    public Gson gson = AppManager.getInstance().gson;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        x.Ext.init(this);
        // The region pickers read ProvinceCityArea.db through xUtils: put the asset copy in place first.
        new AssetDatabaseOpener().openDatabase(this).close();
    }
}
