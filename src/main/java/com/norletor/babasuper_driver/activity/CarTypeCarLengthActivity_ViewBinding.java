/*
 * Binds the picker activity's views by id and wires its back arrow, which is the work
 * ButterKnife.bind(this) triggers. The two-argument constructor looks up each required view under
 * the given root, casts it and assigns it to the activity's field. unbind nulls those fields and
 * removes the click listener, and it may run only once.
 */
package com.norletor.babasuper_driver.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.babasuper_driver.R;

public class CarTypeCarLengthActivity_ViewBinding implements Unbinder {
  private CarTypeCarLengthActivity target;

  /**
   * Kept so that unbind can detach the listener it set.
   */
  private View viewIvBackArrow;

  @UiThread
  public CarTypeCarLengthActivity_ViewBinding(CarTypeCarLengthActivity target) {
    // Uses the window's decor view as the search root so ids from the content layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarTypeCarLengthActivity_ViewBinding(final CarTypeCarLengthActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error ButterKnife raises when the
    // id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onClick'");
    target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
    viewIvBackArrow = view;
    // The debouncing listener ignores a click that follows another too closely, so a quick double
    // tap finishes the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.cbTitleRight = Utils.findRequiredViewAsType(source, R.id.cb_title_right, "field 'cbTitleRight'", CheckBox.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarTypeCarLengthActivity target = this.target;
    // A second unbind call throws, because target was cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackArrow = null;
    target.tvTitleText = null;
    target.tvTitleTextCenter = null;
    target.tvTitleRight = null;
    target.ivTitleRight = null;
    target.cbTitleRight = null;
    target.ivMore = null;
    target.lv = null;

    // Removing the listener stops the view from holding a reference back to the activity.
    viewIvBackArrow.setOnClickListener(null);
    viewIvBackArrow = null;
  }
}
