/*
 * Pages through a fixed list of prebuilt views. Each page's key object is the view itself: it is
 * added to the container when instantiated and removed when destroyed, so isViewFromObject is an
 * identity check.
 */
package com.norletor.babasuper_driver.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class City_Selector_Pager_Adapter extends PagerAdapter {
    private List<View> viewList;

    public City_Selector_Pager_Adapter(List<View> viewList) {
        this.viewList = viewList;
    }

    @Override
    public int getCount() {
        return viewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view is only detached, not discarded, so it can be added back later.
        container.removeView(viewList.get(position));
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(viewList.get(position));
        return viewList.get(position);
    }

}
