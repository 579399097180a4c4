package com.zalrotia.mylibrary.util;

import android.widget.TextView;

/**
 * The verification-code countdown (TimeCount) under the name the phone screens use.
 */
public class VerifyCodeTimer extends TimeCount {

    public VerifyCodeTimer(long millisInFuture, long countDownInterval, TextView view) {
        super(millisInFuture, countDownInterval, view);
    }
}
