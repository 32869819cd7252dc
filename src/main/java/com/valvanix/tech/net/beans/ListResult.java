package com.valvanix.tech.net.beans;

import java.util.List;

/**
 * A plain list wrapped in an object ({"list": [...]}). The list stays null until set.
 */
public class ListResult<T> {

    private List<T> list;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
