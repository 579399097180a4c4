/*
 * Connects BankCardDetailsActivity's annotated fields to views found by id, and routes clicks on
 * the back arrow and the more icon to its onClick. The constructor does all lookups at once and
 * fails on any missing id. unbind later clears every field and listener, so the views no longer
 * hold the activity.
 */
package com.norletor.babasuper_driver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrotia.mylibrary.img.CircleImageView;
import com.norletor.babasuper_driver.R;

public class BankCardDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null to mark the bindings as cleared.
   */
  private BankCardDetailsActivity target;

  /**
   * Kept apart from the activity's fields so unbind can still remove the click listener after
   * those fields are cleared.
   */
  private View ivBackArrowView;

  private View ivMoreView;

  @UiThread
  public BankCardDetailsActivity_ViewBinding(BankCardDetailsActivity target) {
    // With no source given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardDetailsActivity_ViewBinding(final BankCardDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onClick'");
    target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
    ivBackArrowView = view;
    // DebouncingOnClickListener drops a click that comes right after one it already passed on, so
    // a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // findRequiredViewAsType finds and casts in one step; fields with no click handler need no
    // stored view.
    target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivBankIcon = Utils.findRequiredViewAsType(source, R.id.iv_bank_icon, "field 'ivBankIcon'", CircleImageView.class);
    target.tvBankCardName = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_name, "field 'tvBankCardName'", TextView.class);
    target.tvBankCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_number, "field 'tvBankCardNumber'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvSingleLimit = Utils.findRequiredViewAsType(source, R.id.tv_single_limit, "field 'tvSingleLimit'", TextView.class);
    target.tvDailyLimit = Utils.findRequiredViewAsType(source, R.id.tv_daily_limit, "field 'tvDailyLimit'", TextView.class);
    target.tvConsulting = Utils.findRequiredViewAsType(source, R.id.tv_consulting, "field 'tvConsulting'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardDetailsActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackArrow = null;
    target.tvTitleTextCenter = null;
    target.ivMore = null;
    target.ivBankIcon = null;
    target.tvBankCardName = null;
    target.tvBankCardNumber = null;
    target.tvText = null;
    target.tvSingleLimit = null;
    target.tvDailyLimit = null;
    target.tvConsulting = null;

    // Listeners are removed so the views stop referring to the anonymous classes that capture
    // target.
    ivBackArrowView.setOnClickListener(null);
    ivBackArrowView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
  }
}
