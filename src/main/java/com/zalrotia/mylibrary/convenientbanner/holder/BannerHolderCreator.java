package com.zalrotia.mylibrary.convenientbanner.holder;

/**
 * Makes one page holder for each banner page.
 */
public interface BannerHolderCreator<H> {
    H createHolder();
}
