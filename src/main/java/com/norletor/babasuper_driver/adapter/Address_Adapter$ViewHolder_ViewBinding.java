/*
 * Looks up the eight views of an address list row and stores them in the fields of
 * Address_Adapter.ViewHolder, and unbind nulls them again. No click listeners are attached here;
 * Address_Adapter sets them in getView.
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

import com.norletor.babasuper_driver.R;

public class Address_Adapter$ViewHolder_ViewBinding implements Unbinder {
  private Address_Adapter.ViewHolder target;

  @UiThread
  public Address_Adapter$ViewHolder_ViewBinding(Address_Adapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the id is missing, so the
    // row layout inflated by Address_Adapter (item_address) must contain every one of these ids.
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.ll_delete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'll_delete'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Address_Adapter.ViewHolder target = this.target;
    // target doubles as the bound flag: once it is cleared, a second unbind throws instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDelete = null;
    target.ll_delete = null;
    target.tvName = null;
    target.tvPhoneNum = null;
    target.tvDefault = null;
    target.btnEdit = null;
    target.tvAddress = null;
    target.llItem = null;
  }
}
