/*
 * Binds Input_YQM_Fragment's cost text, code field, OK button, message and exchange text by id,
 * and forwards OK button clicks to the fragment's no-argument onClick. unbind clears these fields
 * and the listener, and throws if called twice.
 */
package com.norletor.babasuper_driver.fragment.yqm;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.babasuper_driver.R;

public class Input_YQM_Fragment_ViewBinding implements Unbinder {
  private Input_YQM_Fragment target;

  /**
   * Kept so unbind can remove the OK listener after the fragment's btnOk field is nulled.
   */
  private View btnOkClickView;

  @UiThread
  public Input_YQM_Fragment_ViewBinding(final Input_YQM_Fragment target, View source) {
    this.target = target;

    View view;
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.etYqm = Utils.findRequiredViewAsType(source, R.id.et_yqm, "field 'etYqm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is dropped because the fragment's handler takes no argument and reads
        // the code field itself.
        target.onClick();
      }
    });
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.tvExchange = Utils.findRequiredViewAsType(source, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Input_YQM_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCost = null;
    target.etYqm = null;
    target.btnOk = null;
    target.tvMsg = null;
    target.tvExchange = null;

    // Removing the listener releases its reference to the fragment.
    btnOkClickView.setOnClickListener(null);
    btnOkClickView = null;
  }
}
