/*
 * Polls market status every 60 seconds and passes each list to MarketStatusManager.updateStatuses.
 * startMarketPolling starts one stream unless its handle is still live. stopMarketPolling disposes
 * the stream and clears the field so polling can be started again. There is no login check before
 * starting.
 */
package com.valvanix.tech.poll;

import com.valvanix.tech.api.ApiService2;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.beans.MarketStatus;
import com.valvanix.tech.session.MarketStatusManager;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class MarketStatusPoller {
    private Disposable subscription;
    private ApiService2 api;
    private static final int POLL_PERIOD_SECONDS = 60;

    @Inject
    public MarketStatusPoller(ApiService2 api) {
        this.api = api;
    }

    /**
     * The tick value is unused; every interval tick maps to one market status request, merged by
     * flatMap.
     */
    private ObservableSource<com.valvanix.tech.net.beans.Result<List<MarketStatus>>> fetchMarketStatus(Long tick) throws Exception {
        return api.getMarketStatus().toObservable();
    }

    public void startMarketPolling() {
        if (subscription != null && !subscription.isDisposed()) {
            return;
        }
        // POLL_PERIOD_SECONDS, 60, is used here and again in the delay step, so changing it changes
        // both.
        Observable.interval(0, POLL_PERIOD_SECONDS, TimeUnit.SECONDS)
                .flatMap(this::fetchMarketStatus)
                .retryWhen(observable -> observable.delay(POLL_PERIOD_SECONDS, TimeUnit.SECONDS))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new ResultObserver<List<MarketStatus>>() {
                    // API errors are ignored, and the last statuses stay in the manager.
                    @Override
                    public void onApiError(int code, String msg) {
                    }

                    @Override
                    public void onResult(List<MarketStatus> marketStatuses) {
                        MarketStatusManager.getInstance().updateStatuses(marketStatuses);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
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
