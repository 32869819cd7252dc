package com.landavo.chart.bean;

/**
 * One point of the time-share line: its time (ms), its label and the trade price (cjprice).
 */
public class TLineBean {
    public String date;
    public long time;
    public float cjprice;

    public TLineBean(String date, long time, float cjprice) {
        this.date = date;
        this.time = time;
        this.cjprice = cjprice;
    }
}
