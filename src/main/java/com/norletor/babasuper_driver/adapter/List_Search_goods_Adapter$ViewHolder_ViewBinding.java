/*
 * Connects a List_Search_goods_Adapter.ViewHolder to the views of one inflated row. The
 * constructor looks up each of eleven ids in the source view and stores the typed view in the
 * matching holder field. unbind clears the same fields and the stored target. ButterKnife.bind in
 * the ViewHolder constructor creates this object, so the fields here have to stay in step with the
 * @BindView annotations there.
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

public class List_Search_goods_Adapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which marks the binding as cleared.
   */
  private List_Search_goods_Adapter.ViewHolder target;

  @UiThread
  public List_Search_goods_Adapter$ViewHolder_ViewBinding(List_Search_goods_Adapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or the view is not of
    // the given class. The quoted field name is used only in that error message.
    target.tvStartCity = Utils.findRequiredViewAsType(source, R.id.tv_start_city, "field 'tvStartCity'", TextView.class);
    target.tvEndCity = Utils.findRequiredViewAsType(source, R.id.tv_end_city, "field 'tvEndCity'", TextView.class);
    target.tvLastRefreshTime = Utils.findRequiredViewAsType(source, R.id.tv_last_refresh_time, "field 'tvLastRefreshTime'", TextView.class);
    target.llAddressInfo = Utils.findRequiredViewAsType(source, R.id.ll_address_info, "field 'llAddressInfo'", LinearLayout.class);
    target.tvMainInfo = Utils.findRequiredViewAsType(source, R.id.tv_main_info, "field 'tvMainInfo'", TextView.class);
    target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tv_other_info, "field 'tvOtherInfo'", TextView.class);
    target.civIcon = Utils.findRequiredViewAsType(source, R.id.civ_icon, "field 'civIcon'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.ivCellPhone = Utils.findRequiredViewAsType(source, R.id.iv_cell_phone, "field 'ivCellPhone'", ImageView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    target.ivVipFlag = Utils.findRequiredViewAsType(source, R.id.iv_vip_flag, "field 'ivVipFlag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    List_Search_goods_Adapter.ViewHolder target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference lets the row views be collected even if the holder itself outlives
    // them.
    target.tvStartCity = null;
    target.tvEndCity = null;
    target.tvLastRefreshTime = null;
    target.llAddressInfo = null;
    target.tvMainInfo = null;
    target.tvOtherInfo = null;
    target.civIcon = null;
    target.tvUserName = null;
    target.ivCellPhone = null;
    target.rlItem = null;
    target.ivVipFlag = null;
  }
}
