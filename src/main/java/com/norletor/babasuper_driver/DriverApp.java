package com.norletor.babasuper_driver;

import com.norletor.babasuper_driver.activity.WelcomeActivity;
import com.zalrotia.mylibrary.App;
import com.zalrotia.mylibrary.util.SpUtils;

/**
 * The app's application: the library's App, and once the privacy policy is agreed, the SDK setup
 * at every start (WelcomeActivity runs it on agreeing, then goes straight on at later launches).
 */
public class DriverApp extends App {

    @Override
    public void onCreate() {
        super.onCreate();
        if (SpUtils.getBoolean(this, "isAgreePrivacy", false)) {
            WelcomeActivity.initSdk(this);
        }
    }
}
