/*
 * Loads paged AnalysisInfo for QuotationAnalysisFragment. Request parameters go to the API, and
 * the result or error message goes back to the same fragment.
 */
package com.valvanix.tech.modules.analysis;

import com.valvanix.tech.api.ApiService;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.beans.AnalysisInfo;
import com.valvanix.tech.net.beans.PageResult;
import com.landavo.base.utils.rx.RxSchedulers;

import java.util.Map;

import javax.inject.Inject;

public class QuotationAnalysisPresenter implements AnalysisContract.Presenter {

    private ApiService apiService;
    private QuotationAnalysisFragment view;

    @Inject
    public QuotationAnalysisPresenter(ApiService apiService, QuotationAnalysisFragment view) {
        this.apiService = apiService;
        this.view = view;
    }

    @Override
    public void applyParams(Map<String, String> params) {
        // The fragment's lifecycle transformer is applied before the scheduler transformer. A
        // result forwards its haveNext flag and list to showData. An API error shows its message
        // and drops the numeric code.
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
}
