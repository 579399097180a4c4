/*
 * Builds a TextWatcher that, after each edit of an EditText, cuts the digits after the decimal
 * point down to a set count, and attaches it to a field.
 */
package com.zalrotia.mylibrary.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class DecimalTextWatcherUtils {

    /**
     * Keeps at most the given number of digits after the point (typed extras are dropped) and
     * turns a leading "." into "0.".
     */
    public static TextWatcher getDecimalRestrictionsTextWatcher(final int decimals) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // Inserting "0" edits the text again, which runs afterTextChanged once more on
                // "0."; returning here leaves the trimming to that second run.
                if (text.startsWith(".")) {
                    s.insert(0, "0");
                    return;
                }
                int point = text.indexOf('.');
                if (point >= 0 && text.length() - point - 1 > decimals) {
                    // With 2 decimals, "3.14159" has the point at 1, so everything from index 4 on
                    // is deleted, leaving "3.14". With 0 decimals the point itself is cut, so
                    // "3.5" becomes "3".
                    s.delete(decimals == 0 ? point : point + decimals + 1, text.length());
                }
            }
        };
    }

    public static void setInputDecimals(EditText editText, int decimals) {
        editText.addTextChangedListener(getDecimalRestrictionsTextWatcher(decimals));
    }
}
