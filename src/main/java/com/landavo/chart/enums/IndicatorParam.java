package com.landavo.chart.enums;

/**
 * A parameter of an indicator (a period or a factor). Stored settings are kept under name().
 */
public interface IndicatorParam {
    String name();

    int getDefaultVal();
}
