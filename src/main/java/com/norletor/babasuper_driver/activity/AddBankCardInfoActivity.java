/*
 * Lets the user enter a bank card number for the stored cardholder name, formatting it into groups
 * of four digits while typing and enabling Next once 16 or more digits are present. Tapping Next
 * checks the digits with BankCardUtils.checkBankCard. It then either reuses a known bankCardId or
 * posts a query with the stored token. onResponse receives that query under request code NEXT and,
 * on resultCode 200, records the id and card number before opening GetBindBankCardMsgActivity.
 * bankCardId and queriedCardNo are shared between the click handler and the response handler. The
 * back arrow asks for confirmation before closing this screen and SelectBankCardTypeActivity.
 */
package com.norletor.babasuper_driver.activity;

import android.content.Intent;
import android.os.Bundle;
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

import com.zalrotia.mylibrary.custom_control.SingleButtonDialog;
import com.zalrotia.mylibrary.custom_control.CautionDialog;
import com.zalrotia.mylibrary.AppManager;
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
 * 添加银行卡界面
 */
public class AddBankCardInfoActivity extends BaseFragmentActivity {
    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_tips)
    ImageView ivTips;
    @BindView(R.id.et_bank_card_num)
    EditText etBankCardNum;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    @BindView(R.id.btn_next)
    Button btnNext;
    /**
     * Both dialogs are created on the first tap that needs them and reused afterwards.
     */
    private SingleTipDialog singleTipDialog;
    private CautionDialog tipsDialog;
    /**
     * Request code passed to HttpUtils.doPost and matched in onResponse to recognise the bank id
     * query.
     */
    public static final int NEXT = 0;
    /**
     * Id for the entered card; initView replaces this with the launching intent's bankCardId
     * extra, which may be null, and a successful query overwrites it.
     */
    private String bankCardId = "";
    /**
     * Digits, without spaces, that produced bankCardId through a query; null means the id came
     * from the intent, so it is reused for any valid number.
     */
    private String queriedCardNo = null;

    private void initListener() {
        // Reformats the field on every edit; afterTextChanged calls setText, which runs this
        // watcher again, and the nesting stops once beforeStr equals afterStr, where changeIndex
        // is set back to true.
        etBankCardNum.addTextChangedListener(new TextWatcher() {
            //声明两个字符串，用来保存文本的变化情况
            String beforeStr = "";
            String afterStr = "";
            String changeStr = "";
            // Cursor position captured in onTextChanged, then adjusted in afterTextChanged before
            // setSelection.
            int index = 0;

            boolean changeIndex = true;    //标志位，决定是记录光标位置还是设置光标位置

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeStr = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                afterStr = s.toString();

                // While changeIndex is false, during the watcher's own setText, the position
                // computed in afterTextChanged is kept rather than overwritten by the reformatted
                // text's selection.
                if (changeIndex) {
                    //记录光标位置
                    index = etBankCardNum.getSelectionStart();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text and unchanged text skip formatting; the unchanged case is how the
                // nested call made by setText ends.
                if (!"".equals(editable.toString()) && editable.toString() != null && !beforeStr.equals(afterStr)) {
                    changeIndex = false;

                    // Spaces are stripped first so formatting always starts from the bare digits,
                    // whatever grouping the user or an earlier pass left.
                    char[] charStr = editable.toString().replace(" ", "").toCharArray();
                    //判断是否可点击按钮
                    if (charStr.length >= 16) {
                        btnNext.setEnabled(true);
                        btnNext.setBackgroundResource(R.drawable.shape_3dp_ff3030);
                    } else {
                        btnNext.setEnabled(false);
                        btnNext.setBackgroundResource(R.drawable.shape_3dp_cccccc);
                    }

                    changeStr = "";
                    //每4个字符后加一个空格（最后一个字符后不加）
                    for (int i = 0; i < charStr.length; i++) {
                        changeStr += String.valueOf(charStr[i]);
                        changeStr = (i + 1) % 4 == 0 && i + 1 != charStr.length ? changeStr + " " : changeStr;
                    }

                    //判断是用户增加文字还是减少文字，用来确定光标的位置
                    if (afterStr.length() > beforeStr.length()) {
                        //之前没有空格到有空格出现的瞬间是一种状态，此时没有输入新的字符，只是多了空格，这种情况下不用增加光标的位置
                        if (changeStr.length() == index + 1) {
                            // Example: with text "1234", typing 5 gives afterStr "12345", index 5
                            // and changeStr "1234 5" (length 6); since 6 equals index + 1, index
                            // becomes 6 - 5 + 5 = 6, after the 5.
                            index = changeStr.length() - afterStr.length() + index;
                        }

                        //光标落在空格前时，需向后移一位
                        if (index % 5 == 0 && changeStr.length() > index + 1) {
                            index = index + 1;
                        }
                    }
                    else if (afterStr.length() < beforeStr.length()) {
                        //光标恰好在空格前时保持原位，否则重新计算光标位置
                        if ((index + 1) % 5 != 0 || index <= 0 || changeStr.length() <= index + 1) {
                            // Example: deleting the 5 from "1234 5" leaves afterStr "1234 " with
                            // index 5 and changeStr "1234"; index becomes 4 - 5 + 5 = 4, the end
                            // of the text, and the trailing space disappears.
                            index = changeStr.length() - afterStr.length() + index;

                            if (afterStr.length() % 5 == 0 && changeStr.length() > index + 1) {
                                index = index + 1;
                            }
                        }
                    }

                    //设置字符串
                    etBankCardNum.setText(changeStr);
                    //设置光标
                    etBankCardNum.setSelection(index);

                } else {
                    // Re-arms cursor recording for the next user edit once a pass leaves the text
                    // unchanged.
                    changeIndex = true;
                }
            }
        });
    }

    /**
     * Sets the layout, binds views and attaches the formatter. If the bankCardId extra is null or
     * empty, Next always runs the query.
     */
    @Override
    public void initView() {
        setContentView(R.layout.activity_add_bank_card_info);
        ButterKnife.bind(this);
        initListener();
        tvTitleTextCenter.setText("添加银行卡");
        bankCardId = getIntent().getStringExtra("bankCardId");
        tvName.setText(SpUtils.getString(AddBankCardInfoActivity.this, "realName") + "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * A null result is ignored. For NEXT, a resultCode other than 200 shows the server's msg, and
     * a missing JSON field is only printed, so state stays as before.
     */
    @Override
    public void onResponse(JSONObject result, int requestCode) {
        if (result == null) {
            return;
        }
        switch (requestCode) {
            case NEXT: {
                try {
                    if (result.getString("resultCode").equals("200")) {
                        // Keeping the id means later Next taps with the same card number skip the
                        // query and go straight to the next screen.
                        bankCardId = result.getJSONObject("result").getString("id");
                        // Recording which number the id belongs to means that editing the number
                        // afterwards forces a new query in onViewClicked.
                        queriedCardNo = etBankCardNum.getText().toString().replace(" ", "");
                        Intent intent = new Intent(AddBankCardInfoActivity.this, GetBindBankCardMsgActivity.class);
                        intent.putExtra("bankCardId", bankCardId);
                        intent.putExtra("realName", tvName.getText().toString());
                        intent.putExtra("cardNo", etBankCardNum.getText().toString().replace(" ", ""));
                        startActivity(intent);
                    } else {
                        showToast(result.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }

        }
    }

    @OnClick({R.id.btn_next, R.id.iv_clean, R.id.iv_tips, R.id.iv_back_arrow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Confirming closes both this screen and any open SelectBankCardTypeActivity through
            // AppManager.
            case R.id.iv_back_arrow:       // 左上角返回箭头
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
            // The watcher skips empty text, so clearing the field here must disable the button
            // itself.
            case R.id.iv_clean:
                etBankCardNum.setText("");
                btnNext.setEnabled(false);
                btnNext.setBackgroundResource(R.drawable.shape_3dp_cccccc);
                break;
            case R.id.btn_next:
                // The known id is reused only if it exists and either came from the intent
                // (queriedCardNo null) or was queried for exactly the digits now in the field; the
                // number is still checked before moving on.
                if (!TextUtils.isEmpty(bankCardId) && (queriedCardNo == null || queriedCardNo.equals(etBankCardNum.getText().toString().replace(" ", "")))) { // 已获取到 bankCardId

                    if (BankCardUtils.checkBankCard(etBankCardNum.getText().toString().replace(" ", ""))) {
                        Intent intent = new Intent(AddBankCardInfoActivity.this, GetBindBankCardMsgActivity.class);
                        intent.putExtra("bankCardId", bankCardId);
                        intent.putExtra("realName", tvName.getText().toString());
                        intent.putExtra("cardNo", etBankCardNum.getText().toString().replace(" ", ""));
                        startActivity(intent);
                    } else {
                        showToast("请输入正确的银行卡号");
                    }

                } else {  // 未获取到 bankCardId
                    // The query sends the stored token and the space-free digits under the key
                    // idCardNo; the reply arrives in onResponse with request code NEXT.
                    String cardNo = etBankCardNum.getText().toString().replace(" ", "");
                    if (BankCardUtils.checkBankCard(cardNo)) {
                        Map<String, String> map = new HashMap<>();
                        map.put("token", SpUtils.getString(AddBankCardInfoActivity.this, "token"));
                        map.put("idCardNo", cardNo); // 银行卡号
                        HttpUtils.doPost("https://api.example/app/baofoo/bank/queryBankId.do", map, NEXT, this, true);
                    } else {
                        showToast("请输入正确的银行卡号");
                    }
                }
                break;
            case R.id.iv_tips:
                // The cardholder tip is reconfigured on each tap, and its only button just
                // dismisses it.
                if (singleTipDialog == null) {
                    singleTipDialog = new SingleTipDialog(this);
                }
                singleTipDialog.setBtnText("知道了");
                singleTipDialog.setTitleVisibleAndTitleName(true, "持卡人说明");
                singleTipDialog.setMessage("  为了资金安全，只能绑定当前持卡人的银行卡，暂不支持绑定其他持卡人的银行卡", 3);
                singleTipDialog.setMyDialogOnClick(new SingleButtonDialog.ConfirmListener() {
                    @Override
                    public void ok() {
                        singleTipDialog.dismiss();
                    }
                });
                singleTipDialog.show();
                break;
            default:
                break;
        }
    }
}
