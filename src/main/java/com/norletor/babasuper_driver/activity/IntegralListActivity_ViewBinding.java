package com.norletor.babasuper_driver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
 * Binds the ranking screen's views. The six click ids of its @OnClick are iv_back, btn_invite_friend,
 * tv_rule, btn_reload, ll_cumulative_income and ll_people_number. Every click goes to onClick(View).
 */
public class IntegralListActivity_ViewBinding implements Unbinder {
  private IntegralListActivity target;

  private View view7f0901d0;

  private View view7f0900ab;

  private View view7f0905d8;

  private View view7f0900b9;

  private View view7f09027d;

  private View view7f0902c0;

  @UiThread
  public IntegralListActivity_ViewBinding(IntegralListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralListActivity_ViewBinding(final IntegralListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_reload, "field 'btnReload' and method 'onClick'");
    target.btnReload = Utils.castView(view, R.id.btn_reload, "field 'btnReload'", Button.class);
    view7f0900b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNetwordErr = Utils.findRequiredViewAsType(source, R.id.tv_netword_err, "field 'tvNetwordErr'", TextView.class);
    target.tvEnmyView = Utils.findRequiredViewAsType(source, R.id.tv_enmy_view, "field 'tvEnmyView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0901d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rule, "field 'tvRule' and method 'onClick'");
    target.tvRule = Utils.castView(view, R.id.tv_rule, "field 'tvRule'", TextView.class);
    view7f0905d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAllInviteNumbers = Utils.findRequiredViewAsType(source, R.id.tv_all_invite_numbers, "field 'tvAllInviteNumbers'", TextView.class);
    target.rlSecond = Utils.findRequiredViewAsType(source, R.id.rl_second, "field 'rlSecond'", RelativeLayout.class);
    target.rlThird = Utils.findRequiredViewAsType(source, R.id.rl_third, "field 'rlThird'", RelativeLayout.class);
    target.civFirst = Utils.findRequiredViewAsType(source, R.id.civ_first, "field 'civFirst'", CircleImageView.class);
    target.tvNameOne = Utils.findRequiredViewAsType(source, R.id.tv_name_one, "field 'tvNameOne'", TextView.class);
    target.tvInteralOne = Utils.findRequiredViewAsType(source, R.id.tv_interal_one, "field 'tvInteralOne'", TextView.class);
    target.civSecond = Utils.findRequiredViewAsType(source, R.id.civ_second, "field 'civSecond'", CircleImageView.class);
    target.tvNameTwo = Utils.findRequiredViewAsType(source, R.id.tv_name_two, "field 'tvNameTwo'", TextView.class);
    target.tvInteralTwo = Utils.findRequiredViewAsType(source, R.id.tv_interal_two, "field 'tvInteralTwo'", TextView.class);
    target.civThird = Utils.findRequiredViewAsType(source, R.id.civ_third, "field 'civThird'", CircleImageView.class);
    target.tvNameThree = Utils.findRequiredViewAsType(source, R.id.tv_name_three, "field 'tvNameThree'", TextView.class);
    target.tvInteralThree = Utils.findRequiredViewAsType(source, R.id.tv_interal_three, "field 'tvInteralThree'", TextView.class);
    target.tvGetIntegral = Utils.findRequiredViewAsType(source, R.id.tv_get_integral, "field 'tvGetIntegral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cumulative_income, "field 'llCumulativeIncome' and method 'onClick'");
    target.llCumulativeIncome = Utils.castView(view, R.id.ll_cumulative_income, "field 'llCumulativeIncome'", LinearLayout.class);
    view7f09027d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivNumberOne = Utils.findRequiredViewAsType(source, R.id.iv_number_one, "field 'ivNumberOne'", ImageView.class);
    target.ivNumberTwo = Utils.findRequiredViewAsType(source, R.id.iv_number_two, "field 'ivNumberTwo'", ImageView.class);
    target.ivNumberThree = Utils.findRequiredViewAsType(source, R.id.iv_number_three, "field 'ivNumberThree'", ImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_people_number, "field 'llPeopleNumber' and method 'onClick'");
    target.llPeopleNumber = Utils.castView(view, R.id.ll_people_number, "field 'llPeopleNumber'", LinearLayout.class);
    view7f0902c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.llOwner = Utils.findRequiredViewAsType(source, R.id.ll_owner, "field 'llOwner'", LinearLayout.class);
    target.tvWeekIntegralNumber = Utils.findRequiredViewAsType(source, R.id.tv_week_integral_number, "field 'tvWeekIntegralNumber'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.valueMid = Utils.findRequiredViewAsType(source, R.id.value_mid, "field 'valueMid'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_invite_friend, "field 'btnInviteFriend' and method 'onClick'");
    target.btnInviteFriend = Utils.castView(view, R.id.btn_invite_friend, "field 'btnInviteFriend'", Button.class);
    view7f0900ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnReload = null;
    target.tvNetwordErr = null;
    target.tvEnmyView = null;
    target.ivBack = null;
    target.tvRule = null;
    target.tvAllInviteNumbers = null;
    target.rlSecond = null;
    target.rlThird = null;
    target.civFirst = null;
    target.tvNameOne = null;
    target.tvInteralOne = null;
    target.civSecond = null;
    target.tvNameTwo = null;
    target.tvInteralTwo = null;
    target.civThird = null;
    target.tvNameThree = null;
    target.tvInteralThree = null;
    target.tvGetIntegral = null;
    target.llCumulativeIncome = null;
    target.ivNumberOne = null;
    target.ivNumberTwo = null;
    target.ivNumberThree = null;
    target.tvNumber = null;
    target.llPeopleNumber = null;
    target.ivHead = null;
    target.tvUserName = null;
    target.llOwner = null;
    target.tvWeekIntegralNumber = null;
    target.recyclerView = null;
    target.valueMid = null;
    target.btnInviteFriend = null;

    view7f0901d0.setOnClickListener(null);
    view7f0901d0 = null;
    view7f0900ab.setOnClickListener(null);
    view7f0900ab = null;
    view7f0905d8.setOnClickListener(null);
    view7f0905d8 = null;
    view7f0900b9.setOnClickListener(null);
    view7f0900b9 = null;
    view7f09027d.setOnClickListener(null);
    view7f09027d = null;
    view7f0902c0.setOnClickListener(null);
    view7f0902c0 = null;
  }
}
