// Stand-in for ViewPagerTransforms' DefaultTransformer (com.ToxicBakery.viewpager.transforms), whose
// published build is for the pre-AndroidX ViewPager: the default transform leaves each page where the
// androidx ViewPager puts it.
package com.ToxicBakery.viewpager.transforms;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class DefaultTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
    }
}
