/*
 * Binds SeeEvaluationActivity's eleven view fields from a root view and routes back-arrow clicks
 * to the activity's no-argument onClick. The one-argument constructor uses the activity's window
 * decor view as the root. Each lookup fails with an exception if its id is missing from the layout
 * or has the wrong type. unbind nulls every field, detaches the back-arrow listener and drops the
 * target reference. A second unbind call throws IllegalStateException because the target is
 * already null.
 */
package com.norletor.babasuper_driver.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.babasuper_driver.R;

import me.next.tagview.TagCloudView;

public class SeeEvaluationActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind. A null value marks the binding as already
     * released.
     */
    private SeeEvaluationActivity target;

    /**
     * Holds the back arrow so unbind can remove its click listener after the field itself is
     * nulled.
     */
    private View backArrowView;

    /**
     * Uses the whole window's decor view, so every id is searched across the full content.
     */
    @UiThread
    public SeeEvaluationActivity_ViewBinding(SeeEvaluationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SeeEvaluationActivity_ViewBinding(final SeeEvaluationActivity target, View source) {
        this.target = target;

        View view;
        // The description text names both the field and the click method so a missing id is
        // reported for each.
        view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onClick'");
        target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
        backArrowView = view;
        // The debouncing listener ignores rapid repeated taps. It calls the no-argument onClick,
        // which closes the screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        // findRequiredViewAsType both finds and casts, and throws if the view is missing or not
        // the given class.
        target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
        target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
        target.cbTitleRight = Utils.findRequiredViewAsType(source, R.id.cb_title_right, "field 'cbTitleRight'", CheckBox.class);
        target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
        target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
        target.tvFen = Utils.findRequiredViewAsType(source, R.id.tv_fen, "field 'tvFen'", TextView.class);
        target.tagCloudView8 = Utils.findRequiredViewAsType(source, R.id.tag_cloud_view_8, "field 'tagCloudView8'", TagCloudView.class);
        target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SeeEvaluationActivity target = this.target;
        // Reading target into a local first lets the fields be cleared after this.target is reset.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBackArrow = null;
        target.tvTitleText = null;
        target.tvTitleTextCenter = null;
        target.tvTitleRight = null;
        target.ivTitleRight = null;
        target.cbTitleRight = null;
        target.ivMore = null;
        target.ratingbar = null;
        target.tvFen = null;
        target.tagCloudView8 = null;
        target.lvList = null;

        // Detaching the listener drops its reference to the released activity.
        backArrowView.setOnClickListener(null);
        backArrowView = null;
    }
}
