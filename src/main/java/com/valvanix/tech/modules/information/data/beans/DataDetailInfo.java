/*
 * Carries one economic data item as returned by the detail request: its category, the actual,
 * expected and previous figures as scaled-integer DataValueInfo objects, optional unemployment
 * figures, a release time and the list of text lines. DataDetailActivity.showData fills the screen
 * from it and checks each DataValueInfo field and the text list for null before use, so any of
 * them may be absent. Nothing here validates or defaults a field.
 */
package com.valvanix.tech.modules.information.data.beans;

import java.util.List;

public class DataDetailInfo {
    /**
     * 发布值
     */
    private DataValueInfo actualValue;
    /**
     * 分类Id
     */
    private int category;
    /**
     * 分类名称
     */
    private String categoryName;
    /**
     * 文字内容
     */
    private List<DataContentInfo> characterContent;
    /**
     * 新旧标识
     */
    private int isNew;
    /**
     * 预期值
     */
    private DataValueInfo predictiveValue;
    /**
     * 前值
     */
    private DataValueInfo previousValue;
    /**
     * 公布时间(毫秒)
     */
    private long publicationTime;
    /**
     * 实际失业率
     */
    private DataValueInfo unempActualValue;
    /**
     * 预期失业率
     */
    private DataValueInfo unempPredictiveValue;


    public DataValueInfo getActualValue() {
        return actualValue;
    }

    /**
     * The detail screen shows the unemployment line only when this equals 1.
     */
    public int getCategory() {
        return category;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<DataContentInfo> getCharacterContent() {
        return characterContent;
    }

    public int getIsNew() {
        return isNew;
    }

    public DataValueInfo getPredictiveValue() {
        return predictiveValue;
    }

    public DataValueInfo getPreviousValue() {
        return previousValue;
    }

    /**
     * Epoch milliseconds; 0 means no time is known and the screen hides the time line, while a
     * time after the current clock is shown as the next release.
     */
    public long getPublicationTime() {
        return publicationTime;
    }

    public DataValueInfo getUnempActualValue() {
        return unempActualValue;
    }

    public DataValueInfo getUnempPredictiveValue() {
        return unempPredictiveValue;
    }

    public void setActualValue(DataValueInfo actualValue) {
        this.actualValue = actualValue;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * The list is stored as given, not copied, so later changes by the caller show through; the
     * screen skips it when null or empty.
     */
    public void setCharacterContent(List<DataContentInfo> characterContent) {
        this.characterContent = characterContent;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public void setPredictiveValue(DataValueInfo predictiveValue) {
        this.predictiveValue = predictiveValue;
    }

    public void setPreviousValue(DataValueInfo previousValue) {
        this.previousValue = previousValue;
    }

    public void setPublicationTime(long publicationTime) {
        this.publicationTime = publicationTime;
    }

    public void setUnempActualValue(DataValueInfo unempActualValue) {
        this.unempActualValue = unempActualValue;
    }

    public void setUnempPredictiveValue(DataValueInfo unempPredictiveValue) {
        this.unempPredictiveValue = unempPredictiveValue;
    }
}
