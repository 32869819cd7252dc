/*
 * Fetches the commodity quotation list off the main thread and hands either the result or an API
 * error message to the product fragment on the main thread.
 */
package com.valvanix.tech.modules.trade.product;

import com.valvanix.tech.beans.CommodityPriceInfo;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.api.TradeService;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class TradeProductPresenterImpl implements TradeProductContract.Presenter {

    private TradeService repository;

    private TradeProductFragment view;

    @Inject
    public TradeProductPresenterImpl(TradeService repository, TradeProductFragment view) {
        this.repository = repository;
        this.view = view;
    }

    @Override
    public void applyParams(Map<String, String> params) {
        // The request is tied to the fragment's lifecycle through its provider; params are not
        // used, so every call fetches the same full list.
        repository.getCommodityQuotationList()
                .compose(view.getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<CommodityPriceInfo>>(){
                    @Override
                    public void onResult(List<CommodityPriceInfo> priceInfos) {
                        // The result replaces the list data through showData; failures other than
                        // API errors are handled by ResultObserver's own behaviour, as only these
                        // two callbacks are overridden.
                        view.showData(false, priceInfos);
                    }

                    @Override
                    public void onApiError(int code, String msg) {
                        view.showErrorMessage(msg);
                    }
                });
    }
}
