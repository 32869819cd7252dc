package com.landavo.base.common.filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets a number field hold at most maxIntegerDigits digits before the point and scale digits after
 * it (no point at all when scale is 0). An edit that would break this is refused.
 */
public class DecimalInputFilter implements InputFilter {
    private final int maxIntegerDigits;
    private final int scale;

    public DecimalInputFilter(int maxIntegerDigits, int scale) {
        this.maxIntegerDigits = maxIntegerDigits;
        this.scale = scale;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        int point = result.indexOf('.');
        String integerPart = point < 0 ? result : result.substring(0, point);
        String decimalPart = point < 0 ? "" : result.substring(point + 1);
        boolean valid = true;
        for (int i = 0; i < result.length() && valid; i++) {
            char c = result.charAt(i);
            valid = Character.isDigit(c) || (c == '.' && i == point);
        }
        if (!valid
                || decimalPart.indexOf('.') >= 0
                || integerPart.length() > maxIntegerDigits
                || (point >= 0 && scale <= 0)
                || decimalPart.length() > scale) {
            return dest.subSequence(dstart, dend);
        }
        return null;
    }
}
