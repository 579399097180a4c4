/*
 * Wires MsgSettingActivity's views from a root view and sends clicks on four of them to the
 * activity's single onClick(View) handler. The binder keeps the target and the four clickable
 * views between the constructor and unbind. unbind clears the activity's view fields and detaches
 * those listeners. It may run only once per binder.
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

public class MsgSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is how a second unbind call is
   * detected.
   */
  private MsgSettingActivity target;

  /**
   * Each click-bound view is also kept here, so unbind can still detach its listener after the
   * activity's fields are cleared.
   */
  private View viewBackArrow;

  private View viewClearSystemMsg;

  private View viewClearActMsg;

  private View viewClearOrderMsg;

  @UiThread
  public MsgSettingActivity_ViewBinding(MsgSettingActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgSettingActivity_ViewBinding(final MsgSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source; the description string is used in
    // that error's message.
    view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onClick'");
    target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
    viewBackArrow = view;
    // ButterKnife's debouncing listener drops a second click arriving in the same frame. Every
    // bound click here goes to the same target.onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The title and the more icon are bound without listeners, so unbind only nulls their fields.
    target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_clear_system_msg, "field 'llClearSystemMsg' and method 'onClick'");
    target.llClearSystemMsg = Utils.castView(view, R.id.ll_clear_system_msg, "field 'llClearSystemMsg'", LinearLayout.class);
    viewClearSystemMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear_act_msg, "field 'llClearActMsg' and method 'onClick'");
    target.llClearActMsg = Utils.castView(view, R.id.ll_clear_act_msg, "field 'llClearActMsg'", LinearLayout.class);
    viewClearActMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear_order_msg, "field 'llClearOrderMsg' and method 'onClick'");
    target.llClearOrderMsg = Utils.castView(view, R.id.ll_clear_order_msg, "field 'llClearOrderMsg'", LinearLayout.class);
    viewClearOrderMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and nulled before any other step, so a repeat call throws
    // IllegalStateException instead of touching the cleared views.
    MsgSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackArrow = null;
    target.tvTitleTextCenter = null;
    target.ivMore = null;
    target.llClearSystemMsg = null;
    target.llClearActMsg = null;
    target.llClearOrderMsg = null;

    // Listeners are removed before the references are dropped, so the views stop holding listeners
    // that capture the activity.
    viewBackArrow.setOnClickListener(null);
    viewBackArrow = null;
    viewClearSystemMsg.setOnClickListener(null);
    viewClearSystemMsg = null;
    viewClearActMsg.setOnClickListener(null);
    viewClearActMsg = null;
    viewClearOrderMsg.setOnClickListener(null);
    viewClearOrderMsg = null;
  }
}
