/*
 * Builds a single-line, centred label with a white, light-grey-outlined rounded background, with
 * every size scaled from the screen density. It also declares the callbacks through which a tag's
 * owner reports a click, a long click or a cross tap by position.
 */
package com.zalrotia.mylibrary.tagview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * One tag of a TagContainerLayout: a rounded, outlined label.
 */
public class TagView extends TextView {

    public TagView(Context context, String text) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        // Horizontal and vertical padding in px, from 12dp and 6dp: at density 2.0 they are 24 and
        // 12.
        int h = (int) (12 * density), v = (int) (6 * density);
        setText(text);
        setSingleLine(true);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        setTextColor(Color.parseColor("#333333"));
        setPadding(h, v, h, v);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        // The outline is 1dp cut down to whole px, so at density 1.5 it is 1px.
        background.setStroke((int) density, Color.parseColor("#dddddd"));
        background.setCornerRadius(4 * density);
        setBackground(background);
    }

    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        void onTagCrossClick(int position);
    }
}
