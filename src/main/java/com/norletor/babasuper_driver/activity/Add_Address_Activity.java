/*
 * Form page that adds an address or, when launched with the flag "修改地址", edits an existing one.
 * initView binds the layout, and initData reads the flag and, in edit mode, fills the form from
 * intent extras. The sex radio group, the area popup and the save button then update shared
 * fields, and the save click builds them into a POST. onResponse handles the reply for both modes
 * under request code 0 and closes with RESULT_OK on success.
 */
package com.norletor.babasuper_driver.activity;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.SpUtils;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.custom_widget.CitySelectorPopup;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Add_Address_Activity extends BaseFragmentActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.cb_title_right)
    CheckBox cbTitleRight;
    @BindView(R.id.activity_add_address)
    LinearLayout activityAddAddress;
    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;//返回键
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;
    @BindView(R.id.rb_sir)
    AppCompatRadioButton rbSir;
    @BindView(R.id.rb_lady)
    AppCompatRadioButton rbLady;
    @BindView(R.id.rbg_sex)
    RadioGroup rbgSex;
    @BindView(R.id.cb_default)
    AppCompatCheckBox cbDefault;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.btn_save)
    Button btnSave;
    /**
     * Sent as "gender". It is "1" for rb_sir and "0" for rb_lady, and it defaults to "1" unless it
     * is taken from the intent when editing or the radio group reports a change.
     */
    private String sex = "1";
    private Intent intent;
    /**
     * The chosen area, set by the popup callback or, when editing, by the area extra; while it is
     * empty the form cannot be saved.
     */
    private String region;
    /**
     * Set in initData; it both labels the page and chooses add or edit mode in the save click.
     */
    private String titleName;
    private PopupWindow startPopupWindow;
    /**
     * Created on the first area click together with startPopupWindow and reused afterwards.
     */
    private CitySelectorPopup stratPcaPopupWindows;
    /**
     * Filled by checkInfo; the save click reads these fields only after checkInfo returns true.
     */
    private String strName;
    private String strPhoneNum;
    private String strDetailAddress;
    /**
     * Sent only in edit mode; an absent extra becomes "0".
     */
    private String addressId;//修改地址所用
    /**
     * Reused buffer for the window coordinates of tvArea on API 24.
     */
    int[] viewLocation = new int[2];

    private Boolean checkInfo() {
        strName = etName.getText().toString();
        strPhoneNum = etNumber.getText().toString();
        strDetailAddress = etAddress.getText().toString();
        // A name needs at least 2 characters, the phone exactly 11 characters, an area chosen, and
        // the detail address at least 5 characters. Otherwise nothing is sent.
        if (strName.length() > 1 && strPhoneNum.length() == 11 && !TextUtils.isEmpty(region) && strDetailAddress.length() > 4) {
            return true;
        } else {
            showToast("资料不完整,重新输入");
            return false;
        }
    }

    @Override
    public void initData() {
        // Uses views bound in initView, so initView has to run first.
        intent = getIntent();
        if (intent != null) {
            titleName = intent.getStringExtra("flag");
        }
        //如果是修改地址返回条目,则获取信息
        if (titleName.equals("修改地址")) {
            String name = intent.getStringExtra("name");
            // sex and addressId come from int extras and default to 0 when absent, so a missing
            // sex selects rb_lady.
            sex = String.valueOf(intent.getIntExtra("sex", 0));
            String phone = intent.getStringExtra("phone");
            String area = intent.getStringExtra("area");
            String address = intent.getStringExtra("detailAddress");
            addressId = String.valueOf(intent.getIntExtra("addressId", 0));
            etName.setText(name);
            etNumber.setText(phone);
            etAddress.setText(address);
            tvArea.setText(area);
            region = area;
            // The radio buttons are set before the listener is registered at the end of this
            // method, so the prefill does not pass through onCheckedChanged; sex already holds the
            // extra's value.
            if ("1".equals(sex)) {
                rbSir.setChecked(true);
                rbLady.setChecked(false);
            } else {
                rbSir.setChecked(false);
                rbLady.setChecked(true);
            }

        }
        //显示标题
        tvTitleText.setText(titleName);
        //设置性别监听
        rbgSex.setOnCheckedChangeListener(this);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_add_address);
        ButterKnife.bind(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only the two known ids change sex; any other id leaves it as it was.
        switch (checkedId) {
            case R.id.rb_sir:
                sex = "1";
                break;
            case R.id.rb_lady:
                sex = "0";
                break;
        }
    }

    @OnClick({R.id.iv_back_arrow, R.id.tv_area, R.id.btn_save})
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.iv_back_arrow:
                //返回上一级
                finish();
                break;
            case R.id.tv_area://地址的选择
                // The popup is built only once and is shown again on later clicks.
                if (stratPcaPopupWindows == null) {
                    stratPcaPopupWindows = new CitySelectorPopup();
                    startPopupWindow = stratPcaPopupWindows.cretePCAPopWindow(Add_Address_Activity.this, 1);
                }
                // On API 24 the popup is placed with showAtLocation at the window coordinates just
                // below tvArea; other API levels use showAsDropDown.
                if (Build.VERSION.SDK_INT != 24) {
                    startPopupWindow.showAsDropDown(tvArea);// 显示在tvArea下方
                } else {
                    tvArea.getLocationInWindow(viewLocation);
                    startPopupWindow.showAtLocation(tvArea, Gravity.NO_GRAVITY, 0, viewLocation[1] + tvArea.getHeight());
                }
                // The listener is set again on every click, replacing the previous one. The
                // display joins the names with spaces but region does not: names A, B and C show
                // "A B C" and send "ABC".
                stratPcaPopupWindows.setOnSelectListener(new CitySelectorPopup.OnRegionSelectListener() {

                    @Override
                    public void getId(String pName, String pId, String cName, String cId, String rName, String rId) {
                        tvArea.setText(pName + " " + cName + " " + rName);
                        region = pName + cName + rName;
                        startPopupWindow.dismiss();
                    }
                });
                break;
            case R.id.btn_save:
                // Nothing is sent unless checkInfo passes, and the map relies on the str fields
                // that checkInfo has just refreshed.
                if (checkInfo()) {
                    Map<String, String> map = new HashMap<>();
                    map.put("userid", SpUtils.getString(this, "userId"));
                    map.put("token", SpUtils.getString(this, "token"));
                    map.put("name", strName);
                    map.put("gender", sex);
                    map.put("mobile", strPhoneNum);
                    map.put("region", region);
                    map.put("dateilAddress", strDetailAddress);
                    // The default checkbox is sent as "1" when checked and "0" otherwise.
                    if (cbDefault.isChecked()) {
                        map.put("defalutAddress", "1");
                    } else {
                        map.put("defalutAddress", "0");
                    }
                    // Edit mode adds addressId and posts to the alter endpoint; otherwise the add
                    // endpoint is used. Both requests use request code 0.
                    if (titleName.equals("修改地址")) {
                        map.put("addressId", addressId);
                        HttpUtils.doPost("https://backend.example/app/bauser/alterBaAddres.do", map, 0, this, true);
                    } else {
                        HttpUtils.doPost("https://backend.example/app/bauser/addBaAddress.do", map, 0, this, true);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResponse(JSONObject jsonObject, int what) {
        // Code "200" shows msg, returns RESULT_OK to the caller and closes the page; "201" only
        // shows msg; other codes are ignored. A missing key is caught and its stack trace printed.
        try {
            switch (what) {
                case 0:
                    String resultCode = (String) jsonObject.get("resultCode");
                    if (resultCode.equals("200")) {
                        showToast((String) jsonObject.get("msg"));
                        setResult(RESULT_OK);
                        finish();
                    } else if (resultCode.equals("201")) {
                        showToast((String) jsonObject.get("msg"));
                    }
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
