package com.norletor.babasuper_driver.view;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Marks keywords inside a text.
 */
public class SearchTitleHelper {

    /**
     * Colours every occurrence of each keyword. When clickable, the span at the keyword's index is
     * attached to it as well (a span object holds one range, so the last occurrence keeps it).
     */
    public static SpannableString matcherSearchTitle(int color, String text, boolean clickable, String[] keywords, NoUnderLineSpan[] spans) {
        SpannableString s = new SpannableString(text);
        for (int i = 0; i < keywords.length; i++) {
            Matcher m = Pattern.compile(Pattern.quote(keywords[i])).matcher(text);
            while (m.find()) {
                s.setSpan(new ForegroundColorSpan(color), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (clickable) {
                    s.setSpan(spans[i], m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return s;
    }
}
