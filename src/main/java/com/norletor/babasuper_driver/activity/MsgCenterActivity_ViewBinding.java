/*
 * Looks up MsgCenterActivity's views by id: a back arrow, a title, a setting entry, three
 * WidgetMsgTextView entries, three plain views and a FrameLayout. Each of the five clickable views
 * gets its own debouncing listener, and every one forwards to target.onClick with the clicked
 * view, so the activity must tell them apart by id. Those five views are also kept in fields here
 * so unbind can remove their listeners. The other views are only assigned to target fields. A
 * missing id or a wrong view type throws during binding.
 */
package com.norletor.babasuper_driver.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.custom_widget.WidgetMsgTextView;

public class MsgCenterActivity_ViewBinding implements Unbinder {
  private MsgCenterActivity target;

  /**
   * These five fields exist only so unbind can reach each clickable view and detach its listener.
   */
  private View ivBackArrowView;

  private View tvSettingView;

  private View tvMsgOrderView;

  private View tvMsgSystemView;

  private View tvMsgActivityView;

  @UiThread
  public MsgCenterActivity_ViewBinding(MsgCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgCenterActivity_ViewBinding(final MsgCenterActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up once as a plain View, which receives the listener, and is then cast
    // for the typed field. The description names the field and the method and appears only in
    // exception messages.
    view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onClick'");
    target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
    ivBackArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view p0 through lets the one shared handler branch on its id.
        target.onClick(p0);
      }
    });
    target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onClick'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    tvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_msg_order, "field 'tvMsgOrder' and method 'onClick'");
    target.tvMsgOrder = Utils.castView(view, R.id.tv_msg_order, "field 'tvMsgOrder'", WidgetMsgTextView.class);
    tvMsgOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_msg_system, "field 'tvMsgSystem' and method 'onClick'");
    target.tvMsgSystem = Utils.castView(view, R.id.tv_msg_system, "field 'tvMsgSystem'", WidgetMsgTextView.class);
    tvMsgSystemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_msg_activity, "field 'tvMsgActivity' and method 'onClick'");
    target.tvMsgActivity = Utils.castView(view, R.id.tv_msg_activity, "field 'tvMsgActivity'", WidgetMsgTextView.class);
    tvMsgActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views get no listener and keep the plain View type, so no cast is needed.
    target.viewOrder = Utils.findRequiredView(source, R.id.view_order, "field 'viewOrder'");
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.viewActivity = Utils.findRequiredView(source, R.id.view_activity, "field 'viewActivity'");
    // fm is checked against FrameLayout, and a different view type under this id throws here.
    target.fm = Utils.findRequiredViewAsType(source, R.id.fm, "field 'fm'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgCenterActivity target = this.target;
    // target is cleared before anything else, so a second unbind throws instead of clearing
    // already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackArrow = null;
    target.tvTitleTextCenter = null;
    target.tvSetting = null;
    target.tvMsgOrder = null;
    target.tvMsgSystem = null;
    target.tvMsgActivity = null;
    target.viewOrder = null;
    target.viewSystem = null;
    target.viewActivity = null;
    target.fm = null;

    // Each of the five listeners captures target, so detaching them stops the views from keeping
    // the activity reachable.
    ivBackArrowView.setOnClickListener(null);
    ivBackArrowView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
    tvMsgOrderView.setOnClickListener(null);
    tvMsgOrderView = null;
    tvMsgSystemView.setOnClickListener(null);
    tvMsgSystemView = null;
    tvMsgActivityView.setOnClickListener(null);
    tvMsgActivityView = null;
  }
}
