/*
 * Drives a screen where a driver adds a new common route or edits an existing one, chosen by the
 * "type" intent extra (1 means add). Add mode loads the frequently used address tree. Edit mode
 * first loads the saved route by id, fills the vehicle ids and both lists, then loads the address
 * tree. Two CommonRouteAdapter instances hold the start and end areas, and the confirm button
 * serializes them to JSON arrays and posts them with the selected vehicle length and type ids.
 * Every HTTP reply comes back through onResponse keyed by a request code, and EventBus events
 * re-check the confirm button or clear the vehicle ids.
 */
package com.norletor.babasuper_driver.activity;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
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
import com.zalrotia.mylibrary.address_pickerview.AreaResponse;
import com.zalrotia.mylibrary.address_pickerview.ProvinceBean;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.CommonUtils;
import com.zalrotia.mylibrary.util.SpUtils;
import com.zalrotia.mylibrary.util.ToastUtils;
import com.zalrotia.mylibrary.view.SpacesItemDecoration;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.adapter.CommonRouteAdapter;
import com.norletor.babasuper_driver.bean.DictionaryResponse;
import com.norletor.babasuper_driver.bean.VehicleTypeResponse;
import com.norletor.babasuper_driver.bean.address.AddressGroup;
import com.norletor.babasuper_driver.custom_widget.CarLengthCarTypeSelector;
import com.norletor.babasuper_driver.custom_widget.CarLengthPopupWindow;
import com.norletor.babasuper_driver.event.UserInfoEvent;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ Description：添加常用路线
 */
