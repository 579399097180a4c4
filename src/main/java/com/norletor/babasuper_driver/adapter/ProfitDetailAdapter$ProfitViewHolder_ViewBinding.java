/*
 * Binds the name, profit, date and project views of a ProfitDetailAdapter.ProfitViewHolder to one
 * inflated row and clears them on unbind. The holder's ButterKnife.bind call creates it once per
 * inflated row.
 */
package com.norletor.babasuper_driver.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.babasuper_driver.R;

public class ProfitDetailAdapter$ProfitViewHolder_ViewBinding implements Unbinder {
  private ProfitDetailAdapter.ProfitViewHolder target;

  @UiThread
  public ProfitDetailAdapter$ProfitViewHolder_ViewBinding(
      ProfitDetailAdapter.ProfitViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView, and the error names
    // the quoted field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitDetailAdapter.ProfitViewHolder target = this.target;
    // target is nulled on the first unbind, so any repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvProfit = null;
    target.tvDate = null;
    target.tvProject = null;
  }
}
