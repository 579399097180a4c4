/*
 * EditText that hands the input method a ChineseInputConnection wrapped around the connection its
 * base class builds, passing false as the second argument; the three constructors only forward to
 * EditText.
 */
package com.norletor.babasuper_driver.custom_widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

public class LimitEditText extends EditText {

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection conn = super.onCreateInputConnection(outAttrs);
        // Wrapping on every call covers each new connection the input method asks for.
        return new ChineseInputConnection(conn, false);
    }

    public LimitEditText(Context context) {
        super(context);
    }

    public LimitEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LimitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
