/*
 * Binder for the phone-number edit screen. The constructor finds each required view under the
 * given root, assigns it to the matching field of EditPhoneNumActivity, and sends clicks on the
 * back arrow, the send-code view and the confirm button to the activity's onClick. The three
 * clickable views are also held here so unbind can detach their listeners after clearing the
 * activity's fields.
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

public class EditPhoneNumActivity_ViewBinding implements Unbinder {
  private EditPhoneNumActivity target;

  /**
   * Kept separately because unbind nulls target.ivBackArrow before it removes the listener.
   */
  private View viewIvBackArrow;

  private View viewTvYzm;

  private View viewBtnSure;

  @UiThread
  public EditPhoneNumActivity_ViewBinding(EditPhoneNumActivity target) {
    // The decor view is the lookup root, so every id below must be present in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPhoneNumActivity_ViewBinding(final EditPhoneNumActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw with this description, so layout and field names
    // must stay in step.
    view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onClick'");
    target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
    viewIvBackArrow = view;
    // Debounced listener, so a burst of taps on back reaches onClick only once per handled click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without click handlers are only looked up and type-checked; a view of the wrong class
    // throws here.
    target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    target.ivDelEtwithdel = Utils.findRequiredViewAsType(source, R.id.iv_del_etwithdel, "field 'ivDelEtwithdel'", ImageView.class);
    target.etYzm = Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'etYzm'", EditText.class);
    target.ivDelEtwithdel2 = Utils.findRequiredViewAsType(source, R.id.iv_del_etwithdel2, "field 'ivDelEtwithdel2'", ImageView.class);
    // tvYzm is both the send-code trigger and the countdown display, so it is bound as a field as
    // well as given a click listener.
    view = Utils.findRequiredView(source, R.id.tv_yzm, "field 'tvYzm' and method 'onClick'");
    target.tvYzm = Utils.castView(view, R.id.tv_yzm, "field 'tvYzm'", TextView.class);
    viewTvYzm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    viewBtnSure = view;
    // Debouncing here matters for btn_sure because every click that gets through posts a change
    // request.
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
    EditPhoneNumActivity target = this.target;
    // Guards against a second unbind; target is nulled on the first call, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackArrow = null;
    target.tvTitleTextCenter = null;
    target.ivMore = null;
    target.etPhoneNum = null;
    target.ivDelEtwithdel = null;
    target.etYzm = null;
    target.ivDelEtwithdel2 = null;
    target.tvYzm = null;
    target.btnSure = null;

    // Listeners are removed through the views kept here, since the target's fields were already
    // set to null.
    viewIvBackArrow.setOnClickListener(null);
    viewIvBackArrow = null;
    viewTvYzm.setOnClickListener(null);
    viewTvYzm = null;
    viewBtnSure.setOnClickListener(null);
    viewBtnSure = null;
  }
}
