/*
 * Lets the user type a bank card number, shown in groups of four digits, and sends it with the
 * stored userId and token so the card can be bound. initView lays out and binds the views,
 * attaches the formatting watcher and opens the tips dialog. Clicks arrive in onViewClicked. There
 * the next button checks the digits with isCheck before posting, and the reply comes back to
 * onResponse under the request code NEXT. A success result closes the page, and any other result
 * shows the server's message.
 */
package com.norletor.babasuper_driver.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.custom_control.CautionDialog;
import com.zalrotia.mylibrary.custom_control.SingleButtonDialog;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.BankCardUtils;
import com.zalrotia.mylibrary.util.SpUtils;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.custom_widget.SingleTipDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加银行卡页
 */
public class AddVipBankCardActivity extends BaseFragmentActivity {
    /**
     * Request code passed with the bind request; onResponse uses it to recognise the reply.
     */
    public static final int NEXT = 0;
    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;//返回键
    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;//标题
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_name)
    TextView tvName;//提示名字
    @BindView(R.id.iv_tips)
    ImageView ivTips;//提示图标
    @BindView(R.id.et_bank_card_num)
    EditText etBankCardNum;
    @BindView(R.id.iv_clean)
    ImageView ivClean;//清空卡号
    @BindView(R.id.btn_next)
    Button btnNext;//下一步
    /**
     * Created on the first showTips call and reused afterwards.
     */
    private SingleTipDialog singleTipDialog;
    /**
     * Created on the first back press and reused afterwards.
     */
    private CautionDialog tipsDialog;//确认对话框

    private void initListener() {
        // The watcher reformats the text on every edit and writes it back with setText, which runs
        // the watcher again; the cycle ends once the text before and after an edit is equal.
        // beforeStr and afterStr hold the text around the current edit, index holds the cursor to
        // restore, and changeIndex keeps onTextChanged from overwriting index during the watcher's
        // own setText.
        etBankCardNum.addTextChangedListener(new TextWatcher() {
            String beforeStr = "";
            String afterStr = "";
            String changeStr = "";
            int index = 0;
            boolean changeIndex = true;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeStr = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                afterStr = s.toString();
                // Only a user edit records the cursor; while the watcher rewrites the text, the
                // saved index keeps its value.
                if (changeIndex) {
                    index = etBankCardNum.getSelectionStart();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text and a rewrite that changed nothing end the cycle and turn cursor
                // tracking back on for the next user edit.
                if ("".equals(s.toString()) || s.toString() == null || beforeStr.equals(afterStr)) {
                    changeIndex = true;
                    return;
                }
                changeIndex = false;
                char c[] = s.toString().replace(" ", "").toCharArray();//输入框内容替换后的字符数组（去除4的倍数位的空格）
                // Sixteen or more digits enable the next button and give it the red background;
                // fewer digits only switch it to the grey background.
                if (c.length >= 16) {
                    btnNext.setEnabled(true);
                    btnNext.setBackgroundResource(R.drawable.shape_3dp_ff3030);
                } else {
                    btnNext.setBackgroundResource(R.drawable.shape_3dp_cccccc);
                }
                changeStr = "";
                // A space follows every fourth digit except the last one, so 9 digits give "1234
                // 5678 9".
                for (int i = 0; i < c.length; i++) {//每四位加一个空格
                    changeStr += c[i] + (((i + 1) % 4 == 0 && (i + 1) != c.length) ? " " : "");
                }
                // Example: typing 5 after "1234" gives afterStr "12345", index 5 and changeStr
                // "1234 5"; the length 6 equals index + 1, so index becomes 6 - 5 + 5 = 6, which
                // is the end of the text.
                if (afterStr.length() > beforeStr.length()) {//输入，修改内容
                    //改内容时刚好在修改位置
                    if (changeStr.length() == index + 1) {
                        index = changeStr.length() - afterStr.length() + index;
                    }
                    //4的整数倍位置新增内容
                    if ((index % 5 == 0) && (changeStr.length() > index + 1)) {
                        index++;
                    }
                } else if (afterStr.length() < beforeStr.length()) {//删除，修改内容
                    //在4的整数倍位置删除内容
                    if ((index + 1) % 5 == 0 && index > 0 && (changeStr.length() > index + 1)) {
                    } else {//除此之外的位置删除内容
                        // Example: deleting the 5 from "1234 5" gives afterStr "1234 ", index 5
                        // and changeStr "1234"; index becomes 4 - 5 + 5 = 4, and the check below
                        // fails because 4 is not greater than 5.
                        index = changeStr.length() - afterStr.length() + index;
                        if (afterStr.length() % 5 == 0 && (changeStr.length() > index + 1)) {
                            index++;
                        }
                    }
                }
                // This setText runs the watcher again with changeIndex false, and setSelection is
                // applied only after that nested pass returns.
                etBankCardNum.setText(changeStr);
                etBankCardNum.setSelection(index);
            }
        });
    }

    //判断银行卡号是否为空和是否正确
    private boolean isCheck(String number) {
        // Expects the number without spaces. It fails on empty input, on fewer than 16 characters,
        // or when BankCardUtils.checkBankCard rejects it, and it shows a toast in each case.
        if (TextUtils.isEmpty(number)) {
            showToast("请输入银行卡号");
            return false;
        }
        if (number.length() < 16 || !BankCardUtils.checkBankCard(number)) {
            showToast("请输入正确的银行卡号");
            return false;
        }
        return true;
    }

    //温馨提示对话框
    private void showTips() {
        // The single dialog is set up again on every call, so its text and listener are the same
        // each time it opens; ok only dismisses it.
        if (singleTipDialog == null) {
            singleTipDialog = new SingleTipDialog(this);
        }
        singleTipDialog.setBtnText("知道了");
        singleTipDialog.setTitleVisibleAndTitleName(true, "温馨提示");
        singleTipDialog.setMessage("请确保银行卡的预留手机号与申请VIP\n钱包手机号一致，否则将无法绑定！", 3);
        singleTipDialog.setMyDialogOnClick(new SingleButtonDialog.ConfirmListener() {
            @Override
            public void ok() {
                singleTipDialog.dismiss();
            }
        });
        singleTipDialog.show();
    }


    @Override
    public void initView() {
        // The layout must be set and ButterKnife bound before initListener, which uses
        // etBankCardNum. The tips dialog opens every time the page is built.
        setContentView(R.layout.activity_add_bank_card_info);
        ButterKnife.bind(this);
        initListener();
        tvTitleTextCenter.setText("添加银行卡");
        tvName.setText(SpUtils.getString(this, "realName") + "");
        showTips();
    }

    @OnClick({R.id.iv_back_arrow, R.id.iv_tips, R.id.iv_clean, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_arrow://返回
                // Confirming closes SelectBankCardTypeActivity through AppManager and then closes
                // this page.
                if (tipsDialog == null) {
                    tipsDialog = new CautionDialog(this);
                }
                tipsDialog.setTitleVisible(false);
                tipsDialog.setMessage("是否放弃绑定银行卡");
                tipsDialog.setMyDialogOnClick(new CautionDialog.ConfirmListener() {
                    @Override
                    public void ok() {
                        AppManager.getInstance().finishSingleActivityByClass(SelectBankCardTypeActivity.class);
                        finish();
                    }
                });
                tipsDialog.show();
                break;
            case R.id.iv_tips://提示说明
                showTips();
                break;
            case R.id.iv_clean://清空输入的内容
                // Clearing runs the watcher, which returns early on empty text, so the button is
                // disabled and turned grey here instead.
                etBankCardNum.setText("");
                btnNext.setEnabled(false);
                btnNext.setBackgroundResource(R.drawable.shape_3dp_cccccc);
                break;
            case R.id.btn_next://下一步
                // The spaces added by the formatting are removed, so isCheck and the server both
                // get the number without them.
                String bankCardNo = etBankCardNum.getText().toString().replace(" ", "");
                if (isCheck(bankCardNo)) {
                    Map<String, String> map = new HashMap<>();
                    map.put("userId", SpUtils.getString(this, "userId"));
                    map.put("token", SpUtils.getString(this, "token"));
                    map.put("bankCardNo", bankCardNo);
                    HttpUtils.doPost("https://backend.example/app/finance/bindBankCard", map, NEXT, this, true);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResponse(JSONObject jsonObject, int what) {
        // A null reply is ignored. For NEXT, resultCode "200" closes the page and any other code
        // shows msg; a missing key is caught and its stack trace printed.
        if (jsonObject == null) {
            return;
        }
        switch (what) {
            case NEXT:
                try {
                    String resultCode = jsonObject.getString("resultCode");
                    if (resultCode.equals("200")) {
                        finish();
                    } else {
                        showToast(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }
}
