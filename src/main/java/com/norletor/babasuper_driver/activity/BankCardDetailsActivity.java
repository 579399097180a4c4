/*
 * Shows one bound bank card from the values in the launching Intent and lets the user unbind it.
 * The more icon opens a bottom sheet with a single unbind item. If the stored "hasPayPsw" flag is
 * false, the delete request goes out at once. Otherwise a password dialog opens, and its keyboard
 * is raised after a short delay. onResponse handles replies by the tag each request carries:
 * DELETE closes the screen on code "200", PSD sends the delete on "200", and any other code shows
 * the reply's msg as a toast.
 */
package com.norletor.babasuper_driver.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrotia.mylibrary.custom_control.PasswordDialog;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.SpUtils;
import com.zalrotia.mylibrary.img.CircleImageView;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.custom_widget.BottomSheetDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BankCardDetailsActivity extends BaseFragmentActivity {
    /**
     * Request tags compared in onResponse: PSD marks the password check, and DELETE marks the
     * unbind call that request() sends.
     */
    public static final int PSD = 1;
    public static final int DELETE = 0;
    /**
     * Bound to the main looper, so the delayed focus runnable runs on the UI thread, where the
     * dialog's views may be touched; onDestroy removes its pending callback.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.iv_bank_icon)
    CircleImageView ivBankIcon;
    @BindView(R.id.tv_bank_card_name)
    TextView tvBankCardName;
    @BindView(R.id.tv_bank_card_number)
    TextView tvBankCardNumber;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_single_limit)
    TextView tvSingleLimit;
    @BindView(R.id.tv_daily_limit)
    TextView tvDailyLimit;
    @BindView(R.id.tv_consulting)
    TextView tvConsulting;
    private String bankCode;
    private String bankName;
    /**
     * Created once on first use and reused; each opening gives it a freshly inflated content view.
     */
    private BottomSheetDialog mDialog;
    /**
     * Also created lazily and reused across unbind attempts; it is null until the user first needs
     * to enter a password.
     */
    private PasswordDialog myPTVDialog;
    /**
     * bindId identifies the card in the delete request; it stays null if the Intent lacked it or
     * initData found no Intent.
     */
    private String bindId;

    /**
     * Maps a bank code to its icon. A code with no case leaves the icon as the layout set it. A
     * null code counts as one with no case.
     */
    private void handlerBankCode(ImageView ivBankIcon, String bankCode) {
        // Switching on a null String throws NullPointerException, so null is turned into an empty
        // string, which matches no case.
        switch (bankCode != null ? bankCode : "") {
            case "ICBC":
                ivBankIcon.setImageResource(R.mipmap.icon_bank_1);
                break;
            case "ABC":
                ivBankIcon.setImageResource(R.mipmap.icon_bank_2);
                break;
            case "BCOM":
                ivBankIcon.setImageResource(R.mipmap.icon_bank_3);
                break;
            case "CITIC":
                ivBankIcon.setImageResource(R.mipmap.icon_bank_4);
                break;
            case "PAB":
                ivBankIcon.setImageResource(R.mipmap.icon_bank_5);
                break;
            case "PSBC":
                ivBankIcon.setImageResource(R.mipmap.icon_bank_6);
                break;
            case "CCB":
                ivBankIcon.setImageResource(R.mipmap.icon_bank_7);
                break;
            case "BOC":
                ivBankIcon.setImageResource(R.mipmap.icon_bank_8);
                break;
            case "CIB":
                ivBankIcon.setImageResource(R.mipmap.icon_bank_9);
                break;
            case "CEB":
                ivBankIcon.setImageResource(R.mipmap.icon_bank_10);
                break;
            case "SHB":
                ivBankIcon.setImageResource(R.mipmap.icon_bank_11);
                break;
            case "SPDB":
                ivBankIcon.setImageResource(R.mipmap.icon_bank_12);
                break;
            case "CMB":
                ivBankIcon.setImageResource(R.mipmap.icon_bank_16);
                break;
            case "CMBC":
                ivBankIcon.setImageResource(R.mipmap.icon_bank_14);
                break;
            case "HXB":
                ivBankIcon.setImageResource(R.mipmap.icon_bank_13);
                break;
            case "GDB":
                ivBankIcon.setImageResource(R.mipmap.icon_bank_15);
                break;
        }
    }

    @Override
    public void initView() {
        // The layout must be set before ButterKnife.bind, which looks up each bound view id and
        // fails if one is missing.
        setContentView(R.layout.activity_bank_card_details);
        ButterKnife.bind(this);
        tvTitleTextCenter.setText("银行卡详情");
        // The more icon is made visible here; it opens the unbind sheet through onClick.
        ivMore.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        // With no Intent, the views keep their layout defaults and bindId stays null.
        if (intent != null) {
            bankName = intent.getStringExtra("bankName");
            bindId = intent.getStringExtra("bindId");
            tvBankCardName.setText(bankName);
            // String concatenation wraps the number in brackets, so "1234" shows as "(1234)" and a
            // missing extra shows as "(null)".
            tvBankCardNumber.setText("(" + intent.getStringExtra("cardNumber") + ")");
            bankCode = intent.getStringExtra("bankCode");
            handlerBankCode(ivBankIcon, bankCode);
        }
    }

    @OnClick({R.id.iv_back_arrow, R.id.iv_more})
    public void onClick(View view) {
        // Both ids come from the @OnClick list; any other view id matches no case and does
        // nothing.
        switch (view.getId()) {
            case R.id.iv_back_arrow:
                finish();
                break;
            case R.id.iv_more:
                showBottomDialog();
                break;
        }
    }

    private void showBottomDialog() {
        // Width MATCH_PARENT makes the sheet span the screen; the dialog is built only on the
        // first call.
        if (mDialog == null) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            mDialog = new BottomSheetDialog(this, Gravity.BOTTOM, attributes.width, R.style.dialog);
        }
        // A new layout is inflated on each call, so the listeners below attach to fresh views
        // rather than piling onto old ones.
        LinearLayout inflate = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_custom_bottom_fullscreen, null);
        // show() comes before setContentView, so the content is swapped in on the already showing
        // dialog.
        mDialog.show();
        mDialog.setContentView(inflate);
        mDialog.setCanceledOnTouchOutside(true);
        TextView itemOne = inflate.findViewById(R.id.tv_item_one);
        TextView itemTwo = inflate.findViewById(R.id.tv_item_two);
        TextView cancel = inflate.findViewById(R.id.tv_cancel);
        itemOne.setText("解除绑定");
        // Hiding the second row leaves only the unbind item and cancel.
        itemTwo.setVisibility(View.GONE);
        itemOne.setOnClickListener(v -> {
            mDialog.dismiss();
            // With no payment password recorded, the delete request is sent with no check;
            // otherwise the user must pass the password dialog first.
            if (!SpUtils.getBoolean(this, "hasPayPsw")) {
                request();
            } else {
                if (myPTVDialog == null) {
                    myPTVDialog = new PasswordDialog(this);
                }
                // Posted before show() but run 300 ms later on the main looper, so focus and the
                // keyboard are requested after the dialog is already on screen.
                handler.postDelayed(runnable, 300);
                myPTVDialog.setTitle("请输入支付密码，以验证身份");
                myPTVDialog.setMsg("");
                myPTVDialog.show();
                // A new listener is set each time, replacing any earlier one; a PSD reply with
                // code "200" then leads to request().
                myPTVDialog.setMyDialogOnClick(new PayPasswordListener(this));
            }
        });
        cancel.setOnClickListener(v -> mDialog.dismiss());
    }

    /**
     * Gives the dialog's password field focus and opens the keyboard on it; it does nothing if the
     * dialog was never created.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (myPTVDialog != null) {
                myPTVDialog.getPET().setFocusable(true);
                myPTVDialog.getPET().setFocusableInTouchMode(true);
                myPTVDialog.getPET().requestFocus();
                showKeyboard();
            }
        }
    };

    /**
     * Flags 0 ask for the keyboard with no extra options; the caller must make sure myPTVDialog is
     * not null.
     */
    private void showKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(myPTVDialog.getPET(), 0);
    }

    //隐藏键盘
    private void hintKbTwo() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard only when the input method is active and some view in this window
        // holds focus with a window token.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Removing the pending runnable stops it from reaching the dialog after the screen is
        // gone; both dialogs are dismissed so their windows don't outlive the activity.
        handler.removeCallbacks(runnable);
        if (mDialog != null) {
            mDialog.dismiss();
        }
        if (myPTVDialog != null) {
            myPTVDialog.dismiss();
        }
        super.onDestroy();
        hintKbTwo();
    }

    @Override
    public void onResponse(JSONObject respose, int tag) {
        // A null reply or an unknown tag is ignored.
        if (respose != null) {
            switch (tag) {
                case DELETE:
                    try {
                        // code and msg are read as strings; if a key is absent, JSONException is
                        // caught and only printed, so the screen neither closes nor shows a toast.
                        String code = (String) respose.get("code");
                        if (code.equals("200")) {
                            finish();
                        } else {
                            showToast((String) respose.get("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case PSD:
                    try {
                        String code = (String) respose.get("code");
                        // A successful password check chains straight into the unbind request, so
                        // the two calls go out in that order.
                        if (code.equals("200")) {
                            request();
                        } else {
                            showToast((String) respose.get("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    /**
     * Sends the saved userId and token with bindId as form fields; the DELETE tag routes the reply
     * to the case in onResponse that closes the screen on success.
     */
    private void request() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SpUtils.getString(this, "userId"));
        map.put("token", SpUtils.getString(this, "token"));
        map.put("bindId", bindId);
        HttpUtils.doPost("https://api.example/app/baofoo/bank/delete.do", map, DELETE, this, false);
    }
}
