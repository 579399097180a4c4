/*
 * Computes an image sample size from a file's size compared with a kilobyte limit.
 */
package com.pelrimex.sdk.finacesdk.common;

import java.io.File;

public class ImageSampler {

    /**
     * 根据大小计算压缩采样
     */
    public static Integer calculateSampleSize(String filePath, int kb) {
        File file = new File(filePath);
        Integer result = 1;
        // A missing file, or one within kb kilobytes, gives 1. For example, 4,096,000 bytes with
        // kb 100 gives f = 40, and sqrt(40) ≈ 6.3 truncates to 6.
        if (file.exists() && file.length() > kb * 1024) {
            long f = file.length() / (kb * 1024);
            Double d = Math.sqrt(f);
            result = d.intValue();
        }
        return result;
    }
}
