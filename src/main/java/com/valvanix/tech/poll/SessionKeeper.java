package com.valvanix.tech.poll;

import com.valvanix.tech.api.ApiService;
import com.valvanix.tech.net.beans.Result;
import com.valvanix.tech.session.UserManager;

import i.a.b0;
import i.a.e1.b;
import i.a.g0;
import i.a.u0.c;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Sends heartbeats using a 25-second period and logs the user out when a result carries code 440.
 */
public class SessionKeeper {
    private c subscription;
    private ApiService api;
    private static final int POLL_PERIOD_SECONDS = 25;

    @Inject
    public SessionKeeper(ApiService api) {
        this.api = api;
    }

    private g0<Result> fetchHeartbeat(Long tick) throws Exception {
        return api.sendHeartbeat();
    }

    public void startHeartbeat() {
        if (subscription != null && !subscription.isDisposed()) {
            return;
        }
        // The handle comes from F5 here rather than onSubscribe. The same constant also feeds the
        // x1 step, so changing it changes both.
        subscription = b0.e3(0, POLL_PERIOD_SECONDS, TimeUnit.SECONDS)
                .l2(this::fetchHeartbeat)
                .S4(observable -> observable.x1(POLL_PERIOD_SECONDS, TimeUnit.SECONDS))
                .J5(b.d())
                .b4(b.d())
                .F5(result -> {
                    // Any other result code is ignored, and the second handler drops errors.
                    if (result.getCode() == 440) {
                        UserManager.getInstance().logout();
                    }
                }, throwable -> {});
    }

    public void stopHeartbeat() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
            subscription = null;
        }
    }
}
