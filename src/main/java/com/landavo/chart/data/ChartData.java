package com.landavo.chart.data;

import com.landavo.chart.type.IndicatorType;

/**
 * The indicator whose chart data changed (its settings were edited), as carried to the charts.
 */
public interface ChartData extends IndicatorType {
}
