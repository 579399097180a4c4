/*
 * Connects Request_Invoice_Detail_Activity's annotated fields to the views in its layout, in the
 * form Butter Knife expects. The constructor looks up each id under the source view, casts the
 * view to the field's type and assigns it straight into the activity, and it fails at once if any
 * view is missing. The back arrow also gets a debounced listener that calls the activity's
 * onClick(). unbind undoes this by nulling every field and detaching that listener, and it may run
 * only once per binder.
 */
package com.norletor.babasuper_driver.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.babasuper_driver.R;

public class Request_Invoice_Detail_Activity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null here marks the binder as already released.
   */
  private Request_Invoice_Detail_Activity target;

  /**
   * Kept so unbind can still detach the click listener after the activity's own field has been
   * nulled.
   */
  private View ivBackArrowView;

  @UiThread
  public Request_Invoice_Detail_Activity_ViewBinding(Request_Invoice_Detail_Activity target) {
    // Looks up views from the window's decor view, so the content view must already be set, as
    // initView does before calling ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Request_Invoice_Detail_Activity_ViewBinding(final Request_Invoice_Detail_Activity target,
      View source) {
    this.target = target;

    View view;
    // The description string only appears in the IllegalStateException that is thrown when the id
    // is not found under source.
    view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onClick'");
    target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
    ivBackArrowView = view;
    // DebouncingOnClickListener filters out rapid repeat taps before they reach onClick().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.cbTitleRight = Utils.findRequiredViewAsType(source, R.id.cb_title_right, "field 'cbTitleRight'", CheckBox.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    // Fields typed as View are looked up without a type check, since any view fits.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.tvTaxes = Utils.findRequiredViewAsType(source, R.id.tv_taxes, "field 'tvTaxes'", TextView.class);
    target.tvMemberType = Utils.findRequiredViewAsType(source, R.id.tv_member_type, "field 'tvMemberType'", TextView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
    target.tvInvoiceState = Utils.findRequiredViewAsType(source, R.id.tv_invoice_state, "field 'tvInvoiceState'", TextView.class);
    target.view5 = Utils.findRequiredView(source, R.id.view5, "field 'view5'");
    target.tvInvoiceOrder = Utils.findRequiredViewAsType(source, R.id.tv_invoice_order, "field 'tvInvoiceOrder'", TextView.class);
    target.view6 = Utils.findRequiredView(source, R.id.view6, "field 'view6'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Request_Invoice_Detail_Activity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    target.ivBackArrow = null;
    target.tvTitleText = null;
    target.tvTitleTextCenter = null;
    target.tvTitleRight = null;
    target.ivTitleRight = null;
    target.cbTitleRight = null;
    target.ivMore = null;
    target.tvCreateTime = null;
    target.view = null;
    target.tvMoney = null;
    target.view1 = null;
    target.tvTaxes = null;
    target.tvMemberType = null;
    target.view2 = null;
    target.tvId = null;
    target.view3 = null;
    target.tvAddress = null;
    target.view4 = null;
    target.tvInvoiceState = null;
    target.view5 = null;
    target.tvInvoiceOrder = null;
    target.view6 = null;

    // The listener is removed through the saved view, because the activity's ivBackArrow field was
    // already nulled above.
    ivBackArrowView.setOnClickListener(null);
    ivBackArrowView = null;
  }
}
