// Stand-in for Umeng share (com.umeng.socialize, a sign-in/share service that cannot be reached here): sign-in options; the stand-in signs nobody in, so it has nothing to apply them to.
package com.umeng.socialize;

public class UMShareConfig {
    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        return this;
    }
}
