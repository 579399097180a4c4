/*
 * Connects a SeeEvaluationAdapter row holder to its layout by looking up the date, user-name and
 * content TextViews in the inflated row. unbind clears all three and drops the holder.
 */
package com.norletor.babasuper_driver.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.babasuper_driver.R;

public class SeeEvaluationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SeeEvaluationAdapter.ViewHolder target;

  @UiThread
  public SeeEvaluationAdapter$ViewHolder_ViewBinding(SeeEvaluationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails at bind time if the row layout lacks that view, instead of
    // leaving a null field.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeeEvaluationAdapter.ViewHolder target = this.target;
    // Clearing twice counts as a caller error: the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvUserName = null;
    target.tvContent = null;
  }
}
