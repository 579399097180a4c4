package com.zalrotia.mylibrary.utils;

import com.zalrotia.mylibrary.util.SpUtils;

/**
 * Another name for SpUtils: same file, same keys.
 */
public class SPUtil extends SpUtils {
}
