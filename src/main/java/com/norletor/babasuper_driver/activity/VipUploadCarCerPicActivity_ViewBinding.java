/*
 * Binds the activity's views by id and wires the clickable ones to its single onClick; unbind
 * later undoes both. The constructor finds each view under a root view, stores it in the
 * activity's field, and for the six clickable views also keeps its own reference and sets a
 * listener that forwards to target.onClick. unbind nulls the activity's fields, removes those
 * listeners and forgets the target, so a second call throws.
 */
package com.norletor.babasuper_driver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.babasuper_driver.R;

public class VipUploadCarCerPicActivity_ViewBinding implements Unbinder {

    /**
     * Cleared in unbind, where a null value means the bindings are already gone.
     */
    private VipUploadCarCerPicActivity target;

    /**
     * The six clickable views are kept here so unbind can remove their listeners after the
     * target's fields are nulled.
     */
    private View ivBackArrowView;
    private View ivCerFrontView;
    private View ivCerFrontAddView;
    private View ivCerBackView;
    private View ivCerBackAddView;
    private View btnSureView;

    @UiThread
    public VipUploadCarCerPicActivity_ViewBinding(VipUploadCarCerPicActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set, as
        // initView does before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VipUploadCarCerPicActivity_ViewBinding(final VipUploadCarCerPicActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, putting the description in its message, and
        // castView checks the view's type.
        view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onClick'");
        target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
        ivBackArrowView = view;
        // DebouncingOnClickListener ignores clicks that follow too soon after a previous one. Each
        // listener forwards to the same onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // These two have no click handler, so each is found and cast in one call and no view
        // reference is kept.
        target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
        target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.iv_cer_front, "field 'ivCerFront' and method 'onClick'");
        target.ivCerFront = Utils.castView(view, R.id.iv_cer_front, "field 'ivCerFront'", ImageView.class);
        ivCerFrontView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_cer_front_add, "field 'ivCerFrontAdd' and method 'onClick'");
        target.ivCerFrontAdd = Utils.castView(view, R.id.iv_cer_front_add, "field 'ivCerFrontAdd'", ImageView.class);
        ivCerFrontAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_cer_back, "field 'ivCerBack' and method 'onClick'");
        target.ivCerBack = Utils.castView(view, R.id.iv_cer_back, "field 'ivCerBack'", ImageView.class);
        ivCerBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_cer_back_add, "field 'ivCerBackAdd' and method 'onClick'");
        target.ivCerBackAdd = Utils.castView(view, R.id.iv_cer_back_add, "field 'ivCerBackAdd'", ImageView.class);
        ivCerBackAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
        target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
        btnSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        VipUploadCarCerPicActivity target = this.target;
        // A second call fails here instead of clearing twice.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled so the activity no longer holds the views.
        target.ivBackArrow = null;
        target.tvTitleTextCenter = null;
        target.ivMore = null;
        target.ivCerFront = null;
        target.ivCerFrontAdd = null;
        target.ivCerBack = null;
        target.ivCerBackAdd = null;
        target.btnSure = null;

        // The listeners are removed so the views no longer hold the target.
        ivBackArrowView.setOnClickListener(null);
        ivBackArrowView = null;

        ivCerFrontView.setOnClickListener(null);
        ivCerFrontView = null;

        ivCerFrontAddView.setOnClickListener(null);
        ivCerFrontAddView = null;

        ivCerBackView.setOnClickListener(null);
        ivCerBackView = null;

        ivCerBackAddView.setOnClickListener(null);
        ivCerBackAddView = null;

        btnSureView.setOnClickListener(null);
        btnSureView = null;
    }
}
