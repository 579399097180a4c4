/*
 * Lets the driver edit either their real name or their ID number, chosen by the "type" intent
 * extra, with a length limit and a live character counter. On save the text is checked, then
 * posted with the stored user id and token; onResponse matches the reply by request code, posts a
 * UserInfoEvent on EventBus on success and closes. Close and back both open a confirmation dialog
 * whose dismiss callback finishes the screen. A delayed runnable focuses the field and opens the
 * keyboard, and onDestroy cancels it and hides the keyboard.
 */
package com.norletor.babasuper_driver.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrotia.mylibrary.custom_control.TipsDialog;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.SpUtils;
import com.zalrotia.mylibrary.util.ToastUtils;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.event.UserInfoEvent;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class EditDriverCerActivity extends BaseFragmentActivity {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_type_title)
    TextView tvTypeTitle;
    @BindView(R.id.et_info)
    EditText etInfo;
    @BindView(R.id.iv_del_text)
    ImageView ivDelText;
    @BindView(R.id.tv_input_text_length)
    TextView tvInputTextLength;


    /**
     * Request code handed to HttpUtils.doPost and checked in onResponse, so only the save reply is
     * handled.
     */
    private final static int SAVE = 100;

    /**
     * Values expected in the "type" extra; any other value, including the default 0, leaves the
     * title, filter and counter unset, skips the ID check, and save then posts only userid and
     * token.
     */
    public static final int EDIT_TYPE_NAME = 1;//姓名
    public static final int EDIT_TYPE_ID = 2;//身份证号

    /**
     * Bound to the main looper so the posted runnable touches views on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private int type;

    @Override
    public void initView() {
        setContentView(R.layout.activity_edit_user_info);
        ButterKnife.bind(this);

        type = getIntent().getIntExtra("type", 0);
        if (type == EDIT_TYPE_NAME){

            tvTypeTitle.setText("姓名");
            String name = getIntent().getStringExtra("name");

            etInfo.setInputType(InputType.TYPE_CLASS_TEXT);

            // The LengthFilter is what caps input at 20 characters; the counter only reports the
            // length.
            InputFilter[] filters = {new InputFilter.LengthFilter(20)};
            etInfo.setFilters(filters);

            if (!TextUtils.isEmpty(name)){
                etInfo.setText(name);
                // Puts the caret after the prefilled text.
                etInfo.setSelection(name.length());

                tvInputTextLength.setText(name.length()+"/20字符");
            }else {
                tvInputTextLength.setText("0/20字符");
            }

            // Registered after setText, so the prefill does not fire the watcher; the counter was
            // set by hand just above.
            initInputListener(20);

        }else if (type == EDIT_TYPE_ID){
            tvTypeTitle.setText("身份证号");
            String id = getIntent().getStringExtra("id");
            // Spaces are stripped so a number stored with spacing fits the 18-character filter and
            // counter.
            id = id.replaceAll(" ","");

            // Limits typing to digits and x/X, the only letter the last ID character may be.
            etInfo.setKeyListener(DigitsKeyListener.getInstance("0123456789xX"));

            InputFilter[] filters= {new InputFilter.LengthFilter(18)};
            etInfo.setFilters(filters);

            if (!TextUtils.isEmpty(id)){
                etInfo.setText(id);
                etInfo.setSelection(id.length());

                tvInputTextLength.setText(id.length()+"/18字符");
            }else {
                tvInputTextLength.setText("0/18字符");
            }

            initInputListener(18);
        }

        // Focus and keyboard are requested 500 ms later on the main thread; onDestroy cancels this
        // if the screen closes first.
        handler.postDelayed(runnable, 500);
    }

    private Runnable runnable = new Runnable() {


        @Override
        public void run() {

            etInfo.setFocusable(true);
            etInfo.setFocusableInTouchMode(true);
            etInfo.requestFocus();
            showKeyboard();//显示软键盘
        }
    };

    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etInfo, 0);
    }

    /**
     * Rewrites the counter on every edit, e.g. typing a 5th character of a name shows "5/20字符";
     * maxLength only feeds the label.
     */
    private void initInputListener(final int maxLength){

        etInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvInputTextLength.setText(s.length() + "/"+maxLength+"字符");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.iv_close, R.id.tv_save, R.id.iv_del_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                onCancel();
                break;
            case R.id.tv_save:
                // Checks the trimmed text, like the value the request is built with.
                if (TextUtils.isEmpty(etInfo.getText().toString().trim())){
                    ToastUtils.showLongToast(this,"编辑内容不能为空");
                }else {
                    //是身份证号，判断正确合法性
                    if (type == EDIT_TYPE_ID){
                        String id = etInfo.getText().toString().trim();
                        // Accepts a nonzero digit and five digits, a year beginning 18, 19, 2x or
                        // 3x plus two digits, month 01–12, day 01–31, three digits, and a final
                        // digit or X/x.
                        Pattern pattern = Pattern.compile("^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$");
                        if (id.length() != 18 || !pattern.matcher(id).matches()){
                            ToastUtils.showLongToast(this,"身份证号错误");
                            // Returning here keeps the screen open and sends nothing.
                            return;
                        }
                    }
                    // A name only has to be non-blank; no format check applies to it.
                    editIDCardInfo();
                }
                break;
            case R.id.iv_del_text:
                // Clearing fires the watcher, so the counter drops to 0.
                etInfo.setText(null);
                break;
        }
    }

    private void editIDCardInfo() {
        // The field not being edited is sent as an empty string, so each request carries both
        // realName and drivingNo keys.
        Map<String, String> data = new HashMap<>();
        data.put("userid", SpUtils.getString(this,"userId"));
        if (type == EDIT_TYPE_NAME){
            data.put("realName", etInfo.getText().toString().trim());
            data.put("drivingNo", "");
        }else if (type == EDIT_TYPE_ID){
            data.put("drivingNo", etInfo.getText().toString().trim());
            data.put("realName", "");
        }
        data.put("token", SpUtils.getString(this,"token"));
        HttpUtils.doPost("https://api.driver.example/app/certificate/updateDriverLicense.do", data, SAVE,
                this,false);
    }

    private TipsDialog tipsNewDialog;

    /**
     * The dialog is built once and reused; its message, buttons and dismiss listener are set again
     * on every call.
     */
    private void onCancel() {
        //结束编辑
        if (tipsNewDialog == null) {
            tipsNewDialog = new TipsDialog(this);
        }
        tipsNewDialog.setMessage("现在退出将不保存编辑内容");
        tipsNewDialog.setLeftBtnTextAndColor("确定", R.color.color_ff3030);
        tipsNewDialog.setRightBtnTextAndColor("取消", R.color.color_3333333);
        tipsNewDialog.show();
        tipsNewDialog.setMyDialogDismissOnClick(new TipsDialog.DismissListener() {
            @Override
            public void onDismiss() {
                //结束编辑
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never closes the screen directly and always goes through
        // the confirmation dialog.
        onCancel();
    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {
        // The code is compared as a string; anything but "200" shows the server's "msg", and a
        // missing key throws a JSONException that is caught and shown as a toast.
        if (requestCode == SAVE) {
            try {
                String code = response.getString("code");
                if (!TextUtils.isEmpty(code) && code.equals("200")) {
                    //成功
                    if (type == EDIT_TYPE_NAME){
                        // The action string tells UserInfoEvent subscribers which field changed.
                        // The extra holds the trimmed field text, as the request sent it.
                        Intent intent = new Intent("com.babasuper.driver.user.name.event");
                        // Sent trimmed, matching the value in the request.
                        intent.putExtra("name",etInfo.getText().toString().trim());
                        EventBus.getDefault().post(new UserInfoEvent(intent));
                    }else if (type == EDIT_TYPE_ID){
                        Intent intent  = new Intent("com.babasuper.driver.user.idcard.event");
                        intent.putExtra("id",etInfo.getText().toString().trim());
                        EventBus.getDefault().post(new UserInfoEvent(intent));
                    }
                    // Finishing only on success keeps the edited text on screen after a failure so
                    // the user can retry.
                    finish();
                } else {
                    ToastUtils.showLongToast(this, response.getString("msg"));
                }
            } catch (Exception e) {
                showToast(e.getMessage());
            }
        }
    }

    /**
     * Hides the keyboard only when a focused view with a window token exists, since
     * hideSoftInputFromWindow needs that token.
     */
    private void hintKbTwo() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Drops the pending focus runnable so it cannot reach views after the activity is
        // destroyed.
        handler.removeCallbacks(runnable);
        hintKbTwo();
    }
}
