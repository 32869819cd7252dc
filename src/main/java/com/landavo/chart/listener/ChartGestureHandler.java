package com.landavo.chart.listener;

/**
 * Told when a finger goes down on a chart, moves it, and is lifted, e.g. so a scrolling parent
 * stops taking the touch while the chart is dragged.
 */
public interface ChartGestureHandler {
    void onTouchDown();

    void onTouchMove();

    void onTouchUp();
}
