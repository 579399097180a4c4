/*
 * Connects ShareForMoneyActivity's view fields to views found under a given root and sends clicks
 * on seven of them to the activity's single onClick(View), which tells them apart by view id. The
 * constructor fills the activity fields and also keeps each clickable view in a field here. unbind
 * later nulls the activity fields and detaches those listeners. It must run after construction and
 * only once.
 */
package com.norletor.babasuper_driver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.babasuper_driver.R;

public class ShareForMoneyActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and a second unbind call is detected by finding
   * it already null.
   */
  private ShareForMoneyActivity target;

  /**
   * Clickable views are kept here rather than read back from the activity, because unbind nulls
   * the activity's fields before it removes these listeners.
   */
  private View ivBackClickView;
  private View ivInviteClickView;
  private View tvLoanFlagClickView;
  private View btnShareForMoneyOneClickView;
  private View tvPhoneCardFlagClickView;
  private View btnShareForMoneyTwoClickView;
  private View tvProxyClickView;

  @UiThread
  public ShareForMoneyActivity_ViewBinding(ShareForMoneyActivity target) {
    // Uses the window's decor view as the root, so the activity must already have set its content
    // view or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareForMoneyActivity_ViewBinding(final ShareForMoneyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found under source. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The debouncing listener drops further taps until its re-enable is posted back on the main
    // thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_invite, "field 'ivInvite' and method 'onClick'");
    target.ivInvite = Utils.castView(view, R.id.iv_invite, "field 'ivInvite'", ImageView.class);
    ivInviteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views bound only as fields, here tvFlag, rlLeft and tvRuleFlag, get no listener and need
    // nothing in unbind beyond being set to null.
    target.tvFlag = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'tvFlag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_loan_flag, "field 'tvLoanFlag' and method 'onClick'");
    target.tvLoanFlag = Utils.castView(view, R.id.tv_loan_flag, "field 'tvLoanFlag'", TextView.class);
    tvLoanFlagClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_for_money_one, "field 'btnShareForMoneyOne' and method 'onClick'");
    target.btnShareForMoneyOne = Utils.castView(view, R.id.btn_share_for_money_one, "field 'btnShareForMoneyOne'", Button.class);
    btnShareForMoneyOneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_phone_card_flag, "field 'tvPhoneCardFlag' and method 'onClick'");
    target.tvPhoneCardFlag = Utils.castView(view, R.id.tv_phone_card_flag, "field 'tvPhoneCardFlag'", TextView.class);
    tvPhoneCardFlagClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_for_money_two, "field 'btnShareForMoneyTwo' and method 'onClick'");
    target.btnShareForMoneyTwo = Utils.castView(view, R.id.btn_share_for_money_two, "field 'btnShareForMoneyTwo'", Button.class);
    btnShareForMoneyTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvRuleFlag = Utils.findRequiredViewAsType(source, R.id.tv_rule_flag, "field 'tvRuleFlag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_proxy, "field 'tvProxy' and method 'onClick'");
    target.tvProxy = Utils.castView(view, R.id.tv_proxy, "field 'tvProxy'", TextView.class);
    tvProxyClickView = view;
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
    // Copying to a local lets the activity fields be cleared through it after this.target is
    // already null.
    ShareForMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivInvite = null;
    target.tvFlag = null;
    target.tvLoanFlag = null;
    target.btnShareForMoneyOne = null;
    target.rlLeft = null;
    target.tvPhoneCardFlag = null;
    target.btnShareForMoneyTwo = null;
    target.tvRuleFlag = null;
    target.tvProxy = null;

    // Removing each listener drops the view's reference to the anonymous class that holds the
    // activity; the order among these views does not matter.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ivInviteClickView.setOnClickListener(null);
    ivInviteClickView = null;
    tvLoanFlagClickView.setOnClickListener(null);
    tvLoanFlagClickView = null;
    btnShareForMoneyOneClickView.setOnClickListener(null);
    btnShareForMoneyOneClickView = null;
    tvPhoneCardFlagClickView.setOnClickListener(null);
    tvPhoneCardFlagClickView = null;
    btnShareForMoneyTwoClickView.setOnClickListener(null);
    btnShareForMoneyTwoClickView = null;
    tvProxyClickView.setOnClickListener(null);
    tvProxyClickView = null;
  }
}
