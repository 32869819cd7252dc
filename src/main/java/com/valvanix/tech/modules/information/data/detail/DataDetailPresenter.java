/*
 * Fetches one data item's detail by id and drives the view's loading, error, empty and content
 * states. The request is subscribed on the io scheduler, its result is observed on the main
 * thread, and the stream is passed through the view's lifecycle transformer before subscription.
 */
package com.valvanix.tech.modules.information.data.detail;

import com.valvanix.tech.api.ApiService;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.modules.information.data.beans.DataDetailInfo;
import com.landavo.base.utils.toast.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class DataDetailPresenter implements DataDetailContract.Presenter {
    private ApiService dataRepository;
    private DataDetailActivity view;


    @Inject
    public DataDetailPresenter(ApiService dataRepository, DataDetailActivity view) {
        this.dataRepository = dataRepository;
        this.view = view;
    }

    @Override
    public void loadData(int id) {
        view.showLoading();
        dataRepository.getFinanceDataDetail(id)
                .compose(view.getLifecycleProvider())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<DataDetailInfo>() {
                    @Override
                    public void onApiError(int code, String message) {
                        ToastUtils.show(message);
                        // An API error shows the server's message as a toast and switches the view
                        // to its error state.
                        view.showError();
                    }

                    @Override
                    public void onResult(DataDetailInfo data) {
                        view.hideLoading();
                        // A null body counts as empty rather than as an error.
                        if (data != null) {
                            view.showData(data);
                        } else {
                            view.showEmpty();
                        }
                    }
                });
    }
}
