/*
 * Finds the TextView with id tv in the given view and keeps it.
 */
package com.norletor.babasuper_driver.goodsmate;

import android.view.View;
import android.widget.TextView;

import com.norletor.babasuper_driver.R;

public class LabelHolder {
    private final TextView tv;

    public LabelHolder(View view) {
        tv = (TextView) view.findViewById(R.id.tv);
    }
}
