/*
 * Connects LocationAuthActivity's view fields to the views in its layout and routes taps on the
 * back arrow and the confirm button to its onClick. The constructor looks up each id under a
 * source view, casts it to the field's type and fails if it is missing; the one-argument form uses
 * the window's decor view. unbind reverses this by nulling every field and clearing both click
 * listeners. It may run only once, because a second call finds target null and throws.
 */
package com.norletor.babasuper_driver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.babasuper_driver.R;

public class LocationAuthActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private LocationAuthActivity target;

  /**
   * Kept only so unbind can remove their click listeners.
   */
  private View ivBackArrowView;
  private View btnSureView;

  @UiThread
  public LocationAuthActivity_ViewBinding(LocationAuthActivity target) {
    // The decor view is the window's root, so every id in the activity layout is found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationAuthActivity_ViewBinding(final LocationAuthActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing; the description text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onClick'");
    target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
    ivBackArrowView = view;
    // DebouncingOnClickListener filters rapid repeat taps before calling doClick, which hands the
    // view to onClick to switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvShipperName = Utils.findRequiredViewAsType(source, R.id.tv_shipper_name, "field 'tvShipperName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvGoodsInfo = Utils.findRequiredViewAsType(source, R.id.tv_goods_info, "field 'tvGoodsInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivIsAuth = Utils.findRequiredViewAsType(source, R.id.iv_is_auth, "field 'ivIsAuth'", ImageView.class);
    target.llNotAuth = Utils.findRequiredViewAsType(source, R.id.ll_not_auth, "field 'llNotAuth'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationAuthActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackArrow = null;
    target.tvTitleTextCenter = null;
    target.ivMore = null;
    target.tvShipperName = null;
    target.tvAddress = null;
    target.tvGoodsInfo = null;
    target.btnSure = null;
    target.ivIsAuth = null;
    target.llNotAuth = null;

    // Clearing the listeners stops the views from holding a reference back to the activity.
    ivBackArrowView.setOnClickListener(null);
    ivBackArrowView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
