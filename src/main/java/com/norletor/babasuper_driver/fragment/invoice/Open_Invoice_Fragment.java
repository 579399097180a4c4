/*
 * Shows the driver's orders that can be invoiced, as a list loaded page by page from the receipt
 * list endpoint, with pull-to-refresh and load-more; tapping an order opens the invoice edit
 * screen with that order's details. onResume and onRefresh call initRequest (code INIT), which
 * reloads page one; onLoadMore asks for the next page (code LOG). onResponse sorts replies by that
 * code, building or refreshing the adapter for INIT and appending for LOG. The fields pages,
 * isLastPage, invoiceBean and footView carry the paging state between these calls. xListView must
 * be bound in initView before any other method touches it.
 */
package com.norletor.babasuper_driver.fragment.invoice;

import android.content.Intent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.SpUtils;
import com.zalrotia.mylibrary.xListView.XListView;
import com.norletor.babasuper_driver.BaseFragment;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.activity.Edit_Invoice_Detail_Activity;
import com.norletor.babasuper_driver.adapter.Open_Invoice_Adapter;
import com.norletor.babasuper_driver.bean.OrderListResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/*
* 开具发票
* */

public class Open_Invoice_Fragment extends BaseFragment implements
		XListView.XListViewListener, AdapterView.OnItemClickListener {
	/**
	 * Built by the first successful INIT reply, then refreshed by later ones; LOG replies call it
	 * directly, so an INIT success has to come first.
	 */
	private Open_Invoice_Adapter adapter;

	/**
	 * Holds the latest first-page reply; the scroll listener and onItemClick read its result list.
	 */
	private OrderListResponse invoiceBean;

	@BindView(R.id.xlistview)
	XListView xListView;
	@BindView(R.id.ll_explain)
	LinearLayout llExplain;
	private Unbinder unbinder;
	private View footView;

	/**
	 * out is true while the explain panel is shown and may be animated away; in is true while it
	 * is hidden and must be animated back. Together they make each animation run once per change
	 * instead of on every scroll event.
	 */
	private boolean out = true;
	private boolean in = false;

	/**
	 * Sent as the page length and also used as the threshold that marks the last page.
	 */
	private String rows = "6";

	/**
	 * Number of the last page loaded. INIT resets it to 1 and only a successful LOG reply advances
	 * it, so a failed load-more asks for the same page again.
	 */
	private int pages = 1;

	/**
	 * Request codes passed to doPost and handed back as index in onResponse.
	 */
	public static final int INIT = 0;
	public static final int LOG = 1;

	public boolean isLastPage = false;

	@Override
	public void initData() {

		xListView.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				// Only lists with more than 5 results move the panel. Scrolling down sets out
				// false and in true after one leave animation, so later scroll events skip it.
				// Returning to the top sets out true, plays the in animation once because in was
				// true, then clears in.
				if (invoiceBean != null
						&& invoiceBean.getResult().size() > 5) {
					if (firstVisibleItem > 0) {
						if (out) {
							llExplain.startAnimation(AnimationUtils
									.loadAnimation(getActivity(),
											R.anim.invoice_leave));
							llExplain.setVisibility(View.GONE);
						}
						out = false;
						in = true;
					} else {
						out = true;
						if (in) {
							llExplain.startAnimation(AnimationUtils
									.loadAnimation(getActivity(),
											R.anim.invoice_in));
						}
						llExplain.setVisibility(View.VISIBLE);
						in = false;
					}
				}
			}
		});
	}

	@Override
	public View initView() {
		View view = View.inflate(getActivity(), R.layout.fragment_open_invoice,
				null);
		unbinder = ButterKnife.bind(this, view);

		// Load-more starts off; an INIT reply turns it on only when it brings a full page.
		xListView.setPullRefreshEnable(true);
		xListView.setPullLoadEnable(false);
		xListView.setAutoLoadEnable(false);
		xListView.setXListViewListener(this);
		xListView.setRefreshTime(getTime());

		// Inflated once, added when the last page is reached and removed on each INIT reply.
		footView = View.inflate(getActivity(), R.layout.foot_view, null);
		
		xListView.setOnItemClickListener(this);

		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();
	}

	@Override
	public void onErrResponse(Throwable t) {
		super.onErrResponse(t);
		// On a failed request the shown list stays and both list indicators are stopped.
		onLoad();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(getActivity(),
				Edit_Invoice_Detail_Activity.class);
		// The list positions are one ahead of the result list, so position 1 reads result item 0.
		// The extras come from invoiceBean's list, which adapter.addMore extends with each further
		// page. A footer lies past its end.
		if (position > invoiceBean.getResult().size()) {
			return;
		}
		intent.putExtra("freighttotalmoney",
				invoiceBean.getResult().get(position - 1).getFreighttotalmoney());
		intent.putExtra("orderNo",
				invoiceBean.getResult().get(position - 1).getOrderNo());
		intent.putExtra("userName",
				invoiceBean.getResult().get(position - 1).getUserName());
		intent.putExtra("driverMobile",
				invoiceBean.getResult().get(position - 1).getDriverMobile());
		intent.putExtra("comeFromActivity", 3);
		startActivity(intent);
	}

	@Override
	public void onLoadMore() {
		if (!isLastPage) {
			Map<String, String> params = new HashMap<String, String>();
			params.put("token", SpUtils.getString(getActivity(), "token"));
			params.put("userId", SpUtils.getString(getActivity(), "userId"));
			params.put("userType",
					SpUtils.getString(getActivity(), "usertype"));
			// The page number travels as pageSize. After one successful load-more pages is 2, so
			// this asks for page 3 with 6 rows.
			params.put("pageSize", "" + (pages + 1));
			params.put("rows", rows);
			HttpUtils.doPost("https://api.example/app/business/receipt/queryReceiptList.do", params, LOG, this, false);
		} else {
			// Once the end is known, the pull is switched off and its indicator stopped without a
			// request.
			xListView.setPullLoadEnable(false);
			onLoad();
		}
	}

	@Override
	public void onRefresh() {
		initRequest();
	}

	@Override
	public void onResponse(JSONObject response, int index) {
		onLoad();
		if (response == null) {
			return;
		}

		switch (index) {
		case INIT:
			invoiceBean = AppManager.getInstance().gson
					.fromJson(response.toString(), OrderListResponse.class);
			if (null == invoiceBean) {
				break;
			}
			if (invoiceBean.getResultCode().equals("200")) {
				// A first page with fewer than rows results counts as complete, so load-more stays
				// off.
				if (invoiceBean.getResult().size() < Integer.parseInt(rows)) {
					xListView.setPullLoadEnable(false);
				}else{
					xListView.setPullLoadEnable(true);
				}
				// A fresh first page clears any end-of-list state left by earlier load-more calls.
				xListView.removeFooterView(footView);
				isLastPage = false;
				if (null == adapter) {
					adapter = new Open_Invoice_Adapter(getActivity(),
							invoiceBean.getResult());
				} else {
					adapter.refresh(invoiceBean.getResult());
				}
				// Set again on every INIT success, so the list is redrawn from the first row.
				xListView.setAdapter(adapter);
			} else {
				showToast(invoiceBean.getMsg());
			}
			break;
		// Appends the next page. A page with fewer than rows results marks the end, shows the footer
		// and disables load-more.
		case LOG:
			OrderListResponse invoiceBean2 = AppManager.getInstance().gson
					.fromJson(response.toString(), OrderListResponse.class);
			if (null == response) {
				break;
			}
			if (invoiceBean2.getResultCode().equals("200")) {
				adapter.addMore(invoiceBean2.getResult());
				pages++;
				if(invoiceBean2.getResult().size()<Integer.parseInt(rows)){
					isLastPage = true;
					xListView.addFooterView(footView);
					xListView.setPullLoadEnable(false);
				}
			} else {
				isLastPage = false;
				showToast(invoiceBean2.getMsg());
			}
			break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Each return to the fragment reloads page one, dropping any pages appended before.
		initRequest();
	}

	//数据请求
	private void initRequest() {
		pages = 1;
		Map<String, String> params = new HashMap<String, String>();
		params.put("userId", SpUtils.getString(getActivity(), "userId"));
		params.put("token", SpUtils.getString(getActivity(), "token"));
		params.put("userType", SpUtils.getString(getActivity(), "usertype"));
		params.put("rows", rows);
		params.put("pageSize", "" + pages);
		HttpUtils.doPost("https://api.example/app/business/receipt/queryReceiptList.do", params, INIT, this, true);
	}

	private void onLoad() {
		xListView.stopRefresh();
		xListView.stopLoadMore();
		xListView.setRefreshTime(getTime());
	}

	@Override
	public String getTime() {
		// Refresh label text: month, day, hour and minute of the current moment, no year.
		return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA)
				.format(new Date());
	}
}
