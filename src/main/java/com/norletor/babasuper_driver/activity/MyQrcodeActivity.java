/*
 * Requests the invitation QR code for the saved userId and token once at start. Glide loads the
 * returned picture into the image view, and a failed reply shows the server's "msg" as a toast.
 */
package com.norletor.babasuper_driver.activity;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norletor.babasuper_driver.BabaSuperUrls;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.bean.ShareYQMBean;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.SpUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 我的二维码: the driver's invitation QR code picture, made by the server for the logged-in user.
 */
public class MyQrcodeActivity extends BaseFragmentActivity {

    private ImageView ivPic;

    @Override
    public void initView() {
        setContentView(R.layout.activity_preview_image);
        findViewById(R.id.iv_back_arrow).setOnClickListener(v -> finish());
        ivPic = findViewById(R.id.iv_pic);
    }

    @Override
    public void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SpUtils.getString(this, "userId"));
        map.put("token", SpUtils.getString(this, "token"));
        // Request code 0 is not checked in onResponse, which handles only this one request.
        HttpUtils.doPost(BabaSuperUrls.INVITE_QR_CODE, map, 0, this, true);
    }

    @Override
    public void onResponse(JSONObject json, int requestCode) {
        if (json == null) return;
        ShareYQMBean qrcode = getGson().fromJson(json.toString(), ShareYQMBean.class);
        // The picture loads only when resultCode is "200" and a result is present.
        if ("200".equals(qrcode.getResultCode()) && qrcode.getResult() != null) {
            Glide.with(this).load(qrcode.getResult().getPic()).into(ivPic);
        } else {
            showToast(json.optString("msg"));
        }
    }
}
