/*
 * Passes the nested scroll view's scroll changes and over-scroll events on to a single listener
 * after the parent has handled them. Setting another listener replaces the one before, and with
 * none set the view scrolls as a plain NestedScrollView.
 */
package com.norletor.babasuper_driver.custom_widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import com.norletor.babasuper_driver.ScrollViewListener;

/**
 * Scroll view that reports its scrolling and its edge hits to a ScrollViewListener.
 */
public class StickyScrollView extends NestedScrollView {
    private ScrollViewListener scrollViewListener;

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The parent runs first, so the listener sees offsets that are already applied.
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        // clampedY is true when the scroll was stopped at the top or bottom edge.
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        if (scrollViewListener != null) {
            scrollViewListener.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        }
    }
}
