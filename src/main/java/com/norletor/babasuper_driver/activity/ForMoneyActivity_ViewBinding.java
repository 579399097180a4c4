/*
 * Binds ForMoneyActivity's back arrow, title, more icon and refresh list to its fields, and routes
 * the back arrow's clicks to onClick. unbind reverses this by clearing the fields and the
 * listener, and it can run only once.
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

/**
 * Binds the "make money" screen's views; the back arrow's click goes to onClick(View).
 */
public class ForMoneyActivity_ViewBinding implements Unbinder {
  private ForMoneyActivity target;

  private View viewIvBackArrow;

  @UiThread
  public ForMoneyActivity_ViewBinding(ForMoneyActivity target) {
    // With only the screen given, views are looked up from its window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForMoneyActivity_ViewBinding(final ForMoneyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the text names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onClick'");
    target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
    viewIvBackArrow = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has already accepted.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", CustomRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForMoneyActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackArrow = null;
    target.tvTitleTextCenter = null;
    target.ivMore = null;
    target.recyclerView = null;

    // The listener is removed so the arrow no longer refers to the screen.
    viewIvBackArrow.setOnClickListener(null);
    viewIvBackArrow = null;
  }
}
