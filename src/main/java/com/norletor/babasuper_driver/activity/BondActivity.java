/*
 * Loads the bond on creation and after each DriverBondEvent, then shows the amount and sets the
 * button's label and action from the paid flag. Both requests send the stored userId and token and
 * are told apart by request code; a "code" other than "200" shows the server's msg.
 */
package com.norletor.babasuper_driver.activity;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import com.norletor.babasuper_driver.BabaSuperUrls;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.event.DriverBondEvent;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.SpUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 保证金: the driver's bond. Unpaid, the button pays it on PayActivity (as BAO_ZHENG_JIN); paid,
 * the button asks for it back. A DriverBondEvent, posted when a payment went through, reloads it.
 */
public class BondActivity extends BaseFragmentActivity {

    private static final int QUERY = 0;
    private static final int OUT = 1;
    private TextView tvYuE;
    private Button btnConfirm;
    /**
     * Holds the amount from the last successful query and is passed to PayActivity as strXxf; it
     * stays "" until a query succeeds.
     */
    private String margin = "";
    /**
     * Only a "payed" value of "1" counts as paid, and a reply without a data object also counts as
     * unpaid.
     */
    private boolean payed;

    @Override
    public void initView() {
        setContentView(R.layout.activity_yu_e);
        // The screen registers here and unregisters in onDestroy, so it receives bond events only
        // while it exists.
        EventBus.getDefault().register(this);
        ((TextView) findViewById(R.id.tv_title_text_center)).setText("保证金");
        findViewById(R.id.iv_back_arrow).setOnClickListener(v -> finish());
        tvYuE = findViewById(R.id.tv_yu_e);
        btnConfirm = findViewById(R.id.btn_confirm);
        btnConfirm.setOnClickListener(v -> {
            if (payed) {
                HttpUtils.doPost(BabaSuperUrls.OUT_BZJ, params(), OUT, this, true);
            } else {
                startActivity(new Intent(this, PayActivity.class).putExtra("comeFromActivity", PayActivity.BAO_ZHENG_JIN).putExtra("strXxf", margin));
            }
        });
    }

    @Override
    public void initData() {
        HttpUtils.doPost(BabaSuperUrls.QUERY_BZJ, params(), QUERY, this, true);
    }

    private Map<String, String> params() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SpUtils.getString(this, "userId"));
        map.put("token", SpUtils.getString(this, "token"));
        return map;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(DriverBondEvent event) {
        // Only events whose intent carries ACTION trigger a reload; any other event is ignored.
        if (DriverBondEvent.ACTION.equals(event.intent.getAction())) {
            initData();
        }
    }

    @Override
    public void onResponse(JSONObject json, int requestCode) {
        if (json == null) return;
        if (!"200".equals(json.optString("code"))) {
            showToast(json.optString("msg"));
        } else if (requestCode == QUERY) {
            JSONObject data = json.optJSONObject("data");
            margin = data == null ? "" : data.optString("margin");
            payed = data != null && "1".equals(data.optString("payed"));
            // The paid flag is also kept in preferences under hasBzj.
            SpUtils.putBoolean(this, "hasBzj", payed);
            tvYuE.setText("¥" + margin);
            btnConfirm.setText(payed ? "申请退还" : "缴纳保证金");
        } else {
            // A successful refund request shows its msg and then queries again, so the amount and
            // the button follow the new state.
            showToast(json.optString("msg"));
            initData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
