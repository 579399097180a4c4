/*
 * Binds the notice icon, title, date-time and content views of a SystemMsgAdapter row holder by
 * resource id. unbind() nulls those fields and its own target reference, so the binding stops
 * referencing the holder and the holder stops referencing the views.
 */
package com.norletor.babasuper_driver.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.babasuper_driver.R;

public class SystemMsgAdapter$MsgHolder_ViewBinding implements Unbinder {
  private SystemMsgAdapter.MsgHolder target;

  @UiThread
  public SystemMsgAdapter$MsgHolder_ViewBinding(SystemMsgAdapter.MsgHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row view or the view found has a different
    // type.
    target.ivNotice = Utils.findRequiredViewAsType(source, R.id.iv_notice, "field 'ivNotice'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tv_date_time, "field 'tvDateTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemMsgAdapter.MsgHolder target = this.target;
    // Calling unbind() twice throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNotice = null;
    target.tvTitle = null;
    target.tvDateTime = null;
    target.tvContent = null;
  }
}
