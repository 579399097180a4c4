/*
 * Lists the driver's past invoice applications, loaded page by page from the application list
 * endpoint, with pull-to-refresh and load-more; tapping a row opens the application detail screen
 * for that order number. initRequest loads page one with code INIT on each resume or refresh;
 * onLoadMore raises pages first and sends the next page with code LOG. onResponse builds or
 * refreshes the adapter for INIT and appends for LOG, while onErrResponse and a non-200 LOG reply
 * lower pages again. The paging state lives in pages, isLastPage, invoiceHistoryBean and footView.
 */
package com.norletor.babasuper_driver.fragment.invoice;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.SpUtils;
import com.zalrotia.mylibrary.xListView.XListView;
import com.norletor.babasuper_driver.BaseFragment;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.activity.Request_Invoice_Detail_Activity;
import com.norletor.babasuper_driver.adapter.Request_Invoice_Record_Adapter;
import com.norletor.babasuper_driver.bean.InvoiceOrderListResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * 申请开票记录
 */

public class Request_Invoice_Record_Fragment extends BaseFragment implements
		XListView.XListViewListener, AdapterView.OnItemClickListener {

	/**
	 * Created by the first successful INIT reply; LOG replies append to it, so an INIT success has
	 * to come first.
	 */
	private Request_Invoice_Record_Adapter adapter;

	/**
	 * Latest first-page reply; onItemClick reads its result list.
	 */
	private InvoiceOrderListResponse invoiceHistoryBean;

	@BindView(R.id.xlistview)
	XListView xListView;
	private Unbinder unbinder;
	private View footView;

	/**
	 * Page length sent to the server and the threshold that marks the last page.
	 */
	private String rows = "6";

	/**
	 * Page number of the newest request, raised before a load-more is sent.
	 */
	private int pages = 1;

	public static final int INIT = 0;
	public static final int LOG = 1;

	public boolean isLastPage = false;

	@Override
	public void initData() {

	}

	@Override
	public View initView() {
		View view = View.inflate(getActivity(), R.layout.fragment_request_invoice, null);
		unbinder = ButterKnife.bind(this, view);

		xListView.setPullRefreshEnable(true);
		xListView.setPullLoadEnable(false);
		xListView.setAutoLoadEnable(false);
		xListView.setXListViewListener(this);
		xListView.setRefreshTime(getTime());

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
		// Undoes the raise made in onLoadMore, never below 1; a failed INIT leaves it at 1.
		if (pages > 1) {
			pages--;
		}
		onLoad();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(getActivity(),
				Request_Invoice_Detail_Activity.class);
		// List positions start one ahead of results, so position 1 opens result 0; positions past
		// the list end are ignored.
		if (position > invoiceHistoryBean.getResult().size()) {
			return;
		}
		intent.putExtra("orderNo", invoiceHistoryBean.getResult().get(position - 1).getOrderNo());
		startActivity(intent);
	}

	@Override
	public void onLoadMore() {
		if (!isLastPage) {
			// Raised here, before the reply. From page 1 this sends pageSize 2; a failure lowers
			// it back to 1.
			pages++;
			Map<String, String> params = new HashMap<String, String>();
			params.put("token", SpUtils.getString(getActivity(), "token"));
			params.put("userId", SpUtils.getString(getActivity(), "userId"));
			params.put("pageSize", "" + pages);
			params.put("rows", rows);
			HttpUtils.doPost("https://api.example/app/business/receipt/applyforReceiptList.do", params, LOG, this, false);
		} else {
			xListView.setPullLoadEnable(false);
			onLoad();
		}
	}

	@Override
	public void onRefresh() {
		initRequest();
		// Load-more stays off until the new first page shows it is full.
		xListView.setPullLoadEnable(false);
	}

	@Override
	public void onResponse(JSONObject response, int index) {
		onLoad();
		if (response == null) {
			return;
		}

		switch (index) {
            case INIT:
                invoiceHistoryBean = AppManager.getInstance().gson.fromJson(response.toString(), InvoiceOrderListResponse.class);
                if (null == invoiceHistoryBean) {
                    break;
                }
                if (invoiceHistoryBean.getResultCode().equals("200")) {
                    // Fewer than rows results on the first page means there is no further page.
                    if (invoiceHistoryBean.getResult().size() < Integer.parseInt(rows)) {
                        xListView.setPullLoadEnable(false);
                    }else{
                        xListView.setPullLoadEnable(true);
                    }
                    // Clears the end-of-list footer and flag left by earlier load-more calls.
                    xListView.removeFooterView(footView);
                    isLastPage = false;
                    if (null == adapter) {
                        adapter = new Request_Invoice_Record_Adapter(getActivity(), invoiceHistoryBean.getResult());
                    } else {
                        adapter.refresh(invoiceHistoryBean.getResult());
                    }
                    xListView.setAdapter(adapter);
                } else {
                    showToast(invoiceHistoryBean.getMsg());
                }
                break;
            case LOG:
                // This local shadows the field; adapter.addMore appends its results to the field's
                // list, which onItemClick reads.
                InvoiceOrderListResponse invoiceHistoryBean = AppManager.getInstance().gson
                        .fromJson(response.toString(), InvoiceOrderListResponse.class);
                if (null == response) {
                    break;
                }
                if (invoiceHistoryBean.getResultCode().equals("200")) {
                    adapter.addMore(invoiceHistoryBean.getResult());
                    if(invoiceHistoryBean.getResult().size()<Integer.parseInt(rows)){
                        // A short page such as 4 of 6 rows ends paging: the footer appears and
                        // load-more is switched off.
                        isLastPage = true;
                        xListView.addFooterView(footView);
                        xListView.setPullLoadEnable(false);
                    }
                } else {
                    isLastPage = false;
                    // Takes back the raise from onLoadMore so the next pull asks for the same
                    // page.
                    pages--;
                    showToast(invoiceHistoryBean.getMsg());
                }
                break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Each return to the fragment reloads page one.
		initRequest();
	}

	//数据请求
	private void initRequest() {
		// Always requests the first page; onLoadMore advances pages from there.
		pages = 1;
		Map<String, String> params = new HashMap<String, String>();
		params.put("token", SpUtils.getString(getActivity(), "token"));
		params.put("userId", SpUtils.getString(getActivity(), "userId"));
		params.put("pageSize", "" + pages);
		params.put("rows", rows);
		HttpUtils.doPost("https://api.example/app/business/receipt/applyforReceiptList.do", params, INIT, this, false);
	}

	private void onLoad() {
		xListView.stopRefresh();
		xListView.stopLoadMore();
		xListView.setRefreshTime(getTime());
	}

	@Override
	public String getTime() {
		// Refresh label text showing month, day, hour and minute, without the year.
		return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA)
				.format(new Date());
	}
}
