/*
 * Binds the order-detail activity's layout to its view fields and sends taps on nine of those
 * views to the activity's single onClick(View) handler. The two-argument constructor finds each
 * view under the given root by id, casts it to the declared widget type and stores it in the
 * activity field. Views that also get a click listener are kept in this object's own fields as
 * well. unbind reverses all of this once: it drops the activity reference, nulls every field the
 * constructor set and detaches each listener it installed. The activity's content view must
 * already be set when this object is built, and unbind may run at most once per instance.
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
import com.norletor.babasuper_driver.R;

public class OrderDetailsForVipActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in. unbind sets this to null, and that null is how a second
     * unbind is detected.
     */
    private OrderDetailsForVipActivity target;

    /**
     * Views that received click listeners, kept only so unbind can remove those listeners.
     * Display-only views need no such field because nothing was attached to them.
     */
    private View viewIvBackArrow;
    private View viewIvMore;
    private View viewIvEditGoods;
    private View viewTvLookMap;
    private View viewTvLoadgoodsPhone;
    private View viewTvUnloadPhone;
    private View viewLlContactGoods;
    private View viewBtnElectronicBackOrder;
    private View viewBtnConfirmStartStop;

    @UiThread
    public OrderDetailsForVipActivity_ViewBinding(OrderDetailsForVipActivity target) {
        // Searches from the window's decor view, so every id must exist somewhere in the
        // activity's whole window hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailsForVipActivity_ViewBinding(final OrderDetailsForVipActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, quoting the description text, when the id
        // is absent. A layout missing this view therefore fails at bind time instead of with a
        // later NullPointerException.
        view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onClick'");
        // castView throws IllegalStateException if the view is not an ImageView. The message names
        // the field, so the error points at the mismatched declaration.
        target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
        viewIvBackArrow = view;
        // Each clickable view gets its own debouncing listener that passes the tapped view to
        // target.onClick, so onClick must tell the nine sources apart by view id. The debouncing
        // base drops a click that arrives before clicking is re-enabled on the main thread, so a
        // double tap fires the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views with no click handler are found and cast in one call and are not kept in a field
        // of this object.
        target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
        target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
        viewIvMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
        // The cast fails at bind time if the layout uses a class other than HorizontalStepView for
        // this id.
        target.stepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'stepView'", HorizontalStepView.class);
        target.tvGoodsFlag = Utils.findRequiredViewAsType(source, R.id.tv_goods_flag, "field 'tvGoodsFlag'", TextView.class);
        target.tvLoadGoods = Utils.findRequiredViewAsType(source, R.id.tv_load_goods, "field 'tvLoadGoods'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_edit_goods, "field 'ivEditGoods' and method 'onClick'");
        target.ivEditGoods = Utils.castView(view, R.id.iv_edit_goods, "field 'ivEditGoods'", ImageView.class);
        viewIvEditGoods = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llNotComeplete = Utils.findRequiredViewAsType(source, R.id.ll_not_comeplete, "field 'llNotComeplete'", LinearLayout.class);
        target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.rlComplete = Utils.findRequiredViewAsType(source, R.id.rl_complete, "field 'rlComplete'", RelativeLayout.class);
        target.tvStateTips = Utils.findRequiredViewAsType(source, R.id.tv_state_tips, "field 'tvStateTips'", TextView.class);
        target.llOrderExplain = Utils.findRequiredViewAsType(source, R.id.ll_order_explain, "field 'llOrderExplain'", LinearLayout.class);
        target.llUsualOrderFlag = Utils.findRequiredViewAsType(source, R.id.ll_usual_order_flag, "field 'llUsualOrderFlag'", LinearLayout.class);
        target.llCancelOrderFlag = Utils.findRequiredViewAsType(source, R.id.ll_cancel_order_flag, "field 'llCancelOrderFlag'", LinearLayout.class);
        target.tvStartCity = Utils.findRequiredViewAsType(source, R.id.tv_start_city, "field 'tvStartCity'", TextView.class);
        target.ivFlag = Utils.findRequiredViewAsType(source, R.id.iv_flag, "field 'ivFlag'", ImageView.class);
        target.tvEndCity = Utils.findRequiredViewAsType(source, R.id.tv_end_city, "field 'tvEndCity'", TextView.class);
        target.tvReleaseState = Utils.findRequiredViewAsType(source, R.id.tv_release_state, "field 'tvReleaseState'", TextView.class);
        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_look_map, "field 'tvLookMap' and method 'onClick'");
        target.tvLookMap = Utils.castView(view, R.id.tv_look_map, "field 'tvLookMap'", TextView.class);
        viewTvLookMap = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvCarInfo = Utils.findRequiredViewAsType(source, R.id.tv_car_info, "field 'tvCarInfo'", TextView.class);
        target.tvGoodsInfo = Utils.findRequiredViewAsType(source, R.id.tv_goods_info, "field 'tvGoodsInfo'", TextView.class);
        target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tv_other_info, "field 'tvOtherInfo'", TextView.class);
        target.tvGoodsDistance = Utils.findRequiredViewAsType(source, R.id.tv_goods_distance, "field 'tvGoodsDistance'", TextView.class);
        target.tvLoadgoodsTime = Utils.findRequiredViewAsType(source, R.id.tv_loadgoods_time, "field 'tvLoadgoodsTime'", TextView.class);
        target.tvLoadgoodsAddress = Utils.findRequiredViewAsType(source, R.id.tv_loadgoods_address, "field 'tvLoadgoodsAddress'", TextView.class);
        target.llLoadAddressTag = Utils.findRequiredViewAsType(source, R.id.ll_load_address_tag, "field 'llLoadAddressTag'", LinearLayout.class);
        target.tvLoadgoodsName = Utils.findRequiredViewAsType(source, R.id.tv_loadgoods_name, "field 'tvLoadgoodsName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_loadgoods_phone, "field 'tvLoadgoodsPhone' and method 'onClick'");
        target.tvLoadgoodsPhone = Utils.castView(view, R.id.tv_loadgoods_phone, "field 'tvLoadgoodsPhone'", TextView.class);
        viewTvLoadgoodsPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvUnloadAddress = Utils.findRequiredViewAsType(source, R.id.tv_unload_address, "field 'tvUnloadAddress'", TextView.class);
        target.llUnloadAddressTag = Utils.findRequiredViewAsType(source, R.id.ll_unload_address_tag, "field 'llUnloadAddressTag'", LinearLayout.class);
        target.tvUnloadName = Utils.findRequiredViewAsType(source, R.id.tv_unload_name, "field 'tvUnloadName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_unload_phone, "field 'tvUnloadPhone' and method 'onClick'");
        target.tvUnloadPhone = Utils.castView(view, R.id.tv_unload_phone, "field 'tvUnloadPhone'", TextView.class);
        viewTvUnloadPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // A container layout can also be a click target. Taps inside it that no clickable child
        // consumes reach onClick.
        view = Utils.findRequiredView(source, R.id.ll_contact_goods, "field 'llContactGoods' and method 'onClick'");
        target.llContactGoods = Utils.castView(view, R.id.ll_contact_goods, "field 'llContactGoods'", LinearLayout.class);
        viewLlContactGoods = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_electronic_back_order, "field 'btnElectronicBackOrder' and method 'onClick'");
        target.btnElectronicBackOrder = Utils.castView(view, R.id.btn_electronic_back_order, "field 'btnElectronicBackOrder'", Button.class);
        viewBtnElectronicBackOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Like the others, this listener captures the final target parameter, so the view tree
        // keeps the activity reachable until unbind clears the listener.
        view = Utils.findRequiredView(source, R.id.btn_confirm_start_stop, "field 'btnConfirmStartStop' and method 'onClick'");
        target.btnConfirmStartStop = Utils.castView(view, R.id.btn_confirm_start_stop, "field 'btnConfirmStartStop'", Button.class);
        viewBtnConfirmStartStop = view;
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
        OrderDetailsForVipActivity target = this.target;
        // A second call throws instead of passing silently, because the first call already nulled
        // the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The local copy keeps the activity in reach for nulling its fields after the instance
        // field is cleared.
        this.target = null;

        // Nulling the activity's view fields lets the view hierarchy be collected even if the
        // activity object itself is still referenced.
        target.ivBackArrow = null;
        target.tvTitleTextCenter = null;
        target.ivMore = null;
        target.tvOrderNo = null;
        target.stepView = null;
        target.tvGoodsFlag = null;
        target.tvLoadGoods = null;
        target.ivEditGoods = null;
        target.llNotComeplete = null;
        target.tvFreight = null;
        target.tvMoney = null;
        target.rlComplete = null;
        target.tvStateTips = null;
        target.llOrderExplain = null;
        target.llUsualOrderFlag = null;
        target.llCancelOrderFlag = null;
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
        target.tvLoadgoodsTime = null;
        target.tvLoadgoodsAddress = null;
        target.llLoadAddressTag = null;
        target.tvLoadgoodsName = null;
        target.tvLoadgoodsPhone = null;
        target.tvUnloadAddress = null;
        target.llUnloadAddressTag = null;
        target.tvUnloadName = null;
        target.tvUnloadPhone = null;
        target.llContactGoods = null;
        target.btnElectronicBackOrder = null;
        target.btnConfirmStartStop = null;

        // Detaching each listener drops the anonymous listener's hold on the activity. The saved
        // view is then cleared, so this binding holds no views either.
        viewIvBackArrow.setOnClickListener(null);
        viewIvBackArrow = null;
        viewIvMore.setOnClickListener(null);
        viewIvMore = null;
        viewIvEditGoods.setOnClickListener(null);
        viewIvEditGoods = null;
        viewTvLookMap.setOnClickListener(null);
        viewTvLookMap = null;
        viewTvLoadgoodsPhone.setOnClickListener(null);
        viewTvLoadgoodsPhone = null;
        viewTvUnloadPhone.setOnClickListener(null);
        viewTvUnloadPhone = null;
        viewLlContactGoods.setOnClickListener(null);
        viewLlContactGoods = null;
        viewBtnElectronicBackOrder.setOnClickListener(null);
        viewBtnElectronicBackOrder = null;
        viewBtnConfirmStartStop.setOnClickListener(null);
        viewBtnConfirmStartStop = null;
    }
}
