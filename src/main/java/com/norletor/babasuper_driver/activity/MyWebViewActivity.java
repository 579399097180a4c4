package com.norletor.babasuper_driver.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;

import org.json.JSONObject;

/**
 * In-app web page: loads the "url" extra under the "title" extra, with a progress bar while it
 * loads. Links open inside the page. The back arrow steps back through the page history before it
 * leaves; "close" leaves at once.
 */
public class MyWebViewActivity extends BaseFragmentActivity {

    ImageView ivBackArrow;
    TextView tvClose;
    TextView tvTitleTextCenter;
    ImageView ivMore;
    RelativeLayout rlBarTop;
    ProgressBar progressbar;
    WebView w;

    @Override
    public void initView() {
        setContentView(R.layout.activity_my_webview);
        ButterKnife.bind(this);
        tvTitleTextCenter.setText(getIntent().getStringExtra("title"));
        tvClose.setOnClickListener(v -> finish());
        w.getSettings().setJavaScriptEnabled(true);
        w.getSettings().setDomStorageEnabled(true);
        w.setWebViewClient(new WebViewClient());
        w.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressbar.setProgress(newProgress);
                progressbar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        w.loadUrl(getIntent().getStringExtra("url"));
    }

    public void onClick(View view) {
        if (w.canGoBack()) {
            w.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        onClick(ivBackArrow);
    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {
    }
}