public class AddCommonRouteActivity extends BaseFragmentActivity {
    /**
     * Request codes passed to HttpUtils.doPost and handed back as the id argument of onResponse,
     * whose switch tells the four calls apart, so the values must stay distinct.
     */
    private static final int REQUEST = 0x01;
    private static final int USUAL_ADDRESS = 0x02;
    private static final int UPDATE_ROUTE_ADDRESS = 0X03;
    private static final int ROUTE_DETAIL = 0X04;
    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_start_title)
    TextView tvStartTitle;
    @BindView(R.id.tv_start_flag)
    TextView tvStartFlag;
    @BindView(R.id.start_recycler_view)
    RecyclerView startRecyclerView;
    @BindView(R.id.tv_end_title)
    TextView tvEndTitle;
    @BindView(R.id.tv_end_flag)
    TextView tvEndFlag;
    @BindView(R.id.end_recycler_view)
    RecyclerView endRecyclerView;
    @BindView(R.id.tv_select_car_type_length)
    TextView tvSelectCarTypeLength;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.ll_root_view)
    LinearLayout llRootView;

    private CommonRouteAdapter startAddressAdapter;
    private CommonRouteAdapter endAddressAdapter;
    int[] viewLocation = new int[2];
    /**
     * Vehicle length and type dictionary parsed in initView from locally stored
     * "RealName_BasicData" JSON; while it is null, showCarTypeLengthDialog does nothing.
     */
    private DictionaryResponse realNameBasicDataBean;
    private CarLengthPopupWindow carLength_popupWindow;
    /**
     * Created on the first dialog open and reused afterwards, so the preselected ids passed at
     * creation take effect only once per screen.
     */
    private CarLengthCarTypeSelector carLength_carType_popwindows;
    /**
     * Selected vehicle type and length ids sent as vehicleTypeId and vehicleLengthId; they start
     * empty and are set by the selector or the route detail reply, or set to null by the car
     * type/length event.
     */
    private String sCTId = "";
    private String sCLId = "";
    private AreaResponse addressBean;
    private List<ProvinceBean> addressPickViewBeans;
    /**
     * 1 (also the default when the extra is missing) means add mode; any other value means edit
     * mode, which also reads id.
     */
    private int type;
    /**
     * Route id, read only in edit mode and sent by the detail and update requests; onResponse has
     * a parameter of the same name that hides it there.
     */
    private String id;

    /**
     * 常用路线地址列表
     */
    private void addressRequest() {
        // Sends only the stored userId and token with no loading indicator; the USUAL_ADDRESS
        // reply gives the same address tree to both adapters.
        final Map<String, String> map = new HashMap<>();
        map.put("userId", SpUtils.getString(this, "userId"));
        map.put("token", SpUtils.getString(this, "token"));
        HttpUtils.doPost("https://api.example/app/bussiness/baReleaseline/frequentlyUsedRoute.do", map, USUAL_ADDRESS, this, false);
    }

    /**
     * Update counterpart of request: same route payload plus the route id but without userType,
     * posted under UPDATE_ROUTE_ADDRESS.
     */
    private void editEequest(boolean isShowLoading) {
        // Both adapters get setListRouteAddress before their areas are read, the same order
        // request uses.
        startAddressAdapter.setListRouteAddress();
        endAddressAdapter.setListRouteAddress();
        String start = getStartRoutesFormList(startAddressAdapter.getStartRouteAreas());
        String end = getEndRoutesFormList(endAddressAdapter.getEndRouteAreas());
        final Map<String, String> map = new HashMap<>();
        map.put("userId", SpUtils.getString(this, "userId"));
        map.put("token", SpUtils.getString(this, "token"));
        map.put("id", id);
        map.put("vehicleLengthId", sCLId);
        map.put("vehicleTypeId", sCTId);
        map.put("startRouteAreas", start);
        map.put("endRouteAreas", end);

        HttpUtils.doPost("https://api.example/app/bussiness/baReleaseline/updateCommonLineRoute.do", map, UPDATE_ROUTE_ADDRESS, this, isShowLoading);
    }


    /**
     * Turns each end address into a JSON object with six keys (province, city and area names and
     * ids) and returns the array as text. For example, one address gives a one-element array and
     * an empty list gives "[]". An item whose put throws is logged and left out.
     */
    private String getEndRoutesFormList(List<AddressGroup.EndAddress> endAddressList) {
        JSONArray jsonArray = new JSONArray();
        JSONObject temp = new JSONObject();
        for (int i = 0, size = endAddressList.size(); i < size; i++) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("endAddressProvince", endAddressList.get(i).getEndAddressProvince());
                jsonObject.put("endAddressProvinceid", endAddressList.get(i).getEndAddressProvinceid());
                jsonObject.put("endAddressCity", endAddressList.get(i).getEndAddressCity());
                jsonObject.put("endAddressCityid", endAddressList.get(i).getEndAddressCityid());
                jsonObject.put("endAddressArea", endAddressList.get(i).getEndAddressArea());
                jsonObject.put("endAddressAreaid", endAddressList.get(i).getEndAddressAreaid());
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonArray.toString();
    }

    /**
     * Same conversion as getEndRoutesFormList, but for start addresses with startAddress-prefixed
     * keys.
     */
    private String getStartRoutesFormList(List<AddressGroup.StartAddress> listRouteAddress) {
        JSONArray jsonArray = new JSONArray();
        JSONObject temp = new JSONObject();
        for (int i = 0, size = listRouteAddress.size(); i < size; i++) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("startAddressProvince", listRouteAddress.get(i).getStartAddressProvince());
                jsonObject.put("startAddressProvinceid", listRouteAddress.get(i).getStartAddressProvinceid());
                jsonObject.put("startAddressCity", listRouteAddress.get(i).getStartAddressCity());
                jsonObject.put("startAddressCityid", listRouteAddress.get(i).getStartAddressCityid());
                jsonObject.put("startAddressArea", listRouteAddress.get(i).getStartAddressArea());
                jsonObject.put("startAddressAreaid", listRouteAddress.get(i).getStartAddressAreaid());
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonArray.toString();
    }


    /**
     * Edit mode only: asks for the saved route by id and token. The ROUTE_DETAIL reply sets the
     * vehicle ids, fills both adapters and then starts addressRequest.
     */
    private void httpRouteAddressDetail() {
        final Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("token", SpUtils.getString(this, "token"));
        HttpUtils.doPost("https://api.example/app/bussiness/baReleaseline/queryRouteDetail.do.do", map, ROUTE_DETAIL, this, false);
    }

    /**
     * 初始化RecyclerView配置信息
     */
    private void initRecyclerViewConfig() {
        // Each list gets its own LayoutManager because a RecyclerView throws if given a
        // LayoutManager already attached to another one.
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);

        // One decoration object with a spacing of 30, shared by both horizontal lists.
        SpacesItemDecoration itemDecoration = new SpacesItemDecoration(30);
        itemDecoration.setOrientation(LinearLayoutManager.HORIZONTAL);
        startRecyclerView.addItemDecoration(itemDecoration);
        endRecyclerView.addItemDecoration(itemDecoration);

        startRecyclerView.setLayoutManager(linearLayoutManager1);
        endRecyclerView.setLayoutManager(linearLayoutManager2);

        // The second argument is 0 for the start list and 1 for the end list. Later code reads
        // start areas only from the first adapter and end areas only from the second.
        startAddressAdapter = new CommonRouteAdapter(this, 0);
        endAddressAdapter = new CommonRouteAdapter(this, 1);

        startRecyclerView.setAdapter(startAddressAdapter);
        endRecyclerView.setAdapter(endAddressAdapter);
        // In add mode the adapters get null data right away; edit mode leaves setData to the
        // ROUTE_DETAIL reply.
        if (type == 1){
            startAddressAdapter.setData(null);
            endAddressAdapter.setData(null);
        }
    }


    /**
     * Add request: serializes both lists, adds userType from the "usertype" preference, and posts
     * under REQUEST, showing a loading indicator when isShowLoading is true.
     */
    private void request(boolean isShowLoading) {
        startAddressAdapter.setListRouteAddress();
        endAddressAdapter.setListRouteAddress();
        String start = getStartRoutesFormList(startAddressAdapter.getStartRouteAreas());
        String end = getEndRoutesFormList(endAddressAdapter.getEndRouteAreas());
        final Map<String, String> map = new HashMap<>();
        map.put("userId", SpUtils.getString(this, "userId"));
        map.put("token", SpUtils.getString(this, "token"));
        map.put("userType",SpUtils.getString(this, "usertype"));
        map.put("vehicleLengthId", sCLId);
        map.put("vehicleTypeId", sCTId);
        map.put("startRouteAreas", start);
        map.put("endRouteAreas", end);

        HttpUtils.doPost("https://api.example/app/bussiness/baReleaseline/addDriverCommonLine.do", map, REQUEST, AddCommonRouteActivity.this, isShowLoading);
    }


    /**
     * Opens the vehicle length/type popup, or closes it if it is already showing. Add mode builds
     * the selector with no preselection. Edit mode passes the current sCTId/sCLId, which are still
     * empty if the detail reply has not arrived yet.
     */
    private void showCarTypeLengthDialog() {
        if (realNameBasicDataBean != null) {
            if (carLength_carType_popwindows == null) {
                carLength_carType_popwindows = new CarLengthCarTypeSelector();
                if (type == 1){
                    carLength_popupWindow = carLength_carType_popwindows.creteCarLengthPopWindow(this,
                            realNameBasicDataBean.getResult(), null, null);
                }else {
                    carLength_popupWindow = carLength_carType_popwindows.creteCarLengthPopWindow(this,
                            realNameBasicDataBean.getResult(), sCTId, sCLId);
                }
            }
            if (!carLength_popupWindow.isShowing()) {
                // Dims the window to half alpha while the popup shows; the dismiss listener below
                // restores full alpha.
                setBackgroundAlpha(0.5f);
                //设置显示位置
                carLength_popupWindow.showAtLocation(llRootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            } else {
                carLength_popupWindow.dismiss();
            }
            // If either name comes back empty, the label shows "不限" and a toast asks for a choice,
            // but the stored ids keep their old values. Otherwise, for example, length "9.6" and
            // type "T" give the label "9.6米  T" and both ids are stored.
            carLength_carType_popwindows.setOnchangeListener((lengthName, lengthId, typeName, typeId) -> {
                if (TextUtils.isEmpty(lengthName) || TextUtils.isEmpty(typeName)) {
                    tvSelectCarTypeLength.setText("不限");
                    ToastUtils.showLongToast(AddCommonRouteActivity.this, "请选择车长车型");
                }else {
                    if (!TextUtils.isEmpty(lengthName) && !TextUtils.isEmpty(typeName)) {
                        tvSelectCarTypeLength.setText(lengthName+"米" + "  " + typeName);
                    }
                    sCTId = typeId;
                    sCLId = lengthId;
                }
                // Dismissing here also fires the dismiss listener, which undims the window.
                carLength_popupWindow.dismiss();
            });
            //添加pop窗口关闭事件,
            carLength_popupWindow.setOnDismissListener(() -> setBackgroundAlpha(1f));
        }
    }

    /**
     * Runs on the main thread. The route-change action re-checks the confirm button, and the car
     * type/length action sets both vehicle ids to null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(UserInfoEvent event) {
        String action = event.intent.getAction();
        if (!TextUtils.isEmpty(action) && action.equals("route.address.ischanged")) {
            isChanged();
        } else if (!TextUtils.isEmpty(action) && action.equals("com.baba.driver.super.car.type.length")) {
            sCTId = null;
            sCLId = null;
        }
    }

    @Override
    public void initView() {
        // Layout and binding come first so the bound views exist. type is read before
        // initRecyclerViewConfig because that method checks it.
        setContentView(R.layout.activity_add_common_route);
        ButterKnife.bind(this);
        type = getIntent().getIntExtra("type",1);
        if (type == 1){
            tvTitleTextCenter.setText("添加常用路线");
            btnConfirm.setText("立即添加");
        }else {
            id = getIntent().getStringExtra("id");
            tvTitleTextCenter.setText("编辑常用路线");
            btnConfirm.setText("确定");
        }

        initRecyclerViewConfig();
        try {
            // If the stored dictionary is missing or unreadable, realNameBasicDataBean stays null
            // and the vehicle dialog stays inert.
            String stringJson = CommonUtils.loadData(AddCommonRouteActivity.this, "RealName_BasicData");
            if (!TextUtils.isEmpty(stringJson)) {
                realNameBasicDataBean = AppManager.getInstance().gson.fromJson(stringJson, DictionaryResponse.class);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Registered before the first request and unregistered in onDestroy, so events are
        // received for the screen's whole lifetime.
        EventBus.getDefault().register(this);

        if (type == 1){
            addressRequest();
        }else {
            httpRouteAddressDetail();
        }

    }

    /**
     * Enables the confirm button only when neither list's first entry is the "添加" placeholder,
     * switching between grey (disabled) and red (enabled) backgrounds. It reads element 0, so each
     * adapter's data must hold at least one item.
     */
    public  void isChanged(){
        if (startAddressAdapter.getData().get(0).equals("添加") || endAddressAdapter.getData().get(0).equals("添加")
        ){
            btnConfirm.setBackgroundResource(R.drawable.shape_3dp_cccccc);
            btnConfirm.setEnabled(false);
        }else {
            btnConfirm.setBackgroundResource(R.drawable.shape_3dp_ff3030);
            btnConfirm.setEnabled(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Here id is the request code given to doPost, not the route id field.
     */
    @Override
    public void onResponse(JSONObject response, int id) {
        switch (id) {
            case REQUEST:
                try {
                    // On code "200" it posts the "Tab_HomeFragment" string event and finishes. The
                    // server msg is shown as a toast whether or not the call succeeded.
                    if (((String) response.get("code")).equals("200")) {
                        EventBus.getDefault().post("Tab_HomeFragment");
                        finish();
                    }
                    showToast((String) response.get("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case USUAL_ADDRESS:
                // Parsed with the shared Gson. On code "200" both adapters get the address tree;
                // otherwise the msg is shown.
                addressBean = AppManager.getInstance().gson.fromJson(response.toString(), AreaResponse.class);
                if (addressBean != null) {
                    if (addressBean.getCode().equals("200")) {
                        startAddressAdapter.setAddressBean(addressBean);
                        endAddressAdapter.setAddressBean(addressBean);
                    } else {
                        showToast(addressBean.getMsg());
                    }
                }

                break;
            case UPDATE_ROUTE_ADDRESS:
                try {
                    // On success it posts the same home-tab event, shows the msg and closes; on
                    // failure it only shows the msg.
                    if (((String) response.get("code")).equals("200")) {
                        EventBus.getDefault().post("Tab_HomeFragment");
                        ToastUtils.showLongToast2(this, (String) response.get("msg"));
                        finish();
                    } else {
                        ToastUtils.showLongToast2(this, (String) response.get("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case ROUTE_DETAIL:
                VehicleTypeResponse vehicleTypeResponse = AppManager.getInstance().gson.fromJson(response.toString(), VehicleTypeResponse.class);
                // A null parse returns early, which also skips the addressRequest below.
                if (vehicleTypeResponse == null) {
                    return;
                }
                // Copies both vehicle ids. The label is "不限" unless both names are present, for
                // example length "17.5" and type "T" give "17.5米  T".
                if (vehicleTypeResponse.getResultCode().equals("200")) {
                    sCLId = vehicleTypeResponse.getResult().getVehicleLengthId();
                    String carLength = vehicleTypeResponse.getResult().getVehicleLength();
                    sCTId = vehicleTypeResponse.getResult().getVehicleTypeId();
                    String carType = vehicleTypeResponse.getResult().getVehicleType();
                    if (TextUtils.isEmpty(carLength) || TextUtils.isEmpty(carType)) {
                        tvSelectCarTypeLength.setText("不限");
                    } else {
                        if (!TextUtils.isEmpty(carLength) && !TextUtils.isEmpty(carType)) {
                            tvSelectCarTypeLength.setText(carLength + "米" + "  " + carType);
                        }
                    }
                    startAddressAdapter.setData(vehicleTypeResponse);
                    endAddressAdapter.setData(vehicleTypeResponse);
                    // Re-checked after setData so the button reflects the loaded route.
                    isChanged();
                } else {
                    showToast(vehicleTypeResponse.getMsg());
                }
                // Runs whatever the result code was, so in edit mode the address tree is always
                // requested after the detail reply rather than at the same time.
                addressRequest();
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.iv_back_arrow, R.id.tv_select_car_type_length, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_arrow:
                finish();
                break;
            case R.id.tv_select_car_type_length:
                showCarTypeLengthDialog();
                break;
            case R.id.btn_confirm:
                // Confirm goes to the add request in add mode and the update request in edit mode,
                // both with a loading indicator.
                if (type == 1){
                    request(true);
                }else {
                    editEequest(true);
                }
                break;
            default:
                break;
        }
    }


    /**
     * @param bgAlpha 设置背景透明度
     */
    public void setBackgroundAlpha(float bgAlpha) {

        // Values outside 0..1 are ignored. Exactly 1 clears FLAG_DIM_BEHIND and any lower value
        // sets it. setAttributes is needed because changing lp alone does not apply to the window.
        if (bgAlpha < 0 || bgAlpha > 1) {
            return;
        }
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        if (bgAlpha == 1) {
            getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        getWindow().setAttributes(lp);
    }
}
