package com.valvanix.tech.events;

/**
 * The choice made in the permission tips dialog: "positive" or "negative".
 */
public class PermissionChoiceEvent {

    public final String action;

    public PermissionChoiceEvent(String action) {
        this.action = action;
    }
}
