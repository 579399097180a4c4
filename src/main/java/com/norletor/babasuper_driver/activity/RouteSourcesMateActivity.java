/*
 * Shows goods matched to one of the driver's route lines, loaded page by page into a RecyclerView
 * inside a pull-to-refresh layout. initView reads the line id, push status and title from the
 * launching Intent and wires up the adapter and refresh listeners. initData then requests page 1,
 * or shows the offline panel when there is no network. Every request goes through request, and
 * onResponse branches on the request code: INIT rebuilds the list and counters, while LODINGMORE
 * appends to them. The settings text opens RoutMateSettingActivity for the same line.
 */
package com.norletor.babasuper_driver.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.SpUtils;
import com.zalrotia.mylibrary.util.CommonUtils;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.adapter.RouteSourcesMateAdapter;
import com.norletor.babasuper_driver.bean.PagedResponse;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 线路货源
 */

public class RouteSourcesMateActivity extends BaseFragmentActivity {
  @BindView(R.id.iv_back_arrow)
  ImageView ivBackArrow;
  @BindView(R.id.tv_title_text_center)
  TextView tvTitleTextCenter;
  @BindView(R.id.tv_top_setting)
  TextView tvTopSetting;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;
  @BindView(R.id.btn_refresh)
  Button btnRefresh;
  @BindView(R.id.ll_not_ok)
  LinearLayout llNotOk;

  private RouteSourcesMateAdapter adapter;
  /**
   * Request codes; onResponse switches on these same values to tell a first-page load from an
   * appended page.
   */
  private final int INIT = 0;
  private final int LODINGMORE = 2;
  private String id = "";
  /**
   * One-based page index; it is reset to 1 for each fresh load and rolled back by one when an
   * appended page fails.
   */
  private int page = 1;
  private String vehicleTypeId = "";
  private String vehicleLengthId = "";
  private String completeRout;
  /**
   * Set from the size of the last page received; a page with fewer than 10 items means there is
   * nothing further to load.
   */
  private boolean isLastPage = false;
  private static final int RoutLineRequestCode = 1;
  /**
   * Backing list handed to the adapter; only a successful INIT response clears it, and each
   * appended page adds to it.
   */
  private List<PagedResponse.GoodsListItem> datas = new ArrayList<>();
  private String pushStatus;
  /**
   * Running counts of items whose goodsSourceType is "0" and of all other items; they accumulate
   * across appended pages and reset with each INIT.
   */
  private int precisionGoods = 0;
  private int arroundGoods = 0;

  @Override
  public void initData() {
    super.initData();
    if (CommonUtils.isNetworkConnected(this)) {
      //请求列表数据
      page = 1;
      // The initial load shows the progress dialog; pull-to-refresh and load-more pass false
      // because the refresh layout shows its own indicator.
      request(id,page,INIT,"","",true);
    } else {
      refreshLayout.setVisibility(View.GONE);
      llNotOk.setVisibility(View.VISIBLE);
    }
  }


  @Override
  public void initView() {
    setContentView(R.layout.activity_route_source);
    ButterKnife.bind(this);
    // These extras come from the launching screen; a missing extra leaves the field null.
    id = getIntent().getStringExtra("id");
    pushStatus = getIntent().getStringExtra("pushStatus");
    vehicleTypeId = getIntent().getStringExtra("vehicleTypeId");    //车型id
    vehicleLengthId = getIntent().getStringExtra("vehicleLengthId");  // 车长id
    completeRout = getIntent().getStringExtra("completeRout");
    tvTitleTextCenter.setText(completeRout+"");
    //准备Adapter
    adapter = new RouteSourcesMateAdapter(RouteSourcesMateActivity.this);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(adapter);
    initRefreshLayout();
  }

  /**
   * 初始化refreshLayout
   */
  private void initRefreshLayout() {
    refreshLayout.setRefreshHeader(new ClassicsHeader(this));
    refreshLayout.setRefreshFooter(new ClassicsFooter(this));
    refreshLayout.setOnRefreshListener(layout -> {
      // When offline, the refresh is ended as failed so the header stops, and page is left
      // untouched.
      if (!CommonUtils.isNetworkConnected(RouteSourcesMateActivity.this)) {
        refreshLayout.finishRefresh(false);
        showToast("网络连接失败,请检查网络");
        return;
      }
      page = 1;
      request(id,page,INIT,"","",false);
    });
    refreshLayout.setOnLoadMoreListener(layout -> {
      if (!CommonUtils.isNetworkConnected(RouteSourcesMateActivity.this)) {
        layout.finishLoadMore(false);
        showToast("网络连接失败,请检查网络");
        return;
      }
      // Example: after page 2 returns 10 items, isLastPage is false, so page becomes 3 and is
      // requested; once a short page arrives, the footer switches to its no-more-data state
      // instead.
      if (!isLastPage) {
        page = page + 1;
        request(id,page,LODINGMORE,"","",false);
      } else {
        refreshLayout.setNoMoreData(true);
      }
    });
  }

  private void request(String goodsId,int page,int requestCode,String vehicleId,String vehileType,boolean isShowProgressDialog) {
    Map<String, String> map = new HashMap<>();
    map.put("token", SpUtils.getString(this,"token"));
    map.put("id", goodsId);
    map.put("vehicleLengthId",vehileType);
    map.put("vehicleTypeId", vehicleId);
    // Sends the page number under pageSize and a fixed batch of 10 under rows; the size checks in
    // onResponse compare against that same 10.
    map.put("pageSize", page+"");
    map.put("rows", "10");
    // The reply reaches onResponse, which switches on the request code passed here.
    HttpUtils.doPost("https://api.example/app/bussiness/baReleaseline/driverLinesMatchingGoods.do", map, requestCode, this,isShowProgressDialog);
  }


