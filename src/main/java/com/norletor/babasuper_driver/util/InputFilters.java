package com.norletor.babasuper_driver.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.math.BigDecimal;

/**
 * Input filters for number fields.
 */
public class InputFilters {

    /**
     * Refuses an edit whose resulting text is not a number, is above max, or is below min while negative,
     * so that a value between min and max (both included) can be typed digit by digit.
     * Deleting everything is always allowed.
     */
    public static class RangeFloatFilter implements InputFilter {
        private final BigDecimal min;
        private final BigDecimal max;

        public RangeFloatFilter(String min, String max) {
            this.min = new BigDecimal(min);
            this.max = new BigDecimal(max);
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
            if (result.isEmpty()) return null;
            try {
                BigDecimal value = new BigDecimal(result);
                if ((value.compareTo(min) >= 0 || value.signum() >= 0) && value.compareTo(max) <= 0) return null;
            } catch (NumberFormatException e) {
                // not a number: refused below
            }
            return "";
        }
    }
}
