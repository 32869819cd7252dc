/*
 * Fetches market channels for QuotationFragment. The request runs on the io scheduler, is
 * delivered on the main thread and is bound to the fragment's lifecycle provider. retry() shows
 * loading, then either hides loading and passes the list on, or shows the error state.
 */
package com.valvanix.tech.modules.main.quotation;

import com.valvanix.tech.api.MarketApi;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.beans.MarketChannel;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

public class QuotationListPresenter implements QuotationListContract.Presenter {

    private MarketApi api;
    private QuotationFragment view;

    @Inject
    public QuotationListPresenter(MarketApi api, QuotationFragment view) {
        this.api = api;
        this.view = view;
    }

    @Override
    public void retry() {
        view.showLoading();
        api.getMarketChannels()
                .compose(view.getLifecycleProvider())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<MarketChannel>>() {
                    @Override
                    public void onResult(List<MarketChannel> data) {
                        view.hideLoading();
                        // The data may be null; the fragment ignores a null list.
                        view.showMarketChannels(data);
                    }

                    @Override
                    public void onApiError(int errorCode, String message) {
                        // hideLoading is not called here; showError is the only view call on
                        // failure.
                        view.showError();
                    }
                });
    }
}
