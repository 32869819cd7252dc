package com.valvanix.tech.beans;

/**
 * An expert analysis of one commodity, as listed on the home page and the analysis lists.
 */
public class AnalysisInfo {

    private Integer id;

    private String commodityId;

    private String commodityName;

    private String title;

    private String tips;

    private long time;

    public Integer getId() {
        return id;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public String getTitle() {
        return title;
    }

    public String getTips() {
        return tips;
    }

    public long getTime() {
        return time;
    }
}
