/*
 * Binds the success screen's views by id and routes its two clickable views to the activity's
 * onClick, as ButterKnife.bind(this) does. The constructor finds each required view, casts it,
 * assigns it to the activity field and keeps the clickable ones. unbind clears those fields and
 * both listeners, and it throws if called twice.
 */
package com.norletor.babasuper_driver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.babasuper_driver.R;

public class CertificationCompleteActivity_ViewBinding implements Unbinder {
  private CertificationCompleteActivity target;

  private View viewIvBackArrow;

  /**
   * Kept, like the back arrow view, so unbind can remove its listener.
   */
  private View viewBtnComplete;

  @UiThread
  public CertificationCompleteActivity_ViewBinding(CertificationCompleteActivity target) {
    // Searches from the decor view, so the layout has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificationCompleteActivity_ViewBinding(final CertificationCompleteActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, the error message is built from this description.
    view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onClick'");
    target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
    viewIvBackArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both listeners call the same onClick, which switches on the view id to pick the action.
        target.onClick(v);
      }
    });
    target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    // The button and the back arrow share the same bind pattern: find, cast, keep, then attach a
    // debouncing listener.
    view = Utils.findRequiredView(source, R.id.btn_complete, "field 'btnComplete' and method 'onClick'");
    target.btnComplete = Utils.castView(view, R.id.btn_complete, "field 'btnComplete'", Button.class);
    viewBtnComplete = view;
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
    CertificationCompleteActivity target = this.target;
    // Guards against a second unbind, since the target field is cleared just after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackArrow = null;
    target.tvTitleTextCenter = null;
    target.ivMore = null;
    target.tvDes = null;
    target.btnComplete = null;

    // Detaching both listeners drops their references to the activity, which lets it be collected.
    viewIvBackArrow.setOnClickListener(null);
    viewIvBackArrow = null;
    viewBtnComplete.setOnClickListener(null);
    viewBtnComplete = null;
  }
}
