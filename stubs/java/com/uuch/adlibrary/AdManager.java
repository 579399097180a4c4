// Stand-in for AdDialog (com.uuch.adlibrary): a small working advert dialog.
// It shows each advert's image (loaded with Glide) at the given width-to-height ratio, inset by the
// given padding (dp) from the screen edges, centred over a dimmed screen; tapping an image reports it to the image click listener.
// The entry animation is not played.
package com.uuch.adlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.uuch.adlibrary.bean.AdInfo;

import java.util.List;

public class AdManager {
    public interface OnImageClickListener {
        void onImageClick(View view, AdInfo advInfo);
    }

    private final Activity context;
    private final List<AdInfo> advInfoList;
    private int padding = 44;
    private float widthPerHeight = 0.75f;
    private OnImageClickListener onImageClickListener;
    private Dialog dialog;

    public AdManager(Activity context, List<AdInfo> advInfoList) {
        this.context = context;
        this.advInfoList = advInfoList;
    }

    public AdManager setPadding(int padding) {
        this.padding = padding;
        return this;
    }

    public AdManager setWidthPerHeight(float widthPerHeight) {
        this.widthPerHeight = widthPerHeight;
        return this;
    }

    public AdManager setOnImageClickListener(OnImageClickListener listener) {
        onImageClickListener = listener;
        return this;
    }

    public void showAdDialog(int animType) {
        float density = context.getResources().getDisplayMetrics().density;
        int width = context.getResources().getDisplayMetrics().widthPixels - (int) (2 * padding * density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setBackgroundColor(0x80000000);
        // All adverts are stacked in one column with no close button, so the back key or
        // dismissAdDialog closes the dialog, whereas the library shows one advert per swipeable
        // page with a close button.
        for (final AdInfo info : advInfoList) {
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onImageClickListener != null) {
                        onImageClickListener.onImageClick(v, info);
                    }
                }
            });
            content.addView(image, new LinearLayout.LayoutParams(width, (int) (width / widthPerHeight)));
            Glide.with(context).load(info.getActivityImg()).into(image);
        }
        dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(content);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    public void dismissAdDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
