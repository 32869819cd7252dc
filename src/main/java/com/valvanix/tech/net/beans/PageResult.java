/*
 * Holds one page of results as a list plus a haveNext flag, exposed through plain getters and
 * setters; list starts null and haveNext false until set.
 */
package com.valvanix.tech.net.beans;

import java.util.List;

public class PageResult<T> {

    private List<T> list;

    private boolean haveNext;

    public List<T> getList() {
        return list;
    }

    public boolean isHaveNext() {
        return haveNext;
    }

    public void setHaveNext(boolean haveNext) {
        this.haveNext = haveNext;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
