package com.norletor.babasuper_driver.activity;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;

import org.json.JSONObject;

/**
 * A screen of two fragments as two tabs, on the layout activity_yqm: each fragment is added when
 * its tab is first chosen, then only hidden or shown, so it keeps its state.
 */
public abstract class TwoTabsActivity extends BaseFragmentActivity {

    private Fragment[] tabs;
    private int current = -1;

    /** Shows the tabs under these names; the second tab is chosen at start when secondFirst is true. */
    protected void showTabs(String first, Fragment a, String second, Fragment b, boolean secondFirst) {
        setContentView(R.layout.activity_yqm);
        tabs = new Fragment[]{a, b};
        findViewById(R.id.iv_back_arrow).setOnClickListener(v -> finish());
        ((RadioButton) findViewById(R.id.rb_share_yqm)).setText(first);
        ((RadioButton) findViewById(R.id.rb_input_yqm)).setText(second);
        RadioGroup radioGroup = findViewById(R.id.radio_group);
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> selectTab(checkedId == R.id.rb_input_yqm ? 1 : 0));
        radioGroup.check(secondFirst ? R.id.rb_input_yqm : R.id.rb_share_yqm);
    }

    private void selectTab(int index) {
        // RadioGroup.check reports the same choice twice.
        if (index == current) return;
        switchTab(current >= 0 ? tabs[current] : null, tabs[index], R.id.fm_yqm);
        current = index;
    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {
    }
}
