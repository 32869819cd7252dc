/*
 * Holds one row of the economic-data list: previous, consensus and actual values as strings, a
 * status name, an importance star count, a title, a display time, a country and a numeric id.
 * FinanceDataPresenter receives a list of these, FinanceDataAdapter draws each one, and
 * FinanceDataFragment passes getId to the detail screen when a row is clicked.
 */
package com.valvanix.tech.modules.calendar.beans;

public class FinanceDataInfo {
    //前值
    private String previous;

    //预期
    private String consensus;

    // 公布值
    private String actual;

    //"status_name": "待公布", // 状态名

    private String status_name;
    //"star": 3
    private int star;
    // 消息标题
    private String title;
    // "time_show": "09:50",
    private String time_show;
    // "country": "英国",
    private String country;
    // 数据id
    private int id;

    /**
     * When this is null or empty, the adapter shows its not-published label in small text instead
     * of a number.
     */
    public String getActual() {
        return actual;
    }

    public String getConsensus() {
        return consensus;
    }

    public String getCountry() {
        return country;
    }

    /**
     * This is the value FinanceDataFragment passes to FinanceDataDetailActivity.start for the
     * clicked row.
     */
    public int getId() {
        return id;
    }

    public String getPrevious() {
        return previous;
    }

    /**
     * The adapter passes this straight to RatingBar.setRating, so 3 fills three stars and the int
     * default of 0 fills none.
     */
    public int getStar() {
        return star;
    }

    public String getStatus_name() {
        return status_name;
    }

    public String getTime_show() {
        return time_show;
    }

    public String getTitle() {
        return title;
    }

    public void setActual(String actual) {
        this.actual = actual;
    }

    public void setConsensus(String consensus) {
        this.consensus = consensus;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPrevious(String previous) {
        this.previous = previous;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public void setTime_show(String time_show) {
        this.time_show = time_show;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
