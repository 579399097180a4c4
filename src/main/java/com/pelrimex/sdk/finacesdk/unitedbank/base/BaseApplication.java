/*
 * Keeps the running Application in a static field set in onCreate; getApplication returns null
 * until onCreate has run.
 */
package com.pelrimex.sdk.finacesdk.unitedbank.base;

import android.app.Application;

public class BaseApplication extends Application {

    private static BaseApplication baseApplication;


    public static BaseApplication getApplication() {
        return baseApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        baseApplication = this;
    }


}
