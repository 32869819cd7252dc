package com.valvanix.tech.modules.quotation.beans;

import java.math.BigDecimal;

/**
 * One point of the time-sharing line: time (ms) and price.
 */
public class TLineInfo {

    private long time;

    private BigDecimal price;

    public long getTime() {
        return time;
    }

    public BigDecimal getPrice() {
        return price;
    }
}
