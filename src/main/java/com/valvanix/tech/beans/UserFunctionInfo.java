/*
 * Pairs a UserFunctionType with a description, a number and an on/off flag; the constructor fills
 * everything except the flag.
 */
package com.valvanix.tech.beans;

import com.valvanix.tech.enums.UserFunctionType;

public class UserFunctionInfo {
    private UserFunctionType type;
    private String desc;
    /**
     * Not taken by the constructor, so every new instance starts false until setFlag is called.
     */
    private boolean flag;
    private int no;

    public UserFunctionInfo(UserFunctionType type, String desc, int no) {
        this.type = type;
        this.desc = desc;
        this.no = no;
    }

    public String getDesc() {
        return desc;
    }

    public int getNo() {
        return no;
    }

    public UserFunctionType getType() {
        return type;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public void setType(UserFunctionType type) {
        this.type = type;
    }
}
