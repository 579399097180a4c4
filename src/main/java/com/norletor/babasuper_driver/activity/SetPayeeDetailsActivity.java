/*
 * Lets the user look up another account by phone number, shows that account's name, phone and
 * avatar, and after the user confirms it with a checkbox, submits it as their payee. A search tap
 * validates the typed number and posts it with request id SEARCH. onResponse then fills and
 * reveals the result row and the set-payee button, or hides both when nothing usable comes back.
 * Tapping the row toggles the checkbox, which the set-payee button requires before requestHttp
 * posts with id BIND. A successful BIND response returns RESULT_OK to the caller and closes the
 * screen.
 */
package com.norletor.babasuper_driver.activity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.SpUtils;
import com.zalrotia.mylibrary.util.ToastUtils;
import com.zalrotia.mylibrary.img.CircleImageView;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.bean.UserProfileResponse;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * describe：设置收款人详情页
 */

public class SetPayeeDetailsActivity extends BaseFragmentActivity {

    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_flag)
    TextView tvFlag;
    @BindView(R.id.civ_head)
    CircleImageView civHead;
    @BindView(R.id.tv_others_payee)
    TextView tvOthersPayee;
    /**
     * Its text is the mobile returned by the search response, not the typed number, and
     * requestHttp sends this text as the payee's mobile.
     */
    @BindView(R.id.tv_others_payee_phone)
    TextView tvOthersPayeePhone;
    /**
     * Acts as the confirmation gate: btnSetPayee refuses to bind while it is unchecked, and only
     * rlData taps change it in this class.
     */
    @BindView(R.id.cbx_select)
    CheckBox cbxSelect;
    /**
     * Shown only after a search returns a profile with a non-empty mobile; every failed search
     * hides it together with btnSetPayee.
     */
    @BindView(R.id.rl_data)
    RelativeLayout rlData;
    @BindView(R.id.btn_set_payee)
    Button btnSetPayee;
    /**
     * Bound to the main looper so the delayed runnable touches views on the UI thread; onDestroy
     * removes the pending runnable.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Makes etSearch focusable and focused before asking for the keyboard, because showSoftInput
     * is aimed at that view.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            etSearch.setFocusable(true);
            etSearch.setFocusableInTouchMode(true);
            etSearch.requestFocus();
            showKeyboard();
        }
    };//打开键盘
    /**
     * Request ids passed to HttpUtils.doPost and matched again in onResponse to tell the search
     * reply from the bind reply.
     */
    private static final int SEARCH = 1;
    private static final int BIND = 2;

    @Override
    public void initView() {
        setContentView(R.layout.activity_set_payee_details);
        ButterKnife.bind(this);
        etSearch.setInputType(InputType.TYPE_CLASS_PHONE); //输入框限制只能输入数字
        // The keyboard opens 500 ms after the layout is set; if the screen is destroyed first,
        // onDestroy cancels the post.
        handler.postDelayed(runnable, 500); //自动弹出键盘

    }

    private void showKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(etSearch, 0);
    }

    /**
     * Hides the keyboard only when the input method is active and a focused view with a window
     * token exists; otherwise it does nothing.
     */
    private void hintKbTwo() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }


    @OnClick({R.id.iv_back_arrow, R.id.tv_search, R.id.rl_data, R.id.btn_set_payee})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_arrow:
                finish();
                break;
            case R.id.tv_search:
                String editSearch = etSearch.getText().toString();
                // Rejects empty text and anything under 11 characters, so a 10-digit entry such as
                // 1380013800 only shows a toast, while 11 or more characters are sent.
                if (TextUtils.isEmpty(editSearch) || editSearch.length() < 11) {
                    ToastUtils.showShortToast(this, "请输入正确的手机号");
                    return;
                } else {
                    Map<String, String> maps = new HashMap<>();
                    // The stored login token goes with every request from this screen.
                    maps.put("token", SpUtils.getString(this, "token"));
                    maps.put("mobile", editSearch);
                    HttpUtils.doPost("https://api.example/app/bauser/queryUserInfo.do", maps, SEARCH, this, true);
                }
                break;
            case R.id.rl_data:
                // Tapping the whole row flips the checkbox, so the row works as the confirm
                // control.
                if (cbxSelect.isChecked()) {    //true
                    cbxSelect.setChecked(false);
                } else {
                    cbxSelect.setChecked(true);
                }
                break;
            case R.id.btn_set_payee:
                // Binding is blocked with a toast until the row has been tapped to check the box.
                if (!cbxSelect.isChecked()) {
                    ToastUtils.showShortToast(this, "请先点击确认收款人信息");
                    return;
                } else {
                    //设置收款人
                    requestHttp();
                }


                break;
        }
    }

    /**
     * Builds the bind request from the stored userId and token, the displayed payee phone and a
     * fixed type of "1", then posts it with id BIND.
     */
    private void requestHttp() {
        String token = SpUtils.getString(this, "token");
        String userId = SpUtils.getString(this, "userId");
        String mobile = tvOthersPayeePhone.getText().toString();
        String type = "1";

        Map<String, String> maps = new HashMap<>();
        maps.put("userId", userId);
        maps.put("token", token);
        maps.put("mobile", mobile);
        maps.put("type", type);
        HttpUtils.doPost("https://api.example/app/appbill/isBind.do", maps, BIND, this, true);
    }

    @Override
    protected void onDestroy() {
        // Drops a keyboard post that has not yet run, so it cannot touch views after the screen is
        // gone; the keyboard is hidden afterwards.
        handler.removeCallbacks(runnable);
        super.onDestroy();
        hintKbTwo();
    }

    @Override
    public void onResponse(JSONObject jsonObject, int requestId) {
        // A null response is ignored and leaves the screen as it was.
        if (jsonObject == null) {
            return;
        }

        if (requestId == SEARCH) {
            UserProfileResponse userProfileResponse = AppManager.getInstance().gson.fromJson(jsonObject.toString(), UserProfileResponse.class);
            // The search reply is parsed with the shared Gson instance, and only a resultCode of
            // "200" counts as success.
            if (userProfileResponse.getResultCode().equals("200")) {

                UserProfileResponse.UserProfile result = userProfileResponse.getResult();
                // No profile, or a profile without a mobile, is treated as not found: the row and
                // button are hidden and the server message is shown.
                if (result == null) {
                    //无该手机号
                    rlData.setVisibility(View.GONE);
                    btnSetPayee.setVisibility(View.GONE);
                    ToastUtils.showShortToast(this, "" + userProfileResponse.getMsg());
                    return;
                }
                String mobile = result.getMobile();
                if (TextUtils.isEmpty(mobile)) {
                    rlData.setVisibility(View.GONE);
                    btnSetPayee.setVisibility(View.GONE);
                    ToastUtils.showShortToast(this, "" + userProfileResponse.getMsg());
                    return;
                }

                String name = result.getRealName();//司机姓名
                String avatorurl = result.getAvatorurl();//司机头像

                tvOthersPayee.setText(name + "");
                tvOthersPayeePhone.setText(mobile);
                //设置头像
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.error(R.mipmap.img_head_shipper);
                // The avatar URL goes through Glide into civHead, with fallback images set both in
                // the options and on the request builder.
                Glide.with(this).load(avatorurl).apply(requestOptions).error(R.mipmap.driver_head).into(civHead);
                rlData.setVisibility(View.VISIBLE);
                btnSetPayee.setVisibility(View.VISIBLE);

            } else {

                ToastUtils.showShortToast(this, "" + userProfileResponse.getMsg());
                rlData.setVisibility(View.GONE);
                btnSetPayee.setVisibility(View.GONE);

            }
        } else if (requestId == BIND) {

            //绑定收款人
            try {
                // The bind reply is read directly as JSON; a missing key throws JSONException,
                // which is only printed and leaves the screen open.
                String resultCode = jsonObject.getString("resultCode");
                if (resultCode.equals("200")) {
                    //绑定收款人成功
                    ToastUtils.showShortToast(this, "设置收款人成功");
                    // RESULT_OK tells the calling screen that a payee was set before this one
                    // closes.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtils.showShortToast(this, jsonObject.getString("msg"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }


    }

}
