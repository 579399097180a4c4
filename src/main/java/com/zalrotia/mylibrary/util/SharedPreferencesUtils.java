package com.zalrotia.mylibrary.util;

/**
 * Another name for SpUtils: same file, same keys.
 */
public class SharedPreferencesUtils extends SpUtils {
}
