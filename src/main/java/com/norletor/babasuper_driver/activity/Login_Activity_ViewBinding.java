/*
 * Wires Login_Activity's views and click handling for ButterKnife. The constructor looks up each
 * view in the given root, assigns it to the activity's field, and gives the five clickable views a
 * debouncing listener that forwards to the activity's onClick. unbind reverses this by clearing
 * the fields and removing the listeners, and it may run only once.
 */
package com.norletor.babasuper_driver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.babasuper_driver.R;

public class Login_Activity_ViewBinding implements Unbinder {
  private Login_Activity target;

  private View forgetPswView;
  private View btnLoginView;
  private View phoneNumLoginView;
  private View registerView;
  private View wechatLoginView;

  @UiThread
  public Login_Activity_ViewBinding(Login_Activity target) {
    // Uses the window's decor view as the search root, so any view in the layout set by
    // setContentView can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Login_Activity_ViewBinding(final Login_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when an id is missing from the layout, naming the field in the
    // message, instead of leaving the field null.
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.etPsw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'etPsw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_psw, "field 'tvForgetPsw' and method 'onClick'");
    target.tvForgetPsw = Utils.castView(view, R.id.tv_forget_psw, "field 'tvForgetPsw'", TextView.class);
    // Each clickable view is also kept in a field of its own so unbind can remove its listener
    // later.
    forgetPswView = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just handled,
    // which helps keep a double tap from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLoginError = Utils.findRequiredViewAsType(source, R.id.tv_login_error, "field 'tvLoginError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone_num_login, "field 'llPhoneNumLogin' and method 'onClick'");
    target.llPhoneNumLogin = Utils.castView(view, R.id.ll_phone_num_login, "field 'llPhoneNumLogin'", LinearLayout.class);
    phoneNumLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_register, "field 'llRegister' and method 'onClick'");
    target.llRegister = Utils.castView(view, R.id.ll_register, "field 'llRegister'", LinearLayout.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wechat_login, "field 'ivWechatLogin' and method 'onClick'");
    target.ivWechatLogin = Utils.castView(view, R.id.iv_wechat_login, "field 'ivWechatLogin'", ImageView.class);
    wechatLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Login_Activity target = this.target;
    // target is cleared to mark the binding as released, so a second call throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAccount = null;
    target.etPsw = null;
    target.tvForgetPsw = null;
    target.tvLoginError = null;
    target.btnLogin = null;
    target.llPhoneNumLogin = null;
    target.llRegister = null;
    target.ivWechatLogin = null;

    // Removing the listeners drops the anonymous classes, which hold the activity through target.
    forgetPswView.setOnClickListener(null);
    forgetPswView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    phoneNumLoginView.setOnClickListener(null);
    phoneNumLoginView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    wechatLoginView.setOnClickListener(null);
    wechatLoginView = null;
  }
}
