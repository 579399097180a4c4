/*
 * Binds WidgetOrder's ivImg, tvDot, fmImg and tvContent fields by looking up their ids in a source
 * view. The constructor performs the lookups at once. unbind sets every field back to null and
 * releases the target. A second unbind call throws an IllegalStateException, because the target is
 * already gone.
 */
package com.norletor.babasuper_driver.custom_widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.babasuper_driver.R;

public class WidgetOrder_ViewBinding implements Unbinder {
  private WidgetOrder target;

  @UiThread
  public WidgetOrder_ViewBinding(WidgetOrder target) {
    // The one-argument form searches the widget's own children.
    this(target, target);
  }

  @UiThread
  public WidgetOrder_ViewBinding(WidgetOrder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has the wrong view type. The quoted name appears
    // in that error message.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvDot = Utils.findRequiredViewAsType(source, R.id.tv_dot, "field 'tvDot'", TextView.class);
    target.fmImg = Utils.findRequiredViewAsType(source, R.id.fm_img, "field 'fmImg'", FrameLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WidgetOrder target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the references to the child views. The widget's setters then fail
    // until it is bound again.
    target.ivImg = null;
    target.tvDot = null;
    target.fmImg = null;
    target.tvContent = null;
  }
}
