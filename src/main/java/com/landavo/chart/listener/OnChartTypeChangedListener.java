/*
 * Told which indicator a chart has just rendered; KLineFragment calls it on every render, not only
 * on a change.
 */
package com.landavo.chart.listener;

import com.landavo.chart.enums.IndexType;

/**
 * K线图指标类型变化监听
 */
public interface OnChartTypeChangedListener {
    void onChartTypeSelected(IndexType indicator);
}
