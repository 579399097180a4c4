/*
 * Settings screen with two actions: a switch that reports the message-subscription choice to the
 * server, and a row that clears the app cache after a confirmation. initView binds the views,
 * hooks the switch and shows the current cache size. A user toggle posts the new flag with tag 0.
 * onResponse gets the reply and, on a failed result, flips the switch back without posting again.
 * The clear-cache dialog is built once and reused, and its confirm callback clears the cache and
 * shows the recomputed size.
 */
package com.norletor.babasuper_driver.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.LogUtil;
import com.zalrotia.mylibrary.util.SpUtils;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.custom_widget.PromptDialog2;
import com.norletor.babasuper_driver.util.CacheUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GeneralSettingActivity extends BaseFragmentActivity implements CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.switch_msg)
    Switch switchMsg;
    @BindView(R.id.tv_cache)
    TextView tvCache;
    @BindView(R.id.ll_clear_cache)
    LinearLayout llClearCache;

    /**
     * Created on the first clear-cache click and then reused; its message, left button and
     * listener are set again on every click.
     */
    PromptDialog2 mDialog;

    @Override
    public void initView() {
        setContentView(R.layout.activity_general_setting);
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind, which fills switchMsg; before that call the field is null.
        switchMsg.setOnCheckedChangeListener(this);

        tvTitleTextCenter.setText("通用设置");

        // If reading the size throws, the trace is printed and tvCache keeps the text from the
        // layout.
        try {
            String cache = CacheUtils.getTotalCacheSize(this);
            tvCache.setText(cache + "");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 消息服务通知
     */
    @Override
    public void onCheckedChanged(CompoundButton button, boolean b) {
        // The switch is pressed only when the user touches it. The revert in onResponse calls
        // setChecked, which also reaches this listener, and this guard stops that change from
        // posting a second request.
        if (!button.isPressed()) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("token", SpUtils.getString(this, "token"));
        params.put("userId", SpUtils.getString(this, "userId"));
        // Checked sends "1" and unchecked sends "0"; tag 0 is passed so the reply comes back to
        // onResponse.
        params.put("subscriptionGoods", b ? "1" : "0");
        HttpUtils.doPost("https://api.example/app/bussiness/subscriptionGoods/saveSubscriptionGoods.do", params, 0, GeneralSettingActivity.this, false);
    }

    @OnClick({R.id.iv_back_arrow, R.id.ll_clear_cache})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_arrow:
                finish();
                break;
            case R.id.ll_clear_cache:
                if (mDialog == null) {
                    mDialog = new PromptDialog2(this);
                }
                mDialog.setMessage("确认要清除缓存吗");
                mDialog.setLeftBtnTextAndColor("取消", R.color.color_999999);
                mDialog.setMyDialogOnClick(new PromptDialog2.OkListener() {
                    @Override
                    public void ok() {
                        // The size is read again after clearing, so the row shows whatever
                        // getTotalCacheSize reports once the clear has run.
                        CacheUtils.clearAllCache(GeneralSettingActivity.this);
                        try {
                            String cache = CacheUtils.getTotalCacheSize(GeneralSettingActivity.this);
                            tvCache.setText(cache + "");

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                mDialog.show();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onResponse(JSONObject jsonObject, int tag) {
        // A null reply leaves the switch where the user put it.
        if (jsonObject == null) {
            return;
        }
        try {
            // resultCode "200" only logs msg. Any other code puts the switch back to its previous
            // state and shows msg.
            if (((String) jsonObject.get("resultCode")).equals("200")) {
                LogUtil.e((String) jsonObject.get("msg"));
            } else {
                // Example: the user turns the switch on (checked true) and the server answers
                // "500". The switch is set to false, and because it is not pressed the listener
                // returns early and no new request goes out.
                switchMsg.setChecked(!switchMsg.isChecked());
                showToast(jsonObject.optString("msg"));
            }
        } catch (JSONException e) {
            // Reached when resultCode or msg is absent; the switch stays as the user set it.
            e.printStackTrace();
        }
    }
}
