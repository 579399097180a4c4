/*
 * Binds and releases the tvButton field of CarLength_CarType_Adapter.ViewHolder. The constructor
 * looks up R.id.tv_button in the item view as a TextView, and unbind clears it again.
 */
package com.norletor.babasuper_driver.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.babasuper_driver.R;

public class CarLength_CarType_Adapter$ViewHolder_ViewBinding implements Unbinder {
  private CarLength_CarType_Adapter.ViewHolder target;

  @UiThread
  public CarLength_CarType_Adapter$ViewHolder_ViewBinding(CarLength_CarType_Adapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvButton = Utils.findRequiredViewAsType(source, R.id.tv_button, "field 'tvButton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarLength_CarType_Adapter.ViewHolder target = this.target;
    // A second unbind fails here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvButton = null;
  }
}
