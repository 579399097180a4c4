/*
 * Connects a SelectBankCardAdapter row holder to its layout by looking up the bank-card image and
 * the name, number and type TextViews in the inflated row. unbind nulls all four fields and drops
 * the holder, so a second call throws.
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

public class SelectBankCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectBankCardAdapter.ViewHolder target;

  @UiThread
  public SelectBankCardAdapter$ViewHolder_ViewBinding(SelectBankCardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails at once when the layout lacks the view, so a layout mismatch
    // shows up at bind time rather than as a null field later.
    target.ivBankCard = Utils.findRequiredViewAsType(source, R.id.iv_bank_card, "field 'ivBankCard'", ImageView.class);
    target.tvBankCardName = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_name, "field 'tvBankCardName'", TextView.class);
    target.tvBankCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_number, "field 'tvBankCardNumber'", TextView.class);
    target.tvBankCardType = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_type, "field 'tvBankCardType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectBankCardAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBankCard = null;
    target.tvBankCardName = null;
    target.tvBankCardNumber = null;
    target.tvBankCardType = null;
  }
}
