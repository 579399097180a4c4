/*
 * Binds the views of BillDateActivity's layout to its fields: a title bar, two radio buttons, and
 * month and day sections of WheelView pickers with their containers. Seven views get click
 * listeners that all forward the clicked view to the activity's onClick: the back arrow, the more
 * text, the month selector, the month delete icon, the start and end time texts and the day delete
 * icon. The constructor must run after the layout is in the window, because it looks up every id
 * and fails on any missing one. unbind reverses all of it and may run only once.
 */
package com.norletor.babasuper_driver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.custom_widget.WheelView;

public class BillDateActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings are gone.
   */
  private BillDateActivity target;

  /**
   * One stored view per clickable id, seven in all, so unbind can remove each listener after the
   * activity's own fields are set to null.
   */
  private View ivBackArrowView;

  private View tvMoreView;

  private View tvSelectMonthView;

  private View ivDelMonthView;

  private View tvStartTimeView;

  private View tvEndTimeView;

  private View ivDelDayView;

  @UiThread
  public BillDateActivity_ViewBinding(BillDateActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillDateActivity_ViewBinding(final BillDateActivity target, View source) {
    this.target = target;

    View view;
    // If the id is not found, findRequiredView reports the field and method names given in the
    // message; castView then checks the type.
    view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onClick'");
    target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
    ivBackArrowView = view;
    // Each listener debounces, so a quick second tap is ignored, and it passes the tapped view
    // itself on, the only clue to which of the seven was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onClick'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The two radio buttons are bound without click listeners here.
    target.rbMonth = Utils.findRequiredViewAsType(source, R.id.rb_month, "field 'rbMonth'", RadioButton.class);
    target.rbDay = Utils.findRequiredViewAsType(source, R.id.rb_day, "field 'rbDay'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.tv_select_month, "field 'tvSelectMonth' and method 'onClick'");
    target.tvSelectMonth = Utils.castView(view, R.id.tv_select_month, "field 'tvSelectMonth'", TextView.class);
    tvSelectMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // viewMonth and viewDay are kept as plain View, so no cast is done for them.
    target.viewMonth = Utils.findRequiredView(source, R.id.view_month, "field 'viewMonth'");
    view = Utils.findRequiredView(source, R.id.iv_del_month, "field 'ivDelMonth' and method 'onClick'");
    target.ivDelMonth = Utils.castView(view, R.id.iv_del_month, "field 'ivDelMonth'", ImageView.class);
    ivDelMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Year and month wheels for the month section, followed by its row and container layouts.
    target.wvYear = Utils.findRequiredViewAsType(source, R.id.wv_year, "field 'wvYear'", WheelView.class);
    target.wvMonth = Utils.findRequiredViewAsType(source, R.id.wv_month, "field 'wvMonth'", WheelView.class);
    target.itemMonth = Utils.findRequiredViewAsType(source, R.id.item_month, "field 'itemMonth'", LinearLayout.class);
    target.csMonth = Utils.findRequiredViewAsType(source, R.id.cs_month, "field 'csMonth'", ConstraintLayout.class);
    target.rgSelect = Utils.findRequiredViewAsType(source, R.id.rg_select, "field 'rgSelect'", RadioGroup.class);
    // The start and end time texts both send clicks to onClick, like the month controls above.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewDay = Utils.findRequiredView(source, R.id.view_day, "field 'viewDay'");
    view = Utils.findRequiredView(source, R.id.iv_del_day, "field 'ivDelDay' and method 'onClick'");
    target.ivDelDay = Utils.castView(view, R.id.iv_del_day, "field 'ivDelDay'", ImageView.class);
    ivDelDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Start and end each get year, month and day wheels plus a ConstraintLayout container, six
    // wheels for the day section in all.
    target.wvYearStart = Utils.findRequiredViewAsType(source, R.id.wv_year_start, "field 'wvYearStart'", WheelView.class);
    target.wvMonthStart = Utils.findRequiredViewAsType(source, R.id.wv_month_start, "field 'wvMonthStart'", WheelView.class);
    target.wvDayStart = Utils.findRequiredViewAsType(source, R.id.wv_day_start, "field 'wvDayStart'", WheelView.class);
    target.csDayStart = Utils.findRequiredViewAsType(source, R.id.cs_day_start, "field 'csDayStart'", ConstraintLayout.class);
    target.wvYearEnd = Utils.findRequiredViewAsType(source, R.id.wv_year_end, "field 'wvYearEnd'", WheelView.class);
    target.wvMonthEnd = Utils.findRequiredViewAsType(source, R.id.wv_month_end, "field 'wvMonthEnd'", WheelView.class);
    target.wvDayEnd = Utils.findRequiredViewAsType(source, R.id.wv_day_end, "field 'wvDayEnd'", WheelView.class);
    target.csDayEnd = Utils.findRequiredViewAsType(source, R.id.cs_day_end, "field 'csDayEnd'", ConstraintLayout.class);
    target.itemDay = Utils.findRequiredViewAsType(source, R.id.item_day, "field 'itemDay'", LinearLayout.class);
    // The time tips text is the last bound field and has no listener.
    target.tvTimeTips = Utils.findRequiredViewAsType(source, R.id.tv_time_tips, "field 'tvTimeTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillDateActivity target = this.target;
    // Calling unbind twice throws IllegalStateException here rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 27 bound fields are set to null, in the order they were bound.
    target.ivBackArrow = null;
    target.tvTitleTextCenter = null;
    target.tvMore = null;
    target.rbMonth = null;
    target.rbDay = null;
    target.tvSelectMonth = null;
    target.viewMonth = null;
    target.ivDelMonth = null;
    target.wvYear = null;
    target.wvMonth = null;
    target.itemMonth = null;
    target.csMonth = null;
    target.rgSelect = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.viewDay = null;
    target.ivDelDay = null;
    target.wvYearStart = null;
    target.wvMonthStart = null;
    target.wvDayStart = null;
    target.csDayStart = null;
    target.wvYearEnd = null;
    target.wvMonthEnd = null;
    target.wvDayEnd = null;
    target.csDayEnd = null;
    target.itemDay = null;
    target.tvTimeTips = null;

    // Listeners come off after the fields, through the stored views, so the views stop holding the
    // anonymous classes that capture the activity.
    ivBackArrowView.setOnClickListener(null);
    ivBackArrowView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    tvSelectMonthView.setOnClickListener(null);
    tvSelectMonthView = null;
    ivDelMonthView.setOnClickListener(null);
    ivDelMonthView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    ivDelDayView.setOnClickListener(null);
    ivDelDayView = null;
  }
}
