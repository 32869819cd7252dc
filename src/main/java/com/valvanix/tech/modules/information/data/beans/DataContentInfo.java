/*
 * Pairs one line of explanatory text with a numeric field code; getTitle turns that code into the
 * heading the detail screen shows beside the text.
 */
package com.valvanix.tech.modules.information.data.beans;

public class DataContentInfo {
    /**
     * 文字内容
     */
    private String lineDetail;
    /**
     * 字段, 1-公布机构, 2-公布时间，3-重要性，4-数据解释，5-名称释义
     */
    private int lineName;

    public String getLineDetail() {
        return lineDetail;
    }

    public int getLineName() {
        return lineName;
    }

    /**
     * Codes 1 to 5 give the headings listed on lineName; any other code, including an unset 0,
     * gets the default heading.
     */
    public String getTitle(){
        switch (lineName) {
            case 1:
                return "公布机构";
            case 2:
                return "公布时间";
            case 3:
                return "重要性";
            case 4:
                return "数据解释";
            case 5:
                return "名称释义";
            default:
                return "解释公式";
        }
    }

    public void setLineDetail(String lineDetail) {
        this.lineDetail = lineDetail;
    }

    public void setLineName(int lineName) {
        this.lineName = lineName;
    }
}
