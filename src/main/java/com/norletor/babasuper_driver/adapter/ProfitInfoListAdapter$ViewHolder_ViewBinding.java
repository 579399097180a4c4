/*
 * Connects the order, avatar, name and amount views of a ProfitInfoListAdapter.ViewHolder to one
 * inflated row and nulls them when unbound. The holder's constructor creates it through
 * ButterKnife.bind, once per inflated row.
 */
package com.norletor.babasuper_driver.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrotia.mylibrary.img.CircleImageView;
import com.norletor.babasuper_driver.R;

public class ProfitInfoListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProfitInfoListAdapter.ViewHolder target;

  @UiThread
  public ProfitInfoListAdapter$ViewHolder_ViewBinding(ProfitInfoListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A lookup throws when the id is missing or the view has a different class, and the quoted
    // field name is used in the message.
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    target.tvItemMoney = Utils.findRequiredViewAsType(source, R.id.tv_item_money, "field 'tvItemMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitInfoListAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a second call fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrder = null;
    target.ivHead = null;
    target.tvItemName = null;
    target.tvItemMoney = null;
  }
}
