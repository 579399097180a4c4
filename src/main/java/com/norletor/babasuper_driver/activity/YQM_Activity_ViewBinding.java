/*
 * Binds YQM_Activity's six view fields from its layout and hooks only the back arrow to the
 * activity's no-argument onClick. The radio buttons get their listener from the activity itself in
 * initData. unbind clears the fields and the back arrow's listener, and it refuses a second call.
 */
package com.norletor.babasuper_driver.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.babasuper_driver.R;

public class YQM_Activity_ViewBinding implements Unbinder {
  private YQM_Activity target;

  /**
   * Keeps the back arrow so unbind can detach its listener.
   */
  private View view7f0901d1;

  @UiThread
  public YQM_Activity_ViewBinding(YQM_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YQM_Activity_ViewBinding(final YQM_Activity target, View source) {
    this.target = target;

    View view;
    // Required lookup: a layout without this id throws here, with a message naming the field and
    // method.
    view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onClick'");
    target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
    view7f0901d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls onClick with no view, to match the activity's parameterless handler. The debounce
        // drops a second tap that follows right after the first.
        target.onClick();
      }
    });
    target.rbShareYqm = Utils.findRequiredViewAsType(source, R.id.rb_share_yqm, "field 'rbShareYqm'", AppCompatRadioButton.class);
    target.rbInputYqm = Utils.findRequiredViewAsType(source, R.id.rb_input_yqm, "field 'rbInputYqm'", AppCompatRadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.fmYqm = Utils.findRequiredViewAsType(source, R.id.fm_yqm, "field 'fmYqm'", FrameLayout.class);
    // activityYqm is bound to the layout id activity_yqm_, trailing underscore included.
    target.activityYqm = Utils.findRequiredViewAsType(source, R.id.activity_yqm_, "field 'activityYqm'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YQM_Activity target = this.target;
    // A repeated unbind throws because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackArrow = null;
    target.rbShareYqm = null;
    target.rbInputYqm = null;
    target.radioGroup = null;
    target.fmYqm = null;
    target.activityYqm = null;

    view7f0901d1.setOnClickListener(null);
    view7f0901d1 = null;
  }
}
