package com.landavo.chart.listener;

/**
 * Told of the touches on the quotation page's charts (time-share and K-line).
 */
public interface IndicatorListener extends OnHighlightListener {
}
