package com.landavo.chart.listener;

/**
 * A page that keeps the user's indicator settings and hands them to the charts.
 */
public interface IndicatorValueProvider extends ChartStyle {
}
