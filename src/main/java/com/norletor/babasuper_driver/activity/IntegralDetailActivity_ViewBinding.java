package com.norletor.babasuper_driver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.babasuper_driver.R;

/**
 * Binds the points screen's views; seven of them send their clicks to onClick(View).
 */
public class IntegralDetailActivity_ViewBinding implements Unbinder {
  private IntegralDetailActivity target;

  private View viewIvBackArrow;

  private View viewLlEtc;

  private View viewLlInsurance;

  private View viewLlOilCard;

  private View viewLlCleanAgent;

  private View viewTvDetail;

  private View viewTvMore;

  @UiThread
  public IntegralDetailActivity_ViewBinding(IntegralDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralDetailActivity_ViewBinding(final IntegralDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onClick'");
    target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
    viewIvBackArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMyIntegral = Utils.findRequiredViewAsType(source, R.id.tv_my_integral, "field 'tvMyIntegral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_insurance, "field 'llInsurance' and method 'onClick'");
    target.llInsurance = Utils.castView(view, R.id.ll_insurance, "field 'llInsurance'", LinearLayout.class);
    viewLlInsurance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_etc, "field 'llEtc' and method 'onClick'");
    target.llEtc = Utils.castView(view, R.id.ll_etc, "field 'llEtc'", LinearLayout.class);
    viewLlEtc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_oil_card, "field 'llOilCard' and method 'onClick'");
    target.llOilCard = Utils.castView(view, R.id.ll_oil_card, "field 'llOilCard'", LinearLayout.class);
    viewLlOilCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llAutoHeight = Utils.findRequiredViewAsType(source, R.id.ll_auto_height, "field 'llAutoHeight'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_clean_agent, "field 'llCleanAgent' and method 'onClick'");
    target.llCleanAgent = Utils.castView(view, R.id.ll_clean_agent, "field 'llCleanAgent'", LinearLayout.class);
    viewLlCleanAgent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onClick'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    viewTvDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onClick'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    viewTvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackArrow = null;
    target.tvMyIntegral = null;
    target.llInsurance = null;
    target.llEtc = null;
    target.llOilCard = null;
    target.llAutoHeight = null;
    target.llCleanAgent = null;
    target.tvDetail = null;
    target.tvMore = null;
    target.tvTitleTextCenter = null;

    viewIvBackArrow.setOnClickListener(null);
    viewIvBackArrow = null;
    viewLlEtc.setOnClickListener(null);
    viewLlEtc = null;
    viewLlInsurance.setOnClickListener(null);
    viewLlInsurance = null;
    viewLlOilCard.setOnClickListener(null);
    viewLlOilCard = null;
    viewLlCleanAgent.setOnClickListener(null);
    viewLlCleanAgent = null;
    viewTvDetail.setOnClickListener(null);
    viewTvDetail = null;
    viewTvMore.setOnClickListener(null);
    viewTvMore = null;
  }
}
