/*
 * Binds FaceCerActivity's annotated fields to views found under a source view, and routes clicks
 * on the back arrow and on tv_cer to the activity's onClick. All binding happens in the
 * constructor. unbind reverses it once by clearing the activity's fields and removing both
 * listeners. The two views that carry a click handler are also kept in fields here, so unbind can
 * still reach them after the activity's fields are cleared.
 */
package com.norletor.babasuper_driver.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.babasuper_driver.R;

public class FaceCerActivity_ViewBinding implements Unbinder {
    private FaceCerActivity target;

    private View ivBackArrowView;
    private View tvCerView;

    @UiThread
    public FaceCerActivity_ViewBinding(FaceCerActivity target) {
        // Searches from the window's decor view, so the activity must have set its content view
        // before this binding is created.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FaceCerActivity_ViewBinding(final FaceCerActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the description names both the field
        // and the method so the error points at the failing binding.
        view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onClick'");
        target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
        ivBackArrowView = view;
        // DebouncingOnClickListener forwards a click to doClick but drops further clicks that
        // arrive before it re-enables, which guards against double taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
        target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_cer, "field 'tvCer' and method 'onClick'");
        target.tvCer = Utils.castView(view, R.id.tv_cer, "field 'tvCer'", TextView.class);
        tvCerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FaceCerActivity target = this.target;
        // A second unbind throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBackArrow = null;
        target.tvTitleTextCenter = null;
        target.ivMore = null;
        target.tvCer = null;
        target.videoView = null;

        // Detaching the listeners stops the views from holding on to this binding and through it
        // to the activity.
        ivBackArrowView.setOnClickListener(null);
        ivBackArrowView = null;
        tvCerView.setOnClickListener(null);
        tvCerView = null;
    }
}
