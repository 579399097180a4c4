/*
 * Binds SearchNewActivity's four view fields from a root view and sends back-arrow clicks to its
 * onClick(View). The one-argument constructor uses the activity window's decor view as that root.
 * unbind nulls the fields and detaches the click listener. A second call throws.
 */
package com.norletor.babasuper_driver.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.babasuper_driver.R;

public class SearchNewActivity_ViewBinding implements Unbinder {
    private SearchNewActivity target;

    /**
     * Kept so unbind can detach the click listener it set.
     */
    private View backArrowView;

    @UiThread
    public SearchNewActivity_ViewBinding(SearchNewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchNewActivity_ViewBinding(final SearchNewActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent from the layout. The text names the field and method for that
        // error message.
        view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onClick'");
        target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
        backArrowView = view;
        // ButterKnife's debouncing listener drops clicks that arrive in quick succession before
        // reaching onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchNewActivity target = this.target;
        // Clearing target first makes a repeated unbind fail loudly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBackArrow = null;
        target.etSearch = null;
        target.rlSearch = null;
        target.recyclerView = null;

        backArrowView.setOnClickListener(null);
        backArrowView = null;
    }
}
