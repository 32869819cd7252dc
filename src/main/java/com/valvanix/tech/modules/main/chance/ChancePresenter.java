/*
 * Requests the analysis flag from ApiService and pushes the outcome to the ChanceFragment it was
 * built with, passing null when the call fails.
 */
package com.valvanix.tech.modules.main.chance;

import com.valvanix.tech.api.ApiService;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.beans.AnalysisFlagInfo;
import com.landavo.base.utils.rx.RxSchedulers;

import javax.inject.Inject;

public class ChancePresenter implements ChanceContract.Presenter {

    private ApiService api;
    private ChanceFragment view;

    @Inject
    public ChancePresenter(ApiService api, ChanceFragment view) {
        this.api = api;
        this.view = view;
    }

    @Override
    public void requestAnalysisFlag() {
        // The lifecycle transformer is applied before the io/main scheduler switch. An API error
        // reaches showAnalysisFlag as null, so the view has to treat null as "no flag".
        api.getAnalysisFlagInfo()
                .compose(view.getLifecycleProvider())
                .compose(RxSchedulers.ioMain())
                .subscribe(new ResultObserver<AnalysisFlagInfo>() {
                    @Override
                    public void onApiError(int code, String msg) {
                        view.showAnalysisFlag(null);
                    }

                    @Override
                    public void onResult(AnalysisFlagInfo analysisFlagInfo) {
                        view.showAnalysisFlag(analysisFlagInfo);
                    }
                });
    }

}
