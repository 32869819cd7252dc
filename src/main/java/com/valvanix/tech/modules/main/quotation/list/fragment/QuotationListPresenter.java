/*
 * Loads the commodity quotation list for the fragment and reports the result back to it. The
 * request runs on the IO scheduler and delivers on the main thread. It is tied to the fragment's
 * lifecycle through the transformer the fragment supplies.
 */
package com.valvanix.tech.modules.main.quotation.list.fragment;

import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.api.TradeService;
import com.valvanix.tech.beans.CommodityPriceInfo;

import java.util.List;

import javax.inject.Inject;

public class QuotationListPresenter implements QuotationListContract.Presenter {

    private QuotationListFragment fragment;
    private TradeService repository;

    @Inject
    public QuotationListPresenter(TradeService repository, QuotationListFragment fragment) {
        this.repository = repository;
        this.fragment = fragment;
    }

    @Override
    public void loadQuotations() {
        // compose comes before the scheduler calls, so the lifecycle binding wraps the whole
        // request. Callbacks reach the fragment on the main thread, where its views can be
        // touched.
        repository.getCommodityQuotationList()
                .compose(fragment.getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<CommodityPriceInfo>>() {
                    @Override
                    public void onApiError(int code, String message) {
                        fragment.showErrorMessage(message);
                    }

                    @Override
                    public void onResult(List<CommodityPriceInfo> result) {
                        // Passes the whole result list to showData with false as the first
                        // argument.
                        fragment.showData(false,result);
                    }
                });
    }

}
