/*
 * Loads the contract list from the trade service and saves it into ContractManager. Each failure
 * is retried after TIMEOUT_SECONDS with no limit. One call keeps trying until a result arrives or
 * stopContractLoad disposes the handle captured in onSubscribe.
 */
package com.valvanix.tech.poll;

import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.api.TradeService;
import com.valvanix.tech.beans.ContractInfo;
import com.valvanix.tech.session.ContractManager;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ContractInfoLoader {
    private Disposable subscription;
    private TradeService api;
    private static final int TIMEOUT_SECONDS = 5;

    @Inject
    public ContractInfoLoader(TradeService api) {
        this.api = api;
    }

    public void loadContracts() {
        // A live handle means a load or its retries are under way, so a second call does nothing.
        if (subscription != null && !subscription.isDisposed()) {
            return;
        }
        api.getNewCommodityInfo()
                .retryWhen(observable -> observable.delay(TIMEOUT_SECONDS, TimeUnit.SECONDS))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new ResultObserver<List<ContractInfo>>() {
                    @Override
                    public void onApiError(int code, String msg) {
                    }

                    @Override
                    public void onResult(List<ContractInfo> contractInfos) {
                        ContractManager.getInstance().saveContracts(contractInfos);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        subscription = d;
                    }
                });
    }

    /**
     * Disposing also ends any pending retry delay; nulling the field lets loadContracts start
     * fresh.
     */
    public void stopContractLoad() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
            subscription = null;
        }
    }
}
