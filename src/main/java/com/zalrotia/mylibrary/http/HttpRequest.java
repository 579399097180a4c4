package com.zalrotia.mylibrary.http;

/**
 * The same POST helper under the name RegisterActivity uses.
 */
public class HttpRequest extends HttpUtils {
}
