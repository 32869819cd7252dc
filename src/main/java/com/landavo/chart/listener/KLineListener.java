/*
 * Reports the bar the user selected on the K-line chart, or a tap on blank chart space.
 */
package com.landavo.chart.listener;

import com.landavo.chart.bean.KLineBean;

/**
 * K线图监听器
 */
public interface KLineListener {
    void onKLineSelected(KLineBean bean);

    void onBlankClick();
}
