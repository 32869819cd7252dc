/*
 * Loads one channel's quotations from the market API and pushes the result into the fragment it
 * was built with. The request is subscribed on the io scheduler and observed on the main thread,
 * and it passes through the transformer that the fragment's getLifecycleProvider returns. A
 * successful result replaces the list through showData, and an API error shows its message.
 */
package com.valvanix.tech.modules.main.quotation.list.channel;

import com.valvanix.tech.api.MarketApi;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.beans.HtContractPriceInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class QuotationListPresenter implements QuotationListContract.Presenter {

    private MarketApi quotationService;
    private QuotationChannelFragment view;

    @Inject
    public QuotationListPresenter(MarketApi quotationService, QuotationChannelFragment view) {
        this.quotationService = quotationService;
        this.view = view;
    }


    @Override
    public void loadQuotations(String channel) {
        // The lifecycle transformer is applied before the scheduler switches; the network call
        // then runs on io, and the callbacks run on the main thread, where they touch views.
        quotationService.getQuotationList(channel)
                .compose(view.getLifecycleProvider())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<HtContractPriceInfo>>() {

                    @Override
                    public void onResult(List<HtContractPriceInfo> quotations) {
                        // The whole returned list goes to the fragment in a single showData call.
                        view.showData(false, quotations);
                    }

                    @Override
                    public void onApiError(int statusCode, String errorMsg) {
                        // Only the message is shown; statusCode is not used.
                        view.showErrorMessage(errorMsg);
                    }
                });
    }
}
