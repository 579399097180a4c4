/*
 * Binds the seventeen view fields of HomeRouteGoodSAdapter.ViewHolder to the views of one inflated
 * row, and later releases them. The constructor finds each view by id inside the row's root view
 * and casts it to the field's type. unbind clears the same fields and the stored holder. The two
 * lists must stay in step: a field added to the holder needs a lookup here and a matching null
 * assignment in unbind.
 */
package com.norletor.babasuper_driver.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrotia.mylibrary.img.CircleImageView;
import com.norletor.babasuper_driver.R;

/**
 * Implements Unbinder, so whoever created the binding can release the row's view references
 * through unbind.
 */
public class HomeRouteGoodSAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound. It becomes null after unbind, which is how a second unbind is
     * detected.
     */
    private com.norletor.babasuper_driver.adapter.HomeRouteGoodSAdapter.ViewHolder target;

    /**
     * Each lookup throws IllegalStateException naming the field if its id is missing from source
     * or the view has a different class. A layout that lacks any of these ids therefore fails
     * here, when the row is created, rather than later in fillData. It must run on the UI thread
     * because it reads the view tree.
     */
    @UiThread
    public HomeRouteGoodSAdapter$ViewHolder_ViewBinding(com.norletor.babasuper_driver.adapter.HomeRouteGoodSAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivVipFlag = Utils.findRequiredViewAsType(source, R.id.iv_vip_flag, "field 'ivVipFlag'", ImageView.class);
        target.tvStartCity = Utils.findRequiredViewAsType(source, R.id.tv_start_city, "field 'tvStartCity'", TextView.class);
        target.tvEndCity = Utils.findRequiredViewAsType(source, R.id.tv_end_city, "field 'tvEndCity'", TextView.class);
        target.tvLastRefreshTime = Utils.findRequiredViewAsType(source, R.id.tv_last_refresh_time, "field 'tvLastRefreshTime'", TextView.class);
        target.llAddressInfo = Utils.findRequiredViewAsType(source, R.id.ll_address_info, "field 'llAddressInfo'", LinearLayout.class);
        target.tvMainInfo = Utils.findRequiredViewAsType(source, R.id.tv_main_info, "field 'tvMainInfo'", TextView.class);
        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
        target.rlMiddle = Utils.findRequiredViewAsType(source, R.id.rl_middle, "field 'rlMiddle'", RelativeLayout.class);
        target.shipperHeadPhoto = Utils.findRequiredViewAsType(source, R.id.shipper_head_photo, "field 'shipperHeadPhoto'", CircleImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.ivCompanyCer = Utils.findRequiredViewAsType(source, R.id.iv_company_cer, "field 'ivCompanyCer'", ImageView.class);
        target.llDriverInfoTop = Utils.findRequiredViewAsType(source, R.id.ll_driver_info_top, "field 'llDriverInfoTop'", LinearLayout.class);
        target.tvTradeNumber = Utils.findRequiredViewAsType(source, R.id.tv_trade_number, "field 'tvTradeNumber'", TextView.class);
        target.tvContactNumber = Utils.findRequiredViewAsType(source, R.id.tv_contact_number, "field 'tvContactNumber'", TextView.class);
        target.ivCallShipper = Utils.findRequiredViewAsType(source, R.id.iv_call_shipper, "field 'ivCallShipper'", ImageView.class);
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    }

    /**
     * Can run once only: the target is read into a local and the field is cleared before the views
     * are nulled, so a second call finds null and throws "Bindings already cleared." Subclasses
     * that override this must call super.
     */
    @Override
    @CallSuper
    public void unbind() {
        com.norletor.babasuper_driver.adapter.HomeRouteGoodSAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivVipFlag = null;
        target.tvStartCity = null;
        target.tvEndCity = null;
        target.tvLastRefreshTime = null;
        target.llAddressInfo = null;
        target.tvMainInfo = null;
        target.tvDistance = null;
        target.rlMiddle = null;
        target.shipperHeadPhoto = null;
        target.tvUserName = null;
        target.ivCompanyCer = null;
        target.llDriverInfoTop = null;
        target.tvTradeNumber = null;
        target.tvContactNumber = null;
        target.ivCallShipper = null;
        target.rlBottom = null;
        target.rlItem = null;
    }
}
