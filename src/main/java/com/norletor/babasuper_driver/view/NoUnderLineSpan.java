package com.norletor.babasuper_driver.view;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Clickable text span that keeps the text's own colour and draws an underline only when asked.
 */
public class NoUnderLineSpan extends ClickableSpan {
    private final boolean underline;

    /**
     * text is the text the span is made for; only underline affects the drawing.
     */
    public NoUnderLineSpan(String text, boolean underline) {
        this.underline = underline;
    }

    @Override
    public void onClick(View widget) {
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(underline);
    }
}
