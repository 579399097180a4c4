// Stand-in for Umeng share (com.umeng.socialize, a sign-in/share service that cannot be reached here): a web page to share; nothing is sent anywhere, so nothing is kept.
package com.umeng.socialize.media;

public class UMWeb {
    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }
}
