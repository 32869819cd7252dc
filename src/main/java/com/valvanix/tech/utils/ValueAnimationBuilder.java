/*
 * Chainable setup contract: the setters return a ValueAnimation for chaining, while setOnEnd and
 * start return void.
 */
package com.valvanix.tech.utils;

public interface ValueAnimationBuilder {

    ValueAnimation setStartValue(float startValue);

    ValueAnimation setRepeatCount(int repeatCount);

    ValueAnimation animateTo(float value, boolean repeat);

    ValueAnimation setDuration(long duration);

    void setOnEnd(ValueAnimation.OnEndListener endListener);

    void start();
}
