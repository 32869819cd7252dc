/*
 * Fetches one page of past live records using the given parameters and pushes the outcome to the
 * fragment. An API error becomes an error message; a result becomes showData with the page's items
 * and whether another page exists.
 */
package com.valvanix.tech.modules.live.record;

import com.valvanix.tech.api.ApiService;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.modules.live.beans.LiveRecordInfo;
import com.valvanix.tech.net.beans.PageResult;
import com.landavo.base.utils.rx.RxSchedulers;

import java.util.Map;

import javax.inject.Inject;

public class LiveRecordPresenter implements LiveRecordContract.Presenter {

    private ApiService api;
    private LiveRecordFragment view;

    @Inject
    public LiveRecordPresenter(ApiService api, LiveRecordFragment view) {
        this.api = api;
        this.view = view;
    }

    @Override
    public void applyParams(Map<String, String> params) {
        // The fragment's lifecycle transformer is applied before the RxSchedulers one, which sets
        // the threads for the request and for result delivery.
        api.getLiveRecordList(params)
                .compose(view.getLifecycleProvider())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultObserver<PageResult<LiveRecordInfo>>() {
                    @Override
                    public void onApiError(int code, String msg) {
                        view.showErrorMessage(msg);
                    }

                    @Override
                    public void onResult(PageResult<LiveRecordInfo> result) {
                        // isHaveNext tells the list whether to offer loading a further page.
                        view.showData(result.isHaveNext(), result.getList());
                    }
                });
    }
}
