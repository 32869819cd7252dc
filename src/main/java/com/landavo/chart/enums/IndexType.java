package com.landavo.chart.enums;

/**
 * A chart indicator as listeners see it; name() is its constant name, e.g. "MACD".
 */
public interface IndexType {
    String name();
}
