/*
 * Polls the SKU list every five minutes and saves each result through SkuManager.saveSkus. The
 * first request goes out at once. startSkuPolling keeps one stream per instance by checking the
 * handle from onSubscribe. stopSkuPolling disposes that stream and clears the field.
 */
package com.valvanix.tech.poll;

import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.api.TradeService;
import com.valvanix.tech.beans.SkuInfo;
import com.valvanix.tech.session.SkuManager;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SkuPoller {
    private Disposable subscription;
    private TradeService api;
    /**
     * 60 * 5 = 300 seconds. It is passed to interval together with the start value 0.
     */
    private static final int POLL_PERIOD_SECONDS = 60 * 5;
    /**
     * Retry delay after an error, far shorter than the poll period.
     */
    private static final int TIMEOUT_SECONDS = 5;

    @Inject
    public SkuPoller(TradeService api) {
        this.api = api;
    }

    /**
     * The tick is unused; each tick maps to one SKU request.
     */
    private ObservableSource<com.valvanix.tech.net.beans.Result<List<SkuInfo>>> fetchSkus(Long tick) throws Exception {
        return api.getSkuInfoList();
    }

    public void startSkuPolling() {
        if (subscription != null && !subscription.isDisposed()) {
            return;
        }
        Observable.interval(0, POLL_PERIOD_SECONDS, TimeUnit.SECONDS)
                .flatMap(this::fetchSkus)
                .retryWhen(observable -> observable.delay(TIMEOUT_SECONDS, TimeUnit.SECONDS))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new ResultObserver<List<SkuInfo>>() {
                    // API errors are ignored, so the saved SKUs stay as they were.
                    @Override
                    public void onApiError(int code, String msg) {
                    }

                    @Override
                    public void onResult(List<SkuInfo> skuInfos) {
                        SkuManager.getInstance().saveSkus(skuInfos);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        subscription = d;
                    }
                });
    }

    public void stopSkuPolling() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
            subscription = null;
        }
    }
}
