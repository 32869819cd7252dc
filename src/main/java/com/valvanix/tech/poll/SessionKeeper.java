/*
 * Sends a heartbeat every POLL_PERIOD_SECONDS and logs the user out when a response carries code
 * 440. startHeartbeat creates one stream unless its handle is live. stopHeartbeat disposes that
 * stream so a later start begins anew.
 */
package com.valvanix.tech.poll;

import com.valvanix.tech.api.ApiService;
import com.valvanix.tech.net.beans.Result;
import com.valvanix.tech.session.UserManager;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SessionKeeper {
    private Disposable subscription;
    private ApiService api;
    private static final int POLL_PERIOD_SECONDS = 25;

    @Inject
    public SessionKeeper(ApiService api) {
        this.api = api;
    }

    /**
     * Ignores the tick; each interval tick issues one heartbeat request.
     */
    private ObservableSource<Result<Object>> fetchHeartbeat(Long tick) throws Exception {
        return api.sendHeartbeat();
    }

    public void startHeartbeat() {
        if (subscription != null && !subscription.isDisposed()) {
            return;
        }
        // The handle comes from subscribe here rather than onSubscribe. The same constant also feeds the
        // delay step, so changing it changes both.
        subscription = Observable.interval(0, POLL_PERIOD_SECONDS, TimeUnit.SECONDS)
                .flatMap(this::fetchHeartbeat)
                .retryWhen(observable -> observable.delay(POLL_PERIOD_SECONDS, TimeUnit.SECONDS))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(result -> {
                    // Other codes are not acted on. The empty error consumer keeps any error that
                    // reaches subscribe from being raised as unhandled.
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
