/*
 * Lets a driver enter how much cargo to carry from a goods source and checks it against the
 * remaining amount. It then submits the entry either as a new order acceptance or as an edit of an
 * existing VIP order. initView reads the intent extras, picks the unit and sets up the input's
 * watchers. When opened from OrderDetailsForVipActivity, it switches to edit mode with a prefilled
 * quantity. The validation watcher enables the confirm button for a positive number no larger than
 * the remaining amount. onClick posts one of two requests tagged CONFIRM or EDIT, and onResponse
 * uses that tag to decide whether to open the new order or notify subscribers and close.
 */
package com.norletor.babasuper_driver.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.LogUtil;
import com.zalrotia.mylibrary.util.SpUtils;
import com.zalrotia.mylibrary.util.DecimalTextWatcherUtils;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.event.VipOrderEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 装货清单
 */
public class PickListActivity extends BaseFragmentActivity {
    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_surplus_traffic)
    TextView tvSurplusTraffic;
    @BindView(R.id.tv_flag)
    TextView tvFlag;
    @BindView(R.id.et_goods_num)
    EditText etGoodsNum;
    @BindView(R.id.tv_pick_tips)
    TextView tvPickTips;
    @BindView(R.id.tv_clause)
    TextView tvClause;
    @BindView(R.id.btn_sure)
    Button btnSure;

    private String priceType;//为空或"0"时按吨，否则按方

    private String unit = "吨";

    /**
     * Remaining amount of the goods source, parsed from the surplusTraffic extra. It is 0 when the
     * extra is missing or empty, and then every positive entry exceeds it.
     */
    private Float fSurplusNum;
    String goodsId;
    String sourceCode;
    /**
     * Holds the quantity read from the input on the latest confirm tap.
     */
    String receiptedCount;

    /**
     * Set from the comeFromActivity extra. The value "OrderDetailsForVipActivity" selects edit
     * mode both here and in onClick.
     */
    private String fromActivity;

    private String vipBillId;

    /**
     * Request codes passed to HttpUtils.doPost and returned in onResponse; they tell an acceptance
     * reply apart from an edit reply.
     */
    public static final int CONFIRM=3;

    public static final int EDIT=4;

    @Override
    public void initView() {
        setContentView(R.layout.activity_pick_list);
        ButterKnife.bind(this);
        tvTitleTextCenter.setText("装货清单");

        priceType = getIntent().getStringExtra("priceType");
        goodsId = getIntent().getStringExtra("goodsId");
        sourceCode = getIntent().getStringExtra("sourceCode");

        String surplusNum = getIntent().getStringExtra("surplusTraffic");

        // This watcher is added before the validation watcher in initEditTextInputLisenter, so it
        // runs first on each change.
        etGoodsNum.addTextChangedListener(DecimalTextWatcherUtils.getDecimalRestrictionsTextWatcher(1));

        fSurplusNum = TextUtils.isEmpty(surplusNum) ? 0 : Float.parseFloat(surplusNum);

        // Example: a priceType of null, "" or "0" keeps 吨, while "1" switches to 方. The label, the
        // remaining amount and the hint below all use the chosen unit.
        if (!TextUtils.isEmpty(priceType) && !priceType.equals("0")) {
            unit = "方";
        }
        tvFlag.setText("承运数量(" + unit + ")");
        // Concatenating a Float prints at least one decimal place, so a surplus of "10" shows as
        // 10.0 followed by the unit.
        tvSurplusTraffic.setText(fSurplusNum + (unit));
        etGoodsNum.setHint("请输入您要承运的货物" + unit + "数");
        tvPickTips.setText("请根据实际情况填写承运货物数量");
        // Must run after the setHint above, because it rebuilds the current hint text as a sized
        // span.
        setHintTextSize(etGoodsNum);
        // Called before the edit-mode setText below, so the prefilled quantity goes through
        // validation and sets the button state.
        initEditTextInputLisenter();


        fromActivity = getIntent().getStringExtra("comeFromActivity");

        if(!TextUtils.isEmpty(fromActivity)&&fromActivity.equals("OrderDetailsForVipActivity")){
            btnSure.setText("确认修改");
            vipBillId = getIntent().getStringExtra("vipBillId");
            String probablyGoodsNum = getIntent().getStringExtra("probablyGoodsNum");
            if(!TextUtils.isEmpty(probablyGoodsNum)){
                etGoodsNum.setText(probablyGoodsNum);
                // Places the cursor after the prefilled text.
                etGoodsNum.setSelection(probablyGoodsNum.length());
                etGoodsNum.getPaint().setFakeBoldText(true);
            }

        }




    }

    //输入数量监听
    private void initEditTextInputLisenter() {
        etGoodsNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                LogUtil.e("beforeTextChanged");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtil.e("onTextChanged");
                etGoodsNum.getPaint().setFakeBoldText(true);

            }

            @Override
            public void afterTextChanged(Editable s) {
                LogUtil.e("afterTextChanged");
                // Reads and trims the field itself rather than s, so surrounding spaces never
                // count as input.
                String goodsNum = etGoodsNum.getText().toString().trim();
                // Empty input disables the button and restores the neutral tip text and color.
                if (TextUtils.isEmpty(goodsNum)) {
                    etGoodsNum.getPaint().setFakeBoldText(false);//输入时自动加粗
                    btnSure.setEnabled(false);
                    btnSure.setBackgroundResource(R.drawable.shape_3dp_cccccc);
                    tvPickTips.setText("请根据实际情况填写承运货物数量");
                    tvPickTips.setTextColor(getResources().getColor(R.color.color_3333333));
                    return;
                }


                Float num;
                // A parse failure shows the exception message and returns without touching the
                // button, so the button keeps its previous state.
                try {
                    num =Float.parseFloat(goodsNum);
                }catch (Exception e){
                    showToast(e.getMessage());
                    return;
                }


                // Zero or a negative number disables the button but leaves the current tip text
                // unchanged.
                if (num<=0) {
                    btnSure.setEnabled(false);
                    btnSure.setBackgroundResource(R.drawable.shape_3dp_cccccc);
                    return;
                }
                // Example: with fSurplusNum at 10.0, entering 12 shows the red tip with 10.0 and
                // the unit and disables the button. Entering 8 falls through and enables it.
                if (fSurplusNum < num) {
                    tvPickTips.setText("剩余货源仅剩" + String.valueOf(fSurplusNum) + unit);
                    tvPickTips.setTextColor(getResources().getColor(R.color.color_ff3030));
                    btnSure.setEnabled(false);
                    btnSure.setBackgroundResource(R.drawable.shape_3dp_cccccc);
                    return;
                }
                btnSure.setEnabled(true);
                btnSure.setBackgroundResource(R.drawable.shape_3dp_ff3030);
                //恢复默认视图
                tvPickTips.setText("请根据实际情况填写你要承运的货物数量！");
                tvPickTips.setTextColor(getResources().getColor(R.color.color_3333333));


            }
        });


    }


    @OnClick({R.id.iv_back_arrow,R.id.tv_clause,R.id.btn_sure})
    public void onClick(View view){

        switch (view.getId()) {
            case R.id.iv_back_arrow:
                finish();
                break;
            case R.id.tv_clause:
//                跳转h5
                Intent intent = new Intent(this, JsWebviewActivity.class);
                intent.putExtra("title", "示例平台货物运输协议");
                intent.putExtra("url", "https://www.haulage.example/appHtml5/forCar-transportAgreement.html");
                startActivity(intent);

                break;
            case R.id.btn_sure:
                // Sent as a trimmed string: under transportCount in edit mode, or under
                // receiptedCount otherwise.
                receiptedCount = etGoodsNum.getText().toString().trim();

                Map<String, String> map = new HashMap<>();
                map.put("userId", SpUtils.getString(this, "userId"));
                map.put("token", SpUtils.getString(this, "token"));

                // Edit mode changes the quantity of the existing order identified by vipBillId;
                // otherwise a new acceptance is created from goodsId and sourceCode.
                if(!TextUtils.isEmpty(fromActivity)&&fromActivity.equals("OrderDetailsForVipActivity")){
                  map.put("vipBillId",vipBillId);
                  map.put("transportCount",receiptedCount);
                    HttpUtils.doPost("https://api.haulage.example/app/bussiness/vipbill/confirmLoad.do", map, EDIT, PickListActivity.this, true);
                }else{

                    map.put("goodsId", goodsId);
                    map.put("sourceCode", sourceCode);
                    map.put("receiptedCount", receiptedCount);
                    HttpUtils.doPost("https://api.haulage.example/app/bussiness/vipbill/acceptBill.do", map, CONFIRM, PickListActivity.this, true);
                }





                break;
        }
    }

    @Override
    public void onResponse(JSONObject json, int requestCode) {
        if(TextUtils.isEmpty(json.toString())){
            return;
        }
        try {
            // Replies are judged by the "code" key. Any value other than "200" shows the server's
            // "msg" as a toast.
            if (json.getString("code").equals("200")) {

                if(requestCode==CONFIRM){
                    showToast("接单成功");
                    // Also closes the goods detail screen, so going back from the new order screen
                    // skips it.
                    AppManager.getInstance().finishSingleActivityByClass(Good_Details_Activity.class);
                    // finish() only marks this screen to close, so the lines after it still run.
                    // The reply's extra and data fields become the new screen's billCode and
                    // goodsId.
                    finish();
                    String billCode = json.getString("extra");
                    String data = json.getString("data");
                    startActivity(new Intent(this,OrderDetailsForVipActivity.class)
                            .putExtra("billCode",billCode)
                            .putExtra("goodsId",data));
                }else if(requestCode==EDIT){
                    showToast("修改成功");
                    // Posts the update action on the default EventBus, so subscribers learn that
                    // the quantity changed before this screen closes.
                    EventBus.getDefault().post(new VipOrderEvent("com.vip.order.event.update"));
                    finish();
                }


            } else {
                showToast(json.getString("msg"));
            }
        } catch (JSONException e) {
            // A missing key such as msg, extra or data lands here and is only printed; the user
            // sees nothing.
            e.printStackTrace();
        }


    }



    public void setHintTextSize(EditText v) {
        //1 获取当前edittext的提示字符串
        String hintText = v.getHint().toString();
        SpannableString ss = new SpannableString(hintText);

        //2 SpannableString对象设置字体大小 true表示前面的字体大小单位为dip
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(14,true);
        // The span covers the whole hint, so only the placeholder is drawn at 14dip; typed text
        // keeps the field's own size.
        ss.setSpan(ass,0,ss.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //3 获取SpannableString对象
        SpannableString charSequence = new SpannableString(ss);

        //设置hint
        v.setHint(charSequence);

    }










}
