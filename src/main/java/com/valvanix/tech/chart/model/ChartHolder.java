/*
 * Wraps one ChartData reference that is set at construction and exposed through a getter.
 */
package com.valvanix.tech.chart.model;

import com.landavo.chart.data.ChartData;

public class ChartHolder {
    private ChartData chart;

    public ChartHolder(ChartData chart){
        this.chart = chart;
    }

    public ChartData getChart() {
        return chart;
    }
}
