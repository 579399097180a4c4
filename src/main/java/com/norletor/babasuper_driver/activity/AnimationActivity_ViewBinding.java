/*
 * Looks up the guideline and the two text views that AnimationActivity requires and stores them in
 * its fields; none of these views gets a listener. unbind clears those fields and may be called
 * only once.
 */
package com.norletor.babasuper_driver.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.WaterTextView;

public class AnimationActivity_ViewBinding implements Unbinder {
  private AnimationActivity target;

  /**
   * Uses the decor view as the search root, so the content view must be set first.
   */
  @UiThread
  public AnimationActivity_ViewBinding(AnimationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnimationActivity_ViewBinding(AnimationActivity target, View source) {
    this.target = target;

    target.glView = Utils.findRequiredViewAsType(source, R.id.gl_view, "field 'glView'", Guideline.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", WaterTextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", WaterTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnimationActivity target = this.target;
    // A second call throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.glView = null;
    target.tvOne = null;
    target.tvTwo = null;
  }
}
