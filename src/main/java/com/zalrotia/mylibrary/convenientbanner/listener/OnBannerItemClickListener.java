package com.zalrotia.mylibrary.convenientbanner.listener;

/**
 * Tap on a banner page; position is the page's index in the list given to setPages.
 */
public interface OnBannerItemClickListener {
    void onItemClick(int position);
}
