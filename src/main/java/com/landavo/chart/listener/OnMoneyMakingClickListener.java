/*
 * One callback for a tap on the money-making strategy view in the K-line layout.
 */
package com.landavo.chart.listener;

public interface OnMoneyMakingClickListener {
    /**
     * 策略
     */
    void onMoneyMakingClick();
}
