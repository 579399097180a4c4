package com.norletor.babasuper_driver.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.SpUtils;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.bean.MessageCountResponse;
import com.norletor.babasuper_driver.custom_widget.WidgetMsgTextView;
import com.norletor.babasuper_driver.fragment.msg.MsgActFragment;
import com.norletor.babasuper_driver.fragment.msg.MsgOrderFragment;
import com.norletor.babasuper_driver.fragment.msg.MsgSystemFragment;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MsgCenterActivity extends BaseFragmentActivity {
    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_msg_order)
    WidgetMsgTextView tvMsgOrder;
    @BindView(R.id.tv_msg_system)
    WidgetMsgTextView tvMsgSystem;
    @BindView(R.id.tv_msg_activity)
    WidgetMsgTextView tvMsgActivity;
    @BindView(R.id.view_order)
    View viewOrder;
    @BindView(R.id.view_system)
    View viewSystem;
    @BindView(R.id.view_activity)
    View viewActivity;
    @BindView(R.id.fm)
    FrameLayout fm;


    private PopupWindow mPopWindow;
    private MsgOrderFragment msgOrderFragment;
    private MsgSystemFragment msgSystemFragment;
    private MsgActFragment msgActFragment;
    public static final int ORDER = 0;
    public static final int SYSTEM = 2;
    public static final int ACT = 3;

    private int system_status = 0;
    private int act_status = 0;


    private void hideFragment(FragmentTransaction ft) {
        if (msgOrderFragment != null) {
            ft.hide(msgOrderFragment);
        }
        if (msgSystemFragment != null) {
            ft.hide(msgSystemFragment);
        }
        if (msgActFragment != null) {
            ft.hide(msgActFragment);
        }
    }

    //显示相应底部菜单栏对应fragment
    private void selectFragment(int index) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        hideFragment(ft);
        bottomBarStates();

        switch (index) {
            case ORDER:
                if (msgOrderFragment == null) {
                    msgOrderFragment = new MsgOrderFragment();
                    ft.add(R.id.fm, msgOrderFragment);
                }
                ft.show(msgOrderFragment);
                //设置底部菜单栏选中状态
                tvMsgOrder.setContentTextColor(R.color.color_ff3030);
                tvMsgOrder.setContentTypeface(true);
                viewOrder.setVisibility(View.VISIBLE);
                break;
            case SYSTEM:

                if (msgSystemFragment == null) {
                    msgSystemFragment = new MsgSystemFragment();
                    ft.add(R.id.fm, msgSystemFragment);
                }
                ft.show(msgSystemFragment);
                //设置底部菜单栏选中状态
                tvMsgSystem.setContentTextColor(R.color.color_ff3030);
                tvMsgSystem.setContentTypeface(true);
                viewSystem.setVisibility(View.VISIBLE);
                break;
            case ACT:

                if (msgActFragment == null) {
                    msgActFragment = new MsgActFragment();
                    ft.add(R.id.fm, msgActFragment);
                }
                ft.show(msgActFragment);
                //设置底部菜单栏选中状态
                tvMsgActivity.setContentTextColor(R.color.color_ff3030);
                tvMsgActivity.setContentTypeface(true);
                viewActivity.setVisibility(View.VISIBLE);
                break;
        }
        ft.commitAllowingStateLoss();
    }


    private void bottomBarStates() {
        viewOrder.setVisibility(View.INVISIBLE);
        tvMsgOrder.setContentTextColor(R.color.color_3333333);
        tvMsgOrder.setContentTypeface(false);

        viewSystem.setVisibility(View.INVISIBLE);
        tvMsgSystem.setContentTextColor(R.color.color_3333333);
        tvMsgSystem.setContentTypeface(false);

        viewActivity.setVisibility(View.INVISIBLE);
        tvMsgActivity.setContentTextColor(R.color.color_3333333);
        tvMsgActivity.setContentTypeface(false);

    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_msg_center);
        ButterKnife.bind(this);
        tvTitleTextCenter.setText("消息中心");
        selectFragment(ORDER);
        initHttpMsgNumber();

    }

    private void initHttpMsgNumber() {
        Map map = new HashMap();
        map.put("userId", SpUtils.getString(this, "userId"));
        map.put("token", SpUtils.getString(this, "token"));
        HttpUtils.doPost("https://api.freight.example/app/appMessage/queryMessageTypeCount.do", map, 0, this, false);

    }

    @Override
    public void onAttachFragment(@NonNull Fragment fragment) {
        if (msgOrderFragment == null && fragment instanceof MsgOrderFragment) {
            msgOrderFragment = (MsgOrderFragment) fragment;
        }
        if (msgSystemFragment == null && fragment instanceof MsgSystemFragment) {
            msgSystemFragment = (MsgSystemFragment) fragment;
        }
        if (msgActFragment == null && fragment instanceof MsgActFragment) {
            msgActFragment = (MsgActFragment) fragment;
        }
    }

    @Override
    public void onResponse(JSONObject json, int requestType) {
        if (json == null) return;
        if (requestType == 0) {
            MessageCountResponse countResponse = AppManager.getInstance().gson.fromJson(json.toString(), MessageCountResponse.class);
            if (!TextUtils.isEmpty(countResponse.getResultCode())) {
                if (countResponse.getResultCode().equals("200")) {
                    if (countResponse.getResult().getWAYBILL() > 0) {
                        tvMsgOrder.setDotVisbility(View.VISIBLE);
                        tvMsgOrder.setDotContent(countResponse.getResult().getWAYBILL() + "");
                    } else {
                        tvMsgOrder.setDotVisbility(View.GONE);
                    }
                    if (countResponse.getResult().getSYSTEM() > 0) {
                        tvMsgSystem.setDotVisbility(View.VISIBLE);
                        tvMsgSystem.setDotContent(countResponse.getResult().getSYSTEM() + "");
                    } else {
                        tvMsgSystem.setDotVisbility(View.GONE);
                    }
                    if (countResponse.getResult().getACTIVITY() > 0) {
                        tvMsgActivity.setDotVisbility(View.VISIBLE);
                        tvMsgActivity.setDotContent(countResponse.getResult().getACTIVITY() + "");
                    } else {
                        tvMsgActivity.setDotVisbility(View.GONE);
                    }
                }
            }

        }


    }


    @OnClick({R.id.iv_back_arrow, R.id.tv_setting, R.id.tv_msg_order, R.id.tv_msg_system, R.id.tv_msg_activity})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_arrow:
                finish();
                break;
            case R.id.tv_msg_order:
                selectFragment(ORDER);
                //点击到消息中心主动消除“消息数字红点提示”

                if (system_status != 0) {
                    if (tvMsgSystem.isDotVisbile()) {
                        tvMsgSystem.setDotVisbility(View.GONE);
                    }
                }
                if (act_status != 0) {
                    if (tvMsgActivity.isDotVisbile()) {
                        tvMsgActivity.setDotVisbility(View.GONE);
                    }
                }
                break;
            case R.id.tv_msg_system:
                system_status += 1;
                selectFragment(SYSTEM);
                //点击到消息中心主动消除“消息数字红点提示”
                if (tvMsgOrder.isDotVisbile()) {
                    tvMsgOrder.setDotVisbility(View.GONE);
                }
                if (act_status != 0) {
                    if (tvMsgActivity.isDotVisbile()) {
                        tvMsgActivity.setDotVisbility(View.GONE);
                    }
                }
                break;
            case R.id.tv_msg_activity:
                act_status += 1;
                selectFragment(ACT);
                //点击到消息中心主动消除“消息数字红点提示”
                if (tvMsgOrder.isDotVisbile()) {
                    tvMsgOrder.setDotVisbility(View.GONE);
                }
                if (system_status != 0) {
                    if (tvMsgSystem.isDotVisbile()) {
                        tvMsgSystem.setDotVisbility(View.GONE);
                    }
                }

                break;
        }
    }

    private void showPopWindow() {
        final View view = LayoutInflater.from(this).inflate(R.layout.popwindow_setting, null);
        TextView tv_clear = view.findViewById(R.id.tv_msg_clear);
        TextView tv_setting = view.findViewById(R.id.tv_msg_setting);
        // 设置view获取焦点
        view.setFocusable(true);
        // 设置view能够接听事件
        view.setFocusableInTouchMode(true);
        // 设置PopupWindow的宽和高
        mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindow.setFocusable(true);
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopWindow.showAsDropDown(tvSetting, -220, 0);

        // 监听菜单里面的，某个键被按下时事件
        view.setOnKeyListener((v, keyCode, event) -> {
            // 按下返回键时关闭popupWindow
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                mPopWindow.dismiss();
                return true;
            }
            return false;
        });

        tv_clear.setOnClickListener(v -> {

        });

        tv_setting.setOnClickListener(v -> {
            startActivity(new Intent(MsgCenterActivity.this, MsgSettingActivity.class));
        });

    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {

    }
}
