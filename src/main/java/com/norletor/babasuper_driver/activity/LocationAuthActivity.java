/*
 * Shows an owner's request to view the driver's transport location and lets the driver grant it.
 * initView inflates the layout and reads waybillCode and messageId from the intent, then initData
 * posts a detail request tagged with response code 0. onResponse uses that reply to fill the
 * shipper, address and goods text, store ownerUserId and switch between the authorized and
 * not-authorized views. The confirm button checks location state: with a cached latitude it posts
 * the authorization, tagged 1, carrying the owner id from the detail reply. Otherwise it restarts
 * location, shows a toast, or requests permissions under request code 3, whose result comes back
 * in onRequestPermissionsResult.
 */
package com.norletor.babasuper_driver.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.LogUtil;
import com.zalrotia.mylibrary.util.SpUtils;
import com.zalrotia.mylibrary.util.ToastUtils;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.bean.WaybillListResponse;
import com.norletor.babasuper_driver.util.LocationHelper;
import com.norletor.babasuper_driver.util.PermissionPageUtils;
import com.norletor.babasuper_driver.util.PermissionHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 授权查看定位
 */
public class LocationAuthActivity extends BaseFragmentActivity {
    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_shipper_name)
    TextView tvShipperName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_goods_info)
    TextView tvGoodsInfo;
    @BindView(R.id.btn_sure)
    Button btnSure;

    /**
     * ivIsAuth and llNotAuth are switched together in onResponse: authorized shows ivIsAuth and
     * hides llNotAuth, otherwise the reverse.
     */
    @BindView(R.id.iv_is_auth)
    ImageView ivIsAuth;
    @BindView(R.id.ll_not_auth)
    LinearLayout llNotAuth;

    /**
     * ownerUserId stays null until a successful detail reply (code 0); the authorize request sends
     * whatever it holds at click time.
     */
    private String waybillCode,ownerUserId;
    /**
     * Zero means no id was read; initData uses that to fall back to a string extra.
     */
    private int messageId;

    /**
     * Tagged with response code 0, so the reply is handled in onResponse case 0; the token comes
     * from shared preferences.
     */
    private void initHttp() {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("messageId", messageId+"");
        stringMap.put("waybillCode",waybillCode);
        stringMap.put("token", SpUtils.getString(this, "token"));
        HttpUtils.doPost("https://api.example/app/trajectory/preciseLocalizationDetail.do", stringMap, 0, this, true);
    }

    @Override
    public void initData() {
        super.initData();
        /**
         * 获取Intent返回过来的参数
         */

        if (messageId==0){
            // Reached only while messageId is still 0; the id is then parsed from a string extra
            // under the same key.
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                waybillCode = bundle.getString("waybillCode");
                messageId = Integer.parseInt(bundle.getString("messageId"));
            }
        }
        // The detail request is sent whether or not any extras were present.
        initHttp();
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_location_auth);
        ButterKnife.bind(this);
        tvTitleTextCenter.setText("授权查看定位");
        // getIntExtra returns the default 0 when the extra is absent or not an int, which triggers
        // the string fallback in initData.
        waybillCode = getIntent().getStringExtra("waybillCode");
        messageId = getIntent().getIntExtra("messageId",0);
    }

    @OnClick({R.id.iv_back_arrow, R.id.btn_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_arrow:
                finish();
                break;
            case R.id.btn_sure:
                // Three outcomes are handled: -1 continues toward authorization, 0 only shows a
                // toast asking to turn on location, and any other value starts the permission
                // request with code 3.
                int is = LocationHelper.checkLocationPermission(this);
                if (is == -1) {
                    // With no cached latitude, location is restarted instead of posting the
                    // request.
                    if (TextUtils.isEmpty(SpUtils.getString(this,"location_lat"))){
                        // locationNum is checked before it is incremented, so taps one to three
                        // see 0, 1 and 2, and the restart-app toast first appears on the fourth
                        // tap without a latitude.
                        if (locationNum>2){
                            ToastUtils.showLongToast2(this,"请重启app以获取位置信息");
                        }
                        LocationHelper.getInstance().restartLocation();
                        locationNum = locationNum +1;
                    }else {
                        // The coordinates come from the same preference store the emptiness check
                        // read; tag 1 routes the reply to onResponse case 1.
                        Map<String, String> stringMap = new HashMap<>();
                        stringMap.put("messageId",messageId+"");
                        stringMap.put("waybillCode", waybillCode);
                        stringMap.put("ownerUserId", ownerUserId);
                        stringMap.put("driverUserId",SpUtils.getString(this,"userId"));
                        stringMap.put("lat",SpUtils.getString(this,"location_lat"));
                        stringMap.put("lon",SpUtils.getString(this,"location_lon"));
                        stringMap.put("token", SpUtils.getString(this, "token"));
                        HttpUtils.doPost("https://api.example/app/trajectory/authorize.do",stringMap,1,this,true);
                    }

                } else if (is == 0) {
                    ToastUtils.showLongToast2(this, "请开启手机定位");
                } else {
                    // Request code 3 makes onRequestPermissionsResult handle the reply.
                    setLocationStatePermission(3);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Created on the first permanent denial and reused for later dialogs.
     */
    private PermissionPageUtils permissionPageUtils;
    /**
     * Counts location restarts from the confirm button; nothing in this class resets it.
     */
    private int locationNum=0;
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        LogUtil.e(String.valueOf(permissions.length + grantResults.length));
        // Only code 3, the one used by the confirm button, is handled here; other codes go
        // straight to super.
        if (requestCode == 3) {
            // A plain denial is only logged and the loop goes on; location restarts when the loop
            // reaches the last index. With two results, both granted or only the first denied, the
            // restart happens at i = 1. An empty array never restarts.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {

                    // On a denial with "don't ask again", the settings dialog is shown for every
                    // permission except background location. The method then returns, skipping the
                    // location restart and the super call.
                    if (!PermissionHelper.getInstance().shouldShowRationale(this, permissions[i])) {
                        LogUtil.e("拒绝" + permissions[i] + "授权,且点击了不再询问");
                        if (!permissions[i].equals(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                            if (permissionPageUtils == null) {
                                permissionPageUtils = new PermissionPageUtils(this);
                            }
                            permissionPageUtils.showPermissionDialog();
                        }
                        return;
                    } else {
                        LogUtil.e("拒绝" + permissions[i] + "授权");
                    }

                }
                if (i == grantResults.length - 1) {
                    LocationHelper.getInstance().restartLocation();
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResponse(JSONObject resultSource, int responseCode) {
        // A null response is dropped without touching the views.
        if (resultSource == null) return;
        // responseCode is the tag passed to HttpUtils.doPost: 0 for the detail query, 1 for the
        // authorize call.
        switch (responseCode) {
            case 0:
                WaybillListResponse result = AppManager.getInstance().gson.fromJson(resultSource.toString(), WaybillListResponse.class);
                if (result.getResultCode().equals("200")) {
                    tvAddress.setText(result.getResult().getAddress());
                    tvShipperName.setText("货主" + result.getResult().getOwnerName() + "请求查看您的运输位置");
                    // Only the exact string "1" counts as authorized. Null, empty or any other
                    // value shows the not-authorized state, where ivIsAuth becomes INVISIBLE and
                    // so keeps its layout space.
                    if (!TextUtils.isEmpty(result.getResult().getIsAuthorize()) && result.getResult().getIsAuthorize().equals("1")) {
                        ivIsAuth.setVisibility(View.VISIBLE);
                        llNotAuth.setVisibility(View.GONE);
                    } else {
                        ivIsAuth.setVisibility(View.INVISIBLE);
                        llNotAuth.setVisibility(View.VISIBLE);
                    }
                    // With a type name A and traffic B the text reads "A  B", with two spaces
                    // between; without a type name only B is shown.
                    if (!TextUtils.isEmpty(result.getResult().getGoodsTypeName()) && !result.getResult().getGoodsTypeName().equals("")) {
                        tvGoodsInfo.setText(result.getResult().getGoodsTypeName() + "  " + result.getResult().getGoodsTraffic());

                    } else {
                        tvGoodsInfo.setText(result.getResult().getGoodsTraffic());

                    }
                    // Concatenating with "" turns the id into the string the authorize request
                    // sends.
                    ownerUserId = result.getResult().getOwnerUserId()+"";
                } else {
                    ToastUtils.showShortToast(LocationAuthActivity.this, result.getMsg() + "");
                }
                break;
            case 1:
                try {
                    // Success only flips the views to authorized; other result codes change
                    // nothing. A missing resultCode key throws JSONException, which is caught and
                    // printed.
                    if (resultSource.getString("resultCode").equals("200")){
                        ivIsAuth.setVisibility(View.VISIBLE);
                        llNotAuth.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    public void setLocationStatePermission(int requestCode) {
        // && binds tighter than ||, so this is (API 23+ and fine denied) or coarse denied; true
        // means a permission is still missing.
        boolean isHavePermission = android.os.Build.VERSION.SDK_INT >= 23 && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED;
        if (isHavePermission) {
            PermissionHelper.getInstance().requestPermission(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, requestCode);
        } else {
            // Background location is requested only once fine and coarse are both granted, and
            // only on API 29 and above.
            if (android.os.Build.VERSION.SDK_INT > 28) {//判断是否为android10及以上
                // True means background location is not yet granted.
                boolean isAllAllow = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED;
                if (isAllAllow) {
                    PermissionHelper.getInstance().requestPermission(this, new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, requestCode);
                }
            }
        }
    }


}
