/*
 * Wires the view fields of a RouteLineAdapter.LineViewHolder to child views of a route row and
 * clears them again. The constructor fills all six fields, including viewFlag, which is looked up
 * as a TextView. unbind nulls them and may be called only once.
 */
package com.norletor.babasuper_driver.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.babasuper_driver.R;

public class RouteLineAdapter$LineViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being wired. The first unbind nulls it, so a second unbind is caught by the null check.
   */
  private RouteLineAdapter.LineViewHolder target;

  @UiThread
  public RouteLineAdapter$LineViewHolder_ViewBinding(RouteLineAdapter.LineViewHolder target,
      View source) {
    this.target = target;

    // Each call throws if the id is missing under source or has the wrong view type. The quoted
    // name appears in that error.
    target.tvAddree = Utils.findRequiredViewAsType(source, R.id.tv_addree, "field 'tvAddree'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.viewFlag = Utils.findRequiredViewAsType(source, R.id.view_flag, "field 'viewFlag'", TextView.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
    target.tvPushTotal = Utils.findRequiredViewAsType(source, R.id.tv_push_total, "field 'tvPushTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteLineAdapter.LineViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind throw rather than run again.
    this.target = null;

    target.tvAddree = null;
    target.tvCarType = null;
    target.tvEdit = null;
    target.viewFlag = null;
    target.tvDel = null;
    target.tvPushTotal = null;
  }
}
