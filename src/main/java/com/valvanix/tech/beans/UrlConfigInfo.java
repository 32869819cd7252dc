/*
 * Holds a set of URL strings as a plain data holder, filled either through the three-argument
 * constructor or one setter at a time; each getter returns whatever was last stored, or null if
 * nothing was.
 */
package com.valvanix.tech.beans;

public class UrlConfigInfo {
    private String apiUrl;
    private String quotationUrl;
    private String wapUrl;
    /**
     * No constructor sets this field, so it stays null until setWarningPage is called.
     */
    private String warningPage;

    public UrlConfigInfo() {

    }

    public UrlConfigInfo(String apiUrl, String quotationUrl, String wapUrl) {
        this.apiUrl = apiUrl;
        this.quotationUrl = quotationUrl;
        this.wapUrl = wapUrl;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public String getQuotationUrl() {
        return quotationUrl;
    }

    public String getWapUrl() {
        return wapUrl;
    }

    public String getWarningPage() {
        return warningPage;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public void setQuotationUrl(String quotationUrl) {
        this.quotationUrl = quotationUrl;
    }

    public void setWapUrl(String wapUrl) {
        this.wapUrl = wapUrl;
    }

    public void setWarningPage(String warningPage) {
        this.warningPage = warningPage;
    }

    @Override
    public String toString() {
        // Only the three constructor fields appear in the output; warningPage is left out.
        return "UrlConfigInfo{" +
                "apiUrl='" + apiUrl + '\'' +
                ", quotationUrl='" + quotationUrl + '\'' +
                ", wapUrl='" + wapUrl + '\'' +
                '}';
    }
}
