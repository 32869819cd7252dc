/*
 * Fetches one page of flash items for FlashFragment and routes the outcome back to it. The request
 * carries the fragment's lifecycle transformer. It runs on the IO scheduler and delivers on the
 * main thread, so the callbacks can update views directly.
 */
package com.valvanix.tech.modules.information.flash;

import com.valvanix.tech.api.ApiService;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.modules.information.flash.FlashContract.FlashPresenterContract;
import com.valvanix.tech.modules.information.flash.beans.FlashInfo;
import com.valvanix.tech.net.beans.PageResult;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FlashPresenter implements FlashPresenterContract {

    private FlashFragment view;
    private ApiService api;

    @Inject
    public FlashPresenter(ApiService api, FlashFragment view) {
        this.api = api;
        this.view = view;
    }

    @Override
    public void applyParams(Map<String, String> params) {
        // subscribeOn moves the network call onto the IO pool, and observeOn brings its results
        // back to the main thread.
        api.getFlashDetailList(params)
                .compose(view.getLifecycleProvider())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<PageResult<FlashInfo>>() {
                    @Override
                    public void onApiError(int status, String statusInfo) {
                        // Only the server's message is shown; the status code is not used.
                        view.showErrorMessage(statusInfo);
                    }

                    @Override
                    public void onResult(PageResult<FlashInfo> result) {
                        // isHaveNext tells the list view whether another page can be loaded.
                        view.showData(result.isHaveNext(), result.getList());
                    }
                });
    }
}
