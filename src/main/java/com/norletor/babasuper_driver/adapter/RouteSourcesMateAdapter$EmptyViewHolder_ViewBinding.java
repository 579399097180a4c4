/*
 * Fills the two text fields of a RouteSourcesMateAdapter.EmptyViewHolder from its item view, and
 * through unbind sets them back to null.
 */
package com.norletor.babasuper_driver.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.babasuper_driver.R;

public class RouteSourcesMateAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private RouteSourcesMateAdapter.EmptyViewHolder target;

  @UiThread
  public RouteSourcesMateAdapter$EmptyViewHolder_ViewBinding(
      RouteSourcesMateAdapter.EmptyViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the layout has no view with that ID or the view is of another
    // class, so the empty-row layout must keep both views.
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    target.tvArroundFlag = Utils.findRequiredViewAsType(source, R.id.tv_arround_flag, "field 'tvArroundFlag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteSourcesMateAdapter.EmptyViewHolder target = this.target;
    // A second unbind throws here, because the first call already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContext = null;
    target.tvArroundFlag = null;
  }
}
