/*
 * Binds RoutMateSettingActivity's view fields to views found by id under a root view, and sends
 * clicks on the back arrow, the edit-route row and the delete button to the activity's
 * onViewClicked. Every lookup is required, so the constructor must run after the activity's layout
 * is set. unbind reverses the work by clearing the fields and detaching the listeners, and it can
 * run only once.
 */
package com.norletor.babasuper_driver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.babasuper_driver.R;

public class RoutMateSettingActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private RoutMateSettingActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was attached to.
   */
  private View ivBackArrowView;

  private View rlEditRouteView;

  private View btnDeleteRoutView;

  @UiThread
  public RoutMateSettingActivity_ViewBinding(RoutMateSettingActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must be set before this
    // call or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoutMateSettingActivity_ViewBinding(final RoutMateSettingActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error raised when the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onViewClicked'");
    target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
    ivBackArrowView = view;
    // The debouncing listener drops a repeated click that arrives before the first one is handled,
    // so onViewClicked gets one call per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.tvSinglePushStatus = Utils.findRequiredViewAsType(source, R.id.tv_single_push_status, "field 'tvSinglePushStatus'", TextView.class);
    target.switchMsg = Utils.findRequiredViewAsType(source, R.id.switch_msg, "field 'switchMsg'", Switch.class);
    target.rlMsgSwitch = Utils.findRequiredViewAsType(source, R.id.rl_msg_switch, "field 'rlMsgSwitch'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_edit_route, "field 'rlEditRoute' and method 'onViewClicked'");
    target.rlEditRoute = Utils.castView(view, R.id.rl_edit_route, "field 'rlEditRoute'", LinearLayout.class);
    rlEditRouteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete_rout, "field 'btnDeleteRout' and method 'onViewClicked'");
    target.btnDeleteRout = Utils.castView(view, R.id.btn_delete_rout, "field 'btnDeleteRout'", Button.class);
    btnDeleteRoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RoutMateSettingActivity target = this.target;
    // A second unbind call fails here instead of writing into fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackArrow = null;
    target.tvTitleTextCenter = null;
    target.ivMore = null;
    target.tvCost = null;
    target.tvSinglePushStatus = null;
    target.switchMsg = null;
    target.rlMsgSwitch = null;
    target.rlEditRoute = null;
    target.btnDeleteRout = null;

    // Detaching the listeners drops the anonymous classes, which hold the activity, from the
    // views.
    ivBackArrowView.setOnClickListener(null);
    ivBackArrowView = null;
    rlEditRouteView.setOnClickListener(null);
    rlEditRouteView = null;
    btnDeleteRoutView.setOnClickListener(null);
    btnDeleteRoutView = null;
  }
}
