/*
 * A plain bean with the same title, description and pair list as ExplainInfo, but with pairs of
 * its nested string type; convert turns it into an ExplainInfo with KeyValue pairs.
 */
package com.valvanix.tech.modules.common.explain.beans;

import com.valvanix.tech.beans.KeyValue;

import java.util.ArrayList;
import java.util.List;

public class GsonExplainInfo {
    private String title;
    private String desc;
    private List<StringKeyValue> list;

    /**
     * Builds a new ExplainInfo on each call, copying title and desc as they are and making one
     * KeyValue from each StringKeyValue's key and value, in list order.
     */
    public ExplainInfo convert() {
        ExplainInfo info = new ExplainInfo();
        info.setTitle(title);
        info.setDesc(desc);
        // A null or empty list leaves the result's list null rather than empty, so readers of
        // getList must handle null; two pairs give a two-item list in the same order.
        if (list != null && !list.isEmpty()) {
            List<KeyValue> newList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                StringKeyValue tmp = list.get(i);
                newList.add(new KeyValue(tmp.getKey(), tmp.getValue()));
            }
            info.setList(newList);
        }
        return info;
    }

    public String getDesc() {
        return desc;
    }

    public List<StringKeyValue> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setList(List<StringKeyValue> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Pair of strings read by convert; key and value may be null and are passed on unchanged.
     */
    public static class StringKeyValue {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
