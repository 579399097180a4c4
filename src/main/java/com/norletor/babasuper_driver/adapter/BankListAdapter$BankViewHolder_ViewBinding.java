/*
 * Binds the three views of one bank list row into a BankListAdapter.BankViewHolder and releases
 * them again. The constructor finds each view by id under the source view; unbind nulls the fields
 * and drops the target.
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

public class BankListAdapter$BankViewHolder_ViewBinding implements Unbinder {
  private BankListAdapter.BankViewHolder target;

  @UiThread
  public BankListAdapter$BankViewHolder_ViewBinding(BankListAdapter.BankViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes this throw, naming the field in the message.
    target.ivBank = Utils.findRequiredViewAsType(source, R.id.iv_bank, "field 'ivBank'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankListAdapter.BankViewHolder target = this.target;
    // Calling unbind after the target has been cleared throws rather than returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBank = null;
    target.tvBankName = null;
    target.ivSelect = null;
  }
}
