package com.landavo.chart.listener;

/**
 * Touch callbacks of the quotation page's charts.
 */
public interface ChartTouchListener extends IndicatorListener {
}
