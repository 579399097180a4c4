/*
 * ButterKnife-style binder that wires the driving-licence edit screen: the constructor looks up
 * each required view in the given root, stores it in the target activity's fields, and sends
 * clicks on the close, save and clear-text views to the activity's single onClick. The three
 * clickable views are also kept here so that unbind can detach their listeners. The constructor
 * must run before the activity touches the bound fields, and unbind may run only once.
 */
package com.norletor.babasuper_driver.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.babasuper_driver.R;

public class EditDrivingLicenseInfoActivity_ViewBinding implements Unbinder {
  private EditDrivingLicenseInfoActivity target;

  /**
   * Held only so unbind can remove the click listener, since the target's own field is nulled
   * first.
   */
  private View viewIvClose;

  private View viewTvSave;

  private View viewIvDelText;

  @UiThread
  public EditDrivingLicenseInfoActivity_ViewBinding(EditDrivingLicenseInfoActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditDrivingLicenseInfoActivity_ViewBinding(final EditDrivingLicenseInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this field and method if the id is
    // absent, so a layout change fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    // The debouncing listener filters rapid repeated taps, so a double tap on close or save
    // reaches onClick only once per handled click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // findRequiredViewAsType both finds the view and checks its class; a view of the wrong widget
    // type throws here.
    target.tvTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_type_title, "field 'tvTypeTitle'", TextView.class);
    target.etInfo = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'etInfo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_text, "field 'ivDelText' and method 'onClick'");
    target.ivDelText = Utils.castView(view, R.id.iv_del_text, "field 'ivDelText'", ImageView.class);
    viewIvDelText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvInputTextLength = Utils.findRequiredViewAsType(source, R.id.tv_input_text_length, "field 'tvInputTextLength'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditDrivingLicenseInfoActivity target = this.target;
    // A second unbind throws instead of silently succeeding, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvSave = null;
    target.tvTypeTitle = null;
    target.etInfo = null;
    target.ivDelText = null;
    target.tvInputTextLength = null;

    // Listeners are cleared after the fields are nulled; this works because the views were kept
    // locally here rather than read back from the target.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewIvDelText.setOnClickListener(null);
    viewIvDelText = null;
  }
}
