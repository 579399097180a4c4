/*
 * Fills OrderDetailActivity's view fields from its window by resource id and attaches click
 * listeners to seven of those views. All seven listeners forward to the activity's single
 * onViewClicked method, so that method must branch on the clicked view's id. Lookups run in one
 * pass in the constructor, and any missing id or wrong view type aborts the binding with an
 * exception. unbind reverses this: it clears the target reference first, nulls every field, then
 * detaches the seven listeners, and a second call throws.
 */
package com.norletor.babasuper_driver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baoyachi.stepview.HorizontalStepView;
import com.zalrotia.mylibrary.img.CircleImageView;
import com.norletor.babasuper_driver.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and the null check in unbind relies on this to reject
   * repeated calls.
   */
  private OrderDetailActivity target;

  /**
   * These seven fields keep the clickable views apart from the activity's fields, so their
   * listeners can still be removed after those fields are nulled.
   */
  private View ivBackArrowView;

  private View ivMoreView;

  private View tvLookMapView;

  private View ivCallDriverView;

  private View ivVipTelView;

  private View tvAgreementView;

  private View btnConfirmView;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Searches from the decor view, so this form suits an activity whose content view is already
    // set; the two-argument form lets another root be given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // The same lookup serves both the field and the listener, so the description names both; a
    // missing id throws an IllegalStateException quoting it.
    view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and throws with the field name
    // otherwise, instead of failing later where the field is used.
    target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
    ivBackArrowView = view;
    // Captures the final constructor parameter rather than this.target, so the listener does not
    // depend on the field; unbind removes the listener itself to stop it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
    // Views that get a listener use a plain lookup followed by a cast so that the raw view can be
    // stored; views without one use findRequiredViewAsType in one call.
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    // The lookup only checks the runtime class of the library view against the declared type.
    target.stepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'stepView'", HorizontalStepView.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
    // The cast follows the declared field type, so the element with this id must be a LinearLayout
    // whatever its id prefix suggests.
    target.rlCountDown = Utils.findRequiredViewAsType(source, R.id.rl_count_down, "field 'rlCountDown'", LinearLayout.class);
    target.tvMoneyType = Utils.findRequiredViewAsType(source, R.id.tv_money_type, "field 'tvMoneyType'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.rlComplete = Utils.findRequiredViewAsType(source, R.id.rl_complete, "field 'rlComplete'", RelativeLayout.class);
    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.llCancel = Utils.findRequiredViewAsType(source, R.id.ll_cancel, "field 'llCancel'", LinearLayout.class);
    target.tvStateTips = Utils.findRequiredViewAsType(source, R.id.tv_state_tips, "field 'tvStateTips'", TextView.class);
    target.tvStartCity = Utils.findRequiredViewAsType(source, R.id.tv_start_city, "field 'tvStartCity'", TextView.class);
    target.ivFlag = Utils.findRequiredViewAsType(source, R.id.iv_flag, "field 'ivFlag'", ImageView.class);
    target.tvEndCity = Utils.findRequiredViewAsType(source, R.id.tv_end_city, "field 'tvEndCity'", TextView.class);
    target.tvReleaseState = Utils.findRequiredViewAsType(source, R.id.tv_release_state, "field 'tvReleaseState'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    // A TextView also receives a click listener here; it shares the one handler with the image
    // views and buttons.
    view = Utils.findRequiredView(source, R.id.tv_look_map, "field 'tvLookMap' and method 'onViewClicked'");
    target.tvLookMap = Utils.castView(view, R.id.tv_look_map, "field 'tvLookMap'", TextView.class);
    tvLookMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCarInfo = Utils.findRequiredViewAsType(source, R.id.tv_car_info, "field 'tvCarInfo'", TextView.class);
    target.tvGoodsInfo = Utils.findRequiredViewAsType(source, R.id.tv_goods_info, "field 'tvGoodsInfo'", TextView.class);
    target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tv_other_info, "field 'tvOtherInfo'", TextView.class);
    target.tvLoadgoodsTime = Utils.findRequiredViewAsType(source, R.id.tv_loadgoods_time, "field 'tvLoadgoodsTime'", TextView.class);
    target.tvLoadgoodsAddress = Utils.findRequiredViewAsType(source, R.id.tv_loadgoods_address, "field 'tvLoadgoodsAddress'", TextView.class);
    target.tvUnloadAddress = Utils.findRequiredViewAsType(source, R.id.tv_unload_address, "field 'tvUnloadAddress'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTextSecond = Utils.findRequiredViewAsType(source, R.id.tv_text_second, "field 'tvTextSecond'", TextView.class);
    // llNotVip and rlNotVip are separate ids with different declared types, and each is checked
    // against its own class.
    target.llNotVip = Utils.findRequiredViewAsType(source, R.id.ll_not_vip, "field 'llNotVip'", LinearLayout.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
    target.driverHeadPhoto = Utils.findRequiredViewAsType(source, R.id.driver_head_photo, "field 'driverHeadPhoto'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivCerStatus = Utils.findRequiredViewAsType(source, R.id.iv_cer_status, "field 'ivCerStatus'", ImageView.class);
    target.llDriverInfoTop = Utils.findRequiredViewAsType(source, R.id.ll_driver_info_top, "field 'llDriverInfoTop'", LinearLayout.class);
    target.tvTradeNumber = Utils.findRequiredViewAsType(source, R.id.tv_trade_number, "field 'tvTradeNumber'", TextView.class);
    target.tvContactNumber = Utils.findRequiredViewAsType(source, R.id.tv_contact_number, "field 'tvContactNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_call_driver, "field 'ivCallDriver' and method 'onViewClicked'");
    target.ivCallDriver = Utils.castView(view, R.id.iv_call_driver, "field 'ivCallDriver'", ImageView.class);
    ivCallDriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlNotVip = Utils.findRequiredViewAsType(source, R.id.rl_not_vip, "field 'rlNotVip'", RelativeLayout.class);
    target.tvVipName = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'tvVipName'", TextView.class);
    target.llVipName = Utils.findRequiredViewAsType(source, R.id.ll_vip_name, "field 'llVipName'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_vip_tel, "field 'ivVipTel' and method 'onViewClicked'");
    target.ivVipTel = Utils.castView(view, R.id.iv_vip_tel, "field 'ivVipTel'", ImageView.class);
    ivVipTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlVip = Utils.findRequiredViewAsType(source, R.id.rl_vip, "field 'rlVip'", RelativeLayout.class);
    target.llGoodsMessages = Utils.findRequiredViewAsType(source, R.id.ll_goods_messages, "field 'llGoodsMessages'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Its listener, like the others, passes the clicked view so that onViewClicked can switch on
    // its id.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // btnConfirmPhoto is only looked up and gets no listener here, so unbind has no listener to
    // clear for it.
    target.btnConfirmPhoto = Utils.findRequiredViewAsType(source, R.id.btn_confirm_photo, "field 'btnConfirmPhoto'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // Rejects a second unbind, because the first one already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first; the local copy keeps access to the activity for the nulling below.
    this.target = null;

    // Drops the activity's references to its views, so any later use of these fields in the
    // activity gets null.
    target.ivBackArrow = null;
    target.tvTitleTextCenter = null;
    target.ivMore = null;
    target.tvOrderNo = null;
    target.stepView = null;
    target.tvCountDown = null;
    target.rlCountDown = null;
    target.tvMoneyType = null;
    target.tvMoney = null;
    target.rlComplete = null;
    target.ivCancel = null;
    target.tvCancel = null;
    target.llCancel = null;
    target.tvStateTips = null;
    target.tvStartCity = null;
    target.ivFlag = null;
    target.tvEndCity = null;
    target.tvReleaseState = null;
    target.tvDistance = null;
    target.tvLookMap = null;
    target.tvCarInfo = null;
    target.tvGoodsInfo = null;
    target.tvOtherInfo = null;
    target.tvLoadgoodsTime = null;
    target.tvLoadgoodsAddress = null;
    target.tvUnloadAddress = null;
    target.tvContent = null;
    target.tvTextSecond = null;
    target.llNotVip = null;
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
    target.tvAgreement = null;
    target.btnConfirm = null;
    target.btnConfirmPhoto = null;

    // Each listener holds the activity through its captured target, so removing the listeners
    // breaks the link from view to activity; the order of the seven removals does not matter.
    ivBackArrowView.setOnClickListener(null);
    ivBackArrowView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    tvLookMapView.setOnClickListener(null);
    tvLookMapView = null;
    ivCallDriverView.setOnClickListener(null);
    ivCallDriverView = null;
    ivVipTelView.setOnClickListener(null);
    ivVipTelView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
