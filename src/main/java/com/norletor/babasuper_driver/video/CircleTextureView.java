/*
 * A TextureView that clips what it shows to a rounded rectangle and can size itself to a fixed
 * width:height ratio. The constructor installs an outline provider and turns on outline clipping.
 * setAspectRatio stores the ratio and requests a new layout, and onMeasure then shrinks one side
 * so the measured box keeps that ratio within the space offered.
 */
package com.norletor.babasuper_driver.video;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.norletor.babasuper_driver.util.DensityUtil;

public class CircleTextureView extends TextureView {


    private int mRatioWidth = 0;
    private int mRatioHeight = 0;

    public CircleTextureView(Context context) {
        this(context, null);
    }

    public CircleTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOutlineProvider(new ViewOutlineProvider() {

            @Override
            public void getOutline(View view, Outline outline) {
                // The radius is 150dp turned into pixels by DensityUtil, and it is worked out
                // again on each outline query.
                float radius = DensityUtil.dip2px(context, 150.0F);

                Rect rect = new Rect(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

                outline.setRoundRect(rect, radius);
            }
        });
        setClipToOutline(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // A zero in either part of the ratio means no ratio is set, so the view takes the full
        // size offered; this also keeps the divisions below from dividing by zero.
        if (0 == mRatioHeight || 0 == mRatioWidth) {
            setMeasuredDimension(width, height);
        } else {
            // Example: offered 1080x1920 with ratio 3:4, 1920*3/4 = 1440 is more than 1080, so the
            // width is kept and the height becomes 1080*4/3 = 1440.
            if (width < height * mRatioWidth / mRatioHeight) {
                setMeasuredDimension(width, width * mRatioHeight / mRatioWidth);
            } else {
                setMeasuredDimension(height * mRatioWidth / mRatioHeight, height);
            }
        }
    }



    /**
     * Negative parts are rejected, while zero is allowed and turns the ratio off.
     */
    public void setAspectRatio(int w, int h) {
        if (w < 0 || h < 0) {
            throw new IllegalArgumentException("Size cannot be negative.");
        }
        mRatioWidth = w;
        mRatioHeight = h;
        requestLayout();
    }

}
