// Stand-in for Umeng share (com.umeng.socialize, a sign-in/share service that cannot be reached here): an image to share, by address or bitmap; nothing is sent anywhere, so nothing is kept.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    public UMImage(Context context, String url) {
    }

    public UMImage(Context context, Bitmap bitmap) {
    }

    public void setThumb(UMImage thumb) {
    }
}
