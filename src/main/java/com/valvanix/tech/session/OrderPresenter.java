package com.valvanix.tech.session;

import com.valvanix.tech.beans.User;

/**
 * The login session as other parts see it through SessionHolder. UserManager is the one
 * implementation.
 */
public interface OrderPresenter {

    boolean isLoggedIn();

    User getUser();

    void logout();
}
