/*
 * Binds the single text view of a ProvinceAbbreviationAdapter1.ViewHolder to one inflated row and
 * nulls it on unbind. The holder's ButterKnife.bind call creates it.
 */
package com.norletor.babasuper_driver.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.babasuper_driver.R;

public class ProvinceAbbreviationAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private ProvinceAbbreviationAdapter1.ViewHolder target;

  @UiThread
  public ProvinceAbbreviationAdapter1$ViewHolder_ViewBinding(
      ProvinceAbbreviationAdapter1.ViewHolder target, View source) {
    this.target = target;

    // Throws if tv_pro_name is missing from the row or is not a TextView, and names the field in
    // the error.
    target.tvProName = Utils.findRequiredViewAsType(source, R.id.tv_pro_name, "field 'tvProName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProvinceAbbreviationAdapter1.ViewHolder target = this.target;
    // The first unbind nulls target, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProName = null;
  }
}
