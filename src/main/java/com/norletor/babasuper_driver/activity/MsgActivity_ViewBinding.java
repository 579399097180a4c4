/*
 * Looks up MsgActivity's annotated views by id, assigns them to its fields, and sends back-arrow
 * clicks to onViewClicked. The one-argument constructor searches from the window's decor view.
 * Each required lookup throws if the id is missing or the view has the wrong type. The back arrow
 * is the only view given a listener, so it is the only view kept for detaching in unbind.
 */
package com.norletor.babasuper_driver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.refreshview.CustomRefreshView;
import com.norletor.babasuper_driver.R;

public class MsgActivity_ViewBinding implements Unbinder {
  private MsgActivity target;

  private View ivBackArrowView;

  @UiThread
  public MsgActivity_ViewBinding(MsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgActivity_ViewBinding(final MsgActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message when the view is missing or of the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onViewClicked'");
    target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
    ivBackArrowView = view;
    // Butter Knife's debouncing listener drops further clicks that arrive before the main thread
    // re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.crvMsgList = Utils.findRequiredViewAsType(source, R.id.crv_msg_list, "field 'crvMsgList'", CustomRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgActivity target = this.target;
    // unbind works once. target is nulled before the fields are cleared, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackArrow = null;
    target.tvTitleTextCenter = null;
    target.ivMore = null;
    target.crvMsgList = null;

    // Detaching the listener drops the anonymous class that captures target.
    ivBackArrowView.setOnClickListener(null);
    ivBackArrowView = null;
  }
}
