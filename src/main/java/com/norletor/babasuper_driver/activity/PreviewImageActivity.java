/*
 * Shows a full-size image from the "url" extra using Glide, or shows a short toast when the extra
 * is null or empty. The back arrow closes the screen.
 */
package com.norletor.babasuper_driver.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalrotia.mylibrary.util.ToastUtils;
import com.norletor.babasuper_driver.R;

public class PreviewImageActivity extends Activity {

    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_image);
        ButterKnife.bind(this);
        String url = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showShortToast(this, "加载图片失败");
        } else {
            // Every occurrence of "200x200" becomes "original", so ".../a_200x200.jpg" loads
            // ".../a_original.jpg"; a URL without it loads unchanged.
            url = url.replace("200x200", "original");
            Glide.with(this).load(url).into(ivPic);
        }

    }

    @OnClick(R.id.iv_back_arrow)
    public void onClick(View view) {
        finish();
    }
}