  @OnClick({R.id.iv_back_arrow, R.id.tv_top_setting,R.id.btn_refresh})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      // Retry button on the offline panel: it swaps back to the list and reloads page 1 with the
      // progress dialog, or keeps the panel if still offline.
      case R.id.btn_refresh:
        if (CommonUtils.isNetworkConnected(RouteSourcesMateActivity.this)) {
          refreshLayout.setVisibility(View.VISIBLE);
          llNotOk.setVisibility(View.GONE);
          page = 1;
          request(id,page,INIT,"","",true);

        } else {
          refreshLayout.setVisibility(View.GONE);
          llNotOk.setVisibility(View.VISIBLE);
        }
        break;
      case R.id.iv_back_arrow:
        finish();
        break;
      case R.id.tv_top_setting:
        Intent intent  = new Intent(this,RoutMateSettingActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("pushStatus",pushStatus);
        // totalSwitch is passed straight through from this screen's own Intent.
        intent.putExtra("totalSwitch",getIntent().getStringExtra("totalSwitch"));
        startActivity(intent);
        break;
    }
  }

  @Override
  public void onResponse(JSONObject response, int requestCode) {
    switch (requestCode) {
      case INIT:
        // A null parse still ends the refresh so the header does not stay in its loading state.
        PagedResponse entity = AppManager.getInstance().gson.fromJson(response.toString(), PagedResponse.class);
        if (entity == null) {
          refreshLayout.finishRefresh(0);
          return;
        }
        if (entity.getCode().equals("200")) {
          refreshLayout.finishRefresh(0);
          datas.clear();
          precisionGoods = 0;
          arroundGoods = 0;
          //加载精准货圈  和 周边推荐的size
          for (int i = 0; i < entity.getData().size(); i++) {
            if(entity.getData().get(i).getGoodsSourceType().equals("0")){
              precisionGoods++;
            }else{
              arroundGoods++;
            }
          }
          // Short first page, worked cases: 0 items gives one empty item; 5 items with none of
          // type "0" gives an empty item followed by the 5; 4 items all of type "0" gives the 4
          // and then an empty item; a mix is added as it is.
          if (entity.getData().size() < 10) {
            isLastPage = true;
            if(precisionGoods==0&&arroundGoods==0){
              PagedResponse.GoodsListItem goodsListItem = new PagedResponse.GoodsListItem();
              datas.add(goodsListItem);
            }else if(precisionGoods==0){
              PagedResponse.GoodsListItem goodsListItem = new PagedResponse.GoodsListItem();
              datas.add(goodsListItem);
              datas.addAll(entity.getData());
            }else if(arroundGoods==0){
              datas.addAll(entity.getData());
              PagedResponse.GoodsListItem goodsListItem = new PagedResponse.GoodsListItem();
              datas.add(goodsListItem);
            }else{
              datas.addAll(entity.getData());
            }
          } else {
            // Full first page: an empty item goes in front only when none of the 10 items is of
            // type "0".
            isLastPage = false;
            if(precisionGoods==0&&arroundGoods>0){
              PagedResponse.GoodsListItem goodsListItem = new PagedResponse.GoodsListItem();
              datas.add(goodsListItem);
              datas.addAll(entity.getData());
            }else{
              datas.addAll(entity.getData());
            }
          }
          adapter.setData(datas, precisionGoods,arroundGoods);

        } else {
          //初始化失败
          showToast(entity.getMsg());
          refreshLayout.finishRefresh(false);
        }
        break;
      case LODINGMORE:
        PagedResponse loadMoreEntity = AppManager.getInstance().gson.fromJson(response.toString(), PagedResponse.class);
        if (loadMoreEntity == null) {
          refreshLayout.finishLoadMore(0);
          return;
        }
        if (loadMoreEntity.getCode().equals("200")) {
          //加载精准货圈  和 周边推荐的size
          for (int i = 0; i < loadMoreEntity.getData().size(); i++) {
            if(loadMoreEntity.getData().get(i).getGoodsSourceType().equals("0")){
              precisionGoods++;
            }else{
              arroundGoods++;
            }
          }
          if (loadMoreEntity.getData().size() < 10) {
            datas.addAll(loadMoreEntity.getData());
            // Example: pages 1 and 2 hold only type "0" items and page 2 is short, so arroundGoods
            // is still 0 and an empty item is appended after everything.
            if(arroundGoods==0){
              PagedResponse.GoodsListItem goodsListItem = new PagedResponse.GoodsListItem();
              datas.add(goodsListItem);
            }
            adapter.setData(datas, precisionGoods,arroundGoods);
            isLastPage = true;
            refreshLayout.setNoMoreData(true);
          } else {
            datas.addAll(loadMoreEntity.getData());
            adapter.setData(datas, precisionGoods,arroundGoods);
            isLastPage = false;
            refreshLayout.finishLoadMore(0);
          }
        } else {
          refreshLayout.finishLoadMore(false);
          // Rolls page back so the next load-more asks for the same page again.
          page = page - 1;
          isLastPage=false;
          showToast(loadMoreEntity.getMsg());
        }
        break;
    }
  }
}
