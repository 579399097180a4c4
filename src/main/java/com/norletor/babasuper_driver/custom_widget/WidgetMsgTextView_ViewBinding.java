/*
 * Binds WidgetMsgTextView's tvMsgTitle and tvDot fields by looking up their ids in a source view.
 * unbind sets both fields back to null and releases the target. Calling unbind a second time
 * throws.
 */
package com.norletor.babasuper_driver.custom_widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.babasuper_driver.R;

public class WidgetMsgTextView_ViewBinding implements Unbinder {
  private WidgetMsgTextView target;

  @UiThread
  public WidgetMsgTextView_ViewBinding(WidgetMsgTextView target) {
    // The one-argument form uses the view itself as the source of the lookups.
    this(target, target);
  }

  @UiThread
  public WidgetMsgTextView_ViewBinding(WidgetMsgTextView target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or is not a TextView. The quoted field name is used
    // in that error.
    target.tvMsgTitle = Utils.findRequiredViewAsType(source, R.id.tv_msg_title, "field 'tvMsgTitle'", TextView.class);
    target.tvDot = Utils.findRequiredViewAsType(source, R.id.tv_dot, "field 'tvDot'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WidgetMsgTextView target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsgTitle = null;
    target.tvDot = null;
  }
}
