package com.zalrotia.mylibrary.util;

/**
 * The password show/hide switch under the name WeChatLoginSetPsdActivity uses.
 */
public class PasswordUtils extends PasswordVisibilityUtils {
}
