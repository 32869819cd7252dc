package com.landavo.chart.bean;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * One labelled value shown above a chart, e.g. "MA5:12.34", with the color of its line.
 */
public class ChartValueBean {
    private final String key;
    private final float value;
    private final int decimalPlaces;
    private final int color;

    public ChartValueBean(String key, float value, int decimalPlaces, int color) {
        this.key = key;
        this.value = value;
        this.decimalPlaces = decimalPlaces;
        this.color = color;
    }

    public String getKey() {
        return key;
    }

    /**
     * The value rounded half up to the decimal places, or null when it is not a number.
     */
    public String getValue() {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return null;
        }
        return new BigDecimal(Float.toString(value))
                .setScale(Math.max(0, decimalPlaces), RoundingMode.HALF_UP)
                .toPlainString();
    }

    public int getColor() {
        return color;
    }
}
