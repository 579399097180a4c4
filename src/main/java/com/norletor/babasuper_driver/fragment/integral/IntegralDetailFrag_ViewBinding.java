/*
 * Binds the integral detail fragment's list, error text, empty text and reload button from its
 * layout, and forwards debounced reload clicks to the fragment's onClick. unbind clears those four
 * fields and detaches the listener. It throws if called a second time, because the first call
 * nulls target.
 */
package com.norletor.babasuper_driver.fragment.integral;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrotia.mylibrary.xListView.XListView;
import com.norletor.babasuper_driver.R;

public class IntegralDetailFrag_ViewBinding implements Unbinder {
  private IntegralDetailFrag target;

  /**
   * Kept so unbind can still remove the listener after the fragment's btnReload field is cleared.
   */
  private View btnReloadView;

  @UiThread
  public IntegralDetailFrag_ViewBinding(IntegralDetailFrag target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type.
    target.xlvRelease = Utils.findRequiredViewAsType(source, R.id.xlv_release, "field 'xlvRelease'", XListView.class);
    target.tvNetwordErr = Utils.findRequiredViewAsType(source, R.id.tv_netword_err, "field 'tvNetwordErr'", TextView.class);
    target.tvEnmyView = Utils.findRequiredViewAsType(source, R.id.tv_enmy_view, "field 'tvEnmyView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_reload, "field 'btnReload' and method 'onClick'");
    target.btnReload = Utils.castView(view, R.id.btn_reload, "field 'btnReload'", Button.class);
    btnReloadView = view;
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
    IntegralDetailFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xlvRelease = null;
    target.tvNetwordErr = null;
    target.tvEnmyView = null;
    target.btnReload = null;

    // Detaching the listener drops the anonymous listener's reference to the fragment.
    btnReloadView.setOnClickListener(null);
    btnReloadView = null;
  }
}
