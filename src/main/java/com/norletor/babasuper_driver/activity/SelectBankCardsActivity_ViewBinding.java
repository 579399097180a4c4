/*
 * Binds SelectBankCardsActivity's views from its layout, filling the six view fields. Clicks on
 * the back arrow and the add-card text are forwarded to the activity's onClick(View). Those two
 * clickable views are held here so unbind() can clear their listeners; the activity wires list row
 * taps itself. unbind() nulls every bound field and may run only once.
 */
package com.norletor.babasuper_driver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.babasuper_driver.R;

public class SelectBankCardsActivity_ViewBinding implements Unbinder {
    private SelectBankCardsActivity target;

    private View view7f0901d1;
    private View view7f090488;

    @UiThread
    public SelectBankCardsActivity_ViewBinding(SelectBankCardsActivity target) {
        // Searching from the decor view requires setContentView to have run first, as initView
        // does before it binds.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectBankCardsActivity_ViewBinding(final SelectBankCardsActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onClick'");
        target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
        view7f0901d1 = view;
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
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
        // lvBankCard is only looked up here; its item-click listener is set in initView after
        // binding.
        target.lvBankCard = Utils.findRequiredViewAsType(source, R.id.lv_bank_card, "field 'lvBankCard'", ListView.class);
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
    }

    @CallSuper
    @Override
    public void unbind() {
        SelectBankCardsActivity target = this.target;
        // A repeated unbind() throws because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBackArrow = null;
        target.tvTitleTextCenter = null;
        target.ivMore = null;
        target.tvText = null;
        target.lvBankCard = null;
        target.tvAddBankCard = null;

        // Detaching the listeners releases the activity that the anonymous classes captured.
        view7f0901d1.setOnClickListener(null);
        view7f0901d1 = null;
        view7f090488.setOnClickListener(null);
        view7f090488 = null;
    }
}
