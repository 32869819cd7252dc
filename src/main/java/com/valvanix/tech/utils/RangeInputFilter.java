/*
 * An InputFilter that keeps a field's text inside an inclusive integer range by rebuilding the
 * text an edit would produce and testing it. Bounds may be given in either order, since isInRange
 * checks both orderings.
 */
package com.valvanix.tech.utils;

import android.text.InputFilter;
import android.text.Spanned;

public class RangeInputFilter implements InputFilter {
    private int minValue;
    private int maxValue;

    public RangeInputFilter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public RangeInputFilter(String minValue, String maxValue) {
        // Parses with Integer.parseInt, so a non-numeric bound throws NumberFormatException here.
        this.minValue = Integer.parseInt(minValue);
        this.maxValue = Integer.parseInt(maxValue);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        // Keeps an edit only if the text it would produce parses as an int in range.
        // Unparsable input, including overflow, is dropped.
        try {
            // With range 1 to 100 and dest "12", typing "3" at the end builds "123", which is out
            // of range, so "" is returned and the keystroke is discarded.
            int input = Integer.parseInt(dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length()));
            if (isInRange(minValue, maxValue, input))
                return null;
        } catch (NumberFormatException nfe) {
        }

        // Returning "" drops only the inserted characters; the replaced span from dstart to dend
        // is still removed, so a pure deletion goes through even if the result is empty or out of
        // range.
        return "";
    }

    private boolean isInRange(int a, int b, int c) {
        // Both ends are inclusive, and (10, 1) accepts 5 just as (1, 10) does.
        return b > a ? c >= a && c <= b : c >= b && c <= a;
    }
}
