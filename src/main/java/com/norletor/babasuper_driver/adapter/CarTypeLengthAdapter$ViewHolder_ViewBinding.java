/*
 * Binds CarTypeLengthAdapter.ViewHolder's tvButton to the tv_button TextView of the item view.
 * unbind nulls that field and the target so the holder no longer points at the view.
 */
package com.norletor.babasuper_driver.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.babasuper_driver.R;

public class CarTypeLengthAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CarTypeLengthAdapter.ViewHolder target;

  @UiThread
  public CarTypeLengthAdapter$ViewHolder_ViewBinding(CarTypeLengthAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvButton = Utils.findRequiredViewAsType(source, R.id.tv_button, "field 'tvButton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarTypeLengthAdapter.ViewHolder target = this.target;
    // Rejects a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvButton = null;
  }
}
