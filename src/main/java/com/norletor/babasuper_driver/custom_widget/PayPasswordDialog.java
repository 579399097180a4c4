/*
 * Wraps a Dialog that collects a payment password in a PwdEditTextView, optionally showing an
 * amount and a content line, and hands the finished password to an OnInputFinishListener. The
 * field is cleared after each completed input and when the close icon is tapped, so a reopened
 * dialog starts empty.
 */
package com.norletor.babasuper_driver.custom_widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.norletor.babasuper_driver.R;

/**
 * 支付密码对话框
 */
public class PayPasswordDialog {
    private Dialog dialog;
    private ImageView iv_close;
    private TextView tvWithdrawalMoney;
    private TextView tv_content;
    private PwdEditTextView ptvPayPassWord;
    private Context context;
    private OnInputFinishListener myDialogOnClick;

    public PayPasswordDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context, R.style.tips_dialog);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_pay_password);
        iv_close = (ImageView) window.findViewById(R.id.iv_close);
        tvWithdrawalMoney = (TextView) window.findViewById(R.id.tv_withdrawal_money);
        tv_content = (TextView) window.findViewById(R.id.tv_content);
        ptvPayPassWord = (PwdEditTextView) window.findViewById(R.id.ptv_psd);
        ptvPayPassWord.setOnInputFinishListener(new PwdEditTextView.InputListener() {
            @Override
            public void onInputFinish(String password) {
                // setMyDialogOnClick must be called before the user can finish typing, because the
                // callback is invoked directly; clearing afterwards allows another attempt.
                myDialogOnClick.onInputFinish(password);
                ptvPayPassWord.setText("");
            }

            @Override
            public void onInputIng(String input) {

            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Clearing here keeps typed digits from showing again on the next show.
                ptvPayPassWord.setText("");
            }
        });
    }

    public void dismiss() {
        dialog.dismiss();
    }


    /**
     * Exposes the input view so the caller can configure or read it directly.
     */
    public PwdEditTextView getPET() {
        return ptvPayPassWord;
    }


    public void setContent(String str) {
        tv_content.setText(str);
    }

    /**
     * Only ever hides: false hides both the amount and content lines, while true leaves their
     * visibility as it already is.
     */
    public void setMoneyInfoVisible(boolean isVisible){
        if (!isVisible){
            tv_content.setVisibility(View.GONE);
            tvWithdrawalMoney.setVisibility(View.GONE);
        }
    }

    public void setMyDialogOnClick(OnInputFinishListener imp) {
        myDialogOnClick = imp;
    }

    public void setWithdrawalMoney(String money) {
        tvWithdrawalMoney.setText(money);
    }

    public void show() {
        dialog.show();
    }

    public interface OnInputFinishListener {
        /**
         * 输入完成回调接口
         */
        void onInputFinish(String inputContent);

    }
}
