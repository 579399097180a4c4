/*
 * Adds a driver's frequently run route: the user picks a start region, a destination region and a
 * vehicle length and type, then submits them. initView binds the views, registers for events and
 * reads the located address. initData loads the cached dictionary data, parses two bundled region
 * files into province trees, presets the start province and city by matching that address against
 * city labels, and asks for the user's frequent routes. Each picker callback writes names and ids
 * into paired fields and calls isChanged, which enables confirm. Confirm posts every field, and
 * onResponse tells the two requests apart by their request codes.
 */
package com.norletor.babasuper_driver.activity;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrotia.mylibrary.address_pickerview.AreaResponse;
import com.zalrotia.mylibrary.address_pickerview.AreaPickerView;
import com.zalrotia.mylibrary.address_pickerview.ProvinceBean;
import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.SpUtils;
import com.zalrotia.mylibrary.util.ToastUtils;
import com.zalrotia.mylibrary.util.CommonUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.bean.DictionaryResponse;
import com.norletor.babasuper_driver.custom_widget.CarLengthCarTypeSelector;
import com.norletor.babasuper_driver.custom_widget.CarLengthPopupWindow;
import com.norletor.babasuper_driver.event.UserInfoEvent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加常跑线路
 */
public class AddUsedLinesActivity extends BaseFragmentActivity {

    // 出发地
    private String strStartAddress;
    // 目的地
    private String strEndAddress;
    // 车长车型
    private String strCarTypeLength;

