package com.norletor.babasuper_driver.custom_widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * The library's six-box password entry, with the app's listener: it hears every change and, once
 * six digits are in, the finished password.
 */
public class PwdEditTextView extends com.zalrotia.mylibrary.xListView.PwdEditTextView {
    private static final int LENGTH = 6;

    private OnInputFinishListener onInputFinishListener;

    public PwdEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onInputFinishListener == null) return;
                onInputFinishListener.onInputIng(s.toString());
                if (s.length() == LENGTH) {
                    onInputFinishListener.onInputFinish(s.toString());
                }
            }
        });
    }

    public void setOnInputFinishListener(OnInputFinishListener onInputFinishListener) {
        this.onInputFinishListener = onInputFinishListener;
    }

    public interface OnInputFinishListener {
        void onInputIng(String text);

        void onInputFinish(String password);
    }

    /**
     * The same listener under the name the pay dialog uses.
     */
    public interface InputListener extends OnInputFinishListener {
    }
}
