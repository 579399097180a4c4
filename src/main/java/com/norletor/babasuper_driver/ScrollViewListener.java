package com.norletor.babasuper_driver;

import com.norletor.babasuper_driver.custom_widget.StickyScrollView;

/**
 * Scroll callbacks of the home page's scroll view.
 */
public interface ScrollViewListener {
    void onScrollChanged(StickyScrollView scrollView, int x, int y, int oldx, int oldy);

    /**
     * clampedY is true when the view is held at its top or bottom edge.
     */
    void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY);
}
