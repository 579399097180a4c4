/*
 * Binds EditDriverCerActivity's layout views into its @BindView fields and sends clicks on the
 * close, save and clear-text views to its onClick switch. Lookups go by id under the given root,
 * and the three clickable views are kept so unbind can remove their listeners. unbind may be
 * called once; it nulls the activity's view fields and releases the listeners.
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

public class EditDriverCerActivity_ViewBinding implements Unbinder {
  private EditDriverCerActivity target;

  private View viewIvClose;

  private View viewTvSave;

  private View viewIvDelText;

  @UiThread
  public EditDriverCerActivity_ViewBinding(EditDriverCerActivity target) {
    // The decor view is the search root, so any id in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditDriverCerActivity_ViewBinding(final EditDriverCerActivity target, View source) {
    this.target = target;

    View view;
    // Missing ids throw at bind time, naming the field and method in the message, rather than
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    // Each listener is debounced: a second tap before the main thread re-enables it is ignored, so
    // save cannot post twice from a double tap.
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
    EditDriverCerActivity target = this.target;
    // Nulling target first makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvSave = null;
    target.tvTypeTitle = null;
    target.etInfo = null;
    target.ivDelText = null;
    target.tvInputTextLength = null;

    // Listeners are cleared before the references go, so the views stop pointing back at the
    // activity.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewIvDelText.setOnClickListener(null);
    viewIvDelText = null;
  }
}
