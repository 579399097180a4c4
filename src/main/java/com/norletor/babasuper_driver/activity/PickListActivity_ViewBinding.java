/*
 * Connects PickListActivity's fields to its layout's views and sends clicks on three of them back
 * to the activity. The constructor resolves every field by id, and each lookup throws
 * IllegalStateException if the id is missing. For the back arrow, the clause text and the confirm
 * button, it keeps its own reference and attaches a debouncing listener that calls the activity's
 * single onClick. onClick then switches on the view id. unbind nulls the activity's fields,
 * detaches the three listeners, and may be called only once.
 */
package com.norletor.babasuper_driver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.babasuper_driver.R;

public class PickListActivity_ViewBinding implements Unbinder {
  private PickListActivity target;

  private View ivBackArrowView;

  private View tvClauseView;

  private View btnSureView;

  @UiThread
  public PickListActivity_ViewBinding(PickListActivity target) {
    // The decor view is the lookup root, so this constructor needs the activity's content view to
    // be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PickListActivity_ViewBinding(final PickListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onClick'");
    target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
    ivBackArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvSurplusTraffic = Utils.findRequiredViewAsType(source, R.id.tv_surplus_traffic, "field 'tvSurplusTraffic'", TextView.class);
    target.tvFlag = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'tvFlag'", TextView.class);
    // The input field and the surplus, flag and tip texts are only stored for the activity's own
    // use; they get no listeners here.
    target.etGoodsNum = Utils.findRequiredViewAsType(source, R.id.et_goods_num, "field 'etGoodsNum'", EditText.class);
    target.tvPickTips = Utils.findRequiredViewAsType(source, R.id.tv_pick_tips, "field 'tvPickTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_clause, "field 'tvClause' and method 'onClick'");
    target.tvClause = Utils.castView(view, R.id.tv_clause, "field 'tvClause'", TextView.class);
    tvClauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    btnSureView = view;
    // ButterKnife's debouncing listener drops a tap that arrives before the previous one has
    // finished its pass through the main loop, so a fast double tap on confirm reaches onClick
    // once.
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
    PickListActivity target = this.target;
    // The first unbind sets target to null, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackArrow = null;
    target.tvTitleTextCenter = null;
    target.ivMore = null;
    target.tvSurplusTraffic = null;
    target.tvFlag = null;
    target.etGoodsNum = null;
    target.tvPickTips = null;
    target.tvClause = null;
    target.btnSure = null;

    // Only the three views that got listeners are kept, and detaching those listeners stops clicks
    // from reaching an activity whose fields are now null.
    ivBackArrowView.setOnClickListener(null);
    ivBackArrowView = null;
    tvClauseView.setOnClickListener(null);
    tvClauseView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
