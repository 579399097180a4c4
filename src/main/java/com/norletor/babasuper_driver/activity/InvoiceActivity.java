package com.norletor.babasuper_driver.activity;

import com.norletor.babasuper_driver.fragment.invoice.Open_Invoice_Fragment;
import com.norletor.babasuper_driver.fragment.invoice.Request_Invoice_Record_Fragment;

/** Invoices in two tabs: the orders that can be invoiced and the invoice requests made. */
public class InvoiceActivity extends TwoTabsActivity {

    @Override
    public void initView() {
        showTabs("开发票", new Open_Invoice_Fragment(), "开票记录", new Request_Invoice_Record_Fragment(), false);
    }
}
