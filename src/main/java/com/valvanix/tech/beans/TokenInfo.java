package com.valvanix.tech.beans;

/**
 * A login token issued by the server.
 */
public class TokenInfo {

    private String token;

    public String getToken() {
        return token;
    }
}
