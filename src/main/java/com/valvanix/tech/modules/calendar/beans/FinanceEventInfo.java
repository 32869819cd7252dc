/*
 * Holds one important event for the calendar's second tab: an importance star count, a numeric id,
 * the publish time as text, the event description and the country. It only stores and returns
 * these values.
 */
package com.valvanix.tech.modules.calendar.beans;

/**
 * @description 重要事件
 */
public class FinanceEventInfo {

    //"star":3,
    private int star;

    //"id":"19847",
    private int id;

    //"public_time":"2021-07-25 17:30",
    private String public_time;

    //"eventcontent":"马来西亚央行公布利率决议,市场预期维持不变",
    private String eventcontent;

    //"country":"马来西亚"

    private String country;

    public String getCountry() {
        return country;
    }

    public String getEventcontent() {
        return eventcontent;
    }

    public int getId() {
        return id;
    }

    /**
     * The time is kept as the raw string it was set with and is never parsed into a date here.
     */
    public String getPublic_time() {
        return public_time;
    }

    public int getStar() {
        return star;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setEventcontent(String eventcontent) {
        this.eventcontent = eventcontent;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPublic_time(String public_time) {
        this.public_time = public_time;
    }

    public void setStar(int star) {
        this.star = star;
    }

}
