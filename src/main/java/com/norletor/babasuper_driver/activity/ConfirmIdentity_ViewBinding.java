/*
 * Binds the identity screen's views by id and routes its back arrow and confirm button to
 * onViewClicked, which is what ButterKnife.bind(this) performs. The constructor looks up each
 * required view under the root, casts it to the declared type and writes it into the activity's
 * field, including the three edit fields the activity reads. unbind nulls every bound field,
 * removes both click listeners and throws on a second call.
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

public class ConfirmIdentity_ViewBinding implements Unbinder {
  private ConfirmIdentity target;

  /**
   * Held so unbind can clear the back arrow's listener.
   */
  private View viewIvBackArrow;

  /**
   * Held so unbind can clear the confirm button's listener.
   */
  private View viewBtnConfirm;

  @UiThread
  public ConfirmIdentity_ViewBinding(ConfirmIdentity target) {
    // Uses the decor view as the root, so setContentView must run before binding, as it does in
    // initView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmIdentity_ViewBinding(final ConfirmIdentity target, View source) {
    this.target = target;

    View view;
    // findRequiredView raises an error quoting this description when the layout has no such id, so
    // a renamed id fails at bind time instead of later.
    view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onViewClicked'");
    target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
    viewIvBackArrow = view;
    // A debouncing listener drops a second tap that comes right after the first, which keeps one
    // press from posting the request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.cbTitleRight = Utils.findRequiredViewAsType(source, R.id.cb_title_right, "field 'cbTitleRight'", CheckBox.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    // The edit fields are bound like the title views; initData and the click handler depend on
    // these assignments being done first.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etId = Utils.findRequiredViewAsType(source, R.id.et_id, "field 'etId'", EditText.class);
    target.etYqm = Utils.findRequiredViewAsType(source, R.id.et_yqm, "field 'etYqm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both clickable views call onViewClicked with the clicked view, and it branches on the
        // view's id.
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmIdentity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackArrow = null;
    target.tvTitleText = null;
    target.tvTitleTextCenter = null;
    target.tvTitleRight = null;
    target.ivTitleRight = null;
    target.cbTitleRight = null;
    target.ivMore = null;
    target.etName = null;
    target.etId = null;
    target.etYqm = null;
    target.btnConfirm = null;

    // Removing the listeners after the fields are nulled means no click can reach the activity
    // once unbinding is done.
    viewIvBackArrow.setOnClickListener(null);
    viewIvBackArrow = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
