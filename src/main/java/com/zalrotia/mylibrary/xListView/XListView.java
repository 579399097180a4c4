/*
 * Adds a header that can be pulled open and a tappable footer to a ListView, and drives both from
 * onTouchEvent and the scroll callbacks. Dragging down at the top grows the header by a fraction
 * of the finger travel. Dragging up at the end adds to a pull-up distance. On release, either
 * distance past the threshold starts onRefresh or onLoadMore. The refreshing and loading flags
 * block a second start until stopRefresh or stopLoadMore clears them. The view is its own scroll
 * listener and forwards scroll events to any listener set from outside.
 */
package com.zalrotia.mylibrary.xListView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * ListView with pull-to-refresh and load-more. Pulling down past the top by more than the
 * threshold and letting go calls onRefresh; pulling up past the end, tapping the "查看更多" footer,
 * or (with auto load) scrolling to the end calls onLoadMore. Each indicator stays on until
 * stopRefresh / stopLoadMore.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

    /** Finger travel is divided by this to give the header's height. */
    private static final float OFFSET_RADIO = 1.8f;

    /**
     * 60dp in px: at density 3 the header must pass 180px before a release refreshes.
     */
    private final int threshold;
    private final LinearLayout header;
    private final TextView headerHint;
    private final TextView headerTime;
    private final LinearLayout footer;
    private final TextView footerHint;
    /**
     * -1 means no touch is being tracked; the next event then takes its raw Y as the starting
     * point.
     */
    private float lastY = -1;
    private float pullUp;
    private int headerHeight;
    private boolean pullRefreshEnable = true;
    private boolean pullLoadEnable;
    private boolean autoLoadEnable;
    private boolean refreshing;
    private boolean loading;
    private boolean footerReady;
    private OnScrollListener scrollListener;
    private IXListViewListener listener;

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        threshold = (int) (60 * getResources().getDisplayMetrics().density);
        header = new LinearLayout(context);
        header.setOrientation(LinearLayout.VERTICAL);
        header.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        headerHint = hint(context, "下拉刷新");
        headerTime = hint(context, "");
        header.addView(headerHint);
        header.addView(headerTime);
        // The header starts at height 0, so it stays hidden until a pull grows it. Adding it as
        // not selectable keeps it from being clicked as an item.
        header.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        addHeaderView(header, null, false);
        footer = new LinearLayout(context);
        footer.setGravity(Gravity.CENTER);
        footerHint = hint(context, "查看更多");
        footerHint.setVisibility(GONE);
        footer.addView(footerHint);
        footerHint.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        // This goes to super because the override below only stores an outside listener; routing
        // scroll events through this object lets auto load watch the scroll state.
        super.setOnScrollListener(this);
    }

    private static TextView hint(Context context, String text) {
        TextView view = new TextView(context);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.parseColor("#999999"));
        view.setText(text);
        return view;
    }

    /** The load-more footer is added once, after any footers added before the adapter. */
    @Override
    public void setAdapter(ListAdapter adapter) {
        if (!footerReady) {
            footerReady = true;
            addFooterView(footer, null, false);
        }
        super.setAdapter(adapter);
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
        if (!enable) setHeaderHeight(0);
    }

    /** Shows or hides the "查看更多" footer. */
    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
        // Clearing loading here means a load still in progress no longer blocks startLoadMore once
        // loading is enabled again.
        loading = false;
        footerHint.setText("查看更多");
        footerHint.setVisibility(enable ? VISIBLE : GONE);
    }

    /** With auto load, reaching the end of the list by scrolling loads more. */
    public void setAutoLoadEnable(boolean enable) {
        autoLoadEnable = enable;
    }

    public void setRefreshTime(String time) {
        headerTime.setText(time);
    }

    public void stopRefresh() {
        if (refreshing) {
            refreshing = false;
            setHeaderHeight(0);
        }
    }

    public void stopLoadMore() {
        if (loading) {
            loading = false;
            footerHint.setText("查看更多");
        }
    }

    public void setXListViewListener(IXListViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        // The listener is stored, not installed; onScroll and onScrollStateChanged below pass
        // events on to it.
        scrollListener = l;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // After a release resets lastY to -1, the next event becomes its own starting point, so
        // its delta is 0.
        if (lastY == -1) lastY = ev.getRawY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                if (pullRefreshEnable && !refreshing && getFirstVisiblePosition() == 0 && (headerHeight > 0 || deltaY > 0)) {
                    // Dividing by 1.8 makes the header lag the finger: a 90px drag adds 50px.
                    // Moving up on an open header shrinks it, and setHeaderHeight keeps it from
                    // going below 0.
                    setHeaderHeight((int) (headerHeight + deltaY / OFFSET_RADIO));
                    headerHint.setText(headerHeight > threshold ? "松开刷新数据" : "下拉刷新");
                    // Keeping item 0 selected holds the list at the top, so the drag resizes the
                    // header instead of scrolling.
                    setSelection(0);
                } else if (pullLoadEnable && !loading && getLastVisiblePosition() == getCount() - 1 && (pullUp > 0 || deltaY < 0)) {
                    // deltaY is negative when the finger moves up, so subtracting it grows pullUp.
                    // Moving back down shrinks it, but never below 0.
                    pullUp = Math.max(0, pullUp - deltaY / OFFSET_RADIO);
                    footerHint.setText(pullUp > threshold ? "松开载入更多" : "查看更多");
                }
                break;
            default:
                lastY = -1;
                if (headerHeight > 0) {
                    if (pullRefreshEnable && !refreshing && headerHeight > threshold) {
                        refreshing = true;
                        headerHint.setText("正在刷新...");
                        // While refreshing, the header stays open at exactly the threshold height
                        // until stopRefresh closes it.
                        setHeaderHeight(threshold);
                        if (listener != null) listener.onRefresh();
                    } else if (!refreshing) {
                        setHeaderHeight(0);
                    }
                }
                if (pullUp > threshold) startLoadMore();
                else if (!loading && pullLoadEnable) footerHint.setText("查看更多");
                // pullUp resets on every release, so pull distance never carries over from one
                // gesture to the next.
                pullUp = 0;
                break;
        }
        // The event still reaches ListView, so normal scrolling and item clicks keep working
        // during a pull.
        return super.onTouchEvent(ev);
    }

    private void setHeaderHeight(int height) {
        headerHeight = Math.max(height, 0);
        if (headerHeight == 0) headerHint.setText("下拉刷新");
        ViewGroup.LayoutParams params = header.getLayoutParams();
        params.height = headerHeight;
        header.setLayoutParams(params);
    }

    private void startLoadMore() {
        // A footer tap, a release past the threshold and auto load all call this; the flag makes
        // sure repeated triggers start only one load.
        if (loading || !pullLoadEnable) return;
        loading = true;
        footerHint.setText("正在加载...");
        if (listener != null) listener.onLoadMore();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollListener != null) scrollListener.onScrollStateChanged(view, scrollState);
        // getCount includes the header and footer rows, so this fires when scrolling stops with
        // the footer row visible.
        if (autoLoadEnable && scrollState == SCROLL_STATE_IDLE && getLastVisiblePosition() == getCount() - 1)
            startLoadMore();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (scrollListener != null)
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    /** Another name of IXListViewListener. */
    public interface XListViewListener extends IXListViewListener {
    }
}
