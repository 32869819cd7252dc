/*
 * Describes a two-button dialog: a title, a description, the text of the positive and negative
 * buttons, and a callback for each button. Each callback is only a String, so nothing here runs or
 * checks it, and a null value is stored like any other.
 */
package com.valvanix.tech.beans;

public class DialogInfo {

    private String desc;
    private String negativeCallback;
    private String negativeStr;
    private String positiveCallback;
    private String positiveStr;
    private String title;

    public String getDesc() {
        return desc;
    }

    public String getNegativeCallback() {
        return negativeCallback;
    }

    public String getNegativeStr() {
        return negativeStr;
    }

    public String getPositiveCallback() {
        return positiveCallback;
    }

    public String getPositiveStr() {
        return positiveStr;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setNegativeCallback(String negativeCallback) {
        this.negativeCallback = negativeCallback;
    }

    public void setNegativeStr(String negativeStr) {
        this.negativeStr = negativeStr;
    }

    public void setPositiveCallback(String positiveCallback) {
        this.positiveCallback = positiveCallback;
    }

    public void setPositiveStr(String positiveStr) {
        this.positiveStr = positiveStr;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
