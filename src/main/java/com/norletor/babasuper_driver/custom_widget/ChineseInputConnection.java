/*
 * Wraps an editor's InputConnection so that text is committed only when every character is a CJK
 * ideograph, while key events and selection changes pass straight through.
 */
package com.norletor.babasuper_driver.custom_widget;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

class ChineseInputConnection extends InputConnectionWrapper implements InputConnection {
    public ChineseInputConnection(InputConnection target, boolean mutable) {
        super(target, mutable);
    }

    @Override
    public boolean commitText(CharSequence text, int newCursorPosition) {
        // 只允许提交汉字
        if (!text.toString().matches("[\u4e00-\u9fa5]+")) {
            return false;
        }
        return super.commitText(text, newCursorPosition);
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        return super.sendKeyEvent(event);
    }

    @Override
    public boolean setSelection(int start, int end) {
        return super.setSelection(start, end);
    }
}
