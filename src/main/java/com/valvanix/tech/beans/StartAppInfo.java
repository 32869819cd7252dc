package com.valvanix.tech.beans;

/**
 * Answer of the start-app call; extra is sent back in the GeneralParam header.
 */
public class StartAppInfo {

    private String extra;

    public String getExtra() {
        return extra;
    }
}
