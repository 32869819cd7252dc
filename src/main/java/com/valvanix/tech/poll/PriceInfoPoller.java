/*
 * Requests the quotation list once per start and stores it through PriceManager.setPrices. A
 * failed request is retried TIMEOUT_SECONDS later, without limit. One start keeps trying until a
 * list arrives or stopPriceUpdates disposes the handle taken in onSubscribe.
 */
package com.valvanix.tech.poll;

import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.api.TradeService;
import com.valvanix.tech.quotation.beans.PriceInfo;
import com.valvanix.tech.session.PriceManager;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class PriceInfoPoller {
    private Disposable subscription;
    private TradeService api;
    private static final int TIMEOUT_SECONDS = 5;

    @Inject
    public PriceInfoPoller(TradeService api) {
        this.api = api;
    }

    public void startPriceUpdates() {
        // While the handle is live, a repeat call returns without making a second request.
        if (subscription != null && !subscription.isDisposed()) {
            return;
        }
        api.getQuotationList()
                .retryWhen(observable -> observable.delay(TIMEOUT_SECONDS, TimeUnit.SECONDS))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new ResultObserver<List<PriceInfo>>() {
                    // API errors are dropped, leaving the stored prices unchanged.
                    @Override
                    public void onApiError(int code, String msg) {
                    }

                    @Override
                    public void onResult(List<PriceInfo> priceInfos) {
                        PriceManager.getInstance().setPrices(priceInfos);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        subscription = d;
                    }
                });
    }

    /**
     * Nulling the field after dispose lets startPriceUpdates run again.
     */
    public void stopPriceUpdates() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
            subscription = null;
        }
    }
}
