/*
 * Fills WeChatLoginSetPsdActivity's @BindView fields from its layout and wires the back arrow and
 * confirm button to the activity's onClick(View). ButterKnife.bind in initView uses this binder.
 * unbind() clears the fields and the two stored listeners, and may be called only once.
 */
package com.norletor.babasuper_driver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.babasuper_driver.R;

public class WeChatLoginSetPsdActivity_ViewBinding implements Unbinder {
  private WeChatLoginSetPsdActivity target;

  /**
   * Holds the back-arrow view so unbind() can remove its listener. The name differs from the
   * activity field ivBackArrow.
   */
  private View backArrowView;

  private View btnSureView;

  @UiThread
  public WeChatLoginSetPsdActivity_ViewBinding(WeChatLoginSetPsdActivity target) {
    // The decor view serves as the lookup root for the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeChatLoginSetPsdActivity_ViewBinding(final WeChatLoginSetPsdActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onClick'");
    target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
    backArrowView = view;
    // Taps pass through a debouncing listener, so a rapid second tap does not call onClick twice,
    // for example by posting the password twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.etPsw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'etPsw'", EditText.class);
    target.cbHidePsw = Utils.findRequiredViewAsType(source, R.id.cb_hide_psw, "field 'cbHidePsw'", CheckBox.class);
    target.tvLoginError = Utils.findRequiredViewAsType(source, R.id.tv_login_error, "field 'tvLoginError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    btnSureView = view;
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
    WeChatLoginSetPsdActivity target = this.target;
    // A repeated unbind() throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackArrow = null;
    target.tvTitleTextCenter = null;
    target.ivMore = null;
    target.etPsw = null;
    target.cbHidePsw = null;
    target.tvLoginError = null;
    target.btnSure = null;

    // Detaching the two listeners drops the views' references to the activity that the listeners
    // captured.
    backArrowView.setOnClickListener(null);
    backArrowView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
