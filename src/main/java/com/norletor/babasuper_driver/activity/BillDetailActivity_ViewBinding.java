/*
 * Wires BillDetailActivity's annotated fields to views found by id under a root view, and installs
 * the back arrow's click listener. The constructor fills every field and fails if any required
 * view is missing or has the wrong type. unbind later clears the fields and the listener and can
 * run only once. The activity must have set its content view before this binding is built from the
 * decor view.
 */
package com.norletor.babasuper_driver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.babasuper_driver.R;

public class BillDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks the bindings as already cleared.
   */
  private BillDetailActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View ivBackArrowView;

  @UiThread
  public BillDetailActivity_ViewBinding(BillDetailActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillDetailActivity_ViewBinding(final BillDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description string names the field and both
    // click methods for that error message.
    view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow', method 'onClick', and method 'onClick'");
    target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
    ivBackArrowView = view;
    // The debounced listener forwards each accepted tap to both click handlers in turn: first the
    // View overload, then the no-argument one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
        target.onClick();
      }
    });
    // Each lookup throws if the view is missing or is not the requested class, so the layout must
    // contain all these ids with matching types.
    target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvBillType = Utils.findRequiredViewAsType(source, R.id.tv_bill_type, "field 'tvBillType'", TextView.class);
    target.tvBillDateTag = Utils.findRequiredViewAsType(source, R.id.tv_bill_date_tag, "field 'tvBillDateTag'", TextView.class);
    target.tvBillDateValue = Utils.findRequiredViewAsType(source, R.id.tv_bill_date_value, "field 'tvBillDateValue'", TextView.class);
    target.tvBillIncomeSourceTag = Utils.findRequiredViewAsType(source, R.id.tv_bill_income_source_tag, "field 'tvBillIncomeSourceTag'", TextView.class);
    target.tvBillIncomeSource = Utils.findRequiredViewAsType(source, R.id.tv_bill_income_source, "field 'tvBillIncomeSource'", TextView.class);
    target.llIncomeFlag = Utils.findRequiredViewAsType(source, R.id.ll_income_flag, "field 'llIncomeFlag'", LinearLayout.class);
    target.tvBillDynamicTag = Utils.findRequiredViewAsType(source, R.id.tv_bill_dynamic_tag, "field 'tvBillDynamicTag'", TextView.class);
    target.tvBillDynamic = Utils.findRequiredViewAsType(source, R.id.tv_bill_dynamic, "field 'tvBillDynamic'", TextView.class);
    target.tvSerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_serial_number, "field 'tvSerialNumber'", TextView.class);
    target.tvBillInfoTag = Utils.findRequiredViewAsType(source, R.id.tv_bill_info_tag, "field 'tvBillInfoTag'", TextView.class);
    target.tvBillInfo = Utils.findRequiredViewAsType(source, R.id.tv_bill_info, "field 'tvBillInfo'", TextView.class);
    target.tvBillCreateTimeTag = Utils.findRequiredViewAsType(source, R.id.tv_bill_create_time_tag, "field 'tvBillCreateTimeTag'", TextView.class);
    target.tvBillCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_bill_create_time, "field 'tvBillCreateTime'", TextView.class);
    target.tvBillNumberTag = Utils.findRequiredViewAsType(source, R.id.tv_bill_number_tag, "field 'tvBillNumberTag'", TextView.class);
    target.tvBillNumber = Utils.findRequiredViewAsType(source, R.id.tv_bill_number, "field 'tvBillNumber'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.activityBillDetails = Utils.findRequiredViewAsType(source, R.id.activity_bill_details, "field 'activityBillDetails'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillDetailActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references leaves the activity's fields null, so the activity must not
    // touch them after unbinding.
    target.ivBackArrow = null;
    target.tvTitleTextCenter = null;
    target.ivMore = null;
    target.tvAmount = null;
    target.tvBillType = null;
    target.tvBillDateTag = null;
    target.tvBillDateValue = null;
    target.tvBillIncomeSourceTag = null;
    target.tvBillIncomeSource = null;
    target.llIncomeFlag = null;
    target.tvBillDynamicTag = null;
    target.tvBillDynamic = null;
    target.tvSerialNumber = null;
    target.tvBillInfoTag = null;
    target.tvBillInfo = null;
    target.tvBillCreateTimeTag = null;
    target.tvBillCreateTime = null;
    target.tvBillNumberTag = null;
    target.tvBillNumber = null;
    target.llBottom = null;
    target.activityBillDetails = null;

    // Removing the listener stops the arrow from calling back into the activity once unbound.
    ivBackArrowView.setOnClickListener(null);
    ivBackArrowView = null;
  }
}
