/*
 * Fetches one page of resting-order history from ApiService2, using the parameters the fragment
 * supplies, and hands it back to the fragment. The request runs on the IO scheduler and its result
 * is delivered on the main thread. The fragment's lifecycle transformer ties the subscription to
 * the fragment.
 */
package com.valvanix.tech.modules.trade.resting.record;

import com.valvanix.tech.api.ApiService2;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.modules.trade.beans.RestingOrderInfo;
import com.valvanix.tech.net.beans.PageResult;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;

import javax.inject.Inject;

public class RestingRecordListPresenter implements RestingRecordContract.Presenter {

    private ApiService2 apiService;
    private RestingRecordListFragment view;

    @Inject
    public RestingRecordListPresenter (ApiService2 apiService, RestingRecordListFragment view) {
        this.apiService = apiService;
        this.view = view;
    }

    @Override
    public void applyParams(Map<String, String> params) {
        apiService.getHungHistory(params)
                .compose(view.getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<PageResult<RestingOrderInfo>>() {
                    @Override
                    public void onApiError(int code, String message) {
                        // An API error only shows the message; the list already on screen is left
                        // unchanged.
                        view.showErrorMessage(message);
                    }

                    @Override
                    public void onResult(PageResult<RestingOrderInfo> value) {
                        // An empty or null list here reaches the fragment's placeholder branch in
                        // showData.
                        view.showData(value.isHaveNext(), value.getList());
                    }
                });
    }
}
