package com.norletor.babasuper_driver.activity;

/**
 * The web page screen under the name the agreement, invitation and service links use: the same
 * "title" and "url" extras and the same page (JavaScript on) as MyWebViewActivity.
 */
public class JsWebviewActivity extends MyWebViewActivity {
}
