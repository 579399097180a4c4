/*
 * Binds the three TextViews of an integral detail row to its view holder and releases them again:
 * the constructor looks each one up in the inflated row by id and assigns it to the holder's
 * field, and unbind sets those fields back to null.
 */
package com.norletor.babasuper_driver.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.babasuper_driver.R;

public class IntegralDetailListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IntegralDetailListAdapter.ViewHolder target;

  @UiThread
  public IntegralDetailListAdapter$ViewHolder_ViewBinding(IntegralDetailListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralDetailListAdapter.ViewHolder target = this.target;
    // A second call to unbind finds target already null and throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTag = null;
    target.tvDate = null;
    target.tvCount = null;
  }
}
