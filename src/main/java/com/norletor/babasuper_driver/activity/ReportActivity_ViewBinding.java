/*
 * Finds the report screen's views by id under a root view, assigns them to the fields of
 * ReportActivity, and sends clicks on the back arrow and the commit button to the activity's
 * onClick(View). Any missing id or wrong view class throws during construction. The two clickable
 * views are also kept here, so unbind() can remove their listeners after it has nulled every
 * activity field.
 */
package com.norletor.babasuper_driver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.babasuper_driver.R;

public class ReportActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which then uses that null to reject a second call.
   */
  private ReportActivity target;

  /**
   * Kept apart from the activity's field so that its listener can still be removed once unbind()
   * has cleared that field.
   */
  private View viewIvBackArrow;

  private View viewBtnCommit;

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target) {
    // The window's decor view is the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    // The message string appears only in the exception for a missing view and names the field and
    // method bound to this id.
    view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onClick'");
    target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
    viewIvBackArrow = view;
    // The debounced listener drops a second click that arrives before the first has been posted
    // back, so a double tap on commit starts a single upload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    // The four radio buttons are bound only so the activity can compare their ids and read their
    // labels in onCheckedChanged.
    target.rbCheat = Utils.findRequiredViewAsType(source, R.id.rb_cheat, "field 'rbCheat'", RadioButton.class);
    target.rbInfoError = Utils.findRequiredViewAsType(source, R.id.rb_info_error, "field 'rbInfoError'", RadioButton.class);
    target.rbCostError = Utils.findRequiredViewAsType(source, R.id.rb_cost_error, "field 'rbCostError'", RadioButton.class);
    target.rbOtherReason = Utils.findRequiredViewAsType(source, R.id.rb_other_reason, "field 'rbOtherReason'", RadioButton.class);
    target.rgBtn = Utils.findRequiredViewAsType(source, R.id.rg_btn, "field 'rgBtn'", RadioGroup.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // btnCommit shares onClick with the back arrow; the activity tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    viewBtnCommit = view;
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
    // The field is cleared first, so any later call finds null and throws.
    ReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, and any code that still reads them throws
    // NullPointerException.
    target.ivBackArrow = null;
    target.tvTitleText = null;
    target.tvTitleTextCenter = null;
    target.tvTitleRight = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.rbCheat = null;
    target.rbInfoError = null;
    target.rbCostError = null;
    target.rbOtherReason = null;
    target.rgBtn = null;
    target.etContent = null;
    target.recyclerView = null;
    target.btnCommit = null;

    // Detaching the listeners releases the anonymous objects that reference the activity.
    viewIvBackArrow.setOnClickListener(null);
    viewIvBackArrow = null;
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
  }
}
