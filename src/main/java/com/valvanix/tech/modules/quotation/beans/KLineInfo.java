/*
 * Mutable bean holding four BigDecimal values and one long, with plain getters and setters and no
 * validation or defaults, so each BigDecimal field is null until it is set.
 */
package com.valvanix.tech.modules.quotation.beans;

import java.math.BigDecimal;

public class KLineInfo {

    private BigDecimal c;
    private BigDecimal h;
    private BigDecimal l;
    private BigDecimal o;
    /**
     * A primitive long, so it reads 0 rather than null when it was never set.
     */
    private long t;

    public BigDecimal getC() {
        return c;
    }

    public BigDecimal getH() {
        return h;
    }

    public BigDecimal getL() {
        return l;
    }

    public BigDecimal getO() {
        return o;
    }

    public long getT() {
        return t;
    }

    public void setC(BigDecimal c) {
        this.c = c;
    }

    public void setH(BigDecimal h) {
        this.h = h;
    }

    public void setL(BigDecimal l) {
        this.l = l;
    }

    public void setO(BigDecimal o) {
        this.o = o;
    }

    public void setT(long t) {
        this.t = t;
    }
}
