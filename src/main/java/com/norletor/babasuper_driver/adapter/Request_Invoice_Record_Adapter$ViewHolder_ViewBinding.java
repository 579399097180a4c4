/*
 * Wires the view fields of a Request_Invoice_Record_Adapter.ViewHolder to child views of a row and
 * later clears them. The constructor fills all five fields at once, and unbind nulls them. unbind
 * works only once per instance, and a second call throws.
 */
package com.norletor.babasuper_driver.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.babasuper_driver.R;

public class Request_Invoice_Record_Adapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are wired. It is set by the constructor and nulled by the first unbind,
   * which is how a repeated unbind is detected.
   */
  private Request_Invoice_Record_Adapter.ViewHolder target;

  @UiThread
  public Request_Invoice_Record_Adapter$ViewHolder_ViewBinding(
      Request_Invoice_Record_Adapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the requested
    // type. The quoted string names the field in that error message.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvFees = Utils.findRequiredViewAsType(source, R.id.tv_fees, "field 'tvFees'", TextView.class);
    target.rlApply = Utils.findRequiredViewAsType(source, R.id.rl_apply, "field 'rlApply'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Request_Invoice_Record_Adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind hits the null check and throws
    // instead of clearing twice.
    this.target = null;

    target.tvTime = null;
    target.tvState = null;
    target.tvMoney = null;
    target.tvFees = null;
    target.rlApply = null;
  }
}
