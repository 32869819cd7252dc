package com.landavo.chart.listener;

import com.landavo.chart.enums.IndicatorParam;

/**
 * Gives the charts the parameter values to draw the indicators with.
 */
public interface ChartStyle {
    int getIndicatorValue(IndicatorParam param);
}
