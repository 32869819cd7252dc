/*
 * Counterpart of KLineListener for TLineBean data: reports the selected bean or a tap on blank
 * space.
 */
package com.landavo.chart.listener;

import com.landavo.chart.bean.TLineBean;

/**
 * 分时图监听器
 */
public interface TLineListener {
    void onTLineSelected(TLineBean bean);

    void onBlankClick();
}
