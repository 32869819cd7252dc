package com.valvanix.tech.events;

/**
 * Posted whenever the login token is set or cleared.
 */
public class LoginStateChangeEvent {

    private final boolean loggedIn;

    public LoginStateChangeEvent(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }
}
