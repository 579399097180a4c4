/*
 * Settings screen for one saved route, set up from the id, pushStatus and totalSwitch extras of
 * the launching Intent. The switch turns push notifications for this route on or off with a
 * request tagged 0. The delete button asks for confirmation in a PromptDialog2 and then posts a
 * batch delete tagged 1, and the edit row opens AddCommonRouteActivity. onResponse treats both
 * tags the same, except that tag 0 first posts a "Tab_HomeFragment" event. It toasts the message
 * and, on a "200" result code, posts the event, finishes RouteSourcesMateActivity and closes this
 * screen.
 */
package com.norletor.babasuper_driver.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.SpUtils;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.custom_widget.PromptDialog2;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 线路匹配设置
 */

public class RoutMateSettingActivity extends BaseFragmentActivity implements CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.rl_edit_route)
    LinearLayout rlEditRoute;
    @BindView(R.id.switch_msg)
    Switch switchMsg;
    @BindView(R.id.tv_single_push_status)
    TextView tvSinglePushStatus;
    @BindView(R.id.rl_msg_switch)
    RelativeLayout rlMsgSwitch;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.btn_delete_rout)
    Button btnDeleteRout;

    /**
     * Created on the first delete tap and reused afterwards.
     */
    private PromptDialog2 promptingDialog;
    /**
     * Route id from the Intent, sent with both the toggle request and the delete request.
     */
    private String id;

    @Override
    public void initData() {
        super.initData();
        // Uses the bound switch, so initView must already have bound the views. The pushStatus
        // extra must be present, because a missing one makes equals throw NullPointerException.
        id = getIntent().getStringExtra("id");
        // "0" shows the switch off; any other value shows it on.
        if (getIntent().getStringExtra("pushStatus").equals("0")) {
            switchMsg.setChecked(false);
            tvSinglePushStatus.setText("（未开启）");
        } else {
            switchMsg.setChecked(true);
            tvSinglePushStatus.setText("（已开启）");
        }

    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_rout_mate_setting);
        ButterKnife.bind(this);
        tvTitleTextCenter.setText("设置");
        rlEditRoute.setVisibility(View.VISIBLE);
        switchMsg.setOnCheckedChangeListener(this);
        // When totalSwitch is "0" the switch is made non-clickable. Like pushStatus, this extra
        // must be present.
        if (getIntent().getStringExtra("totalSwitch").equals("0")) {
            switchMsg.setClickable(false);
        } else {
            switchMsg.setClickable(true);
        }

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // setChecked calls made in code leave the button unpressed, so they return here, and only
        // a user's touch sends a request.
        if (!buttonView.isPressed()) {
            return;
        }
        Map<String,String>params=new HashMap<>();
        params.put("userId", SpUtils.getString(this,"userId"));
        params.put("token",SpUtils.getString(this,"token"));
        params.put("id",id);
        // The new state is sent as "1" for on and "0" for off, the same encoding pushStatus
        // arrives in.
        params.put("pushStatus",isChecked?"1":"0");

        HttpUtils.doPost("https://api.driver-app.example/app/bussiness/baReleaseline/alertDriverRoutePushStatus.do",params,0,this,true);

    }


    @Override
    public void onResponse(JSONObject object, int tag) {
        if (object == null) {
            return;
        }
        switch (tag) {
            case 0:
                // A toggle reply posts this event here and again below on success, so subscribers
                // get it twice after a successful toggle.
                EventBus.getDefault().post("Tab_HomeFragment");
                // falls through to the common result handling
            case 1:
                try {
                    // resultCode and msg are cast to String. A missing key throws JSONException,
                    // which is only printed.
                    String code = (String) object.get("resultCode");
                    showToast((String) object.get("msg"));
                    if (code.equals("200")) {
                        EventBus.getDefault().post("Tab_HomeFragment");
                        // On success RouteSourcesMateActivity is finished along with this screen.
                        AppManager.getInstance().finishSingleActivityByClass(RouteSourcesMateActivity.class);
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    @OnClick({R.id.iv_back_arrow, R.id.rl_edit_route, R.id.btn_delete_rout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_arrow://返回
                finish();
                break;
            case R.id.rl_edit_route://编辑常用线路
                startActivity(new Intent(RoutMateSettingActivity.this, AddCommonRouteActivity.class)
                        .putExtra("id", id + "").putExtra("type",2));
                break;
            case R.id.btn_delete_rout://删除常用线路
                if (promptingDialog == null) {
                    promptingDialog = new PromptDialog2(this);
                }
                promptingDialog.setMessage("确定要删除此线路吗？");
                promptingDialog.show();
                // A new listener is set on every tap of the delete button.
                promptingDialog.setMyDialogOnClick(new PromptDialog2.OkListener() {
                    @Override
                    public void ok() {
                        Map<String, String> params = new HashMap<>();
                        params.put("token", SpUtils.getString(RoutMateSettingActivity.this, "token"));
                        params.put("batchIds", id);
                        // Sent with tag 1, so its reply skips the extra event post that only the
                        // toggle reply gets.
                        HttpUtils.doPost("https://api.driver-app.example/app/bussiness/baReleaseline/batchDeleteReleaseline.do", params, 1, RoutMateSettingActivity.this, true);
                    }
                });

                break;
        }
    }
}
