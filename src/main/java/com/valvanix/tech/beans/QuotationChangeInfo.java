/*
 * Holds a quotation-change message made of a title, body content, the commodity id it refers to
 * and a change direction, all kept as unchecked strings with no behaviour beyond getters and
 * setters.
 */
package com.valvanix.tech.beans;

public class QuotationChangeInfo {

    private String title;
    private String content;
    private String commodityId;
    /**
     * Stored as raw text; nothing here limits its values.
     */
    private String changeDirect;

    public String getChangeDirect() {
        return changeDirect;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public void setChangeDirect(String changeDirect) {
        this.changeDirect = changeDirect;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
