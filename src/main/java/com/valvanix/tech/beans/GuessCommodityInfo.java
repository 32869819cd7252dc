/*
 * Mutable holder for one commodity entry: an int id, a name, six double values under short names
 * and a trading-time flag, each moved in and out through plain accessors with no checks.
 */
package com.valvanix.tech.beans;

public class GuessCommodityInfo {

    /**
     * All double fields start at 0.0, so an unset value can't be told apart from a real zero.
     */
    private double hi;
    private int id;
    private double la;
    private String name;
    private double lo;
    private double op;
    private double pc;
    private double dp;
    /**
     * Defaults to false, so an entry never given a status reads as outside trading time.
     */
    private boolean inTradeTime;

    public double getDp() {
        return dp;
    }

    public double getHi() {
        return hi;
    }

    public int getId() {
        return id;
    }

    public double getLa() {
        return la;
    }

    public double getLo() {
        return lo;
    }

    public String getName() {
        return name;
    }

    public double getOp() {
        return op;
    }

    public double getPc() {
        return pc;
    }

    public boolean isInTradeTime() {
        return inTradeTime;
    }

    public void setDp(double dp) {
        this.dp = dp;
    }

    public void setHi(double hi) {
        this.hi = hi;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInTradeTime(boolean inTradeTime) {
        this.inTradeTime = inTradeTime;
    }

    public void setLa(double la) {
        this.la = la;
    }

    public void setLo(double lo) {
        this.lo = lo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOp(double op) {
        this.op = op;
    }

    public void setPc(double pc) {
        this.pc = pc;
    }
}
