/*
 * Fetches the finance data list from ApiService for DataFragment, reporting either the full list
 * or the API error message.
 */
package com.valvanix.tech.modules.information.data;

import com.valvanix.tech.api.ApiService;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.modules.information.data.beans.DataInfo;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class DataPresenter implements DataContract.Presenter {
    private ApiService service;
    private DataFragment view;

    @Inject
    public DataPresenter(ApiService service, DataFragment view) {
        this.service = service;
        this.view = view;
    }


    @Override
    public void applyParams(Map<String, String> map) {
        // Binding to the fragment's lifecycle ends the subscription when the fragment goes away,
        // so neither callback reaches a destroyed view. The request runs on an IO thread and
        // results return on the main thread, where views may be touched.
        service.getFinanceDataList()
                .compose(view.bindToLifecycle())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<DataInfo>>() {
                    @Override
                    public void onApiError(int errorCode, String message) {
                        view.showErrorMessage(message);
                    }

                    @Override
                    public void onResult(List<DataInfo> result) {
                        view.showData(false, result);
                    }
                });
    }
}
