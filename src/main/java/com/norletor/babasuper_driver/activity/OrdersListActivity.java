package com.norletor.babasuper_driver.activity;

import android.content.Intent;

import com.norletor.babasuper_driver.fragment.order.NoConfirmOrderFragment;
import com.norletor.babasuper_driver.fragment.order.TransportOrderFragment;

/**
 * My orders, in two tabs: to be confirmed (NoConfirmOrderFragment) and in transit
 * (TransportOrderFragment). The "billStatus" extra of the Me tab's order entries picks the tab:
 * 2 (to be confirmed) and 3 (in transit) open their tab; any other status (0 all, 4 to evaluate,
 * 5 finished, 6 exception) opens OrderListActivity on that status instead.
 */
public class OrdersListActivity extends TwoTabsActivity {

    @Override
    public void initView() {
        int billStatus = getIntent().getIntExtra("billStatus", 0);
        if (billStatus != 2 && billStatus != 3) {
            startActivity(new Intent(this, OrderListActivity.class).putExtra("type", String.valueOf(billStatus)));
            finish();
            return;
        }
        showTabs("待确认", new NoConfirmOrderFragment(), "运输中", new TransportOrderFragment(), billStatus == 3);
    }
}
