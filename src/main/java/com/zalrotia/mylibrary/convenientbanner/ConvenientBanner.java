/*
 * Stacks a ViewPager and a bottom-centred row of dots in a FrameLayout. setPages installs a
 * PagerAdapter that builds each page from a fresh holder and forwards taps by index.
 * setPageIndicator builds one dot per page, and the page listener repaints the dots on each page
 * change. Automatic turning is a Runnable that reposts itself on a main-thread Handler every
 * turningTime ms; it is cancelled on detach and restarted on attach. setPages re-runs
 * setPageIndicator when ids were given earlier, so the two setters work in either order.
 */
package com.zalrotia.mylibrary.convenientbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalrotia.mylibrary.convenientbanner.holder.BannerHolderCreator;
import com.zalrotia.mylibrary.convenientbanner.listener.OnBannerItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Image banner: a ViewPager of pages made by a holder creator, a row of page dots and optional
 * automatic turning (after the last page it returns to the first).
 */
public class ConvenientBanner extends FrameLayout {

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    /**
     * Uses the main looper, so automatic page changes run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<ImageView> dots = new ArrayList<>();
    /**
     * Holds two drawables: [0] for other pages and [1] for the current one. It stays null until
     * setPageIndicator is called.
     */
    private int[] indicatorIds;
    private OnBannerItemClickListener onItemClickListener;
    /**
     * Stays 0 until startTurning is called. onAttachedToWindow uses this to decide whether to
     * resume.
     */
    private long turningTime;
    private final Runnable turning = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = viewPager.getAdapter();
            // With one page or none, nothing turns, but the Runnable keeps reposting.
            if (adapter != null && adapter.getCount() > 1)
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % adapter.getCount());
            // The loop ends only through removeCallbacks.
            handler.postDelayed(this, turningTime);
        }
    };

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        indicator.setPadding(pad, pad, pad, pad);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        // Keeps the dots in step with both swipes and automatic turns.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDots(position);
            }
        });
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    /**
     * Makes one page per entry of datas, each from a new holder of the creator.
     */
    public ConvenientBanner setPages(final BannerHolderCreator<? extends BannerViewHolder> creator, final List<String> datas) {
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return datas.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as its key.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, final int position) {
                // A new holder for each instantiation, so a page that is destroyed and rebuilt
                // gets a fresh view.
                BannerViewHolder holder = creator.createHolder();
                View page = holder.createView(getContext());
                holder.updateUI(getContext(), position, datas.get(position));
                page.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null)
                            onItemClickListener.onItemClick(position);
                    }
                });
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Rebuilds the dots for the new page count when an indicator was set before.
        if (indicatorIds != null)
            setPageIndicator(indicatorIds);
        return this;
    }

    /**
     * ids: the dot drawable for other pages, then the one for the current page.
     */
    public ConvenientBanner setPageIndicator(int[] ids) {
        indicatorIds = ids;
        indicator.removeAllViews();
        dots.clear();
        PagerAdapter adapter = viewPager.getAdapter();
        // No adapter means no dots.
        int count = adapter == null ? 0 : adapter.getCount();
        int gap = (int) (3 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(gap, 0, gap, 0);
            indicator.addView(dot);
            dots.add(dot);
        }
        // Highlights the page already on screen, for example page 0 right after setPages.
        showDots(viewPager.getCurrentItem());
        return this;
    }

    public ConvenientBanner setOnItemClickListener(OnBannerItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    /**
     * Turns to the next page every autoTurningTime ms; calling again restarts with the new time.
     */
    public ConvenientBanner startTurning(long autoTurningTime) {
        // Removes any pending run first, so two loops never overlap.
        handler.removeCallbacks(turning);
        turningTime = autoTurningTime;
        handler.postDelayed(turning, autoTurningTime);
        return this;
    }

    /** Turning pauses while the banner is off screen. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes only if startTurning was called before, and waits a full delay before the first
        // turn.
        if (turningTime > 0)
            startTurning(turningTime);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the reposting while the view is off screen.
        handler.removeCallbacks(turning);
        super.onDetachedFromWindow();
    }

    private void showDots(int current) {
        for (int i = 0; i < dots.size(); i++)
            dots.get(i).setImageResource(indicatorIds[i == current ? 1 : 0]);
    }
}
