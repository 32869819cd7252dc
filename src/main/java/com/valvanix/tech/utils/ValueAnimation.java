package com.valvanix.tech.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

/**
 * A float animation built in steps: start value, target, repeat count and duration, then start.
 * The end listener runs once the animation has finished (not when it is cancelled).
 */
public class ValueAnimation implements ValueAnimationBuilder {

    /**
     * Called when the animation has run to its end.
     */
    public interface OnEndListener {
        void onEnd();
    }

    private float startValue;
    private float endValue;
    private boolean reverse;
    private int repeatCount;
    private long duration = 300;
    private OnEndListener endListener;

    @Override
    public ValueAnimation setStartValue(float startValue) {
        this.startValue = startValue;
        return this;
    }

    @Override
    public ValueAnimation setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
        return this;
    }

    /**
     * repeat: each repetition runs back to the start value instead of restarting from it.
     */
    @Override
    public ValueAnimation animateTo(float value, boolean repeat) {
        this.endValue = value;
        this.reverse = repeat;
        return this;
    }

    @Override
    public ValueAnimation setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    @Override
    public void setOnEnd(OnEndListener endListener) {
        this.endListener = endListener;
    }

    @Override
    public void start() {
        ValueAnimator animator = ValueAnimator.ofFloat(startValue, endValue);
        animator.setDuration(duration);
        animator.setRepeatCount(repeatCount);
        animator.setRepeatMode(reverse ? ValueAnimator.REVERSE : ValueAnimator.RESTART);
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && endListener != null) {
                    endListener.onEnd();
                }
            }
        });
        animator.start();
    }
}
