/*
 * Writes a bitmap to a new file in the activity's cache directory and returns its absolute path,
 * or null when opening or writing the file throws; the stream is closed on both paths.
 */
package com.pelrimex.sdk.finacesdk.common;

import android.app.Activity;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapSaver {

    /**
     * 保存图片到应用缓存目录，返回文件路径；保存失败返回null
     */
    public static String saveBitmap(Bitmap bitmap, Bitmap.CompressFormat format, int quality, Activity activity) {
        String suffix = format == Bitmap.CompressFormat.PNG ? ".png" : ".jpg";
        // The name combines the current time in ms with a suffix taken from the format: PNG gives
        // .png, and every other format gives .jpg.
        File file = new File(activity.getCacheDir(), "clip_" + System.currentTimeMillis() + suffix);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(format, quality, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
