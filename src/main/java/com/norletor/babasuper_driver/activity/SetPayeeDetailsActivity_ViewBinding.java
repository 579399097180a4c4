/*
 * Wires SetPayeeDetailsActivity's view fields to views looked up under a root view and sends
 * clicks on four of them to the activity's onClick. The constructor must run before the activity
 * uses any bound field, and unbind reverses every assignment and listener. The view fields keep
 * the clickable views so their listeners can be removed later.
 */
package com.norletor.babasuper_driver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrotia.mylibrary.img.CircleImageView;
import com.norletor.babasuper_driver.R;

public class SetPayeeDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Cleared to null by unbind, which is how a second unbind call is detected.
     */
    private SetPayeeDetailsActivity target;

    /**
     * The four views given click listeners, held only so unbind can detach those listeners.
     */
    private View view7f0901d1;
    private View view7f0905dc;
    private View view7f0903b5;
    private View view7f0900bf;

    @UiThread
    public SetPayeeDetailsActivity_ViewBinding(SetPayeeDetailsActivity target) {
        // Uses the window's decor view as the root, so the lookups search the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetPayeeDetailsActivity_ViewBinding(final SetPayeeDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; the text names the field and method for
        // that error message.
        view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onClick'");
        target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
        view7f0901d1 = view;
        // A DebouncingOnClickListener ignores a click that arrives while an earlier one is still
        // pending, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without click handling are only looked up and type-checked.
        target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
        target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        view7f0905dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvFlag = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'tvFlag'", TextView.class);
        target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
        target.tvOthersPayee = Utils.findRequiredViewAsType(source, R.id.tv_others_payee, "field 'tvOthersPayee'", TextView.class);
        target.tvOthersPayeePhone = Utils.findRequiredViewAsType(source, R.id.tv_others_payee_phone, "field 'tvOthersPayeePhone'", TextView.class);
        target.cbxSelect = Utils.findRequiredViewAsType(source, R.id.cbx_select, "field 'cbxSelect'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.rl_data, "field 'rlData' and method 'onClick'");
        target.rlData = Utils.castView(view, R.id.rl_data, "field 'rlData'", RelativeLayout.class);
        view7f0903b5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_set_payee, "field 'btnSetPayee' and method 'onClick'");
        target.btnSetPayee = Utils.castView(view, R.id.btn_set_payee, "field 'btnSetPayee'", Button.class);
        view7f0900bf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SetPayeeDetailsActivity target = this.target;
        // Calling unbind twice throws instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the activity no longer holds its views.
        target.ivBackArrow = null;
        target.tvTitleTextCenter = null;
        target.ivMore = null;
        target.etSearch = null;
        target.rlSearch = null;
        target.tvSearch = null;
        target.tvFlag = null;
        target.civHead = null;
        target.tvOthersPayee = null;
        target.tvOthersPayeePhone = null;
        target.cbxSelect = null;
        target.rlData = null;
        target.btnSetPayee = null;


        // Removing the listeners breaks the link from each view back to the target through its
        // anonymous listener.
        view7f0901d1.setOnClickListener(null);
        view7f0901d1 = null;
        view7f0905dc.setOnClickListener(null);
        view7f0905dc = null;
        view7f0903b5.setOnClickListener(null);
        view7f0903b5 = null;
        view7f0900bf.setOnClickListener(null);
        view7f0900bf = null;
    }
}
