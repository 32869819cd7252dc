package com.landavo.chart.listener;

/**
 * Told of the touches that highlight values on the K-line charts.
 */
public interface OnHighlightListener extends ChartGestureHandler {
}
