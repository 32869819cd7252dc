package com.landavo.chart.bean;

/**
 * One K-line bar: the period's start time (ms) and its label, and the open, close, high and low
 * prices.
 */
public class KLineBean {
    public String date;
    public long time;
    public float open;
    public float close;
    public float high;
    public float low;

    public KLineBean() {
    }

    public KLineBean(String date, long time, float open, float close, float high, float low) {
        this.date = date;
        this.time = time;
        this.open = open;
        this.close = close;
        this.high = high;
        this.low = low;
    }
}
