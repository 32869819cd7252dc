/*
 * Adds spans to builder and string texts. The append methods note the builder's length before and
 * after appending, then cover that range with color and size spans. highlight finds where a target
 * first occurs and covers it with a color span and an optional click span. The many append and
 * highlight names forward to the same few methods.
 */
package com.landavo.base.common.text;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * Builds styled texts: appends colored or sized pieces, and colors or makes clickable the first
 * occurrence of a piece inside a text. Sizes are in dp.
 */
public class SpanUtil {

    private SpanUtil() {
    }

    /**
     * Appends text colored with a color resource. A null text adds nothing.
     */
    public static void append(Context context, SpannableStringBuilder builder, String text, @ColorRes int colorRes) {
        // The color resource is resolved to a color value here, and appendWithColor then does the
        // appending.
        appendWithColor(builder, text, ContextCompat.getColor(context, colorRes));
    }

    public static void appendColor(Context context, SpannableStringBuilder builder, String text, @ColorRes int colorRes) {
        append(context, builder, text, colorRes);
    }

    public static void appendColorText(Context context, SpannableStringBuilder builder, String text, @ColorRes int colorRes) {
        append(context, builder, text, colorRes);
    }

    public static void appendColored(Context context, SpannableStringBuilder builder, String text, @ColorRes int colorRes) {
        append(context, builder, text, colorRes);
    }

    public static void appendColoredText(Context context, SpannableStringBuilder builder, String text, @ColorRes int colorRes) {
        append(context, builder, text, colorRes);
    }

    /**
     * Appends text in a color (a color value, not a resource) and a size in dp.
     */
    public static void appendWithSize(Context context, SpannableStringBuilder builder, String text, @ColorInt int color, int sizeDp) {
        if (text == null) {
            return;
        }
        // Start and end are taken around the append so the spans cover only the new text: for a
        // builder holding 5 chars, appending "abc" spans 5 to 8.
        int start = builder.length();
        builder.append(text);
        int end = builder.length();
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later outside these spans.
        builder.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // true makes AbsoluteSizeSpan read sizeDp as dp, scaled by screen density, rather than as
        // pixels.
        builder.setSpan(new AbsoluteSizeSpan(sizeDp, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public static void appendStyled(Context context, SpannableStringBuilder builder, String text, @ColorInt int color, int sizeDp) {
        appendWithSize(context, builder, text, color, sizeDp);
    }

    public static void appendStyledText(Context context, SpannableStringBuilder builder, String text, @ColorInt int color, int sizeDp) {
        appendWithSize(context, builder, text, color, sizeDp);
    }

    /**
     * Colors the first occurrence of target in text (the content of spannable) and, with a
     * listener, makes it clickable. An empty or absent target changes nothing.
     */
    public static void highlight(SpannableString spannable, String text, String target, @ColorInt int color,
                                 View.OnClickListener listener) {
        if (spannable == null || TextUtils.isEmpty(text) || TextUtils.isEmpty(target)) {
            return;
        }
        // Only the first match is spanned, and the indices come from text, so text must equal the
        // content of spannable. For text "Read the terms" and target "terms", start is 9 and end
        // is 14.
        int start = text.indexOf(target);
        if (start < 0) {
            return;
        }
        int end = start + target.length();
        spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without a listener the piece is colored but not clickable.
        if (listener != null) {
            spannable.setSpan(new ColorClickSpan(color, listener), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public static void applyClickSpan(SpannableString spannable, String text, String target, @ColorInt int color,
                                      View.OnClickListener listener) {
        highlight(spannable, text, target, color, listener);
    }

    /**
     * Works like appendWithSize but adds only a color span, so the text keeps the view's own size.
     */
    private static void appendWithColor(SpannableStringBuilder builder, String text, @ColorInt int color) {
        if (text == null) {
            return;
        }
        int start = builder.length();
        builder.append(text);
        builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * A click span that draws its text in the given color with no underline, in place of the
     * default link look.
     */
    private static class ColorClickSpan extends ClickableSpan {
        private final int color;
        private final View.OnClickListener listener;

        ColorClickSpan(int color, View.OnClickListener listener) {
            this.color = color;
            this.listener = listener;
        }

        @Override
        public void onClick(View widget) {
            // listener is never null here, because highlight creates this span only when a
            // listener is given.
            listener.onClick(widget);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(color);
            ds.setUnderlineText(false);
        }
    }
}
