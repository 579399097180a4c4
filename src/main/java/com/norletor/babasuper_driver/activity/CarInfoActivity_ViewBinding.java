/*
 * Wires CarInfoActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each required view by id and assigns it to the activity. The three
 * clickable views also get a listener that forwards to the activity's onClick, and they are kept
 * in fields so unbind can detach them later. unbind clears every reference and can succeed only
 * once per binding.
 */
package com.norletor.babasuper_driver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.babasuper_driver.R;

public class CarInfoActivity_ViewBinding implements Unbinder {
  private CarInfoActivity target;

  private View view7f0901d1;

  private View view7f0904c3;

  private View view7f0904c9;

  @UiThread
  public CarInfoActivity_ViewBinding(CarInfoActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarInfoActivity_ViewBinding(final CarInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout; the description string names
    // the field and method for that error.
    view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onClick'");
    target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
    view7f0901d1 = view;
    // DebouncingOnClickListener ignores rapid repeated taps before forwarding; all three clickable
    // views share target.onClick, which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_car_length_type, "field 'tvCarLengthType' and method 'onClick'");
    target.tvCarLengthType = Utils.castView(view, R.id.tv_car_length_type, "field 'tvCarLengthType'", TextView.class);
    view7f0904c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvVolume = Utils.findRequiredViewAsType(source, R.id.tv_volume, "field 'tvVolume'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_car_status, "field 'tvCarStatus' and method 'onClick'");
    target.tvCarStatus = Utils.castView(view, R.id.tv_car_status, "field 'tvCarStatus'", TextView.class);
    view7f0904c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarInfoActivity target = this.target;
    // A second call finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackArrow = null;
    target.tvTitleTextCenter = null;
    target.ivMore = null;
    target.tvCarNum = null;
    target.tvCarType = null;
    target.tvCarLengthType = null;
    target.tvWeight = null;
    target.tvVolume = null;
    target.tvCarStatus = null;

    // Removing the listeners drops the references from the views back to the activity through
    // target.onClick.
    view7f0901d1.setOnClickListener(null);
    view7f0901d1 = null;
    view7f0904c3.setOnClickListener(null);
    view7f0904c3 = null;
    view7f0904c9.setOnClickListener(null);
    view7f0904c9 = null;
  }
}
