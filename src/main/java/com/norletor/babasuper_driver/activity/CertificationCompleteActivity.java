/*
 * Shows the success screen after verification, with text and a main button that depend on the
 * "type" extra, which defaults to 1. Type 1 means vehicle verification is also done: it stores "1"
 * under "license" and the button leads to the main screen. Any other type stores "2", and the
 * button opens vehicle certification. For that case the back arrow shows a confirm dialog instead
 * of closing at once.
 */
package com.norletor.babasuper_driver.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrotia.mylibrary.custom_control.CautionDialog;
import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.util.SpUtils;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.AppFlags;

import org.json.JSONObject;

public class CertificationCompleteActivity extends BaseFragmentActivity {
    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.btn_complete)
    Button btnComplete;
    private CautionDialog tipsDialog;
    /**
     * Value 1 selects the fully-verified branch and any other value selects the identity-only
     * branch; it is read once in initView and checked again on each click.
     */
    private int type;

    @Override
    public void initView() {
        setContentView(R.layout.activity_certification_complete);
        ButterKnife.bind(this);
        type=getIntent().getIntExtra("type",1);
        if(type==1){
            // Records the verification state under the "license" key in shared preferences before
            // the text is filled in.
            SpUtils.putString(this,"license","1");
            tvDes.setText("恭喜您完成车辆认证，赶紧去接单赚钱吧！");
            btnComplete.setText("去找货");
        }else{
            tvDes.setText("恭喜您认证成功，完成车辆认证后就可以接单了");
            btnComplete.setText("车辆认证");
            SpUtils.putString(this,"license","2");
        }
        tvTitleTextCenter.setText("认证成功");
    }

    @Override
    public void onResponse(JSONObject jsonObject, int from) {

    }

    @OnClick({R.id.iv_back_arrow, R.id.btn_complete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_arrow:
               if(type==1){
                    this.finish();
                }else{
                   // The dialog is created on the first back press and reused after that, with its
                   // text and callback set again each time.
                   if (tipsDialog == null) {
                       tipsDialog = new CautionDialog(this);
                   }
                   tipsDialog.setTitleVisible(false);
                   tipsDialog.setBtnConfirm("继续认证");
                   tipsDialog.setBtnCancel("放弃认证");
                   tipsDialog.setMessage("您还未完成车辆认证，放弃认证无法接单");
                   // The callback passed here closes this screen when the dialog calls it.
                   tipsDialog.setMyDialogDismissOnClick(() -> finish());
                   tipsDialog.show();
               }
                break;
            case R.id.btn_complete:
                if(type==1){
                    // The shared flag is set before MainActivity starts so it is already in place
                    // when the main screen opens.
                    AppFlags.SELECT_SERACH_GOODS=true;
                    // Closes any open PersonInfoActivity through the app's activity manager, so it
                    // is not left under the main screen.
                    AppManager.getInstance().finishSingleActivityByClass(PersonInfoActivity.class);
                    // finish only schedules closing, so the startActivity call that follows still
                    // runs from this activity.
                    finish();
                    startActivity(new Intent(this,MainActivity.class));
                }else{
                    finish();
                    startActivity(new Intent(this,DriverCarCerActivity.class));
                }
                break;
        }
    }
}
