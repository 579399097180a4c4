/*
 * Links the fifteen views of a RouteSourcesMateAdapter.RouteViewHolder to their IDs in the
 * data-row layout, and through unbind releases them again. The constructor fills every holder
 * field in one pass from the given root view. unbind sets the same fields back to null, and it can
 * do this only once.
 */
package com.norletor.babasuper_driver.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrotia.mylibrary.img.CircleImageView;
import com.norletor.babasuper_driver.R;

public class RouteSourcesMateAdapter$RouteViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. unbind sets it to null, and that null also marks the bindings
   * as already cleared.
   */
  private RouteSourcesMateAdapter.RouteViewHolder target;

  @UiThread
  public RouteSourcesMateAdapter$RouteViewHolder_ViewBinding(
      RouteSourcesMateAdapter.RouteViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the layout has no view with that ID or the view is of another
    // class. A layout change must therefore keep all fifteen IDs and their types, including the
    // CircleImageView at civ_icon.
    target.tvArroundFlag = Utils.findRequiredViewAsType(source, R.id.tv_arround_flag, "field 'tvArroundFlag'", TextView.class);
    target.tvLoadTime = Utils.findRequiredViewAsType(source, R.id.tv_load_time, "field 'tvLoadTime'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tv_date_time, "field 'tvDateTime'", TextView.class);
    target.tvStartCity = Utils.findRequiredViewAsType(source, R.id.tv_start_city, "field 'tvStartCity'", TextView.class);
    target.tvEndCity = Utils.findRequiredViewAsType(source, R.id.tv_end_city, "field 'tvEndCity'", TextView.class);
    target.llAddressInfo = Utils.findRequiredViewAsType(source, R.id.ll_address_info, "field 'llAddressInfo'", LinearLayout.class);
    target.tvMainInfo = Utils.findRequiredViewAsType(source, R.id.tv_main_info, "field 'tvMainInfo'", TextView.class);
    target.tvFreightFee = Utils.findRequiredViewAsType(source, R.id.tv_freight_fee, "field 'tvFreightFee'", TextView.class);
    target.rlMiddle = Utils.findRequiredViewAsType(source, R.id.rl_middle, "field 'rlMiddle'", RelativeLayout.class);
    target.civIcon = Utils.findRequiredViewAsType(source, R.id.civ_icon, "field 'civIcon'", CircleImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.ivCellPhone = Utils.findRequiredViewAsType(source, R.id.iv_cell_phone, "field 'ivCellPhone'", ImageView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteSourcesMateAdapter.RouteViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later call reaches the check above and
    // throws.
    this.target = null;

    // Nulling the fields keeps the holder from holding the inflated views after unbinding.
    target.tvArroundFlag = null;
    target.tvLoadTime = null;
    target.tvDateTime = null;
    target.tvStartCity = null;
    target.tvEndCity = null;
    target.llAddressInfo = null;
    target.tvMainInfo = null;
    target.tvFreightFee = null;
    target.rlMiddle = null;
    target.civIcon = null;
    target.rlHead = null;
    target.tvUserName = null;
    target.ivCellPhone = null;
    target.llBottom = null;
    target.rlItem = null;
  }
}
