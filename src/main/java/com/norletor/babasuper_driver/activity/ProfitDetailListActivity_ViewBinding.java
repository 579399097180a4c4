/*
 * Connects the views of ProfitDetailListActivity to its fields and routes back-arrow clicks to its
 * onClick; unbind undoes both. The constructor looks each view up by id and fails if the view is
 * absent or of the wrong type, and unbind may run only once.
 */
package com.norletor.babasuper_driver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.refreshview.CustomRefreshView;
import com.norletor.babasuper_driver.R;

public class ProfitDetailListActivity_ViewBinding implements Unbinder {
  private ProfitDetailListActivity target;

  /**
   * Held so that unbind can remove the back arrow's click listener.
   */
  private View view7f0901d1;

  @UiThread
  public ProfitDetailListActivity_ViewBinding(ProfitDetailListActivity target) {
    // Searches for the ids from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfitDetailListActivity_ViewBinding(final ProfitDetailListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onClick'");
    target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
    view7f0901d1 = view;
    // The debouncing listener forwards clicks to target.onClick and drops repeats that come too
    // quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.customRefreshView = Utils.findRequiredViewAsType(source, R.id.custom_refresh_view, "field 'customRefreshView'", CustomRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitDetailListActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackArrow = null;
    target.tvTitleTextCenter = null;
    target.ivMore = null;
    target.customRefreshView = null;

    view7f0901d1.setOnClickListener(null);
    view7f0901d1 = null;
  }
}
