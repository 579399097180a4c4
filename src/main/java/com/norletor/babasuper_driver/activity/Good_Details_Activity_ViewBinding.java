/*
 * Binds the views of a goods-details screen to fields of Good_Details_Activity and forwards clicks
 * on nine of them to that activity's onClick. One constructor looks up every required view by
 * resource id under a root view, casts it to the field's type, assigns it onto the activity, and
 * attaches a debouncing click listener where a click is needed. The clickable views are also kept
 * in this object so that unbind can later detach their listeners. unbind may run once: it nulls
 * every bound field on the activity, removes all listeners, and forgets the activity.
 */
package com.norletor.babasuper_driver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrotia.mylibrary.img.CircleImageView;
import com.norletor.babasuper_driver.R;

/**
 * Holds the bound activity plus the clickable views; the activity's view fields are only valid
 * between construction and unbind.
 */
public class Good_Details_Activity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind also uses it as a flag, so a null here means
   * the bindings were already cleared.
   */
  private Good_Details_Activity target;

  /**
   * Each of these nine fields remembers a view that got a click listener, because unbind must call
   * setOnClickListener(null) on exactly those views and the activity's own fields are nulled
   * first.
   */
  private View ivBackArrowView;
  private View ivMoreView;
  private View tvLookMapView;
  private View tvOpenLocationView;
  private View ivCallDriverView;
  private View ivVipTelView;
  private View btnConfirmView;
  private View btnRefuseView;
  private View btnAcceptView;

  @UiThread
  public Good_Details_Activity_ViewBinding(Good_Details_Activity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Good_Details_Activity_ViewBinding(final Good_Details_Activity target, View source) {
    this.target = target;

    View view;
    // The description string only ends up in the exception message that findRequiredView throws
    // when the id is absent under source.
    view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onClick'");
    // castView checks the found view against ImageView and throws with the field name if the
    // layout declares a different type.
    target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
    ivBackArrowView = view;
    // The debouncing listener ignores a further click that arrives before its reset runs, so a
    // fast double tap calls onClick once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same target.onClick, so that method must branch on the
        // clicked view's id; p0 is the clicked view itself.
        target.onClick(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one call and keeps no local reference.
    target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStartCity = Utils.findRequiredViewAsType(source, R.id.tv_start_city, "field 'tvStartCity'", TextView.class);
    target.ivFlag = Utils.findRequiredViewAsType(source, R.id.iv_flag, "field 'ivFlag'", ImageView.class);
    target.tvEndCity = Utils.findRequiredViewAsType(source, R.id.tv_end_city, "field 'tvEndCity'", TextView.class);
    target.tvReleaseState = Utils.findRequiredViewAsType(source, R.id.tv_release_state, "field 'tvReleaseState'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    // Same three-step pattern as the back arrow: find, cast and store on the activity, then
    // remember the view here for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_look_map, "field 'tvLookMap' and method 'onClick'");
    target.tvLookMap = Utils.castView(view, R.id.tv_look_map, "field 'tvLookMap'", TextView.class);
    tvLookMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCarInfo = Utils.findRequiredViewAsType(source, R.id.tv_car_info, "field 'tvCarInfo'", TextView.class);
    target.tvGoodsInfo = Utils.findRequiredViewAsType(source, R.id.tv_goods_info, "field 'tvGoodsInfo'", TextView.class);
    target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tv_other_info, "field 'tvOtherInfo'", TextView.class);
    target.tvGoodsDistance = Utils.findRequiredViewAsType(source, R.id.tv_goods_distance, "field 'tvGoodsDistance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_open_location, "field 'tvOpenLocation' and method 'onClick'");
    target.tvOpenLocation = Utils.castView(view, R.id.tv_open_location, "field 'tvOpenLocation'", TextView.class);
    tvOpenLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLoadgoodsTime = Utils.findRequiredViewAsType(source, R.id.tv_loadgoods_time, "field 'tvLoadgoodsTime'", TextView.class);
    target.tvLoadgoodsAddress = Utils.findRequiredViewAsType(source, R.id.tv_loadgoods_address, "field 'tvLoadgoodsAddress'", TextView.class);
    target.tvUnloadAddress = Utils.findRequiredViewAsType(source, R.id.tv_unload_address, "field 'tvUnloadAddress'", TextView.class);
    target.tvPayInfo = Utils.findRequiredViewAsType(source, R.id.tv_pay_info, "field 'tvPayInfo'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTextSecond = Utils.findRequiredViewAsType(source, R.id.tv_text_second, "field 'tvTextSecond'", TextView.class);
    target.llNotVip = Utils.findRequiredViewAsType(source, R.id.ll_not_vip, "field 'llNotVip'", LinearLayout.class);
    target.llText = Utils.findRequiredViewAsType(source, R.id.ll_text, "field 'llText'", LinearLayout.class);
    target.tvAllNumber = Utils.findRequiredViewAsType(source, R.id.tv_all_number, "field 'tvAllNumber'", TextView.class);
    target.tvSurplusNumber = Utils.findRequiredViewAsType(source, R.id.tv_surplus_number, "field 'tvSurplusNumber'", TextView.class);
    target.llGoodsProgressNumber = Utils.findRequiredViewAsType(source, R.id.ll_goods_progress_number, "field 'llGoodsProgressNumber'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.rlVipGoodsSurplus = Utils.findRequiredViewAsType(source, R.id.rl_vip_goods_surplus, "field 'rlVipGoodsSurplus'", RelativeLayout.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
    // CircleImageView comes from an external image library; binding fails if the layout uses a
    // plain ImageView for this id.
    target.driverHeadPhoto = Utils.findRequiredViewAsType(source, R.id.driver_head_photo, "field 'driverHeadPhoto'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivCerStatus = Utils.findRequiredViewAsType(source, R.id.iv_cer_status, "field 'ivCerStatus'", ImageView.class);
    target.llDriverInfoTop = Utils.findRequiredViewAsType(source, R.id.ll_driver_info_top, "field 'llDriverInfoTop'", LinearLayout.class);
    target.tvTradeNumber = Utils.findRequiredViewAsType(source, R.id.tv_trade_number, "field 'tvTradeNumber'", TextView.class);
    target.tvContactNumber = Utils.findRequiredViewAsType(source, R.id.tv_contact_number, "field 'tvContactNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_call_driver, "field 'ivCallDriver' and method 'onClick'");
    target.ivCallDriver = Utils.castView(view, R.id.iv_call_driver, "field 'ivCallDriver'", ImageView.class);
    ivCallDriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlNotVip = Utils.findRequiredViewAsType(source, R.id.rl_not_vip, "field 'rlNotVip'", RelativeLayout.class);
    target.tvVipName = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'tvVipName'", TextView.class);
    target.llVipName = Utils.findRequiredViewAsType(source, R.id.ll_vip_name, "field 'llVipName'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_vip_tel, "field 'ivVipTel' and method 'onClick'");
    target.ivVipTel = Utils.castView(view, R.id.iv_vip_tel, "field 'ivVipTel'", ImageView.class);
    ivVipTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlVip = Utils.findRequiredViewAsType(source, R.id.rl_vip, "field 'rlVip'", RelativeLayout.class);
    target.llGoodsMessages = Utils.findRequiredViewAsType(source, R.id.ll_goods_messages, "field 'llGoodsMessages'", LinearLayout.class);
    // Only the RecyclerView reference is bound; its adapter and layout manager are not set here
    // and must be supplied by the activity before it shows items.
    target.rcList = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rcList'", RecyclerView.class);
    target.llAd = Utils.findRequiredViewAsType(source, R.id.ll_ad, "field 'llAd'", LinearLayout.class);
    target.sc = Utils.findRequiredViewAsType(source, R.id.sc, "field 'sc'", ScrollView.class);
    // The confirm, refuse and accept buttons each get their own listener but share the onClick
    // dispatch above, so adding a new button means adding a case there too.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlConfirm = Utils.findRequiredViewAsType(source, R.id.rl_confirm, "field 'rlConfirm'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_refuse, "field 'btnRefuse' and method 'onClick'");
    target.btnRefuse = Utils.castView(view, R.id.btn_refuse, "field 'btnRefuse'", Button.class);
    btnRefuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_accept, "field 'btnAccept' and method 'onClick'");
    target.btnAccept = Utils.castView(view, R.id.btn_accept, "field 'btnAccept'", Button.class);
    btnAcceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last lookup; once it returns, every bound field on the activity is non-null.
    target.rlInviteBtn = Utils.findRequiredViewAsType(source, R.id.rl_invite_btn, "field 'rlInviteBtn'", RelativeLayout.class);
  }

  /**
   * Releases what the constructor set up; subclasses that override it must call this version, as
   * the CallSuper annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    Good_Details_Activity target = this.target;
    // A second call, or a call after a failed clear, throws here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the work means that even a failure later in this method still
    // marks the bindings as cleared.
    this.target = null;

    // Nulling each bound field lets the views be collected while the activity object lives on; any
    // code that touches these fields after unbind gets a NullPointerException.
    target.ivBackArrow = null;
    target.tvTitleTextCenter = null;
    target.ivMore = null;
    target.tvStartCity = null;
    target.ivFlag = null;
    target.tvEndCity = null;
    target.tvReleaseState = null;
    target.tvDistance = null;
    target.tvLookMap = null;
    target.tvCarInfo = null;
    target.tvGoodsInfo = null;
    target.tvOtherInfo = null;
    target.tvGoodsDistance = null;
    target.tvOpenLocation = null;
    target.tvLoadgoodsTime = null;
    target.tvLoadgoodsAddress = null;
    target.tvUnloadAddress = null;
    target.tvPayInfo = null;
    target.tvContent = null;
    target.tvTextSecond = null;
    target.llNotVip = null;
    target.llText = null;
    target.tvAllNumber = null;
    target.tvSurplusNumber = null;
    target.llGoodsProgressNumber = null;
    target.progressBar = null;
    target.rlVipGoodsSurplus = null;
    target.tvIdentity = null;
    target.driverHeadPhoto = null;
    target.tvName = null;
    target.ivCerStatus = null;
    target.llDriverInfoTop = null;
    target.tvTradeNumber = null;
    target.tvContactNumber = null;
    target.ivCallDriver = null;
    target.rlNotVip = null;
    target.tvVipName = null;
    target.llVipName = null;
    target.ivVipTel = null;
    target.rlVip = null;
    target.llGoodsMessages = null;
    target.rcList = null;
    target.llAd = null;
    target.sc = null;
    target.btnConfirm = null;
    target.rlConfirm = null;
    target.btnRefuse = null;
    target.btnAccept = null;
    target.rlInviteBtn = null;

    // Each anonymous listener captured the activity through the final target parameter, so
    // removing it breaks the path from the view back to the activity; the stored view is then
    // dropped too.
    ivBackArrowView.setOnClickListener(null);
    ivBackArrowView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    tvLookMapView.setOnClickListener(null);
    tvLookMapView = null;
    tvOpenLocationView.setOnClickListener(null);
    tvOpenLocationView = null;
    ivCallDriverView.setOnClickListener(null);
    ivCallDriverView = null;
    ivVipTelView.setOnClickListener(null);
    ivVipTelView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    btnRefuseView.setOnClickListener(null);
    btnRefuseView = null;
    // After this line the object holds no references at all and can only reject further unbind
    // calls.
    btnAcceptView.setOnClickListener(null);
    btnAcceptView = null;
  }
}
