// Stand-in for CustomRefreshView (com.example.refreshview, a local list module): a small working
// pull-to-refresh list. A SwipeRefreshLayout around a vertical RecyclerView; a pull, setRefreshing(true)
// or onRefresh() asks the listener to refresh; scrolling to the end asks it for more unless onNoMore()
// said there is none (onLoadingMore() allows it again, onError() allows a retry). complete() ends the
// refresh or load and shows the empty view given to setCreateView when the list is empty;
// setErrorView() shows a tap-to-retry error view until the next refresh.
package com.example.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class CustomRefreshView extends FrameLayout implements SwipeRefreshLayout.OnRefreshListener {
    public interface OnLoadListener {
        void onRefresh();

        void onLoadMore();
    }

    private final SwipeRefreshLayout swipeRefreshLayout;
    private final RecyclerView recyclerView;
    private final FrameLayout stateHolder;
    private OnLoadListener listener;
    private View emptyView;
    private boolean loadingMore;
    private boolean noMore;
    private boolean error;

    public CustomRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        stateHolder = new FrameLayout(context);
        swipeRefreshLayout.addView(recyclerView, new LayoutParams(-1, -1));
        addView(swipeRefreshLayout, new LayoutParams(-1, -1));
        addView(stateHolder, new LayoutParams(-1, -1));
        stateHolder.setVisibility(GONE);
        swipeRefreshLayout.setOnRefreshListener(this);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                if (dy > 0 && !view.canScrollVertically(1) && !loadingMore && !noMore && listener != null) {
                    loadingMore = true;
                    listener.onLoadMore();
                }
            }
        });
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setOnLoadListener(OnLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onRefresh() {
        noMore = false;
        error = false;
        stateHolder.setVisibility(GONE);
        if (listener != null) {
            listener.onRefresh();
        }
    }

    public void setRefreshing(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
        if (refreshing) {
            onRefresh();
        }
    }

    public void complete() {
        swipeRefreshLayout.setRefreshing(false);
        loadingMore = false;
        if (error) {
            return;
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (emptyView != null && (adapter == null || adapter.getItemCount() == 0)) {
            showState(emptyView);
        } else {
            stateHolder.setVisibility(GONE);
        }
    }

    public void onNoMore() {
        noMore = true;
    }

    public void onLoadingMore() {
        noMore = false;
    }

    public void onError() {
        loadingMore = false;
    }

    public void setCreateView(View view) {
        emptyView = view;
    }

    public void setErrorView() {
        error = true;
        TextView errorView = new TextView(getContext());
        errorView.setText("加载失败，点击重试");
        errorView.setGravity(Gravity.CENTER);
        errorView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setRefreshing(true);
            }
        });
        showState(errorView);
    }

    private void showState(View view) {
        stateHolder.removeAllViews();
        if (view.getParent() != null) {
            ((FrameLayout) view.getParent()).removeView(view);
        }
        stateHolder.addView(view, new LayoutParams(-1, -1));
        stateHolder.setVisibility(VISIBLE);
    }
}
