package com.norletor.babasuper_driver.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;

import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.service.ContactsIntentService;

import org.json.JSONObject;

/**
 * 我要贷款: the loan offer of the service tab, like PhoneCardActivity for the phone card. The
 * button opens the loan link ("str_loan_uri" extra) in the app that takes it. Before that the
 * address book is uploaded, unless the "isUpload" extra (the page's isSaveContact) is set to
 * something other than "Y".
 */
public class LoanListActivity extends BaseFragmentActivity {

    @Override
    public void initView() {
        setContentView(R.layout.activity_phone_card);
        ((TextView) findViewById(R.id.tv_title_text_center)).setText("我要贷款");
        findViewById(R.id.iv_back_arrow).setOnClickListener(v -> finish());
        findViewById(R.id.btn_sure).setOnClickListener(v -> {
            String loanUri = getIntent().getStringExtra("str_loan_uri");
            if (TextUtils.isEmpty(loanUri)) {
                showToast("敬请期待");
                return;
            }
            String isUpload = getIntent().getStringExtra("isUpload");
            if (TextUtils.isEmpty(isUpload) || isUpload.equals("Y")) {
                startService(new Intent(this, ContactsIntentService.class));
            }
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(loanUri)));
        });
    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {
    }
}
