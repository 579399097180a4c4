/*
 * Connects VipCerInfoOpenActivity to its layout views and later undoes that connection. The
 * constructor looks up every bound id in the source view, casts each view to its field's type and
 * assigns it to the activity. The six clickable views are also kept in fields here and given a
 * listener that forwards to target.onClick. unbind may run only once: it clears the activity's
 * view fields and detaches those six listeners.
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

public class VipCerInfoOpenActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and set to null there; unbind uses the null to detect a second call.
   */
  private VipCerInfoOpenActivity target;

  /**
   * These six view fields keep the clickable views, so that unbind can remove their listeners
   * without looking them up again.
   */
  private View view2131296721;

  private View view2131296988;

  private View view2131296870;

  private View view2131296863;

  private View view2131297420;

  private View view2131296456;

  @UiThread
  public VipCerInfoOpenActivity_ViewBinding(VipCerInfoOpenActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set; initView
    // calls setContentView before ButterKnife.bind for this reason.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipCerInfoOpenActivity_ViewBinding(final VipCerInfoOpenActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the layout, and its message names the field
    // and method that need that view.
    view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onClick'");
    target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
    view2131296721 = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // debounced, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler are found and cast in one step and are not kept in this class.
    target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    target.tvCer = Utils.findRequiredViewAsType(source, R.id.tv_cer, "field 'tvCer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_user_cer, "field 'llUserCer' and method 'onClick'");
    target.llUserCer = Utils.castView(view, R.id.ll_user_cer, "field 'llUserCer'", LinearLayout.class);
    view2131296988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCarCer = Utils.findRequiredViewAsType(source, R.id.tv_car_cer, "field 'tvCarCer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_car_cer, "field 'llCarCer' and method 'onClick'");
    target.llCarCer = Utils.castView(view, R.id.ll_car_cer, "field 'llCarCer'", LinearLayout.class);
    view2131296870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvBandCard = Utils.findRequiredViewAsType(source, R.id.tv_band_card, "field 'tvBandCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bank_add, "field 'llBankAdd' and method 'onClick'");
    target.llBankAdd = Utils.castView(view, R.id.ll_bank_add, "field 'llBankAdd'", LinearLayout.class);
    view2131296863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onClick'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    view2131297420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    view2131296456 = view;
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
    VipCerInfoOpenActivity target = this.target;
    // A second unbind throws here rather than failing later on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views, so they no longer point at the old layout.
    target.ivBackArrow = null;
    target.tvTitleTextCenter = null;
    target.ivMore = null;
    target.tvTag = null;
    target.etPhoneNum = null;
    target.tvCer = null;
    target.llUserCer = null;
    target.tvCarCer = null;
    target.llCarCer = null;
    target.tvBandCard = null;
    target.llBankAdd = null;
    target.tvAgreement = null;
    target.btnSure = null;

    // Each listener is removed before its field is dropped, because the listener holds target and
    // would otherwise still forward clicks to onClick.
    view2131296721.setOnClickListener(null);
    view2131296721 = null;
    view2131296988.setOnClickListener(null);
    view2131296988 = null;
    view2131296870.setOnClickListener(null);
    view2131296870 = null;
    view2131296863.setOnClickListener(null);
    view2131296863 = null;
    view2131297420.setOnClickListener(null);
    view2131297420 = null;
    view2131296456.setOnClickListener(null);
    view2131296456 = null;
  }
}
