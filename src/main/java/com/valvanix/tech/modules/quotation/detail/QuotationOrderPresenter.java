/*
 * Sends the close request for a set of positions and reports back to the dialog that owns this
 * presenter. closeOrders shows a loading dialog, runs cancelTrades on the IO scheduler and
 * delivers the result on the main thread. Both the error and the success callback dismiss the
 * loading dialog.
 */
package com.valvanix.tech.modules.quotation.detail;

import com.valvanix.tech.R;
import com.valvanix.tech.api.ApiService2;
import com.valvanix.tech.api.ResultObserver;
import com.landavo.base.utils.toast.ToastUtils;

import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class QuotationOrderPresenter implements QuotationOrderContract.Presenter {

    private ApiService2 repository;
    private QuotationOrderFormDialog dialog;

    @Inject
    public QuotationOrderPresenter(ApiService2 repository, QuotationOrderFormDialog dialog) {
        this.repository = repository;
        this.dialog = dialog;
    }

    @Override
    public void closeOrders(String ids) {
        // Shown before the request starts; each result callback below dismisses it.
        dialog.showLoadingDialogById(R.string.waiting, true);
        // The request goes through the dialog's lifecycle provider, and results are observed on
        // the main thread because both callbacks touch views.
        repository.cancelTrades(ids).compose(dialog.getLifecycleProvider())
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onApiError(int code, String msg) {
                        dialog.dismissLoading();
                        ToastUtils.show(msg);
                    }

                    @Override
                    public void onResult(Object o) {
                        dialog.dismissLoading();
                        ToastUtils.show("");

                        // 展示平仓成功的动画
                        dialog.onCloseSuccess(ids);
                    }
                });
    }
}
