package com.valvanix.tech.beans;

/**
 * The user's invite status: status "1" means invited; content is the text shown for it.
 */
public class InviteState {

    private String status;

    private String content;

    public String getStatus() {
        return status;
    }

    public String getContent() {
        return content;
    }
}
