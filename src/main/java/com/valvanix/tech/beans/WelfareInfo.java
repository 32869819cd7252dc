/*
 * Holds one entry's title, description, point counts, timing and status as fields filled only
 * through setters. Primitive fields start at 0, while the boxed Integer, Long and Boolean fields
 * stay null until set, so callers must handle null from those getters.
 */
package com.valvanix.tech.beans;

public class WelfareInfo {
    private String title; // 标题
    private String desc; // 描述
    /**
     * Boxed, unlike gainPoint and maxPoint, so it can be null where the int fields cannot.
     */
    private Integer num;
    private String typeSign;
    private int gainPoint;
    private String pointType;
    private int maxPoint;
    private Integer finNum;
    private String jumpPath; // 跳转路径
    /**
     * Boolean rather than boolean: it is null until setTodayUse runs, after which the primitive
     * argument is autoboxed and the field cannot return to null.
     */
    private Boolean todayUse;
    private String status;

    /**
     * Has its own getter and setter; nothing in this class ties it to maxPoint or gainPoint.
     */
    private int surplusPoint;
    /**
     * Both timers are Long and can be null; the code gives them no unit.
     */
    private Long startTimer;
    private Long invalidTimer;
    private String welfareSource;
    private int sort;


    public int getGainPoint() {
        return gainPoint;
    }

    public int getMaxPoint() {
        return maxPoint;
    }

    public int getSort() {
        return sort;
    }

    public Long getInvalidTimer() {
        return invalidTimer;
    }

    public Long getStartTimer() {
        return startTimer;
    }

    public int getSurplusPoint() {
        return surplusPoint;
    }

    public String getDesc() {
        return desc;
    }

    public Integer getFinNum() {
        return finNum;
    }

    public String getJumpPath() {
        return jumpPath;
    }

    public Integer getNum() {
        return num;
    }

    public String getPointType() {
        return pointType;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeSign() {
        return typeSign;
    }

    /**
     * Returns the boxed field as is, so a caller that unboxes it before setTodayUse has run gets a
     * NullPointerException.
     */
    public Boolean isTodayUse() {
        return todayUse;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setInvalidTimer(Long invalidTimer) {
        this.invalidTimer = invalidTimer;
    }

    public void setStartTimer(Long startTimer) {
        this.startTimer = startTimer;
    }

    public String getWelfareSource() {
        return welfareSource;
    }

    public void setSurplusPoint(int surplusPoint) {
        this.surplusPoint = surplusPoint;
    }

    public void setMaxPoint(int maxPoint) {
        this.maxPoint = maxPoint;
    }

    public void setGainPoint(int gainPoint) {
        this.gainPoint = gainPoint;
    }

    public void setWelfareSource(String welfareSource) {
        this.welfareSource = welfareSource;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFinNum(Integer finNum) {
        this.finNum = finNum;
    }

    public void setJumpPath(String jumpPath) {
        this.jumpPath = jumpPath;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public void setPointType(String pointType) {
        this.pointType = pointType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTodayUse(boolean todayUse) {
        this.todayUse = todayUse;
    }

    public void setTypeSign(String typeSign) {
        this.typeSign = typeSign;
    }
}
