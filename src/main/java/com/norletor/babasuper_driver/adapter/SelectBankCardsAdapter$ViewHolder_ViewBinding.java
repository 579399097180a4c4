/*
 * Connects a SelectBankCardsAdapter row holder to its layout by looking up the bank logo ImageView
 * and the card-name TextView. unbind nulls both fields and drops the holder.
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

public class SelectBankCardsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectBankCardsAdapter.ViewHolder target;

  @UiThread
  public SelectBankCardsAdapter$ViewHolder_ViewBinding(SelectBankCardsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivBankCode = Utils.findRequiredViewAsType(source, R.id.iv_bank_code, "field 'ivBankCode'", ImageView.class);
    target.tvBankCardName = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_name, "field 'tvBankCardName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectBankCardsAdapter.ViewHolder target = this.target;
    // Once cleared, target stays null, so calling unbind again throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBankCode = null;
    target.tvBankCardName = null;
  }
}
