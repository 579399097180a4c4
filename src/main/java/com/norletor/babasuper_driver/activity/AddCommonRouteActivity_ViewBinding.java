/*
 * ButterKnife binding for AddCommonRouteActivity. The constructor looks up each required view by
 * id in the source view (the window decor view by default), casts it and stores it in the
 * activity's fields. It also wires the back arrow, the vehicle selector label and the confirm
 * button to onViewClicked through debouncing listeners. unbind clears those fields and listeners
 * and can run only once.
 */
package com.norletor.babasuper_driver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.babasuper_driver.R;

public class AddCommonRouteActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call then throws.
   */
  private AddCommonRouteActivity target;

  /**
   * Clickable views kept so unbind can detach their click listeners.
   */
  private View ivBackArrowView;
  private View tvSelectCarTypeLengthView;
  private View btnConfirmView;

  @UiThread
  public AddCommonRouteActivity_ViewBinding(AddCommonRouteActivity target) {
    // Uses the decor view as the source, so the activity's content must already be set, which
    // initView does before calling ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCommonRouteActivity_ViewBinding(AddCommonRouteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string is used in that
    // error message.
    view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onViewClicked'");
    target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
    ivBackArrowView = view;
    // A debouncing listener drops rapid repeat clicks before passing the view to the activity's
    // single onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handling are found and cast in one call.
    target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvStartTitle = Utils.findRequiredViewAsType(source, R.id.tv_start_title, "field 'tvStartTitle'", TextView.class);
    target.tvStartFlag = Utils.findRequiredViewAsType(source, R.id.tv_start_flag, "field 'tvStartFlag'", TextView.class);
    target.startRecyclerView = Utils.findRequiredViewAsType(source, R.id.start_recycler_view, "field 'startRecyclerView'", RecyclerView.class);
    target.tvEndTitle = Utils.findRequiredViewAsType(source, R.id.tv_end_title, "field 'tvEndTitle'", TextView.class);
    target.tvEndFlag = Utils.findRequiredViewAsType(source, R.id.tv_end_flag, "field 'tvEndFlag'", TextView.class);
    target.endRecyclerView = Utils.findRequiredViewAsType(source, R.id.end_recycler_view, "field 'endRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_car_type_length, "field 'tvSelectCarTypeLength' and method 'onViewClicked'");
    target.tvSelectCarTypeLength = Utils.castView(view, R.id.tv_select_car_type_length, "field 'tvSelectCarTypeLength'", TextView.class);
    tvSelectCarTypeLengthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local and clears the field first, so a repeated unbind fails the null
    // check.
    AddCommonRouteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackArrow = null;
    target.tvTitleTextCenter = null;
    target.ivMore = null;
    target.tvStartTitle = null;
    target.tvStartFlag = null;
    target.startRecyclerView = null;
    target.tvEndTitle = null;
    target.tvEndFlag = null;
    target.endRecyclerView = null;
    target.tvSelectCarTypeLength = null;
    target.llRootView = null;
    target.btnConfirm = null;

    // Listeners are removed so the views no longer hold references to the activity.
    ivBackArrowView.setOnClickListener(null);
    ivBackArrowView = null;
    tvSelectCarTypeLengthView.setOnClickListener(null);
    tvSelectCarTypeLengthView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
