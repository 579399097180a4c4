/*
 * ButterKnife binding for GetBindBankCardMsgActivity. The constructor finds each annotated view
 * under a root view, throws if one is missing, and stores it in the activity's field. Six
 * clickable views (back arrow, tips icon, code button, next button, help text and success button)
 * forward their clicks to onViewClicked through debouncing listeners, and they are also held here.
 * unbind nulls the thirteen fields, removes those six listeners and refuses a second call.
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

public class GetBindBankCardMsgActivity_ViewBinding implements Unbinder {
  private GetBindBankCardMsgActivity target;

  /**
   * Back-arrow view, kept so unbind can detach its listener.
   */
  private View view2131296721;

  /**
   * btn_success view, kept for the same reason.
   */
  private View view2131296455;

  /**
   * tv_yzm view, the send-code control.
   */
  private View view2131297875;

  /**
   * btn_next view.
   */
  private View view2131296433;

  /**
   * tv_qa view.
   */
  private View view2131297732;

  /**
   * iv_tips view.
   */
  private View view2131296809;

  @UiThread
  public GetBindBankCardMsgActivity_ViewBinding(GetBindBankCardMsgActivity target) {
    // Uses the window's decor view as the root, so binding must come after setContentView, as it
    // does in initView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetBindBankCardMsgActivity_ViewBinding(final GetBindBankCardMsgActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not under source, and castView then checks that the
    // view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onViewClicked'");
    target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
    view2131296721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields without a click handler use findRequiredViewAsType, which does the find and the cast
    // in one call.
    target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.etPhotoNum = Utils.findRequiredViewAsType(source, R.id.et_photo_num, "field 'etPhotoNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_tips, "field 'ivTips' and method 'onViewClicked'");
    target.ivTips = Utils.castView(view, R.id.iv_tips, "field 'ivTips'", ImageView.class);
    view2131296809 = view;
    // Each listener captures the final target, so it keeps calling this activity until unbind sets
    // the view's listener to null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_yzm, "field 'tvYzm' and method 'onViewClicked'");
    target.tvYzm = Utils.castView(view, R.id.tv_yzm, "field 'tvYzm'", TextView.class);
    view2131297875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view2131296433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qa, "field 'tvQa' and method 'onViewClicked'");
    target.tvQa = Utils.castView(view, R.id.tv_qa, "field 'tvQa'", TextView.class);
    view2131297732 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llOne and llSuccess are the two panels that onResponse swaps after a successful bindCard.
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_success, "field 'btnSuccess' and method 'onViewClicked'");
    target.btnSuccess = Utils.castView(view, R.id.btn_success, "field 'btnSuccess'", Button.class);
    view2131296455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSuccess = Utils.findRequiredViewAsType(source, R.id.ll_success, "field 'llSuccess'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetBindBankCardMsgActivity target = this.target;
    // A second unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the thirteen view fields are nulled; the dialogs, timer and strings on the activity are
    // not touched.
    target.ivBackArrow = null;
    target.tvTitleTextCenter = null;
    target.ivMore = null;
    target.etPhotoNum = null;
    target.ivTips = null;
    target.etCode = null;
    target.tvYzm = null;
    target.btnNext = null;
    target.tvQa = null;
    target.llOne = null;
    target.tvDes = null;
    target.btnSuccess = null;
    target.llSuccess = null;

    // Removing the listeners drops the views' references to the anonymous classes that hold
    // target.
    view2131296721.setOnClickListener(null);
    view2131296721 = null;
    view2131297875.setOnClickListener(null);
    view2131297875 = null;
    view2131296433.setOnClickListener(null);
    view2131296433 = null;
    view2131297732.setOnClickListener(null);
    view2131297732 = null;
    view2131296809.setOnClickListener(null);
    view2131296809 = null;
    view2131296455.setOnClickListener(null);
    view2131296455 = null;
  }
}
