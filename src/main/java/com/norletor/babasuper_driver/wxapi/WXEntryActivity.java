package com.norletor.babasuper_driver.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * Empty subclass; all WeChat callback handling is inherited from WXCallbackActivity.
 */
public class WXEntryActivity extends WXCallbackActivity {
}
