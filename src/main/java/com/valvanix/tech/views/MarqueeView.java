/*
 * Holds a list of strings as single-line, end-ellipsized TextViews and advances between them every
 * three seconds, each change sliding the lines upward. The constructor sets the timing and both
 * animations once. startWithList is the only way the content changes, and it stops flipping before
 * it swaps any children.
 */
package com.valvanix.tech.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Shows one line of a list at a time and scrolls the next one in from below every few seconds.
 */
public class MarqueeView extends ViewFlipper {

    private static final int FLIP_INTERVAL_MS = 3000;
    private static final int ANIM_DURATION_MS = 500;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(FLIP_INTERVAL_MS);
        // Deltas are fractions of the view's own height: the incoming line rises from one full
        // height below (1f) to its place, and the outgoing line moves up by one full height (-1f).
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    /**
     * Replaces the lines shown. A single line stays put; two or more start flipping.
     */
    public void startWithList(List<String> lines) {
        // Flipping stops before the children are removed, so the timer never advances over lines
        // that are being replaced. On null or empty input the view stays empty and stopped.
        stopFlipping();
        removeAllViews();
        if (lines == null || lines.isEmpty()) {
            return;
        }
        for (String line : lines) {
            TextView textView = new TextView(getContext());
            textView.setText(line);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (lines.size() > 1) {
            startFlipping();
        }
    }

    private static Animation slide(float fromYDelta, float toYDelta) {
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromYDelta, Animation.RELATIVE_TO_SELF, toYDelta);
        animation.setDuration(ANIM_DURATION_MS);
        return animation;
    }
}
