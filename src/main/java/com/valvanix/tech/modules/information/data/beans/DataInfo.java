package com.valvanix.tech.modules.information.data.beans;

/**
 * One economic data item (id for its detail page): title, value, description and its current and
 * next dates.
 */
public class DataInfo {

    private String title;

    private String num;

    private String desc;

    private String nowDate;

    private String nextDate;

    private int id;

    public String getTitle() {
        return title;
    }

    public String getNum() {
        return num;
    }

    public String getDesc() {
        return desc;
    }

    public String getNowDate() {
        return nowDate;
    }

    public String getNextDate() {
        return nextDate;
    }

    public int getId() {
        return id;
    }
}
