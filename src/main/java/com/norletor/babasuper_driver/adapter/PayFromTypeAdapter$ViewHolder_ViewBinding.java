/*
 * Connects the four row views of a PayFromTypeAdapter.ViewHolder to the views inside one inflated
 * row, and unbind clears them again. ButterKnife.bind in the holder's constructor creates this
 * object, so each lookup runs once per inflated row and not on each reuse.
 */
package com.norletor.babasuper_driver.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.babasuper_driver.R;

public class PayFromTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PayFromTypeAdapter.ViewHolder target;

  @UiThread
  public PayFromTypeAdapter$ViewHolder_ViewBinding(PayFromTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is of another class, and
    // the quoted field name goes into that error message.
    target.rbSelectCard = Utils.findRequiredViewAsType(source, R.id.rb_select_card, "field 'rbSelectCard'", ImageView.class);
    target.ivBankIcon = Utils.findRequiredViewAsType(source, R.id.iv_bank_icon, "field 'ivBankIcon'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayFromTypeAdapter.ViewHolder target = this.target;
    // target is nulled on the first call, so a second unbind fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbSelectCard = null;
    target.ivBankIcon = null;
    target.tvBankName = null;
    target.tvTips = null;
  }
}