    // 地址选择器
    private AreaPickerView areaPickerView;
    /**
     * Destination picker. It is built on the first tap over addressPickViewBeans2 and reused after
     * that, like areaPickerView for the start.
     */
    private AreaPickerView areaPickerView2;
    /**
     * Created on the first car-length tap together with carLength_popupWindow and kept for later
     * taps.
     */
    private CarLengthCarTypeSelector carLength_carType_popwindows;
    private CarLengthPopupWindow carLength_popupWindow;

    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_start_address)
    TextView tvStartAddress;
    @BindView(R.id.tv_end_address)
    TextView tvEndAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_car_length)
    TextView tvCarLength;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.ll_root_view)
    LinearLayout llRootView;

    /**
     * Request codes passed to HttpUtils.doPost and returned to onResponse as watWhat, so the
     * submit call and the frequent-route call can be told apart.
     */
    private static final int REQUEST = 0x1;
    private static final int USUAL_ADDRESS = 0x2;

    // 手机屏幕
    int height;
    /**
     * Located address from SharedPreferences key "location", or "locationCity" when that is empty;
     * setListeners matches it against city labels to preset the start ids.
     */
    private String localAddress;

    /**
     * Destination province tree parsed from address_regions3.json; the destination picker's index
     * paths point into this list.
     */
    private List<ProvinceBean> addressPickViewBeans2;
    /**
     * Start province tree parsed from address_regions.json; setListeners and the start picker's
     * index paths index into it.
     */
    private List<ProvinceBean> addressPickViewBeans;

    // 选中坐标
    private int[] startSelectedIndexes;
    private int[] endSelectedIndexes;

    /**
     * Parsed frequent-route response. Its data goes to a picker only if it has arrived when that
     * picker is first built, because pickers are created once.
     */
    private AreaResponse addressBean;
    // 出发地
    private String sAProName = "";
    /**
     * Unselected levels stay "" rather than null, so request always puts a string value for each
     * location key.
     */
    private String sAProId = "";
    private String sACName = "";
    private String sACId = "";
    private String sAName = "";
    private String sAId = "";

    // 目的地
    private String eProName = "";
    private String eProId = "";
    private String eCtName = "";
    private String eCtId = "";
    private String eAName = "";
    private String eAId = "";

    // 车型id
    private String sCTId = "";
    // 车长id
    private String sCLId = "";
    /**
     * Dictionary parsed from the cached "RealName_BasicData" text; it stays null when the cache is
     * empty or unreadable, and then tapping car length does nothing.
     */
    private DictionaryResponse realNameBasicDataBean;
    DictionaryResponse.DictionaryData result;

    @Override
    public void initData() {
        super.initData();
        try {
            // An IOException from loadData is caught below, which leaves realNameBasicDataBean
            // null.
            String basicType = CommonUtils.loadData(this, "RealName_BasicData");
            if (!TextUtils.isEmpty(basicType)) {
                realNameBasicDataBean = AppManager.getInstance().gson.fromJson(basicType, DictionaryResponse.class);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The JSON must be parsed first because setListeners walks addressPickViewBeans.
        // setListeners reads localAddress, which initView fills; a null value matches no label.
        initAddressJson();
        setListeners(localAddress);
        addressRequest();
    }

    /**
     * Posts only the stored user id and token; the reply is handled in onResponse under
     * USUAL_ADDRESS. The last argument is false here, while the confirm path passes true.
     */
    private void addressRequest() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SpUtils.getString(this, "userId"));
        map.put("token", SpUtils.getString(this, "token"));
        HttpUtils.doPost("https://api.example/app/bussiness/baReleaseline/frequentlyUsedRoute.do", map, USUAL_ADDRESS, this,false);
    }

    /**
     * 3级联动地址
     */
    private String getCityJson(int isType) {
        // isType 0 reads address_regions.json and any other value reads address_regions3.json.
        // Lines are joined without separators, which JSON tolerates, and a read error returns
        // whatever was read before it.
        String jsonData = "";
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assets = getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assets.open(isType == 0 ? "address_regions.json" : "address_regions3.json")))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        jsonData = stringBuilder.toString();
        return jsonData;
    }

    private void initAddressJson() {
        // Both trees are parsed once per initData call and share the ProvinceBean shape: province,
        // then children cities, then children areas.
        Gson gson = new Gson();
        addressPickViewBeans = gson.fromJson(getCityJson(0), new TypeToken<List<ProvinceBean>>() {
        }.getType());
        addressPickViewBeans2 = gson.fromJson(getCityJson(1), new TypeToken<List<ProvinceBean>>() {
        }.getType());
    }

    private void setListeners(String temp) {
        // Checks every city of every province against temp without stopping, so a later province
        // with the same city label wins. For example, if temp equals the first child of province
        // 3, the start becomes that province plus temp, with the area cleared.
        for (int i = 0; i < addressPickViewBeans.size(); i++) {
            for (int j = 0; j < addressPickViewBeans.get(i).getChildren().size(); j++) {
                if (addressPickViewBeans.get(i).getChildren().get(j).getLabel().equals(temp)) {
                    //取到Id
                    this.sAProName = addressPickViewBeans.get(i).getLabel();
                    this.sAProId = addressPickViewBeans.get(i).getValue();

                    this.sACName = temp;
                    this.sACId = addressPickViewBeans.get(i).getChildren().get(j).getValue();
                    this.sAName = "";
                    this.sAId = "";
                }
            }
        }
    }

    /**
     * Resets the chosen vehicle ids and text when the matching broadcast action arrives.
     * TextUtils.isEmpty also covers a null action, so actionless intents return early.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(UserInfoEvent userInfoEvent) {
        if (TextUtils.isEmpty(userInfoEvent.intent.getAction())) return;
        if (userInfoEvent.intent.getAction().equals("com.baba.driver.super.car.type.length")) {
            this.sCTId = "";
            this.sCLId = "";
            tvCarLength.setText("");
        }
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_add_used_lines);
        ButterKnife.bind(this);
        tvTitleTextCenter.setText("添加线路");

        // Screen height in pixels, read from the default display metrics.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        height = dm.heightPixels;

        // Registration needed for handleEvent; onDestroy undoes it.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);

        // 获取定位时的信息
        localAddress = SpUtils.getString(this, "location");
        if (TextUtils.isEmpty(localAddress)) {
            localAddress = SpUtils.getString(this, "locationCity");
        }
        // The start label always shows "locationCity", even when localAddress came from the
        // "location" key.
        tvStartAddress.setText(SpUtils.getString(this,"locationCity"));
        tvStartAddress.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
    }

    // 监听按钮
    @OnClick({R.id.iv_back_arrow, R.id.tv_start_address, R.id.tv_end_address, R.id.tv_car_length, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_arrow:
                finish();
                break;
            case R.id.tv_start_address:
                // The picker is created lazily; it gets the frequent-route data when addressBean
                // has already been parsed, otherwise null.
                if (areaPickerView == null) {
                    if (addressBean == null) {
                        areaPickerView = new AreaPickerView(this, R.style.Dialog, addressPickViewBeans, "出发地", null);
                    } else {
                        areaPickerView = new AreaPickerView(this, R.style.Dialog, addressPickViewBeans, "出发地", addressBean.getData());
                    }
                }
                // Restores the previous index path, which is null on first open. Callbacks are
                // attached after show on every open and replace the earlier ones.
                areaPickerView.setSelect(startSelectedIndexes);
                areaPickerView.show();
                setStartAddressListener();
                break;
            case R.id.tv_end_address:
                if (areaPickerView2 == null) {
                    if (addressBean == null) {
                        areaPickerView2 = new AreaPickerView(this, R.style.Dialog, addressPickViewBeans2, "目的地", null);
                    } else {
                        areaPickerView2 = new AreaPickerView(this, R.style.Dialog, addressPickViewBeans2, "目的地", addressBean.getData());
                    }
                }
                areaPickerView2.setSelect(endSelectedIndexes);
                areaPickerView2.show();
                setEndAddressListener();
                break;
            case R.id.tv_car_length:
                // Without dictionary data there is nothing to list, so the tap is ignored.
                if (realNameBasicDataBean != null) {
                    if (carLength_carType_popwindows == null) {
                        carLength_carType_popwindows = new CarLengthCarTypeSelector();
                        carLength_popupWindow = carLength_carType_popwindows.creteCarLengthPopWindow(this,
                                realNameBasicDataBean.getResult(), null, null);
                    }
                    // The tap toggles the popup: showing it dims the window to 0.5 alpha, and a
                    // second tap dismisses it, which restores 1 through the dismiss listener.
                    if (!carLength_popupWindow.isShowing()) {
                        setBackgroundAlpha(0.5f);
                        carLength_popupWindow.showAtLocation(llRootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    } else {
                        carLength_popupWindow.dismiss();
                    }
                    // Receives both choices at once. For a length "9.6" and a type "X" the text
                    // becomes "9.6米  X" and both ids are stored. If either string is empty the
                    // text is cleared and a toast shown, but the earlier ids are left as they
                    // were.
                    carLength_carType_popwindows.setOnchangeListener((carLengthStr, carLengthId, carTypeStr, carTypeId) -> {
                        if (!TextUtils.isEmpty(carLengthStr) && !TextUtils.isEmpty(carTypeStr)) {
                            if (!TextUtils.isEmpty(carLengthStr) && !TextUtils.isEmpty(carTypeStr))
                                tvCarLength.setText(carLengthStr + "米" + "  " + carTypeStr);
                            sCTId = carTypeId;
                            sCLId = carLengthId;
                        } else {
                            tvCarLength.setText("");
                            ToastUtils.showLongToast(this, "请选择车长车型");
                        }
                        carLength_popupWindow.dismiss();
                        isChanged();
                    });
                    carLength_popupWindow.setOnDismissListener(() -> setBackgroundAlpha(1f));
                }
                break;
            case R.id.btn_confirm:
                // Sends the form; isChanged keeps the button disabled until all three labels have
                // text.
                request(true);
                break;
            default:
                break;
        }
    }

    private void setStartAddressListener() {
        // An index-path callback. A 3-element path such as {2,0,1} sets province 2, its first city
        // and that city's second area. An area label containing "不限" shows only the city and
        // clears the area name, while sAId keeps that entry's value.
        areaPickerView.setAreaPickerViewCallback(selectedIndexes -> {
            startSelectedIndexes = selectedIndexes;
            tvStartAddress.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
            sAProName = addressPickViewBeans.get(selectedIndexes[0]).getLabel();
            this.sAProId = addressPickViewBeans.get(selectedIndexes[0]).getValue();
            if (selectedIndexes.length == 3) {
                this.sACName = addressPickViewBeans.get(selectedIndexes[0]).getChildren().get(selectedIndexes[1]).getLabel();
                this.sACId = addressPickViewBeans.get(selectedIndexes[0]).getChildren().get(selectedIndexes[1]).getValue();
                sAName = addressPickViewBeans.get(selectedIndexes[0]).getChildren().get(selectedIndexes[1]).getChildren().get(selectedIndexes[2]).getLabel();
                sAId = addressPickViewBeans.get(selectedIndexes[0]).getChildren().get(selectedIndexes[1]).getChildren().get(selectedIndexes[2]).getValue();
                if (sAName.contains("不限")) {
                    tvStartAddress.setText(sACName);
                    sAName = "";
                } else {
                    tvStartAddress.setText(sACName + sAName);
                }
            } else {
                // A path shorter than 3 means only a province was chosen, so the city and area
                // fields are emptied and the province name is shown.
                this.sACName = "";
                this.sACId = "";
                sAName = "";
                sAId = "";
                tvStartAddress.setText(sAProName);
            }
            isChanged();
        });
        // A name-based callback: it shows the city when pickCityId is non-empty, otherwise the
        // province, and it always clears the area.
        areaPickerView.setOnSelectListener((pickProName, pickProId, pickCityName, pickCityId, pickAreaName, pickAreaId) -> {
            if (!TextUtils.isEmpty(pickCityId) && !pickCityId.equals(""))
                tvStartAddress.setText(pickCityName);
            else
                tvStartAddress.setText(pickProName);
            tvStartAddress.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
            this.sAProName = pickProName;
            this.sAProId = pickProId;
            this.sACName = pickCityName;
            this.sACId = pickCityId;
            sAName = "";
            sAId = "";
            isChanged();
        });
    }

    private void setEndAddressListener() {
        // Same rules as the start picker, but the indexes point into addressPickViewBeans2 and
        // fill the e* fields.
        areaPickerView2.setAreaPickerViewCallback(selectedIndexes -> {
            endSelectedIndexes = selectedIndexes;
            tvEndAddress.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
            this.eProName = addressPickViewBeans2.get(selectedIndexes[0]).getLabel();
            this.eProId = addressPickViewBeans2.get(selectedIndexes[0]).getValue();
            if (selectedIndexes.length == 3) {
                this.eCtName = addressPickViewBeans2.get(selectedIndexes[0]).getChildren().get(selectedIndexes[1]).getLabel();
                this.eCtId = addressPickViewBeans2.get(selectedIndexes[0]).getChildren().get(selectedIndexes[1]).getValue();
                this.eAName = addressPickViewBeans2.get(selectedIndexes[0]).getChildren().get(selectedIndexes[1]).getChildren().get(selectedIndexes[2]).getLabel();
                this.eAId = addressPickViewBeans2.get(selectedIndexes[0]).getChildren().get(selectedIndexes[1]).getChildren().get(selectedIndexes[2]).getValue();
                if (eAName.contains("不限")) {
                    tvEndAddress.setText(eCtName);
                    eAName = "";
                } else {
                    tvEndAddress.setText(eCtName + eAName);
                }
            } else {
                this.eCtName = "";
                this.eCtId = "";
                this.eAName = "";
                this.eAId = "";
                tvEndAddress.setText(eProName);
            }
            isChanged();
        });
        // A name-based destination pick fills province and city only; the area name and id are
        // reset to "".
        areaPickerView2.setOnSelectListener((pickProName, pickProId, pickCityName, pickCityId, pickAreaName, pickAreaId) -> {
            if (!TextUtils.isEmpty(pickCityId) && !pickCityId.equals(""))
                tvEndAddress.setText(pickCityName);
            else
                tvEndAddress.setText(pickProName);
            tvEndAddress.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
            this.eProName = pickProName;
            this.eProId = pickProId;
            this.eCtName = pickCityName;
            this.eCtId = pickCityId;
            eAName = "";
            eAId = "";
            isChanged();
        });
    }

    //对用户输入或选择的信息对控件进行渲染
    private void isChanged() {
        // Completeness is judged from the trimmed label text, not from the ids. All three
        // non-empty gives the red background and an enabled button; anything else gives grey and
        // disabled.
        strStartAddress = tvStartAddress.getText().toString().trim();
        strEndAddress = tvEndAddress.getText().toString().trim();
        strCarTypeLength = tvCarLength.getText().toString().trim();
        if (!TextUtils.isEmpty(strStartAddress) && !TextUtils.isEmpty(strEndAddress) && !TextUtils.isEmpty(strCarTypeLength)) {
            btnConfirm.setBackgroundResource(R.drawable.shape_3dp_ff3030);
            btnConfirm.setEnabled(true);
        } else {
            btnConfirm.setBackgroundResource(R.drawable.shape_3dp_cccccc);
            btnConfirm.setEnabled(false);
        }
    }

    //提交数据
    private void request(boolean btn) {
        // Seventeen entries: three taken from stored credentials, six each for start and end
        // (province, city and area, each as name and id), and the two vehicle ids.
        Map<String, String> map = new HashMap<>();
        map.put("userId", SpUtils.getString(this, "userId"));
        map.put("token", SpUtils.getString(this, "token"));
        map.put("userType", SpUtils.getString(this, "usertype"));

        map.put("startAddressProvinceid", sAProId);
        map.put("startAddressProvince", sAProName);
        map.put("startAddressCityid", sACId);
        map.put("startAddressCity", sACName);
        map.put("startAddressAreaid", sAId);
        map.put("startAddressArea", sAName);

        map.put("endAddressProvinceid", eProId);
        map.put("endAddressProvince", eProName);
        map.put("endAddressCityid", eCtId);
        map.put("endAddressCity", eCtName);
        map.put("endAddressAreaid", eAId);
        map.put("endAddressArea", eAName);

        map.put("vehicleLengthId", sCLId);
        map.put("vehicleTypeId", sCTId);

        // The reply comes back to onResponse under REQUEST.
        HttpUtils.doPost("https://api.example/app/bussiness/baReleaseline/addDriverCommonLine.do", map, REQUEST, this,btn);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in initView.
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResponse(JSONObject result, int watWhat) {
        switch (watWhat) {
            case REQUEST:
                try {
                    // Success is the string "200" in "code". It posts the "Tab_HomeFragment" event
                    // and closes the screen; otherwise the server's "msg" is toasted. A missing
                    // key raises a JSONException, which is printed.
                    if (((String) result.get("code")).equals("200")) {
                        org.greenrobot.eventbus.EventBus.getDefault().post("Tab_HomeFragment");
                        finish();
                    } else {
                        String msg = (String) result.get("msg");
                        showToast(msg);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case USUAL_ADDRESS:
                // The parsed response is kept even when the code is not "200", and only a toast of
                // its msg marks the failure.
                addressBean = AppManager.getInstance().gson.fromJson(result.toString(), AreaResponse.class);
                if (addressBean != null && !addressBean.getCode().equals("200")) {
                    showToast(addressBean.getMsg());
                }
                break;
        }
    }

    public void setBackgroundAlpha(float bgAlpha) {
        // Values outside 0..1 are ignored. Exactly 1 clears FLAG_DIM_BEHIND and anything lower
        // sets it, so the popup's 0.5 dims the screen and dismissing it with 1 undoes that.
        if (bgAlpha < 0 || bgAlpha > 1) {
            return;
        }
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        if (bgAlpha == 1) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        getWindow().setAttributes(lp);
    }
}
