/*
 * Shows the user's bank cards in a pull-to-refresh list and fetches page 1 on each onResume and
 * refresh. Later pages are appended on load-more. Adding a card requires an authentication status
 * of "2" and a stored pay password. That password is checked over HTTP before the card-type screen
 * opens. Every request goes through HttpUtils.doPost with a tag (BANK, PSD or LOADERMORE) and
 * returns to onResponse, which switches on it. pages, isLastPage and the footer are shared by the
 * first-page and load-more paths, and a row tap opens that card's details with a masked number.
 */
package com.norletor.babasuper_driver.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrotia.mylibrary.custom_control.PasswordDialog;
import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.SpUtils;
import com.zalrotia.mylibrary.xListView.XListView;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.adapter.BankCardAdapter;
import com.norletor.babasuper_driver.bean.BankCardListResponse;
import com.norletor.babasuper_driver.custom_widget.AuthentDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的银行卡
 */
public class MyBankCardActivity extends BaseFragmentActivity implements AdapterView.OnItemClickListener, XListView.XListViewListener {
    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.lv_list)
    XListView lvList;
    @BindView(R.id.ll_have_bank_card)
    LinearLayout llHaveBankCard;
    @BindView(R.id.tv_add_bank_card)
    TextView tvAddBankCard;
    /**
     * End-of-list footer, inflated once so the same view can be added after a short load-more page
     * and removed when page 1 reloads.
     */
    private View footView;
    /**
     * Holds only the latest first-page response; load-more pages go into the adapter, not here,
     * and onItemClick reads from this.
     */
    private BankCardListResponse bankCardBean;
    private BankCardAdapter adapter;
    /**
     * Page size as text, sent as "rows" and parsed with Integer.parseInt to tell a full page from
     * a short one.
     */
    private String rows = "6";
    /**
     * 1-based page number, sent under the key "pageSize". initRequest resets it to 1, each
     * load-more raises it first, and a non-200 load-more reply lowers it back.
     */
    private int pages = 1;
    private boolean isLastPage = false;
    private AuthentDialog tips;
    private PasswordDialog myPTVDialog;
    /**
     * Bound to the main looper, so the runnable touches the dialog's views on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Posted 300 ms after a password dialog is created; it focuses the dialog's input and opens
     * the soft keyboard, and does nothing if the dialog is null.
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
     * Intent extra; only the exact value "fromWallet" is passed on to SelectBankCardTypeActivity.
     */
    String fromWallet;

    @Override
    public void initView() {
        setContentView(R.layout.activity_bank_card);
        ButterKnife.bind(this);
        fromWallet = getIntent().getStringExtra("fromWallet");
        lvList.setPullRefreshEnable(true);
        // Load-more stays off until a first page comes back full in onResponse.
        lvList.setPullLoadEnable(false);
        lvList.setAutoLoadEnable(false);
        lvList.setXListViewListener(MyBankCardActivity.this);
        lvList.setRefreshTime(getTime());
        footView = View.inflate(this, R.layout.foot_view, null);
        lvList.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        tvTitleTextCenter.setText("我的银行卡");
    }

    @OnClick({R.id.iv_back_arrow, R.id.tv_add_bank_card})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_back_arrow:
                finish();
                break;
            case R.id.tv_add_bank_card:

                // Only a stored authentication value of "2" continues here; any other value shows
                // the authentication prompt instead.
                if (SpUtils.getString(this, "authentication").equals("2")) {
                    // Without a pay password, the user is sent to SetWithdrawalPsdActivity with
                    // type 0 to create one first.
                    if (SpUtils.getBoolean(this, "hasPayPsw")) {
                        if (myPTVDialog != null) {
                            myPTVDialog = null;
                        }
                        myPTVDialog = new PasswordDialog(MyBankCardActivity.this);
                        // Posted before show() and run 300 ms later, once the dialog is on screen,
                        // so the focus request reaches a visible input.
                        handler.postDelayed(runnable, 300);
                        myPTVDialog.setTitle("请输入支付密码，以验证身份");
                        myPTVDialog.setMsg("");
                        myPTVDialog.show();
                        myPTVDialog.setMyDialogOnClick(new PasswordDialog.InputFinishListener() {
                            @Override
                            public void onInputFinish(String str) {
                                Map<String, String> map = new HashMap<>();
                                map.put("token", SpUtils.getString(MyBankCardActivity.this, "token"));
                                map.put("payPassword", str);
                                // The entered password is posted with the token, and the reply
                                // reaches onResponse under tag PSD.
                                HttpUtils.doPost("https://api.example/app/baofoo/bank/validate.do", map, PSD, MyBankCardActivity.this, false);
                            }

                        });
                    } else {
                        intent = new Intent(MyBankCardActivity.this, SetWithdrawalPsdActivity.class);
                        intent.putExtra("type", 0);
                        startActivity(intent);
                    }
                } else {
                    //实名认证处理
                    showAuthentDialog();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hintKbTwo();
        // Drops any pending focus runnable, so it cannot touch the dialog after the activity is
        // destroyed.
        handler.removeCallbacks(runnable);
        if (myPTVDialog != null) {
            myPTVDialog.dismiss();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(MyBankCardActivity.this, BankCardDetailsActivity.class);
        // List positions are one ahead of the data: position 1 reads getData().get(0). The
        // end-of-list footer lies past its end.
        if (position > bankCardBean.getData().size()) {
            return;
        }
        intent.putExtra("bindId", bankCardBean.getData().get(position - 1).getBindId() + "");
        intent.putExtra("bankName", bankCardBean.getData().get(position - 1).getBankName());
        // Keeps only the last four characters of the card number, e.g. "6222000011112222" becomes
        // "**** **** **** 2222".
        intent.putExtra("cardNumber", "**** **** **** " + bankCardBean.getData().get(position - 1).getCardNo().substring(bankCardBean.getData().get(position - 1).getCardNo().length() - 4, bankCardBean.getData().get(position - 1).getCardNo().length()));
        intent.putExtra("bankCode", bankCardBean.getData().get(position - 1).getBankCode());
        startActivity(intent);
    }

    /**
     * Request tags handed to HttpUtils.doPost and matched in onResponse to tell the three replies
     * apart.
     */
    public static final int BANK = 0;
    public static final int PSD = 1;
    public static final int LOADERMORE = 2;

    @Override
    public void onLoadMore() {
        if (!isLastPage) {
            // The page number is raised before sending, e.g. after page 1 this asks for pageSize
            // "2" with rows "6".
            pages++;
            Map map = new HashMap();
            map.put("token", SpUtils.getString(this, "token"));
            map.put("userId", SpUtils.getString(this, "userId"));
            map.put("pageSize", pages + "");
            map.put("rows", rows + "");
            HttpUtils.doPost("https://api.example/app/baofoo/bank/query.do", map, LOADERMORE, this, true);
        } else {
            // Past the last page, no request is made; load-more is turned off and the spinners
            // stop.
            lvList.setPullLoadEnable(false);
            onLoad();
        }
    }

    @Override
    public void onRefresh() {
        initRequest();
        // Load-more is switched off until the new first page shows whether another page exists.
        lvList.setPullLoadEnable(false);
    }

    @Override
    public void onResponse(JSONObject response, int tag) {
        // Runs before the null check, so the refresh and load spinners stop even on an empty or
        // failed reply.
        onLoad();
        if (response == null) return;
        switch (tag) {
            case BANK:
                bankCardBean = AppManager.getInstance().gson.fromJson(response.toString(), BankCardListResponse.class);
                if (bankCardBean != null && bankCardBean.getCode().equals("200")) {
                    // A first page replaces the list, so any end footer added by an earlier
                    // load-more is removed.
                    lvList.removeFooterView(footView);
                    // Fewer items than a full page means no further page; zero items hides the card
                    // container.
                    if (bankCardBean.getData().size() < Integer.parseInt(rows)) {
                        lvList.setPullLoadEnable(false);
                        if (bankCardBean.getData().size() == 0) {
                            llHaveBankCard.setVisibility(View.GONE);
                        } else {
                            llHaveBankCard.setVisibility(View.VISIBLE);
                        }
                    } else {
                        lvList.setPullLoadEnable(true);
                    }
                    // A fresh first page starts paging over, so the end flag is cleared.
                    isLastPage = false;
                    if (adapter == null) {
                        adapter = new BankCardAdapter(this, bankCardBean.getData());
                    } else {
                        adapter.refresh(bankCardBean.getData());
                    }
                    lvList.setAdapter(adapter);
                }
                break;
            case PSD:
                try {
                    if (((String) response.get("code")).equals("200")) {
                        myPTVDialog.dismiss();
                        showToast("" + response.get("msg").toString());
                        if (!TextUtils.isEmpty(fromWallet) && fromWallet.equals("fromWallet")) {
                            startActivity(new Intent(this, SelectBankCardTypeActivity.class).putExtra("fromWallet", "fromWallet"));
                        } else {
                            startActivity(new Intent(this, SelectBankCardTypeActivity.class));
                        }
                    } else {
                        // On any other code the dialog stays open and shows an error message, so
                        // the user can retry.
                        myPTVDialog.setVisible(true);
                        myPTVDialog.setMsg("密码错误");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case LOADERMORE:
                BankCardListResponse bank = AppManager.getInstance().gson.fromJson(response.toString(), BankCardListResponse.class);
                if (bank != null) {
                    if (bank.getCode().equals("200")) {
                        adapter.addMore(bank.getData());
                        // A short page, e.g. 3 of 6, marks the end: the footer is added and
                        // load-more turned off. A full page leaves load-more on.
                        if (bank.getData().size() < Integer.parseInt(rows)) {
                            isLastPage = true;
                            lvList.addFooterView(footView);
                            lvList.setPullLoadEnable(false);
                        }
                    } else {
                        isLastPage = false;
                        // Undoes the earlier increment, so a retry asks for the same page again.
                        pages--;
                        showToast(bank.getMsg());
                    }
                }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 every time the activity comes to the front, so the list reflects changes
        // made while another screen was showing.
        initRequest();
    }

    private void initRequest() {
        // Reset so that the next load-more asks for page 2.
        pages = 1;
        Map<String, String> map = new HashMap<>();
        map.put("token", SpUtils.getString(this, "token"));
        map.put("userId", SpUtils.getString(this, "userId"));
        map.put("pageSize", 1 + "");
        map.put("rows", rows);
        HttpUtils.doPost("https://api.example/app/baofoo/bank/query.do", map, BANK, this, true);
    }

    private void hintKbTwo() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard only when the input method is active and a focused view with a window
        // token exists.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Builds "bank name, tab, (last four digits)", e.g. a card ending 2222 gives "Name\t(2222)";
     * position is a 0-based index into the first-page data.
     */
    private String getBankCard(int position) {
        String cardInfo = "";
        BankCardListResponse.BankCard bankCard = bankCardBean.getData().get(position);
        cardInfo = bankCard.getBankName() + "\t(" + bankCard.getCardNo().substring(bankCard.getCardNo().length() - 4, bankCard.getCardNo().length()) + ")";
        return cardInfo;
    }

    /**
     * Ends both the refresh and the load-more animations and updates the shown refresh time.
     */
    private void onLoad() {
        lvList.stopRefresh();
        lvList.stopLoadMore();
        lvList.setRefreshTime(getTime());
    }

    private void showAuthentDialog() {
        // The dialog is built once and reused, while its message and OK listener are set again on
        // each call.
        if (tips == null) {
            tips = new AuthentDialog(MyBankCardActivity.this);
        }
        tips.setMessage("实名认证后才能添加银行卡");
        tips.setOnClickListener(new AuthentDialog.OkClickListener() {
            @Override
            public void clickOnOk() {
                startActivity(new Intent(MyBankCardActivity.this, UserCerActivity.class));
            }
        });
        tips.show();
    }

    private void showKeyboard() {
        InputMethodManager m = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Targets the password dialog's input; it is reached only from the runnable, after the
        // null check.
        m.showSoftInput(myPTVDialog.getPET(), 0);
    }
}
