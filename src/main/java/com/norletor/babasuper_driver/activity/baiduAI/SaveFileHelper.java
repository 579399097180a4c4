/*
 * Names pic.jpg in the app's internal files directory without creating or writing it.
 */
package com.norletor.babasuper_driver.activity.baiduAI;

import android.content.Context;

import java.io.File;

public class SaveFileHelper {
    public static File getSaveFile(Context context) {
        File file = new File(context.getFilesDir(), "pic.jpg");
        return file;
    }
}
