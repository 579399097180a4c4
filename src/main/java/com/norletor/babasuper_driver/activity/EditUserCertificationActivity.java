/*
 * Edits either the driver's name or ID-card number on one screen, chosen by the "type" intent
 * extra ("type_one" means name, anything else means ID). initView sets the title, input limits,
 * initial text and a live character counter, then focuses the field and shows the keyboard after
 * 500 ms. Save validates the text and posts both userName and userIdCard, leaving the unedited one
 * empty. A "200" reply posts an IdCardEvent on EventBus carrying the new value and closes the
 * screen. Closing asks for confirmation through a TipsDialog.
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

import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.custom_control.TipsDialog;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.SpUtils;
import com.zalrotia.mylibrary.util.ToastUtils;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.bean.DriverLicenseResponse;
import com.norletor.babasuper_driver.event.IdCardEvent;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

// 修改姓名身份证号
public class EditUserCertificationActivity extends BaseFragmentActivity {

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
    /**
     * Read once in initView and checked again in onClick, editIDCardInfo and onResponse, so every
     * branch follows the same mode.
     */
    String type;
    private static final int SAVE = 1;
    /**
     * Bound to the main looper, so the delayed runnable runs on the UI thread and may touch
     * etInfo.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    @BindView(R.id.tv_input_text_length)
    TextView tvInputTextLength;
    private TipsDialog tipsNewDialog;
    /**
     * Focus is enabled and requested before showSoftInput, because the keyboard attaches only to a
     * focused view.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            //显示软键盘
            etInfo.setFocusable(true);
            etInfo.setFocusableInTouchMode(true);
            etInfo.requestFocus();
            showKeyboard();
        }
    };

    @Override
    public void initView() {
        setContentView(R.layout.activity_edit_user_info);
        ButterKnife.bind(this);
        //初始化数据
        type = getIntent().getStringExtra("type");
        // Requires the "type" extra; if it is missing, equals is called on null and initView
        // throws.
        if (type.equals("type_one")) {
            //编辑姓名
            tvTypeTitle.setText("姓名");
            String name = getIntent().getStringExtra("name");
            etInfo.setInputType(InputType.TYPE_CLASS_TEXT);
            // A name is capped at 20 characters by the filter, and the counter uses the same 20.
            etInfo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            if (!TextUtils.isEmpty(name)) {
                etInfo.setText(name);
                // The cursor goes to the end of the prefilled text so the user can append or
                // delete from there.
                etInfo.setSelection(name.length());
                tvInputTextLength.setText(name.length() + "/20字符");
            } else {
                tvInputTextLength.setText("0/20字符");
            }
            initInputListener(20);
        } else {
            //编辑身份证号
            tvTypeTitle.setText("身份证号");
            String id = getIntent().getStringExtra("id");
            // The "id" extra must be non-null in this mode. Spaces are removed so a grouped number
            // such as "6 digits, space, 8 digits, space, 4 digits" becomes 18 characters and fits
            // the filter.
            id = id.replaceAll(" ", "");
            // Allows only digits and x/X, the characters a mainland ID number can contain,
            // including the final check character.
            etInfo.setKeyListener(DigitsKeyListener.getInstance("0123456789xX"));
            etInfo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
            if (!TextUtils.isEmpty(id)) {
                etInfo.setText(id);
                etInfo.setSelection(id.length());
                tvInputTextLength.setText(id.length() + "/18字符");
            } else {
                tvInputTextLength.setText("0/18字符");
            }
            initInputListener(18);
        }
        // The 500 ms delay gives the layout time to attach before the keyboard is requested;
        // onDestroy removes the callback.
        handler.postDelayed(runnable, 500);
    }

    /**
     * 输入监听控制字数限制
     */
    private void initInputListener(final int maxLength) {
        // The counter shows the current length against maxLength, for example "7/18字符" after seven
        // characters are typed.
        etInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvInputTextLength.setText(s.length() + "/" + maxLength + "字符");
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
                // The dialog is created once and reused. Its text and listener are set again on
                // each click, which keeps them current.
                if (tipsNewDialog == null) {
                    tipsNewDialog = new TipsDialog(this);
                }
                tipsNewDialog.setMessage("现在退出将不保存编辑内容");
                tipsNewDialog.setLeftBtnTextAndColor("确定", R.color.color_ff3030);
                tipsNewDialog.setRightBtnTextAndColor("取消", R.color.color_3333333);
                tipsNewDialog.show();
                // Finishing is tied to the dialog's dismiss listener, so the screen closes only
                // through that callback and not when the dialog opens.
                tipsNewDialog.setMyDialogDismissOnClick(new TipsDialog.DismissListener() {
                    @Override
                    public void onDismiss() {
                        EditUserCertificationActivity.this.finish();
                    }
                });
                break;
            case R.id.tv_save:
                //保存内容并保存信息
                if (TextUtils.isEmpty(etInfo.getText().toString().trim())) {
                    ToastUtils.showLongToast(this, "编辑内容不能为空");
                    return;
                }
                if (type.equals("type_two")) {
                    //需要限定身份证号
                    String id = etInfo.getText().toString().trim();
                    // Checks structure only: a first digit 1-9 and five more digits, a year
                    // starting 18, 19 or 2x/3x plus two digits, month 01-12, a day 01-09, 11-29,
                    // 10, 20, 30 or 31, three digits, then a digit or X/x.
                    Pattern p = Pattern.compile("^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$");
                    if (id.length() != 18 || !p.matcher(id).matches()) {
                        ToastUtils.showLongToast(this, "身份证号错误");
                        return;
                    }
                }
                //保存
                editIDCardInfo();
                break;
            case R.id.iv_del_text:
                // Clearing fires the text watcher, so the counter drops to "0/max".
                etInfo.setText(null);
                break;
        }
    }

    /**
     * 修改姓名或者身份证号
     */
    private void editIDCardInfo() {
        // Both keys are always sent; the field not being edited is sent as an empty string.
        Map<String, String> params = new HashMap<>();
        params.put("userId", SpUtils.getString(this, "userId"));
        if (type.equals("type_one")) {
            params.put("userName", etInfo.getText().toString().trim());
            params.put("userIdCard", "");
        } else {
            params.put("userIdCard", etInfo.getText().toString().trim());
            params.put("userName", "");
        }
        params.put("token", SpUtils.getString(this, "token"));
        HttpUtils.doPost("https://api.driver-app.example/app/bussiness/face/updateIdCard.do", params, SAVE, this, false);
    }

    @Override
    protected void onDestroy() {
        // Removing the pending runnable stops it from focusing a view or opening the keyboard
        // after the activity is gone.
        handler.removeCallbacks(runnable);
        super.onDestroy();
        // Hides the keyboard so it does not stay open after the screen closes.
        //隐藏软键盘
        hintKbTwo();
    }

    /**
     * 强制隐藏输入法键盘
     */
    private void hintKbTwo() {
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard only when the input method is active and a view still has focus with
        // a window token.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etInfo, 0);
    }

    @Override
    public void onResponse(JSONObject response, int apiCode) {
        // Only the SAVE reply is handled. The JSON is re-parsed with the shared Gson into
        // DriverLicenseResponse to read resultCode and msg.
        if (apiCode == SAVE) {
            DriverLicenseResponse result = AppManager.getInstance().gson.
                    fromJson(response.toString(), DriverLicenseResponse.class);
            // A reply that Gson maps to null shows a generic failure toast and keeps the screen
            // open.
            if (null == result) {
                ToastUtils.showLongToast(this, "操作失败");
                return;
            }
            if (result.getResultCode().equals("200")) {
                //修改成功,通过事件发出修改后的信息
                if (type.equals("type_one")) {
                    //修改姓名
                    Intent intent = new Intent("com.babasuper.driver.idcard.name" + ".event");
                    // The value is read from etInfo when the reply arrives, which is the text the
                    // user saved.
                    intent.putExtra("name", etInfo.getText().toString().trim());
                    IdCardEvent mainEvent = new IdCardEvent(intent);
                    EventBus.getDefault().post(mainEvent);
                } else {
                    //修改身份证号
                    Intent intent = new Intent("com.babasuper.driver.idcard.id" + ".event");
                    intent.putExtra("id", etInfo.getText().toString().trim());
                    IdCardEvent mainEvent = new IdCardEvent(intent);
                    EventBus.getDefault().post(mainEvent);
                }
                // The screen closes only on success; on failure the server's msg is shown and the
                // edit remains open.
                finish();
            } else {
                ToastUtils.showLongToast(this, result.getMsg());
            }
        }
    }
}
