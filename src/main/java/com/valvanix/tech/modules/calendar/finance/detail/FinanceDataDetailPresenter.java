/*
 * Fetches one finance detail item through ApiService and pushes it to the activity. The request is
 * subscribed on the RxJava io scheduler and observed on the Android main thread, so both callbacks
 * may touch views. The anonymous ResultObserver sends API errors to showError and successful
 * results to showFinanceDetail.
 */
package com.valvanix.tech.modules.calendar.finance.detail;

import com.valvanix.tech.api.ApiService;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.modules.calendar.beans.FinanceDataDetailInfo;

import javax.inject.Inject;

public class FinanceDataDetailPresenter implements FinanceDataDetailContract.Presenter {

    private ApiService apiService;

    private FinanceDataDetailActivity view;

    @Inject
    public FinanceDataDetailPresenter(ApiService apiService, FinanceDataDetailActivity view) {
        this.apiService = apiService;
        this.view = view;
    }

    @Override
    public void loadData(int id) {
        // Loading is shown before the request starts. On success hideLoading runs before the data
        // is shown, while the error path calls only showError.
        view.showLoading();
        apiService.getFinanceDetail(id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<FinanceDataDetailInfo>() {
                    @Override
                    public void onApiError(int code, String message) {
                        view.showError();
                    }

                    @Override
                    public void onResult(FinanceDataDetailInfo dataDetailInfo) {
                        view.hideLoading();
                        // The view's fields are written here on the main thread, because observeOn
                        // moved delivery there.
                        view.showFinanceDetail(dataDetailInfo);
                    }
                });
    }
}
