/*
 * Fetches analysis pages and follow-rate data for AnalysisListFragment and pushes the results back
 * into that same fragment. Both requests follow the same chain: the API observable goes through
 * the fragment's lifecycle transformer, then the shared scheduler transformer, then a
 * ResultObserver that sends the outcome to the view. The presenter holds the concrete fragment
 * rather than the contract's View type, so it can call updateFollowRates.
 */
package com.valvanix.tech.modules.analysis;

import com.valvanix.tech.api.ApiService;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.beans.AnalysisInfo;
import com.valvanix.tech.beans.FollowRateInfo;
import com.valvanix.tech.net.beans.PageResult;
import com.landavo.base.utils.rx.RxSchedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AnalysisListPresenter implements AnalysisContract.Presenter {

    private ApiService apiService;
    /**
     * This is the same fragment the factory passes in. Every callback below writes to it.
     */
    private AnalysisListFragment view;

    @Inject
    public AnalysisListPresenter(ApiService apiService, AnalysisListFragment view) {
        this.apiService = apiService;
        this.view = view;
    }

    @Override
    public void applyParams(Map<String, String> params) {
        // Uses the same getAnalysisFlag endpoint as QuotationAnalysisPresenter. A result passes
        // its haveNext flag and its list to showData. An API error shows only its message; the
        // code is dropped.
        apiService.getAnalysisFlag(params)
                .compose(view.getLifecycleProvider())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultObserver<PageResult<AnalysisInfo>>() {
                    @Override
                    public void onResult(PageResult<AnalysisInfo> data) {
                        view.showData(data.isHaveNext(), data.getList());
                    }

                    @Override
                    public void onApiError(int code, String message) {
                        view.showErrorMessage(message);
                    }
                });
    }

    /**
     * Runs separately from the paged request. Its list goes to the fragment's updateFollowRates,
     * not to showData, so it does not affect paging.
     */
    public void loadFollowRates() {
        apiService.getFollowRateList()
                .compose(view.getLifecycleProvider())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultObserver<List<FollowRateInfo>>() {
                    @Override
                    public void onResult(List<FollowRateInfo> data) {
                        view.updateFollowRates(data);
                    }

                    // An API error calls nothing on the view here. Whatever follow rates the
                    // fragment already holds stay unchanged.
                    @Override
                    public void onApiError(int code, String message) {
                    }
                });
    }
}
