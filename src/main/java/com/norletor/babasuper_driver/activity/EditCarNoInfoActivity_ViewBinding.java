/*
 * Binds EditCarNoInfoActivity's layout views into the activity's fields and sends clicks on the
 * close, save and clear-text views to its onClick method. The constructor finds each view by id,
 * casts it, stores it on the target, and keeps the three clickable views so unbind can detach
 * their listeners. unbind may run once; after it the target's view fields are null.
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

public class EditCarNoInfoActivity_ViewBinding implements Unbinder {
  private EditCarNoInfoActivity target;

  private View viewIvClose;

  private View viewTvSave;

  private View viewIvDelText;

  @UiThread
  public EditCarNoInfoActivity_ViewBinding(EditCarNoInfoActivity target) {
    // With only an activity given, every id is searched under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditCarNoInfoActivity_ViewBinding(final EditCarNoInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, so a bad layout fails at
    // bind time with this field name in the message.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    // DebouncingOnClickListener drops repeat taps that arrive before it re-enables itself on the
    // main thread, so a quick double tap does not run onClick twice.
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
    EditCarNoInfoActivity target = this.target;
    // A second unbind fails here instead of touching view references that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvSave = null;
    target.tvTypeTitle = null;
    target.etInfo = null;
    target.ivDelText = null;
    target.tvInputTextLength = null;

    // Each listener is removed before its view reference is dropped, so the view no longer holds a
    // callback that points at the activity.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewIvDelText.setOnClickListener(null);
    viewIvDelText = null;
  }
}
