/*
 * Binds the single text field of a car-type list row holder to its view and clears it on unbind.
 * The constructor checks the view's type when looking it up, and a second unbind throws
 * IllegalStateException.
 */
package com.norletor.babasuper_driver.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.babasuper_driver.R;

public class CarInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CarInfoAdapter.ViewHolder target;

  @UiThread
  public CarInfoAdapter$ViewHolder_ViewBinding(CarInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvCarInfo = Utils.findRequiredViewAsType(source, R.id.tv_car_info, "field 'tvCarInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarInfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCarInfo = null;
  }
}
