/*
 * Connects a SearchGoodsMoreGvAdapter row holder to its layout. The constructor looks up the
 * tv_button TextView in the inflated row and stores it in the holder, and unbind clears that field
 * and the link to the holder.
 */
package com.norletor.babasuper_driver.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.babasuper_driver.R;

public class SearchGoodsMoreGvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchGoodsMoreGvAdapter.ViewHolder target;

  @UiThread
  public SearchGoodsMoreGvAdapter$ViewHolder_ViewBinding(SearchGoodsMoreGvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvButton = Utils.findRequiredViewAsType(source, R.id.tv_button, "field 'tvButton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchGoodsMoreGvAdapter.ViewHolder target = this.target;
    // After the first unbind, target stays null, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvButton = null;
  }
}
