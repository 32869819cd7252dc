/*
 * Carries the detail record of one economic indicator as plain text fields: title, publish time,
 * country or region, issuing body, importance, release frequency, points of focus, interpretation
 * and publishing method. The class only stores and returns values through getters and setters,
 * with no parsing, defaults or checks.
 */
package com.valvanix.tech.modules.calendar.beans;

public class FinanceDataDetailInfo {

    /**
     * Every field is a String, so times and importance are kept as display text rather than
     * converted to dates or numbers.
     */
    private String title;

    // '发表时间',
    private String publictime;

    //  '国家/地区',
    private String country;

    //' 机构',
    private String institutions;

    //  '重要性',
    private String impact;

    //'发行频率',
    private String frequency;

    //' 关注点',
    private String focus;

    //   '解读',
    private String paraphrase;

    //  '公布方法
    private String method;

    public String getCountry() {
        return country;
    }

    public String getFocus() {
        return focus;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getImpact() {
        return impact;
    }

    public String getInstitutions() {
        return institutions;
    }

    public String getMethod() {
        return method;
    }

    public String getParaphrase() {
        return paraphrase;
    }

    public String getPublictime() {
        return publictime;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Each setter stores its argument exactly as given, null included; nothing trims, validates or
     * rejects input.
     */
    public void setCountry(String country) {
        this.country = country;
    }

    public void setFocus(String focus) {
        this.focus = focus;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setImpact(String impact) {
        this.impact = impact;
    }

    public void setInstitutions(String institutions) {
        this.institutions = institutions;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setParaphrase(String paraphrase) {
        this.paraphrase = paraphrase;
    }

    public void setPublictime(String publictime) {
        this.publictime = publictime;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
