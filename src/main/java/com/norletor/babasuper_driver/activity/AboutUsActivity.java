/*
 * Shows the about-us page on the shared web-view screen.
 */
package com.norletor.babasuper_driver.activity;

import com.norletor.babasuper_driver.BabaSuperUrls;

/**
 * 关于我们: the about-us web page.
 */
public class AboutUsActivity extends MyWebViewActivity {

    @Override
    public void initView() {
        // Both extras are written into this screen's own intent before the parent's initView,
        // replacing any title or url the caller sent.
        getIntent().putExtra("title", "关于我们").putExtra("url", BabaSuperUrls.H5_ABOUT_BABA);
        super.initView();
    }
}
