/*
 * Hosts two invite-code tabs, one for sharing and one for entering, in a single FrameLayout. A
 * RadioGroup reports the checked button to onCheckedChanged, which maps it to SHARE or INPUT and
 * calls selectFragment. selectFragment keeps at most one instance of each fragment: it creates one
 * the first time its tab is chosen and afterwards only hides and shows it, so each tab keeps its
 * state while the other is visible. initData registers the listener and opens the share tab, and
 * it needs initView to have bound the views first.
 */
package com.norletor.babasuper_driver.activity;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.fragment.yqm.Input_YQM_Fragment;
import com.norletor.babasuper_driver.fragment.yqm.Share_YQM_Fragment;

import org.json.JSONObject;

/**
 * 邀请码 Activity
 */
public class YQM_Activity extends BaseFragmentActivity implements RadioGroup.OnCheckedChangeListener {
    /**
     * Tab indices for selectFragment; any other value hides both fragments and shows neither.
     */
    private static final int SHARE = 0;
    private static final int INPUT = 1;
    /**
     * Cached fragment instances, null until their tab is first chosen or the fragment manager
     * returns one by tag.
     */
    private Share_YQM_Fragment share_yqm_fragment;
    private Input_YQM_Fragment input_yqm_fragment;
    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.rb_share_yqm)
    AppCompatRadioButton rbShareYqm;
    @BindView(R.id.rb_input_yqm)
    AppCompatRadioButton rbInputYqm;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.fm_yqm)
    FrameLayout fmYqm;
    @BindView(R.id.activity_yqm_)
    LinearLayout activityYqm;

    @Override
    public void initData() {
        radioGroup.setOnCheckedChangeListener(this);
        // Opens the share tab directly, without going through the RadioGroup, so which button
        // appears checked depends on the layout.
        selectFragment(SHARE);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_yqm);
        ButterKnife.bind(this); //事件绑定
    }

    /**
     * tab栏切换选择器
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_share_yqm:
                selectFragment(SHARE); //邀请码分享
                break;
            case R.id.rb_input_yqm:
                selectFragment(INPUT); //邀请码输入
                break;
        }
    }


    /**
     * fragment 切换
     */

    private void selectFragment(int i) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // After the activity is recreated these fields are null, but the fragment manager may
        // still hold the fragments. Looking them up by tag reuses them instead of adding a second
        // copy on top.
        if (share_yqm_fragment == null) share_yqm_fragment = (Share_YQM_Fragment) fm.findFragmentByTag("share_yqm");
        if (input_yqm_fragment == null) input_yqm_fragment = (Input_YQM_Fragment) fm.findFragmentByTag("input_yqm");
        // Hides every existing fragment first, so only the one chosen below is visible after the
        // switch.
        if (share_yqm_fragment != null) transaction.hide(share_yqm_fragment);
        if (input_yqm_fragment != null) transaction.hide(input_yqm_fragment);
        switch (i) {
            case SHARE:
                if (share_yqm_fragment == null) {
                    // Share_YQM_Fragment takes the activity in its constructor, while
                    // Input_YQM_Fragment takes nothing.
                    share_yqm_fragment = new Share_YQM_Fragment(YQM_Activity.this);
                    transaction.add(R.id.fm_yqm, share_yqm_fragment, "share_yqm");
                }
                transaction.show(share_yqm_fragment);
                break;
            case INPUT:
                if (input_yqm_fragment == null) {
                    input_yqm_fragment = new Input_YQM_Fragment();
                    transaction.add(R.id.fm_yqm, input_yqm_fragment, "input_yqm");
                }
                transaction.show(input_yqm_fragment);
                break;
            default:
                break;
        }
        // commit schedules the transaction, so the add and show take effect on a later main-thread
        // pass, not before this method returns.
        transaction.commit();

    }

    @Override
    public void onResponse(JSONObject response, int id) {

    }


    @OnClick(R.id.iv_back_arrow)
    public void onClick() {
        finish(); //关闭界面
    }
}
