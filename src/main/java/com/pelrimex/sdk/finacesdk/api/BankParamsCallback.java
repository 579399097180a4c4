/*
 * Receives the outcome of ApiClient.getBankParams: a parsed BankBean, a thrown error, or a failure
 * code with its description.
 */
package com.pelrimex.sdk.finacesdk.api;

import com.pelrimex.sdk.finacesdk.model.BankBean;

public interface BankParamsCallback {

    void onGetBankParamsSuccess(BankBean bankBean);
    void onGetBankParamsError(Throwable e);
    void onGetBankParamsFailed(String code, String desc);
}
