package com.zalrotia.mylibrary.utils;

import com.zalrotia.mylibrary.util.CommonUtils;

/**
 * isNetworkConnected under another name; the same as CommonUtils'.
 */
public class NetUtils extends CommonUtils {
}
