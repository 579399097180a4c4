/*
 * Connects WithDrawalVipWalletActivity's view fields to its layout and routes its clicks. The
 * constructor looks up each view by id under source, which is the window's decor view when only
 * the target is given, and stores it in the matching field. For the four clickable views it also
 * keeps its own reference and sets a DebouncingOnClickListener that forwards to target.onClick.
 * unbind reverses this: it clears the target's fields, removes the four listeners and drops the
 * references. A second unbind throws IllegalStateException because target is already null.
 */
package com.norletor.babasuper_driver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.babasuper_driver.R;

public class WithDrawalVipWalletActivity_ViewBinding implements Unbinder {

    private WithDrawalVipWalletActivity target;

    /**
     * Kept only so unbind can detach the click listeners from these views.
     */
    private View confirmView;
    private View backArrowView;
    private View addBankCardView;
    private View allCashView;

    @UiThread
    public WithDrawalVipWalletActivity_ViewBinding(WithDrawalVipWalletActivity target) {
        // Searches the decor view, so the target's content view must already be set; initView
        // calls setContentView before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithDrawalVipWalletActivity_ViewBinding(final WithDrawalVipWalletActivity target, View source) {
        this.target = target;

        View view;
        // Fails if the id is missing from the layout; the description string names the field and
        // method for that error message.
        view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onClick'");
        target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
        backArrowView = view;
        // Debouncing means a rapid double tap reaches onClick only once, which matters for the
        // confirm button that opens the password dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views without a click handler are found and cast in a single call, and no reference is
        // kept for unbind.
        target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
        target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
        target.tvBankCard = Utils.findRequiredViewAsType(source, R.id.tv_bank_card, "field 'tvBankCard'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_add_bank_card, "field 'llAddBankCard' and method 'onClick'");
        target.llAddBankCard = Utils.castView(view, R.id.ll_add_bank_card, "field 'llAddBankCard'", LinearLayout.class);
        addBankCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.etWithdrawalMoney = Utils.findRequiredViewAsType(source, R.id.et_withdrawal_money, "field 'etWithdrawalMoney'", EditText.class);
        target.tvAvailableBalance = Utils.findRequiredViewAsType(source, R.id.tv_available_balance, "field 'tvAvailableBalance'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_all_cash, "field 'tvAllCash' and method 'onClick'");
        target.tvAllCash = Utils.castView(view, R.id.tv_all_cash, "field 'tvAllCash'", TextView.class);
        allCashView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WithDrawalVipWalletActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so any later call fails at the guard above.
        this.target = null;

        target.ivBackArrow = null;
        target.tvTitleTextCenter = null;
        target.ivMore = null;
        target.tvBankCard = null;
        target.llAddBankCard = null;
        target.etWithdrawalMoney = null;
        target.tvAvailableBalance = null;
        target.tvAllCash = null;
        target.btnConfirm = null;

        // Removing the listeners stops these views from holding the activity through the click
        // callbacks.
        backArrowView.setOnClickListener(null);
        backArrowView = null;
        addBankCardView.setOnClickListener(null);
        addBankCardView = null;
        allCashView.setOnClickListener(null);
        allCashView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
