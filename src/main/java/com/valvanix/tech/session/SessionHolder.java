/*
 * Lazily created, process-wide holder for one OrderPresenter reference: getSession returns
 * whatever setSession last stored, and null until then.
 */
package com.valvanix.tech.session;

public class SessionHolder {

    private static volatile SessionHolder instance;

    private OrderPresenter session;

    public static SessionHolder getInstance() {
        if (instance == null) {
            synchronized (SessionHolder.class) {
                if (instance == null) {
                    instance = new SessionHolder();
                }
            }
        }
        return instance;
    }

    public OrderPresenter getSession() {
        return session;
    }

    public void setSession(OrderPresenter session) {
        this.session = session;
    }
}
