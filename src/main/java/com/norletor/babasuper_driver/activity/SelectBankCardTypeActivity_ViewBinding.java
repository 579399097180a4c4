/*
 * Connects SelectBankCardTypeActivity to its layout. The constructor looks up each required view
 * by id and stores it in the activity's fields. Clicks on the back arrow, the add-card text and
 * the next button all go to the activity's single onClick(View), which tells them apart by id. The
 * three clickable views are also kept here so unbind() can detach their listeners later. unbind()
 * may run only once, and afterwards the activity's view fields are null.
 */
package com.norletor.babasuper_driver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.babasuper_driver.R;

public class SelectBankCardTypeActivity_ViewBinding implements Unbinder {
    private SelectBankCardTypeActivity target;

    private View view7f0901d1;
    private View view7f090488;
    private View view7f0900b1;

    @UiThread
    public SelectBankCardTypeActivity_ViewBinding(SelectBankCardTypeActivity target) {
        // The window's decor view is the search root, so the activity's content view must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectBankCardTypeActivity_ViewBinding(final SelectBankCardTypeActivity target, View source) {
        this.target = target;

        View view;
        // The description string only feeds the error raised when the id is absent from the
        // searched view tree, so a missing required view stops binding at this step.
        view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onClick'");
        target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
        view7f0901d1 = view;
        // The debouncing listener ignores repeat taps that arrive before the previous click has
        // been handled, then passes the tapped view to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onClick(v);
            }
        });
        target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
        target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_add_bank_card, "field 'tvAddBankCard' and method 'onClick'");
        target.tvAddBankCard = Utils.castView(view, R.id.tv_add_bank_card, "field 'tvAddBankCard'", TextView.class);
        view7f090488 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        view7f0900b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectBankCardTypeActivity target = this.target;
        // A second unbind() call finds target already null and throws instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivBackArrow = null;
        target.tvTitleTextCenter = null;
        target.ivMore = null;
        target.recyclerView = null;
        target.tvAddBankCard = null;
        target.btnNext = null;

        // Clearing the listeners drops the anonymous classes' reference to the activity, so these
        // views no longer hold it after unbinding.
        view7f0901d1.setOnClickListener(null);
        view7f0901d1 = null;
        view7f090488.setOnClickListener(null);
        view7f090488 = null;
        view7f0900b1.setOnClickListener(null);
        view7f0900b1 = null;
    }
}
