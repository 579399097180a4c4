package com.zalrotia.mylibrary.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Verification-code countdown on a button or text: while it runs the view is disabled and shows
 * the seconds left; at the end the view is enabled again with its first text back.
 */
public class TimeCount extends CountDownTimer {

    private TextView view;
    private CharSequence text;

    public TimeCount(long millisInFuture, long countDownInterval, TextView view) {
        super(millisInFuture, countDownInterval);
        this.view = view;
        this.text = view.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        view.setEnabled(false);
        view.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        view.setText(text);
        view.setEnabled(true);
    }
}
