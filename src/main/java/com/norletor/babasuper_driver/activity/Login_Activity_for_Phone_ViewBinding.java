/*
 * Binds the login activity's views and click handlers the way ButterKnife generates them. The
 * constructor looks up each required view, assigns it into the activity's fields, and routes
 * clicks from six of them to the activity's single onClick. Those six views are kept so unbind can
 * later detach their listeners and clear every bound field.
 */
package com.norletor.babasuper_driver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.babasuper_driver.R;

public class Login_Activity_for_Phone_ViewBinding implements Unbinder {
  private Login_Activity_for_Phone target;

  private View viewRegister;

  private View viewYzm;

  private View viewLogin;

  private View viewWechat;

  private View viewGoods;

  private View viewServerPhone;

  @UiThread
  public Login_Activity_for_Phone_ViewBinding(Login_Activity_for_Phone target) {
    // The window's decor view is the search root, so the activity's layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Login_Activity_for_Phone_ViewBinding(final Login_Activity_for_Phone target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent, and castView fails
    // when the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onClick'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    viewRegister = view;
    // DebouncingOnClickListener filters clicks arriving in quick succession before calling
    // doClick, which forwards to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler are fetched and typed in one call, and no separate reference
    // is kept for them.
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    target.ivDelEtwithdel = Utils.findRequiredViewAsType(source, R.id.iv_del_etwithdel, "field 'ivDelEtwithdel'", ImageView.class);
    target.etYzm = Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'etYzm'", EditText.class);
    target.ivDelEtwithdel2 = Utils.findRequiredViewAsType(source, R.id.iv_del_etwithdel2, "field 'ivDelEtwithdel2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_yzm, "field 'tvYzm' and method 'onClick'");
    target.tvYzm = Utils.castView(view, R.id.tv_yzm, "field 'tvYzm'", TextView.class);
    viewYzm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wechat_login, "field 'ivWechatLogin' and method 'onClick'");
    target.ivWechatLogin = Utils.castView(view, R.id.iv_wechat_login, "field 'ivWechatLogin'", ImageView.class);
    viewWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvVersionCode = Utils.findRequiredViewAsType(source, R.id.tv_version_code, "field 'tvVersionCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_goods, "field 'tvGoods' and method 'onClick'");
    target.tvGoods = Utils.castView(view, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    viewGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_server_phone, "field 'tvServerPhone' and method 'onClick'");
    target.tvServerPhone = Utils.castView(view, R.id.tv_server_phone, "field 'tvServerPhone'", TextView.class);
    viewServerPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clearing target first makes a second unbind throw IllegalStateException instead of touching
   * views twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    Login_Activity_for_Phone target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRegister = null;
    target.etPhoneNum = null;
    target.ivDelEtwithdel = null;
    target.etYzm = null;
    target.ivDelEtwithdel2 = null;
    target.tvYzm = null;
    target.btnLogin = null;
    target.ivWechatLogin = null;
    target.tvVersionCode = null;
    target.tvGoods = null;
    target.tvServerPhone = null;

    // The saved view references let the listeners be removed even though the activity's fields
    // were nulled above.
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewYzm.setOnClickListener(null);
    viewYzm = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewWechat.setOnClickListener(null);
    viewWechat = null;
    viewGoods.setOnClickListener(null);
    viewGoods = null;
    viewServerPhone.setOnClickListener(null);
    viewServerPhone = null;
  }
}
