/*
 * Shows the current user's payees in two tabs: the first tab holds a single payee from one query,
 * and the second holds a list loaded ten rows at a time inside a pull-to-refresh layout. Every
 * network call goes through HttpUtils with an integer request code, and every reply comes back to
 * onResponse, which switches on that code to decide which views to update. Shared fields carry
 * state between calls. pages and isLastPage track list paging, while mobile and isFromOne record
 * which payee a removal targeted so the right tab is reloaded after success. Adding a payee opens
 * a details screen for a result, and the first tab is reloaded when it returns RESULT_OK.
 */
package com.norletor.babasuper_driver.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.LogUtil;
import com.zalrotia.mylibrary.util.PreferenceHelper;
import com.zalrotia.mylibrary.util.ToastUtils;
import com.zalrotia.mylibrary.util.CommonUtils;
import com.zalrotia.mylibrary.img.CircleImageView;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.adapter.PayeeAdapter;
import com.norletor.babasuper_driver.bean.UserProfileResponse;
import com.norletor.babasuper_driver.bean.UserProfileListResponse;
import com.norletor.babasuper_driver.custom_widget.AuthentDialog;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the adapter's remove callback so that a list row can start a removal through
 * removePayees.
 */
public class SetPayeeActivity extends BaseFragmentActivity implements PayeeAdapter.RemoveListener {

    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_others_payee_phone)
    TextView tvOthersPayeePhone;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.view_one)
    View viewOne;
    @BindView(R.id.ll_set_payee)
    LinearLayout llSetPayee;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.view_two)
    View viewTwo;
    @BindView(R.id.ll_payee_owner)
    LinearLayout llPayeeOwner;
    @BindView(R.id.tv_flag)
    TextView tvFlag;
    @BindView(R.id.civ_head)
    CircleImageView civHead;
    @BindView(R.id.tv_others_payee)
    TextView tvOthersPayee;
    @BindView(R.id.tv_remove_one)
    TextView tvRemoveOne;
    @BindView(R.id.rl_data)
    RelativeLayout rlData;
    @BindView(R.id.btn_set_payee)
    Button btnSetPayee;
    @BindView(R.id.rl_empty_one)
    RelativeLayout rlEmptyOne;
    @BindView(R.id.ll_item_one)
    LinearLayout llItemOne;
    @BindView(R.id.tv_flag_two)
    TextView tvFlagTwo;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ll_item_two)
    LinearLayout llItemTwo;
    /**
     * Request codes handed to HttpUtils and echoed back to onResponse; they must stay distinct so
     * the switch there reaches the right branch: INIT_ONE fills the first tab, INIT_TWO reloads
     * list page one, LODINGMORE appends a page, and UNBIND handles a removal.
     */
    private final int INIT_ONE=1,INIT_TWO=3,LODINGMORE=4,UNBIND=5;
    /**
     * onActivityResult reloads only when this code comes back from SetPayeeDetailsActivity.
     */
    private final int REQUEST_CODE = 33;
    private PayeeAdapter adapter; //收款人适配器
    /**
     * Rows gathered across pages; it is cleared on each successful INIT_TWO, appended on
     * LODINGMORE, and passed whole to the adapter each time.
     */
    private List<UserProfileListResponse. UserProfileItem> data = new ArrayList<>();
    /**
     * Page number is 1-based and sent as "pageSize"; every reload path resets it to 1 before
     * calling request.
     */
    private int pages = 1; //请求第几页数据
    /**
     * Set when a page returns fewer than 10 rows, matching the "rows" value sent by request, so
     * load-more stops asking the server.
     */
    private boolean isLastPage = false; //是否是最后一页
    /**
     * Filled from the INIT_ONE reply and sent when the first tab's remove button is clicked.
     */
    private String mobile;//用于解绑收款人
    /**
     * The UNBIND branch reads this to decide whether to reload the first tab or the list; only the
     * first tab's remove button sets it true.
     */
    private boolean isFromOne = false;//是否是从第一个页面进行的解绑操作
    /**
     * Built lazily and reused, so repeated clicks show the same dialog instance.
     */
    private AuthentDialog tips;//认证提示

    /**
     * 初始化方法
     */
    private void initHttp() {
        // Sends the stored userId and token with INIT_ONE and a loading indicator; the reply fills
        // the first tab in onResponse.
        Map<String, String> map = new HashMap<>();
        map.put("userId", PreferenceHelper.getString(this, "userId"));
        map.put("token", PreferenceHelper.getString(this, "token"));
        HttpUtils.doPost("https://api.example/app/appbill/queryPayees.do", map, INIT_ONE, this, true);
    }

    /**
     * 初始化刷新
     */
    private void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // When offline, the refresh is finished as failed so the header stops spinning; otherwise
        // list page 1 is requested without the loading dialog.
        refreshLayout.setOnRefreshListener(layout -> {
            if (!CommonUtils.isNetworkConnected(SetPayeeActivity.this)) {
                refreshLayout.finishRefresh(false);
                showToast("网络连接失败,请检查网络");
            } else {
                pages = 1;
                request(false,INIT_TWO);
            }
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            if (!CommonUtils.isNetworkConnected(SetPayeeActivity.this)) {
                layout.finishLoadMore(false);
                showToast("网络连接失败,请检查网络");
            } else {
                // A page of 10 rows leaves isLastPage false, so a pull-up moves pages from 1 to 2
                // and sends LODINGMORE; if page 2 brings 4 rows, the next pull-up only reports no
                // more data.
                if (!isLastPage) {
                    // The counter moves forward before the request. It is moved back when the
                    // request fails with a non-success code.
                    pages++;
                    request(false,LODINGMORE);
                } else {
                    refreshLayout.setNoMoreData(true);
                }
            }
        });
    }


    /**
     * 切换两个选项卡的选中状态
     * @param status 1为第一项,其他为第二项
     */
    private void setBtnStatus(int status) {
        // Status 1 selects the first tab, and any other value (the click handler passes 2) selects
        // the second. The selected tab gets red bold text and a visible underline; the other
        // underline turns INVISIBLE so it keeps its space, while the other content container turns
        // GONE.
        if (status==1){
            llItemOne.setVisibility(View.VISIBLE);
            llItemTwo.setVisibility(View.GONE);
            tvOne.setTextColor(getResources().getColor(R.color.color_ff3030));
            tvOne.setTypeface(Typeface.SANS_SERIF,Typeface.BOLD);
            viewOne.setVisibility(View.VISIBLE);
            viewTwo.setVisibility(View.INVISIBLE);
            tvTwo.setTextColor(getResources().getColor(R.color.color_3333333));
            tvTwo.setTypeface(Typeface.SANS_SERIF,Typeface.NORMAL);
        }else {
            llItemOne.setVisibility(View.GONE);
            llItemTwo.setVisibility(View.VISIBLE);
            tvTwo.setTextColor(getResources().getColor(R.color.color_ff3030));
            tvTwo.setTypeface(Typeface.SANS_SERIF,Typeface.BOLD);
            viewTwo.setVisibility(View.VISIBLE);
            viewOne.setVisibility(View.INVISIBLE);
            tvOne.setTextColor(getResources().getColor(R.color.color_3333333));
            tvOne.setTypeface(Typeface.SANS_SERIF,Typeface.NORMAL);
        }
    }

    /**
     *设置数据页面显示的信息
     */
    private void setView(){
        // The screen opens on the first tab.
        setBtnStatus(1);
        llItemOne.setVisibility(View.VISIBLE);
        llItemTwo.setVisibility(View.GONE);
    }

    /**
     * 当前账户没有认证
     */
    private void showAuthentDialog() {
        if (tips == null) {
            tips = new AuthentDialog(this);
        }
        tips.setTitle("实名认证提醒");
        tips.setMessage("您未完成实名认证，为了可以正\n常转出，请先完成实名认证！");
        // The OK button opens UserCerActivity without waiting for a result, so this screen does
        // not refresh after verification.
        tips.setOnClickListener(new AuthentDialog.OkClickListener() {
            @Override
            public void clickOnOk() {
                startActivity(new Intent(SetPayeeActivity.this, UserCerActivity.class));
            }
        });
        tips.show();
    }


    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        super.initData();
        // Loads the first-tab payee; the list tab is loaded only when its tab is clicked.
        initHttp();
    }

    /**
     * 初始化控件
     */
    @Override
    public void initView() {
        // The layout must be set before ButterKnife.bind, because binding finds views in the
        // window; the annotated fields stay null until then.
        setContentView(R.layout.activity_set_payee);
        ButterKnife.bind(this);
        tvTitleTextCenter.setText("设置收款人");
        adapter = new PayeeAdapter(this);
        // Registers this activity so that row removals in the adapter reach removePayees.
        adapter.setRemoveLisenter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // Relies on refreshLayout, so it has to run after bind.
        initRefreshLayout();
        setView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled details screen leaves the first tab as it was; only RESULT_OK with
        // REQUEST_CODE triggers a reload.
        if (resultCode == RESULT_OK) {
            if (requestCode==REQUEST_CODE){
                //添加收款人,请求数据
                initHttp();
            }
        }
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.iv_back_arrow,R.id.ll_set_payee, R.id.ll_payee_owner, R.id.btn_set_payee,R.id.tv_remove_one})
    public void onClick(View view) {
        switch (view.getId()) {
            // Removal from the first tab sends the mobile stored by INIT_ONE with type "2";
            // isFromOne tells the UNBIND branch to reload this tab.
            case R.id.tv_remove_one:
                //移除收款人
                isFromOne = true;
                Map<String, String> map = new HashMap<>();
                map.put("userId", PreferenceHelper.getString(this, "userId"));
                map.put("token", PreferenceHelper.getString(this, "token"));
                map.put("mobile",mobile);
                map.put("type","2");
                HttpUtils.doPost("https://api.example/app/appbill/isBind.do", map,UNBIND, this, true);
                break;
            case R.id.iv_back_arrow:
                finish();
                break;
            case R.id.ll_set_payee:
                setBtnStatus(1);
                break;
            case R.id.ll_payee_owner:
                // Each time the second tab is opened, page 1 is fetched again with the loading
                // dialog, so the list never shows stale rows from an earlier visit.
                setBtnStatus(2);
                pages = 1;
                request(true,INIT_TWO); //有加载中的动画
                break;
            case R.id.btn_set_payee:
                //判断认证状态
                String license = PreferenceHelper.getString(this, "license");
                if (!license.equals("1") && !license.equals("2")) {
                    showAuthentDialog();
                } else {
                    Intent intent = new Intent(this, SetPayeeDetailsActivity.class);
                    startActivityForResult(intent,REQUEST_CODE);
                }
                break;
        }
    }

    @Override
    public void onResponse(JSONObject jsonObject, int resultCode) {
        // A null reply returns at once, so no refresh or load-more indicator is finished on this
        // path.
        if (jsonObject == null) {
            return;
        }
        switch (resultCode) {
            case INIT_ONE:
                // Parsed with the shared Gson. A "200" result with a non-empty mobile shows the
                // payee card; a null result, an empty mobile or another code shows the empty
                // placeholder.
                UserProfileResponse userProfileResponse = AppManager.getInstance().gson.fromJson(jsonObject.toString(), UserProfileResponse.class);
                if (userProfileResponse.getResultCode().equals("200")) {
                    UserProfileResponse.UserProfile result = userProfileResponse.getResult();
                    if (result == null) {
                        //没有数据,展示为空状态
                        rlData.setVisibility(View.GONE);
                        rlEmptyOne.setVisibility(View.VISIBLE);
                    }else {
                        // Stored even when empty, because the remove button sends whatever value
                        // is held here.
                        mobile = result.getMobile();
                        if (TextUtils.isEmpty(mobile)){
                            rlData.setVisibility(View.GONE);
                            rlEmptyOne.setVisibility(View.VISIBLE);
                        }else {
                            String name = result.getRealName();
                            String avatorurl = result.getAvatorurl();
                            RequestOptions options = new RequestOptions();
                            options.error(R.mipmap.img_head_shipper);
                            Glide.with(this).load(avatorurl).apply(options).error(R.mipmap.driver_head).into(civHead);
                            tvOthersPayee.setText(name);
                            tvOthersPayeePhone.setText(mobile);
                            rlData.setVisibility(View.VISIBLE);
                            rlEmptyOne.setVisibility(View.GONE);
                        }
                    }
                } else {
                    LogUtil.e(userProfileResponse.getMsg() + "");
                    //展示为空状态
                    rlData.setVisibility(View.GONE);
                    rlEmptyOne.setVisibility(View.VISIBLE);
                }

                break;
            case INIT_TWO:
                UserProfileListResponse userProfileListResponse = AppManager.getInstance().gson.fromJson(jsonObject.toString(), UserProfileListResponse.class);
                // On "200" the list is replaced, not appended. For example, 7 rows show the list
                // and set isLastPage, while 0 rows hide the refresh layout and show tvEmpty.
                if (userProfileListResponse.getResultCode().equals("200")) {
                    // A delay of 0 closes the header at once.
                    refreshLayout.finishRefresh(0);
                    data.clear();
                    //设置是否有数据
                    if (userProfileListResponse.getResult().size()<1){
                        //没有数据的状态
                        tvFlagTwo.setVisibility(View.INVISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                        tvEmpty.setVisibility(View.VISIBLE);
                    }else {
                        tvFlagTwo.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.VISIBLE);
                        tvEmpty.setVisibility(View.GONE);
                    }
                    //设置是否是最后一页
                    if (userProfileListResponse.getResult().size()<10){
                        isLastPage = true;
                    }else {
                        isLastPage = false;
                    }
                    data.addAll(userProfileListResponse.getResult());
                    adapter.setData(data);
                } else {
                    // On failure the old rows stay on screen and only the header is closed as
                    // failed.
                    LogUtil.e(userProfileListResponse.getMsg()+"");
                    refreshLayout.finishRefresh(false);
                }
                break;
            case LODINGMORE:
                // Appends the next page to data; exactly 10 rows finishes the footer and allows
                // another pull, while fewer rows ends paging.
                UserProfileListResponse userProfileItemList = AppManager.getInstance().gson.fromJson(jsonObject.toString(), UserProfileListResponse.class);
                if (userProfileItemList == null) {
                    // A null parse result closes the footer without touching data or pages.
                    refreshLayout.finishLoadMore(0);

                } else {
                    if (userProfileItemList.getResultCode().equals("200")) {
                        data.addAll(userProfileItemList.getResult());
                        adapter.setData(data);
                        if (userProfileItemList.getResult().size() < 10) { //如果当前返回的数据少于10条
                            //最后一页
                            isLastPage = true;
                            //不再加载更多
                            refreshLayout.setNoMoreData(true);
                        } else {
                            isLastPage = false;
                            refreshLayout.finishLoadMore(0);
                        }
                    } else {
                        refreshLayout.finishLoadMore(false); //请求发送一半出现错误,需要还原
                        // For example, if a pull moves pages from 2 to 3 and the reply fails,
                        // pages returns to 2, so the next pull asks for page 3 again.
                        pages--;
                        isLastPage = false;
                        showToast(userProfileItemList.getMsg());
                    }

                }
                break;
            case UNBIND:
                try {
                    // The result code is read straight from the JSON rather than through a bean. A
                    // missing key throws a JSONException that is caught and printed, and a code
                    // other than "200" shows nothing.
                    String resultCode1 = jsonObject.getString("resultCode");
                    if (resultCode1.equals("200")){
                        ToastUtils.showShortToast(this,"移除收款人成功");
                        //刷新界面
                        if (isFromOne){
                            //从第一个页面移除
                            initHttp();
                            // Cleared after the reload, so the flag covers only the removal that
                            // set it.
                            isFromOne = false;
                        }else {
                            //从收款人列表移除
                            pages = 1;
                            request(false,INIT_TWO);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    /**
     * 收款人适配器中的回调方法
     * @param mobile 要移除的收款人手机号
     */
    @Override
    public void removePayees(String mobile) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", PreferenceHelper.getString(this, "userId"));
        map.put("token", PreferenceHelper.getString(this, "token"));
        map.put("mobile", mobile);
        // Uses the same endpoint as the first-tab removal but with type "3". It clears isFromOne,
        // so success reloads list page 1.
        map.put("type", "3");
        isFromOne = false;
        HttpUtils.doPost("https://api.example/app/appbill/isBind.do", map, UNBIND, this, true);

    }


    /**
     * 收款人列表网络请求
     *
     * @param isshowloading 是否显示加载动画
     * @param resultcode 回调中区分请求的编号
     */
    public void request(boolean isshowloading,int resultcode) {
        // Sends the current pages value as "pageSize" and a fixed "rows" of 10. The under-10
        // checks in onResponse rely on this 10 to detect the last page. The resultcode passed in
        // decides whether the reply replaces the list or appends to it.
        Map map = new HashMap();
        map.put("userId", PreferenceHelper.getString(this, "userId"));
        map.put("token", PreferenceHelper.getString(this, "token"));
        map.put("pageSize",pages+"");
        map.put("rows", "10");
        HttpUtils.doPost("https://api.example/app/appbill/payeesList.do", map,resultcode, this, isshowloading);
    }
}
