/*
 * Binds the two TextViews of a CommonRouteAdapter.RouteViewHolder from its row view by id when
 * constructed, failing at once if either view is missing or has the wrong type. unbind() later
 * nulls them again.
 */
package com.norletor.babasuper_driver.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.babasuper_driver.R;

public class CommonRouteAdapter$RouteViewHolder_ViewBinding implements Unbinder {
  private CommonRouteAdapter.RouteViewHolder target;

  @UiThread
  public CommonRouteAdapter$RouteViewHolder_ViewBinding(CommonRouteAdapter.RouteViewHolder target, View source) {
    this.target = target;

    target.tvRouteName = Utils.findRequiredViewAsType(source, R.id.tv_route_name, "field 'tvRouteName'", TextView.class);
    target.tvRemove = Utils.findRequiredViewAsType(source, R.id.tv_remove, "field 'tvRemove'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonRouteAdapter.RouteViewHolder target = this.target;
    // A second unbind() throws, because the first call has already nulled target. Nulling the
    // holder's fields drops its references to the row's views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRouteName = null;
    target.tvRemove = null;
  }
}
