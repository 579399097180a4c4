/*
 * A plain TextView subclass that layouts can inflate through this two-argument constructor; it
 * adds no behaviour of its own.
 */
package com.norletor.babasuper_driver;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView used by the animation demo.
 */
public class WaterTextView extends TextView {
    public WaterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
