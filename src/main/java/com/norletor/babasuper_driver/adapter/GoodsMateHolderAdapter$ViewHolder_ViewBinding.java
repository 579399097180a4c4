/*
 * Looks up each widget of a goods row layout by resource id and stores it in the matching field of
 * a GoodsMateHolderAdapter.ViewHolder, then later clears those fields again. The constructor does
 * all of the binding at once, and unbind undoes it exactly once. The holder reference kept in
 * between lets unbind find the fields and detect a second call.
 */
package com.norletor.babasuper_driver.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrotia.mylibrary.img.RoundedImageView;
import com.norletor.babasuper_driver.R;

/**
 * Each instance pairs one holder with one inflated row; the holder's constructor reaches it
 * through ButterKnife.bind, which locates this class by its name.
 */
public class GoodsMateHolderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind runs; after that, null marks the bindings as released.
   */
  private GoodsMateHolderAdapter.ViewHolder target;

  @UiThread
  public GoodsMateHolderAdapter$ViewHolder_ViewBinding(GoodsMateHolderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the id is missing from source
    // or the view has another type, so the row layout must contain every id listed here.
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", AppCompatCheckBox.class);
    target.tvZhuangcheDate = Utils.findRequiredViewAsType(source, R.id.tv_zhuangche_date, "field 'tvZhuangcheDate'", TextView.class);
    target.tvLastRefreshTime = Utils.findRequiredViewAsType(source, R.id.tv_last_refresh_time, "field 'tvLastRefreshTime'", TextView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    // The line view is kept as a plain View, so no type check is made for it.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.rivIcon = Utils.findRequiredViewAsType(source, R.id.riv_icon, "field 'rivIcon'", RoundedImageView.class);
    target.ivVipOrUsual = Utils.findRequiredViewAsType(source, R.id.iv_vip_or_usual, "field 'ivVipOrUsual'", ImageView.class);
    target.tvStartCity = Utils.findRequiredViewAsType(source, R.id.tv_start_city, "field 'tvStartCity'", TextView.class);
    target.tvEndCity = Utils.findRequiredViewAsType(source, R.id.tv_end_city, "field 'tvEndCity'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvCarLength = Utils.findRequiredViewAsType(source, R.id.tv_car_length, "field 'tvCarLength'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.faburenInfo = Utils.findRequiredViewAsType(source, R.id.faburen_info, "field 'faburenInfo'", TextView.class);
    target.pf = Utils.findRequiredViewAsType(source, R.id.pf, "field 'pf'", TextView.class);
    target.rbStarsScore = Utils.findRequiredViewAsType(source, R.id.rb_stars_score, "field 'rbStarsScore'", RatingBar.class);
    target.ivCellPhone = Utils.findRequiredViewAsType(source, R.id.iv_cell_phone, "field 'ivCellPhone'", ImageView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsMateHolderAdapter.ViewHolder target = this.target;
    // A second call to unbind is rejected with an exception rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means any later unbind call hits the check above.
    this.target = null;

    // Dropping every view reference lets the row's widgets be released even while the holder
    // object itself is still referenced.
    target.cbSelect = null;
    target.tvZhuangcheDate = null;
    target.tvLastRefreshTime = null;
    target.tvVip = null;
    target.line = null;
    target.rivIcon = null;
    target.ivVipOrUsual = null;
    target.tvStartCity = null;
    target.tvEndCity = null;
    target.tvWeight = null;
    target.tvCarLength = null;
    target.tvCarType = null;
    target.relativeLayout = null;
    target.faburenInfo = null;
    target.pf = null;
    target.rbStarsScore = null;
    target.ivCellPhone = null;
    target.tvFreight = null;
    target.rlItem = null;
  }
}
