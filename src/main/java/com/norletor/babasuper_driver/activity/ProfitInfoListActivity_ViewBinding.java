/*
 * Binds each @BindView field of ProfitInfoListActivity by id, and routes clicks on the back icon
 * and the reload button to the activity's onClick; unbind reverses all of this. The constructor
 * resolves every view from the root and fails at once if an id is absent or the view has the wrong
 * type, so the layout must contain all of them. Two view references are kept only so their click
 * listeners can be detached in unbind. unbind nulls every field and can run only once per binding.
 */
package com.norletor.babasuper_driver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class ProfitInfoListActivity_ViewBinding implements Unbinder {
  private ProfitInfoListActivity target;

  /**
   * The back icon view, held so that unbind can clear its click listener.
   */
  private View view7f0901d0;

  /**
   * The reload button view, held for the same reason.
   */
  private View view7f0900b9;

  @UiThread
  public ProfitInfoListActivity_ViewBinding(ProfitInfoListActivity target) {
    // Searches from the window's decor view, so it must be called after setContentView has
    // installed the layout that holds these ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfitInfoListActivity_ViewBinding(final ProfitInfoListActivity target, View source) {
    this.target = target;

    View view;
    // A clickable view is first fetched without a type so it can be both cast into its field and
    // given a listener. The description string names the field and the method, for the error
    // raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0901d0 = view;
    // Clicks are debounced, so a second tap that comes too soon after the first is dropped before
    // it reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without click handlers are fetched and type-checked in a single call.
    target.civFirst = Utils.findRequiredViewAsType(source, R.id.civ_first, "field 'civFirst'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.rlFirst = Utils.findRequiredViewAsType(source, R.id.rl_first, "field 'rlFirst'", RelativeLayout.class);
    target.civSecond = Utils.findRequiredViewAsType(source, R.id.civ_second, "field 'civSecond'", CircleImageView.class);
    target.tvNameTwo = Utils.findRequiredViewAsType(source, R.id.tv_name_two, "field 'tvNameTwo'", TextView.class);
    target.tvSecondMoney = Utils.findRequiredViewAsType(source, R.id.tv_second_money, "field 'tvSecondMoney'", TextView.class);
    target.rlSecond = Utils.findRequiredViewAsType(source, R.id.rl_second, "field 'rlSecond'", RelativeLayout.class);
    target.civThird = Utils.findRequiredViewAsType(source, R.id.civ_third, "field 'civThird'", CircleImageView.class);
    target.tvNameThree = Utils.findRequiredViewAsType(source, R.id.tv_name_three, "field 'tvNameThree'", TextView.class);
    target.tvThreeMoney = Utils.findRequiredViewAsType(source, R.id.tv_three_money, "field 'tvThreeMoney'", TextView.class);
    target.rlThrid = Utils.findRequiredViewAsType(source, R.id.rl_thrid, "field 'rlThrid'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    target.tvItemMoney = Utils.findRequiredViewAsType(source, R.id.tv_item_money, "field 'tvItemMoney'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.tvNetwordErr = Utils.findRequiredViewAsType(source, R.id.tv_netword_err, "field 'tvNetwordErr'", TextView.class);
    // The reload button is bound the same way as the back icon. Both listeners call the same
    // onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_reload, "field 'btnReload' and method 'onClick'");
    target.btnReload = Utils.castView(view, R.id.btn_reload, "field 'btnReload'", Button.class);
    view7f0900b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlErrorView = Utils.findRequiredViewAsType(source, R.id.rl_error_view, "field 'rlErrorView'", RelativeLayout.class);
    target.rlEnmyView = Utils.findRequiredViewAsType(source, R.id.rl_enmy_view, "field 'rlEnmyView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitInfoListActivity target = this.target;
    // Clearing target first makes any later unbind throw instead of running a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the views from the activity; any later access to them from the
    // activity raises a NullPointerException.
    target.ivBack = null;
    target.civFirst = null;
    target.tvName = null;
    target.tvMoney = null;
    target.rlFirst = null;
    target.civSecond = null;
    target.tvNameTwo = null;
    target.tvSecondMoney = null;
    target.rlSecond = null;
    target.civThird = null;
    target.tvNameThree = null;
    target.tvThreeMoney = null;
    target.rlThrid = null;
    target.recyclerView = null;
    target.tvOrder = null;
    target.ivHead = null;
    target.tvItemName = null;
    target.tvItemMoney = null;
    target.llBottom = null;
    target.scrollView = null;
    target.tvNetwordErr = null;
    target.btnReload = null;
    target.rlErrorView = null;
    target.rlEnmyView = null;

    // Removing the listeners from the two held views stops them from calling into the activity
    // after unbind.
    view7f0901d0.setOnClickListener(null);
    view7f0901d0 = null;
    view7f0900b9.setOnClickListener(null);
    view7f0900b9 = null;
  }
}
