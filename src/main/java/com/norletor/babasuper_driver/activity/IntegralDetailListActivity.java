package com.norletor.babasuper_driver.activity;

import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.fragment.integral.IntegralDetailFrag;

import org.json.JSONObject;

/**
 * 积分明细: the points detail list (IntegralDetailFrag) filling the screen.
 */
public class IntegralDetailListActivity extends BaseFragmentActivity {

    @Override
    public void initView() {
        if (getSupportFragmentManager().findFragmentById(android.R.id.content) == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new IntegralDetailFrag()).commit();
        }
    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {
    }
}
