package com.valvanix.tech.poll;

import com.valvanix.tech.api.ApiService2;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.beans.MarketStatus;
import com.valvanix.tech.session.MarketStatusManager;

import i.a.b0;
import i.a.e1.b;
import i.a.g0;
import i.a.u0.c;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Requests market status repeatedly and passes each result to MarketStatusManager.
 */
public class MarketStatusPoller {
    private c subscription;
    private ApiService2 api;
    private static final int POLL_PERIOD_SECONDS = 60;

    @Inject
    public MarketStatusPoller(ApiService2 api) {
        this.api = api;
    }

    private g0<List<MarketStatus>> fetchMarketStatus(Long tick) throws Exception {
        return api.getMarketStatus();
    }

    public void startMarketPolling() {
        if (subscription != null && !subscription.isDisposed()) {
            return;
        }
        // POLL_PERIOD_SECONDS, 60, is used here and again in the x1 step, so changing it changes
        // both.
        b0.e3(0, POLL_PERIOD_SECONDS, TimeUnit.SECONDS)
                .l2(this::fetchMarketStatus)
                .S4(observable -> observable.x1(POLL_PERIOD_SECONDS, TimeUnit.SECONDS))
                .J5(b.d())
                .b4(b.d())
                .c(new ResultObserver<List<MarketStatus>>() {
                    // Errors are ignored, and updateStatuses runs only when a result arrives.
                    @Override
                    public void onApiError(int code, String msg) {
                    }

                    @Override
                    public void onResult(List<MarketStatus> marketStatuses) {
                        MarketStatusManager.getInstance().updateStatuses(marketStatuses);
                    }

                    @Override
                    public void onSubscribe(c d) {
                        subscription = d;
                    }
                });
    }

    public void stopMarketPolling() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
            subscription = null;
        }
    }
}
