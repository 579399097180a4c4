package com.norletor.babasuper_driver.activity;

import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.fragment.order.NoConfirmOrderFragment;
import com.norletor.babasuper_driver.fragment.order.TransportOrderFragment;

import org.json.JSONObject;

/**
 * My orders, in two tabs: to be confirmed (NoConfirmOrderFragment) and in transit
 * (TransportOrderFragment). The "billStatus" extra of the Me tab's order entries picks the tab:
 * 2 (to be confirmed) and 3 (in transit) open their tab; any other status (0 all, 4 to evaluate,
 * 5 finished, 6 exception) opens OrderListActivity on that status instead.
 */
public class OrdersListActivity extends BaseFragmentActivity {

    private final Fragment[] tabs = {new NoConfirmOrderFragment(), new TransportOrderFragment()};
    private int current = -1;

    @Override
    public void initView() {
        int billStatus = getIntent().getIntExtra("billStatus", 0);
        if (billStatus != 2 && billStatus != 3) {
            startActivity(new Intent(this, OrderListActivity.class).putExtra("type", String.valueOf(billStatus)));
            finish();
            return;
        }
        setContentView(R.layout.activity_yqm);
        findViewById(R.id.iv_back_arrow).setOnClickListener(v -> finish());
        RadioButton rbNoConfirm = findViewById(R.id.rb_share_yqm);
        RadioButton rbTransport = findViewById(R.id.rb_input_yqm);
        rbNoConfirm.setText("待确认");
        rbTransport.setText("运输中");
        RadioGroup radioGroup = findViewById(R.id.radio_group);
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> selectTab(checkedId == R.id.rb_input_yqm ? 1 : 0));
        radioGroup.check(billStatus == 3 ? R.id.rb_input_yqm : R.id.rb_share_yqm);
    }

    private void selectTab(int index) {
        // RadioGroup.check reports the same choice twice.
        if (index == current) return;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (current >= 0) ft.hide(tabs[current]);
        if (tabs[index].isAdded()) {
            ft.show(tabs[index]);
        } else {
            ft.add(R.id.fm_yqm, tabs[index]);
        }
        ft.commit();
        current = index;
    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {
    }
}
