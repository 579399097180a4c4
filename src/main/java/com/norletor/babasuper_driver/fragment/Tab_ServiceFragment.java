/*
 * Shows a service tab: a list of service entries plus fixed tiles that open a web page, a loan
 * URL, activities, dialogs or a WeChat mini program. getNeedData starts a two-step chain. First
 * the credit-visibility query (flag 1) runs; its response may hide two loan tiles and then always
 * sends the layout request (flag 0). The flag-0 response is parsed into
 * homeFragmengBroadercastBean, scanned for the loan URL, and handed to the list adapter. Being
 * offline swaps llOk for llNotOk; the refresh button, swipe-to-refresh and reloadNetData retry.
 */
package com.norletor.babasuper_driver.fragment;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.CommonUtils;
import com.zalrotia.mylibrary.util.SpUtils;
import com.norletor.babasuper_driver.BaseFragment;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.activity.JsWebviewActivity;
import com.norletor.babasuper_driver.activity.LoanActivity;
import com.norletor.babasuper_driver.activity.LoanListActivity;
import com.norletor.babasuper_driver.activity.UserCerActivity;
import com.norletor.babasuper_driver.adapter.ServiceListAdapter;
import com.norletor.babasuper_driver.bean.PageResultWithExtra;
import com.norletor.babasuper_driver.bean.WebpageResult;
import com.norletor.babasuper_driver.custom_widget.AuthentDialog;
import com.norletor.babasuper_driver.custom_widget.InsuranceDialog;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class Tab_ServiceFragment extends BaseFragment {

    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.ll_baidu_visible)
    LinearLayout llBaiduVisible;

    @BindView(R.id.tv_flag_one)
    TextView tvFlagOne;
    @BindView(R.id.tv_baba_flag)
    TextView tvBabaFlag;
    @BindView(R.id.tv_flag_two)
    TextView tvFlagTwo;
    @BindView(R.id.tv_flag_three)
    TextView tvFlagThree;
    @BindView(R.id.rl_loan)
    RelativeLayout rlLoan;
    @BindView(R.id.rl_baba_loan)
    RelativeLayout rlBabaLoan;
    @BindView(R.id.rl_car)
    RelativeLayout rlCar;
    @BindView(R.id.rl_oil)
    RelativeLayout rlOil;
    @BindView(R.id.rc_list)
    RecyclerView rcList;
    @BindView(R.id.ll_not_ok)
    LinearLayout llNotOk;
    @BindView(R.id.rl_insurance)
    RelativeLayout rlInsurance;
    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;
    @BindView(R.id.btn_refresh)
    Button btnRefresh;
    @BindView(R.id.ll_ok)
    LinearLayout llOk;
    @BindView(R.id.rl_goods_loan)
    RelativeLayout rlGoodsLoan;
    @BindView(R.id.rl_goods_insurance)
    RelativeLayout rlGoodsInsurance;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @BindView(R.id.rl_oil2)
    RelativeLayout rlOil2;
    private LinearLayoutManager linearLayoutManager;
    private ViewGroup mView;
    private Unbinder unbinder;
    private InsuranceDialog insuranceDialog;
    /**
     * Stays null until the first flag-0 response parses; the insurance and loan tiles do nothing
     * while it is null.
     */
    private WebpageResult homeFragmengBroadercastBean;
    private AuthentDialog tips;
    //贷款uri
    private String str_loan_uri;
    private String str_phone_card_uri;

    //获取白条是否上线
    private void baiduOnLineHttp() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SpUtils.getString(getActivity(), "token"));
        HttpUtils.doPost("https://api2new.freightapp.example/app/business/alicredit/showAlicreditView.do", map, 1, this, true);
    }

    //获取界面布局数据
    private void httpRequest() {
        Map<String, String> map = new HashMap<>();
        map.put("terminalType", "0");
        map.put("userId", SpUtils.getString(getActivity(), "userId"));
        map.put("token", SpUtils.getString(getActivity(), "token"));
        HttpUtils.doPost("https://api2new.freightapp.example/app/business/logo/queryIndexData.do", map, 0, this, true);
    }
    /**
     * One handler for all nine tiles and buttons, dispatched on the clicked view's id.
     */
    @OnClick({R.id.rl_car, R.id.rl_goods_loan, R.id.rl_insurance, R.id.rl_baba_loan, R.id.rl_loan, R.id.rl_oil, R.id.btn_refresh,R.id.rl_oil2, R.id.rl_goods_insurance})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_car://买车
                SpUtils.getString(getActivity(), "token");
                Intent intent = new Intent(getActivity(), JsWebviewActivity.class);
                intent.putExtra("title", "买车");
                intent.putExtra("url", "https://m.freightapp.example/zhuanti/xnyc/?tg_source=APP");
                startActivity(intent);
                break;
            case R.id.rl_goods_loan://货款贷
                // Null or empty means no type "3" entry was found yet, so a toast is shown instead
                // of firing a VIEW intent with an empty URI.
                if (TextUtils.isEmpty(str_loan_uri)) {
                    showToast("敬请期待");
                    return;
                }
                // An implicit ACTION_VIEW intent lets the system choose which app opens the loan
                // URI.
                Intent intent1 = new Intent();
                intent1.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(str_loan_uri);
                intent1.setData(content_url);
                startActivity(intent1);
                break;

            case R.id.rl_insurance://货运险
                // The dialog is built once, from the bean as it was at the first tap after data
                // loaded; later responses do not rebuild it.
                if (insuranceDialog == null) {
                    if (homeFragmengBroadercastBean == null) {
                        break;
                    }
                    insuranceDialog = new InsuranceDialog(getActivity(), homeFragmengBroadercastBean.getResult().getDriverLightUrl(), homeFragmengBroadercastBean.getResult().getDriverHeavyUrl(), homeFragmengBroadercastBean.getResult().getDriverFreightInsurance());
                }
                if (!insuranceDialog.isShowing()) {
                    insuranceDialog.show();
                }
                break;
            case R.id.rl_loan://我要贷款
                if (homeFragmengBroadercastBean == null) {
                    break;
                }
                String isSaveContact = homeFragmengBroadercastBean.getResult().getIsSaveContact();
                // str_loan_uri is passed even when it is still null.
                startActivity(new Intent(getActivity(), LoanListActivity.class).putExtra("str_loan_uri",str_loan_uri).putExtra("isUpload", isSaveContact));
                break;
            case R.id.rl_baba_loan://白条贷款
                // Only a stored authentication value of "2" opens LoanActivity; any other value
                // shows the dialog that leads to UserCerActivity.
                if (SpUtils.getString(getActivity(), "authentication").equals("2")) {
                    startActivity(new Intent(getActivity(), LoanActivity.class));
                }else {
                    showAuthentDialog();
                }
                break;
            // Both oil tiles fall through to the same mini program launch.
            case R.id.rl_oil://综合加油
            case R.id.rl_oil2:
                IWXAPI iwxapi = WXAPIFactory.createWXAPI(getActivity(), getString(R.string.wx_appid));

                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID";
                req.path = "pages/index/index";
                if (iwxapi != null) {
                    iwxapi.sendReq(req);
                }
                break;
            case R.id.btn_refresh:
                // If online, the content view is shown again and only the flag-0 request is sent,
                // skipping the visibility query.
                if (CommonUtils.isNetworkConnected(getActivity())) {
                    llOk.setVisibility(View.VISIBLE);
                    llNotOk.setVisibility(View.GONE);
                    httpRequest();
                } else {
                    showToast("网络异常");
                    llOk.setVisibility(View.GONE);
                    llNotOk.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the view is destroyed nulls the bound fields, so later callbacks must
        // not touch them.
        unbinder.unbind();
    }

    @Override
    public View initView() {
        // The view is inflated with attachToRoot false. The parent check detaches it in case it
        // already has a parent, so it can be returned for the fragment to attach.
        mView = (ViewGroup) getInflater().inflate(
                R.layout.fragment_service, getContainer(), false);
        ViewGroup parent = (ViewGroup) mView.getParent();
        if (parent != null) {
            parent.removeView(mView);
        }
        // Binding must come before any use of the annotated fields such as tvTitleTextCenter,
        // which are null until then.
        unbinder = ButterKnife.bind(this, mView);
        tvTitleTextCenter.setText("服务");

        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rcList.setLayoutManager(linearLayoutManager);
        return mView;
    }

    @Override
    public void initData() {
        // When offline at start, this returns after the swipe listener is attached. In that case
        // reloadNetData is what reloads the data once the network returns.
        srl.setColorSchemeResources(android.R.color.black);
        // Offline, the spinner stops at once. Online, the chain runs, and the flag-1 branch or
        // onErrResponse stops the spinner.
        srl.setOnRefreshListener(()->{
            if(!CommonUtils.isNetworkConnected(getActivity())){
                showToast("网络连接失败,请检查网络");
                srl.setRefreshing(false);
                return;
            }
            getNeedData();
        });
        if(!CommonUtils.isNetworkConnected(getActivity())){
            llOk.setVisibility(View.GONE);
            llNotOk.setVisibility(View.VISIBLE);
            showToast("网络连接失败,请检查网络");
            return;
        }

        getNeedData();
    }

    //获取请求数据
    private void getNeedData(){
        baiduOnLineHttp();
    }
    @Override
    public void onResponse(JSONObject jsonObject, int flag) {
        // flag tells which request the reply belongs to: 0 for layout data, 1 for the visibility
        // query.
        if (flag == 0) {
            if (jsonObject != null) {
                homeFragmengBroadercastBean = AppManager.getInstance().gson.fromJson(jsonObject.toString(), WebpageResult.class);
                if (homeFragmengBroadercastBean == null) {
                    return;
                }
                // requestData reads the bean, so it runs only after the null check; the adapter is
                // then rebuilt from the same bean.
                requestData();
                rcList.setAdapter(new ServiceListAdapter(getActivity(),homeFragmengBroadercastBean));
            }
        } else if (flag == 1) {
            // The spinner stops here because a swipe refresh starts the chain with the flag-1
            // request.
            srl.setRefreshing(false);
            if (jsonObject != null) {
                PageResultWithExtra pageResult = AppManager.getInstance().gson.fromJson(jsonObject.toString(), PageResultWithExtra.class);
                // A showStatus of "0" hides both loan tiles. This code never makes them visible
                // again.
                if(!TextUtils.isEmpty(pageResult.getData().getShowStatus()) && pageResult.getData().getShowStatus().equals("0")){
                    rlGoodsLoan.setVisibility(View.GONE);
                    rlBabaLoan.setVisibility(View.GONE);
                }
            }
            // The layout request follows even when jsonObject is null, so the list can still load.
            httpRequest();
        }
    }

    @Override
    public void onErrResponse(Throwable throwable) {
        super.onErrResponse(throwable);
        // Clears a spinner left running when a request in the chain fails.
        if(srl.isRefreshing()){
            srl.setRefreshing(false);
        }
    }

    @Override
    public void reloadNetData(boolean hasNet) {
        super.reloadNetData(hasNet);
        // Reloads only when the failure view is showing. The null check covers calls before
        // binding and after onDestroyView unbinds, when the fields are null.
        if (hasNet&&null!=llNotOk && llNotOk.getVisibility() == View.VISIBLE) {
            llOk.setVisibility(View.VISIBLE);
            llNotOk.setVisibility(View.GONE);
            getNeedData();
        }else if(!hasNet){
            showToast("网络连接失败,请检查网络");
        }
    }

    private void requestData() {
        // Scans entries in order and stops at the first one with an empty type. For types
        // "1","3","","3", index 1's content is taken and the scan stops at index 2. If several "3"
        // entries come before the stop, the last one wins.
        List<WebpageResult.WebpageConfig.WebpageContent> baWebpageContent = homeFragmengBroadercastBean.getResult().getBaWebpageContent();
        //获取贷款需要跳转的url，遇到没有类型的条目即停止
        if (baWebpageContent != null) {
            if (baWebpageContent.size() != 0) {
                for (int i = 0; i < baWebpageContent.size(); i++) {
                    if (TextUtils.isEmpty(baWebpageContent.get(i).getWebpagePicType())) {
                        break;
                    }
                    if (baWebpageContent.get(i).getWebpagePicType().equals("3")) {
                        str_loan_uri = baWebpageContent.get(i).getWebpagePicContent();
                    }
                }
            }
        }
    }

    private void showAuthentDialog() {
        // The dialog is created once and reused. Its message and OK listener are set again before
        // each show.
        if (tips == null) {
            tips = new AuthentDialog(getActivity());
        }
        tips.setMessage("实名认证后才能进入快运贷");
        tips.setOnClickListener(new AuthentDialog.OkClickListener() {
            @Override
            public void clickOnOk() {
                startActivity(new Intent(getActivity(), UserCerActivity.class));
            }
        });
        tips.show();
    }
}
