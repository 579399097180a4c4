/*
 * Binder for the name/ID edit screen. The constructor looks up each required view in the given
 * root, assigns it to the activity's fields, and sends clicks on close, save and clear-text to the
 * activity's shared onClick. The clickable views are kept in this object so unbind can remove
 * their listeners after nulling the activity's fields. Binding must happen before the activity
 * reads those fields, and unbind works only once.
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

public class EditUserCertificationActivity_ViewBinding implements Unbinder {
  private EditUserCertificationActivity target;

  /**
   * Local copy used only in unbind, where it removes the listener after target.ivClose has been
   * nulled.
   */
  private View viewIvClose;

  private View viewTvSave;

  private View viewIvDelText;

  @UiThread
  public EditUserCertificationActivity_ViewBinding(EditUserCertificationActivity target) {
    // The decor view serves as the root, so lookups cover the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditUserCertificationActivity_ViewBinding(final EditUserCertificationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field and method if iv_close is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    // Debounced so one burst of taps on close opens the confirmation dialog once per handled
    // click.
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
    // findRequiredViewAsType also checks the widget class, so a non-TextView under this id fails
    // here.
    target.tvTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_type_title, "field 'tvTypeTitle'", TextView.class);
    target.etInfo = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'etInfo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_text, "field 'ivDelText' and method 'onClick'");
    target.ivDelText = Utils.castView(view, R.id.iv_del_text, "field 'ivDelText'", ImageView.class);
    viewIvDelText = view;
    // The clear-text view goes to the same onClick, which tells it apart by view id.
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
    EditUserCertificationActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvSave = null;
    target.tvTypeTitle = null;
    target.etInfo = null;
    target.ivDelText = null;
    target.tvInputTextLength = null;

    // Detaching listeners releases the anonymous listeners that hold the activity reference.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewIvDelText.setOnClickListener(null);
    viewIvDelText = null;
  }
}
