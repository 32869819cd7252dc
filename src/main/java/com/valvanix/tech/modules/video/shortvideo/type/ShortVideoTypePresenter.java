/*
 * Loads the short-video types from ApiService and drives the fragment's loading, error, empty and
 * content states. retry() shows loading, binds the request to the fragment's lifecycle provider,
 * applies RxTransformers.applySchedulers, and routes the result to the view.
 */
package com.valvanix.tech.modules.video.shortvideo.type;

import com.valvanix.tech.api.ApiService;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.modules.video.shortvideo.beans.ShortVideoType;
import com.landavo.base.common.rx.RxTransformers;

import java.util.List;

import javax.inject.Inject;

public class ShortVideoTypePresenter implements ShortVideoTypeContract.ShortVideoTypePresenterContract {

    private ApiService apiService;
    private ShortVideoTypeFragment view;

    @Inject
    public ShortVideoTypePresenter(ApiService apiService, ShortVideoTypeFragment view) {
        this.apiService = apiService;
        this.view = view;
    }

    @Override
    public void retry() {
        view.showLoading();
        apiService.getShortVideoTypes()
                .compose(view.getLifecycleProvider())
                .compose(RxTransformers.applySchedulers())
                .subscribe(new ResultObserver<List<ShortVideoType>>() {
                    @Override
                    public void onApiError(int code, String msg) {
                        // Any API error code shows the error state; code and msg are not passed
                        // on.
                        view.showError();

                    }

                    @Override
                    public void onResult(List<ShortVideoType> types) {
                        // A null or empty list shows the empty state instead of calling showTypes,
                        // so this path never hands the fragment an empty list to index into.
                        if (types == null || types.isEmpty()) {
                            view.showEmpty();
                        } else {
                            view.showTypes(types);
                            view.hideLoading();
                        }
                    }
                });
    }
}
