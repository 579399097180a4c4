/*
 * Binds the invoice screen's views to Edit_Invoice_Detail_Activity's fields and routes clicks on
 * the back arrow, the address text and the apply button to its onClick. The constructor looks up
 * every view under the given root and fails on any missing one. unbind later clears the fields and
 * the three click listeners, and it may run only once.
 */
package com.norletor.babasuper_driver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.babasuper_driver.R;

public class Edit_Invoice_Detail_Activity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private Edit_Invoice_Detail_Activity target;

  /**
   * Views that carry click listeners, kept so unbind can remove those listeners.
   */
  private View ivBackArrowView;

  private View tvAddressView;

  private View btnApplyView;

  /**
   * Uses the window's decor view as the root, so the layout must already be set, as initView does
   * before binding.
   */
  @UiThread
  public Edit_Invoice_Detail_Activity_ViewBinding(Edit_Invoice_Detail_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Edit_Invoice_Detail_Activity_ViewBinding(final Edit_Invoice_Detail_Activity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the root; the message names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onClick'");
    target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
    ivBackArrowView = view;
    // Clicks pass through a debouncing listener to the activity's single onClick, which switches
    // on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.cbTitleRight = Utils.findRequiredViewAsType(source, R.id.cb_title_right, "field 'cbTitleRight'", CheckBox.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // Plain View fields need no cast, so findRequiredView is used instead of
    // findRequiredViewAsType.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvMemberType = Utils.findRequiredViewAsType(source, R.id.tv_member_type, "field 'tvMemberType'", TextView.class);
    target.tvTaxes = Utils.findRequiredViewAsType(source, R.id.tv_taxes, "field 'tvTaxes'", TextView.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onClick'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onClick'");
    target.btnApply = Utils.castView(view, R.id.btn_apply, "field 'btnApply'", Button.class);
    btnApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activityEditInvoice = Utils.findRequiredViewAsType(source, R.id.activity_edit_invoice, "field 'activityEditInvoice'", LinearLayout.class);
  }

  /**
   * Clears the target first so that a repeat call throws. It then nulls every bound field and
   * detaches the listeners so the views no longer reference the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    Edit_Invoice_Detail_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackArrow = null;
    target.tvTitleText = null;
    target.tvTitleTextCenter = null;
    target.tvTitleRight = null;
    target.ivTitleRight = null;
    target.cbTitleRight = null;
    target.ivMore = null;
    target.tvMoney = null;
    target.view = null;
    target.tvMemberType = null;
    target.tvTaxes = null;
    target.view1 = null;
    target.tv1 = null;
    target.etName = null;
    target.view2 = null;
    target.tv2 = null;
    target.tvAddress = null;
    target.view3 = null;
    target.btnApply = null;
    target.activityEditInvoice = null;

    // Listeners are removed through the kept views, since the activity's own fields were already
    // nulled above.
    ivBackArrowView.setOnClickListener(null);
    ivBackArrowView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    btnApplyView.setOnClickListener(null);
    btnApplyView = null;
  }
}
