/*
 * Edits one of four vehicle or licence text fields, picked by the "type" extra and prefilled from
 * the matching extra, each with its own length cap and a live counter. Save does not contact the
 * server: it hands the raw text and the type back to the calling screen through setResult and
 * finishes. Close and back open a confirmation dialog whose dismiss callback finishes the screen.
 * A delayed runnable focuses the field and shows the keyboard; onDestroy cancels it and hides the
 * keyboard.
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
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrotia.mylibrary.custom_control.TipsDialog;
import com.zalrotia.mylibrary.util.ToastUtils;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;

import org.json.JSONObject;

public class EditDrivingLicenseInfoActivity extends BaseFragmentActivity {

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
     * Codes read from the "type" extra; another value leaves the field unconfigured, yet save
     * still returns that type with the text.
     */
    public static final int EDIT_TYPE_POSSESSOR = 3;//所有人
    public static final int EDIT_TYPE_VIN = 4;//车辆识别代码
    public static final int EDIT_TYPE_ROAD_TRANSPORT_LICENCE = 5;//道路运输证
    public static final int EDIT_TYPE_WORK_CERTIFICATION = 6;//从业资格证


    private Handler handler = new Handler(Looper.getMainLooper());
    private int type;

    @Override
    public void initView() {
        setContentView(R.layout.activity_edit_user_info);
        ButterKnife.bind(this);

        // Each branch sets the title, input type, cap and counter, then registers the watcher
        // after the prefill so setText does not fire it.
        type = getIntent().getIntExtra("type", 0);
        if (type == EDIT_TYPE_POSSESSOR){
            tvTypeTitle.setText("所有人");

            String userName = getIntent().getStringExtra("possessor");
            etInfo.setInputType(InputType.TYPE_CLASS_TEXT);

            // Owner names are capped at 50 characters.
            InputFilter[] filters = {new InputFilter.LengthFilter(50)};
            etInfo.setFilters(filters);

            if (!TextUtils.isEmpty(userName)){
                etInfo.setText(userName);
                etInfo.setSelection(userName.length());

                tvInputTextLength.setText(userName.length()+"/50汉字");
            }else {
                tvInputTextLength.setText("0/50汉字");
            }

            initInputListener(50);

        }else if (type == EDIT_TYPE_VIN){
            tvTypeTitle.setText("车辆识别代码");
            String vin = getIntent().getStringExtra("vin");

            etInfo.setInputType(InputType.TYPE_CLASS_TEXT);

            // A vehicle identification code is capped at 17 characters.
            InputFilter[] filters = {new InputFilter.LengthFilter(17)};
            etInfo.setFilters(filters);

            if (!TextUtils.isEmpty(vin)){
                etInfo.setText(vin);
                etInfo.setSelection(vin.length());

                tvInputTextLength.setText(vin.length()+"/17字符");
            }else {
                tvInputTextLength.setText("0/17字符");
            }

            initInputListener(17);
        }else if (type == EDIT_TYPE_ROAD_TRANSPORT_LICENCE){
            tvTypeTitle.setText("道路运输证号");
            String roadTransportLicence = getIntent().getStringExtra("roadTransportLicence");

            etInfo.setInputType(InputType.TYPE_CLASS_TEXT);

            InputFilter[] filters = {new InputFilter.LengthFilter(20)};
            etInfo.setFilters(filters);

            if (!TextUtils.isEmpty(roadTransportLicence)){
                etInfo.setText(roadTransportLicence);
                etInfo.setSelection(roadTransportLicence.length());

                tvInputTextLength.setText(roadTransportLicence.length()+"/20字符");
            }else {
                tvInputTextLength.setText("0/20字符");
            }

            initInputListener(20);
        }else if (type == EDIT_TYPE_WORK_CERTIFICATION){
            tvTypeTitle.setText("从业资格证号");
            String workCertification = getIntent().getStringExtra("workCertification");

            etInfo.setInputType(InputType.TYPE_CLASS_TEXT);

            InputFilter[] filters = {new InputFilter.LengthFilter(20)};
            etInfo.setFilters(filters);

            if (!TextUtils.isEmpty(workCertification)){
                etInfo.setText(workCertification);
                etInfo.setSelection(workCertification.length());

                tvInputTextLength.setText(workCertification.length()+"/20字符");
            }else {
                tvInputTextLength.setText("0/20字符");
            }

            initInputListener(20);
        }

        // Runs 500 ms later on the main thread and is removed in onDestroy if the screen closes
        // first.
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
     * Updates the counter on every edit, e.g. 12 typed characters of a VIN show "12/17字符"; the
     * filter, not maxLength, does the capping.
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
                // The text is returned untrimmed; only the emptiness check trims, so
                // whitespace-only input is rejected while "  AB " comes back with its spaces.
                String editResult = etInfo.getText().toString();
                if (TextUtils.isEmpty(editResult.trim())){
                    ToastUtils.showLongToast(this,"编辑内容不能为空");
                }else {
                    Intent intent = new Intent();
                    // The caller reads "type" to know which field "result" belongs to.
                    intent.putExtra("type", type);
                    intent.putExtra("result",editResult);
                    setResult(RESULT_OK,intent);
                    finish();
                }
                break;
            case R.id.iv_del_text:
                etInfo.setText(null);
                break;
        }
    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {
    }

    private TipsDialog tipsNewDialog;

    /**
     * The dialog is created once and reused; message, buttons and dismiss listener are set again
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
        // super is skipped, so back only opens the confirmation dialog.
        onCancel();
    }

    /**
     * Hides the keyboard only if a focused view with a window token exists.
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

        // Removes the pending focus runnable so it cannot run against a destroyed activity.
        handler.removeCallbacks(runnable);
        hintKbTwo();
    }
}
