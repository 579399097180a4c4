package com.norletor.babasuper_driver.activity;

import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.norletor.babasuper_driver.AppFlags;
import com.norletor.babasuper_driver.BabaSuperUrls;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.bean.MessageCountResponse;
import com.norletor.babasuper_driver.fragment.Tab_HomeFragment;
import com.norletor.babasuper_driver.fragment.Tab_MeFragment;
import com.norletor.babasuper_driver.fragment.Tab_SearchGoodsFragment;
import com.norletor.babasuper_driver.fragment.Tab_ServiceFragment;
import com.norletor.babasuper_driver.util.LocationHelper;
import com.norletor.babasuper_driver.util.PermissionHelper;
import com.zalrotia.mylibrary.util.SpUtils;
import com.zalrotia.mylibrary.http.HttpUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Home after login: the home, goods-search, service and me tabs share one container and the
 * bottom bar switches between them. The goods-search tab is selected when a screen asked for it
 * (AppFlags.SELECT_SERACH_GOODS or the stored "search_goods_fragment" flag). Each time the
 * screen shows, the unread message counts are asked for, and any unread message puts the dot on
 * the home tab through its MessageListener. Once the location permission is held (asked here with
 * code 33, as the home tab's location label asks it), the location starts and each fix is kept
 * for the screens that read it: the city ("location"), province ("locationProvice") and position
 * ("location_lat", "location_lon"). The me tab's helpline asks for the call permission here
 * with code 34, and the call is placed once it is granted.
 */
public class MainActivity extends BaseFragmentActivity {

    /**
     * How many times the goods-search tab has been shown. Tab_SearchGoodsFragment refreshes on a
     * returning connection only when it is above 1.
     */
    public static int search_goods;

    private final Fragment[] tabs = {new Tab_HomeFragment(), new Tab_SearchGoodsFragment(), new Tab_ServiceFragment(), new Tab_MeFragment()};
    private int current = -1;
    private RadioGroup rgTab;
    private MessageListener msgListener;

    /** Implemented by the home tab. */
    public interface MessageListener {
        /** A message is unread: show the dot. */
        void MsgDot();

        /** A route got one more matching goods. */
        void updateRoute(int id);
    }

    public void setMsgListener(MessageListener listener) {
        msgListener = listener;
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_main);
        rgTab = findViewById(R.id.rg_tab);
        rgTab.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_home) {
                selectTab(0);
            } else if (checkedId == R.id.rb_search_goods) {
                selectTab(1);
            } else if (checkedId == R.id.rb_service) {
                selectTab(2);
            } else if (checkedId == R.id.rb_me) {
                selectTab(3);
            }
        });
        rgTab.check(R.id.rb_home);
        if (!PermissionHelper.getInstance().requestLocationPermission(this, 33)) {
            startLocation();
        }
    }

    private void startLocation() {
        LocationHelper.getInstance().setLocationLister(location -> {
            // A new city reloads the home tab, which lists the goods leaving the located city.
            boolean moved = !SpUtils.getString(this, "location").equals(location.getCity());
            SpUtils.putString(this, "location", location.getCity());
            SpUtils.putString(this, "locationProvice", location.getProvince());
            SpUtils.putString(this, "location_lat", location.getLatitude() + "");
            SpUtils.putString(this, "location_lon", location.getLongitude() + "");
            if (moved && tabs[0].isAdded()) ((Tab_HomeFragment) tabs[0]).initData();
        });
        LocationHelper.getInstance().initLocation(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 33 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startLocation();
        } else if (requestCode == 34) {
            PermissionHelper.getInstance().getPhonePermissionResult(this, grantResults, "400-123-4567");
        }
    }

    private void selectTab(int index) {
        if (index == current) return;
        switchTab(current >= 0 ? tabs[current] : null, tabs[index], R.id.fl_content);
        current = index;
        if (index == 1) search_goods++;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (AppFlags.SELECT_SERACH_GOODS || SpUtils.getBoolean(this, "search_goods_fragment")) {
            AppFlags.SELECT_SERACH_GOODS = false;
            SpUtils.putBoolean(this, "search_goods_fragment", false);
            rgTab.check(R.id.rb_search_goods);
        }
        Map<String, String> map = new HashMap<>();
        map.put("userId", SpUtils.getString(this, "userId"));
        map.put("token", SpUtils.getString(this, "token"));
        HttpUtils.doPost(BabaSuperUrls.QUERY_MSG_TYPE, map, 0, this, false);
    }

    @Override
    public void onResponse(JSONObject json, int requestCode) {
        if (json == null) return;
        MessageCountResponse count = getGson().fromJson(json.toString(), MessageCountResponse.class);
        if (!TextUtils.isEmpty(count.getResultCode()) && count.getResultCode().equals("200") && msgListener != null
                && count.getResult().getWAYBILL() + count.getResult().getSYSTEM() + count.getResult().getACTIVITY() > 0) {
            msgListener.MsgDot();
        }
    }

    /** The counts only decide the dot; a failed request leaves it as it is. */
    @Override
    public void onErrResponse(Throwable t) {
        t.printStackTrace();
    }
}
