/*
 * Connects AddBankCardInfoActivity to its layout. The constructor looks up each bound view by id,
 * casts it and stores it in the activity's field. The back arrow, tips icon, clear icon and Next
 * button each get a DebouncingOnClickListener that forwards to onViewClicked, and these four views
 * are also kept here so unbind can remove their listeners. unbind nulls every bound field and
 * listener and works once; a second call throws IllegalStateException.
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

public class AddBankCardInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private AddBankCardInfoActivity target;

  /**
   * Clickable views are retained only so unbind can detach their listeners.
   */
  private View backArrowView;

  private View cleanView;

  private View tipsView;

  private View nextView;

  @UiThread
  public AddBankCardInfoActivity_ViewBinding(AddBankCardInfoActivity target) {
    // Binds against the window's decor view, so setContentView must already have run or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankCardInfoActivity_ViewBinding(final AddBankCardInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onViewClicked'");
    target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
    backArrowView = view;
    // The debouncing listener drops a click arriving right after another, limiting repeated
    // onViewClicked calls from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are only looked up and cast to their type.
    target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_tips, "field 'ivTips' and method 'onViewClicked'");
    target.ivTips = Utils.castView(view, R.id.iv_tips, "field 'ivTips'", ImageView.class);
    tipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etBankCardNum = Utils.findRequiredViewAsType(source, R.id.et_bank_card_num, "field 'etBankCardNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clean, "field 'ivClean' and method 'onViewClicked'");
    target.ivClean = Utils.castView(view, R.id.iv_clean, "field 'ivClean'", ImageView.class);
    cleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankCardInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackArrow = null;
    target.tvTitleTextCenter = null;
    target.ivMore = null;
    target.tvName = null;
    target.ivTips = null;
    target.etBankCardNum = null;
    target.ivClean = null;
    target.btnNext = null;

    // Detaching listeners drops the anonymous classes that capture target, so the activity is no
    // longer reachable through these views.
    backArrowView.setOnClickListener(null);
    backArrowView = null;
    tipsView.setOnClickListener(null);
    tipsView = null;
    cleanView.setOnClickListener(null);
    cleanView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
