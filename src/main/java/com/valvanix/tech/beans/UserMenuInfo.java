/*
 * Describes one menu entry by its UserMenuType, with optional description and tips text.
 */
package com.valvanix.tech.beans;

import com.valvanix.tech.enums.UserMenuType;

public class UserMenuInfo {

    private UserMenuType type;
    private String desc;
    private String tips;

    /**
     * Leaves desc and tips null; use the two-argument constructor or setDesc when text is needed.
     */
    public UserMenuInfo(UserMenuType type) {
        this.type = type;
    }

    public UserMenuInfo(UserMenuType type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public String getTips() {
        return tips;
    }

    public UserMenuType getType() {
        return type;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * tips is filled only through this setter, since neither constructor takes it.
     */
    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setType(UserMenuType type) {
        this.type = type;
    }
}
