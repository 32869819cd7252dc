/*
 * Fetches the gift-point details for one trade code from the API on an IO thread and delivers them
 * to the record dialog on the main thread.
 */
package com.valvanix.tech.modules.trade.order.record;

import com.valvanix.tech.api.ApiService2;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.beans.TradeRecordPointInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class TradeRecordPointPresenter {
    private ApiService2 api;
    private TradeRecordDialog dialog;

    @Inject
    public TradeRecordPointPresenter(ApiService2 api, TradeRecordDialog dialog) {
        this.api = api;
        this.dialog = dialog;
    }

    public void loadPointInfo(String code) {
        api.getTradeGiftPoint(code)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<TradeRecordPointInfo>() {
                    @Override
                    public void onApiError(int error, String msg) {
                        // An API error is passed on as null, so showPointInfo must accept a null
                        // argument.
                        dialog.showPointInfo(null);
                    }

                    @Override
                    public void onResult(TradeRecordPointInfo dataInfo) {
                        dialog.showPointInfo(dataInfo);
                    }
                });
    }

}
