/*
 * Fetches one page of the gain square list from ApiService with the caller's parameters and
 * reports the outcome to the fragment it was built with. The request is bound to that fragment's
 * lifecycle provider and run on RxSchedulers' threads. Success forwards the has-next flag and the
 * list, while API errors forward only the message.
 */
package com.valvanix.tech.modules.square;

import com.valvanix.tech.api.ApiService;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.beans.GainSquareInfo;
import com.valvanix.tech.net.beans.PageResult;
import com.landavo.base.utils.rx.RxSchedulers;

import java.util.Map;

import javax.inject.Inject;

public class GainSquarePresenter implements GainSquareContract.GainSquarePresenterContract {

    private ApiService apiService;
    private GainSquareFragment view;

    @Inject
    public GainSquarePresenter(ApiService apiService, GainSquareFragment view) {
        this.apiService = apiService;
        this.view = view;
    }

    @Override
    public void applyParams(Map<String, String> params) {
        // Each call subscribes a new, independent request, and this method does not cancel earlier
        // ones.
        apiService.getGainSquareList(params)
                .compose(view.getLifecycleProvider())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultObserver<PageResult<GainSquareInfo>>() {

                    @Override
                    public void onApiError(int code, String msg) {
                        view.showErrorMessage(msg);
                    }

                    @Override
                    public void onResult(PageResult<GainSquareInfo> result) {
                        view.showData(result.isHaveNext(), result.getList());
                    }
                });
    }

}
