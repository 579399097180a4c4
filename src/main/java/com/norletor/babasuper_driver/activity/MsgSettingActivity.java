/*
 * Shows a message-settings screen with a back arrow and three rows, each opening a confirmation
 * TipsDialog. onClick branches on the clicked view's id and passes clearDialog a type code that
 * selects the dialog text. onResponse has an empty body, so the base class's network callbacks do
 * nothing here.
 */
package com.norletor.babasuper_driver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrotia.mylibrary.custom_control.TipsDialog;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;

import org.json.JSONObject;

public class MsgSettingActivity extends BaseFragmentActivity {
    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.ll_clear_order_msg)
    LinearLayout llClearOrderMsg;
    @BindView(R.id.ll_clear_system_msg)
    LinearLayout llClearSystemMsg;
    @BindView(R.id.ll_clear_act_msg)
    LinearLayout llClearActMsg;
    /**
     * Holds the most recently created dialog, which each clearDialog call replaces with a new one.
     */
    private TipsDialog dialogs;

    @Override
    public void initView() {
        setContentView(R.layout.activity_msg_setting);
        ButterKnife.bind(this);
        tvTitleTextCenter.setText("消息设置");
    }

    @Override
    public void onResponse(JSONObject json, int requestType) {
    }

    /**
     * Type codes come from onClick: 1 is the system row and 2 the activity row. Any other value,
     * including the 0 sent by the order row, falls through to the else text.
     */
    private void clearDialog(int type){
        if (dialogs != null) {
            dialogs = null;
        }
        dialogs = new TipsDialog(this);
        if (type==1){
            dialogs.setMessage("是否清空系统消息");
        }else if (type==2){
            dialogs.setMessage("是否清空活动消息");
        }else {
            dialogs.setMessage("是否清空运单消息");
        }

        dialogs.show();
        dialogs.setMyDialogOnClick(() -> {
        });

    }


    /**
     * One handler serves all four bound ids, and the switch separates them by view id.
     */
    @OnClick({R.id.iv_back_arrow, R.id.ll_clear_order_msg, R.id.ll_clear_system_msg, R.id.ll_clear_act_msg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_arrow:
                finish();
                break;
            case R.id.ll_clear_order_msg:
                clearDialog(0);
                break;
            case R.id.ll_clear_system_msg:
                clearDialog(1);
                break;
            case R.id.ll_clear_act_msg:
                clearDialog(2);
                break;
        }
    }
}
