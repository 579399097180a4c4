package com.zalrotia.mylibrary.utils;

import com.zalrotia.mylibrary.util.ToastUtils;

/**
 * Another name for ToastUtils.
 */
public class ToastUtil extends ToastUtils {
}
