/*
 * Binds the activity's views by resource id and sends clicks on five of them to target.onClick.
 * The constructor looks up each view, casts it to the field's type and assigns it, keeping the
 * clickable views so their listeners can be removed later. unbind nulls every bound field and
 * detaches those listeners, and it may run only once per binding.
 */
package com.norletor.babasuper_driver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.babasuper_driver.R;

public class AddUsedLinesActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; its being null marks the binding as already cleared.
   */
  private AddUsedLinesActivity target;

  /**
   * Kept apart from the target's field so unbind can remove this view's click listener after that
   * field is nulled.
   */
  private View ivBackArrowView;

  private View startAddressView;

  private View endAddressView;

  private View carLengthView;

  private View confirmView;

  @UiThread
  public AddUsedLinesActivity_ViewBinding(AddUsedLinesActivity target) {
    // With no source given, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddUsedLinesActivity_ViewBinding(final AddUsedLinesActivity target, View source) {
    this.target = target;

    View view;
    // Fails with a message naming the field and method when the layout lacks this id, so a layout
    // change that drops a view breaks binding at once.
    view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onClick'");
    target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
    ivBackArrowView = view;
    // A debouncing listener, so rapid repeat taps do not run onClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_address, "field 'tvStartAddress' and method 'onClick'");
    target.tvStartAddress = Utils.castView(view, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
    startAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_address, "field 'tvEndAddress' and method 'onClick'");
    target.tvEndAddress = Utils.castView(view, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
    endAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_car_length, "field 'tvCarLength' and method 'onClick'");
    target.tvCarLength = Utils.castView(view, R.id.tv_car_length, "field 'tvCarLength'", TextView.class);
    carLengthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddUsedLinesActivity target = this.target;
    // Calling unbind a second time throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackArrow = null;
    target.tvTitleTextCenter = null;
    target.ivMore = null;
    target.tvStartAddress = null;
    target.tvEndAddress = null;
    target.llAddress = null;
    target.tvCarLength = null;
    target.btnConfirm = null;
    target.llRootView = null;

    // Listeners are removed before the stored references are dropped, so the views stop calling
    // into the activity.
    ivBackArrowView.setOnClickListener(null);
    ivBackArrowView = null;
    startAddressView.setOnClickListener(null);
    startAddressView = null;
    endAddressView.setOnClickListener(null);
    endAddressView = null;
    carLengthView.setOnClickListener(null);
    carLengthView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
