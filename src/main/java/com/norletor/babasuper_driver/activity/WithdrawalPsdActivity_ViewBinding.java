/*
 * Binds WithdrawalPsdActivity's twelve view fields from its layout. Clicks on four of them (back
 * arrow, set row, reset text and forgot text) go to the activity's single onClick, which tells
 * them apart by view id. Those four views are also kept in the view7f fields so unbind can remove
 * their listeners. The other eight are looked up and cast in one step. unbind nulls every field on
 * the activity, then detaches the four listeners, and may run only once per binding.
 */
package com.norletor.babasuper_driver.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.babasuper_driver.R;

public class WithdrawalPsdActivity_ViewBinding implements Unbinder {
  private WithdrawalPsdActivity target;

  /**
   * Holds the back-arrow view only so unbind can clear its listener after the activity's fields
   * are gone.
   */
  private View view7f0901d1;

  private View view7f0903d9;

  private View view7f0905d2;

  private View view7f090517;

  @UiThread
  public WithdrawalPsdActivity_ViewBinding(WithdrawalPsdActivity target) {
    // Searches from the decor view, so it works only once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalPsdActivity_ViewBinding(final WithdrawalPsdActivity target, View source) {
    this.target = target;

    View view;
    // For views that get a click handler, lookup and cast are split. findRequiredView fetches the
    // plain View so the listener can be attached, and castView then checks that it is an
    // ImageView, throwing with the field name if not.
    view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onClick'");
    target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
    view7f0901d1 = view;
    // Each listener passes the clicked view to the activity's onClick. The debouncing base class
    // ignores a click that follows too closely on another, so a double tap on the set row won't
    // open two setup screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does lookup and type check together, throwing if the id is missing or
    // the view has another class.
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.cbTitleRight = Utils.findRequiredViewAsType(source, R.id.cb_title_right, "field 'cbTitleRight'", CheckBox.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvFirstSetPsd = Utils.findRequiredViewAsType(source, R.id.tv_first_set_psd, "field 'tvFirstSetPsd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_set_psd, "field 'rlSetPsd' and method 'onClick'");
    target.rlSetPsd = Utils.castView(view, R.id.rl_set_psd, "field 'rlSetPsd'", RelativeLayout.class);
    view7f0903d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset_psd, "field 'tvResetPsd' and method 'onClick'");
    target.tvResetPsd = Utils.castView(view, R.id.tv_reset_psd, "field 'tvResetPsd'", TextView.class);
    view7f0905d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_found_psd, "field 'tvFoundPsd' and method 'onClick'");
    target.tvFoundPsd = Utils.castView(view, R.id.tv_found_psd, "field 'tvFoundPsd'", TextView.class);
    view7f090517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rlResetPsd is required like tvFirstSetPsd. initView and onActivityResult toggle these two,
    // so both must exist in the layout.
    target.rlResetPsd = Utils.findRequiredViewAsType(source, R.id.rl_reset_psd, "field 'rlResetPsd'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalPsdActivity target = this.target;
    // target is nulled before anything else, so a second unbind hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackArrow = null;
    target.tvTitleText = null;
    target.tvTitleTextCenter = null;
    target.tvTitleRight = null;
    target.ivTitleRight = null;
    target.cbTitleRight = null;
    target.ivMore = null;
    target.tvFirstSetPsd = null;
    target.rlSetPsd = null;
    target.tvResetPsd = null;
    target.tvFoundPsd = null;
    target.rlResetPsd = null;

    // Listeners are removed after the activity's fields are cleared; the views are still held by
    // this binding's own fields, so they remain reachable for this step.
    view7f0901d1.setOnClickListener(null);
    view7f0901d1 = null;
    view7f0903d9.setOnClickListener(null);
    view7f0903d9 = null;
    view7f0905d2.setOnClickListener(null);
    view7f0905d2 = null;
    view7f090517.setOnClickListener(null);
    view7f090517 = null;
  }
}
