/*
 * Binds SettingActivity's layout views into its fields and attaches one debouncing click listener
 * to each of eight views, all calling the activity's single onClick. Each clickable view is also
 * kept in a private field so unbind can remove its listener; the other views are only assigned.
 * unbind clears the activity's fields and the listeners once, then refuses to run again.
 */
package com.norletor.babasuper_driver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrotia.mylibrary.img.CircleImageView;
import com.norletor.babasuper_driver.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private SettingActivity target;

  /**
   * One field per clickable view, held only so unbind can clear that view's listener.
   */
  private View viewIvBackArrow;

  private View viewIvHeadPhoto;

  private View viewLlPersonInfo;

  private View viewTvCarInfo;

  private View viewTvAccountSecurity;

  private View viewTvUsualSetting;

  private View viewTvAboutUs;

  private View viewBtnLogout;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches from the decor view, so setContentView must have run; SettingActivity.initView
    // calls ButterKnife.bind right after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field and method if the id is missing; castView then
    // checks the type and fails the same way on a mismatch.
    view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onClick'");
    target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
    viewIvBackArrow = view;
    // DebouncingOnClickListener ignores taps that arrive before the previous tap's re-enable has
    // run on the main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    // The head photo and the info row lead to the same onClick branch, but each needs its own
    // listener and stored view.
    view = Utils.findRequiredView(source, R.id.iv_head_photo, "field 'ivHeadPhoto' and method 'onClick'");
    target.ivHeadPhoto = Utils.castView(view, R.id.iv_head_photo, "field 'ivHeadPhoto'", CircleImageView.class);
    viewIvHeadPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The badge views are bound as ImageView to match the activity's field types; a layout with
    // another view type at these ids makes the lookup throw.
    target.tvCerStatus = Utils.findRequiredViewAsType(source, R.id.tv_cer_status, "field 'tvCerStatus'", ImageView.class);
    target.tvCerCarStatus = Utils.findRequiredViewAsType(source, R.id.tv_cer_car_status, "field 'tvCerCarStatus'", ImageView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_person_info, "field 'llPersonInfo' and method 'onClick'");
    target.llPersonInfo = Utils.castView(view, R.id.ll_person_info, "field 'llPersonInfo'", LinearLayout.class);
    viewLlPersonInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_info, "field 'tvCarInfo' and method 'onClick'");
    target.tvCarInfo = Utils.castView(view, R.id.tv_car_info, "field 'tvCarInfo'", TextView.class);
    viewTvCarInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_security, "field 'tvAccountSecurity' and method 'onClick'");
    target.tvAccountSecurity = Utils.castView(view, R.id.tv_account_security, "field 'tvAccountSecurity'", TextView.class);
    viewTvAccountSecurity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_usual_setting, "field 'tvUsualSetting' and method 'onClick'");
    target.tvUsualSetting = Utils.castView(view, R.id.tv_usual_setting, "field 'tvUsualSetting'", TextView.class);
    viewTvUsualSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_us, "field 'tvAboutUs' and method 'onClick'");
    target.tvAboutUs = Utils.castView(view, R.id.tv_about_us, "field 'tvAboutUs'", TextView.class);
    viewTvAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // A tap on the logout button only opens the confirmation dialog; the logout request is sent
    // from that dialog's confirm callback.
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onClick'");
    target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", Button.class);
    viewBtnLogout = view;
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
    SettingActivity target = this.target;
    // A second call throws instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree.
    target.ivBackArrow = null;
    target.tvTitleTextCenter = null;
    target.ivMore = null;
    target.ivHeadPhoto = null;
    target.tvName = null;
    target.tvCerStatus = null;
    target.tvCerCarStatus = null;
    target.tvPhoneNum = null;
    target.llPersonInfo = null;
    target.tvCarInfo = null;
    target.tvAccountSecurity = null;
    target.tvUsualSetting = null;
    target.tvAboutUs = null;
    target.btnLogout = null;

    // Listeners are detached through the stored views, because the activity's fields are already
    // null at this point.
    viewIvBackArrow.setOnClickListener(null);
    viewIvBackArrow = null;
    viewIvHeadPhoto.setOnClickListener(null);
    viewIvHeadPhoto = null;
    viewLlPersonInfo.setOnClickListener(null);
    viewLlPersonInfo = null;
    viewTvCarInfo.setOnClickListener(null);
    viewTvCarInfo = null;
    viewTvAccountSecurity.setOnClickListener(null);
    viewTvAccountSecurity = null;
    viewTvUsualSetting.setOnClickListener(null);
    viewTvUsualSetting = null;
    viewTvAboutUs.setOnClickListener(null);
    viewTvAboutUs = null;
    viewBtnLogout.setOnClickListener(null);
    viewBtnLogout = null;
  }
}
