/*
 * Limits a numeric, masked EditText to six characters and draws six outlined boxes instead of the
 * usual look, with a dot in one box per character typed. A text watcher records the length, asks
 * for a redraw, and tells the listener when the entry goes from empty to non-empty and when it
 * reaches six characters. onDraw reads that same recorded length.
 */
package com.zalrotia.mylibrary.xListView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Entry for a 6-digit payment password, drawn as six boxes with a dot per digit typed. The
 * listener hears when typing starts on an empty entry and when the sixth digit is in.
 */
public class PwdEditTextView extends EditText {

    private static final int COUNT = 6;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnInputFinishListener onInputFinishListener;
    /**
     * Length after the latest change. The watcher compares it with the new length to spot the
     * first character, and onDraw uses it to count dots.
     */
    private int lastLength;

    public PwdEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The filter also applies to pasted and programmatically set text, so lastLength never
        // goes above COUNT.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(COUNT)});
        setCursorVisible(false);
        setBackground(null);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.parseColor("#cccccc"));
        dotPaint.setColor(Color.parseColor("#333333"));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int previous = lastLength;
                lastLength = s.length();
                invalidate();
                if (onInputFinishListener == null) return;
                // Clearing the entry and typing again fires onInputStart again. Deleting the sixth
                // digit and retyping it fires onInputFinish again.
                if (previous == 0 && lastLength > 0)
                    onInputFinishListener.onInputStart();
                if (lastLength == COUNT)
                    onInputFinishListener.onInputFinish(s.toString());
            }
        });
    }

    public void setOnInputFinishListener(OnInputFinishListener onInputFinishListener) {
        this.onInputFinishListener = onInputFinishListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // onDraw does not call super, so neither the text nor a hint is ever drawn. Each box is a
        // sixth of the width: at 600px, boxes start at 0, 100 and so on up to 500. The dot radius
        // is an eighth of the smaller of box width and height.
        float box = (float) getWidth() / COUNT;
        float height = getHeight();
        for (int i = 0; i < COUNT; i++) {
            canvas.drawRect(i * box, 0, (i + 1) * box, height - 1, linePaint);
            if (i < lastLength)
                canvas.drawCircle(i * box + box / 2, height / 2, Math.min(box, height) / 8, dotPaint);
        }
    }

    public interface OnInputFinishListener {
        void onInputFinish(String str);

        void onInputStart();
    }
}
