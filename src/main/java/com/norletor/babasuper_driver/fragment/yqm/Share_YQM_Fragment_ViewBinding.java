/*
 * Binds Share_YQM_Fragment's invite code text and attaches listeners to the share and SMS share
 * buttons. Those buttons have no fields and pass the clicked view to the fragment's onClick(View).
 * unbind clears the text field and both listeners, and throws if repeated.
 */
package com.norletor.babasuper_driver.fragment.yqm;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.babasuper_driver.R;

public class Share_YQM_Fragment_ViewBinding implements Unbinder {
  private Share_YQM_Fragment target;

  /**
   * These references are the only hold this binding has on the two buttons, so unbind needs them
   * to remove the listeners.
   */
  private View btnMsgShareClickView;

  private View btnShareClickView;

  @UiThread
  public Share_YQM_Fragment_ViewBinding(final Share_YQM_Fragment target, View source) {
    this.target = target;

    View view;
    target.tvYqm = Utils.findRequiredViewAsType(source, R.id.tv_yqm, "field 'tvYqm'", TextView.class);
    // The description names only the method because no field is bound for this button.
    view = Utils.findRequiredView(source, R.id.btn_msg_share, "method 'onClick'");
    btnMsgShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'onClick'");
    btnShareClickView = view;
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
    Share_YQM_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYqm = null;

    btnMsgShareClickView.setOnClickListener(null);
    btnMsgShareClickView = null;
    btnShareClickView.setOnClickListener(null);
    btnShareClickView = null;
  }
}
