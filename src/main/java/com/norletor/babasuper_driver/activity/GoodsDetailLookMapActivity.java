package com.norletor.babasuper_driver.activity;

import android.graphics.BitmapFactory;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;

import org.json.JSONObject;

/**
 * 查看地图: the loading place ("slat"/"slon" extras) and the unloading place ("elat"/"elon") of a
 * goods source as two markers, the map centred between them.
 */
public class GoodsDetailLookMapActivity extends BaseFragmentActivity {

    private MapView bmapView;

    @Override
    public void initView() {
        setContentView(R.layout.activity_goods_detail_look_map);
        ((TextView) findViewById(R.id.tv_title_text_center)).setText("查看地图");
        findViewById(R.id.iv_back_arrow).setOnClickListener(v -> finish());
        bmapView = findViewById(R.id.bmapView);
        BaiduMap baiduMap = bmapView.getMap();
        double slat = getIntent().getDoubleExtra("slat", 0);
        double slon = getIntent().getDoubleExtra("slon", 0);
        double elat = getIntent().getDoubleExtra("elat", 0);
        double elon = getIntent().getDoubleExtra("elon", 0);
        baiduMap.addOverlay(new MarkerOptions().position(new LatLng(slat, slon))
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_map_start))));
        baiduMap.addOverlay(new MarkerOptions().position(new LatLng(elat, elon))
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_map_end))));
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(new LatLng((slat + elat) / 2, (slon + elon) / 2), 6));
    }

    @Override
    protected void onResume() {
        super.onResume();
        bmapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        bmapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bmapView.onDestroy();
    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {
    }
}
