/*
 * Binds BillListActivity's annotated view fields to views found under a source view, and sends
 * clicks on five of them to target.onClick. The constructor looks up each id and casts it to the
 * field's type; a missing view or a wrong type throws with a message naming the field. The
 * clickable views are kept in the view7f… fields so that unbind can remove their listeners. unbind
 * releases every reference and may run only once per binding.
 */
package com.norletor.babasuper_driver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.babasuper_driver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the activity until unbind; a null value marks the bindings as already cleared.
 */
public class BillListActivity_ViewBinding implements Unbinder {
    private BillListActivity target;

    /**
     * The five clickable views, held only so unbind can detach the listeners set on them.
     */
    private View view7f0901d1;
    private View view7f090262;
    private View view7f09028c;
    private View view7f090260;
    private View view7f090277;

    @UiThread
    public BillListActivity_ViewBinding(BillListActivity target) {
        // Uses the window's decor view as the source, so the lookups only find views once
        // setContentView has run, as initView does before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BillListActivity_ViewBinding(
            final BillListActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and the method, and appears in the exception when
        // the view is missing or of the wrong class.
        view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onClick'");
        target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
        view7f0901d1 = view;
        // DebouncingOnClickListener filters out rapid repeat clicks before doClick, so a double
        // tap does not, for example, start BillDateActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views without click handlers use findRequiredViewAsType, which does the lookup and the
        // cast in one call.
        target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field " +
                "'tvTitleTextCenter'", TextView.class);
        target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
        target.tvBillTypeName = Utils.findRequiredViewAsType(source, R.id.tv_bill_type_name, "field " +
                "'tvBillTypeName'", TextView.class);
        target.ivBillType = Utils.findRequiredViewAsType(source, R.id.iv_bill_type, "field 'ivBillType'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_bill_type, "field 'llBillType' and method 'onClick'");
        target.llBillType = Utils.castView(view, R.id.ll_bill_type, "field 'llBillType'", LinearLayout.class);
        view7f090262 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvFromDate = Utils.findRequiredViewAsType(source, R.id.tv_from_date, "field 'tvFromDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_from_date, "field 'llFromDate' and method 'onClick'");
        target.llFromDate = Utils.castView(view, R.id.ll_from_date, "field 'llFromDate'", LinearLayout.class);
        view7f09028c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvPayed = Utils.findRequiredViewAsType(source, R.id.tv_payed, "field 'tvPayed'", TextView.class);
        target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_bill_statistics, "field 'llBillStatistics' and method " +
                "'onClick'");
        target.llBillStatistics = Utils.castView(view, R.id.ll_bill_statistics, "field 'llBillStatistics'",
                LinearLayout.class);
        view7f090260 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'",
                RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'",
                SmartRefreshLayout.class);
        target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btnRefresh'", Button.class);
        target.llNotOk = Utils.findRequiredViewAsType(source, R.id.ll_not_ok, "field 'llNotOk'", LinearLayout.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        target.ivIsclick = Utils.findRequiredViewAsType(source, R.id.iv_isclick, "field 'ivIsclick'",
                ImageView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmptyView'",
                LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_close, "field 'llClose' and method 'onClick'");
        target.llClose = Utils.castView(view, R.id.ll_close, "field 'llClose'", LinearLayout.class);
        view7f090277 = view;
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
        BillListActivity target = this.target;
        // A second unbind throws, because target is cleared right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field lets the views be released while the activity object still exists.
        target.ivBackArrow = null;
        target.tvTitleTextCenter = null;
        target.ivMore = null;
        target.tvBillTypeName = null;
        target.ivBillType = null;
        target.llBillType = null;
        target.tvFromDate = null;
        target.llFromDate = null;
        target.tvPayed = null;
        target.tvIncome = null;
        target.llBillStatistics = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.btnRefresh = null;
        target.llNotOk = null;
        target.ivEmpty = null;
        target.ivIsclick = null;
        target.tvEmpty = null;
        target.llEmptyView = null;
        target.llClose = null;

        // Removing the listeners stops these views from calling back into the released activity.
        view7f0901d1.setOnClickListener(null);
        view7f0901d1 = null;
        view7f090262.setOnClickListener(null);
        view7f090262 = null;
        view7f09028c.setOnClickListener(null);
        view7f09028c = null;
        view7f090260.setOnClickListener(null);
        view7f090260 = null;
        view7f090277.setOnClickListener(null);
        view7f090277 = null;
    }
}
