package com.norletor.babasuper_driver.activity;

import com.norletor.babasuper_driver.BabaSuperUrls;

/**
 * 白条贷款: the loan introduction web page, opened for verified drivers.
 */
public class LoanActivity extends MyWebViewActivity {

    @Override
    public void initView() {
        getIntent().putExtra("title", "白条贷款").putExtra("url", BabaSuperUrls.H5_BABA_LOAN);
        super.initView();
    }
}
