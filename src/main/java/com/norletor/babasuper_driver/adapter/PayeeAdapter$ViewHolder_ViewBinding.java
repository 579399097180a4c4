/*
 * Binds the avatar, name, phone and remove views of a PayeeAdapter.ViewHolder from one inflated
 * row and nulls them on unbind. The holder constructor's ButterKnife.bind call creates it once per
 * row.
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

public class PayeeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PayeeAdapter.ViewHolder target;

  @UiThread
  public PayeeAdapter$ViewHolder_ViewBinding(PayeeAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws, and the quoted field name shows up in the
    // error.
    target.civHeadPhoto = Utils.findRequiredViewAsType(source, R.id.civ_head_photo, "field 'civHeadPhoto'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvRemove = Utils.findRequiredViewAsType(source, R.id.tv_remove, "field 'tvRemove'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayeeAdapter.ViewHolder target = this.target;
    // A second unbind throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civHeadPhoto = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvRemove = null;
  }
}
