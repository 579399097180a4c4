/*
 * Binds the address list screen's views into the activity's fields and sends clicks on the back
 * arrow and the add-address row to its onClick. Every view is required, so a layout lacking any of
 * these ids fails at bind time, with the description string in the message. References to the two
 * clickable views are kept only so that unbind can remove their listeners. unbind then clears
 * every bound field and works only once per binding.
 */
package com.norletor.babasuper_driver.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrotia.mylibrary.xListView.XListView;
import com.norletor.babasuper_driver.R;

public class Address_Manage_Activity_ViewBinding implements Unbinder {
  private Address_Manage_Activity target;

  private View ivBackArrowView;

  private View llAddAddressView;

  /**
   * Searches from the decor view, so setContentView must already have run, as it does in the
   * activity's initView just before ButterKnife.bind.
   */
  @UiThread
  public Address_Manage_Activity_ViewBinding(Address_Manage_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Address_Manage_Activity_ViewBinding(final Address_Manage_Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onClick'");
    target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
    ivBackArrowView = view;
    // Debounced, so a rapid double tap on the back arrow reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.cbTitleRight = Utils.findRequiredViewAsType(source, R.id.cb_title_right, "field 'cbTitleRight'", CheckBox.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    // The view is cast to XListView itself, so the layout must use that class at this id.
    target.xlistview = Utils.findRequiredViewAsType(source, R.id.xlistview, "field 'xlistview'", XListView.class);
    target.tvNoDate = Utils.findRequiredViewAsType(source, R.id.tv_no_date, "field 'tvNoDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_address, "field 'llAddAddress' and method 'onClick'");
    target.llAddAddress = Utils.castView(view, R.id.ll_add_address, "field 'llAddAddress'", LinearLayout.class);
    llAddAddressView = view;
    // Because of the debounce, a double tap on this row starts the add screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.activityAddressManage = Utils.findRequiredViewAsType(source, R.id.activity_address_manage, "field 'activityAddressManage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Address_Manage_Activity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackArrow = null;
    target.tvTitleText = null;
    target.tvTitleTextCenter = null;
    target.tvTitleRight = null;
    target.ivTitleRight = null;
    target.cbTitleRight = null;
    target.ivMore = null;
    target.xlistview = null;
    target.tvNoDate = null;
    target.llAddAddress = null;
    target.activityAddressManage = null;

    // Removing the listeners breaks the link from these views back to the activity through the
    // anonymous classes.
    ivBackArrowView.setOnClickListener(null);
    ivBackArrowView = null;
    llAddAddressView.setOnClickListener(null);
    llAddAddressView = null;
  }
}
