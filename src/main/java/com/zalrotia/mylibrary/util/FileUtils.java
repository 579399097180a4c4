package com.zalrotia.mylibrary.util;

public class FileUtils {

    /** The last part of a path: "/a/b/c.jpg" gives "c.jpg". */
    public static String getFileName(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
