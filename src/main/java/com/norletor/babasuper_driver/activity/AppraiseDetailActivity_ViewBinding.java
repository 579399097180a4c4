/*
 * Binds the evaluation detail screen's fifteen views to the activity's fields and sends back-arrow
 * clicks to its onClick. The constructor finds each view by id in the source view, casts it to the
 * field's type and assigns it. Only the back arrow gets a listener, so only it is kept in view1.
 * unbind nulls the target reference and every field, then detaches that listener. Calling unbind a
 * second time throws.
 */
package com.norletor.babasuper_driver.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.babasuper_driver.R;

public class AppraiseDetailActivity_ViewBinding implements Unbinder {
  private AppraiseDetailActivity target;

  /**
   * Held only so unbind can remove the back arrow's listener after the fields are cleared.
   */
  private View view1;

  @UiThread
  public AppraiseDetailActivity_ViewBinding(AppraiseDetailActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppraiseDetailActivity_ViewBinding(final AppraiseDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onClick'");
    target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
    view1 = view;
    // The debounced listener calls the no-argument onClick, which just finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The remaining views are only looked up and cast; no listener is attached to them.
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.cbTitleRight = Utils.findRequiredViewAsType(source, R.id.cb_title_right, "field 'cbTitleRight'", CheckBox.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvStarName = Utils.findRequiredViewAsType(source, R.id.tv_star_name, "field 'tvStarName'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    target.tvFen = Utils.findRequiredViewAsType(source, R.id.tv_fen, "field 'tvFen'", TextView.class);
    target.tvMyAppraise = Utils.findRequiredViewAsType(source, R.id.tv_my_appraise, "field 'tvMyAppraise'", TextView.class);
    target.tvStarName1 = Utils.findRequiredViewAsType(source, R.id.tv_star_name1, "field 'tvStarName1'", TextView.class);
    target.ratingBar1 = Utils.findRequiredViewAsType(source, R.id.rating_bar1, "field 'ratingBar1'", RatingBar.class);
    target.tvFen1 = Utils.findRequiredViewAsType(source, R.id.tv_fen1, "field 'tvFen1'", TextView.class);
    target.tvMyAppraise1 = Utils.findRequiredViewAsType(source, R.id.tv_my_appraise1, "field 'tvMyAppraise1'", TextView.class);
    target.activityEvaluationDetial = Utils.findRequiredViewAsType(source, R.id.activity_evaluation_detial, "field 'activityEvaluationDetial'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppraiseDetailActivity target = this.target;
    // Clearing target first marks the binding as spent, so a repeat call fails here before
    // touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackArrow = null;
    target.tvTitleText = null;
    target.tvTitleTextCenter = null;
    target.tvTitleRight = null;
    target.ivTitleRight = null;
    target.cbTitleRight = null;
    target.ivMore = null;
    target.tvStarName = null;
    target.ratingBar = null;
    target.tvFen = null;
    target.tvMyAppraise = null;
    target.tvStarName1 = null;
    target.ratingBar1 = null;
    target.tvFen1 = null;
    target.tvMyAppraise1 = null;
    target.activityEvaluationDetial = null;

    // Removing the listener drops its reference to the activity.
    view1.setOnClickListener(null);
    view1 = null;
  }
}
