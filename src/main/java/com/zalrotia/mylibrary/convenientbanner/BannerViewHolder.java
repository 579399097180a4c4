/*
 * Makes one ImageView stretched to fill its page and loads the URL into it with Glide. createView
 * must run before updateUI, because updateUI writes into the view that createView stored.
 */
package com.zalrotia.mylibrary.convenientbanner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * One banner page: an image filled from its URL.
 */
public class BannerViewHolder {

    private ImageView imageView;

    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    public void updateUI(Context context, int position, String url) {
        Glide.with(context).load(url).into(imageView);
    }
}
