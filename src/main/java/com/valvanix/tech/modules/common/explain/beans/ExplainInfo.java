/*
 * Holds an explanation made of a title, a description and a list of key-value pairs;
 * GsonExplainInfo.convert fills it and leaves the list null when its own list is null or empty.
 */
package com.valvanix.tech.modules.common.explain.beans;

import com.valvanix.tech.beans.KeyValue;

import java.util.List;

public class ExplainInfo {
    private String title;
    private String desc;
    private List<KeyValue> list;

    public String getDesc() {
        return desc;
    }

    public List<KeyValue> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setList(List<KeyValue> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
