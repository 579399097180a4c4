/*
 * Finds each view of the register screen by id under a root view, stores it in the matching field
 * of RegisterActivity, and routes clicks on eight of those views to the activity's single
 * onClick(View). The constructor must run on the UI thread after the activity's layout is set,
 * because a missing id or a view of the wrong class throws at once. Every view that gets a
 * listener is also kept in a field of this binder, so unbind() can still detach its listener after
 * it has cleared the activity's fields. unbind() works once; a second call throws.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views; unbind() sets it to null, and that null is how a
   * repeated unbind() is detected.
   */
  private RegisterActivity target;

  /**
   * This and the seven View fields below hold the views that have click listeners, because
   * unbind() clears the activity's own fields before it removes the listeners.
   */
  private View viewIvBackArrow;

  private View viewTvGoods;

  private View viewTvYzm;

  private View viewBtnRegister;

  private View viewTvServiceAgreement;

  private View viewTvPersonalAgreement;

  private View viewIvWechatLogin;

  private View viewTvServerPhone;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The root is the window's decor view, so ids are searched across the whole window; the
    // content view must already be set or the first lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message for a missing view, so it names
    // both the field and the click method that depend on this id.
    view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onClick'");
    target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
    viewIvBackArrow = view;
    // The debouncing listener ignores a click that arrives before the previous click's handling
    // has been posted back, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight listeners call the same onClick, which has to tell the views apart by getId().
        target.onClick(v);
      }
    });
    // Views without a click handler are found and cast in one call and are not kept in this
    // binder.
    target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_goods, "field 'tvGoods' and method 'onClick'");
    target.tvGoods = Utils.castView(view, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    viewTvGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    target.ivDelEtwithdel = Utils.findRequiredViewAsType(source, R.id.iv_del_etwithdel, "field 'ivDelEtwithdel'", ImageView.class);
    target.etYzm = Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'etYzm'", EditText.class);
    target.ivDelEtwithdel2 = Utils.findRequiredViewAsType(source, R.id.iv_del_etwithdel2, "field 'ivDelEtwithdel2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_yzm, "field 'tvYzm' and method 'onClick'");
    target.tvYzm = Utils.castView(view, R.id.tv_yzm, "field 'tvYzm'", TextView.class);
    viewTvYzm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etYqm = Utils.findRequiredViewAsType(source, R.id.et_yqm, "field 'etYqm'", EditText.class);
    target.ivDelEtwithdel3 = Utils.findRequiredViewAsType(source, R.id.iv_del_etwithdel3, "field 'ivDelEtwithdel3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onClick'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    viewBtnRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_agreement, "field 'tvServiceAgreement' and method 'onClick'");
    target.tvServiceAgreement = Utils.castView(view, R.id.tv_service_agreement, "field 'tvServiceAgreement'", TextView.class);
    viewTvServiceAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_personal_agreement, "field 'tvPersonalAgreement' and method 'onClick'");
    target.tvPersonalAgreement = Utils.castView(view, R.id.tv_personal_agreement, "field 'tvPersonalAgreement'", TextView.class);
    viewTvPersonalAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wechat_login, "field 'ivWechatLogin' and method 'onClick'");
    target.ivWechatLogin = Utils.castView(view, R.id.iv_wechat_login, "field 'ivWechatLogin'", ImageView.class);
    viewIvWechatLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_server_phone, "field 'tvServerPhone' and method 'onClick'");
    target.tvServerPhone = Utils.castView(view, R.id.tv_server_phone, "field 'tvServerPhone'", TextView.class);
    viewTvServerPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvVersionCode = Utils.findRequiredViewAsType(source, R.id.tv_version_code, "field 'tvVersionCode'", TextView.class);
    // cbAgree is bound only as a field with no listener, so the activity reads its checked state
    // itself when it needs it.
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field nulled before any clearing, so a second
    // unbind() throws instead of running again.
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the activity throws NullPointerException, so unbind()
    // belongs after the activity stops touching its views.
    target.ivBackArrow = null;
    target.tvTitleTextCenter = null;
    target.ivMore = null;
    target.tvGoods = null;
    target.etPhoneNum = null;
    target.ivDelEtwithdel = null;
    target.etYzm = null;
    target.ivDelEtwithdel2 = null;
    target.tvYzm = null;
    target.etYqm = null;
    target.ivDelEtwithdel3 = null;
    target.btnRegister = null;
    target.tvServiceAgreement = null;
    target.tvPersonalAgreement = null;
    target.ivWechatLogin = null;
    target.tvServerPhone = null;
    target.tvVersionCode = null;
    target.cbAgree = null;

    // Removing the listeners drops the anonymous listener objects, each of which holds a reference
    // to the activity.
    viewIvBackArrow.setOnClickListener(null);
    viewIvBackArrow = null;
    viewTvGoods.setOnClickListener(null);
    viewTvGoods = null;
    viewTvYzm.setOnClickListener(null);
    viewTvYzm = null;
    viewBtnRegister.setOnClickListener(null);
    viewBtnRegister = null;
    viewTvServiceAgreement.setOnClickListener(null);
    viewTvServiceAgreement = null;
    viewTvPersonalAgreement.setOnClickListener(null);
    viewTvPersonalAgreement = null;
    viewIvWechatLogin.setOnClickListener(null);
    viewIvWechatLogin = null;
    viewTvServerPhone.setOnClickListener(null);
    viewTvServerPhone = null;
  }
}
